/*
 * Hides each view it receives through setInvisible; applySpectrumMode runs it over containers 1 to
 * 4.
 */
package effects.rack;

import app.ui.helpers.ViewExtensionsKt;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ViewActionOne extends Lambda implements Function1 {
    public static final ViewActionOne INSTANCE = new ViewActionOne();

    ViewActionOne() {
        super(1);
    }

    public final void runOnView(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        ViewExtensionsKt.setInvisible(view);
    }

    @Override
    public Object invoke(Object p1) {
        runOnView((View) p1);
        return Unit.INSTANCE;
    }
}
