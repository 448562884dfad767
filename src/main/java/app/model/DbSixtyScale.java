/*
 * Maps a 0..1 position linearly onto 0..60, so 0.25 gives 15. label shows the value with no
 * decimals, followed by " db". ceilToStep and clampToRange return their argument unchanged.
 */
package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;

public class DbSixtyScale extends StepRounder {
  public DbSixtyScale() {
    super(0.1F);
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
    return -0.0F + normalized * 60.0F;
  }
  
  @Override
  public float clampToRange(float index) {
    return index;
  }
  
  @Override
  public String label(float normalized) {
    float raw = snapToStep(normalized);
    return NumberFormats.formatDecimal(raw, 0, false) + " db";
  }
}
