/*
 * Callback that flips the Boolean in the stored state and then calls j(true) on the constraint
 * state. Each call inverts the value, so false becomes true and a second call restores false.
 */
package app.recorder;

import eb.q_2;

import app.android.frameclock.t1_2;

import qa.y_2;

public final class ToggleLambda extends q_2 implements db.a_2 {
    final t1_2 $contentEmmiterState;
    final o2.o_2 $declaredSet;

    public ToggleLambda(t1_2 state, o2.o_2 constraintState) {
        super(0);
        this.$contentEmmiterState = state;
        this.$declaredSet = constraintState;
    }

    public final void $java_toggle() {
        // The state must hold a non-null Boolean, or the cast or unboxing throws before j(true)
        // runs.
        this.$contentEmmiterState.setValue(Boolean.valueOf(!((Boolean) this.$contentEmmiterState.getValue_2()).booleanValue()));
        this.$declaredSet.j(true);
    }

    @Override
    public Object c() {
        $java_toggle();
        return y_2.a;
    }
}
