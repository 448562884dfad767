/*
 * Function0 that first sets the flag state to false and then sets the status text state to the
 * empty string. Both writes go through SdCardSettingsScreenKt helpers.
 */
package app.recorder;

import db.Function0;
import eb.Lambda;
import app.android.frameclock.t1_2;
import qa.Unit;

final class ResetStateAction extends Lambda implements Function0 {
    final t1_2 flagState;
    final t1_2 statusState;

    ResetStateAction(t1_2 flagState, t1_2 statusState) {
        super(0);
        this.flagState = flagState;
        this.statusState = statusState;
    }

    /**
     * No callback is involved here, unlike SetStateAndClearAction, which sets the flag to true
     * around its callback.
     */
    public final void resetState() {
        SdCardSettingsScreenKt.updateFlag(flagState, false);
        SdCardSettingsScreenKt.updateStatusText(statusState, "");
    }

    @Override
    public Object invoke() { resetState(); return Unit.INSTANCE; }
}
