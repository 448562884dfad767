/*
 * Chooses one of twelve fixed ratios in steps by position. The position is multiplied by the last
 * index, 11, and rounded, so 0.5 gives round(5.5) = 6 and the ratio 4.0. clampToRange turns an
 * index back into a position, and label prints the ratio with one decimal.
 */
package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;

public class RatioScale extends StepRounder {
  /**
   * This array is shared by all instances, and its length sets the divisor in ceilToStep,
   * snapToStep and clampToRange.
   */
  public static float[] steps = new float[] { 1.1F, 1.3F, 1.5F, 2.0F, 2.5F, 3.0F, 4.0F, 5.0F, 7.0F, 10.0F, 20.0F, 100.0F };
  
  public RatioScale() {
    super(0.083333336F);
  }
  
  @Override
  public float floorToStep(float value) {
    return 0.0F;
  }
  
  @Override
  public float ceilToStep(float normalized) {
    return Math.round(normalized * (steps.length - 1));
  }
  
  @Override
  public float snapToStep(float normalized) {
    // Positions more than about 0.045 outside 0..1 round to an index outside steps and throw.
    int idx = Math.round(normalized * (steps.length - 1));
    return steps[idx];
  }
  
  @Override
  public float clampToRange(float index) {
    return index / (steps.length - 1);
  }
  
  @Override
  public String label(float normalized) {
    float n = snapToStep(normalized);
    return NumberFormats.formatDecimal(n, 1, false);
  }
}
