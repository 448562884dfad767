/*
 * Shared three-argument function object taking a List: h casts its arguments and calls renderList,
 * which passes the list to p_2.f under the name "it". It has no skip branch, so every call reaches
 * the trace calls i0.p_2.Q and i0.p_2.P, each guarded by i0.p_2.H().
 */
package app.routing.matrix;

import eb.p_2;
import eb.q_2;

import app.android.frameclock.m_2;

import java.util.List;

import qa.y_2;

final class RoutingTabListContent extends q_2 implements db.q_2 {
 public static final RoutingTabListContent instance = new RoutingTabListContent();

 RoutingTabListContent() {
  super(3);
 }

 public final void renderList(List iterable, m_2 composer, int changed) {
  p_2.f(iterable, "it");

  if (i0.p_2.H()) {
   var traceName = "com.pelvenix.mxmix.screens.routing.common.ComposableSingletons$RoutingTabLayoutKt.lambda-1.<anonymous> (RoutingTabLayout.kt:52)";

   i0.p_2.Q(-496583444, changed, -1, traceName);
  }

  if (i0.p_2.H()) {
   i0.p_2.P();
  }
 }

 @Override
 public Object h(Object p1, Object p2, Object p3) {
  var iterable = (List) p1;
  var composer = (m_2) p2;
  var changed = ((Number) p3).intValue();

  renderList(iterable, composer, changed);

  return y_2.a;
 }
}
