/*
 * Maps a 0..1 position linearly onto a Parameter's min..max range and back, and labels values with
 * the parameter's decimals and unit. The constructor copies the numeric settings once, so later
 * changes to the Parameter's min, max or step do not reach this scale.
 */
package app.model;

import app.fx.NumberFormats;
import app.params.Parameter;
import app.range.StepRounder;

public class LinearUnitScale extends StepRounder {
  protected float minimum;
  
  /**
   * This is the step in the parameter's own units. step holds the same step as a fraction of span.
   */
  protected float step2;
  
  protected float span;
  
  protected int decimals;
  
  protected String unit;
  
  public LinearUnitScale(Parameter p) {
    super(0.0F);
    this.minimum = p.min;
    float max = p.max;
    this.step2 = p.step;
    this.span = max - this.minimum;
    // For example, min 0, max 10 and step 0.5 give a span of 10, twenty steps and a normalized
    // step of 0.05.
    this.step = 1.0F / (this.span / this.step2);
    this.decimals = p.decimals;
    this.unit = p.unit;
  }
  
  @Override
  public float floorToStep(float value) {
    return (value - this.minimum) / this.span;
  }
  
  @Override
  public float ceilToStep(float normalized) {
    return normalized;
  }
  
  @Override
  public float snapToStep(float normalized) {
    return normalized * this.span + this.minimum;
  }
  
  @Override
  public float clampToRange(float index) {
    return index;
  }
  
  @Override
  public String formatLabel(float normalized) {
    // Shows the unrounded value, while label snaps to the raw step first.
    float value = snapToStep(normalized);
    return NumberFormats.formatDecimal(value, this.decimals, false) + this.unit;
  }
  
  @Override
  public String label(float normalized) {
    float value = snapToStep(normalized);
    value = StepRounder.roundToMultiple(value, this.step2);
    return NumberFormats.formatDecimal(value, this.decimals, false) + this.unit;
  }
}
