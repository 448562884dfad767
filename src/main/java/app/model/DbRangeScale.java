package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;

public class DbRangeScale extends StepRounder {
  public DbRangeScale() {
    // Ten steps cover 0..30, so one step is 3 dB.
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
    // Maps 0..1 onto 0..30; for example, 0.5 gives 15.
    return -0.0F + normalized * 30.0F;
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
