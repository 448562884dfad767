/*
 * Abstract data-binding base holding eight knobs and two icons, which a subclass passes in through
 * the protected constructor before they are stored in final public fields.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class KnobPanelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconE;

  @NonNull
  public final ImageView iconY;

  @NonNull
  public final CommonKnobControlView knobA;

  @NonNull
  public final CommonKnobControlView knobB;

  @NonNull
  public final CommonKnobControlView knobC;

  @NonNull
  public final CommonKnobControlView knobD;

  @NonNull
  public final CommonKnobControlView knobF;

  @NonNull
  public final CommonKnobControlView knobW;

  @NonNull
  public final CommonKnobControlView knobX;

  @NonNull
  public final CommonKnobControlView knobZ;

  /**
   * Parameter names do not match the fields: knobOne goes to knobW, knobTwo to knobX, iconImage to
   * iconY, knobThree to knobZ, knobFour to knobA, knobFive to knobB, knobSix to knobC, knobSeven
   * to knobD, appIcon to iconE and knobEight to knobF.
   */
  protected KnobPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonKnobControlView knobOne, CommonKnobControlView knobTwo, ImageView iconImage,
      CommonKnobControlView knobThree, CommonKnobControlView knobFour, CommonKnobControlView knobFive,
      CommonKnobControlView knobSix, CommonKnobControlView knobSeven, AppCompatImageView appIcon,
      CommonKnobControlView knobEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knobW = knobOne;
    this.knobX = knobTwo;
    this.iconY = iconImage;
    this.knobZ = knobThree;
    this.knobA = knobFour;
    this.knobB = knobFive;
    this.knobC = knobSix;
    this.knobD = knobSeven;
    this.iconE = appIcon;
    this.knobF = knobEight;
  }
}
