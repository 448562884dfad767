/*
 * Composable body for the dialog's message. It draws the stored text with the stored modifier,
 * passed through p_2.j with 12, then t_2.g and t_2.m, in colour 4286808963L at size 18.
 */
package app.dialog;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.ui.d_2;

import b1.x1_2;

import db.p_2;

import e2.b0_2;

import eb.q_2;

import g0.t1_2;

import app.android.frameclock.m_2;

import l2.i_2;
import l2.y_2;

final class MessageText extends q_2 implements p_2 {
    final d_2 $modifier;
    final String $text;

    MessageText(d_2 modifier, String text) {
        super(2);
        this.$modifier = modifier;
        this.$text = text;
    }

    public final void invoke(m_2 composer, int changed) {
        // Composes unless the 0xb bits of changed equal 2 and F() returns true; in that case only
        // f() is called.
        if ((changed & 0xb) != 2 || !composer.F()) {
            if (i0.p_2.H()) {
                i0.p_2.Q(-876964413, changed, -1, "com.example.audioapp.screens.recorder.dialog.ConfirmationDialog.<anonymous>.<anonymous>.<anonymous> (ConfirmationDialog.kt:73)");
            }
            // The style arguments match the title call in ConstraintLayoutContent; unlike the
            // title, the caller's modifier is used here without binding it to a layout reference.
            t1_2.b(this.$text, t_2.m(t_2.g(androidx.compose.foundation.layout.p_2.j(this.$modifier, 0.0f, i_2.f(12), 1, null), 0.0f, 1, null), null, false, 3, null), x1_2.c(4286808963L), y_2.d(18), null, b0_2.o.a(), null, 0L, null, k2.i_2.h(k2.i_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130512);
            if (i0.p_2.H()) {
                i0.p_2.P();
            }
        } else {
            composer.f();
        }
    }

    @Override
    public Object i(Object composerArg, Object changedArg) {
        invoke((m_2) composerArg, ((Number) changedArg).intValue());
        return qa.y_2.a;
    }
}
