/*
 * Maps a 0..1 position linearly onto 0..8 s, so 0.5 gives 4 s, and label prints whole seconds with
 * an " s" suffix. ceilToStep returns its argument unchanged.
 */
package app.model;

import app.fx.NumberFormats;
import app.range.StepRounder;
import app.ui.helpers.MixerUiHelpersKt;

public class SecondsScale extends StepRounder {
  public SecondsScale() {
    // One eighth of the range gives one-second steps across 0..8 s.
    super(0.125F);
  }
  
  @Override
  public float floorToStep(float value) {
    return 0.0F;
  }
  
  @Override
  public float ceilToStep(float normalized) {
    return normalized;
  }
  
  @Override
  public float snapToStep(float normalized) {
    return -0.0F + normalized * 8.0F;
  }
  
  @Override
  public float clampToRange(float index) {
    // Passes interpolate the 0..8 range first and the 0..1 range second, the opposite direction to
    // snapToStep's scaling.
    return MixerUiHelpersKt.interpolate(0.0F, 8.0F, 0.0F, 1.0F, index);
  }
  
  @Override
  public String label(float normalized) {
    float raw = snapToStep(normalized);
    return NumberFormats.formatDecimal(raw, 0, false) + " s";
  }
}
