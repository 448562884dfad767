/*
 * Holds final references to the eight views of an effect panel: six CommonKnobControlView knobs, a
 * background ImageView and the soloModeButton image. It adds no binding logic; TuneKnobsBinding is
 * one subclass that fills it.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class KnobPanelBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView fxBackgroundImage;

  @NonNull
  public final CommonKnobControlView harmonicsKnob;

  @NonNull
  public final CommonKnobControlView mixKnob;

  @NonNull
  public final CommonKnobControlView peakKnob;

  @NonNull
  public final AppCompatImageView soloModeButton;

  @NonNull
  public final CommonKnobControlView timbreKnob;

  @NonNull
  public final CommonKnobControlView tuneKnob;

  @NonNull
  public final CommonKnobControlView zeroFillKnob;

  /**
   * Parameters are in alphabetical order of field name, not layout order. The six knobs share one
   * type, so a swap compiles but binds the wrong knob.
   */
  protected KnobPanelBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fxBackgroundImage, CommonKnobControlView harmonicsKnob,
      CommonKnobControlView mixKnob, CommonKnobControlView peakKnob,
      AppCompatImageView soloModeButton, CommonKnobControlView timbreKnob,
      CommonKnobControlView tuneKnob, CommonKnobControlView zeroFillKnob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fxBackgroundImage = fxBackgroundImage;
    this.harmonicsKnob = harmonicsKnob;
    this.mixKnob = mixKnob;
    this.peakKnob = peakKnob;
    this.soloModeButton = soloModeButton;
    this.timbreKnob = timbreKnob;
    this.tuneKnob = tuneKnob;
    this.zeroFillKnob = zeroFillKnob;
  }
}
