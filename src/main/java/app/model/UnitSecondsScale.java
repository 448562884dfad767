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
  public float toNormalized(float value) {
    return 0.0F;
  }
  
  @Override
  public float toIndex(float normalized) {
    return normalized;
  }
  
  @Override
  public float fromNormalized(float normalized) {
    return -0.0F + normalized * 1.0F;
  }
  
  @Override
  public float fromIndex(float index) {
    return index;
  }
  
  @Override
  public String formatNormalized(float normalized) {
    // The label comes from mapCurveValue on the normalized value, not from fromNormalized, and
    // shows two decimals.
    return NumberFormats.formatDecimal(MixerUiHelpersKt.mapCurveValue(normalized), 2, false) + " s";
  }
}
