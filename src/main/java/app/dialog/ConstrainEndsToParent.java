/*
 * Constraint block with no captured state, shared as INSTANCE for the title reference. It links
 * the scope's e() anchor to d().d() and c() to d().c(), both taken from the scope itself.
 */
package app.dialog;

import db.l_2;

import eb.p_2;
import eb.q_2;

import o2.e0_2;
import o2.e_2;

import qa.y_2;

final class ConstrainEndsToParent extends q_2 implements l_2 {
    public static final ConstrainEndsToParent INSTANCE = new ConstrainEndsToParent();

    ConstrainEndsToParent() {
        super(1);
    }

    public final void invoke(e_2 constrainScope) {
        p_2.f(constrainScope, "$this$constrainAs");
        e0_2.a(constrainScope.e(), constrainScope.d().d(), 0.0f, 0.0f, 6, null);
        e0_2.a(constrainScope.c(), constrainScope.d().c(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object k(Object scope) {
        invoke((e_2) scope);
        return y_2.a;
    }
}
