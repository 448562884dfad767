/*
 * Converts between 20 Hz..20 kHz and a 0..1 position on a base-10 log scale, labels positions in
 * Hz or kHz, and parses compact frequency text. floorToStep and snapToStep are inverses inside
 * that range; ceilToStep and clampToRange return their input.
 */
package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;

public class FrequencyScale extends StepRounder {
 public FrequencyScale() {
  super(0.005f);
 }

 // Parses a frequency label in which 'k' marks thousands and '.' splits off a tenth
 public static float parseFrequency(String displayText) {
  int textLength = displayText.length();
  float value = 0.0f;
  int phase = 0;
  int start = 0;
  // A 'k' replaces the running value with the digits before it times 1000, and a '.' adds the
  // digits before it; an empty or non-digit segment makes Integer.parseInt throw
  // NumberFormatException.
  for (int i = 0; i < textLength; i++) {
   char c = displayText.charAt(i);
   if (c != '.') {
    if (c == 'k') {
     int kiloHz = Integer.parseInt(displayText.substring(start, i)) * 1000;
     value = kiloHz;
     phase = 1;
     start = i + 1;
    }
   } else {
    int wholePart = Integer.parseInt(displayText.substring(start, i));
    value += wholePart;
    phase = 2;
    start = i + 1;
   }
  }
  // Trailing digits add ten times their value after 'k' ("2k5" gives 2050) or a tenth of it after
  // '.' ("12.5" gives 12.5).
  if (phase != 1) {
   if (phase == 2) {
    int decPart = Integer.parseInt(displayText.substring(start, textLength));
    value += decPart / 10.0f;
   }
  } else {
   int hundreds = Integer.parseInt(displayText.substring(start, textLength)) * 10;
   value += hundreds;
  }
  return value;
 }

 // Maps 20 Hz..20 kHz logarithmically onto 0..1
 @Override
 public float floorToStep(float value) {
  // 20 gives 0, 1000 gives (3 - 1.30103) / 3 ≈ 0.566, and 20000 gives 1; inputs outside that range
  // are not clamped.
  float normalized = (float) (Math.log10(value) - 1.30103f) / 3.0f;
  return normalized;
 }

 @Override
 public float ceilToStep(float value) {
  return value;
 }

 // Maps 0..1 back onto 20 Hz..20 kHz
 @Override
 public float snapToStep(float value) {
  float log = value * 3.0f;
  float normalized = log + 1.30103f;
  // Positions at or below 0 return exactly 20 and at or above 1 exactly 20000; 0.5 gives
  // 10^2.80103 ≈ 632.5 Hz.
  if (normalized <= 1.30103f) return 20.0f;
  if (normalized >= 4.30103f) return 20000.0f;
  float hz = (float) Math.pow(10, normalized);
  return hz;
 }

 @Override
 public float clampToRange(float value) {
  return value;
 }

 @Override
 public String label(float value) {
  // Below 1000 Hz the label shows one decimal in Hz; otherwise it is divided by 1000 and shown
  // with two decimals in kHz.
  if (snapToStep(value) < 1000.0f) {
   String hz = NumberFormats.formatDecimal(snapToStep(value), 1, false);
   return hz + " Hz";
  } else {
   String khz = NumberFormats.formatDecimal(snapToStep(value) / 1000.0f, 2, false);
   return khz + " kHz";
  }
 }
}
