/*
 * Abstract data-binding base holding 26 view references for a grid with a title, an icon, a main
 * knob and eleven numbered knobs with labels. A subclass finds the views and passes them through
 * the protected constructor, which forwards the binding component, root and local field count to
 * ViewDataBinding and stores each view in a final public field. Nothing else is done with the
 * views here.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class KnobGridAltBinding extends ViewDataBinding {
  /**
   * knobOne to knobEleven pair with labelOne to labelEleven by number in the constructor's
   * argument list.
   */
  @NonNull
  public final CommonKnobControlView knobOne;

  @NonNull
  public final CommonKnobControlView knobTwo;

  @NonNull
  public final CommonKnobControlView knobThree;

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
  public final CommonKnobControlView knobNine;

  @NonNull
  public final CommonKnobControlView knobTen;

  @NonNull
  public final CommonKnobControlView knobEleven;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelEleven;

  /**
   * contentLayout, mainKnob, iconImage, labelOne and titleLabel are declared after the numbered
   * views, yet most of them come first among the constructor's view arguments.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CommonKnobControlView mainKnob;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView titleLabel;

  /**
   * Parameter order differs from field order: titleLabel, mainKnob, contentLayout and iconImage
   * come first, then label and knob alternate from One to Eleven. Many arguments share a type, so
   * a subclass passing them out of order compiles but stores views in the wrong fields.
   */
  protected KnobGridAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleLabel, CommonKnobControlView mainKnob, ConstraintLayout contentLayout,
      ImageView iconImage, TextView labelOne, CommonKnobControlView knobOne,
      TextView labelTwo, CommonKnobControlView knobTwo, TextView labelThree,
      CommonKnobControlView knobThree, TextView labelFour, CommonKnobControlView knobFour,
      TextView labelFive, CommonKnobControlView knobFive, TextView labelSix,
      CommonKnobControlView knobSix, TextView labelSeven, CommonKnobControlView knobSeven,
      TextView labelEight, CommonKnobControlView knobEight, TextView labelNine,
      CommonKnobControlView knobNine, TextView labelTen, CommonKnobControlView knobTen,
      TextView labelEleven, CommonKnobControlView knobEleven) {
    // _localFieldCount sizes ViewDataBinding's tracking of observed fields; the view fields are
    // assigned only after this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument to the field of the same name, so the order of these
    // lines has no effect.
    this.knobOne = knobOne;
    this.knobTwo = knobTwo;
    this.knobThree = knobThree;
    this.knobFour = knobFour;
    this.knobFive = knobFive;
    this.knobSix = knobSix;
    this.knobSeven = knobSeven;
    this.knobEight = knobEight;
    this.knobNine = knobNine;
    this.knobTen = knobTen;
    this.knobEleven = knobEleven;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.contentLayout = contentLayout;
    this.mainKnob = mainKnob;
    this.iconImage = iconImage;
    this.labelOne = labelOne;
    this.titleLabel = titleLabel;
  }
}
