/*
 * Shared four-argument function object that forwards a modifier and a selection long to
 * RoutingMatrixScreenKt.selectedCell. n unpacks its boxed arguments, taking the selection from
 * v1_2.w(). renderMatrix then folds change flags for both arguments into changed before deciding
 * whether to skip.
 */
package app.routing.matrix;

import androidx.compose.ui.d_2;

import b1.v1_2;

import db.r_2;

import eb.p_2;
import eb.q_2;

import app.android.frameclock.m_2;

import qa.y_2;

final class RoutingMatrixContent extends q_2 implements r_2 {
 public static final RoutingMatrixContent instance = new RoutingMatrixContent();

 RoutingMatrixContent() {
  super(4);
 }

 public final void renderMatrix(d_2 localModifier, long selection, m_2 composer, int changed) {
  p_2.f(localModifier, "localModifier");

  if ((changed & 0xE) == 0) {
   changed |= composer.Q(localModifier) ? 4 : 2;
  }

  if ((changed & 0x70) == 0) {
   changed |= composer.l(selection) ? 0x20 : 0x10;
  }

  // 0x2DB keeps the low two bits of three slots; 0x92 needs them to read 2, 0x10 and 0x80, and the
  // last can only come from the caller's changed.
  var isSkippable = (changed & 0x2DB) == 0x92;
  var shouldSkip = isSkippable && composer.F();

  if (shouldSkip) {
   composer.f();
  } else {
   if (i0.p_2.H()) {
    var traceName = "com.pelvenix.mxmix.screens.routing.common.ComposableSingletons$RoutingMatrixScreenKt.lambda-1.<anonymous> (RoutingMatrixScreen.kt:38)";

    i0.p_2.Q(-579198172, changed, -1, traceName);
   }

   // Only the two argument slots, 0xE and 0x70, go on to selectedCell; higher caller bits are
   // dropped.
   int selectionBit = changed & 0x70;
   int localBit = changed & 0xE;

   RoutingMatrixScreenKt.selectedCell(
           localModifier,
           selection,
           composer,
           selectionBit | localBit,
           0
   );

   if (i0.p_2.H()) {
    i0.p_2.P();
   }
  }
 }

 @Override
 public Object n(Object p1, Object p2, Object p3, Object p4) {
  var localModifier = (d_2) p1;
  var selection = ((v1_2) p2).w();
  var composer = (m_2) p3;
  var changed = ((Number) p4).intValue();

  renderMatrix(localModifier, selection, composer, changed);

  return y_2.a;
 }
}
