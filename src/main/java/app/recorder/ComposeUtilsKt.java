/*
 * Composable that layers a colour at the given alpha over the full available size and places
 * content inside a single node built directly against the composer. The defaultsAndInt1 mask picks
 * defaults: bit 1 replaces alpha with 0.7, and bit 2 forces the content bits of the flags to 48.
 * Whether the body runs or is skipped, a restart lambda is then registered. That lambda calls
 * dimmedBackground again with the alpha actually used, the same content and the same masks.
 */
package app.recorder;

import androidx.compose.foundation.layout.t_2;

import b1.v1_2;

import db.p_2;

import eb.q_2;

import app.android.frameclock.b3_2;
import app.android.frameclock.i4_2;
import app.android.frameclock.p2_2;
import app.android.frameclock.y_2;

import r1.z_2;

public abstract class ComposeUtilsKt {
    /**
     * Draws the content over a black background with the given alpha, 0.7 by default.
     */
    public static final void dimmedBackground(
            float alpha,
            p_2 content,
            i0.m_2 composer,
            int changed,
            int defaultsAndInt1) {
        eb.p_2.f(content, "content");
        i0.m_2 p = composer.A(-1365547905);
        // Bit 1 is set when the caller omitted alpha; the 0.7 default is applied further down, and
        // only if the body actually runs.
        int defaultNumber = defaultsAndInt1 & 1;
        // Bits 1 to 3 (mask 14) describe alpha. With the default in use they become 6. When the
        // caller left them 0, p.j(alpha) picks 4 or 2; otherwise the caller's bits stand. Example:
        // changed 0, no default and p.j false gives 2.
        int compositionFlags =
                defaultNumber != 0
                        ? (changed | 6)
                        : (changed & 14) == 0
                        ? (p.j(alpha) ? 4 : 2) | changed
                        : changed;

        // Bits 4 to 6 (mask 112) do the same for content. They become 48 when bit 2 of the default
        // mask is set, and otherwise 32 or 16 from p.n(content) when the caller left them 0.
        if ((defaultsAndInt1 & 2) != 0) {
            compositionFlags |= 48;
        } else if ((changed & 112) == 0) {
            compositionFlags |= p.n(content) ? 32 : 16;
        }

        // Mask 91 leaves out 4 and 32, so flags 18 and 54 (6 | 48) both match 18. The body is
        // skipped only when that holds and p.F() also returns true.
        if ((compositionFlags & 91) == 18 && p.F()) {
            p.f();
        } else {
            if (defaultNumber != 0) {
                alpha = 0.7f;
            }

            if (i0.p_2.H()) {
                i0.p_2.Q(-1365547905, compositionFlags, -1, "com.pelvenix.mxmix.screens.recorder.DimmedBackground (ComposeUtils.kt:13)");
            }

            androidx.compose.ui.d_2 className = androidx.compose.foundation.a_2.b(
                    t_2.e(androidx.compose.ui.d_2.a_5, 0f, 1, null),
                    v1_2.m(
                            v1_2.b.a(),
                            alpha,
                            0f,
                            0f,
                            0f,
                            14,
                            null),
                    null,
                    2,
                    null);
            z_2 measurepolicy = androidx.compose.foundation.layout.g_2.h(u0.b_2.a.n(), false);
            int current = i0.k_2.a(p, 0);
            y_2 recomposeScope = p.t();
            androidx.compose.ui.d_2 modifier = androidx.compose.ui.c_2.e(p, className);
            t1.g_2.a_2 nodeCompanion = t1.g_2.i;
            db.a_2 factory = nodeCompanion.a();
            if (!(p.P() instanceof i0.g_2)) {
                i0.k_2.c();
            }

            p.E();
            if (p.r()) {
                p.O(factory);
            } else {
                p.x();
            }

            i0.m_2 updaterComposer = i4_2.a(p);
            i4_2.c(
                    updaterComposer,
                    measurepolicy,
                    nodeCompanion.c());
            i4_2.c(
                    updaterComposer,
                    recomposeScope,
                    nodeCompanion.e());
            p_2 block = nodeCompanion.b();
            if (updaterComposer.r() || !eb.p_2.b(updaterComposer.i(), Integer.valueOf(current))) {
                updaterComposer.D(current);
                updaterComposer.u(Integer.valueOf(current), block);
            }

            i4_2.c(
                    updaterComposer,
                    modifier,
                    nodeCompanion.d());
            androidx.compose.foundation.layout.i_2 box = androidx.compose.foundation.layout.i_2.a;
            // Shifting right by 3 moves the content bits down into the low positions, masked to
            // 14: content bits 32 become 4 here.
            content.i(p, (compositionFlags >> 3) & 14);
            p.L();
            if (i0.p_2.H()) {
                i0.p_2.P();
            }
        }

        b3_2 scope = p.T();
        if (scope != null) {
            // alpha is captured after defaulting, so a restart passes 0.7 rather than the caller's
            // value when bit 1 was set; the unchanged mask then reapplies the same default.
            final float capturedAlpha = alpha;

            // Restarts this composable with the same arguments
            final class DimmedBackgroundContent extends q_2 implements p_2 {
                DimmedBackgroundContent() {
                    super(2);
                }

                public final void Content(i0.m_2 restartComposer, int restartChanged) {
                    // Sets bit 0 of changed and passes it through p2_2.a; content and
                    // defaultsAndInt1 are reused as they were.
                    ComposeUtilsKt.dimmedBackground(capturedAlpha, content, restartComposer, p2_2.a(changed | 1), defaultsAndInt1);
                }

                @Override
                public Object i(Object restartComposer, Object restartChanged) {
                    Content((i0.m_2) restartComposer, ((Number) restartChanged).intValue());
                    return qa.y_2.a;
                }
            }
            scope.a(new DimmedBackgroundContent());
        }
    }
}
