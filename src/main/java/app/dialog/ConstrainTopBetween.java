/*
 * Constraint block for the message surface, capturing two references: the scope's f() is linked to
 * b() of the divider reference and a() to e() of the no button reference, with zero floats and
 * mask 6.
 */
package app.dialog;

import db.l_2;

import eb.p_2;
import eb.q_2;

import o2.e_2;
import o2.f_2;
import o2.v_2;

import qa.y_2;

final class ConstrainTopBetween extends q_2 implements l_2 {
    final f_2 $top;
    final f_2 $bottom;

    ConstrainTopBetween(f_2 top, f_2 bottom) {
        super(1);
        this.$top = top;
        this.$bottom = bottom;
    }

    public final void invoke(e_2 constrainScope) {
        p_2.f(constrainScope, "$this$constrainAs");
        v_2.a(constrainScope.f(), this.$top.b(), 0.0f, 0.0f, 6, null);
        v_2.a(constrainScope.a(), this.$bottom.e(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object k(Object scope) {
        invoke((e_2) scope);
        return y_2.a;
    }
}
