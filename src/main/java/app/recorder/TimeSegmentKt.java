/*
 * Shows a value string next to a unit string inside one layout node. The value gets a fixed width
 * equal to the measured width of "99" in a style built from a bundled font resource at size 36.
 * The function first folds which of its two strings changed into a dirty bitmask. It then either
 * emits the node with both texts or skips it, and finally registers a restart block that calls
 * TimeSegment again with the same strings.
 */
package app.recorder;

import androidx.compose.ui.platform.e1_2;

import b1.v1_2;

import com.pelvenix.mxmix.R;

import e2.b0_2;
import e2.q_2;

import eb.p_2;

import g0.t1_2;

import app.android.frameclock.b3_2;
import app.android.frameclock.i4_2;
import app.android.frameclock.p2_2;

import l2.t_2;
import l2.y_2;

import r1.z_2;

import w.e0_2;
import w.f0_2;

public abstract class TimeSegmentKt {
    public static final void TimeSegment(final String value, final String unit, i0.m_2 composer, final int changed) {
        int dirty;
        p_2.f(value, "value");
        p_2.f(unit, "unit");
        i0.m_2 currentComposer = composer.A(-1579773426);
        // Bits 1 to 3 of changed (mask 14) describe value; when the caller left them zero, Q
        // decides, with 4 meaning changed and 2 unchanged. Bits 4 to 6 (mask 112) do the same for
        // unit, using 32 or 16.
        if ((changed & 14) == 0) {
            dirty = (currentComposer.Q(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= currentComposer.Q(unit) ? 32 : 16;
        }
        // recompose unless nothing changed and the composer allows skipping
        if ((dirty & 91) != 18 || !currentComposer.F()) {
            if (i0.p_2.H()) {
                i0.p_2.Q(-1579773426, dirty, -1, "com.pelvenix.mxmix.screens.recorder.TimeSegment (TimeSegment.kt:23)");
            }
            // The font and digitStyle are rebuilt on every run of the body, and digitStyle is
            // shared by the measurement and the value text.
            e2.k_2 digitFontFamily = e2.m_2.a(q_2.b(R.font.ds_digi, b0_2.o.d(), 0, 0, 12, null));
            long digitFontSize = y_2.d(36);
            a2.n0_2 digitStyle = new a2.n0_2(0L, digitFontSize, null, null, null, digitFontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777181, null);
            a2.j0_2 textMeasurer = a2.k0_2.a(0, currentComposer, 0, 1);
            // width reserved for the value: the measured size of "99" in the digit style
            float valueWidth = ((l2.e_2) currentComposer.N(e1_2.d())).W0(t_2.g(a2.j0_2.b(textMeasurer, new a2.d_2("99", null, null, 6, null), digitStyle, 0, false, 0, null, 0L, null, null, null, false, 2044, null).y()));
            u0.b_2.c_2 verticalAlignment = u0.b_2.a.h();
            androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_5;
            z_2 rowPolicy = w.b0_2.b(w.a_2.a.f(), verticalAlignment, currentComposer, 48);
            int compositeKeyHash = i0.k_2.a(currentComposer, 0);
            i0.y_2 localMap = currentComposer.t();
            androidx.compose.ui.d_2 rowModifier = androidx.compose.ui.c_2.e(currentComposer, modifier);
            t1.g_2.a_2 nodeCompanion = t1.g_2.i;
            db.a_2 factory = nodeCompanion.a();
            if (!(currentComposer.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }
            // E opens the node, and a new one is made from factory only when r() is true,
            // otherwise x() is called; the L call after both texts is the matching close.
            currentComposer.E();
            if (currentComposer.r()) {
                currentComposer.O(factory);
            } else {
                currentComposer.x();
            }
            i0.m_2 updater = i4_2.a(currentComposer);
            i4_2.c(updater, rowPolicy, nodeCompanion.c());
            i4_2.c(updater, localMap, nodeCompanion.e());
            db.p_2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written only for a new node, or when the stored value differs from
            // compositeKeyHash.
            if (updater.r() || !p_2.b(updater.i(), compositeKeyHash)) {
                updater.D(compositeKeyHash);
                updater.u(compositeKeyHash, setCompositeKeyHash);
            }
            i4_2.c(updater, rowModifier, nodeCompanion.d());
            e0_2 rowScope = f0_2.a;
            v1_2.a_2 colors = v1_2.b;
            t1_2.b(value, androidx.compose.foundation.layout.p_2.l(rowScope.b(androidx.compose.foundation.layout.t_2.k(modifier, valueWidth)), 0.0F, 0.0F, l2.i_2.f(2), 0.0F, 11, null), colors.e(), y_2.d(32), null, null, null, 0L, null, k2.i_2.h(k2.i_2.b.b()), 0L, 0, false, 0, 0, null, digitStyle, currentComposer, (dirty & 14) | 3456, 0, 65008);
            // Shifting dirty right by 3 moves unit's slot into the child's first slot, so 16 or 32
            // becomes 2 or 4; the value text above takes dirty & 14 directly.
            t1_2.b(unit, rowScope.b(modifier), colors.c(), y_2.d(16), null, null, e2.k_2.o.b(), 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, ((dirty >> 3) & 14) | 3456, 0, 130992);
            currentComposer.L();
            if (i0.p_2.H()) {
                i0.p_2.P();
            }
        } else {
            currentComposer.f();
        }
        b3_2 scope = currentComposer.T();
        if (scope != null) {
            final class RestartBlock extends eb.q_2 implements db.p_2 {
                RestartBlock() {
                    super(2);
                }

                public final void invoke(i0.m_2 restartComposer, int force) {
                    // Reruns with the captured strings, with bit 0 of changed set before it goes
                    // through p2_2.a; when T() returned null no such block exists.
                    TimeSegmentKt.TimeSegment(value, unit, restartComposer, p2_2.a(changed | 1));
                }

                @Override
                public Object i(Object composerArg, Object forceArg) {
                    invoke((i0.m_2) composerArg, ((Number) forceArg).intValue());
                    return qa.y_2.a;
                }
            }
            scope.a(new RestartBlock());
        }
    }
}
