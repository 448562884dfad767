/*
 * Maps a 0..1 position linearly onto -18..+18 dB, so 0.5 gives 0 dB, and label shows one decimal.
 * The value given to the superclass is 1/144, a quarter decibel across the 36 dB span.
 */
package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;

public class MixDbScale extends StepRounder {
  public MixDbScale() {
    super(0.0069444445F);
    this.bias = 0.0F;
  }
  
  @Override
  public float floorToStep(float value) {
    return 0.0F;
  }
  
  @Override
  public float ceilToStep(float normalized) {
    return normalized;
  }
  
  @Override
  public float snapToStep(float normalized) {
    return -18.0F + normalized * 36.0F;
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
