/*
 * Composes function3 with an IndexHolder that is restored through IndexHolder's saver and tied to
 * the r0.g_2 owner read from the composer. A holder factory is remembered and rebuilt when the
 * owner changes. Each time the inner block composes, it gives the holder the result of r0.f_2.a
 * and then calls function3 with it. After composing, provide registers a restart block that calls
 * itself with the same function3.
 */
package ui.compose;

import app.android.frameclock.b3_2;
import app.android.frameclock.m2_2;
import app.android.frameclock.m_2;
import app.android.frameclock.p2_2;
import app.android.frameclock.x_2;

public abstract class LazySaveableStateProvider {
    public static final void provide(final db.q_2 function3, m_2 composer, int i) {
        int i2;
        m_2 composer2;
        m_2 restartComposer = composer.A(674185128);
        // If bits 6 of i are clear, i2 gets 4 or 2 from composer.n(function3); otherwise i2 is i.
        if ((i & 6) == 0) {
            i2 = (restartComposer.n(function3) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 3) != 2 || !restartComposer.F()) {
            if (i0.p_2.H()) {
                i0.p_2.Q(674185128, i2, -1, "androidx.compose.foundation.lazy.layout.LazySaveableStateHolderProvider (LazySaveableStateHolder.kt:41)");
            }
            r0.g_2 owner = (r0.g_2) restartComposer.N(r0.i_2.d());
            Object[] objArr = {owner};
            final r0.j_2 saver = IndexHolder.Companion.saver(owner);
            // A new factory is built and stored with D when n(owner) is true or the value from i()
            // equals m_2.a.a(); otherwise the stored one is reused.
            boolean invalid = restartComposer.n(owner);
            Object rememberedValue = restartComposer.i();
            if (invalid || rememberedValue == m_2.a.a()) {
                rememberedValue = new db.a_2() {
                    @Override
                    public final IndexHolder c() {
                        return new IndexHolder(owner, ra.i0_2.e());
                    }
                };
                restartComposer.D(rememberedValue);
            }

            final IndexHolder holder = (IndexHolder) r0.b_2.c(objArr, saver, (String) null, (db.a_2) rememberedValue, restartComposer, 0, 4);


            x_2.a(r0.i_2.d().d(holder), q0.c_2.e(1863926504, true, new db.p_2() {
                public final void render(m_2 composer, int i) {
                    if ((i & 3) != 2 || !composer.F()) {
                        if (i0.p_2.H()) {
                            i0.p_2.Q(1863926504, i, -1, "androidx.compose.foundation.lazy.layout.LazySaveableStateHolderProvider.<anonymous> (LazySaveableStateHolder.kt:49)");
                        }
                        // Set on every inner composition before function3 runs, so function3
                        // always sees the current value.
                        holder.setStateHolder(r0.f_2.a(composer, 0));
                        function3.h(holder, composer, 0);
                        if (i0.p_2.H()) {
                            i0.p_2.P();
                        }
                    } else {
                        composer.f();
                    }
                }

                @Override
                public Object i(Object obj, Object obj2) {
                    render((m_2) obj, ((Number) obj2).intValue());
                    return qa.y_2.a;
                }
            }, restartComposer, 54), restartComposer, m2_2.i | 48);
            if (i0.p_2.H()) {
                i0.p_2.P();
            }
            composer2 = restartComposer;
        } else {
            restartComposer.f();
            composer2 = restartComposer;
        }
        // T() can return null, and then no restart block is registered.
        b3_2 updateScope = composer2.T();
        if (updateScope != null) {
            // Recomposes this provider with the same arguments.
            updateScope.a(new db.p_2() {
                public final void render(m_2 composer, int i2) {
                    // Passes the original i, not i2, with its lowest bit set.
                    LazySaveableStateProvider.provide(function3, composer, p2_2.a(i | 1));
                }

                @Override
                public Object i(Object obj, Object obj2) {
                    render((m_2) obj, ((Number) obj2).intValue());
                    return qa.y_2.a;
                }
            });
        }
    }
}
