/*
 * Maps a 0..1 position linearly onto 3..60 dB and back through floorToStep and snapToStep, so 0.5
 * gives 31.5 dB. label prints the value with no decimals and a dB suffix.
 */
package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;

public class GainDbMaxScale extends StepRounder {
  public GainDbMaxScale() {
    super(0.015873017F);
  }
  
  @Override
  public float floorToStep(float value) {
    return (value - 3.0F) / 57.0F;
  }
  
  @Override
  public float ceilToStep(float normalized) {
    return normalized;
  }
  
  @Override
  public float snapToStep(float normalized) {
    return 3.0F + normalized * 57.0F;
  }
  
  @Override
  public float clampToRange(float index) {
    return index;
  }
  
  @Override
  public String label(float normalized) {
    float raw = snapToStep(normalized);
    return NumberFormats.formatDecimal(raw, 0, false) + " dB";
  }
}
