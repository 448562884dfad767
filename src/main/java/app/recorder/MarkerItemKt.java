/*
 * Renders one recorder marker entry. It draws an outer box with a background and a border, then a
 * row holding a label box with the "Mxx" text and the time text, and a thickness-2 divider after
 * the box. markerItem first folds each argument into a dirty flag word and may bypass the body
 * when no argument reports a change. Otherwise it fills defaults and emits the nodes in nesting
 * order. Colours follow isSelected, and the border also follows isRecording. Each pass ends by
 * registering a Restart object that calls markerItem again with the values held at that point and
 * the original defaultMask.
 */
package app.recorder;

import android.content.Context;

import androidx.compose.foundation.layout.t_2;

import b1.v1_2;
import b1.x1_2;

import com.pelvenix.mxmix.R;

import eb.q_2;

import g0.t1_2;
import g0.x_2;

import app.android.frameclock.b3_2;
import app.android.frameclock.i4_2;
import app.android.frameclock.p2_2;
import app.android.frameclock.p_2;
import app.android.frameclock.y_2;

import r1.z_2;

import w.b0_2;
import w.f0_2;

/* compiled from: MarkerItem.kt */
public abstract class MarkerItemKt {

    /**
     * A Composable function that represents a single marker item: its "Mxx" label, its time and a divider below.
     *
     * @param modifier The modifier for the composable.
     * @param index The index of the marker.
     * @param time The timestamp of the marker.
     * @param isRecording Draws the selected border color when set.
     * @param isSelected A boolean indicating whether the marker is selected.
     */
    public static final void markerItem(androidx.compose.ui.d_2 modifier, int index, String time, boolean isRecording,
            boolean isSelected, i0.m_2 composer, int changed, int defaultMask) {
        // dirty gathers one 3-bit slot per parameter, starting at bit 1: modifier in bits 1-3
        // (0xe), index in 4-6 (0x70), time in 7-9 (0x380), isRecording in 10-12 (0x1c00) and
        // isSelected in 13-15 (0xe000).
        int dirty = changed;
        i0.m_2 restartComposer = composer.A(1529595935);
        int modifierDefault = defaultMask & 1;
        androidx.compose.ui.d_2 actualModifier;
        // A set defaultMask bit marks that argument as omitted, and its slot gets 6. A checked
        // argument gets 4 when the composer's comparison returns true and 2 when it returns false.
        // A slot already filled in changed is kept as passed.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.Q(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        int indexDefault = defaultMask & 2;
        if (indexDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.k(index) ? 32 : 16;
        }
        int timeDefault = defaultMask & 4;
        String actualTime;
        if (timeDefault != 0) {
            dirty |= 0x180;
            actualTime = time;
        } else if ((changed & 0x380) == 0) {
            actualTime = time;
            dirty |= restartComposer.Q(time) ? 256 : 128;
        } else {
            actualTime = time;
        }
        int recordingDefault = defaultMask & 8;
        if (recordingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.d(isRecording) ? 2048 : 1024;
        }
        int selectedDefault = defaultMask & 0x10;
        if (selectedDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.d(isSelected) ? 16384 : 8192;
        }
        // 0xb6db keeps bit 0 plus the low and high bit of every slot. The result equals 9362
        // (0x2492) only when bit 0 is clear and each slot has its low bit set and its high bit
        // clear, that is, every argument was defaulted (6) or compared unchanged (2). Example: all
        // five unchanged gives 2 + 0x10 + 0x80 + 0x400 + 0x2000 = 9362. Only then, and if F() is
        // also true, f() replaces the whole body.
        if ((0xb6db & dirty) == 9362 && restartComposer.F()) {
            restartComposer.f();
        } else {
            // Defaults are filled only on the path that runs the body; on the bypass path the
            // parameters keep what the caller passed. The unchanged defaultMask handed to the
            // restart brings the defaults back on the next pass.
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.d_2.a_5;
            }
            if (indexDefault != 0) {
                index = 0;
            }
            if (timeDefault != 0) {
                actualTime = "00:18:30:26";
            }
            if (recordingDefault != 0) {
                isRecording = false;
            }
            if (selectedDefault != 0) {
                isSelected = false;
            }
            // p_2.Q here and p_2.P at the end of this branch run under the same p_2.H() test, so
            // they stay paired.
            if (p_2.H()) {
                p_2.Q(1529595935, dirty, -1, "com.pelvenix.mxmix.screens.recorder.MarkerItem (MarkerItem.kt:33)");
            }
            Context context = (Context) restartComposer.N(androidx.compose.ui.platform.p0_2.g());
            androidx.compose.ui.d_2 fillModifier = t_2.g(actualModifier, 0.0F, 1, null);
            restartComposer.g(-301109343);
            // The selected case reads recorder_type_alpha_selected_color, the other a fixed long
            // colour value. The choice is wrapped in a g(key)/K() bracket, like the other colour
            // choices below.
            long backgroundColor = isSelected
                    ? w1.c_2.a(R.color.recorder_type_alpha_selected_color, restartComposer, 6)
                    : x1_2.c(4279308561L);
            restartComposer.K();
            androidx.compose.ui.d_2 backgroundModifier = androidx.compose.foundation.a_2.b(fillModifier, backgroundColor,
                    null, 2, null);
            float borderWidth = l2.i_2.f(1);
            restartComposer.g(-301109135);
            // The border takes the selected resource colour when either isSelected or isRecording
            // is true. Only when both are false does it use v1_2.b.f(), the same value the divider
            // gets.
            long borderColor = !isSelected && !isRecording
                    ? v1_2.b.f()
                    : w1.c_2.a(R.color.recorder_type_selected_color, restartComposer, 6);
            restartComposer.K();
            androidx.compose.ui.d_2 borderModifier = ((s.f_2) null).f(backgroundModifier, borderWidth, borderColor, null,
                    4, null);
            u0.b_2.a_2 alignments = u0.b_2.a;
            // The same sequence repeats for the outer box, the row and the label box. It reads the
            // key hash and locals, builds the materialized modifier and opens a node with E(). The
            // node is created through the factory when r() is true and reused via x() otherwise.
            // Then policy, locals, key hash and modifier are written through the updater.
            z_2 boxPolicy = androidx.compose.foundation.layout.g_2.h(alignments.n(), false);
            int boxKeyHash = i0.k_2.a(restartComposer, 0);
            y_2 boxLocals = restartComposer.t();
            androidx.compose.ui.d_2 boxMaterialized = androidx.compose.ui.c_2.e(restartComposer, borderModifier);
            t1.g_2.a_2 nodes = t1.g_2.i;
            db.a_2 boxFactory = nodes.a();
            if (!(restartComposer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            restartComposer.E();
            if (restartComposer.r()) {
                restartComposer.O(boxFactory);
            } else {
                restartComposer.x();
            }
            i0.m_2 boxUpdater = i4_2.a(restartComposer);
            i4_2.c(boxUpdater, boxPolicy, nodes.c());
            i4_2.c(boxUpdater, boxLocals, nodes.e());
            db.p_2 boxSetKeyHash = nodes.b();
            // The key hash is written on first creation or when the stored value differs, so an
            // unchanged hash triggers no update.
            if (boxUpdater.r() || !eb.p_2.b(boxUpdater.i(), boxKeyHash)) {
                boxUpdater.D(boxKeyHash);
                boxUpdater.u(boxKeyHash, boxSetKeyHash);
            }
            i4_2.c(boxUpdater, boxMaterialized, nodes.d());
            w.d_2 boxScope = androidx.compose.foundation.layout.i_2.a;
            // The row starts again from actualModifier rather than from borderModifier, so the
            // caller's modifier reaches both the outer box and the row; the label box and time
            // text also start from actualModifier.
            androidx.compose.ui.d_2 rowModifier = t_2.h(t_2.g(actualModifier, 0.0F, 1, null), l2.i_2.f(42));
            z_2 rowPolicy = b0_2.b(w.a_2.a.f(), alignments.h(), restartComposer, 54);
            int rowKeyHash = i0.k_2.a(restartComposer, 0);
            y_2 rowLocals = restartComposer.t();
            androidx.compose.ui.d_2 rowMaterialized = androidx.compose.ui.c_2.e(restartComposer, rowModifier);
            db.a_2 rowFactory = nodes.a();
            if (!(restartComposer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            restartComposer.E();
            if (restartComposer.r()) {
                restartComposer.O(rowFactory);
            } else {
                restartComposer.x();
            }
            i0.m_2 rowUpdater = i4_2.a(restartComposer);
            i4_2.c(rowUpdater, rowPolicy, nodes.c());
            i4_2.c(rowUpdater, rowLocals, nodes.e());
            db.p_2 rowSetKeyHash = nodes.b();
            if (rowUpdater.r() || !eb.p_2.b(rowUpdater.i(), rowKeyHash)) {
                rowUpdater.D(rowKeyHash);
                rowUpdater.u(rowKeyHash, rowSetKeyHash);
            }
            i4_2.c(rowUpdater, rowMaterialized, nodes.d());
            f0_2 rowScope = f0_2.a;
            androidx.compose.ui.d_2 labelBoxModifier = t_2.c(t_2.k(actualModifier, l2.i_2.f(40)), 0.0F, 1, null);
            restartComposer.g(1428660357);
            // The label box uses the selected resource colour when selected and v1_2.b.a()
            // otherwise. The label text below takes a() when selected, so the unselected box
            // colour becomes the selected text colour.
            long labelBackground = isSelected
                    ? w1.c_2.a(R.color.recorder_type_selected_color, restartComposer, 6)
                    : v1_2.b.a();
            restartComposer.K();
            androidx.compose.ui.d_2 labelBackgroundModifier = androidx.compose.foundation.a_2.b(labelBoxModifier,
                    labelBackground, null, 2, null);
            z_2 labelBoxPolicy = androidx.compose.foundation.layout.g_2.h(alignments.n(), false);
            int labelKeyHash = i0.k_2.a(restartComposer, 0);
            y_2 labelLocals = restartComposer.t();
            androidx.compose.ui.d_2 labelMaterialized = androidx.compose.ui.c_2.e(restartComposer,
                    labelBackgroundModifier);
            db.a_2 labelFactory = nodes.a();
            if (!(restartComposer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            restartComposer.E();
            if (restartComposer.r()) {
                restartComposer.O(labelFactory);
            } else {
                restartComposer.x();
            }
            i0.m_2 labelUpdater = i4_2.a(restartComposer);
            i4_2.c(labelUpdater, labelBoxPolicy, nodes.c());
            i4_2.c(labelUpdater, labelLocals, nodes.e());
            db.p_2 labelSetKeyHash = nodes.b();
            if (labelUpdater.r() || !eb.p_2.b(labelUpdater.i(), labelKeyHash)) {
                labelUpdater.D(labelKeyHash);
                labelUpdater.u(labelKeyHash, labelSetKeyHash);
            }
            i4_2.c(labelUpdater, labelMaterialized, nodes.d());
            // Label "Mxx", padded to two digits
            StringBuilder builder;
            String prefix;
            // Index 3 gives "M03" and index 12 gives "M12". Any index below 10, negative ones
            // included, gets the "M0" prefix, and 100 or more prints all its digits.
            if (index < 10) {
                builder = new StringBuilder();
                prefix = "M0";
            } else {
                builder = new StringBuilder();
                prefix = "M";
            }
            String label = builder.append(prefix).append(index).toString();
            v1_2.a_2 labelColors = v1_2.b;
            long labelColor = isSelected ? labelColors.a() : labelColors.c();
            androidx.compose.ui.d_2 labelModifier = boxScope.b(androidx.compose.ui.d_2.a_5, alignments.d());
            k2.i_2.a_2 textAligns = k2.i_2.b;
            int centerAlign = textAligns.a();
            // Only the constant 0xc00 is passed, leaving the first slot at 0, because label is
            // computed here rather than taken from a parameter.
            t1_2.b(label, labelModifier, labelColor, l2.y_2.d(14), null, null, null, 0L, null,
                    k2.i_2.h(centerAlign), 0L, 0, false, 0, 0, null, null, restartComposer, 3072, 0, 130544);
            // Each E() is matched by one L(). This one closes the label box, so the time text
            // below becomes its sibling inside the row.
            restartComposer.L();
            v1_2.a_2 timeColors = v1_2.b;
            long timeColor = isSelected ? timeColors.h() : timeColors.c();
            androidx.compose.ui.d_2 timeModifier = androidx.compose.foundation.layout.p_2.l(
                    t_2.g(actualModifier, 0.0F, 1, null), 0.0F, 0.0F, l2.i_2.f(14), 0.0F, 11, null);
            int endAlign = textAligns.b();
            // 0xe & dirty >> 6 parses as 0xe & (dirty >> 6). It moves time's slot from bits 7-9
            // down to bits 1-3, the slot of the text call's first argument, so the change state of
            // actualTime carries over; for example, a time slot of 0x100 arrives as 4.
            t1_2.b(actualTime, timeModifier, timeColor, l2.y_2.d(13), null, null, null, 0L, null,
                    k2.i_2.h(endAlign), 0L, 0, false, 0, 0, null, null, restartComposer, 0xe & dirty >> 6 | 0xc00, 0,
                    130544);
            // These two L() calls close the row and then the outer box, so the divider is emitted
            // after the box rather than inside it.
            restartComposer.L();
            restartComposer.L();
            float dividerThickness = l2.i_2.f(2);
            // The divider uses the same v1_2.b.f() colour as the unselected border.
            x_2.a(null, v1_2.b.f(), dividerThickness, 0.0F, restartComposer, 432, 9);
            if (p_2.H()) {
                p_2.P();
            }
        }
        // T() may return null, in which case no Restart is registered.
        b3_2 scope = restartComposer.T();
        if (scope != null) {
            androidx.compose.ui.d_2 restartModifier = actualModifier;
            int restartIndex = index;
            String restartTime = actualTime;
            boolean restartRecording = isRecording;
            boolean restartSelected = isSelected;
            // Restart copies the values held at this point into final locals. It passes changed
            // with bit 0 set through p2_2.a and the original defaultMask, so a later pass resolves
            // omitted arguments again.
            final class Restart extends q_2 implements db.p_2 {
                Restart() {
                    super(2);
                }

                public final void restart(i0.m_2 nextComposer, int force) {
                    markerItem(restartModifier, restartIndex, restartTime, restartRecording, restartSelected,
                            nextComposer, p2_2.a(changed | 1), defaultMask);
                }

                @Override
                public Object i(Object o, Object o1) {
                    // i unpacks the two generic arguments, calls restart and returns qa.y_2.a.
                    restart((i0.m_2) o, ((Number) o1).intValue());
                    return qa.y_2.a;
                }
            }
            scope.a(new Restart());
        }
    }
}
