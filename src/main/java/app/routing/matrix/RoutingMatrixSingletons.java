/*
 * Holds one content function, built at class load from RoutingMatrixContent.instance with key
 * -579198172, the key its trace uses; getContent returns the static field.
 */
package app.routing.matrix;

import db.r_2;

public final class RoutingMatrixSingletons {
 public static final RoutingMatrixSingletons instance = new RoutingMatrixSingletons();
 public static r_2 content = q0.c_2.c(-579198172, false,
         RoutingMatrixContent.instance);

 public final r_2 getContent() {
  return content;
 }
}
