/*
 * Converts between a 0..1 position and 20..400 Hz on a logarithmic curve. snapToStep and label
 * interpolate in the buildTable points through lookup. floorToStep inverts the curve in closed
 * form and clamps the result to 0..1. Labels show whole hertz.
 */
package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;

public class HzLogScale extends StepRounder {
  public HzLogScale() {
    super(0.01F);
  }
  
  // 101 log-spaced points between 20 and 400 Hz
  public static double[] buildTable() {
    double[] tbl = new double[101];
    for (int i = 0; i <= 100; i++) {
      double frac = i / 100.0D;
      double value = Math.pow(10.0D, frac * (Math.log10(400.0D) - Math.log10(20.0D)) + 
          Math.log10(20.0D));
      tbl[i] = value;
    } 
    return tbl;
  }
  
  // Linear interpolation between neighbouring table points
  public static double lookup(double ratio) {
    // Ratios of 1.0 and above return 400 directly, and ratios of -0.01 and below give a negative index
    // and throw.
    int i = (int)(ratio / 0.01D);
    double out;
    // Index 100 and up returns the end value, because i + 1 would run past the 101-entry table.
    if (i < 100) {
      double x0 = i * 0.01D, x1 = (i + 1) * 0.01D;
      double y0 = buildTable()[i], y1 = buildTable()[i + 1];
      out = lerp(x0, x1, y0, y1, ratio);
    } else {
      out = 400.0D;
    } 
    return out;
  }
  
  public static double lerp(double x0, double x1, double y0, double y1, double x) {
    return y0 + (y1 - y0) * (x - x0) / (x1 - x0);
  }
  
  @Override
  public float floorToStep(float hz) {
    // 1.30103 is log10(20), and 400 / 20 is also 20, so one constant serves as both offset and
    // span: 100 Hz gives (2 - 1.301) / 1.301 ≈ 0.537. An input of 0 clamps to 0. A negative input
    // gives NaN, which fails both comparisons and is returned as is.
    float val = ((float)Math.log10(hz) - 1.30103F) / 1.30103F;
    return (val < 0.0F) ? 0.0F : ((val > 1.0F) ? 1.0F : val);
  }
  
  @Override
  public float ceilToStep(float normalized) {
    return normalized;
  }
  
  @Override
  public float snapToStep(float normalized) {
    return (float)lookup(normalized);
  }
  
  @Override
  public float clampToRange(float index) {
    return index;
  }
  
  @Override
  public String label(float normalized) {
    return NumberFormats.formatDecimal(snapToStep(normalized), 0, false) + " Hz";
  }
}
