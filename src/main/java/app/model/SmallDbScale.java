/*
 * Maps a 0..1 position linearly onto -12..+20 dB, so 0.5 gives 4 dB, and label prints one decimal
 * with a dB suffix. ceilToStep and clampToRange return their argument unchanged.
 */
package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;

public class SmallDbScale extends StepRounder {
  public SmallDbScale() {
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
    return -12.0F + normalized * 32.0F;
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
