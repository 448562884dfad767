/*
 * Holds final references to a generic knob effect panel: a background image, seven numbered knob
 * controls, six text labels and three icon views. A subclass supplies every view through the
 * protected constructor, which forwards the binding component, root and local field count to
 * ViewDataBinding first; the fields are never reassigned.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class KnobEffectBinding extends ViewDataBinding {

  public final ImageView fxBackgroundImage;
  public final CommonKnobControlView knobFive;
  public final CommonKnobControlView knobFour;
  public final CommonKnobControlView knobSeven;
  public final CommonKnobControlView knobOne;
  public final CommonKnobControlView knobSix;
  public final CommonKnobControlView knobThree;
  public final CommonKnobControlView knobTwo;
  public final AppCompatTextView tvSpdTime;
  public final AppCompatTextView tvSvzDvzFdbk;
  public final AppCompatTextView tvSvzWfRate;
  public final AppCompatTextView tvTrmMode;
  public final AppCompatTextView tvTrmRate;
  public final AppCompatTextView tvVolPhaser;
  /**
   * These three fields take the constructor parameters imgIcon1 to imgIcon3, so the public names
   * differ from the parameter names.
   */
  public final AppCompatImageView imageOne;
  public final AppCompatImageView imageTwo;
  public final AppCompatImageView imageThree;

  /**
   * Knob parameters are ordered five, four, seven, one, six, three, two rather than by number. A
   * subclass must therefore pass the view for knobOne as the fourth knob argument.
   */
  protected KnobEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fxBackgroundImage, CommonKnobControlView knobFive, CommonKnobControlView knobFour,
      CommonKnobControlView knobSeven, CommonKnobControlView knobOne, CommonKnobControlView knobSix,
      CommonKnobControlView knobThree, CommonKnobControlView knobTwo, AppCompatTextView tvSpdTime,
      AppCompatTextView tvSvzDvzFdbk, AppCompatTextView tvSvzWfRate, AppCompatTextView tvTrmMode,
      AppCompatTextView tvTrmRate, AppCompatTextView tvVolPhaser, AppCompatImageView imgIcon1,
      AppCompatImageView imgIcon2, AppCompatImageView imgIcon3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fxBackgroundImage = fxBackgroundImage;
    this.knobFive = knobFive;
    this.knobFour = knobFour;
    this.knobSeven = knobSeven;
    this.knobOne = knobOne;
    this.knobSix = knobSix;
    this.knobThree = knobThree;
    this.knobTwo = knobTwo;
    this.tvSpdTime = tvSpdTime;
    this.tvSvzDvzFdbk = tvSvzDvzFdbk;
    this.tvSvzWfRate = tvSvzWfRate;
    this.tvTrmMode = tvTrmMode;
    this.tvTrmRate = tvTrmRate;
    this.tvVolPhaser = tvVolPhaser;
    this.imageOne = imgIcon1;
    this.imageTwo = imgIcon2;
    this.imageThree = imgIcon3;
  }
}
