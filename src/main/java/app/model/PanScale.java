/*
 * Maps a 0..1 position linearly onto -100..+100 and back, so each 0.01 of travel is 2 units. label
 * rounds the value to a multiple of 2 and prints it with no decimals and no unit.
 */
package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;

public class PanScale extends StepRounder {
  public PanScale() {
    super(0.01F);
  }
  
  @Override
  public float floorToStep(float value) {
    return (value + 100.0F) / 200.0F;
  }
  
  @Override
  public float ceilToStep(float normalized) {
    return normalized;
  }
  
  @Override
  public float snapToStep(float normalized) {
    return 200.0F * normalized - 100.0F;
  }
  
  @Override
  public float clampToRange(float index) {
    return index;
  }
  
  @Override
  public String label(float normalized) {
    float value = snapToStep(normalized);
    value = StepRounder.roundToMultiple(value, 2.0F);
    return NumberFormats.formatDecimal(value, 0, false);
  }
}
