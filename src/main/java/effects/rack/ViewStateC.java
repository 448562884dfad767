/*
 * Sets the top margin of each view it receives to the value given at construction;
 * setTriangleStateB runs it over four triangles.
 */
package effects.rack;

import app.ui.helpers.MixerUiHelpersKt;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewStateC extends Lambda implements Function1 {
    /**
     * Fixed at construction, so setTriangleStateB builds a new instance for each value.
     */
    final int value;

    ViewStateC(int value) {
        super(1);
        this.value = value;
    }

    public final void applyVisibilityC(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        MixerUiHelpersKt.setMarginTop(view, this.value);
    }

    @Override
    public Object invoke(Object p1) {
        applyVisibilityC((View) p1);
        return Unit.INSTANCE;
    }
}
