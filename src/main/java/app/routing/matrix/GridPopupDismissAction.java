/*
 * Wraps the onDismiss callback so that c() on this object calls onDismiss.c() and then returns
 * qa.y_2.a.
 */
package app.routing.matrix;

import eb.q_2;

import qa.y_2;

final class GridPopupDismissAction extends q_2 implements db.a_2 {
 final db.a_2 onDismiss;

 GridPopupDismissAction(db.a_2 onDismiss) {
  super(0);
  this.onDismiss = onDismiss;
 }

 public final void invokeOnDismiss() {
  onDismiss.c();
 }

 @Override
 public Object c() {
  invokeOnDismiss();

  return y_2.a;
 }
}
