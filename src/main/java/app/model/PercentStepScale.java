/*
 * snapToStep maps a 0..1 position onto 0..12. label instead rounds the result of
 * MixerUiHelpersKt.interpolate to an int and appends "%" to whatever indexToMillis returns for it.
 * ceilToStep and clampToRange return their argument unchanged.
 */
package app.model;

import app.range.StepRounder;
import app.ui.helpers.MixerUiHelpersKt;

public class PercentStepScale extends StepRounder {
  public PercentStepScale() {
    super(0.07692308F);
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
    return -0.0F + normalized * 12.0F;
  }
  
  @Override
  public float clampToRange(float index) {
    return index;
  }
  
  @Override
  public String label(float normalized) {
    int idx = Math.round(MixerUiHelpersKt.interpolate(0.0F, 1.0F, 0.0F, 12.0F, normalized));
    return MixerUiHelpersKt.indexToMillis(idx) + "%";
  }
}
