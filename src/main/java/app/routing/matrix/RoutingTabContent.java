/*
 * Shared two-argument function object: i unboxes its arguments and calls render, which skips when
 * (changed & 0xB) == 2 and composer.F() is true. When not skipped, its body consists only of the
 * trace calls i0.p_2.Q and i0.p_2.P, each guarded by i0.p_2.H().
 */
package app.routing.matrix;

import db.p_2;

import eb.q_2;

import app.android.frameclock.m_2;

import qa.y_2;

final class RoutingTabContent extends q_2 implements p_2 {
 public static final RoutingTabContent instance = new RoutingTabContent();

 RoutingTabContent() {
  super(2);
 }

 public final void render(m_2 composer, int changed) {

  boolean canSkip = (changed & 0xB) == 2;
  boolean shouldSkip = canSkip && composer.F();

  if (shouldSkip) {
   composer.f();
  } else {
   if (i0.p_2.H()) {
    var traceName = "com.pelvenix.mxmix.screens.routing.common.ComposableSingletons$RoutingTabLayoutKt.lambda-2.<anonymous> (RoutingTabLayout.kt:51)";

    i0.p_2.Q(-1214367027, changed, -1, traceName);
   }

   if (i0.p_2.H()) {
    i0.p_2.P();
   }
  }
 }

 @Override
 public Object i(Object composer, Object changed) {

  render((m_2) composer, ((Number) changed).intValue());

  return y_2.a;
 }
}
