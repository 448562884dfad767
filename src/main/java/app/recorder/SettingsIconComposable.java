/*
 * Two-argument composable lambda that draws the settings drawable with content description
 * "Settings", shared as one INSTANCE. The i method adapts the untyped arguments to Content and
 * returns qa.y_2.a.
 */
package app.recorder;

import b1.v1_2;

import com.pelvenix.mxmix.R;

import db.p_2;

import eb.q_2;

import qa.y_2;

/**
 * Draws the settings icon.
 */
final class SettingsIconComposable extends q_2 implements p_2 {
    public static final SettingsIconComposable INSTANCE = new SettingsIconComposable();

    SettingsIconComposable() {
        super(2);
    }

    public final void Content(i0.m_2 composer, int changed) {
        // Drawing is skipped only when changed masked with 11 equals 2 and composer.F() returns
        // true.
        if ((changed & 11) == 2 && composer.F()) {
            composer.f();
        } else {
            if (i0.p_2.H()) {
                i0.p_2.Q(-688707263, changed, -1,
                        "com.pelvenix.mxmix.screens.recorder.ComposableSingletons$RecorderKt.lambda-1.<anonymous> (Recorder.kt:191)");
            }
            g0.n0_2.a(w1.f_2.c(R.drawable.settings, composer, 6),
                    "Settings", null, v1_2.b.g(), composer, 3128, 4);
            if (i0.p_2.H()) {
                i0.p_2.P();
            }
        }
    }

    @Override
    public Object i(Object composer, Object changed) {
        Content((i0.m_2) composer, ((Number) changed).intValue());
        return y_2.a;
    }
}
