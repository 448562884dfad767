/*
 * Constraint block for the no button, capturing only the message reference: f() is linked to that
 * reference's b() and e() to d() of the scope's own d() reference.
 */
package app.dialog;

import db.l_2;

import eb.p_2;
import eb.q_2;

import o2.e0_2;
import o2.e_2;
import o2.f_2;
import o2.v_2;

import qa.y_2;

final class ConstrainTopToBottomAndEnd extends q_2 implements l_2 {
    final f_2 $anchor;

    ConstrainTopToBottomAndEnd(f_2 anchor) {
        super(1);
        this.$anchor = anchor;
    }

    public final void invoke(e_2 constrainScope) {
        p_2.f(constrainScope, "$this$constrainAs");
        v_2.a(constrainScope.f(), this.$anchor.b(), 0.0f, 0.0f, 6, null);
        e0_2.a(constrainScope.e(), constrainScope.d().d(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object k(Object scope) {
        invoke((e_2) scope);
        return y_2.a;
    }
}
