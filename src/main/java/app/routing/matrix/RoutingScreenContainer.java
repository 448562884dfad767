/*
 * Lays out a caller-supplied content function under a modifier chain built from t_2.e,
 * layout.p_2.l and foundation.a_2.b with fixed arguments, using a measure policy from h_2.a.
 * renderContent records whether function3 changed and skips when it did not and composer2.F()
 * agrees. Otherwise it builds the node and calls function3 with l_2.a. A restart lambda re-runs
 * renderContent with the same function.
 */
package app.routing.matrix;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.ui.d_2;

import b1.x1_2;

import db.q_2;

import eb.p_2;

import app.android.frameclock.b3_2;
import app.android.frameclock.i4_2;
import app.android.frameclock.k_2;
import app.android.frameclock.m_2;
import app.android.frameclock.p2_2;
import app.android.frameclock.y_2;

import l2.i_2;

import r1.z_2;

import w.h_2;
import w.l_2;

public abstract class RoutingScreenContainer {

 public static final void renderContent(q_2 function3, m_2 composer, int changed) {
  d_2 backgroundModifier;
  z_2 rowMeasurePolicy;
  t1.g_2.a_2 factory;
  int $changed = changed;
  p_2.f(function3, "content");
  m_2 composer2 = composer.A(334431208);
  // Only when the caller left the low slot empty is it filled, with 4 or 2 from
  // composer2.n(function3).
  if ((changed & 14) == 0) {
   $changed = (composer2.n(function3) ? 4 : 2) | changed;
  }
  // Mask 11 keeps the bit values 1, 2 and 8, and the body is skipped only when they read 2 and
  // composer2.F() is true.
  if (($changed & 11) == 2 && composer2.F()) {
   composer2.f();
  } else {
   if (i0.p_2.H()) {
    i0.p_2.Q(334431208, $changed, -1, "com.pelvenix.mxmix.screens.routing.common.RoutingScreenContainer (RoutingScreenContainer.kt:13)");
   }
   d_2 fillWidthModifier = t_2.e(d_2.a_5, 0.0f, 1, null);
   int i = 4;
   backgroundModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.p_2.l(fillWidthModifier, 0.0f, i_2.f(i), 0.0f, 0.0f, 13, null), x1_2.c(4280032284L), null, 2, null);
   rowMeasurePolicy = h_2.a(w.a_2.a.g(), u0.b_2.a.j(), composer2, 0);
   int compositeKeyHash = k_2.a(composer2, 0);
   y_2 currentMap = composer2.t();
   d_2 materialized = androidx.compose.ui.c_2.e(composer2, backgroundModifier);
   factory = t1.g_2.i;
   db.a_2 constructor = factory.a();
   if (!(composer2.P() instanceof i0.g_2)) {
    k_2.c();
   }
   composer2.E();
   if (composer2.r()) {
    composer2.O(constructor);
   } else {
    composer2.x();
   }
   m_2 updater = i4_2.a(composer2);
   i4_2.c(updater, rowMeasurePolicy, factory.c());
   i4_2.c(updater, currentMap, factory.e());
   db.p_2 updateBlock = factory.b();
   if (updater.r() || !p_2.b(updater.i(), compositeKeyHash)) {
    updater.D(compositeKeyHash);
    updater.u(compositeKeyHash, updateBlock);
   }
   i4_2.c(updater, materialized, factory.d());
   // Moves the content slot up one slot, masks it to 112, and sets 6 in the first slot for l_2.a;
   // with $changed 4 the call gets (4 << 3 & 112) | 6 = 38.
   function3.h(l_2.a, composer2, $changed << 3 & 112 | 6);
   composer2.L();
   if (i0.p_2.H()) {
    i0.p_2.P();
   }
  }
  b3_2 endRestartGroup = composer2.T();
  if (endRestartGroup != null) {
   final class RestartLambda extends eb.q_2 implements db.p_2 {
    RestartLambda() {
     super(2);
    }

    public final void invoke(m_2 restartComposer, int i2) {
     // Uses the original changed, not $changed, with bit 1 added through p2_2.a, so an empty low
     // slot is filled again on restart.
     RoutingScreenContainer.renderContent(function3, restartComposer, p2_2.a(changed | 1));
    }

    @Override
    public Object i(Object p1, Object p2) {
     invoke((m_2) p1, ((Number) p2).intValue());
     return qa.y_2.a;
    }
   }
   endRestartGroup.a(new RestartLambda());
  }

 }
}
