/*
 * Maps a 0..1 position linearly onto -15..+15 and back. label rounds to the nearest half unit and
 * prints one decimal, so 0.51 gives 0.3, which becomes 0.5.
 */
package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;

public class PanPositionScale extends StepRounder {
  public PanPositionScale() {
    super(0.016666668F);
  }
  
  @Override
  public float floorToStep(float value) {
    return (value + 15.0F) / 30.0F;
  }
  
  @Override
  public float ceilToStep(float normalized) {
    return normalized;
  }
  
  @Override
  public float snapToStep(float normalized) {
    return normalized * 30.0F - 15.0F;
  }
  
  @Override
  public float clampToRange(float index) {
    return index;
  }
  
  @Override
  public String label(float normalized) {
    float value = snapToStep(normalized);
    value = Math.round(value * 2.0F) / 2.0F;
    return NumberFormats.formatDecimal(value, 1, true);
  }
}
