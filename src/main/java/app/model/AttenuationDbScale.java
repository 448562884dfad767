/*
 * Maps a 0..1 position linearly onto -80..0 dB and back, so 0.5 gives -40 dB. floorToStep turns dB
 * into a position, and snapToStep and label turn a position into dB. The label shows one decimal.
 */
package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;

public class AttenuationDbScale extends StepRounder {
  public AttenuationDbScale() {
    super(0.00625F);
  }
  
  @Override
  public float floorToStep(float value) {
    return (value + 80.0F) / 80.0F;
  }
  
  @Override
  public float ceilToStep(float normalized) {
    return normalized;
  }
  
  @Override
  public float snapToStep(float normalized) {
    return normalized * 80.0F - 80.0F;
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
