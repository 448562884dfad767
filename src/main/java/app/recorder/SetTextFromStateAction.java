/*
 * Function0 that writes "1" or "2" into the status text state, chosen from the selection value
 * read out of the other state.
 */
package app.recorder;

import db.Function0;
import eb.Lambda;
import app.android.frameclock.t1_2;
import qa.Unit;

final class SetTextFromStateAction extends Lambda implements Function0 {
    final t1_2 state;
    final t1_2 statusState;

    SetTextFromStateAction(t1_2 state, t1_2 statusState) {
        super(0);
        this.state = state;
        this.statusState = statusState;
    }

    /**
     * Only a selection value of 0 gives "1"; any other value, for example 1 or -1, gives "2".
     */
    public final void setTextFromState() {
        SdCardSettingsScreenKt.updateStatusText(statusState,
                SdCardSettingsScreenKt.readSelectionState(state).getSelectionValue() == 0 ? "1" : "2");
    }

    @Override
    public Object invoke() { setTextFromState(); return Unit.INSTANCE; }
}
