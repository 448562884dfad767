/*
 * Holds the composable lambdas for a dialog's NO and YES button contents in static fields, built
 * once at class load and returned by the two instance getters.
 */
package app.dialog;

import db.Function3;
import q0.ComposableLambdaKt;

public final class ConfirmationDialogSingletons {
    public static final ConfirmationDialogSingletons INSTANCE = new ConfirmationDialogSingletons();

    public static Function3 lambda_1 = ComposableLambdaKt.composableLambdaInstance(121165967, false, NoButtonContent.INSTANCE);

    public static Function3 lambda_2 = ComposableLambdaKt.composableLambdaInstance(-914199112, false, YesButtonContent.INSTANCE);

    public final Function3 getNoButtonContent() {
        return lambda_1;
    }

    public final Function3 getYesButtonContent() {
        return lambda_2;
    }
}
