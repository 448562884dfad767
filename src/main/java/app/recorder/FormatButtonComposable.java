/*
 * Three-argument composable lambda that draws the fixed text "FORMAT" and nothing else, shared as
 * one INSTANCE. SdCardComposables wraps INSTANCE under key 999179073, the same key Content passes
 * to i0.p_2.Q. h adapts the untyped arguments to Content and returns qa.y_2.a.
 */
package app.recorder;

import eb.p_2;
import eb.q_2;

import g0.t1_2;

import qa.y_2;

import w.e0_2;

/**
 * Label content of the SD card format button.
 */
final class FormatButtonComposable extends q_2 implements db.q_2 {
    public static final FormatButtonComposable INSTANCE = new FormatButtonComposable();

    FormatButtonComposable() {
        super(3);
    }

    public final void Content(e0_2 stateHolder, i0.m_2 composer, int changed) {
        p_2.f(stateHolder, "$this$Button");
        // The text call is skipped only when changed masked with 81 equals 16 and composer.F()
        // returns true.
        if ((changed & 81) == 16 && composer.F()) {
            composer.f();
        } else {
            if (i0.p_2.H()) {
                i0.p_2.Q(999179073, changed, -1,
                        "com.pelvenix.mxmix.screens.recorder.ComposableSingletons$SdCardSettingsScreenKt.lambda-1.<anonymous> (SdCardSettingsScreen.kt:550)");
            }
            t1_2.b("FORMAT", null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 6, 0, 131070);
            if (i0.p_2.H()) {
                i0.p_2.P();
            }
        }
    }

    @Override
    public Object h(Object stateHolder, Object composer, Object changed) {
        Content((e0_2) stateHolder, (i0.m_2) composer, ((Number) changed).intValue());
        return y_2.a;
    }
}
