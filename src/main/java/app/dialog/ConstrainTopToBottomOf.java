/*
 * Constraint block for the divider, holding just the title reference: the scope's f() is linked to
 * its b(), with zero floats and mask 6 like the other blocks.
 */
package app.dialog;

import db.l_2;

import eb.p_2;
import eb.q_2;

import o2.e_2;
import o2.f_2;
import o2.v_2;

import qa.y_2;

final class ConstrainTopToBottomOf extends q_2 implements l_2 {
    final f_2 $anchor;

    ConstrainTopToBottomOf(f_2 anchor) {
        super(1);
        this.$anchor = anchor;
    }

    public final void invoke(e_2 constrainScope) {
        p_2.f(constrainScope, "$this$constrainAs");
        v_2.a(constrainScope.f(), this.$anchor.b(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object k(Object scope) {
        invoke((e_2) scope);
        return y_2.a;
    }
}
