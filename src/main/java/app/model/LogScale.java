/*
 * Converts values from 10 down to 0.3 to a 0..1 position on a base-10 log scale, with 10 at 0 and
 * 0.3 at 1, and labels positions with one decimal.
 */
package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;

public class LogScale extends StepRounder {
 public LogScale() {
  super(1.0f / 72.0f);
 }

 // Maps 10 down to 0.3 logarithmically onto 0..1
 @Override
 public float floorToStep(float value) {
  float range = -1.5228788f;
  // 10 gives 0, and 0.3 gives (-0.5228788 - 1) / -1.5228788 = 1; values outside 0.3..10 fall
  // outside 0..1.
  return (float) (Math.log10(value) - 1.0) / range;
 }

 @Override
 public float ceilToStep(float value) {
  return value;
 }

 @Override
 public float snapToStep(float value) {
  float range = -1.5228788f;
  float scaled = value * range;
  float logValue = 1.0f + scaled;
  float threshold = -0.52287877f;
  // Positions at 1 or above return 0.3, 0.5 gives 10^0.2386 ≈ 1.73, and negative positions give
  // values above 10.
  if (logValue <= threshold) return 0.3f;
  return (float) Math.pow(10.0, logValue);
 }

 @Override
 public float clampToRange(float value) {
  return value;
 }

 @Override
 public String label(float value) {
  return NumberFormats.formatDecimal(snapToStep(value), 1, false);
 }
}
