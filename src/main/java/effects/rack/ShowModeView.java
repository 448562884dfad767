/*
 * A Function1 that showLevelMeterMode passes to forEachView with containers 9 to 12. It calls
 * ViewExtensionsKt.setInvisible on each view it receives and returns Unit.
 */
package effects.rack;

import app.ui.helpers.ViewExtensionsKt;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ShowModeView extends Lambda implements Function1 {
    public static final ShowModeView INSTANCE = new ShowModeView();

    ShowModeView() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }


    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ViewExtensionsKt.setInvisible(it);
    }
}
