/*
 * Converts between a 0..1 position and 5..4000 ms on a logarithmic curve. A position becomes
 * milliseconds through toMs, which interpolates in the buildTable points. Milliseconds become a
 * position through the closed-form log in floorToStep. label shows whole milliseconds.
 */
package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;

public class LogMsScale extends StepRounder {
  public LogMsScale() {
    super(0.01F);
  }
  
  /**
   * snapToStep and label both use this, so they show the same interpolated value.
   */
  public static final float toMs(float normalized) {
    float ratio = (float)lookup(normalized);
    return ratio;
  }
  
  // 101 log-spaced points between 5 and 4000 ms
  public static double[] buildTable() {
    double[] tbl = new double[101];
    for (int i = 0; i <= 100; i++) {
      double frac = i / 100.0D;
      double value = Math.pow(10.0D, frac * (Math.log10(4000.0D) - Math.log10(5.0D)) + 
          Math.log10(5.0D));
      tbl[i] = value;
    } 
    return tbl;
  }
  
  // Linear interpolation between neighbouring table points
  public static double lookup(double ratio) {
    // Truncates to the point below. Ratios of 1 and above return 4000 directly, and ratios
    // of -0.01 and below give a negative index and throw.
    int i = (int)(ratio / 0.01D);
    double out;
    // Index 100 and up skips interpolation, because i + 1 would run past the 101-entry table.
    if (i < 100) {
      double x0 = i * 0.01D, x1 = (i + 1) * 0.01D;
      double y0 = buildTable()[i], y1 = buildTable()[i + 1];
      out = lerp(x0, x1, y0, y1, ratio);
    } else {
      out = 4000.0D;
    } 
    return out;
  }
  
  public static double lerp(double x0, double x1, double y0, double y1, double x) {
    return y0 + (y1 - y0) * (x - x0) / (x1 - x0);
  }
  
  @Override
  public float floorToStep(float ms) {
    // Subtracts log10(5) and divides by log10(4000 / 5), so 5 ms gives 0 and 100 ms gives (2 -
    // 0.699) / 2.903 ≈ 0.448. The result is not clamped, so values above 4000 ms give more than 1.
    return (float)((Math.log10(ms) - 0.6989700198173523D) / 2.903090000152588D);
  }
  
  @Override
  public float ceilToStep(float normalized) {
    return normalized;
  }
  
  @Override
  public float snapToStep(float normalized) {
    return toMs(normalized);
  }
  
  @Override
  public float clampToRange(float index) {
    return index;
  }
  
  @Override
  public String label(float normalized) {
    return NumberFormats.formatDecimal(toMs(normalized), 0, false) + " ms";
  }
}
