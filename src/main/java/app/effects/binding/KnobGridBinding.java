/*
 * Abstract data-binding base whose 26 final fields reference a title, an icon, a content layout, a
 * main knob and eleven numbered knob and label pairs. The protected constructor is the only entry
 * point: a subclass supplies every view, the constructor hands the component, root and local field
 * count to ViewDataBinding, and then stores the views. No behaviour beyond holding the references
 * is defined.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class KnobGridBinding extends ViewDataBinding {
  /**
   * The numbered knobs follow their same-numbered labels in the constructor, e.g. labelThree is
   * the argument just before knobThree.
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

  /**
   * Labels Two to Eleven are listed together here, while labelOne is declared near the end with
   * the non-numbered views.
   */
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

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * mainKnob is a CommonKnobControlView like the numbered knobs, so it is told apart from them
   * only by its position, second among the view arguments.
   */
  @NonNull
  public final CommonKnobControlView mainKnob;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView titleLabel;

  /**
   * The view arguments run titleLabel, mainKnob, contentLayout, iconImage, then labelOne, knobOne
   * through labelEleven, knobEleven. Because neighbouring arguments often share a type, the
   * compiler cannot catch a subclass that passes two of them in swapped order.
   */
  protected KnobGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleLabel, CommonKnobControlView mainKnob, ConstraintLayout contentLayout,
      ImageView iconImage, TextView labelOne, CommonKnobControlView knobOne,
      TextView labelTwo, CommonKnobControlView knobTwo, TextView labelThree,
      CommonKnobControlView knobThree, TextView labelFour, CommonKnobControlView knobFour,
      TextView labelFive, CommonKnobControlView knobFive, TextView labelSix,
      CommonKnobControlView knobSix, TextView labelSeven, CommonKnobControlView knobSeven,
      TextView labelEight, CommonKnobControlView knobEight, TextView labelNine,
      CommonKnobControlView knobNine, TextView labelTen, CommonKnobControlView knobTen,
      TextView labelEleven, CommonKnobControlView knobEleven) {
    // The superclass receives the component, root and field count first; none of the view
    // arguments reach ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields take their arguments by name, not by position, so the assignment order differs from
    // the parameter list without effect.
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
