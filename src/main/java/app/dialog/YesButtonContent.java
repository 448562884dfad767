/*
 * Supplies a YES button's content as a three-argument function: invoke unpacks the row scope,
 * composer and change flags, passes them to renderButton and returns Unit, and renderButton either
 * draws the label or skips its group.
 */
package app.dialog;

import db.Function3;
import eb.Intrinsics;
import eb.Lambda;
import g0.TextKt;
import app.android.frameclock.Composer;
import app.android.frameclock.ComposerKt;
import qa.Unit;
import w.RowScope;

final class YesButtonContent extends Lambda implements Function3 {
    public static final YesButtonContent INSTANCE = new YesButtonContent();

    YesButtonContent() {
        super(3);
    }

    @Override // db.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderButton((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderButton(RowScope Button, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Renders when the flags leave a change possible or the composer is not skipping; for
        // example, $changed 0 gives 0 xor 16 = 16 and renders, while 16 gives 0 and leaves the
        // choice to getSkipping().
        if (((($changed & 81) ^ 16) != 0) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-914199112, $changed, -1, "com.pelvenix.mxmix.screens.recorder.dialog.ComposableSingletons$ConfirmationDialogKt.lambda-2.<anonymous> (ConfirmationDialog.kt:122)");
            }
            TextKt.b("YES", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
