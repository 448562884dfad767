/*
 * Maps a 0..1 position linearly onto -12..+12 dB and back, so 0.75 gives 6 dB. The value given to
 * the superclass is 1/48, half a decibel across the 24 dB span. label shows one decimal.
 */
package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;

public class GainDbScale extends StepRounder {
  public GainDbScale() {
    super(0.020833334F);
  }
  
  @Override
  public float floorToStep(float value) {
    return (value - -12.0F) / 24.0F;
  }
  
  @Override
  public float ceilToStep(float normalized) {
    return normalized;
  }
  
  @Override
  public float snapToStep(float normalized) {
    return 24.0F * normalized + -12.0F;
  }
  
  @Override
  public float clampToRange(float index) {
    return index;
  }
  
  @Override
  public String label(float normalized) {
    float value = snapToStep(normalized);
    return NumberFormats.formatDecimal(value, 1, true) + " dB";
  }
}
