/*
 * Maps a 0..1 position linearly onto -12..60 dB, and label shows one decimal. label goes through
 * toDb, which clamps first, while snapToStep does not: 1.2 gives 74.4 from snapToStep but is
 * labelled 60.0 dB.
 */
package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;

public class HeadroomDbScale extends StepRounder {
  /**
   * Only toDb reads these fields. snapToStep repeats -12 and 72 as literals, so a range change
   * must be made in both places.
   */
  float minDb = -12.0F;
  
  float maxDb = 60.0F;
  
  public HeadroomDbScale() {
    super(0.0069444445F);
    this.bias = 0.0F;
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
    return -12.0F + normalized * 72.0F;
  }
  
  @Override
  public float clampToRange(float index) {
    return index;
  }
  
  @Override
  public String label(float normalized) {
    float value = toDb(normalized);
    return NumberFormats.formatDecimal(value, 1, true) + " dB";
  }
  
  // Clamps to 0..1 and maps linearly onto minDb..maxDb
  public float toDb(float n) {
    float outMin = this.minDb;
    float outMax = this.maxDb;
    float in = n;
    if (in < 0.0F) {
      in = 0.0F;
    } else if (in > 1.0F) {
      in = 1.0F;
    } 
    return (in - 0.0F) / 1.0F * (outMax - outMin) + outMin;
  }
}
