/*
 * Single-argument callback that passes the scope it receives, together with the stored binding, to
 * d0_2.a; ConfirmationDialog attaches it through y1.m_2.c to the dialog box.
 */
package app.dialog;

import db.l_2;

import eb.q_2;

import o2.a0_2;
import o2.d0_2;

import qa.y_2;

import y1.v_2;

public final class ApplyModifierBindings extends q_2 implements l_2 {
    final a0_2 $binding;

    public ApplyModifierBindings(a0_2 binding) {
        super(1);
        this.$binding = binding;
    }

    public final void invoke(v_2 semanticsScope) {
        d0_2.a(semanticsScope, this.$binding);
    }

    @Override
    public Object k(Object scope) {
        invoke((v_2) scope);
        return y_2.a;
    }
}
