/*
 * Builds a Parameter with fixed settings, where only the name varies.
 */
package app.model;

import app.params.Parameter;

public class NamedParam extends Parameter {
  public NamedParam(String name) {
    super(name, 0.0F, 10.0F, 0.5F, false, false, "", 1);
  }
}
