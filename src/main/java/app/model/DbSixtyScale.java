package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;

public class DbSixtyScale extends StepRounder {
  public DbSixtyScale() {
    // Ten steps cover 0..60, so one step is 6 dB.
    super(0.1F);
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
    // Maps 0..1 onto 0..60; for example, 0.5 gives 30.
    return -0.0F + normalized * 60.0F;
  }
  
  @Override
  public float fromIndex(float index) {
    return index;
  }
  
  @Override
  public String formatNormalized(float normalized) {
    float raw = fromNormalized(normalized);
    return NumberFormats.formatDecimal(raw, 0, false) + " db";
  }
}
