/*
 * Function0 that writes its captured text into the state through updateSelectedLabel. It then
 * sends a new ViewAction.USBModeClick carrying the captured index to the callback.
 */
package app.recorder;

import db.Function0;
import db.Function1;
import eb.Lambda;
import app.android.frameclock.t1_2;
import lb.d_2;
import qa.Unit;
import app.player.ui.ViewAction;

final class SetTextAndNotifyAction extends Lambda implements Function0 {
    final String text;
    final d_2 callback;
    final int index;
    final t1_2 state;

    SetTextAndNotifyAction(String text, d_2 callback, int index, t1_2 state) {
        super(0);
        this.text = text;
        this.callback = callback;
        this.index = index;
        this.state = state;
    }

    /**
     * The label is written before the callback is cast and called, so a failing cast or callback
     * leaves the label already changed. Each invoke builds a fresh USBModeClick.
     */
    public final void updateTextAndNotify() {
        SdCardSettingsScreenKt.updateSelectedLabel(state, text);
        ((Function1) callback).invoke(new ViewAction.USBModeClick(index));
    }

    @Override
    public Object invoke() { updateTextAndNotify(); return Unit.INSTANCE; }
}
