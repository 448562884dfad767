/*
 * Maps a 0..1 position linearly onto 0..120 ms and back, so 0.25 gives 30 ms. The value given to
 * the superclass is 1/120, one millisecond across that span. label shows whole milliseconds.
 */
package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;

public class MillisecondScale extends StepRounder {
  public MillisecondScale() {
    super(0.008333334F);
  }
  
  @Override
  public float floorToStep(float value) {
    return value / 120.0F;
  }
  
  @Override
  public float ceilToStep(float normalized) {
    return normalized;
  }
  
  @Override
  public float snapToStep(float normalized) {
    return normalized * 120.0F;
  }
  
  @Override
  public float clampToRange(float index) {
    return index;
  }
  
  @Override
  public String label(float normalized) {
    float raw = snapToStep(normalized);
    return NumberFormats.formatDecimal(raw, 0, false) + " ms";
  }
}
