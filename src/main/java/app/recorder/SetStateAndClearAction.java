/*
 * Function0 that sets the flag state to true and sends ViewAction.FormatCard.INSTANCE to the
 * callback. It then clears the status text to the empty string.
 */
package app.recorder;

import db.Function0;
import db.Function1;
import eb.Lambda;
import app.android.frameclock.t1_2;
import lb.d_2;
import qa.Unit;
import app.player.ui.ViewAction;

final class SetStateAndClearAction extends Lambda implements Function0 {
    final d_2 callback;
    final t1_2 flagState;
    final t1_2 statusState;

    SetStateAndClearAction(d_2 callback, t1_2 flagState, t1_2 statusState) {
        super(0);
        this.callback = callback;
        this.flagState = flagState;
        this.statusState = statusState;
    }

    /**
     * The callback is held as d_2 and cast to Function1 at call time. If it is not a Function1, a
     * ClassCastException is thrown after the flag has already been set to true.
     */
    public final void setStateAndClear() {
        SdCardSettingsScreenKt.updateFlag(flagState, true);
        ((Function1) callback).invoke(ViewAction.FormatCard.INSTANCE);
        // The text is cleared only after the callback returns. If the callback throws, the flag
        // stays true and the text keeps its old value.
        SdCardSettingsScreenKt.updateStatusText(statusState, "");
    }

    @Override
    public Object invoke() { setStateAndClear(); return Unit.INSTANCE; }
}
