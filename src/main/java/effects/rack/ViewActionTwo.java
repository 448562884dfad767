/*
 * Makes each view it receives visible through setVisible; applySpectrumMode runs it over
 * containers 9 to 12.
 */
package effects.rack;

import app.ui.helpers.ViewExtensionsKt;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewActionTwo extends Lambda implements Function1 {
    public static final ViewActionTwo INSTANCE = new ViewActionTwo();

    ViewActionTwo() {
        super(1);
    }

    public final void runOnView(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        ViewExtensionsKt.setVisible(view);
    }

    @Override
    public Object invoke(Object p1) {
        runOnView((View) p1);
        return Unit.INSTANCE;
    }
}
