/*
 * Emits the constraint layout body of the SD card popup each time it is composed. It resets the
 * scope, creates two guidelines and six references, and hands the record, routing and playback
 * groups to SdCardSettingsScreenKt. It then builds a column with the USB-INTERFACE heading and one
 * radio row per label, two vertical bars, and the confirmation and erasing dialogs. The selection,
 * status text and flag states are read during composition, so they decide which row is marked and
 * which dialogs appear. The value of $scopeState.f() taken before and after the body decides
 * whether $onLayoutChanged is passed on.
 */
package app.recorder;

import androidx.compose.foundation.layout.t_2;

import app.dialog.ConfirmationDialogKt;
import app.dialog.InfoDialogKt;

import b1.v1_2;
import b1.x1_2;

import db.p_2;

import eb.q_2;

import g0.x_2;

import app.android.frameclock.i4_2;
import app.android.frameclock.p1_2;
import app.android.frameclock.t1_2;

import java.util.Iterator;
import java.util.List;

import qa.y_2;

import r1.z_2;

import ra.r_2;

import w.b0_2;
import w.f0_2;
import w.g0_2;

/**
 * Constraint layout content of the SD card settings popup: record, routing and playback options,
 * the USB interface selection list and the format dialogs.
 */
public final class SdCardFormatContent extends q_2 implements p_2 {
    final t1_2 $updateTrigger;
    /**
     * Scope reset by g() before any references are made; its f() value is compared before and
     * after the body.
     */
    final o2.l_2 $scopeState;
    final db.a_2 $onLayoutChanged;
    final lb.d_2 $notifier;
    final List $recordOptions;
    final t1_2 $selectionState;
    final p1_2 $recordOption;
    final List $routingOptions;
    final t1_2 $routingOption;
    final List $playbackOptions;
    final t1_2 $playbackOption;
    /**
     * One radio row per entry, in list order; an entry's position is compared with
     * getSelectedIndex.
     */
    final List $labels;
    final t1_2 $sdCardSelection;
    /**
     * Status text; the values "1" and "2" open the format confirmation.
     */
    final t1_2 $statusTextState;
    /**
     * Read through readFlag; when true the erasing info dialog is shown.
     */
    final t1_2 $flagState;

    public SdCardFormatContent(t1_2 updateTrigger, o2.l_2 scope, db.a_2 onLayoutChanged, lb.d_2 notifier, List recordOptions, t1_2 selectionState, p1_2 recordOption, List routingOptions, t1_2 routingOption, List playbackOptions, t1_2 playbackOption, List labels, t1_2 sdCardSelection, t1_2 statusTextState, t1_2 flagState) {
        super(2);
        this.$updateTrigger = updateTrigger;
        this.$scopeState = scope;
        this.$onLayoutChanged = onLayoutChanged;
        this.$notifier = notifier;
        this.$recordOptions = recordOptions;
        this.$selectionState = selectionState;
        this.$recordOption = recordOption;
        this.$routingOptions = routingOptions;
        this.$routingOption = routingOption;
        this.$playbackOptions = playbackOptions;
        this.$playbackOption = playbackOption;
        this.$labels = labels;
        this.$sdCardSelection = sdCardSelection;
        this.$statusTextState = statusTextState;
        this.$flagState = flagState;
    }

    /**
     * The body runs unless the low two bits of flags equal 2 and composer.F() is true, in which
     * case composer.f() is called instead; flags 6 gives 6 & 3 = 2 and may skip, while flags 0
     * always runs the body.
     */
    public final void compose(i0.m_2 composer, int flags) {
        if ((flags & 3) != 2 || !composer.F()) {
            // The same H() test is repeated at the end, so the Q call here is always matched by P
            // there.
            if (i0.p_2.H()) {
                i0.p_2.Q(1200550679, flags, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)");
            }
            // Written first on every run of the body, before any content is emitted.
            this.$updateTrigger.setValue(y_2.a);
            // Captured before g() and before the content is built, so the comparison at the end
            // shows whether building the content changed this value.
            int previousHelperId = this.$scopeState.f();
            this.$scopeState.g();
            o2.l_2 constraintLayoutScope = this.$scopeState;
            o2.i_2.c_2 startGuideline = constraintLayoutScope.d(0.3F);
            o2.i_2.c_2 endGuideline = constraintLayoutScope.c(0.33F);
            // All six references come from one k() call; component4 is passed twice to
            // routingOptions and once, as the last reference, to playbackOptions.
            o2.l_2.b_2 constraintLayoutReferences = constraintLayoutScope.k();
            o2.f_2 component1 = constraintLayoutReferences.a();
            o2.f_2 component2 = constraintLayoutReferences.b();
            o2.f_2 component3 = constraintLayoutReferences.c();
            o2.f_2 component4 = constraintLayoutReferences.d();
            o2.f_2 component5 = constraintLayoutReferences.e();
            o2.f_2 component6 = constraintLayoutReferences.f();
            List recordOptions = this.$recordOptions;
            lb.d_2 notifier = this.$notifier;
            t1_2 selectionState = this.$selectionState;
            p1_2 recordOption = this.$recordOption;
            // The same flag value is passed to all three option groups.
            int scopeFlags = o2.l_2.k;
            SdCardSettingsScreenKt.sdRecordOptions(constraintLayoutScope, recordOptions, notifier, selectionState, recordOption, component6, startGuideline, composer, scopeFlags);
            SdCardSettingsScreenKt.routingOptions(this.$scopeState, this.$routingOptions, this.$notifier, this.$selectionState, this.$routingOption, component4, endGuideline, component4, composer, scopeFlags);
            SdCardSettingsScreenKt.playbackOptions(this.$scopeState, this.$playbackOptions, this.$notifier, this.$selectionState, this.$playbackOption, component5, endGuideline, component4, composer, scopeFlags);
            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_5;
            float smallPadding = 14;
            androidx.compose.ui.d_2 paddingEdges = androidx.compose.foundation.layout.p_2.l(companion, 0.0F, l2.i_2.f(smallPadding), 0.0F, 0.0F, 13, null);
            composer.g(1349412258);
            // Uses | rather than ||, so both guidelines are checked on every pass; the constraint
            // lambda is rebuilt if either changed or if the slot is still empty.
            boolean changed = composer.Q(startGuideline) | composer.Q(endGuideline);
            Object rememberedValue = composer.i();
            if (changed || rememberedValue == i0.m_2.a.a()) {
                rememberedValue = new ChainBetweenConstraint(startGuideline, endGuideline);
                composer.D(rememberedValue);
            }
            composer.K();
            // component1 is constrained by a lambda built from both guidelines, so it is the
            // column that holds the heading and the label rows.
            androidx.compose.ui.d_2 constrainAs = constraintLayoutScope.i(paddingEdges, component1, (db.l_2) rememberedValue);
            // Column node setup: its measure policy, composite key hash, local scope and
            // materialized modifier are applied to the node emitted below.
            z_2 columnMeasurePolicy = w.h_2.a(w.a_2.a.g(), u0.b_2.a.f(), composer, 48);
            int currentCompositeKeyHash = i0.k_2.a(composer, 0);
            i0.y_2 currentCompositionLocalScope = composer.t();
            androidx.compose.ui.d_2 materializeModifier = androidx.compose.ui.c_2.e(composer, constrainAs);
            t1.g_2.a_2 companion2 = t1.g_2.i;
            db.a_2 constructor = companion2.a();
            // The applier type is checked before a node is emitted; i0.k_2.c() is called when it
            // does not match.
            if (!(composer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            composer.E();
            // When r() is true the node is created from the constructor supplied by companion2;
            // otherwise x() is called for the node already in place.
            if (composer.r()) {
                composer.O(constructor);
            } else {
                composer.x();
            }
            i0.m_2 updater = i4_2.a(composer);
            i4_2.c(updater, columnMeasurePolicy, companion2.c());
            i4_2.c(updater, currentCompositionLocalScope, companion2.e());
            p_2 setCompositeKeyHash = companion2.b();
            // The key hash is written and applied only when inserting or when the stored value
            // differs, so an unchanged hash causes no update.
            if (updater.r() || !eb.p_2.b(updater.i(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.D(Integer.valueOf(currentCompositeKeyHash));
                updater.u(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            i4_2.c(updater, materializeModifier, companion2.d());
            w.l_2 columnScopeInstance = w.l_2.a;
            long sp = l2.y_2.d(18);
            // The same colour value is used for the heading and for every row label.
            long color = x1_2.c(4290295992L);
            g0.t1_2.b("USB-INTERFACE", t_2.q(androidx.compose.foundation.layout.p_2.j(companion, 0.0F, l2.i_2.f(16), 1, null), null, false, 3, null), color, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 131056);
            composer.g(1349413021);
            Iterator it = this.$labels.iterator();
            int index = 0;
            // index counts rows from 0, as getSelectedIndex does; labels ["A","B"] with selected
            // index 1 mark only the second row.
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // Reached only if the counter has wrapped past Integer.MAX_VALUE.
                if (index < 0) {
                    r_2.t();
                }
                String str = (String) next;
                androidx.compose.ui.d_2.a_2 rowCompanion = androidx.compose.ui.d_2.a_5;
                g0_2.a(t_2.h(rowCompanion, l2.i_2.f(12)), composer, 6);
                // Each row is its own layout node, built in the same steps as the column, with its
                // own measure policy and key hash.
                androidx.compose.ui.d_2 fillMaxWidth = t_2.g(rowCompanion, 0.0F, 1, null);
                z_2 rowMeasurePolicy = b0_2.b(w.a_2.a.b(), u0.b_2.a.h(), composer, 54);
                int currentCompositeKeyHash2 = i0.k_2.a(composer, 0);
                i0.y_2 currentCompositionLocalScope2 = composer.t();
                androidx.compose.ui.d_2 materializeModifier2 = androidx.compose.ui.c_2.e(composer, fillMaxWidth);
                db.a_2 constructor2 = companion2.a();
                if (!(composer.P() instanceof i0.g_2)) {
                    i0.k_2.c();
                }
                composer.E();
                if (composer.r()) {
                    composer.O(constructor2);
                } else {
                    composer.x();
                }
                i0.m_2 updater2 = i4_2.a(composer);
                i4_2.c(updater2, rowMeasurePolicy, companion2.c());
                i4_2.c(updater2, currentCompositionLocalScope2, companion2.e());
                p_2 setCompositeKeyHash2 = companion2.b();
                if (updater2.r() || !eb.p_2.b(updater2.i(), Integer.valueOf(currentCompositeKeyHash2))) {
                    updater2.D(Integer.valueOf(currentCompositeKeyHash2));
                    updater2.u(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
                }
                i4_2.c(updater2, materializeModifier2, companion2.d());
                f0_2 rowScopeInstance = f0_2.a;
                long sp2 = l2.y_2.d(14);
                long color2 = x1_2.c(4290295992L);
                int textAlign = k2.i_2.b.b();
                g0.t1_2.b(str, t_2.k(rowCompanion, l2.i_2.f(100)), color2, sp2, null, null, null, 0L, null, k2.i_2.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130544);
                long dividerColor = v1_2.b.a();
                float dividerThickness = l2.i_2.f(4);
                x_2.a(t_2.k(androidx.compose.foundation.layout.p_2.l(rowCompanion, l2.i_2.f(smallPadding), 0.0F, l2.i_2.f(smallPadding), 0.0F, 10, null), l2.i_2.f(20)), dividerColor, dividerThickness, 0.0F, composer, 438, 8);
                // The selection state is read during composition, so a change of the selected
                // index recomposes the rows and moves the mark.
                boolean selected = index == SdCardSettingsScreenKt.readSelectionState(this.$selectionState).getSelectedIndex();
                composer.g(2048282624);
                // The select action is rebuilt only when the label, the notifier or the row index
                // changes.
                boolean changed3 = composer.Q(str) | composer.Q(this.$notifier) | composer.k(index);
                Object rememberedValue3 = composer.i();
                if (changed3 || rememberedValue3 == i0.m_2.a.a()) {
                    rememberedValue3 = new SetTextAndNotifyAction(str, this.$notifier, index, this.$sdCardSelection);
                    composer.D(rememberedValue3);
                }
                db.a_2 onSelect = (db.a_2) rememberedValue3;
                composer.K();
                SdCardSettingsScreenKt.CustomRadioButton(selected, onSelect, null, composer, 0, 4);
                // Closes the row node opened by E() above; each pass of the loop must emit exactly
                // one row node.
                composer.L();
                index = nextIndex;
            }
            // K() ends the label group opened before the loop, then L() closes the column node.
            composer.K();
            composer.L();
            float topPadding = 12;
            float bottomPadding = 8;
            float lineHeight = 320;
            float lineWidth = 4;
            // Both bars share this padding, the 320 by 4 size and the colour; the second chain is
            // built again rather than reusing background.
            androidx.compose.ui.d_2 paddingEdges2 = androidx.compose.foundation.layout.p_2.l(companion, 0.0F, l2.i_2.f(topPadding), 0.0F, l2.i_2.f(bottomPadding), 5, null);
            androidx.compose.ui.d_2 lineSize = t_2.k(t_2.h(paddingEdges2, l2.i_2.f(lineHeight)), l2.i_2.f(lineWidth));
            v1_2.a_2 colorCompanion = v1_2.b;
            androidx.compose.ui.d_2 background = androidx.compose.foundation.a_2.b(lineSize, colorCompanion.a(), null, 2, null);
            composer.g(1349415080);
            // Each bar's constraint depends on one guideline only, so that guideline is its only
            // key.
            boolean changed2 = composer.Q(startGuideline);
            Object rememberedValue2 = composer.i();
            if (changed2 || rememberedValue2 == i0.m_2.a.a()) {
                rememberedValue2 = new StartTopBottomConstraint(startGuideline);
                composer.D(rememberedValue2);
            }
            composer.K();
            // The first bar is constrained as component2 against startGuideline, the second as
            // component3 against endGuideline.
            androidx.compose.foundation.layout.g_2.a(constraintLayoutScope.i(background, component2, (db.l_2) rememberedValue2), composer, 0);
            androidx.compose.ui.d_2 background2 = androidx.compose.foundation.a_2.b(t_2.k(t_2.h(androidx.compose.foundation.layout.p_2.l(companion, 0.0F, l2.i_2.f(topPadding), 0.0F, l2.i_2.f(bottomPadding), 5, null), l2.i_2.f(lineHeight)), l2.i_2.f(lineWidth)), colorCompanion.a(), null, 2, null);
            composer.g(1349415660);
            boolean changed4 = composer.Q(endGuideline);
            Object rememberedValue4 = composer.i();
            if (changed4 || rememberedValue4 == i0.m_2.a.a()) {
                rememberedValue4 = new EndTopBottomConstraint(endGuideline);
                composer.D(rememberedValue4);
            }
            composer.K();
            androidx.compose.foundation.layout.g_2.a(constraintLayoutScope.i(background2, component3, (db.l_2) rememberedValue4), composer, 0);
            // The group is entered whether or not the dialog is shown, so the group structure is
            // the same in both cases.
            composer.g(1349415908);
            String str3 = "1";
            // The format confirmation is shown while a format of card "1" or "2" is requested
            if (eb.p_2.b(SdCardSettingsScreenKt.readStatusText(this.$statusTextState), "1") || eb.p_2.b(SdCardSettingsScreenKt.readStatusText(this.$statusTextState), "2")) {
                // The card number comes from getCardIndex, not from which of "1" or "2" the status
                // text holds: index 0 gives "Format SD CARD 1" and any other index gives "2"; the
                // message uses the reversed test with the same result.
                String title = "Format SD CARD " + (SdCardSettingsScreenKt.readSelectionState(this.$selectionState).getCardIndex() == 0 ? "1" : "2");
                String message = "Are you sure want to Format SD Card " + (SdCardSettingsScreenKt.readSelectionState(this.$selectionState).getCardIndex() != 0 ? "2" : str3);
                composer.g(1349416376);
                // No keys: the cancel action is created the first time this branch composes and is
                // reused afterwards.
                Object rememberedValue5 = composer.i();
                i0.m_2.a_2 composerCompanion = i0.m_2.a;
                if (rememberedValue5 == composerCompanion.a()) {
                    rememberedValue5 = new SetStateAndClearAction(this.$flagState, this.$statusTextState);
                    composer.D(rememberedValue5);
                }
                db.a_2 onCancel = (db.a_2) rememberedValue5;
                composer.K();
                composer.g(1349416580);
                // The confirm action is rebuilt only when the notifier changes.
                boolean changed5 = composer.Q(this.$notifier);
                Object rememberedValue6 = composer.i();
                if (changed5 || rememberedValue6 == composerCompanion.a()) {
                    rememberedValue6 = new FormatSdCardAction(this.$notifier, this.$flagState, this.$statusTextState);
                    composer.D(rememberedValue6);
                }
                db.a_2 onConfirm = (db.a_2) rememberedValue6;
                composer.K();
                // Both actions hold $flagState and $statusTextState, the same states that decide
                // whether these dialogs appear.
                ConfirmationDialogKt.ConfirmationDialog(companion, title, message, onCancel, onConfirm, composer, 3078, 0);
            }
            composer.K();
            composer.g(-1881930752);
            // This test is independent of the confirmation test, so both dialogs can show
            // together; card index 0 gives "SD CARD A" and any other index gives "SD CARD B".
            if (SdCardSettingsScreenKt.readFlag(this.$flagState)) {
                InfoDialogKt.InfoDialog(companion, "SD CARD " + (SdCardSettingsScreenKt.readSelectionState(this.$selectionState).getCardIndex() == 0 ? "A" : "B"), "Erasing SD Card", null, composer, 390, 8);
            }
            composer.K();
            // When the f() value differs from the one captured before g(), $onLayoutChanged is
            // passed to i0.p0_2.h.
            if (this.$scopeState.f() != previousHelperId) {
                i0.p0_2.h(this.$onLayoutChanged, composer, 6);
            }
            if (i0.p_2.H()) {
                i0.p_2.P();
                return;
            }
            return;
        }
        // Skip path, taken when the flag test at the top fails.
        composer.f();
    }

    @Override
    public Object i(Object composer, Object flags) {
        compose((i0.m_2) composer, ((Number) flags).intValue());
        return y_2.a;
    }
}
