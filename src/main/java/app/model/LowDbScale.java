/*
 * Maps a 0..1 position linearly onto -60..0 dB and back, so 0.5 gives -30 dB. The value given to
 * the superclass is 1/120, half a decibel across the 60 dB span. label shows one decimal.
 */
package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;

public class LowDbScale extends StepRounder {
  public LowDbScale() {
    super(0.008333333F);
    this.bias = 1.0F;
  }
  
  @Override
  public float floorToStep(float value) {
    return (value + 60.0F) / 60.0F;
  }
  
  @Override
  public float ceilToStep(float normalized) {
    return normalized;
  }
  
  @Override
  public float snapToStep(float normalized) {
    return normalized * 60.0F - 60.0F;
  }
  
  @Override
  public float clampToRange(float index) {
    return index;
  }
  
  @Override
  public String label(float normalized) {
    float value = snapToStep(normalized);
    return NumberFormats.formatDecimal(value, 1, false) + " dB";
  }
}
