/*
 * Draws one row whose only content is the label "PLAYER" between two equal spacers, on a fixed
 * background colour and shaped by the caller's modifier. PlayerView folds the defaults mask and
 * the changed mask into dirty, then either skips its body or resolves a PlayerViewModel and builds
 * the row node. The node gets its measure policy, composition locals, key hash and modifier in
 * that order before its children. Whichever path runs, the view model it ends with goes into a
 * PlayerViewRestart registered with the scope from T(). A later re-run therefore calls PlayerView
 * again with the same modifier, that view model and the same defaults.
 */
package app.recorder;

import androidx.compose.foundation.layout.t_2;
import androidx.lifecycle.x0_2;

import b1.v1_2;
import b1.x1_2;

import eb.f0_2;
import eb.p_2;
import eb.q_2;

import g0.t1_2;

import app.android.frameclock.b3_2;
import app.android.frameclock.i4_2;
import app.android.frameclock.p2_2;
import app.android.frameclock.y_2;

import r1.z_2;

import app.player.ui.PlayerViewModel;

import w.b0_2;
import w.d0_2;
import w.g0_2;

public abstract class PlayerViewKt {
   public static final void PlayerView(androidx.compose.ui.d_2 modifier, PlayerViewModel viewModel, i0.m_2 $composer, int $changed, int defaults) {
      // The modifier's slot is bits 1 to 3 of dirty (mask 0xe); bit 0 is read on its own further
      // down.
      int dirty = $changed;
      p_2.f(modifier, "modifier");
      i0.m_2 startedComposer = $composer.A(-1415633588);
      // Bit 1 of defaults forces the slot to 6 without calling Q. Otherwise Q is asked only when
      // the caller left the slot at 0, giving 4 when it returns true and 2 when false.
      if ((defaults & 1) != 0) {
         dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         dirty = (startedComposer.Q(modifier) ? 4 : 2) | $changed;
      }

      int viewModelDefault = defaults & 2;
      PlayerViewModel currentViewModel;
      // 0xb keeps bit 0 and the low and top bits of the slot, so 2 and 6 pass and 4 fails.
      // Example: $changed 0 with Q false gives dirty 2, which passes; Q true gives 4, which does
      // not.
      if (viewModelDefault == 2 && (dirty & 0xb) == 2 && startedComposer.F()) {
         startedComposer.f();
         currentViewModel = viewModel;
      } else {
         startedComposer.z();
         // When bit 0 of $changed is set and v() is false, the passed view model is reused. The
         // view model's slot (0x70) is cleared here and also after a fresh lookup.
         if (($changed & 1) != 0 && !startedComposer.v()) {
            startedComposer.f();
            if (viewModelDefault != 0) {
               dirty &= ~0x70;
            }
            currentViewModel = viewModel;
         } else if (viewModelDefault != 0) {
            // No view model passed in: take it from the nearest ViewModelStoreOwner.
            startedComposer.g(1729797275);
            x0_2 viewModelStoreOwner = b4.a_2.a_5.a(startedComposer, 6);
            if (viewModelStoreOwner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            a4.a_2 extras = viewModelStoreOwner instanceof androidx.lifecycle.i_2 ? ((androidx.lifecycle.i_2) viewModelStoreOwner).t() : a4.a_2.a_3.b;
            androidx.lifecycle.r0_2 createdViewModel = b4.c_2.b(f0_2.b(PlayerViewModel.class), viewModelStoreOwner, null, null, extras, startedComposer, 0, 0);
            startedComposer.K();
            currentViewModel = (PlayerViewModel) createdViewModel;
            dirty &= ~0x70;
         } else {
            currentViewModel = viewModel;
         }

         startedComposer.M();
         if (i0.p_2.H()) {
            i0.p_2.Q(-1415633588, dirty, -1, "com.pelvenix.mxmix.screens.recorder.PlayerView (PlayerView.kt:19)");
         }

         // Modifier chain in order: caller's modifier, t_2.f with 0.5F, background, padding 2 via
         // p_2.h, then t_2.h with 36.
         androidx.compose.ui.d_2 rowModifier = t_2.h(androidx.compose.foundation.layout.p_2.h(androidx.compose.foundation.a_2.b(t_2.f(modifier, 0.5F), x1_2.c(4280032284L), null, 2, null), l2.i_2.f(2)), l2.i_2.f(36));
         u0.b_2.c_2 verticalAlignment = u0.b_2.a.h();
         z_2 measurePolicy = b0_2.b(w.a_2.a.f(), verticalAlignment, startedComposer, 48);
         int compositeKeyHash = i0.k_2.a(startedComposer, 0);
         y_2 compositionLocalMap = startedComposer.t();
         androidx.compose.ui.d_2 materializedModifier = androidx.compose.ui.c_2.e(startedComposer, rowModifier);
         t1.g_2.a_2 nodeCompanion = t1.g_2.i;
         db.a_2 factory = nodeCompanion.a();
         if (!(startedComposer.P() instanceof i0.g_2)) {
            i0.k_2.c();
         }

         startedComposer.E();
         if (startedComposer.r()) {
            startedComposer.O(factory);
         } else {
            startedComposer.x();
         }

         i0.m_2 composer = i4_2.a(startedComposer);
         i4_2.c(composer, measurePolicy, nodeCompanion.c());
         i4_2.c(composer, compositionLocalMap, nodeCompanion.e());
         db.p_2 block = nodeCompanion.b();
         // The key hash is written only when r() is true or the stored value from i() differs from
         // compositeKeyHash.
         if (composer.r() || !p_2.b(composer.i(), compositeKeyHash)) {
            composer.D(compositeKeyHash);
            composer.u(compositeKeyHash, block);
         }

         i4_2.c(composer, materializedModifier, nodeCompanion.d());
         w.f0_2 rowScope = w.f0_2.a;
         androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_5;
         // Equal-weight spacers keep the label centred in the row.
         g0_2.a(d0_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null), startedComposer, 0);
         long fontSize = l2.y_2.d(14);
         long textColor = v1_2.b.h();
         androidx.compose.ui.d_2 textModifier = androidx.compose.foundation.layout.p_2.h(modifierCompanion, l2.i_2.f(4));
         t1_2.b("PLAYER", textModifier, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, 3510, 0, 131056);
         g0_2.a(d0_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null), startedComposer, 0);
         startedComposer.L();
         if (i0.p_2.H()) {
            i0.p_2.P();
         }
      }

      // No restart is registered when T() returns null.
      b3_2 scope = startedComposer.T();
      if (scope != null) {
         PlayerViewModel restartViewModel = currentViewModel;
         final class PlayerViewRestart extends q_2 implements db.p_2 {
            PlayerViewRestart() {
               super(2);
            }

            public final void invoke(i0.m_2 composer, int force) {
               PlayerViewKt.PlayerView(modifier, restartViewModel, composer, p2_2.a($changed | 1), defaults);
            }

            @Override
            public Object i(Object composer, Object force) {
               invoke((i0.m_2) composer, ((Number) force).intValue());
               return qa.y_2.a;
            }
         }
         scope.a(new PlayerViewRestart());
      }

   }
}
