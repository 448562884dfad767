/*
 * Treats the value as an option index, not a continuous range. snapToStep reorders indices 0..4
 * onto the stored values 2, 3, 4, 0 and 1. The other methods return their argument, and label
 * returns null.
 */
package app.model;

import app.range.StepRounder;

public class EnumScale extends StepRounder {
  public EnumScale() {
    super(0.0F);
  }
  
  @Override
  public float floorToStep(float value) {
    return value;
  }
  
  @Override
  public float ceilToStep(float normalized) {
    return normalized;
  }
  
  // Maps the option index to its stored value; unknown indices give -1
  @Override
  public float snapToStep(float normalized) {
    // The cast truncates, so 2.9 selects case 2 and -0.5 selects case 0.
    switch ((int)normalized) {
      case 4:
        return 1.0F;
      case 3:
        return 0.0F;
      case 2:
        return 4.0F;
      case 1:
        return 3.0F;
      case 0:
        return 2.0F;
    } 
    return -1.0F;
  }
  
  @Override
  public float clampToRange(float index) {
    return index;
  }
  
  @Override
  public String label(float normalized) {
    return null;
  }
}
