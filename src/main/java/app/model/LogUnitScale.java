/*
 * Maps a 0..1 position onto a Parameter's min..max range on a logarithmic curve, and label uses
 * the parameter's decimals and unit. logMin and logSpan hold log10 of the bounds, which must be
 * positive, so min 20 and max 20000 turn 2000 into (3.301 - 1.301) / 3 ≈ 0.667.
 */
package app.model;

import app.fx.NumberFormats;
import app.params.Parameter;
import app.range.StepRounder;

public class LogUnitScale extends StepRounder {
  private float logMin;
  
  private float logSpan;
  
  private int decimals;
  
  private String unit;
  
  public LogUnitScale(Parameter p) {
    super(0.0F);
    this.logMin = (float)Math.log10(p.min);
    this.logSpan = (float)(Math.log10(p.max) - this.logMin);
    // Takes the reciprocal of p.step, whereas LinearUnitScale divides the span by it, so a p.step
    // of 20 gives 0.05.
    this.step = 1.0F / p.step;
    this.decimals = p.decimals;
    this.unit = p.unit;
  }
  
  @Override
  public float floorToStep(float value) {
    return (float)((Math.log10(value) - this.logMin) / this.logSpan);
  }
  
  @Override
  public float ceilToStep(float normalized) {
    return normalized;
  }
  
  @Override
  public float snapToStep(float normalized) {
    return (float)Math.pow(10.0D, (normalized * this.logSpan + this.logMin));
  }
  
  @Override
  public float clampToRange(float index) {
    return index;
  }
  
  @Override
  public String label(float normalized) {
    float realVal = snapToStep(normalized);
    return NumberFormats.formatDecimal(realVal, this.decimals, false) + this.unit;
  }
}
