/*
 * Flips the boolean held in expanded and then calls j(true) on trackInfo. ConstraintLayoutContent
 * hands it to p0_2.h when the layout scope's f() value changes during a pass.
 */
package app.dialog;

import eb.q_2;

import app.android.frameclock.t1_2;

import o2.o_2;

import qa.y_2;

public final class ToggleExpandedAction extends q_2 implements db.a_2 {
    final t1_2 $expanded;
    final o_2 $trackInfo;

    public ToggleExpandedAction(t1_2 expanded, o_2 trackInfo) {
        super(0);
        this.$expanded = expanded;
        this.$trackInfo = trackInfo;
    }

    public final void invoke() {
        t1_2 state = this.$expanded;
        state.setValue(Boolean.valueOf(!((Boolean) state.getValue_2()).booleanValue()));
        this.$trackInfo.j(true);
    }

    @Override
    public Object c() {
        invoke();
        return y_2.a;
    }
}
