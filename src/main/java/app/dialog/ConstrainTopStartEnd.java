/*
 * Constraint block for the yes button, rebuilt when the message or no button reference changes. It
 * links f() to b() of the message reference, a() to b() of the scope's own d(), and e() to c() of
 * the no button reference.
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

final class ConstrainTopStartEnd extends q_2 implements l_2 {
    final f_2 $top;
    final f_2 $noButton;

    ConstrainTopStartEnd(f_2 top, f_2 noButton) {
        super(1);
        this.$top = top;
        this.$noButton = noButton;
    }

    public final void invoke(e_2 constrainScope) {
        p_2.f(constrainScope, "$this$constrainAs");
        v_2.a(constrainScope.f(), this.$top.b(), 0.0f, 0.0f, 6, null);
        v_2.a(constrainScope.a(), constrainScope.d().b(), 0.0f, 0.0f, 6, null);
        e0_2.a(constrainScope.e(), this.$noButton.c(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object k(Object scope) {
        invoke((e_2) scope);
        return y_2.a;
    }
}
