/*
 * Content lambda that composes the dialog's five children in the layout scope: title, divider,
 * message surface, and no and yes buttons. Each child's modifier is bound to one of the scope's
 * references with a constraint block. The divider, surface and button blocks are remembered in
 * composer slots keyed on the references they capture. It writes unitState first and records the
 * scope's f() value. If f() differs at the end, it hands toggleAction to p0_2.h.
 */
package app.dialog;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.ui.d_2;

import b1.v1_2;
import b1.x1_2;

import db.p_2;

import e2.b0_2;

import eb.q_2;

import g0.e_2;
import g0.h_2;
import g0.n1_2;
import g0.x_2;

import app.android.frameclock.m_2;
import app.android.frameclock.p0_2;
import app.android.frameclock.t1_2;

import l2.i_2;

import o2.f_2;
import o2.l_2;

import qa.y_2;

public final class ConstraintLayoutContent extends q_2 implements p_2 {
    final t1_2 $unitState;
    final l_2 $layoutState;
    final db.a_2 $toggleAction;
    final d_2 $modifier;
    final String $titleText;
    final db.a_2 $onNoClick;
    final db.a_2 $onYesClick;
    final String $messageText;

    public ConstraintLayoutContent(t1_2 unitState, l_2 layoutState, db.a_2 toggleAction, d_2 modifier, String titleText, db.a_2 onNoClick, db.a_2 onYesClick, String messageText) {
        super(2);
        this.$unitState = unitState;
        this.$layoutState = layoutState;
        this.$toggleAction = toggleAction;
        this.$modifier = modifier;
        this.$titleText = titleText;
        this.$onNoClick = onNoClick;
        this.$onYesClick = onYesClick;
        this.$messageText = messageText;
    }

    public final void invoke(m_2 composer, int changed) {
        // Runs unless the two low bits of changed equal 2 and F() returns true; this uses mask 3,
        // while MessageText tests 0xb.
        if ((changed & 3) != 2 || !composer.F()) {
            if (i0.p_2.H()) {
                i0.p_2.Q(1200550679, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)");
            }
            // Written on each pass; ButtonsMeasurePolicy reads the same state while measuring.
            this.$unitState.setValue(y_2.a);
            // Captured before g() and compared at the end of the method.
            int layoutGeneration = this.$layoutState.f();
            this.$layoutState.g();
            l_2 layoutScope = this.$layoutState;
            // The five references come from k() in a-to-e order; the local names follow how each
            // is used further down.
            l_2.b_2 refs = layoutScope.k();
            f_2 titleRef = refs.a();
            f_2 dividerRef = refs.b();
            f_2 messageRef = refs.c();
            f_2 yesButtonRef = refs.d();
            f_2 noButtonRef = refs.e();
            // Title: the caller's modifier is bound to titleRef with ConstrainEndsToParent before
            // being wrapped. The colour 4286808963L, size 18 and trailing flags are identical to
            // the MessageText call, so both texts share one style.
            g0.t1_2.b(this.$titleText, t_2.m(t_2.g(androidx.compose.foundation.layout.p_2.j(layoutScope.i(this.$modifier, titleRef, ConstrainEndsToParent.INSTANCE), 0.0f, i_2.f(12), 1, null), 0.0f, 1, null), null, false, 3, null), x1_2.c(4286808963L), l2.y_2.d(18), null, b0_2.o.a(), null, 0L, null, k2.i_2.h(k2.i_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130512);
            long dividerColor = v1_2.b.a();
            float dividerThickness = i_2.f(4);
            d_2 dividerModifier = this.$modifier;
            // Each remembered block sits in its own g()/K() group with a distinct key and is
            // rebuilt when Q returns true for a reference it captures.
            composer.g(-1539410902);
            boolean titleChanged = composer.Q(titleRef);
            Object dividerConstraints = composer.i();
            if (titleChanged || dividerConstraints == m_2.a.a()) {
                dividerConstraints = new ConstrainTopToBottomOf(titleRef);
                composer.D(dividerConstraints);
            }
            db.l_2 dividerBlock = (db.l_2) dividerConstraints;
            composer.K();
            x_2.a(layoutScope.i(dividerModifier, dividerRef, dividerBlock), dividerColor, dividerThickness, 0.0f, composer, 432, 8);
            long surfaceColor = x1_2.c(4281545523L);
            d_2.a_2 modifierCompanion = d_2.a_5;
            // The surface starts from the companion modifier rather than the caller's, wrapped by
            // t_2.g and by t_2.h with 100.
            d_2 surfaceModifier = t_2.h(t_2.g(modifierCompanion, 0.0f, 1, null), i_2.f(100));
            composer.g(-1539410602);
            // Keyed on both references ConstrainTopBetween captures; using | rather than || makes
            // both Q calls run every pass.
            boolean surfaceChanged = composer.Q(dividerRef) | composer.Q(noButtonRef);
            Object surfaceConstraints = composer.i();
            if (surfaceChanged || surfaceConstraints == m_2.a.a()) {
                surfaceConstraints = new ConstrainTopBetween(dividerRef, noButtonRef);
                composer.D(surfaceConstraints);
            }
            db.l_2 surfaceBlock = (db.l_2) surfaceConstraints;
            composer.K();
            // The message content gets the caller's modifier and text, not surfaceModifier; its
            // group key -876964413 matches MessageText's trace key.
            n1_2.a(layoutScope.i(surfaceModifier, messageRef, surfaceBlock), null, surfaceColor, 0L, null, 0.0f, q0.c_2.b(composer, -876964413, true, new MessageText(this.$modifier, this.$messageText)), composer, 1573248, 58);
            g0.f_2 buttonDefaults = g0.f_2.a;
            // The no button's container colour matches the dialog box colour set in
            // ConfirmationDialog, and its content colour matches the text colour.
            long noContainerColor = x1_2.c(4280032284L);
            long noContentColor = x1_2.c(4286808963L);
            int defaultsFlags = g0.f_2.l;
            e_2 noButtonColors = buttonDefaults.a(noContainerColor, noContentColor, 0L, 0L, composer, defaultsFlags << 12 | 54, 12);
            // Width 150 and height 45 are reused for the yes button.
            float buttonWidth = 150;
            d_2 noWidthModifier = t_2.k(modifierCompanion, i_2.f(buttonWidth));
            float buttonHeight = 45;
            d_2 noSizeModifier = t_2.h(noWidthModifier, i_2.f(buttonHeight));
            composer.g(-1539409571);
            boolean messageChanged = composer.Q(messageRef);
            Object noConstraints = composer.i();
            if (messageChanged || noConstraints == m_2.a.a()) {
                noConstraints = new ConstrainTopToBottomAndEnd(messageRef);
                composer.D(noConstraints);
            }
            db.l_2 noBlock = (db.l_2) noConstraints;
            composer.K();
            d_2 noButtonModifier = layoutScope.i(noSizeModifier, noButtonRef, noBlock);
            composer.g(-1539409962);
            // The click wrapper is rebuilt when n returns true for onNoClick.
            boolean onNoChanged = composer.n(this.$onNoClick);
            Object noClick = composer.i();
            if (onNoChanged || noClick == m_2.a.a()) {
                noClick = new NoButtonClick(this.$onNoClick);
                composer.D(noClick);
            }
            db.a_2 noClickAction = (db.a_2) noClick;
            composer.K();
            ConfirmationDialogSingletons singletons = ConfirmationDialogSingletons.INSTANCE;
            // Both buttons pass 805306368 and 380 as flags and take their inner content from
            // ConfirmationDialogSingletons.
            h_2.a(noClickAction, noButtonModifier, false, null, null, null, null, noButtonColors, null, singletons.getNoButtonContent(), composer, 805306368, 380);
            e_2 yesButtonColors = buttonDefaults.a(x1_2.c(4279308561L), x1_2.c(4294948889L), 0L, 0L, composer, defaultsFlags << 12 | 54, 12);
            d_2 yesSizeModifier = t_2.h(t_2.k(modifierCompanion, i_2.f(buttonWidth)), i_2.f(buttonHeight));
            composer.g(-1539408925);
            // Keyed on both references ConstrainTopStartEnd captures, with | so both Q calls run.
            boolean yesChanged = composer.Q(messageRef) | composer.Q(noButtonRef);
            Object yesConstraints = composer.i();
            if (yesChanged || yesConstraints == m_2.a.a()) {
                yesConstraints = new ConstrainTopStartEnd(messageRef, noButtonRef);
                composer.D(yesConstraints);
            }
            db.l_2 yesBlock = (db.l_2) yesConstraints;
            composer.K();
            d_2 yesButtonModifier = layoutScope.i(yesSizeModifier, yesButtonRef, yesBlock);
            composer.g(-1539409318);
            boolean onYesChanged = composer.n(this.$onYesClick);
            Object yesClick = composer.i();
            if (onYesChanged || yesClick == m_2.a.a()) {
                yesClick = new YesButtonClick(this.$onYesClick);
                composer.D(yesClick);
            }
            db.a_2 yesClickAction = (db.a_2) yesClick;
            composer.K();
            h_2.a(yesClickAction, yesButtonModifier, false, null, null, null, null, yesButtonColors, null, singletons.getYesButtonContent(), composer, 805306368, 380);
            // If the scope's f() changed during this pass, toggleAction goes to p0_2.h; that
            // action flips expanded and calls trackInfo.j(true).
            if (this.$layoutState.f() != layoutGeneration) {
                p0_2.h(this.$toggleAction, composer, 6);
            }
            if (i0.p_2.H()) {
                i0.p_2.P();
            }
        } else {
            // Skipped: only f() is called and nothing is emitted.
            composer.f();
        }
    }

    @Override
    public Object i(Object composerArg, Object changedArg) {
        invoke((m_2) composerArg, ((Number) changedArg).intValue());
        return y_2.a;
    }
}
