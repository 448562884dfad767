/*
 * Sets the bottom padding of each view it receives to the value given at construction;
 * setGroupAState runs it over containers 9 to 12.
 */
package effects.rack;

import app.ui.helpers.MixerUiHelpersKt;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewStateA extends Lambda implements Function1 {
    /**
     * Fixed at construction, so setGroupAState builds a new instance for each value.
     */
    final int value;

    ViewStateA(int value) {
        super(1);
        this.value = value;
    }

    public final void applyVisibilityA(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        MixerUiHelpersKt.setPaddingBottom(view, this.value);
    }

    @Override
    public Object invoke(Object p1) {
        applyVisibilityA((View) p1);
        return Unit.INSTANCE;
    }
}
