/*
 * Maps a 0..1 position linearly onto 0..100 % and back, so the 0.02 given to the superclass equals
 * 2 %. label rounds to a multiple of 2 and prints one decimal with a " %" suffix.
 */
package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;

public class PercentScale extends StepRounder {
  public PercentScale() {
    super(0.02F);
    this.bias = 1.0F;
  }
  
  @Override
  public float floorToStep(float value) {
    return value / 100.0F;
  }
  
  @Override
  public float ceilToStep(float normalized) {
    return normalized;
  }
  
  @Override
  public float snapToStep(float normalized) {
    return normalized * 100.0F;
  }
  
  @Override
  public float clampToRange(float index) {
    return index;
  }
  
  @Override
  public String label(float normalized) {
    float value = snapToStep(normalized);
    value = StepRounder.roundToMultiple(value, 2.0F);
    return NumberFormats.formatDecimal(value, 1, false) + " %";
  }
}
