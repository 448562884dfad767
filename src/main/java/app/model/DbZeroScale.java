/*
 * Maps a 0..1 position linearly onto 0..24 dB and back, so 0.5 gives 12 dB, and labels it with one
 * decimal. The value given to the superclass is 1/48, which is 0.5 dB across that 24 dB span.
 */
package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;

public class DbZeroScale extends StepRounder {
  public DbZeroScale() {
    super(0.020833334F);
    this.bias = 0.0F;
  }
  
  @Override
  public float floorToStep(float value) {
    return value / 24.0F;
  }
  
  @Override
  public float ceilToStep(float normalized) {
    return normalized;
  }
  
  @Override
  public float snapToStep(float normalized) {
    return normalized * 24.0F;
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
