/*
 * Handles a click on one tab. When the tab is enabled, it first stores its index in the shared
 * selected-index state, which recolors the tabs on the next pass, and then passes the same index
 * to onTabSelected. A disabled tab does nothing.
 */
package app.routing.matrix;

import functions.Function0;
import functions.Function1;

import jvm.Lambda;

import kotlin.Unit;

import runtime.MutableIntState;

final class TabSelectAction extends Lambda implements Function0 {
   final boolean $enabled;
   final int $index;
   final Function1 $onTabSelected;
   final MutableIntState $selectedIndex$delegate;

   TabSelectAction(boolean enabled, int index, Function1 onTabSelected, MutableIntState selectedIndex$delegate) {
      super(0);
      this.$enabled = enabled;
      this.$index = index;
      this.$onTabSelected = onTabSelected;
      this.$selectedIndex$delegate = selectedIndex$delegate;
   }

   public final void onSelect() {
      if (this.$enabled) {
         RoutingTabLayoutKt.accessSetSelectedIndex(this.$selectedIndex$delegate, this.$index);
         this.$onTabSelected.invoke(this.$index);
      }

   }

   @Override
   public Object invoke() {
      onSelect();
      return Unit.INSTANCE;
   }
}
