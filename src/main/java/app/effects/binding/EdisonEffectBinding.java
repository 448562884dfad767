/*
 * Holds the views of an effect panel as public final fields: five knobs, three icons, an LED image
 * and an LED progress view. Subclasses fill them through the constructor. The class has no lookup
 * or inflate logic, so a subclass must supply each view and the local field count passed on to
 * ViewDataBinding.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;
import com.pelvenix.mxmix.screens.effects.common.EdisonLEDProgress;

public abstract class EdisonEffectBinding extends ViewDataBinding {
  @NonNull
  public final CommonKnobControlView knobOne;

  @NonNull
  public final CommonKnobControlView knobTwo;

  @NonNull
  public final ImageView ledImage;

  @NonNull
  public final EdisonLEDProgress ledProgress;

  @NonNull
  public final CommonKnobControlView knobThree;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final CommonKnobControlView knobFour;

  @NonNull
  public final CommonKnobControlView knobFive;

  /**
   * Each parameter is stored in the field of the same name after the super call. The fields are
   * final, so the views cannot be swapped once the binding exists.
   */
  protected EdisonEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonKnobControlView knobOne, CommonKnobControlView knobTwo, ImageView ledImage,
      EdisonLEDProgress ledProgress, CommonKnobControlView knobThree, AppCompatImageView iconOne,
      AppCompatImageView iconTwo, AppCompatImageView iconThree, CommonKnobControlView knobFour,
      CommonKnobControlView knobFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knobOne = knobOne;
    this.knobTwo = knobTwo;
    this.ledImage = ledImage;
    this.ledProgress = ledProgress;
    this.knobThree = knobThree;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.knobFour = knobFour;
    this.knobFive = knobFive;
  }
}
