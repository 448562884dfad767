/*
 * Converts between a 0..1 position and a delay of 0.02..2000 ms on a logarithmic curve. A position
 * becomes milliseconds through toMs, which interpolates in the buildTable points. Milliseconds
 * become a position through the closed-form log in floorToStep. label picks its precision from the
 * size of the delay.
 */
package app.model;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.range.StepRounder;

public class DelayMsLogScale extends StepRounder {
  public DelayMsLogScale() {
    super(0.01F);
  }
  
  /**
   * snapToStep and label both call this, so they read the same interpolated table value, narrowed
   * to float.
   */
  public static float toMs(float normalized) {
    float ratio = (float)lookup(normalized);
    return ratio;
  }
  
  // 101 log-spaced points between 0.02 and 2000 ms
  public static double[] buildTable() {
    double[] tbl = new double[101];
    for (int i = 0; i <= 100; i++) {
      double frac = i / 100.0D;
      double value = Math.pow(10.0D, frac * (Math.log10(2000.0D) - Math.log10(0.02D)) + 
          Math.log10(0.02D));
      tbl[i] = value;
    } 
    return tbl;
  }
  
  // Linear interpolation between neighbouring table points
  public static double lookup(double ratio) {
    // Truncates to the point below, so a ratio of 0.004 interpolates on segment 0..1. Ratios of
    // 1 and above return 2000 directly, and ratios at or below -0.01 give a negative index and
    // throw.
    int i = (int)(ratio / 0.01D);
    double out;
    // Index 100 and up skips interpolation, because i + 1 would run past the 101-entry table.
    if (i < 100) {
      double x0 = i * 0.01D, x1 = (i + 1) * 0.01D;
      double y0 = buildTable()[i], y1 = buildTable()[i + 1];
      out = lerp(x0, x1, y0, y1, ratio);
    } else {
      out = 2000.0D;
    } 
    return out;
  }
  
  public static double lerp(double x0, double x1, double y0, double y1, double x) {
    return y0 + (y1 - y0) * (x - x0) / (x1 - x0);
  }
  
  /**
   * Rounds half up through BigDecimal, so 2.345 at two places gives 2.35. Negative places are
   * rejected.
   */
  public static double roundTo(float value, int decimalPlaces) {
    if (decimalPlaces < 0)
      throw new IllegalArgumentException("Decimal places cannot be negative"); 
    BigDecimal bd = BigDecimal.valueOf(value);
    bd = bd.setScale(decimalPlaces, RoundingMode.HALF_UP);
    return bd.doubleValue();
  }
  
  /**
   * Floors instead of rounding, so 12.39 at one decimal gives 12.3.
   */
  public static double floorTo(double value, int decimals) {
    double factor = Math.pow(10.0D, decimals);
    return Math.floor(value * factor) / factor;
  }
  
  @Override
  public float floorToStep(float ms) {
    // The constant is -log10(0.02), and the table spans five decades, so this inverts buildTable:
    // 2 ms gives (0.301 + 1.699) / 5 = 0.4. Values of 0 or below make log10 return negative
    // infinity or NaN.
    return (float)(Math.log10(ms) + 1.6989699602127075D) / 5.0F;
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
    String label;
    float ms = toMs(normalized);
    // Each branch yields a double printed by Java's string conversion, so 150.7 ms reads "150.0
    // ms" and 2 ms reads "2.0 ms", not a fixed two decimals.
    if (ms < 10.0F) {
      label = roundTo(ms, 2) + " ms";
    } else if (ms < 100.0F) {
      label = floorTo(ms, 1) + " ms";
    } else {
      label = Math.floor(ms) + " ms";
    } 
    return label;
  }
}
