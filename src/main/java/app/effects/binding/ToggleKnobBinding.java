/*
 * Abstract data-binding base holding two icons, eight toggles, ten knobs, three labels and a root
 * layout. A subclass supplies every view through the protected constructor, which hands the
 * binding component, root and local field count to ViewDataBinding and then stores each view in
 * the final public field of the same name. No further behaviour is defined here.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;
import com.pelvenix.mxmix.screens.effects.common.ToggleImageView;

public abstract class ToggleKnobBinding extends ViewDataBinding {
  /**
   * appIcon and iconImage differ in type, AppCompatImageView against ImageView, and sit at
   * separate positions in the constructor, with two toggles between them.
   */
  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ToggleImageView toggleThree;

  @NonNull
  public final ToggleImageView toggleFour;

  @NonNull
  public final ToggleImageView toggleFive;

  @NonNull
  public final ToggleImageView toggleSix;

  @NonNull
  public final ToggleImageView toggleSeven;

  @NonNull
  public final ToggleImageView toggleEight;

  /**
   * toggleOne and toggleTwo are declared after the other toggles but come before them in the
   * constructor, ahead of appIcon.
   */
  @NonNull
  public final ToggleImageView toggleOne;

  @NonNull
  public final ToggleImageView toggleTwo;

  /**
   * rootLayout is a view argument of its own, placed after knobTen, and is not taken from the root
   * passed to ViewDataBinding.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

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
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  /**
   * Argument order is iconImage, toggleOne, toggleTwo, appIcon, toggleThree to toggleEight,
   * knobOne to knobTen, rootLayout, then labelOne to labelThree. Runs of arguments share a type,
   * so a subclass swapping two toggles or two knobs compiles but stores the wrong views.
   */
  protected ToggleKnobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ToggleImageView toggleOne, ToggleImageView toggleTwo,
      AppCompatImageView appIcon, ToggleImageView toggleThree, ToggleImageView toggleFour,
      ToggleImageView toggleFive, ToggleImageView toggleSix, ToggleImageView toggleSeven,
      ToggleImageView toggleEight, CommonKnobControlView knobOne, CommonKnobControlView knobTwo,
      CommonKnobControlView knobThree, CommonKnobControlView knobFour, CommonKnobControlView knobFive,
      CommonKnobControlView knobSix, CommonKnobControlView knobSeven, CommonKnobControlView knobEight,
      CommonKnobControlView knobNine, CommonKnobControlView knobTen, ConstraintLayout rootLayout,
      AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree) {
    // The superclass is set up first with the component, root and field count; the views are
    // assigned only afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.toggleOne = toggleOne;
    this.toggleTwo = toggleTwo;
    this.appIcon = appIcon;
    this.toggleThree = toggleThree;
    this.toggleFour = toggleFour;
    this.toggleFive = toggleFive;
    this.toggleSix = toggleSix;
    this.toggleSeven = toggleSeven;
    this.toggleEight = toggleEight;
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
    this.rootLayout = rootLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }
}
