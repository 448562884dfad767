/*
 * Steps through a Parameter's options at evenly spaced positions and turns the chosen note
 * fraction into a signed two-decimal number. formatValue turns an index into a position with
 * clampToRange. label rounds that position back to an index and reads the option text, and
 * formatFractionLabel maps the text to its value. With seven options, index 3 gives 0.5, and 0.5 *
 * 6 gives 3 again.
 */
package app.model;

import java.text.DecimalFormat;

import app.params.Parameter;
import app.range.StepRounder;

public class NoteFractionScale extends StepRounder {
  /**
   * This is the highest option index, which is also the number of gaps between positions.
   */
  private float lastIndex;
  
  private String[] labels;
  
  public NoteFractionScale(Parameter p) {
    super(0.0F);
    this.labels = p.options;
    // There is one step per option, so seven options give lastIndex 6 and a step of 1/6. A single
    // option makes lastIndex zero, so the step and clampToRange divide by zero.
    this.lastIndex = (float)(this.labels.length - 1);
    this.step = 1.0F / this.lastIndex;
  }
  
  /**
   * Returns fixed two-decimal values for thirds and eighths. Any text outside the listed cases,
   * such as "1/8", gives 0.
   */
  private double fractionValue(String notation) {
    double value;
    switch (notation) {
      case "1":
        value = 1.0D;
        break;
      case "1/2":
        value = 0.5D;
        break;
      case "1/3":
        value = 0.33D;
        break;
      case "1/4":
        value = 0.25D;
        break;
      case "2/3":
        value = 0.67D;
        break;
      case "3/4":
        value = 0.75D;
        break;
      case "3/8":
        value = 0.38D;
        break;
      default:
        value = 0.0D;
        break;
    } 
    return value;
  }
  
  private String formatTwoDecimals(double value) {
    // DecimalFormat uses the default locale, so the decimal separator can vary.
    DecimalFormat df = new DecimalFormat("0.00");
    return df.format(value);
  }
  
  @Override
  public float floorToStep(float value) {
    return 0.0F;
  }
  
  @Override
  public float ceilToStep(float normalized) {
    return Math.round(normalized * this.lastIndex);
  }
  
  @Override
  public float snapToStep(float normalized) {
    // Math.round rounds halves upward, so 3.5 gives 4. Positions outside 0..1 give indices outside
    // labels and make label throw.
    return Math.round(normalized * this.lastIndex);
  }
  
  @Override
  public float clampToRange(float index) {
    return index / this.lastIndex;
  }
  
  @Override
  public String label(float normalized) {
    int idx = (int)snapToStep(normalized);
    return this.labels[idx];
  }
  
  @Override
  public String formatValue(float index) {
    float normalized = clampToRange(index);
    Float floatValue = Float.valueOf(normalized);
    return formatFractionLabel(floatValue);
  }
  
  // A trailing "X" marks a negated fraction
  public String formatFractionLabel(Float value) {
    String text = label(value.floatValue());
    boolean isRotated = text.endsWith("X");
    String note = isRotated ? text.substring(0, text.length() - 1) : text;
    double numericValue = fractionValue(note);
    numericValue = isRotated ? -numericValue : numericValue;
    return formatTwoDecimals(numericValue);
  }
}
