package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

/**
 * Holds eight knobs and two icons for one layout.
 */
public abstract class KnobPanelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CommonKnobControlView knobFour;

  @NonNull
  public final CommonKnobControlView knobFive;

  @NonNull
  public final CommonKnobControlView knobSix;

  @NonNull
  public final CommonKnobControlView knobSeven;

  @NonNull
  public final CommonKnobControlView knobEight;

  @NonNull
  public final CommonKnobControlView knobOne;

  @NonNull
  public final CommonKnobControlView knobTwo;

  @NonNull
  public final CommonKnobControlView knobThree;

  /**
   * Knobs are not passed in number order: iconImage comes after knobTwo and appIcon before
   * knobEight. Knob arguments share a type, so a swap compiles and binds the wrong view.
   */
  protected KnobPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonKnobControlView knobOne, CommonKnobControlView knobTwo, ImageView iconImage,
      CommonKnobControlView knobThree, CommonKnobControlView knobFour, CommonKnobControlView knobFive,
      CommonKnobControlView knobSix, CommonKnobControlView knobSeven, AppCompatImageView appIcon,
      CommonKnobControlView knobEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knobOne = knobOne;
    this.knobTwo = knobTwo;
    this.iconImage = iconImage;
    this.knobThree = knobThree;
    this.knobFour = knobFour;
    this.knobFive = knobFive;
    this.knobSix = knobSix;
    this.knobSeven = knobSeven;
    this.appIcon = appIcon;
    this.knobEight = knobEight;
  }
}
