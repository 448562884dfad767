/*
 * Draws the recorder's marker bar: a box built from barWidth on a fixed colour value that holds
 * one icon per recorded marker. Each icon shows its 1-based number and is placed horizontally by
 * its time relative to the recorder's total time. markerViewBar reads the marker list from the
 * view model's console, caps the count by the recorder state, and calls drawMarker once per marker
 * with the matching selected flag. When no view model is supplied, both functions obtain a
 * PlayerViewModel from the ViewModelStoreOwner and read SDRecorderViewState from its state object.
 * The bar also keeps its placed width in a remembered state object through onBarWidthChanged.
 */
package app.recorder;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.ui.platform.e1_2;
import androidx.lifecycle.x0_2;

import app.mixer4.MediaConfig;
import app.mixer4.MixerChannelBase;
import app.mixer4.UrecConfig;

import app.parameter.TimeSlot;

import app.player.ui.PlayerViewModel;
import app.player.ui.SDCardEvent;
import app.player.ui.SDRecorderViewState;

import b1.v1_2;
import b1.w1_2;
import b1.x1_2;

import com.pelvenix.mxmix.R;

import e2.b0_2;

import eb.f0_2;
import eb.p_2;
import eb.q_2;

import app.android.frameclock.b3_2;
import app.android.frameclock.i4_2;
import app.android.frameclock.p2_2;
import app.android.frameclock.s3_2;
import app.android.frameclock.t1_2;
import app.android.frameclock.y_2;

import r1.z_2;

import s.e0_2;

/* compiled from: MarkerViewBar.kt */
public abstract class MarkerViewBarKt {

    /**
     * Draws a marker icon with its number.
     *
     * @param index The index of the marker.
     * @param markerSize The size of the marker.
     * @param markerContent The markers of the recording.
     * @param barWidth The width of the bar.
     * @param density The density of the screen.
     * @param markerWidthPx The width of the marker in pixels.
     * @param selected Whether the marker is selected.
     * @param viewModel The view model for the marker view.
     * @param composer The composer.
     * @param changed The changed state.
     * @param defaultMask The default mask.
     */
    public static final void drawMarker(int index, float markerSize, TimeSlot[] markerContent, float barWidth,
            l2.e_2 density, float markerWidthPx, boolean selected, PlayerViewModel viewModel, i0.m_2 composer,
            int changed, int defaultMask) {
        p_2.f(markerContent, "markerContent");
        p_2.f(density, "density");
        i0.m_2 restartComposer = composer.A(-2143458999);
        int dirty;
        PlayerViewModel actualViewModel;
        // Bit 7 (0x80) of defaultMask marks viewModel, the eighth parameter, as omitted. A
        // PlayerViewModel is then obtained from the ViewModelStoreOwner, throwing
        // IllegalStateException when none is provided. Creation extras are taken from the owner
        // only when it is an androidx.lifecycle.i_2.
        if ((defaultMask & 0x80) != 0) {
            restartComposer.g(1729797275);
            x0_2 viewModelStoreOwner = b4.a_2.a_5.a(restartComposer, 6);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            a4.a_2 creationExtras = viewModelStoreOwner instanceof androidx.lifecycle.i_2
                    ? ((androidx.lifecycle.i_2) viewModelStoreOwner).t()
                    : a4.a_2.a_3.b;
            androidx.lifecycle.r0_2 createdViewModel = b4.c_2.b(f0_2.b(PlayerViewModel.class), viewModelStoreOwner,
                    null, null, creationExtras, restartComposer, 0, 0);
            restartComposer.K();
            actualViewModel = (PlayerViewModel) createdViewModel;
            // 0xfe3fffff clears bits 22-24, the eighth parameter's slot, since the argument flags
            // no longer describe the view model in use.
            dirty = changed & 0xfe3fffff;
        } else {
            actualViewModel = viewModel;
            dirty = changed;
        }
        if (i0.p_2.H()) {
            i0.p_2.Q(-2143458999, dirty, -1, "com.pelvenix.mxmix.screens.recorder.DrawMarker (MarkerViewBar.kt:88)");
        }
        t1_2 state = actualViewModel.getState();
        // Horizontal position of the marker, centered on its time and kept inside the bar
        float barWidthPx = density.T(l2.i_2.f(barWidth));
        // index must be a valid position in markerContent; markerViewBar passes only 0 to
        // markerMax - 1. The float quotient is scaled to barWidthPx, and half of markerWidthPx is
        // taken off; k gets 0 and barWidthPx - markerWidthPx as further arguments. Example: time
        // 30, ETime + RTime 120, barWidthPx 400 and markerWidthPx 60 give 30 / 120 * 400 - 30 =
        // 70, within 0..340.
        float offset = kb.g_2.k(((Number) markerContent[index].timeAdapter.get()).intValue()
                / ((float) getBarMeasure(state).getETime() + getBarMeasure(state).getRTime()) * barWidthPx
                - markerWidthPx / 2, 0.0F, barWidthPx - markerWidthPx);
        androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
        // offset passes back through density.Y0 before it reaches the modifier. The last argument
        // is 1.0 for the selected marker and 0.0 for the rest. NoOpAction.INSTANCE is the action
        // handed to the inner call, so invoking it does nothing.
        androidx.compose.ui.d_2 markerModifier = u0.m_2.a(androidx.compose.foundation.c_2.d(
                androidx.compose.foundation.layout.m_2.c(modifierCompanion, density.Y0(offset), 0.0F, 2, null), false,
                null, null, NoOpAction.INSTANCE, 7, null), selected ? 1.0F : 0.0F);
        u0.b_2.a_2 alignments = u0.b_2.a;
        z_2 boxPolicy = androidx.compose.foundation.layout.g_2.h(alignments.n(), false);
        int keyHash = i0.k_2.a(restartComposer, 0);
        y_2 locals = restartComposer.t();
        androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.e(restartComposer, markerModifier);
        t1.g_2.a_2 nodes = t1.g_2.i;
        db.a_2 factory = nodes.a();
        if (!(restartComposer.P() instanceof i0.g_2)) {
            i0.k_2.c();
        }
        restartComposer.E();
        if (restartComposer.r()) {
            restartComposer.O(factory);
        } else {
            restartComposer.x();
        }
        i0.m_2 updater = i4_2.a(restartComposer);
        i4_2.c(updater, boxPolicy, nodes.c());
        i4_2.c(updater, locals, nodes.e());
        db.p_2 setKeyHash = nodes.b();
        if (updater.r() || !p_2.b(updater.i(), keyHash)) {
            updater.D(keyHash);
            updater.u(keyHash, setKeyHash);
        }
        i4_2.c(updater, materialized, nodes.d());
        w.d_2 boxScope = androidx.compose.foundation.layout.i_2.a;
        h1.d_2 markerIcon = w1.i_2.b(h1.d_2.k, R.drawable.markerdefault, restartComposer, 56);
        androidx.compose.ui.d_2 iconModifier = t_2.i(modifierCompanion, markerSize);
        restartComposer.g(-2023520066);
        // The tint is the selected resource colour for the selected marker and v1_2.b.h()
        // otherwise; MarkerItem uses the same h() value for a selected time text.
        w1_2 tint = w1_2.a_2.b(w1_2.b,
                selected ? w1.c_2.a(R.color.recorder_type_selected_color, restartComposer, 6) : v1_2.b.h(), 0, 2,
                null);
        restartComposer.K();
        e0_2.b(markerIcon, "Marker", iconModifier, null, null, 0.0F, tint, restartComposer, 48, 56);
        // The shown number is index + 1, so the first marker reads "1". MarkerItem instead prints
        // its index as given, after an "M" prefix.
        String number = String.valueOf(index + 1);
        long numberColor = v1_2.b.a();
        long numberSize = l2.y_2.d(12);
        b0_2 numberWeight = b0_2.o.a();
        g0.t1_2.b(number,
                boxScope.b(androidx.compose.foundation.layout.p_2.l(modifierCompanion, 0.0F, l2.i_2.f(12), 0.0F, 0.0F,
                        13, null), alignments.d()),
                numberColor, numberSize, null, numberWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                restartComposer, 200064, 0, 131024);
        // Closes the marker box opened by E() above, which holds both the icon and the number.
        restartComposer.L();
        if (i0.p_2.H()) {
            i0.p_2.P();
        }
        // DrawMarkerRestart passes the resolved view model but keeps the original defaultMask, so
        // a re-run with bit 7 set obtains the view model again instead of using the captured one.
        b3_2 scope = restartComposer.T();
        if (scope != null) {
            PlayerViewModel restartViewModel = actualViewModel;
            final class DrawMarkerRestart extends q_2 implements db.p_2 {
                DrawMarkerRestart() {
                    super(2);
                }

                public final void restart(i0.m_2 nextComposer, int force) {
                    drawMarker(index, markerSize, markerContent, barWidth, density, markerWidthPx, selected,
                            restartViewModel, nextComposer, p2_2.a(changed | 1), defaultMask);
                }

                @Override
                public Object i(Object o, Object o1) {
                    restart((i0.m_2) o, ((Number) o1).intValue());
                    return qa.y_2.a;
                }
            }
            scope.a(new DrawMarkerRestart());
        }
    }

    /**
     * Returns the recorder state used to place the markers.
     *
     * @param state The state holding the recorder state.
     * @return The current recorder state.
     */
    private static final SDRecorderViewState getBarMeasure(t1_2 state) {
        // Casts the state's value, so any other type stored there raises ClassCastException;
        // getBarData has the same body.
        return (SDRecorderViewState) state.getValue_2();
    }

    /**
     * Bar showing the markers of the recording.
     *
     * @param barWidth The width of the bar.
     * @param viewModel The view model for the marker view.
     * @param composer The composer.
     * @param changed The changed state.
     * @param defaultMask The default mask.
     */
    public static final void markerViewBar(float barWidth, PlayerViewModel viewModel, i0.m_2 composer, int changed,
            int defaultMask) {
        int dirty = changed;
        i0.m_2 restartComposer = composer.A(-698483207);
        // groupKey is read before any group opens, for the early exit when barWidth is not
        // positive.
        int groupKey = restartComposer.c();
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.j(barWidth) ? 4 : 2) | changed;
        }
        int viewModelDefault = defaultMask & 2;
        // viewModel's slot is bits 4-6; when it is omitted, 0x10 is set there.
        int dirtyFlags = viewModelDefault != 0 ? dirty | 0x10 : dirty;
        // 0x5b keeps bit 0, bits 1 and 3 of barWidth's slot and bits 4 and 6 of viewModel's. A
        // result of 18 (0x12) needs bit 0 clear, barWidth defaulted or unchanged, and the 0x10
        // omitted mark. The viewModelDefault == 2 test means a caller-supplied view model always
        // runs the body. Example: barWidth unchanged gives 2, plus 0x10, equals 18.
        if (viewModelDefault == 2 && (dirtyFlags & 0x5b) == 18 && restartComposer.F()) {
            restartComposer.f();
        } else {
            // z() and M() bracket the resolution of the omitted view model.
            restartComposer.z();
            PlayerViewModel actualViewModel;
            // With bit 0 of changed set and v() false, f() is called and the passed viewModel is
            // kept. Its slot is cleared only when it was marked as omitted.
            if ((changed & 1) != 0 && !restartComposer.v()) {
                restartComposer.f();
                if (viewModelDefault != 0) {
                    dirtyFlags &= ~0x70;
                }
                actualViewModel = viewModel;
            } else if (viewModelDefault != 0) {
                restartComposer.g(1729797275);
                x0_2 viewModelStoreOwner = b4.a_2.a_5.a(restartComposer, 6);
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                a4.a_2 creationExtras = viewModelStoreOwner instanceof androidx.lifecycle.i_2
                        ? ((androidx.lifecycle.i_2) viewModelStoreOwner).t()
                        : a4.a_2.a_3.b;
                androidx.lifecycle.r0_2 createdViewModel = b4.c_2.b(f0_2.b(PlayerViewModel.class),
                        viewModelStoreOwner, null, null, creationExtras, restartComposer, 0, 0);
                restartComposer.K();
                actualViewModel = (PlayerViewModel) createdViewModel;
                dirtyFlags &= ~0x70;
            } else {
                actualViewModel = viewModel;
            }
            restartComposer.M();
            if (i0.p_2.H()) {
                i0.p_2.Q(-698483207, dirtyFlags, -1,
                        "com.pelvenix.mxmix.screens.recorder.MarkerViewBar (MarkerViewBar.kt:39)");
            }
            t1_2 state = actualViewModel.getState();
            final class OnEventReference extends eb.m_2 implements db.l_2 {
                OnEventReference(Object receiver) {
                    super(1, receiver, PlayerViewModel.class, "onEvent",
                            "onEvent(Lcom/pelvenix/mxmix/screens/recorder/viewmodel/SDCardEvent;)V", 0);
                }

                @Override
                public Object k(Object o) {
                    onEvent((SDCardEvent) o);
                    return qa.y_2.a;
                }

                public final void onEvent(SDCardEvent p0) {
                    p_2.f(p0, "p0");
                    ((PlayerViewModel) this.o).onEvent(p0);
                }
            }
            new OnEventReference(actualViewModel);
            float markerSize = l2.i_2.f(30);
            l2.i_2.f(40);
            l2.e_2 density = (l2.e_2) restartComposer.N(e1_2.d());
            // markerWidthPx uses the same density.T conversion that drawMarker applies to
            // barWidth, so the offset arithmetic there works in one unit.
            float markerWidthPx = density.T(markerSize);
            restartComposer.g(1816630851);
            // i() returns the stored slot value. Only when it equals the a() sentinel is a new
            // state object made with initial value 0.0 and stored by D(), so barWidthState lasts
            // across later passes.
            Object remembered = restartComposer.i();
            i0.m_2.a_2 composerCompanion = i0.m_2.a;
            if (remembered == composerCompanion.a()) {
                remembered = s3_2.h(0.0F, null, 2, null);
                restartComposer.D(remembered);
            }
            t1_2 barWidthState = (t1_2) remembered;
            restartComposer.K();
            androidx.compose.ui.d_2 barModifier = androidx.compose.foundation.a_2.b(t_2.c(t_2.k(
                    androidx.compose.ui.d_2.a_5, l2.i_2.f(barWidth)), 0.0F, 1, null), x1_2.c(4280295456L), null, 2,
                    null);
            restartComposer.g(1816631064);
            // The listener is remembered the same way, so it keeps the barWidthState captured on
            // the first pass.
            Object rememberedListener = restartComposer.i();
            if (rememberedListener == composerCompanion.a()) {
                final class SizeListener extends q_2 implements db.l_2 {
                    SizeListener() {
                        super(1);
                    }

                    public final void onPlaced(r1.o_2 layoutCoordinates) {
                        p_2.f(layoutCoordinates, "layoutCoordinates");
                        // Each placement writes l2.t_2.g of the coordinates' c() value into
                        // barWidthState, through onBarWidthChanged and updateBarWidth.
                        onBarWidthChanged(barWidthState, l2.t_2.g(layoutCoordinates.c()));
                    }

                    @Override
                    public Object k(Object o) {
                        onPlaced((r1.o_2) o);
                        return qa.y_2.a;
                    }
                }
                rememberedListener = new SizeListener();
                restartComposer.D(rememberedListener);
            }
            db.l_2 listener = (db.l_2) rememberedListener;
            restartComposer.K();
            androidx.compose.ui.d_2 measuredModifier = androidx.compose.ui.layout.b_2.a(barModifier, listener);
            z_2 boxPolicy = androidx.compose.foundation.layout.g_2.h(u0.b_2.a.n(), false);
            int keyHash = i0.k_2.a(restartComposer, 0);
            y_2 locals = restartComposer.t();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.e(restartComposer, measuredModifier);
            t1.g_2.a_2 nodes = t1.g_2.i;
            db.a_2 factory = nodes.a();
            if (!(restartComposer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            restartComposer.E();
            if (restartComposer.r()) {
                restartComposer.O(factory);
            } else {
                restartComposer.x();
            }
            i0.m_2 updater = i4_2.a(restartComposer);
            i4_2.c(updater, boxPolicy, nodes.c());
            i4_2.c(updater, locals, nodes.e());
            db.p_2 setKeyHash = nodes.b();
            if (updater.r() || !p_2.b(updater.i(), keyHash)) {
                updater.D(keyHash);
                updater.u(keyHash, setKeyHash);
            }
            i4_2.c(updater, materialized, nodes.d());
            androidx.compose.foundation.layout.i_2 boxScope = androidx.compose.foundation.layout.i_2.a;
            restartComposer.g(-505620020);
            // With barWidth zero or negative, the bar box is already emitted but no markers are
            // drawn. Instead of the K() and L() calls of the normal path, this exit hands groupKey
            // to p() and registers its own restart before returning.
            if (barWidth <= 0.0F) {
                restartComposer.p(groupKey);
                if (i0.p_2.H()) {
                    i0.p_2.P();
                }
                b3_2 scope = restartComposer.T();
                if (scope != null) {
                    PlayerViewModel earlyViewModel = actualViewModel;
                    final class EarlyRestart extends q_2 implements db.p_2 {
                        EarlyRestart() {
                            super(2);
                        }

                        public final void restart(i0.m_2 nextComposer, int force) {
                            markerViewBar(barWidth, earlyViewModel, nextComposer, p2_2.a(changed | 1), defaultMask);
                        }

                        @Override
                        public Object i(Object o, Object o1) {
                            restart((i0.m_2) o, ((Number) o1).intValue());
                            return qa.y_2.a;
                        }
                    }
                    scope.a(new EarlyRestart());
                }
                return;
            }
            // A null console, media, urec or markers field yields an empty array, so the loop
            // below draws nothing.
            MixerChannelBase console = actualViewModel.getConsole();
            MediaConfig media;
            UrecConfig urec;
            TimeSlot[] markers;
            if (console != null && (media = console.media) != null && (urec = media.urec) != null) {
                markers = urec.markers;
            } else {
                markers = null;
            }
            TimeSlot[] markerContent = markers == null ? new TimeSlot[0] : markers;
            restartComposer.g(1816631400);
            // markerMax caps the state's count at the array length, so drawMarker never gets an
            // index past the end. Example: a state max of 5 with 3 markers draws indices 0, 1 and
            // 2, labelled 1 to 3; a max of 0 or less draws none.
            int markerMax = Math.min(getBarData(state).getMarkerMax(), markerContent.length);
            if (1 <= markerMax) {
                int markerNumber = 1;
                while (true) {
                    // getMarkerPos is compared with the 1-based markerNumber, so position 2
                    // selects the second marker, index 1.
                    boolean selected = markerNumber == getBarData(state).getMarkerPos();
                    // viewModel is reassigned to the resolved view model so the restart at the end
                    // captures it; assigning actualViewModel back below leaves it unchanged.
                    viewModel = actualViewModel;
                    // Each marker gets null for viewModel with defaultMask 128 (bit 7), so
                    // drawMarker obtains its own PlayerViewModel. dirtyFlags << 9 & 0x1c00 moves
                    // barWidth's slot from bits 1-3 to bits 10-12, drawMarker's fourth-parameter
                    // slot. 0x230 adds fixed bits in the second and third slots.
                    drawMarker(markerNumber - 1, markerSize, markerContent, barWidth, density, markerWidthPx, selected,
                            null, restartComposer, dirtyFlags << 9 & 0x1c00 | 0x230, 128);
                    if (markerNumber == markerMax) {
                        break;
                    }
                    markerNumber++;
                    actualViewModel = viewModel;
                }
            } else {
                viewModel = actualViewModel;
            }
            // These close the g(1816631400) and g(-505620020) groups, and the L() then closes the
            // bar box node.
            restartComposer.K();
            restartComposer.K();
            restartComposer.L();
            if (i0.p_2.H()) {
                i0.p_2.P();
            }
        }
        // On the bypass path viewModel is still the caller's argument; otherwise it holds the view
        // model resolved above.
        PlayerViewModel restartViewModel = viewModel;
        b3_2 scope = restartComposer.T();
        if (scope != null) {
            final class Restart extends q_2 implements db.p_2 {
                Restart() {
                    super(2);
                }

                public final void restart(i0.m_2 nextComposer, int force) {
                    markerViewBar(barWidth, restartViewModel, nextComposer, p2_2.a(changed | 1), defaultMask);
                }

                @Override
                public Object i(Object o, Object o1) {
                    restart((i0.m_2) o, ((Number) o1).intValue());
                    return qa.y_2.a;
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * Returns the recorder state holding the marker count and position.
     *
     * @param state The state holding the recorder state.
     * @return The current recorder state.
     */
    private static final SDRecorderViewState getBarData(t1_2 state) {
        // Called for markerMax and again on every loop pass, so each call reads the state's
        // current value.
        return (SDRecorderViewState) state.getValue_2();
    }

    /**
     * Updates the measured width of the bar.
     *
     * @param barWidth The state to update.
     * @param width The new width.
     */
    private static final void updateBarWidth(t1_2 barWidth, float width) {
        // Stores width in the state object that markerViewBar created and remembered.
        barWidth.setValue(width);
    }

    /**
     * Entry point used by the size listener in markerViewBar; it only forwards to updateBarWidth.
     */
    public static final void onBarWidthChanged(t1_2 barWidth, float width) {
        updateBarWidth(barWidth, width);
    }
}
