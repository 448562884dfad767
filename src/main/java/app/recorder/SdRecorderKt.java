/*
 * Builds the Jetpack Compose pieces of an SD-card recorder screen, all driven by a PlayerViewModel
 * whose getViewState() holder carries an SDRecorderViewState. Each layout function runs one
 * prologue: it folds the caller's changed and defaults bits into a dirty mask and may pass over
 * its body. Otherwise it obtains a PlayerViewModel from the ViewModelStoreOwner when none was
 * supplied, emits its layout, and hands a Restart that re-calls the same function to the scope
 * from composer.T(). User actions become SDCardEvent values sent to PlayerViewModel.onEvent, and
 * the card switch also writes a panel state straight into the view-state holder. Marker and
 * session lists pair counts from the view state with arrays read from getMixer().media.urec.
 */
package app.recorder;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import b1.v1_2;
import b1.x1_2;

import com.pelvenix.mxmix.R;

import eb.f0_2;
import eb.p_2;
import eb.q_2;

import g0.x_2;

import app.android.frameclock.b3_2;
import app.android.frameclock.i3_2;
import app.android.frameclock.i4_2;
import app.android.frameclock.p1_2;
import app.android.frameclock.p2_2;
import app.android.frameclock.s3_2;
import app.android.frameclock.t1_2;

import java.util.List;

import app.mixer4.MediaConfig;
import mixer.Mixer;
import app.mixer4.UrecConfig;

import app.parameter.DataAdapter;
import app.parameter.NameSlot;
import app.parameter.TimeSlot;

import qa.y_2;

import r1.c0_2;
import r1.z_2;

import ra.r_2;

import app.ui.helpers.MixerUiHelpersKt;

import app.player.ui.PanelState;
import app.player.ui.PlayerViewModel;
import viewmodel.SDCardEvent;
import app.player.ui.SDRecorderViewState;

import w.b0_2;
import w.d0_2;
import w.g0_2;

import x.a0_2;

/**
 * Holds only static functions; being abstract, it cannot be instantiated.
 */
public abstract class SdRecorderKt {
    /**
     * Two side-by-side card boxes labelled "1" and "2", each marked as selected from the view
     * state's selectedCard. Clicking a box sends SDCardEvent.SelectSDCard with its index and then
     * stores a copy of the view state with the matching full-panel PanelState.
     */
    public static final void ABSwitch(Modifier modifier, PlayerViewModel viewModel, i0.m_2 parentComposer, int changed,
            int defaults) {
        // flags starts as the caller's changed bits; only the modifier slot, bits 0xe, is filled
        // in below.
        int flags = changed;
        p_2.f(modifier, "modifier");
        i0.m_2 composer = parentComposer.A(765919444);
        // With defaults bit 1 set, the modifier slot is marked 6 without any comparison.
        // Otherwise, when the caller left bits 0xe at zero, composer.Q(modifier) picks 4 or 2. The
        // modifier itself is used as passed in both cases.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            flags = (composer.Q(modifier) ? 4 : 2) | changed;
        }
        // Bit 2 of defaults means the caller gave no view model; 0x10 is then or-ed into the
        // view-model slot of dirty.
        int viewModelDefault = defaults & 2;
        int dirty = viewModelDefault != 0 ? flags | 0x10 : flags;
        PlayerViewModel resolvedViewModel;
        // Worked case: with defaults 2 and changed 0, an unchanged modifier gives flags 2 and
        // dirty 0x12. Then 0x12 & 0x5b is 18, so the body is passed over only if composer.F() is
        // also true, and the incoming viewModel is kept for the Restart. A changed modifier gives
        // flags 4, dirty 0x14, and 0x14 & 0x5b is 16, so the body runs.
        if (viewModelDefault == 2 && (dirty & 0x5b) == 18 && composer.F()) {
            composer.f();
            resolvedViewModel = viewModel;
        } else {
            composer.z();
            PlayerViewModel vm;
            // The Restart below passes p2_2.a(changed | 1) as changed. When bit 0 of changed is
            // set and composer.v() is false, the viewModel argument is reused rather than fetched
            // again. Its 0x70 bits are cleared if it had come in as a default.
            if ((changed & 1) != 0 && !composer.v()) {
                composer.f();
                if (viewModelDefault != 0) {
                    dirty &= ~0x70;
                }
                vm = viewModel;
            } else if (viewModelDefault != 0) {
                composer.g(1729797275);
                ViewModelStoreOwner owner = b4.a_2.a_5.a(composer, 6);
                // Without a ViewModelStoreOwner there is nothing to look the view model up in, so
                // composition stops with IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                // An owner that implements HasDefaultViewModelProviderFactory supplies the extras
                // through its own t(); any other owner gets the fixed a4.a_2.a_3.b value.
                a4.a_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).t() : a4.a_2.a_3.b;
                // The PlayerViewModel class, the owner and the chosen extras go to b4.c_2.b. The
                // result is cast to PlayerViewModel, so any other type would throw
                // ClassCastException.
                ViewModel created = b4.c_2.b(f0_2.b(PlayerViewModel.class), owner, null, null, extras, composer, 0, 0);
                composer.K();
                vm = (PlayerViewModel) created;
                // The view model now comes from the owner instead of the caller, so its three
                // dirty bits 0x70, including the 0x10 set above, are cleared before dirty reaches
                // the trace call.
                dirty &= ~0x70;
            } else {
                vm = viewModel;
            }
            composer.M();
            if (i0.p_2.H()) {
                i0.p_2.Q(765919444, dirty, -1, "com.pelvenix.mxmix.screens.recorder.ABSwitch (SdRecorder.kt:233)");
            }
            // Only the holder is kept. Every selectedCard check below calls abSwitchState, which
            // reads getValue_2() afresh, so tint, background and label color each see the value
            // current at that point.
            t1_2 viewState = vm.getViewState();
            // Adapts the view model to a one-argument function. k() casts its argument to
            // SDCardEvent and invoke() forwards it to onEvent on the receiver held in o; an
            // argument of another type fails at the cast.
            final class OnEventReference extends eb.m_2 implements db.l_2 {
                OnEventReference(Object receiver) {
                    super(1, receiver, PlayerViewModel.class, "onEvent",
                            "onEvent(Lcom/pelvenix/mxmix/screens/recorder/viewmodel/SDCardEvent;)V", 0);
                }

                @Override
                public Object k(Object event) {
                    invoke((SDCardEvent) event);
                    return y_2.a;
                }

                public final void invoke(SDCardEvent p0) {
                    p_2.f(p0, "p0");
                    ((PlayerViewModel) this.o).onEvent(p0);
                }
            }
            lb.d_2 onEvent = new OnEventReference(vm);
            // The caller's modifier is wrapped in size, padding and background layers to form the
            // row's modifier. It uses the background constant 4280032284L, the same one used by
            // the MarkerView and SessionView headers and the RowWithIconText row.
            Modifier rowModifier = SizeKt.m(PaddingKt.h(BackgroundKt.b(SizeKt.m(modifier,
                    null, false, 3, null), x1_2.c(4280032284L), null, 2, null), l2.i_2.f(2)), null, false, 3, null);
            u0.b_2.a_2 alignment = u0.b_2.a;
            u0.b_2.c_2 centerVertically = alignment.h();
            // rowPolicy is built with centerVertically and measures the two boxes that follow,
            // emitted in order A then B.
            z_2 rowPolicy = b0_2.b(w.a_2.a.f(), centerVertically, composer, 48);
            int rowHash = i0.k_2.a(composer, 0);
            i0.y_2 rowLocals = composer.t();
            Modifier rowMaterialized = ComposedModifierKt.e(composer, rowModifier);
            t1.g_2.a_2 node = t1.g_2.i;
            db.a_2 rowFactory = node.a();
            // Node emission used for every layout in this file: when composer.P() is not an
            // i0.g_2, i0.k_2.c() is called first. Then composer.E() runs, followed by
            // composer.O(rowFactory) if composer.r() is true, or composer.x() otherwise.
            if (!(composer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            composer.E();
            if (composer.r()) {
                composer.O(rowFactory);
            } else {
                composer.x();
            }
            // Through the updater from i4_2.a, the policy, the locals and the materialized
            // modifier are applied with node.c(), node.e() and node.d(). rowHash goes through D
            // and u only when the updater's r() is true or its stored i() value differs from
            // rowHash.
            i0.m_2 rowUpdater = i4_2.a(composer);
            i4_2.c(rowUpdater, rowPolicy, node.c());
            i4_2.c(rowUpdater, rowLocals, node.e());
            db.p_2 rowSetHash = node.b();
            if (rowUpdater.r() || !p_2.b(rowUpdater.i(), rowHash)) {
                rowUpdater.D(rowHash);
                rowUpdater.u(rowHash, rowSetHash);
            }
            i4_2.c(rowUpdater, rowMaterialized, node.d());
            w.f0_2 rowScope = w.f0_2.a;
            u0.b_2 centerA = alignment.d();
            Modifier.Companion companion = Modifier.a_5;
            Modifier boxModifierA = SizeKt.m(SizeKt.m(companion, null, false, 3, null), null, false, 3, null);
            // Box A: emitted with the same sequence as the row, using policy BoxKt.h(centerA,
            // false).
            z_2 boxPolicyA = BoxKt.h(centerA, false);
            int boxHashA = i0.k_2.a(composer, 0);
            i0.y_2 boxLocalsA = composer.t();
            Modifier boxMaterializedA = ComposedModifierKt.e(composer, boxModifierA);
            db.a_2 boxFactoryA = node.a();
            if (!(composer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            composer.E();
            if (composer.r()) {
                composer.O(boxFactoryA);
            } else {
                composer.x();
            }
            i0.m_2 boxUpdaterA = i4_2.a(composer);
            i4_2.c(boxUpdaterA, boxPolicyA, node.c());
            i4_2.c(boxUpdaterA, boxLocalsA, node.e());
            db.p_2 boxSetHashA = node.b();
            if (boxUpdaterA.r() || !p_2.b(boxUpdaterA.i(), boxHashA)) {
                boxUpdaterA.D(boxHashA);
                boxUpdaterA.u(boxHashA, boxSetHashA);
            }
            i4_2.c(boxUpdaterA, boxMaterializedA, node.d());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            g1.b_2 cardIconA = w1.f_2.c(R.drawable.sd_card_default, composer, 6);
            // Box A counts as selected only when selectedCard is 0; the icon then gets v1_2.b.a()
            // as tint, otherwise v1_2.b.c(). Any other value, such as 1 or 2, leaves box A
            // unselected.
            long tintA = abSwitchState(viewState).getSelectedCard() == 0 ? v1_2.b.a() : v1_2.b.c();
            // The background resource read happens only for a selected card, and that conditional
            // read is bracketed by composer.g(592113874) and composer.K().
            composer.g(592113874);
            // A selected box gets R.color.recorder_type_selected_color behind its icon; an
            // unselected one gets v1_2.b.a(), the same value used as a selected icon's tint.
            long backgroundA = abSwitchState(viewState).getSelectedCard() == 0
                    ? w1.c_2.a(R.color.recorder_type_selected_color, composer, 6) : v1_2.b.a();
            composer.K();
            // Captured by SelectCardA and SelectCardB so that each click reads and writes the
            // view-state holder at the moment it runs.
            final PlayerViewModel viewModelRef = vm;
            final class SelectCardA extends q_2 implements db.a_2 {
                SelectCardA() {
                    super(0);
                }

                /**
                 * Sends SelectSDCard(0) through onEvent first, then reads getValue_2() again and
                 * stores a copy$default of it with PanelState.SHOW_FULL_PANEL_A. Because that read
                 * follows onEvent, the copy starts from whatever state onEvent left behind.
                 */
                public final void invoke() {
                    ((db.l_2) onEvent).k(new SDCardEvent.SelectSDCard(0));
                    viewModelRef.getViewState().setValue(SDRecorderViewState.copy$default(
                            (SDRecorderViewState) viewModelRef.getViewState().getValue_2(), PanelState.SHOW_FULL_PANEL_A,
                            false, false, false, 0, 0, 0, 0, 0, 0, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0, 0, 0,
                            0, false, 134217726, null));
                }

                @Override
                public Object c() {
                    invoke();
                    return y_2.a;
                }
            }
            // The icon is clickable over a background layer of backgroundA, and a new SelectCardA
            // object is built on every run of this code.
            Modifier cardModifierA = ClickableKt.d(BackgroundKt.b(companion, backgroundA, null, 2, null), false, null,
                    null, new SelectCardA(), 7, null);
            // The icon has an empty content description; the text "1" emitted right after it is
            // the box's only label.
            g0.n0_2.a(cardIconA, "", cardModifierA, tintA, composer, 56, 0);
            // Both labels use size value 16 from l2.y_2.d and the weight fontWeights.a().
            long textSizeA = l2.y_2.d(16);
            e2.b0_2.a_2 fontWeights = e2.b0_2.o;
            e2.b0_2 weightA = fontWeights.a();
            // The label color follows the same rule as the icon tint, so a selected box shows both
            // icon and number in v1_2.b.a().
            long textColorA = abSwitchState(viewState).getSelectedCard() == 0 ? v1_2.b.a() : v1_2.b.c();
            g0.t1_2.b("1", null, textColorA, textSizeA, null, weightA, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199686, 0, 131026);
            composer.L();
            u0.b_2 centerB = alignment.d();
            Modifier boxModifierB = SizeKt.m(SizeKt.m(companion, null, false, 3, null), null, false, 3, null);
            // Box B: same emission sequence and BoxKt.h policy as box A.
            z_2 boxPolicyB = BoxKt.h(centerB, false);
            int boxHashB = i0.k_2.a(composer, 0);
            i0.y_2 boxLocalsB = composer.t();
            Modifier boxMaterializedB = ComposedModifierKt.e(composer, boxModifierB);
            db.a_2 boxFactoryB = node.a();
            if (!(composer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            composer.E();
            if (composer.r()) {
                composer.O(boxFactoryB);
            } else {
                composer.x();
            }
            i0.m_2 boxUpdaterB = i4_2.a(composer);
            i4_2.c(boxUpdaterB, boxPolicyB, node.c());
            i4_2.c(boxUpdaterB, boxLocalsB, node.e());
            db.p_2 boxSetHashB = node.b();
            if (boxUpdaterB.r() || !p_2.b(boxUpdaterB.i(), boxHashB)) {
                boxUpdaterB.D(boxHashB);
                boxUpdaterB.u(boxHashB, boxSetHashB);
            }
            i4_2.c(boxUpdaterB, boxMaterializedB, node.d());
            g1.b_2 cardIconB = w1.f_2.c(R.drawable.sd_card_default, composer, 6);
            // Box B mirrors box A with selectedCard == 1 as its test. With selectedCard 0 or 1
            // exactly one box is marked; any other value marks neither.
            long tintB = abSwitchState(viewState).getSelectedCard() == 1 ? v1_2.b.a() : v1_2.b.c();
            // The background read for box B has its own bracket key, 592115146.
            composer.g(592115146);
            long backgroundB = abSwitchState(viewState).getSelectedCard() == 1
                    ? w1.c_2.a(R.color.recorder_type_selected_color, composer, 6) : v1_2.b.a();
            composer.K();
            final class SelectCardB extends q_2 implements db.a_2 {
                SelectCardB() {
                    super(0);
                }

                public final void invoke() {
                    ((db.l_2) onEvent).k(new SDCardEvent.SelectSDCard(1));
                    viewModelRef.getViewState().setValue(SDRecorderViewState.copy$default(
                            (SDRecorderViewState) viewModelRef.getViewState().getValue_2(), PanelState.SHOW_FULL_PANEL_B,
                            false, false, false, 0, 0, 0, 0, 0, 0, null, null, 0, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0, 0, 0,
                            0, false, 134217726, null));
                }

                @Override
                public Object c() {
                    invoke();
                    return y_2.a;
                }
            }
            g0.n0_2.a(cardIconB, "",
                    ClickableKt.d(BackgroundKt.b(companion, backgroundB, null, 2, null), false,
                    null, null, new SelectCardB(), 7, null), tintB, composer, 56, 0);
            long textSizeB = l2.y_2.d(16);
            e2.b0_2 weightB = fontWeights.a();
            long textColorB = abSwitchState(viewState).getSelectedCard() == 1 ? v1_2.b.a() : v1_2.b.c();
            // Recorded so that the Restart re-enters with the view model actually used, not a
            // caller's null; RowWithIconText calls ABSwitch with a null view model.
            resolvedViewModel = viewModelRef;
            g0.t1_2.b("2", null, textColorB, textSizeB, null, weightB, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199686, 0, 131026);
            // The first L() ends box B and the second ends the row opened at the top, matching the
            // E() calls above.
            composer.L();
            composer.L();
            if (i0.p_2.H()) {
                i0.p_2.P();
            }
        }
        // When composer.T() returns a scope, a Restart that re-calls ABSwitch is handed to it. A
        // null scope means no Restart is registered.
        b3_2 restartScope = composer.T();
        if (restartScope != null) {
            PlayerViewModel restartViewModel = resolvedViewModel;
            final class Restart extends q_2 implements db.p_2 {
                Restart() {
                    super(2);
                }

                public final void invoke(i0.m_2 restartComposer, int ignored) {
                    // Re-enters with the same modifier and defaults and the resolved view model;
                    // changed has bit 0 or-ed in before p2_2.a.
                    SdRecorderKt.ABSwitch(modifier, restartViewModel, restartComposer, p2_2.a(changed | 1), defaults);
                }

                @Override
                public Object i(Object first, Object second) {
                    invoke((i0.m_2) first, ((Number) second).intValue());
                    return y_2.a;
                }
            }
            restartScope.a(new Restart());
        }
    }

    /**
     * Casts whatever the holder returns to SDRecorderViewState; a holder carrying another type
     * would throw ClassCastException here.
     */
    private static final SDRecorderViewState abSwitchState(t1_2 state) {
        return (SDRecorderViewState) state.getValue_2();
    }

    /**
     * A column with a header row (update icon, "MARKERS" title, delete icon) above a list of
     * marker times. Update and delete send the selected marker index through onEvent. The list
     * pairs the view state's markerCount with the mixer's urec.markers slots.
     */
    public static final void MarkerView(Modifier modifier, PlayerViewModel viewModel, i0.m_2 parentComposer,
            int changed, int defaults) {
        int dirty = changed;
        p_2.f(modifier, "modifier");
        i0.m_2 composer = parentComposer.A(2106432426);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.Q(modifier) ? 4 : 2) | changed;
        }
        // Here 0x10 is or-ed straight into dirty, which gives the same value ABSwitch gets through
        // its separate flags variable.
        int viewModelDefault = defaults & 2;
        if (viewModelDefault != 0) {
            dirty |= 0x10;
        }
        PlayerViewModel resolvedViewModel;
        // Worked case: with defaults 3 and changed 0, dirty is 6 | 0x10 = 0x16, and 0x16 & 0x5b is
        // 18, so the body may be passed over. With defaults 1 the viewModelDefault == 2 test
        // already fails, so a caller-supplied view model always runs the body.
        if (viewModelDefault == 2 && (dirty & 0x5b) == 18 && composer.F()) {
            composer.f();
            resolvedViewModel = viewModel;
        } else {
            composer.z();
            if ((changed & 1) != 0 && !composer.v()) {
                composer.f();
                if (viewModelDefault != 0) {
                    dirty &= ~0x70;
                }
                resolvedViewModel = viewModel;
            } else if (viewModelDefault != 0) {
                composer.g(1729797275);
                ViewModelStoreOwner owner = b4.a_2.a_5.a(composer, 6);
                if (owner == null) {
                    String message = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString();
                    throw new IllegalStateException(message);
                }
                a4.a_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).t() : a4.a_2.a_3.b;
                ViewModel created = b4.c_2.b(f0_2.b(PlayerViewModel.class), owner, null, null, extras, composer, 0, 0);
                composer.K();
                resolvedViewModel = (PlayerViewModel) created;
                dirty &= ~0x70;
            } else {
                resolvedViewModel = viewModel;
            }
            composer.M();
            if (i0.p_2.H()) {
                i0.p_2.Q(2106432426, dirty, -1, "com.pelvenix.mxmix.screens.recorder.MarkerView (SdRecorder.kt:373)");
            }
            // The holder is passed by reference to the cached actions below, which read from it
            // only when clicked.
            t1_2 viewState = resolvedViewModel.getViewState();
            final class OnEventReference extends eb.m_2 implements db.l_2 {
                OnEventReference(Object receiver) {
                    super(1, receiver, PlayerViewModel.class, "onEvent",
                            "onEvent(Lcom/pelvenix/mxmix/screens/recorder/viewmodel/SDCardEvent;)V", 0);
                }

                @Override
                public Object k(Object event) {
                    invoke((SDCardEvent) event);
                    return y_2.a;
                }

                public final void invoke(SDCardEvent p0) {
                    p_2.f(p0, "p0");
                    ((PlayerViewModel) this.o).onEvent(p0);
                }
            }
            // Used by the update and delete actions, and also handed to every marker row through
            // MarkerListItemContent.
            lb.d_2 onEvent = new OnEventReference(resolvedViewModel);
            float noPadding = 0;
            // noPadding (0) is passed as two of the padding values. The 0.245F fraction and a
            // further size layer complete the column modifier.
            Modifier columnModifier = SizeKt.c(SizeKt.f(PaddingKt.l(modifier, l2.i_2.f(noPadding), 0.0F,
                    l2.i_2.f(noPadding), 0.0F, 10, null), 0.245F), 0.0F, 1, null);
            w.a_2 arrangement = w.a_2.a;
            w.a_2.m_2 top = arrangement.g();
            u0.b_2.a_2 alignment = u0.b_2.a;
            // The column is arranged from the top (arrangement.g()) with alignment.j() across; the
            // header, then the list container, are its children.
            z_2 columnPolicy = w.h_2.a(top, alignment.j(), composer, 0);
            int columnHash = i0.k_2.a(composer, 0);
            i0.y_2 columnLocals = composer.t();
            Modifier columnMaterialized = ComposedModifierKt.e(composer, columnModifier);
            t1.g_2.a_2 node = t1.g_2.i;
            db.a_2 columnFactory = node.a();
            if (!(composer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            composer.E();
            if (composer.r()) {
                composer.O(columnFactory);
            } else {
                composer.x();
            }
            i0.m_2 columnUpdater = i4_2.a(composer);
            i4_2.c(columnUpdater, columnPolicy, node.c());
            i4_2.c(columnUpdater, columnLocals, node.e());
            db.p_2 columnSetHash = node.b();
            if (columnUpdater.r() || !p_2.b(columnUpdater.i(), columnHash)) {
                columnUpdater.D(columnHash);
                columnUpdater.u(columnHash, columnSetHash);
            }
            i4_2.c(columnUpdater, columnMaterialized, node.d());
            w.l_2 columnScope = w.l_2.a;
            // The header wraps the caller's modifier again rather than companion, so any size or
            // padding the caller put on modifier applies to both the column and this header row.
            Modifier headerModifier = BackgroundKt.b(SizeKt.m(SizeKt.g(modifier, 0.0F, 1, null), null, false,
                    3, null), x1_2.c(4280032284L), null, 2, null);
            // Header policy uses arrangement.d() along the row and vertical centering with
            // alignment.h().
            z_2 headerPolicy = b0_2.b(arrangement.d(), alignment.h(), composer, 54);
            int headerHash = i0.k_2.a(composer, 0);
            i0.y_2 headerLocals = composer.t();
            Modifier headerMaterialized = ComposedModifierKt.e(composer, headerModifier);
            db.a_2 headerFactory = node.a();
            if (!(composer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            composer.E();
            if (composer.r()) {
                composer.O(headerFactory);
            } else {
                composer.x();
            }
            i0.m_2 headerUpdater = i4_2.a(composer);
            i4_2.c(headerUpdater, headerPolicy, node.c());
            i4_2.c(headerUpdater, headerLocals, node.e());
            db.p_2 headerSetHash = node.b();
            if (headerUpdater.r() || !p_2.b(headerUpdater.i(), headerHash)) {
                headerUpdater.D(headerHash);
                headerUpdater.u(headerHash, headerSetHash);
            }
            i4_2.c(headerUpdater, headerMaterialized, node.d());
            w.f0_2 rowScope = w.f0_2.a;
            g1.b_2 updateIcon = w1.f_2.c(R.drawable.icon_update_active, composer, 6);
            Modifier.Companion companion = Modifier.a_5;
            float iconSize = 40;
            // Both header icons get iconSize 40 through SizeKt.h.
            Modifier updateModifier = SizeKt.h(companion, l2.i_2.f(iconSize));
            // The cached update action is read and possibly replaced between composer.g(666393780)
            // and composer.K().
            composer.g(666393780);
            // The | operator does not short-circuit, so composer.Q is called for both onEvent and
            // viewState on every run, even when the first reports a change.
            boolean updateChanged = composer.Q(onEvent) | composer.Q(viewState);
            Object cachedUpdate = composer.i();
            // A new UpdateMarkerAction is built and stored through composer.D only when either
            // comparison reported a change or the slot still holds the i0.m_2.a.a() sentinel.
            // Otherwise the stored action object is reused.
            if (updateChanged || cachedUpdate == i0.m_2.a.a()) {
                final class UpdateMarkerAction extends q_2 implements db.a_2 {
                    UpdateMarkerAction() {
                        super(0);
                    }

                    /**
                     * Reads selectedMarker from the holder at click time through
                     * accessMarkerViewState, so a reused action still sends the current selection,
                     * not the one current when it was built.
                     */
                    public final void invoke() {
                        ((db.l_2) onEvent).k(new SDCardEvent.UpdateMarker(
                                SdRecorderKt.accessMarkerViewState(viewState).getSelectedMarker()));
                    }

                    @Override
                    public Object c() {
                        invoke();
                        return y_2.a;
                    }
                }
                cachedUpdate = new UpdateMarkerAction();
                composer.D(cachedUpdate);
            }
            db.a_2 onUpdate = (db.a_2) cachedUpdate;
            composer.K();
            Modifier updateClickable = ClickableKt.d(updateModifier, false, null, null, onUpdate, 7, null);
            // The tint constant 4286808963L is used for both the update and delete icons.
            long iconTint = x1_2.c(4286808963L);
            g0.n0_2.a(updateIcon, "update", updateClickable, iconTint, composer, 3128, 0);
            long titleSize = l2.y_2.d(14);
            long titleColor = v1_2.b.h();
            int centerAlign = k2.i_2.b.a();
            // The title sits between the two icons, padded by 6 through PaddingKt.j and aligned
            // with k2.i_2.h(centerAlign).
            g0.t1_2.b("MARKERS",
                    PaddingKt.j(d0_2.a(rowScope, companion, 1.0F, false, 2, null), 0.0F, l2.i_2.f(6),
                    1, null), titleColor, titleSize, null, null, null, 0L, null, k2.i_2.h(centerAlign), 0L, 0, false, 0,
                    0, null, null, composer, 3462, 0, 130544);
            g1.b_2 deleteIcon = w1.f_2.c(R.drawable.icon_delete_active, composer, 6);
            Modifier deleteModifier = SizeKt.h(companion, l2.i_2.f(iconSize));
            // The delete action is cached like the update action but under key 666394457; the two
            // must keep distinct keys so that each keeps its own slot.
            composer.g(666394457);
            // Same non-short-circuit pair of checks as for the update action.
            boolean deleteChanged = composer.Q(onEvent) | composer.Q(viewState);
            Object cachedDelete = composer.i();
            if (deleteChanged || cachedDelete == i0.m_2.a.a()) {
                final class DeleteMarkerAction extends q_2 implements db.a_2 {
                    DeleteMarkerAction() {
                        super(0);
                    }

                    /**
                     * Sends DeleteMarker with the selection read from the holder at click time, in
                     * the same way as UpdateMarkerAction.
                     */
                    public final void invoke() {
                        ((db.l_2) onEvent).k(new SDCardEvent.DeleteMarker(
                                SdRecorderKt.accessMarkerViewState(viewState).getSelectedMarker()));
                    }

                    @Override
                    public Object c() {
                        invoke();
                        return y_2.a;
                    }
                }
                cachedDelete = new DeleteMarkerAction();
                composer.D(cachedDelete);
            }
            db.a_2 onDelete = (db.a_2) cachedDelete;
            composer.K();
            g0.n0_2.a(deleteIcon, "delete", ClickableKt.d(deleteModifier, false, null, null, onDelete, 7, null),
                    x1_2.c(4286808963L), composer, 3128, 0);
            composer.L();
            // The list container fills the width and the remaining height, with a padding of 4
            // passed as its second value and a background from R.color.screenBackGround.
            Modifier listModifier = BackgroundKt.b(SizeKt.g(SizeKt.c(PaddingKt.l(companion,
                    0.0F, l2.i_2.f(4), 0.0F, 0.0F, 13, null), 0.0F, 1, null), 0.0F, 1, null),
                    w1.c_2.a(R.color.screenBackGround, composer, 6), null, 2, null);
            // The list row uses arrangement.f() and alignment.k(); its only child is the list
            // emitted further down.
            z_2 listRowPolicy = b0_2.b(arrangement.f(), alignment.k(), composer, 0);
            int listHash = i0.k_2.a(composer, 0);
            i0.y_2 listLocals = composer.t();
            Modifier listMaterialized = ComposedModifierKt.e(composer, listModifier);
            db.a_2 listFactory = node.a();
            if (!(composer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            composer.E();
            if (composer.r()) {
                composer.O(listFactory);
            } else {
                composer.x();
            }
            i0.m_2 listUpdater = i4_2.a(composer);
            i4_2.c(listUpdater, listRowPolicy, node.c());
            i4_2.c(listUpdater, listLocals, node.e());
            db.p_2 listSetHash = node.b();
            if (listUpdater.r() || !p_2.b(listUpdater.i(), listHash)) {
                listUpdater.D(listHash);
                listUpdater.u(listHash, listSetHash);
            }
            i4_2.c(listUpdater, listMaterialized, node.d());
            // Collects MarkerDetails entries. The loop below is bounded both by markerCount from
            // the view state and by the length of the mixer's urec.markers array.
            List markers = r_2.c();
            int markerCount = markerViewState(viewState).getMarkerCount();
            int next;
            // index runs from 0 upward; next is set inside the body to index + 1 and serves both
            // as the loop step and as the marker's number. A markerCount of zero or less skips the
            // loop and leaves the list empty.
            for (int index = 0; index < markerCount; index = next) {
                // The mixer chain is read again on every pass. A null mixer, media, urec or
                // markers array gives an empty slot array, so the length check ends the list at
                // that index.
                Mixer mixer = resolvedViewModel.getMixer();
                MediaConfig media;
                UrecConfig urec;
                TimeSlot[] slots;
                if (mixer != null && (media = mixer.media) != null && (urec = media.urec) != null) {
                    slots = urec.markers;
                } else {
                    slots = null;
                }
                if (slots == null) {
                    slots = new TimeSlot[0];
                }
                next = index + 1;
                // fewer marker slots than the counted markers: nothing more to list
                if (index >= slots.length) {
                    break;
                }
                // Reads the slot's time through get(). The value is cast to Number, so a
                // non-numeric value throws ClassCastException, and its intValue() is formatted by
                // MixerUiHelpersKt.formatMarkerTime.
                Object time = slots[index].time.get();
                p_2.e(time, "get(...)");
                String label = MixerUiHelpersKt.formatMarkerTime(((Number) time).intValue());
                // Markers are numbered from 1. With markerCount 3 and two slots, the list gets (1,
                // time of slot 0) and (2, time of slot 1), and then index 2 reaches the break.
                markers.add(new MarkerDetails(next, label));
            }
            // The collected entries become markerList through r_2.a; the list content and every
            // item factory capture that same list.
            List markerList = r_2.a(markers);
            ((SDRecorderViewState) resolvedViewModel.getViewState().getValue_2()).getMarkerCount();
            // selectedMarker is read once here and captured into the item content. The update and
            // delete actions, by contrast, read the selection at click time.
            int selectedMarker = ((SDRecorderViewState) resolvedViewModel.getViewState().getValue_2()).getSelectedMarker();
            final class MarkerListContent extends q_2 implements db.l_2 {
                MarkerListContent() {
                    super(1);
                }

                /**
                 * Registers markerList.size() items, with MarkerListContentType and
                 * MarkerListItemContent both built over markerList. The item content also receives
                 * onEvent and the captured selection.
                 */
                public final void invoke(a0_2 $this$LazyColumn) {
                    p_2.f($this$LazyColumn, "$this$LazyColumn");
                    List items = markerList;
                    lb.d_2 onItemEvent = onEvent;
                    int selected = selectedMarker;
                    $this$LazyColumn.a(items.size(), null, new MarkerListContentType(items),
                            q0.c_2.c(-1091073711, true, new MarkerListItemContent(items, onItemEvent, items, selected)));
                }

                @Override
                public Object k(Object scope) {
                    invoke((a0_2) scope);
                    return y_2.a;
                }
            }
            // The list is handed a new MarkerListContent on every run, so it always carries the
            // markerList and selectedMarker computed just above; the list's modifier is built with
            // SizeKt.e from the Modifier companion.
            x.b_2.a(SizeKt.e(Modifier.a_5, 0.0F, 1, null), null, null, false, null, null, null, false,
                    new MarkerListContent(), composer, 6, 254);
            composer.L();
            composer.L();
            if (i0.p_2.H()) {
                i0.p_2.P();
            }
        }
        b3_2 restartScope = composer.T();
        if (restartScope != null) {
            PlayerViewModel restartViewModel = resolvedViewModel;
            final class Restart extends q_2 implements db.p_2 {
                Restart() {
                    super(2);
                }

                public final void invoke(i0.m_2 restartComposer, int ignored) {
                    SdRecorderKt.MarkerView(modifier, restartViewModel, restartComposer, p2_2.a(changed | 1), defaults);
                }

                @Override
                public Object i(Object first, Object second) {
                    invoke((i0.m_2) first, ((Number) second).intValue());
                    return y_2.a;
                }
            }
            restartScope.a(new Restart());
        }
    }

    /**
     * Same cast as abSwitchState; kept separate so that accessMarkerViewState can expose it to
     * UpdateMarkerAction and DeleteMarkerAction.
     */
    private static final SDRecorderViewState markerViewState(t1_2 state) {
        return (SDRecorderViewState) state.getValue_2();
    }

    /**
     * A column with an info row (format badge and current session name), a top panel hosting
     * PlayerTopPanel, a fixed 60-high bottom panel hosting PlayerBottomPanel, and the
     * recording-time row. Each panel has its own measurer, scope, states and constraint set, all
     * kept in composer slots.
     */
    public static final void PlayerControlsView(Modifier modifier, PlayerViewModel viewModel, i0.m_2 parentComposer,
            int changed, int defaults) {
        int flags = changed;
        p_2.f(modifier, "modifier");
        i0.m_2 composer = parentComposer.A(-1527965683);
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            flags = (composer.Q(modifier) ? 4 : 2) | changed;
        }
        int viewModelDefault = defaults & 2;
        int dirty = viewModelDefault != 0 ? flags | 0x10 : flags;
        PlayerViewModel resolvedViewModel;
        // Same skip and view-model rules as ABSwitch: with defaults 2 and changed 0, an unchanged
        // modifier makes (dirty & 0x5b) equal 18, and the body is passed over when composer.F()
        // also holds.
        if (viewModelDefault == 2 && (dirty & 0x5b) == 18 && composer.F()) {
            composer.f();
            resolvedViewModel = viewModel;
        } else {
            composer.z();
            if ((changed & 1) != 0 && !composer.v()) {
                composer.f();
                if (viewModelDefault != 0) {
                    dirty &= ~0x70;
                }
                resolvedViewModel = viewModel;
            } else if (viewModelDefault != 0) {
                composer.g(1729797275);
                ViewModelStoreOwner owner = b4.a_2.a_5.a(composer, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                a4.a_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).t() : a4.a_2.a_3.b;
                ViewModel created = b4.c_2.b(f0_2.b(PlayerViewModel.class), owner, null, null, extras, composer, 0, 0);
                composer.K();
                resolvedViewModel = (PlayerViewModel) created;
                dirty &= ~0x70;
            } else {
                resolvedViewModel = viewModel;
            }
            composer.M();
            if (i0.p_2.H()) {
                i0.p_2.Q(-1527965683, dirty, -1,
                        "com.pelvenix.mxmix.screens.recorder.PlayerControlsView (SdRecorder.kt:65)");
            }
            // The holder is read through playerControlsState each time, so the badge and the
            // session lookup see current values.
            t1_2 viewState = resolvedViewModel.getViewState();
            final class OnEventReference extends eb.m_2 implements db.l_2 {
                OnEventReference(Object receiver) {
                    super(1, receiver, PlayerViewModel.class, "onEvent",
                            "onEvent(Lcom/pelvenix/mxmix/screens/recorder/viewmodel/SDCardEvent;)V", 0);
                }

                @Override
                public Object k(Object event) {
                    invoke((SDCardEvent) event);
                    return y_2.a;
                }

                public final void invoke(SDCardEvent p0) {
                    p_2.f(p0, "p0");
                    ((PlayerViewModel) this.o).onEvent(p0);
                }
            }
            new OnEventReference(resolvedViewModel);
            // The column modifier wraps the caller's modifier with SizeKt.c; the children below
            // are stacked from the top.
            Modifier columnModifier = SizeKt.c(modifier, 0.0F, 1, null);
            w.a_2 arrangement = w.a_2.a;
            w.a_2.m_2 top = arrangement.g();
            u0.b_2.a_2 alignment = u0.b_2.a;
            z_2 columnPolicy = w.h_2.a(top, alignment.j(), composer, 0);
            int columnHash = i0.k_2.a(composer, 0);
            i0.y_2 columnLocals = composer.t();
            Modifier columnMaterialized = ComposedModifierKt.e(composer, columnModifier);
            t1.g_2.a_2 node = t1.g_2.i;
            db.a_2 columnFactory = node.a();
            if (!(composer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            composer.E();
            if (composer.r()) {
                composer.O(columnFactory);
            } else {
                composer.x();
            }
            i0.m_2 columnUpdater = i4_2.a(composer);
            i4_2.c(columnUpdater, columnPolicy, node.c());
            i4_2.c(columnUpdater, columnLocals, node.e());
            db.p_2 columnSetHash = node.b();
            if (columnUpdater.r() || !p_2.b(columnUpdater.i(), columnHash)) {
                columnUpdater.D(columnHash);
                columnUpdater.u(columnHash, columnSetHash);
            }
            i4_2.c(columnUpdater, columnMaterialized, node.d());
            w.l_2 columnScope = w.l_2.a;
            Modifier.Companion companion = Modifier.a_5;
            Modifier infoRowBase = SizeKt.m(SizeKt.g(companion, 0.0F, 1, null), null, false, 3, null);
            float smallPadding = 4;
            // The info row spans the width, is padded by smallPadding (4) and uses the background
            // 4281545523L, the same constant both panels below use.
            Modifier infoRowModifier = BackgroundKt.b(PaddingKt.h(infoRowBase,
                    l2.i_2.f(smallPadding)), x1_2.c(4281545523L), null, 2, null);
            u0.b_2.c_2 centerVertically = alignment.h();
            // The info row is centered vertically and arranged with arrangement.f(); the badge
            // comes first and the session name second.
            z_2 infoRowPolicy = b0_2.b(arrangement.f(), centerVertically, composer, 48);
            int infoRowHash = i0.k_2.a(composer, 0);
            i0.y_2 infoRowLocals = composer.t();
            Modifier infoRowMaterialized = ComposedModifierKt.e(composer, infoRowModifier);
            db.a_2 infoRowFactory = node.a();
            if (!(composer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            composer.E();
            if (composer.r()) {
                composer.O(infoRowFactory);
            } else {
                composer.x();
            }
            i0.m_2 infoRowUpdater = i4_2.a(composer);
            i4_2.c(infoRowUpdater, infoRowPolicy, node.c());
            i4_2.c(infoRowUpdater, infoRowLocals, node.e());
            db.p_2 infoRowSetHash = node.b();
            if (infoRowUpdater.r() || !p_2.b(infoRowUpdater.i(), infoRowHash)) {
                infoRowUpdater.D(infoRowHash);
                infoRowUpdater.u(infoRowHash, infoRowSetHash);
            }
            i4_2.c(infoRowUpdater, infoRowMaterialized, node.d());
            w.f0_2 rowScope = w.f0_2.a;
            Modifier badgeBase = PaddingKt.h(companion, l2.i_2.f(smallPadding));
            long badgeColor = x1_2.c(4280295456L);
            float cornerRadius = 2;
            // The badge layers padding 4, color 4280295456L with a corner shape from radius 2, and
            // an inner padding of 6. The same color backs the RecordingTimeLeftPanel label and the
            // SessionView list.
            Modifier badgeBackground = BackgroundKt.a(badgeBase, badgeColor, c0.g_2.c(l2.i_2.f(cornerRadius)));
            float badgePadding = 6;
            Modifier badgeModifier = PaddingKt.h(badgeBackground, l2.i_2.f(badgePadding));
            z_2 badgePolicy = BoxKt.h(alignment.n(), false);
            int badgeHash = i0.k_2.a(composer, 0);
            i0.y_2 badgeLocals = composer.t();
            Modifier badgeMaterialized = ComposedModifierKt.e(composer, badgeModifier);
            db.a_2 badgeFactory = node.a();
            if (!(composer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            composer.E();
            if (composer.r()) {
                composer.O(badgeFactory);
            } else {
                composer.x();
            }
            i0.m_2 badgeUpdater = i4_2.a(composer);
            i4_2.c(badgeUpdater, badgePolicy, node.c());
            i4_2.c(badgeUpdater, badgeLocals, node.e());
            db.p_2 badgeSetHash = node.b();
            if (badgeUpdater.r() || !p_2.b(badgeUpdater.i(), badgeHash)) {
                badgeUpdater.D(badgeHash);
                badgeUpdater.u(badgeHash, badgeSetHash);
            }
            i4_2.c(badgeUpdater, badgeMaterialized, node.d());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // A sampleRate of exactly 1 reads "44.1 kHz" and every other value "48 kHz", followed
            // by the channel count. For example, sampleRate 1 with 2 channels gives "44.1 kHz 2
            // CH", and sampleRate 0 with 8 gives "48 kHz 8 CH".
            String format = (playerControlsState(viewState).getSampleRate() == 1 ? "44.1 kHz" : "48 kHz") + " "
                    + playerControlsState(viewState).getChannelCount() + " CH";
            v1_2.a_2 colors = v1_2.b;
            // Badge text in colors.h(), aligned with k2.i_2.h(k2.i_2.b.a()), at the default size
            // passed as 0L.
            g0.t1_2.b(format, null, colors.h(), 0L, null, null, null, 0L, null, k2.i_2.h(k2.i_2.b.a()), 0L, 0, false, 0,
                    0, null, null, composer, 384, 0, 130554);
            composer.L();
            ((SDRecorderViewState) resolvedViewModel.getViewState().getValue_2()).getSessionCount();
            // A null mixer, media, urec or sessions array leaves sessionList null, which in turn
            // leaves sessionName null.
            Mixer mixer = resolvedViewModel.getMixer();
            MediaConfig media;
            UrecConfig urec;
            NameSlot[] sessions;
            List sessionList;
            if (mixer != null && (media = mixer.media) != null && (urec = media.urec) != null
                    && (sessions = urec.sessions) != null) {
                // The sessions array is turned into a list through ra.l_2.T before the lookup.
                p_2.c(sessions);
                sessionList = ra.l_2.T(sessions);
            } else {
                sessionList = null;
            }
            NameSlot session;
            DataAdapter nameAdapter;
            String sessionName;
            // The lookup position is currentSession - 1, so a current session of 1 addresses the
            // first entry. A null lookup result or a null name adapter leaves sessionName null.
            if (sessionList != null
                    && (session = (NameSlot) r_2.P(sessionList, playerControlsState(viewState).getCurrentSession() - 1)) != null
                    && (nameAdapter = session.name) != null) {
                // The adapter's get() result is cast to String; a value of any other type throws
                // ClassCastException.
                sessionName = (String) nameAdapter.get();
            } else {
                sessionName = null;
            }
            // The session-name text appears only for a non-null name, and that conditional
            // emission is bracketed by composer.g(511008904) and composer.K().
            composer.g(511008904);
            if (sessionName != null) {
                long nameColor = colors.h();
                // The name is indented by badgePadding (6) from the badge and drawn in the same
                // colors.h() as the badge text.
                g0.t1_2.b(sessionName, PaddingKt.l(companion, l2.i_2.f(badgePadding), 0.0F, 0.0F, 0.0F, 14, null),
                        nameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 432, 0,
                        131064);
            }
            composer.K();
            composer.L();
            float panelPadding = 3;
            // The top panel is padded by panelPadding (3), spans the width, takes 1.0F through
            // w.j_2.a in the column scope, and gets a border from s.f_2.f with radius 2 and color
            // 4281545523L over a background of colors.a().
            Modifier topPanelModifier = BackgroundKt.b(s.f_2.f(w.j_2.a(columnScope,
                    SizeKt.g(PaddingKt.h(companion, l2.i_2.f(panelPadding)), 0.0F, 1, null), 1.0F, false, 2,
                    null), l2.i_2.f(cornerRadius), x1_2.c(4281545523L), null, 4, null), colors.a(), null, 2, null);
            // The panel block starts with composer.R(-1003410150), composer.R(212064437) and
            // composer.C() and ends with the composer.C() after r1.t_2.a; the bottom panel repeats
            // this exact sequence.
            composer.R(-1003410150);
            composer.R(212064437);
            composer.C();
            // The density is read on every run, but it reaches the measurer only when the measurer
            // is first created below.
            l2.e_2 topDensity = (l2.e_2) composer.N(CompositionLocalsKt.d());
            // The next five objects are each created only when composer.i() returns the
            // i0.m_2.a.a() sentinel, and are then stored through composer.D. They are the
            // measurer, the scope, a Boolean state starting FALSE, a constraint set over the
            // scope, and a tracker state holding y_2.a.
            Object cachedTopMeasurer = composer.i();
            i0.m_2.a_2 composerCompanion = i0.m_2.a;
            if (cachedTopMeasurer == composerCompanion.a()) {
                cachedTopMeasurer = new o2.a0_2(topDensity);
                composer.D(cachedTopMeasurer);
            }
            o2.a0_2 topMeasurer = (o2.a0_2) cachedTopMeasurer;
            Object cachedTopScope = composer.i();
            if (cachedTopScope == composerCompanion.a()) {
                cachedTopScope = new o2.l_2();
                composer.D(cachedTopScope);
            }
            o2.l_2 topScope = (o2.l_2) cachedTopScope;
            Object cachedTopRemeasure = composer.i();
            if (cachedTopRemeasure == composerCompanion.a()) {
                cachedTopRemeasure = s3_2.h(Boolean.FALSE, null, 2, null);
                composer.D(cachedTopRemeasure);
            }
            t1_2 topRemeasure = (t1_2) cachedTopRemeasure;
            Object cachedTopConstraintSet = composer.i();
            if (cachedTopConstraintSet == composerCompanion.a()) {
                cachedTopConstraintSet = new o2.o_2(topScope);
                composer.D(cachedTopConstraintSet);
            }
            o2.o_2 topConstraintSet = (o2.o_2) cachedTopConstraintSet;
            Object cachedTopTracker = composer.i();
            if (cachedTopTracker == composerCompanion.a()) {
                cachedTopTracker = s3_2.g(y_2.a, s3_2.i());
                composer.D(cachedTopTracker);
            }
            t1_2 topTracker = (t1_2) cachedTopTracker;
            // The policy is rebuilt when composer.n(topMeasurer) or composer.k(257) reports a
            // change; 257 is also the value handed to topMeasurer.i during measurement.
            boolean topPolicyChanged = composer.n(topMeasurer) | composer.k(257);
            Object cachedTopPolicy = composer.i();
            if (topPolicyChanged || cachedTopPolicy == composerCompanion.a()) {
                cachedTopPolicy = new z_2() {
                    @Override
                    public final r1.b0_2 f(r1.d0_2 measureScope, List measurables, long constraints) {
                        topTracker.getValue_2();
                        long size = topMeasurer.i(constraints, measureScope.getLayoutDirection(), topConstraintSet,
                                measurables, 257);
                        topRemeasure.getValue_2();
                        return c0_2.b(measureScope, l2.t_2.g(size), l2.t_2.f(size), null,
                                new TopPanelLayout(topMeasurer, measurables), 4, null);
                    }
                };
                composer.D(cachedTopPolicy);
            }
            z_2 topPanelPolicy = (z_2) cachedTopPolicy;
            Object cachedTopHelpersChanged = composer.i();
            // Created once with no key, since every object it touches is one of the slot-kept
            // objects above.
            if (cachedTopHelpersChanged == composerCompanion.a()) {
                final class TopHelpersChanged extends q_2 implements db.a_2 {
                    public TopHelpersChanged() {
                        super(0);
                    }

                    /**
                     * Flips the Boolean in topRemeasure, which the measure policy reads, and calls
                     * topConstraintSet.j(true).
                     */
                    public final void invoke() {
                        t1_2 requester = topRemeasure;
                        requester.setValue(!(Boolean) requester.getValue_2());
                        topConstraintSet.j(true);
                    }

                    @Override
                    public Object c() {
                        invoke();
                        return y_2.a;
                    }
                }
                cachedTopHelpersChanged = new TopHelpersChanged();
                composer.D(cachedTopHelpersChanged);
            }
            db.a_2 onTopHelpersChanged = (db.a_2) cachedTopHelpersChanged;
            // The semantics object is rebuilt only when composer.n(topMeasurer) reports a change;
            // its invoke passes the semantics receiver and topMeasurer to o2.d0_2.a.
            boolean topSemanticsChanged = composer.n(topMeasurer);
            Object cachedTopSemantics = composer.i();
            if (topSemanticsChanged || cachedTopSemantics == composerCompanion.a()) {
                final class TopSemantics extends q_2 implements db.l_2 {
                    public TopSemantics() {
                        super(1);
                    }

                    public final void invoke(y1.v_2 semantics) {
                        o2.d0_2.a(semantics, topMeasurer);
                    }

                    @Override
                    public Object k(Object semantics) {
                        invoke((y1.v_2) semantics);
                        return y_2.a;
                    }
                }
                cachedTopSemantics = new TopSemantics();
                composer.D(cachedTopSemantics);
            }
            final class TopPanelContent extends q_2 implements db.p_2 {
                public TopPanelContent() {
                    super(2);
                }

                /**
                 * (contentFlags & 3) == 2 together with contentComposer.F() passes over the
                 * content. For example, contentFlags 2 qualifies, while 0 or 3 always runs it.
                 */
                public final void invoke(i0.m_2 contentComposer, int contentFlags) {
                    if ((contentFlags & 3) == 2 && contentComposer.F()) {
                        contentComposer.f();
                    } else {
                        if (i0.p_2.H()) {
                            i0.p_2.Q(1200550679, contentFlags, -1,
                                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)");
                        }
                        // Writes y_2.a into topTracker on every content run; the measure policy
                        // reads this state before measuring.
                        topTracker.setValue(y_2.a);
                        // helpersHash records topScope.f() before topScope.g() and the child. If
                        // f() differs afterwards, onTopHelpersChanged is handed to i0.p0_2.h with
                        // contentComposer.
                        int helpersHash = topScope.f();
                        topScope.g();
                        // PlayerTopPanel gets a modifier built with SizeKt.e, a null view model
                        // and defaults 2, and it resolves its view model itself.
                        PlayerTopPanelKt.PlayerTopPanel(SizeKt.e(Modifier.a_5, 0.0F, 1, null), null, contentComposer, 6,
                                2);
                        if (topScope.f() != helpersHash) {
                            i0.p0_2.h(onTopHelpersChanged, contentComposer, 6);
                        }
                        if (i0.p_2.H()) {
                            i0.p_2.P();
                        }
                    }
                }

                @Override
                public Object i(Object first, Object second) {
                    invoke((i0.m_2) first, ((Number) second).intValue());
                    return y_2.a;
                }
            }
            // r1.t_2.a receives the panel modifier with the cached semantics added, the content
            // under key 1200550679, and topPanelPolicy.
            r1.t_2.a(y1.m_2.c(topPanelModifier, false, (db.l_2) cachedTopSemantics, 1, null),
                    q0.c_2.e(1200550679, true, new TopPanelContent(), composer, 54), topPanelPolicy, composer, 48, 0);
            composer.C();
            // Between the panels, g0_2.a is given a full-width modifier of height smallPadding
            // (4).
            g0_2.a(SizeKt.h(SizeKt.g(companion, 0.0F, 1, null), l2.i_2.f(smallPadding)), composer, 6);
            // Unlike the top panel, the bottom panel has no column weight and a fixed height of
            // 60; it uses the same padding, radius and border color.
            Modifier bottomPanelModifier = s.f_2.f(SizeKt.h(SizeKt.g(PaddingKt.h(companion,
                    l2.i_2.f(panelPadding)), 0.0F, 1, null), l2.i_2.f(60)), l2.i_2.f(cornerRadius),
                    x1_2.c(4281545523L), null, 4, null);
            // The bottom block repeats the top block step for step with its own measurer, scope,
            // Boolean state, constraint set and tracker, so the two panels share no measurement
            // state.
            composer.R(-1003410150);
            composer.R(212064437);
            composer.C();
            l2.e_2 bottomDensity = (l2.e_2) composer.N(CompositionLocalsKt.d());
            Object cachedBottomMeasurer = composer.i();
            if (cachedBottomMeasurer == composerCompanion.a()) {
                cachedBottomMeasurer = new o2.a0_2(bottomDensity);
                composer.D(cachedBottomMeasurer);
            }
            o2.a0_2 bottomMeasurer = (o2.a0_2) cachedBottomMeasurer;
            Object cachedBottomScope = composer.i();
            if (cachedBottomScope == composerCompanion.a()) {
                cachedBottomScope = new o2.l_2();
                composer.D(cachedBottomScope);
            }
            o2.l_2 bottomScope = (o2.l_2) cachedBottomScope;
            Object cachedBottomRemeasure = composer.i();
            if (cachedBottomRemeasure == composerCompanion.a()) {
                cachedBottomRemeasure = s3_2.h(Boolean.FALSE, null, 2, null);
                composer.D(cachedBottomRemeasure);
            }
            t1_2 bottomRemeasure = (t1_2) cachedBottomRemeasure;
            Object cachedBottomConstraintSet = composer.i();
            if (cachedBottomConstraintSet == composerCompanion.a()) {
                cachedBottomConstraintSet = new o2.o_2(bottomScope);
                composer.D(cachedBottomConstraintSet);
            }
            o2.o_2 bottomConstraintSet = (o2.o_2) cachedBottomConstraintSet;
            Object cachedBottomTracker = composer.i();
            if (cachedBottomTracker == composerCompanion.a()) {
                cachedBottomTracker = s3_2.g(y_2.a, s3_2.i());
                composer.D(cachedBottomTracker);
            }
            t1_2 bottomTracker = (t1_2) cachedBottomTracker;
            // Same rebuild rule as the top policy: a change reported for bottomMeasurer or for
            // 257.
            boolean bottomPolicyChanged = composer.n(bottomMeasurer) | composer.k(257);
            Object cachedBottomPolicy = composer.i();
            if (bottomPolicyChanged || cachedBottomPolicy == composerCompanion.a()) {
                cachedBottomPolicy = new z_2() {
                    @Override
                    public final r1.b0_2 f(r1.d0_2 measureScope, List measurables, long constraints) {
                        // Same read, measure, read order as the top policy, with the children
                        // placed through BottomPanelLayout.
                        bottomTracker.getValue_2();
                        long size = bottomMeasurer.i(constraints, measureScope.getLayoutDirection(),
                                bottomConstraintSet, measurables, 257);
                        bottomRemeasure.getValue_2();
                        return c0_2.b(measureScope, l2.t_2.g(size), l2.t_2.f(size), null,
                                new BottomPanelLayout(bottomMeasurer, measurables), 4, null);
                    }
                };
                composer.D(cachedBottomPolicy);
            }
            z_2 bottomPanelPolicy = (z_2) cachedBottomPolicy;
            Object cachedBottomHelpersChanged = composer.i();
            if (cachedBottomHelpersChanged == composerCompanion.a()) {
                final class BottomHelpersChanged extends q_2 implements db.a_2 {
                    public BottomHelpersChanged() {
                        super(0);
                    }

                    /**
                     * Flips bottomRemeasure and calls bottomConstraintSet.j(true), the bottom
                     * counterpart of TopHelpersChanged.
                     */
                    public final void invoke() {
                        t1_2 requester = bottomRemeasure;
                        requester.setValue(!(Boolean) requester.getValue_2());
                        bottomConstraintSet.j(true);
                    }

                    @Override
                    public Object c() {
                        invoke();
                        return y_2.a;
                    }
                }
                cachedBottomHelpersChanged = new BottomHelpersChanged();
                composer.D(cachedBottomHelpersChanged);
            }
            db.a_2 onBottomHelpersChanged = (db.a_2) cachedBottomHelpersChanged;
            boolean bottomSemanticsChanged = composer.n(bottomMeasurer);
            Object cachedBottomSemantics = composer.i();
            if (bottomSemanticsChanged || cachedBottomSemantics == composerCompanion.a()) {
                final class BottomSemantics extends q_2 implements db.l_2 {
                    public BottomSemantics() {
                        super(1);
                    }

                    public final void invoke(y1.v_2 semantics) {
                        o2.d0_2.a(semantics, bottomMeasurer);
                    }

                    @Override
                    public Object k(Object semantics) {
                        invoke((y1.v_2) semantics);
                        return y_2.a;
                    }
                }
                cachedBottomSemantics = new BottomSemantics();
                composer.D(cachedBottomSemantics);
            }
            final class BottomPanelContent extends q_2 implements db.p_2 {
                public BottomPanelContent() {
                    super(2);
                }

                public final void invoke(i0.m_2 contentComposer, int contentFlags) {
                    if ((contentFlags & 3) == 2 && contentComposer.F()) {
                        contentComposer.f();
                    } else {
                        if (i0.p_2.H()) {
                            i0.p_2.Q(1200550679, contentFlags, -1,
                                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)");
                        }
                        // Same tracker write and helper-hash comparison as TopPanelContent, using
                        // the bottom objects.
                        bottomTracker.setValue(y_2.a);
                        int helpersHash = bottomScope.f();
                        bottomScope.g();
                        // PlayerBottomPanel also gets a null view model and defaults 2.
                        PlayerBottomPanelKt.PlayerBottomPanel(SizeKt.e(Modifier.a_5, 0.0F, 1, null), null,
                                contentComposer, 6, 2);
                        if (bottomScope.f() != helpersHash) {
                            i0.p0_2.h(onBottomHelpersChanged, contentComposer, 6);
                        }
                        if (i0.p_2.H()) {
                            i0.p_2.P();
                        }
                    }
                }

                @Override
                public Object i(Object first, Object second) {
                    invoke((i0.m_2) first, ((Number) second).intValue());
                    return y_2.a;
                }
            }
            r1.t_2.a(y1.m_2.c(bottomPanelModifier, false, (db.l_2) cachedBottomSemantics, 1, null),
                    q0.c_2.e(1200550679, true, new BottomPanelContent(), composer, 54), bottomPanelPolicy, composer, 48,
                    0);
            composer.C();
            // A null view model with defaults 1 makes RecordingTimeLeftPanel resolve its own
            // PlayerViewModel from the owner.
            RecordingTimeLeftPanel(null, composer, 0, 1);
            composer.L();
            if (i0.p_2.H()) {
                i0.p_2.P();
            }
        }
        b3_2 restartScope = composer.T();
        if (restartScope != null) {
            PlayerViewModel restartViewModel = resolvedViewModel;
            final class Restart extends q_2 implements db.p_2 {
                Restart() {
                    super(2);
                }

                public final void invoke(i0.m_2 restartComposer, int ignored) {
                    SdRecorderKt.PlayerControlsView(modifier, restartViewModel, restartComposer, p2_2.a(changed | 1),
                            defaults);
                }

                @Override
                public Object i(Object first, Object second) {
                    invoke((i0.m_2) first, ((Number) second).intValue());
                    return y_2.a;
                }
            }
            restartScope.a(new Restart());
        }
    }

    /**
     * Same cast as abSwitchState, for the badge and session lookups.
     */
    private static final SDRecorderViewState playerControlsState(t1_2 state) {
        return (SDRecorderViewState) state.getValue_2();
    }

    /**
     * A row with a bordered box showing c() of the split time for the selected card, an element
     * from x_2.a, and a spacer. When the selected card's time string is non-empty, "REC TIME
     * LEFT:" follows with d() of the split.
     */
    private static final void RecordingTimeLeftPanel(PlayerViewModel viewModel, i0.m_2 parentComposer, int changed,
            int defaults) {
        int dirty = changed;
        i0.m_2 composer = parentComposer.A(804575241);
        // With a single parameter, defaults bit 1 marks the view model and 2 is or-ed into dirty.
        // With changed 0 that gives dirty 2, and 2 & 0xb is 2, so the body may be passed over.
        // With changed 8, dirty is 10 and 10 & 0xb is 10, so the body runs.
        int viewModelDefault = defaults & 1;
        if (viewModelDefault != 0) {
            dirty = changed | 2;
        }
        PlayerViewModel resolvedViewModel;
        if (viewModelDefault == 1 && (dirty & 0xb) == 2 && composer.F()) {
            composer.f();
            resolvedViewModel = viewModel;
        } else {
            composer.z();
            if ((changed & 1) != 0 && !composer.v()) {
                composer.f();
                if (viewModelDefault != 0) {
                    // Bits 0xe are this function's view-model slot, cleared once the view model is
                    // reused or taken from the owner.
                    dirty &= ~0xe;
                }
                resolvedViewModel = viewModel;
            } else if (viewModelDefault != 0) {
                composer.g(1729797275);
                ViewModelStoreOwner owner = b4.a_2.a_5.a(composer, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                a4.a_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).t() : a4.a_2.a_3.b;
                ViewModel created = b4.c_2.b(f0_2.b(PlayerViewModel.class), owner, null, null, extras, composer, 0, 0);
                composer.K();
                resolvedViewModel = (PlayerViewModel) created;
                dirty &= ~0xe;
            } else {
                resolvedViewModel = viewModel;
            }
            composer.M();
            if (i0.p_2.H()) {
                i0.p_2.Q(804575241, dirty, -1,
                        "com.pelvenix.mxmix.screens.recorder.RecordingTimeLeftPanel (SdRecorder.kt:137)");
            }
            u0.b_2.c_2 centerVertically = u0.b_2.a.h();
            Modifier.Companion companion = Modifier.a_5;
            z_2 rowPolicy = b0_2.b(w.a_2.a.f(), centerVertically, composer, 48);
            int rowHash = i0.k_2.a(composer, 0);
            i0.y_2 rowLocals = composer.t();
            // The row has no caller modifier; only the companion is materialized, and it is
            // centered vertically with arrangement.f().
            Modifier rowMaterialized = ComposedModifierKt.e(composer, companion);
            t1.g_2.a_2 node = t1.g_2.i;
            db.a_2 rowFactory = node.a();
            if (!(composer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            composer.E();
            if (composer.r()) {
                composer.O(rowFactory);
            } else {
                composer.x();
            }
            i0.m_2 rowUpdater = i4_2.a(composer);
            i4_2.c(rowUpdater, rowPolicy, node.c());
            i4_2.c(rowUpdater, rowLocals, node.e());
            db.p_2 rowSetHash = node.b();
            if (rowUpdater.r() || !p_2.b(rowUpdater.i(), rowHash)) {
                rowUpdater.D(rowHash);
                rowUpdater.u(rowHash, rowSetHash);
            }
            i4_2.c(rowUpdater, rowMaterialized, node.d());
            w.f0_2 rowScope = w.f0_2.a;
            t1_2 viewState = resolvedViewModel.getViewState();
            // Card 0 uses recTimeLeftA and every other selectedCard value uses recTimeLeftB. The
            // c() part of splitRecTime's result is cast to String for the left box.
            String timeLabel = (String) MixerUiHelpersKt.splitRecTime(
                    ((SDRecorderViewState) viewState.getValue_2()).getSelectedCard() == 0
                    ? ((SDRecorderViewState) viewState.getValue_2()).getRecTimeLeftA()
                    : ((SDRecorderViewState) viewState.getValue_2()).getRecTimeLeftB()).c();
            float smallPadding = 4;
            // smallPadding (4) is passed as the first and fourth padding values around the label.
            Modifier labelPadding = PaddingKt.l(companion, l2.i_2.f(smallPadding), 0.0F, 0.0F,
                    l2.i_2.f(smallPadding), 6, null);
            float borderWidth = l2.i_2.f(1);
            long borderColor = x1_2.c(4281216558L);
            float narrow = 2;
            // The label has a border of width 1 in 4281216558L with corner radius narrow (2) over
            // background 4280295456L, then an inner padding of 8.
            Modifier labelBackground = BackgroundKt.b(s.f_2.e(labelPadding, borderWidth, borderColor,
                    c0.g_2.c(l2.i_2.f(narrow))), x1_2.c(4280295456L), null, 2, null);
            float innerPadding = 8;
            Modifier labelModifier = PaddingKt.h(labelBackground, l2.i_2.f(innerPadding));
            v1_2.a_2 colors = v1_2.b;
            // The label is drawn at size 10 in colors.c(), text-aligned with k2.i_2.h.
            g0.t1_2.b(timeLabel, labelModifier, colors.c(), l2.y_2.d(10), null, null, null, 0L, null,
                    k2.i_2.h(k2.i_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130544);
            long dividerColor = colors.c();
            float dividerPadding = 20;
            // x_2.a is given padding 20 on two sides, sizes 24 and narrow (2), and colors.c().
            x_2.a(SizeKt.k(SizeKt.h(PaddingKt.l(companion, l2.i_2.f(dividerPadding), 0.0F,
                    l2.i_2.f(dividerPadding), 0.0F, 10, null), l2.i_2.f(24)), l2.i_2.f(narrow)), dividerColor, 0.0F,
                    0.0F, composer, 54, 12);
            // The spacer built with 1.0F through d0_2.a takes the space between the divider and
            // the trailing text.
            g0_2.a(d0_2.a(rowScope, companion, 1.0F, false, 2, null), composer, 0);
            // With card 0 selected and an empty A time, the else branch runs but shows nothing on
            // the right, as B's time is shown only for the other card. Meanwhile the left box
            // still uses the split of the empty A string.
            if (((SDRecorderViewState) viewState.getValue_2()).getSelectedCard() == 0
                    && ((SDRecorderViewState) viewState.getValue_2()).getRecTimeLeftA().length() > 0) {
                // Distinct keys, -285096855 here and -285096567 in the else branch, keep the two
                // branches in separate brackets.
                composer.g(-285096855);
                g0.t1_2.b("REC TIME LEFT:   ", null, w1.c_2.a(R.color.greyTextColor, composer, 6), l2.y_2.d(16), null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                // d() of the split A string follows the fixed label, with innerPadding (8) as the
                // third padding value; both texts use R.color.greyTextColor at size 16.
                g0.t1_2.b((String) MixerUiHelpersKt.splitRecTime(
                        ((SDRecorderViewState) viewState.getValue_2()).getRecTimeLeftA()).d(),
                        PaddingKt.l(companion, 0.0F, 0.0F, l2.i_2.f(innerPadding), 0.0F, 11, null),
                        w1.c_2.a(R.color.greyTextColor, composer, 6), l2.y_2.d(16), null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                composer.K();
            } else {
                composer.g(-285096567);
                // When card 0 is selected or the B time is empty, nothing is shown on the right,
                // but the group opened above is still closed.
                if (((SDRecorderViewState) viewState.getValue_2()).getSelectedCard() != 0
                        && ((SDRecorderViewState) viewState.getValue_2()).getRecTimeLeftB().length() > 0) {
                    // Card B's texts mirror card A's: same label, color, size and padding, with
                    // d() taken from recTimeLeftB.
                    long labelColor = w1.c_2.a(R.color.greyTextColor, composer, 6);
                    long labelSize = l2.y_2.d(16);
                    g0.t1_2.b("REC TIME LEFT:   ", null, labelColor, labelSize, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    g0.t1_2.b((String) MixerUiHelpersKt.splitRecTime(
                            ((SDRecorderViewState) viewState.getValue_2()).getRecTimeLeftB()).d(),
                            PaddingKt.l(companion, 0.0F, 0.0F, l2.i_2.f(innerPadding), 0.0F, 11, null),
                            w1.c_2.a(R.color.greyTextColor, composer, 6), l2.y_2.d(16), null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
                }
                composer.K();
            }
            composer.L();
            if (i0.p_2.H()) {
                i0.p_2.P();
            }
        }
        b3_2 restartScope = composer.T();
        if (restartScope != null) {
            PlayerViewModel restartViewModel = resolvedViewModel;
            final class Restart extends q_2 implements db.p_2 {
                Restart() {
                    super(2);
                }

                public final void invoke(i0.m_2 restartComposer, int ignored) {
                    // The function is private, so the Restart calls back through
                    // accessRecordingTimeLeftPanel with the resolved view model.
                    SdRecorderKt.accessRecordingTimeLeftPanel(restartViewModel, restartComposer, p2_2.a(changed | 1),
                            defaults);
                }

                @Override
                public Object i(Object first, Object second) {
                    invoke((i0.m_2) first, ((Number) second).intValue());
                    return y_2.a;
                }
            }
            restartScope.a(new Restart());
        }
    }

    /**
     * A 36-high, full-width row whose children are placed by a constraint measurer: ABSwitch, the
     * given icon at size 24, and a title of "SD CARD 1" or "SD CARD 2" constrained against the
     * icon. It has no branch that passes over its body.
     */
    public static final void RowWithIconText(Modifier modifier, g1.b_2 icon, db.a_2 onArrowClick,
            PlayerViewModel viewModel, i0.m_2 parentComposer, int changed, int defaults) {
        p_2.f(icon, "icon");
        p_2.f(onArrowClick, "onArrowClick");
        i0.m_2 composer = parentComposer.A(26602058);
        Modifier resolvedModifier;
        // defaults bit 1 replaces the modifier with the Modifier companion.
        if ((defaults & 1) != 0) {
            resolvedModifier = Modifier.a_5;
        } else {
            resolvedModifier = modifier;
        }
        int dirty;
        PlayerViewModel resolvedViewModel;
        // defaults bit 8 marks the view model as missing; it is then obtained from the owner in
        // the same way as elsewhere, with no changed-bit-0 shortcut.
        if ((defaults & 8) != 0) {
            composer.g(1729797275);
            ViewModelStoreOwner owner = b4.a_2.a_5.a(composer, 6);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            a4.a_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).t() : a4.a_2.a_3.b;
            ViewModel created = b4.c_2.b(f0_2.b(PlayerViewModel.class), owner, null, null, extras, composer, 0, 0);
            composer.K();
            resolvedViewModel = (PlayerViewModel) created;
            // The three bits 0x1c00 are cleared whenever the viewModel argument is replaced by the
            // owner's instance.
            dirty = changed & ~0x1c00;
        } else {
            resolvedViewModel = viewModel;
            dirty = changed;
        }
        if (i0.p_2.H()) {
            i0.p_2.Q(26602058, dirty, -1, "com.pelvenix.mxmix.screens.recorder.RowWithIconText (SdRecorder.kt:189)");
        }
        // The row fills the width, is given height 36 through SizeKt.h, and uses background
        // 4280032284L, the same color ABSwitch's row uses.
        Modifier rowModifier = BackgroundKt.b(SizeKt.h(SizeKt.g(resolvedModifier, 0.0F, 1, null), l2.i_2.f(36)),
                x1_2.c(4280032284L), null, 2, null);
        // The same R, R, C opening and slot-kept measurer, scope, Boolean state, constraint set
        // and tracker as the PlayerControlsView panels, here for a single layout.
        composer.R(-1003410150);
        composer.R(212064437);
        composer.C();
        l2.e_2 density = (l2.e_2) composer.N(CompositionLocalsKt.d());
        Object cachedMeasurer = composer.i();
        i0.m_2.a_2 composerCompanion = i0.m_2.a;
        if (cachedMeasurer == composerCompanion.a()) {
            cachedMeasurer = new o2.a0_2(density);
            composer.D(cachedMeasurer);
        }
        o2.a0_2 measurer = (o2.a0_2) cachedMeasurer;
        Object cachedScope = composer.i();
        if (cachedScope == composerCompanion.a()) {
            cachedScope = new o2.l_2();
            composer.D(cachedScope);
        }
        o2.l_2 scope = (o2.l_2) cachedScope;
        Object cachedRemeasure = composer.i();
        if (cachedRemeasure == composerCompanion.a()) {
            cachedRemeasure = s3_2.h(Boolean.FALSE, null, 2, null);
            composer.D(cachedRemeasure);
        }
        t1_2 remeasureRequester = (t1_2) cachedRemeasure;
        Object cachedConstraintSet = composer.i();
        if (cachedConstraintSet == composerCompanion.a()) {
            cachedConstraintSet = new o2.o_2(scope);
            composer.D(cachedConstraintSet);
        }
        o2.o_2 constraintSet = (o2.o_2) cachedConstraintSet;
        Object cachedTracker = composer.i();
        if (cachedTracker == composerCompanion.a()) {
            cachedTracker = s3_2.g(y_2.a, s3_2.i());
            composer.D(cachedTracker);
        }
        t1_2 contentTracker = (t1_2) cachedTracker;
        // Same rebuild rule as the panel policies: a change reported for measurer or for 257.
        boolean policyChanged = composer.n(measurer) | composer.k(257);
        Object cachedPolicy = composer.i();
        if (policyChanged || cachedPolicy == composerCompanion.a()) {
            z_2 policy = new z_2() {
                @Override
                public final r1.b0_2 f(r1.d0_2 measureScope, List measurables, long constraints) {
                    // Same read, measure, read order as the panel policies, with the children
                    // placed through RowWithIconTextLayout.
                    contentTracker.getValue_2();
                    long size = measurer.i(constraints, measureScope.getLayoutDirection(), constraintSet, measurables,
                            257);
                    remeasureRequester.getValue_2();
                    return c0_2.b(measureScope, l2.t_2.g(size), l2.t_2.f(size), null,
                            new RowWithIconTextLayout(measurer, measurables), 4, null);
                }
            };
            // The new policy is stored through composer.D before it is used, so later runs find it
            // in the slot.
            composer.D(policy);
            cachedPolicy = policy;
        }
        z_2 rowPolicy = (z_2) cachedPolicy;
        Object cachedHelpersChanged = composer.i();
        if (cachedHelpersChanged == composerCompanion.a()) {
            final class HelpersChanged extends q_2 implements db.a_2 {
                public HelpersChanged() {
                    super(0);
                }

                /**
                 * Flips remeasureRequester and calls constraintSet.j(true), the same as the panel
                 * helpers.
                 */
                public final void invoke() {
                    t1_2 requester = remeasureRequester;
                    requester.setValue(!(Boolean) requester.getValue_2());
                    constraintSet.j(true);
                }

                @Override
                public Object c() {
                    invoke();
                    return y_2.a;
                }
            }
            cachedHelpersChanged = new HelpersChanged();
            composer.D(cachedHelpersChanged);
        }
        db.a_2 onHelpersChanged = (db.a_2) cachedHelpersChanged;
        boolean semanticsChanged = composer.n(measurer);
        Object cachedSemantics = composer.i();
        if (semanticsChanged || cachedSemantics == composerCompanion.a()) {
            final class LayoutSemantics extends q_2 implements db.l_2 {
                public LayoutSemantics() {
                    super(1);
                }

                public final void invoke(y1.v_2 semantics) {
                    o2.d0_2.a(semantics, measurer);
                }

                @Override
                public Object k(Object semantics) {
                    invoke((y1.v_2) semantics);
                    return y_2.a;
                }
            }
            cachedSemantics = new LayoutSemantics();
            composer.D(cachedSemantics);
        }
        Modifier semanticsModifier = y1.m_2.c(rowModifier, false, (db.l_2) cachedSemantics, 1, null);
        // Copies used by RowContent and by the Restart, which re-enters with the modifier and view
        // model actually used.
        Modifier restartModifier = resolvedModifier;
        PlayerViewModel stateViewModel = resolvedViewModel;
        final class RowContent extends q_2 implements db.p_2 {
            public RowContent() {
                super(2);
            }

            public final void invoke(i0.m_2 contentComposer, int contentFlags) {
                // Same contentFlags & 3 test as the panel content.
                if ((contentFlags & 3) == 2 && contentComposer.F()) {
                    contentComposer.f();
                } else {
                    if (i0.p_2.H()) {
                        i0.p_2.Q(1200550679, contentFlags, -1,
                                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)");
                    }
                    // Same tracker write as the panel content; the measure policy reads
                    // contentTracker first.
                    contentTracker.setValue(y_2.a);
                    int helpersHash = scope.f();
                    scope.g();
                    o2.l_2 layoutScope = scope;
                    // Of the references from layoutScope.k(), a() anchors the icon, b() the title
                    // and e() the switch.
                    o2.l_2.b_2 refs = layoutScope.k();
                    o2.f_2 iconRef = refs.a();
                    o2.f_2 titleRef = refs.b();
                    refs.c();
                    refs.d();
                    o2.f_2 switchRef = refs.e();
                    Modifier.Companion companion = Modifier.a_5;
                    // ABSwitch is placed at switchRef with AbSwitchConstraints.INSTANCE, changed 0
                    // and defaults 2, so it resolves its own view model.
                    SdRecorderKt.ABSwitch(layoutScope.i(companion, switchRef, AbSwitchConstraints.INSTANCE), null,
                            contentComposer, 0, 2);
                    v1_2.a_2 colors = v1_2.b;
                    long iconTint = colors.h();
                    // The icon is given size 24 and is placed at iconRef with
                    // IconConstraints.INSTANCE, tinted colors.h().
                    Modifier iconModifier = layoutScope.i(SizeKt.h(companion, l2.i_2.f(24)), iconRef,
                            IconConstraints.INSTANCE);
                    g0.n0_2.a(icon, "", iconModifier, iconTint, contentComposer, 3128, 0);
                    // selectedCard 0 gives "SD CARD 1", and every other value, including
                    // out-of-range ones, gives "SD CARD 2". It is read from stateViewModel on each
                    // content run.
                    String title = ((SDRecorderViewState) stateViewModel.getViewState().getValue_2()).getSelectedCard() == 0
                            ? "SD CARD 1" : "SD CARD 2";
                    long titleColor = colors.h();
                    Modifier titlePadding = PaddingKt.h(companion, l2.i_2.f(4));
                    contentComposer.g(-1457611731);
                    // A TitleConstraints built on iconRef is reused until
                    // contentComposer.Q(iconRef) reports a change or the slot holds the sentinel,
                    // and it is bracketed by key -1457611731.
                    boolean refChanged = contentComposer.Q(iconRef);
                    Object cachedTitleConstraints = contentComposer.i();
                    if (refChanged || cachedTitleConstraints == i0.m_2.a.a()) {
                        cachedTitleConstraints = new TitleConstraints(iconRef);
                        contentComposer.D(cachedTitleConstraints);
                    }
                    db.l_2 titleConstraints = (db.l_2) cachedTitleConstraints;
                    contentComposer.K();
                    g0.t1_2.b(title, layoutScope.i(titlePadding, titleRef, titleConstraints), titleColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 384, 0, 131064);
                    // As in the panels, a changed scope.f() hands onHelpersChanged to i0.p0_2.h.
                    if (scope.f() != helpersHash) {
                        i0.p0_2.h(onHelpersChanged, contentComposer, 6);
                    }
                    if (i0.p_2.H()) {
                        i0.p_2.P();
                    }
                }
            }

            @Override
            public Object i(Object first, Object second) {
                invoke((i0.m_2) first, ((Number) second).intValue());
                return y_2.a;
            }
        }
        r1.t_2.a(semanticsModifier, q0.c_2.e(1200550679, true, new RowContent(), composer, 54), rowPolicy, composer, 48,
                0);
        composer.C();
        if (i0.p_2.H()) {
            i0.p_2.P();
        }
        b3_2 restartScope = composer.T();
        if (restartScope != null) {
            final class Restart extends q_2 implements db.p_2 {
                Restart() {
                    super(2);
                }

                public final void invoke(i0.m_2 restartComposer, int ignored) {
                    // defaults is passed unchanged, so when bit 8 is set a re-entry takes the
                    // owner branch again and replaces the stateViewModel argument.
                    SdRecorderKt.RowWithIconText(restartModifier, icon, onArrowClick, stateViewModel, restartComposer,
                            p2_2.a(changed | 1), defaults);
                }

                @Override
                public Object i(Object first, Object second) {
                    invoke((i0.m_2) first, ((Number) second).intValue());
                    return y_2.a;
                }
            }
            restartScope.a(new Restart());
        }
    }

    /**
     * Screen entry point: a row filling the available size over background v1_2.b.a(), holding one
     * SdCardPanel titled "SD CARD 1" with SdCardPanelContent.INSTANCE as its content.
     */
    public static final void SDRecorder(Modifier modifier, PlayerViewModel viewModel, i0.m_2 parentComposer,
            int changed, int defaults) {
        i0.m_2 composer = parentComposer.A(-47458918);
        int modifierDefault = defaults & 1;
        int dirty;
        // Worked case: defaults 3 with changed 0 gives dirty 6, and 6 & 0xb is 2. An unchanged
        // supplied modifier gives 2 and also matches, while a changed one gives 4 and fails.
        // Unlike the other functions, 0x10 is never added here, and the skip test masks with 0xb.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.Q(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int viewModelDefault = defaults & 2;
        if (viewModelDefault == 2 && (dirty & 0xb) == 2 && composer.F()) {
            composer.f();
        } else {
            composer.z();
            // When bit 0 of changed is set and composer.v() is false, the supplied modifier and
            // view model are kept as they came in.
            if ((changed & 1) != 0 && !composer.v()) {
                composer.f();
                if (viewModelDefault != 0) {
                    dirty &= ~0x70;
                }
            } else {
                // On the other path, a defaulted modifier becomes the Modifier companion before it
                // is used in the layout below.
                if (modifierDefault != 0) {
                    modifier = Modifier.a_5;
                }
                if (viewModelDefault != 0) {
                    composer.g(1729797275);
                    ViewModelStoreOwner owner = b4.a_2.a_5.a(composer, 6);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    a4.a_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).t() : a4.a_2.a_3.b;
                    ViewModel created = b4.c_2.b(f0_2.b(PlayerViewModel.class), owner, null, null, extras, composer, 0,
                            0);
                    composer.K();
                    viewModel = (PlayerViewModel) created;
                    dirty &= ~0x70;
                }
            }
            composer.M();
            if (i0.p_2.H()) {
                i0.p_2.Q(-47458918, dirty, -1, "com.pelvenix.mxmix.screens.recorder.SDRecorder (SdRecorder.kt:51)");
            }
            // contentModifier fills the available size, paints v1_2.b.a() and is padded by 4
            // through PaddingKt.j.
            Modifier contentModifier = PaddingKt.j(BackgroundKt.b(SizeKt.e(modifier,
                    0.0F, 1, null), v1_2.b.a(), null, 2, null), 0.0F, l2.i_2.f(4), 1, null);
            z_2 rowPolicy = b0_2.b(w.a_2.a.f(), u0.b_2.a.k(), composer, 0);
            int rowHash = i0.k_2.a(composer, 0);
            i0.y_2 rowLocals = composer.t();
            Modifier rowMaterialized = ComposedModifierKt.e(composer, contentModifier);
            t1.g_2.a_2 node = t1.g_2.i;
            db.a_2 rowFactory = node.a();
            if (!(composer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            composer.E();
            if (composer.r()) {
                composer.O(rowFactory);
            } else {
                composer.x();
            }
            i0.m_2 rowUpdater = i4_2.a(composer);
            i4_2.c(rowUpdater, rowPolicy, node.c());
            i4_2.c(rowUpdater, rowLocals, node.e());
            db.p_2 rowSetHash = node.b();
            if (rowUpdater.r() || !p_2.b(rowUpdater.i(), rowHash)) {
                rowUpdater.D(rowHash);
                rowUpdater.u(rowHash, rowSetHash);
            }
            i4_2.c(rowUpdater, rowMaterialized, node.d());
            // The panel's modifier is built from modifier, not contentModifier, so the caller's
            // modifier reaches both the row and the panel. The 390 and 8 are its own changed and
            // defaults masks.
            SdCardPanelKt.SdCardPanel("SD CARD 1", d0_2.a(w.f0_2.a, modifier, 1.0F, false, 2, null),
                    SdCardPanelContent.INSTANCE, null, composer, 390, 8);
            composer.L();
            if (i0.p_2.H()) {
                i0.p_2.P();
            }
        }
        b3_2 restartScope = composer.T();
        if (restartScope != null) {
            // The Restart re-enters with the possibly replaced modifier and view model and the
            // original defaults.
            Modifier restartModifier = modifier;
            PlayerViewModel restartViewModel = viewModel;
            final class Restart extends q_2 implements db.p_2 {
                Restart() {
                    super(2);
                }

                public final void invoke(i0.m_2 restartComposer, int ignored) {
                    SdRecorderKt.SDRecorder(restartModifier, restartViewModel, restartComposer, p2_2.a(changed | 1),
                            defaults);
                }

                @Override
                public Object i(Object first, Object second) {
                    invoke((i0.m_2) first, ((Number) second).intValue());
                    return y_2.a;
                }
            }
            restartScope.a(new Restart());
        }
    }

    /**
     * A quarter-width column with a "SESSIONS" header and edit icon above a list of session names.
     * The list is cut to the view state's sessionCount and handed the current session, onEvent and
     * a remembered selected index.
     */
    public static final void SessionView(Modifier modifier, PlayerViewModel viewModel, i0.m_2 parentComposer,
            int changed, int defaults) {
        int flags = changed;
        p_2.f(modifier, "modifier");
        i0.m_2 composer = parentComposer.A(1981245418);
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            flags = (composer.Q(modifier) ? 4 : 2) | changed;
        }
        int viewModelDefault = defaults & 2;
        // Same skip and view-model rules as ABSwitch.
        int dirty = viewModelDefault != 0 ? flags | 0x10 : flags;
        PlayerViewModel resolvedViewModel;
        if (viewModelDefault == 2 && (dirty & 0x5b) == 18 && composer.F()) {
            composer.f();
            resolvedViewModel = viewModel;
        } else {
            composer.z();
            if ((changed & 1) != 0 && !composer.v()) {
                composer.f();
                if (viewModelDefault != 0) {
                    dirty &= ~0x70;
                }
                resolvedViewModel = viewModel;
            } else if (viewModelDefault != 0) {
                composer.g(1729797275);
                ViewModelStoreOwner owner = b4.a_2.a_5.a(composer, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                a4.a_2 extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).t() : a4.a_2.a_3.b;
                ViewModel created = b4.c_2.b(f0_2.b(PlayerViewModel.class), owner, null, null, extras, composer, 0, 0);
                composer.K();
                resolvedViewModel = (PlayerViewModel) created;
                dirty &= ~0x70;
            } else {
                resolvedViewModel = viewModel;
            }
            composer.M();
            if (i0.p_2.H()) {
                i0.p_2.Q(1981245418, dirty, -1, "com.pelvenix.mxmix.screens.recorder.SessionView (SdRecorder.kt:298)");
            }
            resolvedViewModel.getViewState();
            final class OnEventReference extends eb.m_2 implements db.l_2 {
                OnEventReference(Object receiver) {
                    super(1, receiver, PlayerViewModel.class, "onEvent",
                            "onEvent(Lcom/pelvenix/mxmix/screens/recorder/viewmodel/SDCardEvent;)V", 0);
                }

                @Override
                public Object k(Object event) {
                    invoke((SDCardEvent) event);
                    return y_2.a;
                }

                public final void invoke(SDCardEvent p0) {
                    p_2.f(p0, "p0");
                    ((PlayerViewModel) this.o).onEvent(p0);
                }
            }
            // Passed to every session row through SessionListItemContent.
            lb.d_2 onEvent = new OnEventReference(resolvedViewModel);
            // The width fraction 0.25F, then smallPadding (4) as the first and third padding
            // values.
            Modifier widthModifier = SizeKt.f(modifier, 0.25F);
            float smallPadding = 4;
            Modifier columnModifier = PaddingKt.l(widthModifier, l2.i_2.f(smallPadding), 0.0F,
                    l2.i_2.f(smallPadding), 0.0F, 10, null);
            w.a_2 arrangement = w.a_2.a;
            w.a_2.m_2 top = arrangement.g();
            u0.b_2.a_2 alignment = u0.b_2.a;
            z_2 columnPolicy = w.h_2.a(top, alignment.j(), composer, 0);
            int columnHash = i0.k_2.a(composer, 0);
            i0.y_2 columnLocals = composer.t();
            Modifier columnMaterialized = ComposedModifierKt.e(composer, columnModifier);
            t1.g_2.a_2 node = t1.g_2.i;
            db.a_2 columnFactory = node.a();
            if (!(composer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            composer.E();
            if (composer.r()) {
                composer.O(columnFactory);
            } else {
                composer.x();
            }
            i0.m_2 columnUpdater = i4_2.a(composer);
            i4_2.c(columnUpdater, columnPolicy, node.c());
            i4_2.c(columnUpdater, columnLocals, node.e());
            db.p_2 columnSetHash = node.b();
            if (columnUpdater.r() || !p_2.b(columnUpdater.i(), columnHash)) {
                columnUpdater.D(columnHash);
                columnUpdater.u(columnHash, columnSetHash);
            }
            i4_2.c(columnUpdater, columnMaterialized, node.d());
            w.l_2 columnScope = w.l_2.a;
            // As in MarkerView, the header wraps the caller's modifier again, with background
            // 4280032284L.
            Modifier headerModifier = BackgroundKt.b(SizeKt.m(modifier, null, false, 3, null),
                    x1_2.c(4280032284L), null, 2, null);
            z_2 headerPolicy = b0_2.b(arrangement.d(), alignment.h(), composer, 54);
            int headerHash = i0.k_2.a(composer, 0);
            i0.y_2 headerLocals = composer.t();
            Modifier headerMaterialized = ComposedModifierKt.e(composer, headerModifier);
            db.a_2 headerFactory = node.a();
            if (!(composer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            composer.E();
            if (composer.r()) {
                composer.O(headerFactory);
            } else {
                composer.x();
            }
            i0.m_2 headerUpdater = i4_2.a(composer);
            i4_2.c(headerUpdater, headerPolicy, node.c());
            i4_2.c(headerUpdater, headerLocals, node.e());
            db.p_2 headerSetHash = node.b();
            if (headerUpdater.r() || !p_2.b(headerUpdater.i(), headerHash)) {
                headerUpdater.D(headerHash);
                headerUpdater.u(headerHash, headerSetHash);
            }
            i4_2.c(headerUpdater, headerMaterialized, node.d());
            w.f0_2 rowScope = w.f0_2.a;
            Modifier.Companion companion = Modifier.a_5;
            // Two spacers with the same 1.0F spec flank the title, and the edit icon follows the
            // second one.
            g0_2.a(d0_2.a(rowScope, companion, 1.0F, false, 2, null), composer, 0);
            long titleSize = l2.y_2.d(14);
            v1_2.a_2 colors = v1_2.b;
            long titleColor = colors.h();
            Modifier titleModifier = PaddingKt.j(SizeKt.q(companion, null, false, 3, null),
                    0.0F, l2.i_2.f(6), 1, null);
            // The title is drawn at size 14 in colors.h(), padded by 6 through PaddingKt.j.
            g0.t1_2.b("SESSIONS", titleModifier, titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3510, 0, 131056);
            g0_2.a(d0_2.a(rowScope, companion, 1.0F, false, 2, null), composer, 0);
            g1.b_2 editIcon = w1.f_2.c(R.drawable.icon_edit, composer, 6);
            float iconSize = 40;
            // The edit icon has size 40 and tint colors.f(); no click handler is attached here.
            g0.n0_2.a(editIcon, "edit", SizeKt.h(companion, l2.i_2.f(iconSize)), colors.f(), composer, 3512, 0);
            composer.L();
            // The list container uses padding values 0, smallPadding and iconSize (40) around the
            // list, over R.color.screenBackGround.
            Modifier listModifier = BackgroundKt.b(PaddingKt.l(SizeKt.g(SizeKt.c(companion,
                    0.0F, 1, null), 0.0F, 1, null), l2.i_2.f(0), l2.i_2.f(smallPadding), 0.0F, l2.i_2.f(iconSize), 4,
                    null), w1.c_2.a(R.color.screenBackGround, composer, 6), null, 2, null);
            z_2 listRowPolicy = b0_2.b(arrangement.f(), alignment.k(), composer, 0);
            int listHash = i0.k_2.a(composer, 0);
            i0.y_2 listLocals = composer.t();
            Modifier listMaterialized = ComposedModifierKt.e(composer, listModifier);
            db.a_2 listFactory = node.a();
            if (!(composer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            composer.E();
            if (composer.r()) {
                composer.O(listFactory);
            } else {
                composer.x();
            }
            i0.m_2 listUpdater = i4_2.a(composer);
            i4_2.c(listUpdater, listRowPolicy, node.c());
            i4_2.c(listUpdater, listLocals, node.e());
            db.p_2 listSetHash = node.b();
            if (listUpdater.r() || !p_2.b(listUpdater.i(), listHash)) {
                listUpdater.D(listHash);
                listUpdater.u(listHash, listSetHash);
            }
            i4_2.c(listUpdater, listMaterialized, node.d());
            // Both counts are read once per run and captured by the list content.
            int sessionCount = ((SDRecorderViewState) resolvedViewModel.getViewState().getValue_2()).getSessionCount();
            int currentSession = ((SDRecorderViewState) resolvedViewModel.getViewState().getValue_2()).getCurrentSession();
            // A null at any step from mixer to sessions leaves sessionList null, and the list then
            // registers no items.
            Mixer mixer = resolvedViewModel.getMixer();
            List sessionList;
            if (mixer != null) {
                MediaConfig media = mixer.media;
                if (media != null) {
                    UrecConfig urec = media.urec;
                    if (urec != null) {
                        NameSlot[] sessions = urec.sessions;
                        if (sessions != null) {
                            p_2.c(sessions);
                            List allSessions = ra.l_2.T(sessions);
                            List shownSessions;
                            // The full session list and sessionCount go to r_2.k0, and its result
                            // goes through r_2.f0; a null from either leaves sessionList null.
                            if (allSessions != null && (shownSessions = r_2.k0(allSessions, sessionCount)) != null) {
                                sessionList = r_2.f0(shownSessions);
                            } else {
                                sessionList = null;
                            }
                        } else {
                            sessionList = null;
                        }
                    } else {
                        sessionList = null;
                    }
                } else {
                    sessionList = null;
                }
            } else {
                sessionList = null;
            }
            composer.g(902419295);
            // The selected index starts at 0 and is created only when the slot holds the sentinel,
            // so later runs keep whatever the rows have stored in it; it is bracketed by key
            // 902419295.
            Object cachedSelection = composer.i();
            if (cachedSelection == i0.m_2.a.a()) {
                cachedSelection = i3_2.a(0);
                composer.D(cachedSelection);
            }
            p1_2 selectedIndex = (p1_2) cachedSelection;
            composer.K();
            // The list gets a padding of smallPadding as the second value and background
            // 4280295456L.
            Modifier lazyModifier = BackgroundKt.b(PaddingKt.l(companion,
                    0.0F, l2.i_2.f(smallPadding), 0.0F, 0.0F, 13, null), x1_2.c(4280295456L), null, 2, null);
            List shownList = sessionList;
            final class SessionListContent extends q_2 implements db.l_2 {
                SessionListContent() {
                    super(1);
                }

                /**
                 * With a null list no items are registered. Otherwise items.size() entries are
                 * added with SessionListContentType and SessionListItemContent over the same list,
                 * the current session, onEvent and the selection state.
                 */
                public final void invoke(a0_2 $this$LazyColumn) {
                    p_2.f($this$LazyColumn, "$this$LazyColumn");
                    List items = shownList;
                    if (items != null) {
                        int current = currentSession;
                        lb.d_2 onItemEvent = onEvent;
                        p1_2 selection = selectedIndex;
                        $this$LazyColumn.a(items.size(), null, new SessionListContentType(items),
                                q0.c_2.c(-1091073711, true,
                                        new SessionListItemContent(items, items, current, onItemEvent, selection)));
                    }
                }

                @Override
                public Object k(Object scope) {
                    invoke((a0_2) scope);
                    return y_2.a;
                }
            }
            // A new SessionListContent is built on every run, so it always carries the latest
            // shownList and currentSession.
            x.b_2.a(lazyModifier, null, null, false, null, null, null, false, new SessionListContent(), composer, 6,
                    254);
            composer.L();
            composer.L();
            if (i0.p_2.H()) {
                i0.p_2.P();
            }
        }
        b3_2 restartScope = composer.T();
        if (restartScope != null) {
            PlayerViewModel restartViewModel = resolvedViewModel;
            final class Restart extends q_2 implements db.p_2 {
                Restart() {
                    super(2);
                }

                public final void invoke(i0.m_2 restartComposer, int ignored) {
                    SdRecorderKt.SessionView(modifier, restartViewModel, restartComposer, p2_2.a(changed | 1),
                            defaults);
                }

                @Override
                public Object i(Object first, Object second) {
                    invoke((i0.m_2) first, ((Number) second).intValue());
                    return y_2.a;
                }
            }
            restartScope.a(new Restart());
        }
    }

    /**
     * Hands the index to the selection state's n(), the only write to it in this class.
     */
    private static final void setSelectedIndex(p1_2 selectedIndex, int index) {
        selectedIndex.n(index);
    }

    /**
     * Public route for UpdateMarkerAction and DeleteMarkerAction to reach the private
     * markerViewState.
     */
    public static final SDRecorderViewState accessMarkerViewState(t1_2 state) {
        return markerViewState(state);
    }

    /**
     * Public route used by the RecordingTimeLeftPanel Restart to reach the private function.
     */
    public static final void accessRecordingTimeLeftPanel(PlayerViewModel viewModel, i0.m_2 composer, int changed,
            int defaults) {
        RecordingTimeLeftPanel(viewModel, composer, changed, defaults);
    }

    /**
     * Public route to the private setSelectedIndex.
     */
    public static final void accessSetSelectedIndex(p1_2 selectedIndex, int index) {
        setSelectedIndex(selectedIndex, index);
    }
}
