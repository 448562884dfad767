/*
 * Converts linearly between -15..15 dB and a 0..1 position and labels positions in dB; ceilToStep
 * and clampToRange return their input unchanged.
 */
package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;

public class DecibelScale extends StepRounder {
 public DecibelScale() {
  super(0.008333334f);
 }

 // Maps -15..15 dB onto 0..1
 @Override
 public float floorToStep(float value) {
  // -15 gives 0, 0 gives 0.5 and 15 gives 1; values beyond ±15 land outside 0..1 and are not
  // clamped.
  return value / 30.0f + 0.5f;
 }

 @Override
 public float ceilToStep(float value) {
  return value;
 }

 @Override
 public float snapToStep(float value) {
  // Inverse of floorToStep: 0.75 gives 22.5 - 15 = 7.5 dB.
  return value * 30.0f - 15.0f;
 }

 @Override
 public float clampToRange(float value) {
  return value;
 }

 @Override
 public String label(float value) {
  String formatted = NumberFormats.formatDecimal(snapToStep(value), 2, true);
  return formatted + " dB";
 }
}
