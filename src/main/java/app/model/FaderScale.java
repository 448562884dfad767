/*
 * Converts between fader positions 0..1 and levels of -90..+10 dB on a four-segment curve, where
 * the top 20 dB take half the travel. floorToStep goes from dB to position, and snapToStep and
 * label go back.
 */
package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;

public class FaderScale extends StepRounder {
  public FaderScale() {
    super(0.001F);
    this.bias = 0.0F;
  }
  
  // Piecewise-linear fader curve: -90..-60, -60..-30, -30..-10 and -10..+10 dB segments
  @Override
  public float floorToStep(float value) {
    // The segments meet without jumps at -60, -30 and -10 dB, which land on 0.0625, 0.25 and 0.5.
    // For example, -20 dB gives 0.25 + 10 / 80 = 0.375, and +10 dB gives 1.
    if (value < -60.0F)
      return (value + 90.0F) / 480.0F; 
    if (value < -30.0F)
      return 0.0625F + (value + 60.0F) / 160.0F; 
    if (value < -10.0F)
      return 0.25F + (value + 30.0F) / 80.0F; 
    return 0.5F + (value + 10.0F) / 40.0F;
  }
  
  @Override
  public float ceilToStep(float normalized) {
    return normalized;
  }
  
  @Override
  public float snapToStep(float normalized) {
    // This is the inverse of floorToStep, so its thresholds must match those breakpoints.
    if (normalized < 0.0625F)
      return normalized * 480.0F - 90.0F; 
    if (normalized < 0.25F)
      return (normalized - 0.0625F) * 160.0F - 60.0F; 
    if (normalized < 0.5F)
      return (normalized - 0.25F) * 80.0F - 30.0F; 
    return (normalized - 0.5F) * 40.0F - 10.0F;
  }
  
  @Override
  public float clampToRange(float index) {
    return index;
  }
  
  @Override
  public String label(float normalized) {
    // Position 0 shows as minus infinity instead of the -90 dB that snapToStep returns for it.
    if (normalized == 0.0F)
      return "-\u221e"; 
    float valueDb = snapToStep(normalized);
    return NumberFormats.formatDecimal(valueDb, 1, true) + " dB";
  }
}
