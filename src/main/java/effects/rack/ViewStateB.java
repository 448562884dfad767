/*
 * Sets the bottom margin of each view it receives to the value given at construction;
 * setTriangleState runs it over four triangles.
 */
package effects.rack;

import app.ui.helpers.MixerUiHelpersKt;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewStateB extends Lambda implements Function1 {
    /**
     * Fixed at construction, so setTriangleState builds a new instance for each value.
     */
    final int value;

    ViewStateB(int value) {
        super(1);
        this.value = value;
    }

    public final void applyVisibilityB(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        MixerUiHelpersKt.setMarginBottom(view, this.value);
    }

    @Override
    public Object invoke(Object p1) {
        applyVisibilityB((View) p1);
        return Unit.INSTANCE;
    }
}
