/*
 * Makes each view it receives visible through setVisible; applyLevelMeterMode runs it over
 * containers 1 to 4.
 */
package effects.rack;

import app.ui.helpers.ViewExtensionsKt;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewActionEight extends Lambda implements Function1 {
    public static final ViewActionEight INSTANCE = new ViewActionEight();

    ViewActionEight() {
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
