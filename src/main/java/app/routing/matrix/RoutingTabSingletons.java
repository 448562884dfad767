/*
 * Builds the list and tab content functions once in a static initializer, keyed -496583444 and
 * -1214367027 to match their trace keys; the two getters return whatever the static fields hold.
 */
package app.routing.matrix;

import db.p_2;
import db.q_2;

public final class RoutingTabSingletons {
 public static final RoutingTabSingletons instance = new RoutingTabSingletons();

 public static q_2 listContent;
 public static p_2 tabContent;

 static {
  listContent = q0.c_2.c(-496583444, false, RoutingTabListContent.instance);
  tabContent = q0.c_2.c(-1214367027, false, RoutingTabContent.instance);
 }

 public final q_2 getListContent() {
  return listContent;
 }

 public final p_2 getTabContent() {
  return tabContent;
 }
}
