/*
 * Wraps onItemSelected: k unboxes its Number argument to an int, passes that index to
 * onItemSelected.k and returns qa.y_2.a; a non-Number argument throws ClassCastException.
 */
package app.routing.matrix;

import db.l_2;

import eb.q_2;

import qa.y_2;

final class GridPopupItemAction extends q_2 implements l_2 {
 final l_2 onItemSelected;

 GridPopupItemAction(l_2 onItemSelected) {
  super(1);
  this.onItemSelected = onItemSelected;
 }

 public final void selectItem(int index) {
  onItemSelected.k(index);
 }

 @Override
 public Object k(Object index) {
  int position = ((Number) index).intValue();
  selectItem(position);

  return y_2.a;
 }
}
