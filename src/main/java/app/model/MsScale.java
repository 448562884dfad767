/*
 * Maps a 0..1 position linearly onto 0.3..500 ms and back. The value given to the superclass is
 * 1/4997, a tenth of a millisecond across the 499.7 ms span. formatValue2 gives the one-decimal
 * number alone, and label appends " ms".
 */
package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;

public class MsScale extends StepRounder {
  public MsScale() {
    super(0.00020012008F);
  }
  
  @Override
  public float floorToStep(float ms) {
    return (ms - 0.3F) / 499.7F;
  }
  
  @Override
  public float ceilToStep(float normalized) {
    return normalized;
  }
  
  @Override
  public float snapToStep(float normalized) {
    return 0.3F + normalized * 499.7F;
  }
  
  @Override
  public float clampToRange(float index) {
    return index;
  }
  
  public String formatValue2(float normalized) {
    float ms = snapToStep(normalized);
    return NumberFormats.formatDecimal(ms, 1, false);
  }
  
  @Override
  public String label(float normalized) {
    return formatValue2(normalized) + " ms";
  }
}
