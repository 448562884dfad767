/*
 * Maps a 0..1 position linearly onto 0..5 and back, so the 0.2 given to the superclass is one
 * whole unit. label prints the value with no decimals and no unit.
 */
package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;

public class UnitRangeScale extends StepRounder {
  public UnitRangeScale() {
    super(0.2F);
  }
  
  @Override
  public float floorToStep(float value) {
    return value / 5.0F;
  }
  
  @Override
  public float ceilToStep(float normalized) {
    return normalized;
  }
  
  @Override
  public float snapToStep(float normalized) {
    return normalized * 5.0F;
  }
  
  @Override
  public float clampToRange(float index) {
    return index;
  }
  
  @Override
  public String label(float normalized) {
    float raw = snapToStep(normalized);
    return NumberFormats.formatDecimal(raw, 0, false);
  }
}
