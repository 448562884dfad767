package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;
import app.ui.helpers.MixerUiHelpersKt;

public class UnitSecondsScale extends StepRounder {
  public UnitSecondsScale() {
    // One eighteenth of 0..1 gives 18 steps.
    super(0.055555556F);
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
    return -0.0F + normalized * 1.0F;
  }
  
  @Override
  public float clampToRange(float index) {
    return index;
  }
  
  @Override
  public String label(float normalized) {
    // The label comes from mapCurveValue on the normalized value, not from snapToStep, and
    // shows two decimals.
    return NumberFormats.formatDecimal(MixerUiHelpersKt.mapCurveValue(normalized), 2, false) + " s";
  }
}
