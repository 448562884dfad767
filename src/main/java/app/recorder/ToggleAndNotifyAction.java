/*
 * Function0 that flips the Boolean held in the state. After the new value is written, it calls
 * j(true) on the captured constraint set.
 */
package app.recorder;

import db.Function0;
import eb.Lambda;
import app.android.frameclock.t1_2;
import o2.o_2;
import qa.Unit;

public final class ToggleAndNotifyAction extends Lambda implements Function0 {
    final t1_2 state;
    final o_2 constraintSet;

    public ToggleAndNotifyAction(t1_2 state, o_2 constraintSet) {
        super(0);
        this.state = state;
        this.constraintSet = constraintSet;
    }

    public final void toggleState() {
        t1_2 state = this.state;
        // The stored value is cast to Boolean and unboxed. A null value throws
        // NullPointerException and any non-Boolean throws ClassCastException. Otherwise true
        // becomes false and false becomes true.
        state.setValue(!(Boolean) state.getValue_2());
        constraintSet.j(true);
    }

    @Override
    public Object invoke() { toggleState(); return Unit.INSTANCE; }
}
