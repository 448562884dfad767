/*
 * Placement step built by ButtonsMeasurePolicy on each measure. It passes the placement scope and
 * the same children list that was measured to the binding's h method.
 */
package app.dialog;

import db.l_2;

import eb.q_2;

import java.util.List;

import o2.a0_2;

import qa.y_2;

import r1.l0_2;

public final class PlaceChildren extends q_2 implements l_2 {
    final a0_2 $binding;
    final List $children;

    public PlaceChildren(a0_2 binding, List children) {
        super(1);
        this.$binding = binding;
        this.$children = children;
    }

    public final void invoke(l0_2.a_2 placementScope) {
        this.$binding.h(placementScope, this.$children);
    }

    @Override
    public Object k(Object scope) {
        invoke((l0_2.a_2) scope);
        return y_2.a;
    }
}
