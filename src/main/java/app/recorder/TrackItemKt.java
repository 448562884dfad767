/*
 * Builds one track row: an outer box that fills the width, draws a background and border, and
 * shows a Toast on click. Inside it is a row holding a box with the one-based number, the track
 * name, a divider and the duration. Every color choice switches on selected, and the border also
 * switches on highlighted. Six parameters are tracked in a dirty bitmask so the body can be
 * skipped. A restart block reruns the function with the same arguments and defaults mask.
 */
package app.recorder;

import android.content.Context;
import android.widget.Toast;

import b1.v1_2;
import b1.x1_2;

import com.pelvenix.mxmix.R;

import eb.p_2;
import eb.q_2;

import g0.t1_2;
import g0.x_2;

import app.android.frameclock.b3_2;
import app.android.frameclock.i4_2;
import app.android.frameclock.p2_2;

import qa.y_2;

import r1.z_2;

import w.b0_2;
import w.f0_2;

public abstract class TrackItemKt {
    /**
     * defaults has one bit per optional parameter: 1 modifier, 2 index, 4 trackName, 8
     * trackDuration, 16 isHighlighted, 32 isSelected. Only bits 1 and 16 lead to substituted
     * values, the empty modifier and FALSE.
     */
    public static final void TrackItem(androidx.compose.ui.d_2 modifier, final int index, final String trackName, final String trackDuration, Boolean isHighlighted, boolean isSelected, i0.m_2 composer, final int changed, final int defaults) {
        androidx.compose.ui.d_2 currentModifier;
        int dirty;
        final boolean selected;
        final Boolean highlighted;
        final androidx.compose.ui.d_2 restartModifier;
        p_2.f(trackName, "trackName");
        p_2.f(trackDuration, "trackDuration");
        i0.m_2 currentComposer = composer.A(414192008);
        int modifierDefault = defaults & 1;
        // A defaulted modifier puts 6 into its slot, which the skip mask reads as unchanged (6 &
        // 10 = 2); the default value itself is assigned only once the body runs.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (currentComposer.Q(currentModifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // Each later slot sits three bits higher, so 48, 384, 3072, 24576 and 196608 are 6 shifted
        // into slots 1 to 5. For a non-defaulted slot, the k, Q or d result picks that slot's 4 or
        // 2 multiple, such as 32 or 16 for index.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= currentComposer.k(index) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= currentComposer.Q(trackName) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= currentComposer.Q(trackDuration) ? 2048 : 1024;
        }
        int highlightedDefault = defaults & 16;
        if (highlightedDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= currentComposer.Q(isHighlighted) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
            selected = isSelected;
        } else {
            selected = isSelected;
            if ((458752 & changed) == 0) {
                dirty |= currentComposer.d(selected) ? 131072 : 65536;
            }
        }
        // recompose unless nothing changed and the composer allows skipping
        if ((374491 & dirty) != 74898 || !currentComposer.F()) {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.d_2.a_5;
            }
            // highlighted is nullable, and only a defaulted call replaces it with FALSE; a caller
            // passing null keeps null here.
            Boolean currentHighlighted = highlightedDefault != 0 ? Boolean.FALSE : isHighlighted;
            if (i0.p_2.H()) {
                i0.p_2.Q(414192008, dirty, -1, "com.pelvenix.mxmix.screens.recorder.TrackItem (TrackItem.kt:36)");
            }
            final Context context = (Context) currentComposer.N(androidx.compose.ui.platform.p0_2.g());
            androidx.compose.ui.d_2 fullWidth = androidx.compose.foundation.layout.t_2.g(currentModifier, 0.0f, 1, null);
            currentComposer.g(-955014639);
            // When selected, the background comes from a color resource; otherwise a fixed literal
            // color is used. The g and K calls around each color choice bracket it under its own
            // key and must stay paired.
            long backgroundColor = selected ? w1.c_2.a(R.color.recorder_type_alpha_selected_color, currentComposer, 6) : x1_2.c(4279308561L);
            currentComposer.K();
            androidx.compose.ui.d_2 withBackground = androidx.compose.foundation.a_2.b(fullWidth, backgroundColor, null, 2, null);
            float borderWidth = l2.i_2.f(1);
            currentComposer.g(-955014500);
            // Selection alone picks the resource border color; when not selected, p_2.b compares
            // the highlight flag with Boolean.TRUE to decide.
            long borderColor = (!selected && !p_2.b(currentHighlighted, Boolean.TRUE)) ? v1_2.b.f() : w1.c_2.a(R.color.recorder_type_selected_color, currentComposer, 6);
            currentComposer.K();
            // Callback passed to c_2.d with the bordered modifier; both c() and invoke end in a
            // Toast reading Click, where duration 0 is the platform's short length, shown on the
            // context read above.
            final class ClickAction extends q_2 implements db.a_2 {
                ClickAction() {
                    super(0);
                }

                public final void invoke() {
                    Toast.makeText(context, "Click", 0).show();
                }

                @Override
                public Object c() {
                    invoke();
                    return y_2.a;
                }
            }
            // The modifier chain runs in this order: fill width, background, then the f call with
            // border width and color, and last c_2.d with ClickAction.
            androidx.compose.ui.d_2 boxModifier = androidx.compose.foundation.c_2.d(((s.f_2) null).f(withBackground, borderWidth, borderColor, null, 4, null), false, null, null, new ClickAction(), 7, null);
            u0.b_2.a_2 alignment = u0.b_2.a;
            z_2 boxPolicy = androidx.compose.foundation.layout.g_2.h(alignment.n(), false);
            int boxKeyHash = i0.k_2.a(currentComposer, 0);
            i0.y_2 boxLocalMap = currentComposer.t();
            androidx.compose.ui.d_2 materializedBox = androidx.compose.ui.c_2.e(currentComposer, boxModifier);
            t1.g_2.a_2 nodeCompanion = t1.g_2.i;
            db.a_2 boxFactory = nodeCompanion.a();
            // Each of the three nested nodes repeats the same sequence: applier check, E, create
            // or reuse, then policy, local map, key hash and modifier.
            if (!(currentComposer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            currentComposer.E();
            if (currentComposer.r()) {
                currentComposer.O(boxFactory);
            } else {
                currentComposer.x();
            }
            i0.m_2 boxUpdater = i4_2.a(currentComposer);
            i4_2.c(boxUpdater, boxPolicy, nodeCompanion.c());
            i4_2.c(boxUpdater, boxLocalMap, nodeCompanion.e());
            db.p_2 setBoxKeyHash = nodeCompanion.b();
            if (boxUpdater.r() || !p_2.b(boxUpdater.i(), boxKeyHash)) {
                boxUpdater.D(boxKeyHash);
                boxUpdater.u(boxKeyHash, setBoxKeyHash);
            }
            i4_2.c(boxUpdater, materializedBox, nodeCompanion.d());
            // The caller's modifier, or the default one, applies only to the outer box. The row,
            // the number box, the divider and the duration text start from the empty modifier.
            restartModifier = currentModifier;
            w.d_2 boxScope = androidx.compose.foundation.layout.i_2.a;
            androidx.compose.ui.d_2 rowModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.t_2.g(androidx.compose.ui.d_2.a_5, 0.0f, 1, null), l2.i_2.f(42));
            z_2 rowPolicy = b0_2.b(w.a_2.a.f(), alignment.h(), currentComposer, 54);
            int rowKeyHash = i0.k_2.a(currentComposer, 0);
            i0.y_2 rowLocalMap = currentComposer.t();
            androidx.compose.ui.d_2 materializedRow = androidx.compose.ui.c_2.e(currentComposer, rowModifier);
            db.a_2 rowFactory = nodeCompanion.a();
            if (!(currentComposer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            currentComposer.E();
            if (currentComposer.r()) {
                currentComposer.O(rowFactory);
            } else {
                currentComposer.x();
            }
            i0.m_2 rowUpdater = i4_2.a(currentComposer);
            i4_2.c(rowUpdater, rowPolicy, nodeCompanion.c());
            i4_2.c(rowUpdater, rowLocalMap, nodeCompanion.e());
            db.p_2 setRowKeyHash = nodeCompanion.b();
            if (rowUpdater.r() || !p_2.b(rowUpdater.i(), rowKeyHash)) {
                rowUpdater.D(rowKeyHash);
                rowUpdater.u(rowKeyHash, setRowKeyHash);
            }
            i4_2.c(rowUpdater, materializedRow, nodeCompanion.d());
            f0_2 rowScope = f0_2.a;
            androidx.compose.ui.d_2 numberBoxModifier = androidx.compose.foundation.layout.t_2.c(androidx.compose.foundation.layout.t_2.k(androidx.compose.ui.d_2.a_5, l2.i_2.f(40)), 0.0f, 1, null);
            currentComposer.g(-778543620);
            // The number box background and the divider both use the selected resource color or
            // v1_2.b.a(). The number text takes v1_2.b.a() when selected and c() otherwise.
            long numberBackground = selected ? w1.c_2.a(R.color.recorder_type_selected_color, currentComposer, 6) : v1_2.b.a();
            currentComposer.K();
            androidx.compose.ui.d_2 numberBoxBackground = androidx.compose.foundation.a_2.b(numberBoxModifier, numberBackground, null, 2, null);
            z_2 numberBoxPolicy = androidx.compose.foundation.layout.g_2.h(alignment.n(), false);
            int numberBoxKeyHash = i0.k_2.a(currentComposer, 0);
            i0.y_2 numberBoxLocalMap = currentComposer.t();
            androidx.compose.ui.d_2 materializedNumberBox = androidx.compose.ui.c_2.e(currentComposer, numberBoxBackground);
            db.a_2 numberBoxFactory = nodeCompanion.a();
            if (!(currentComposer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            currentComposer.E();
            if (currentComposer.r()) {
                currentComposer.O(numberBoxFactory);
            } else {
                currentComposer.x();
            }
            i0.m_2 numberBoxUpdater = i4_2.a(currentComposer);
            i4_2.c(numberBoxUpdater, numberBoxPolicy, nodeCompanion.c());
            i4_2.c(numberBoxUpdater, numberBoxLocalMap, nodeCompanion.e());
            db.p_2 setNumberBoxKeyHash = nodeCompanion.b();
            if (numberBoxUpdater.r() || !p_2.b(numberBoxUpdater.i(), numberBoxKeyHash)) {
                numberBoxUpdater.D(numberBoxKeyHash);
                numberBoxUpdater.u(numberBoxKeyHash, setNumberBoxKeyHash);
            }
            i4_2.c(numberBoxUpdater, materializedNumberBox, nodeCompanion.d());
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
            // one-based track number
            t1_2.b(String.valueOf(index + 1), boxScope.b(modifierCompanion, alignment.d()), selected ? v1_2.b.a() : v1_2.b.c(), 0L, null, null, null, 0L, null, k2.i_2.h(k2.i_2.b.a()), 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 130552);
            // Closes the number box; the two L calls after the duration close the row and then the
            // outer box, so any new row child belongs before them.
            currentComposer.L();
            float spacing = 4;
            // trackName's slot is bits 7 to 9, so shifting by 6 and masking with 14 turns an
            // unchanged 128 into 2 for the child's first slot.
            t1_2.b(trackName, androidx.compose.foundation.layout.p_2.l(modifierCompanion, l2.i_2.f(spacing), 0.0f, 0.0f, 0.0f, 14, null), v1_2.b.h(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, ((dirty >> 6) & 14) | 432, 0, 131064);
            currentComposer.g(-778543053);
            long dividerColor = selected ? w1.c_2.a(R.color.recorder_type_selected_color, currentComposer, 6) : v1_2.b.a();
            currentComposer.K();
            // spacing also sizes the divider through t_2.k, so changing it moves both the name
            // padding and the divider, which gets 8 padding via p_2.j.
            x_2.a(y0.a_2.a(androidx.compose.foundation.layout.p_2.j(androidx.compose.foundation.layout.t_2.c(androidx.compose.foundation.layout.t_2.k(modifierCompanion, l2.i_2.f(spacing)), 0.0f, 1, null), 0.0f, l2.i_2.f(8), 1, null), 0.0f), dividerColor, 0.0f, 0.0f, currentComposer, 0, 12);
            long durationColor = selected ? v1_2.b.h() : v1_2.b.c();
            // Shifting by 9 brings trackDuration's slot, 1024 or 2048, down to 2 or 4.
            t1_2.b(trackDuration, y0.a_2.a(androidx.compose.foundation.layout.p_2.l(modifierCompanion, 0.0f, 0.0f, l2.i_2.f(14), 0.0f, 11, null), 0.0f), durationColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, (dirty >> 9) & 14, 0, 131064);
            currentComposer.L();
            currentComposer.L();
            if (i0.p_2.H()) {
                i0.p_2.P();
            }
            // Saved for the restart block, so a defaulted highlight reruns as FALSE; on a skip the
            // original arguments are kept instead.
            highlighted = currentHighlighted;
        } else {
            currentComposer.f();
            highlighted = isHighlighted;
            restartModifier = currentModifier;
        }
        b3_2 scope = currentComposer.T();
        if (scope != null) {
            final class RestartBlock extends q_2 implements db.p_2 {
                RestartBlock() {
                    super(2);
                }

                public final void invoke(i0.m_2 restartComposer, int force) {
                    // Reruns with the captured arguments, the unchanged defaults mask and changed
                    // with bit 0 set, passed through p2_2.a; when T() returned null nothing is
                    // registered.
                    TrackItemKt.TrackItem(restartModifier, index, trackName, trackDuration, highlighted, selected, restartComposer, p2_2.a(changed | 1), defaults);
                }

                @Override
                public Object i(Object composerArg, Object forceArg) {
                    invoke((i0.m_2) composerArg, ((Number) forceArg).intValue());
                    return y_2.a;
                }
            }
            scope.a(new RestartBlock());
        }
    }
}
