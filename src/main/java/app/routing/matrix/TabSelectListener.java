/*
 * Serves as RoutingTabLayout's default onTabSelected: the shared INSTANCE unboxes the index it
 * receives and ignores it.
 */
package app.routing.matrix;

import functions.Function1;

import jvm.Lambda;

import kotlin.Unit;

final class TabSelectListener extends Lambda implements Function1 {
   public static final TabSelectListener INSTANCE = new TabSelectListener();

   TabSelectListener() {
      super(1);
   }

   public final void onTabIndexChanged(int it) {
   }

   @Override
   public Object invoke(Object it) {
      onTabIndexChanged(((Number)it).intValue());
      return Unit.INSTANCE;
   }
}
