/*
 * Shared callback with an empty body; ConfirmationDialog passes INSTANCE as the first argument of
 * the dialog call, so invoking it changes nothing.
 */
package app.dialog;

import eb.q_2;

import qa.y_2;

final class ConfirmationDialogNoOp extends q_2 implements db.a_2 {
    public static final ConfirmationDialogNoOp INSTANCE = new ConfirmationDialogNoOp();

    ConfirmationDialogNoOp() {
        super(0);
    }

    public final void invoke() {
    }

    @Override
    public Object c() {
        invoke();
        return y_2.a;
    }
}
