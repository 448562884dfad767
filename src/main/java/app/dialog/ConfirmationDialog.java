/*
 * Composable that shows a confirmation dialog with a title, a message and two buttons. It first
 * folds its parameters into change flags, then either skips or emits a dialog. The dialog's
 * content remembers a measurer, layout scope, expanded flag, track info and unit state in composer
 * slots. It passes them to ButtonsMeasurePolicy, ToggleExpandedAction, ApplyModifierBindings and
 * ConstraintLayoutContent. Afterwards it registers Recompose so the whole call can rerun with the
 * same arguments.
 */
package app.dialog;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.ui.d_2;
import androidx.compose.ui.platform.e1_2;
import androidx.compose.ui.window.j_2;

import b1.x1_2;

import eb.p_2;
import eb.q_2;

import app.android.frameclock.b3_2;
import app.android.frameclock.m_2;
import app.android.frameclock.p2_2;
import app.android.frameclock.s3_2;
import app.android.frameclock.t1_2;

import l2.e_2;
import l2.i_2;

import o2.a0_2;
import o2.l_2;
import o2.o_2;

import qa.y_2;

import r1.z_2;

public abstract class ConfirmationDialog {
    public static final void ConfirmationDialog(d_2 modifier, String title, String confirmationMessage, db.a_2 onNoButtonClick, db.a_2 onYesButtonClick, m_2 composer, int changed, int defaults) {
        int dirty;
        d_2 modifier2 = modifier;
        p_2.f(title, "title");
        p_2.f(confirmationMessage, "confirmationMessage");
        p_2.f(onNoButtonClick, "onNoButtonClick");
        p_2.f(onYesButtonClick, "onYesButtonClick");
        m_2 restartGroup = composer.A(112837741);
        // Change flags per parameter, taken from the defaults mask or from equality checks
        if ((defaults & 1) != 0) {
            // Each parameter has a 3-bit slot: modifier uses mask 14, title 112, message 896, the
            // two callbacks 7168 and 57344. A defaults bit fills the slot (6, 48, 384...);
            // otherwise 4 means changed and 2 unchanged, so an equal title adds 16.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartGroup.Q(modifier2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartGroup.Q(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartGroup.Q(confirmationMessage) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartGroup.n(onNoButtonClick) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartGroup.n(onYesButtonClick) ? 16384 : 8192;
        }
        // 46811 keeps bit 0 and the two low bits of each slot; 9362 is 2+16+128+1024+8192, every
        // slot unchanged. Only then, and if F() returns true, does the else branch run f() instead
        // of the body.
        if ((46811 & dirty) != 9362 || !restartGroup.F()) {
            if ((defaults & 1) != 0) {
                // Only modifier is replaced for defaults; other parameters flagged in defaults
                // keep the values passed in.
                modifier2 = d_2.a_5;
            }
            if (i0.p_2.H()) {
                i0.p_2.Q(112837741, dirty, -1, "com.example.audioapp.screens.recorder.dialog.ConfirmationDialog (ConfirmationDialog.kt:31)");
            }
            ConfirmationDialogNoOp confirmationDialogNoOp = ConfirmationDialogNoOp.INSTANCE;
            j_2 dialogProperties = new j_2(false, false, false, 5, null);
            // modifier2 may be reassigned above, so Java needs this final copy for the local class
            // to capture it.
            final d_2 contentModifier = modifier2;
            final class DialogContent extends q_2 implements db.p_2 {
                DialogContent() {
                    super(2);
                }

                public final void invoke(m_2 dialogComposer, int contentChanged) {
                    // When the 0xb bits of contentChanged equal 2 and F() returns true, only f()
                    // is called.
                    if ((contentChanged & 0xb) == 2 && dialogComposer.F()) {
                        dialogComposer.f();
                    } else {
                        if (i0.p_2.H()) {
                            i0.p_2.Q(526451254, contentChanged, -1,
                                    "com.example.audioapp.screens.recorder.dialog.ConfirmationDialog.<anonymous> (ConfirmationDialog.kt:36)");
                        }
                        // The caller's modifier is given 300 through i_2.f, wrapped by t_2.m and
                        // given colour 4280032284L, the same value ConstraintLayoutContent uses as
                        // the no button's container colour.
                        d_2 boxModifier = androidx.compose.foundation.a_2.b(t_2.m(t_2.k(contentModifier, i_2.f(300)), null, false, 3, null),
                                x1_2.c(4280032284L), null, 2, null);
                        // The two R calls are matched by the C just below and the C after the
                        // layout call; keep that pairing when editing.
                        dialogComposer.R(-1003410150);
                        dialogComposer.R(212064437);
                        dialogComposer.C();
                        // This value is read every pass but only used when the measurer slot is
                        // first filled, so a later change does not create a new measurer.
                        e_2 density = (e_2) dialogComposer.N(e1_2.d());
                        // Remembered slots: created once, reused on recomposition
                        Object measurerSlot = dialogComposer.i();
                        m_2.a_2 composerCompanion = m_2.a;
                        if (measurerSlot == composerCompanion.a()) {
                            measurerSlot = new a0_2(density);
                            dialogComposer.D(measurerSlot);
                        }
                        a0_2 measurer = (a0_2) measurerSlot;
                        Object scopeSlot = dialogComposer.i();
                        if (scopeSlot == composerCompanion.a()) {
                            scopeSlot = new l_2();
                            dialogComposer.D(scopeSlot);
                        }
                        l_2 layoutScope = (l_2) scopeSlot;
                        Object expandedSlot = dialogComposer.i();
                        if (expandedSlot == composerCompanion.a()) {
                            // expanded starts false; ToggleExpandedAction flips it.
                            expandedSlot = s3_2.h(Boolean.FALSE, null, 2, null);
                            dialogComposer.D(expandedSlot);
                        }
                        t1_2 expanded = (t1_2) expandedSlot;
                        Object trackInfoSlot = dialogComposer.i();
                        if (trackInfoSlot == composerCompanion.a()) {
                            trackInfoSlot = new o_2(layoutScope);
                            dialogComposer.D(trackInfoSlot);
                        }
                        o_2 trackInfo = (o_2) trackInfoSlot;
                        Object unitSlot = dialogComposer.i();
                        if (unitSlot == composerCompanion.a()) {
                            // ConstraintLayoutContent writes this state on each content pass and
                            // ButtonsMeasurePolicy reads it while measuring.
                            unitSlot = s3_2.g(y_2.a, s3_2.i());
                            dialogComposer.D(unitSlot);
                        }
                        t1_2 unitState = (t1_2) unitSlot;
                        // The policy is rebuilt when n returns true for measurer or k returns true
                        // for 257, the same value passed as layoutFlags.
                        boolean measurerChanged = dialogComposer.n(measurer) | dialogComposer.k(257);
                        Object policySlot = dialogComposer.i();
                        if (measurerChanged || policySlot == composerCompanion.a()) {
                            policySlot = new ButtonsMeasurePolicy(unitState, measurer, trackInfo, 257, expanded);
                            dialogComposer.D(policySlot);
                        }
                        z_2 measurePolicy = (z_2) policySlot;
                        Object toggleSlot = dialogComposer.i();
                        if (toggleSlot == composerCompanion.a()) {
                            toggleSlot = new ToggleExpandedAction(expanded, trackInfo);
                            dialogComposer.D(toggleSlot);
                        }
                        db.a_2 toggleAction = (db.a_2) toggleSlot;
                        boolean semanticsChanged = dialogComposer.n(measurer);
                        Object semanticsSlot = dialogComposer.i();
                        // Rebuilt only on a measurer change, since measurer is the only value it
                        // captures.
                        if (semanticsChanged || semanticsSlot == composerCompanion.a()) {
                            semanticsSlot = new ApplyModifierBindings(measurer);
                            dialogComposer.D(semanticsSlot);
                        }
                        // The content group key 1200550679 matches the trace key inside
                        // ConstraintLayoutContent, which captures the remembered state plus the
                        // current parameters.
                        r1.t_2.a(y1.m_2.c(boxModifier, false, (db.l_2) semanticsSlot, 1, null),
                                q0.c_2.e(1200550679, true, new ConstraintLayoutContent(unitState, layoutScope, toggleAction, contentModifier, title, onNoButtonClick, onYesButtonClick, confirmationMessage), dialogComposer, 54),
                                measurePolicy, dialogComposer, 48, 0);
                        dialogComposer.C();
                        if (i0.p_2.H()) {
                            i0.p_2.P();
                        }
                    }
                }

                @Override
                public Object i(Object composerArg, Object changedArg) {
                    invoke((m_2) composerArg, ((Number) changedArg).intValue());
                    return y_2.a;
                }
            }
            // ConfirmationDialogNoOp is the first argument, so invoking it has no effect; the
            // content key 526451254 matches DialogContent's trace key.
            androidx.compose.ui.window.b_2.a(confirmationDialogNoOp, dialogProperties, q0.c_2.b(restartGroup, 526451254, true, new DialogContent()), restartGroup, 438, 0);
            if (i0.p_2.H()) {
                i0.p_2.P();
            }
        } else {
            // Skipped path: nothing is emitted and only f() is called.
            restartGroup.f();
        }
        b3_2 updateScope = restartGroup.T();
        // With a null scope no Recompose is created.
        if (updateScope != null) {
            // Same final copy as above, needed because modifier2 may be reassigned.
            final d_2 restartModifier = modifier2;
            final class Recompose extends q_2 implements db.p_2 {
                Recompose() {
                    super(2);
                }

                public final void invoke(m_2 recomposer, int changedFlags) {
                    // Reruns with the resolved modifier, the original changed with bit 0 set
                    // passed through p2_2.a, and the original defaults; the incoming changedFlags
                    // is not used.
                    ConfirmationDialog.ConfirmationDialog(restartModifier, title, confirmationMessage, onNoButtonClick, onYesButtonClick, recomposer, p2_2.a(changed | 1), defaults);
                }

                @Override
                public Object i(Object composerArg, Object changedArg) {
                    invoke((m_2) composerArg, ((Number) changedArg).intValue());
                    return y_2.a;
                }
            }
            updateScope.a(new Recompose());
        }
    }
}
