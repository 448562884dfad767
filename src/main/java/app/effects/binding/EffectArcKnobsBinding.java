/*
 * Holds final, typed references to seventeen views of an effect panel: four CommonKnobControlView,
 * four ArcLedStrip, seven AppCompatImageView icons, one ImageView and one ConstraintLayout. They
 * are all handed in once through the protected constructor. The class is abstract, so only a
 * subclass can create it, and its binding behaviour comes from the data binding library's
 * ViewDataBinding.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.ArcLedStrip;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class EffectArcKnobsBinding extends ViewDataBinding {
  @NonNull
  public final ArcLedStrip arcLedOne;

  @NonNull
  public final CommonKnobControlView knobOne;

  @NonNull
  public final CommonKnobControlView knobTwo;

  @NonNull
  public final ArcLedStrip arcLedTwo;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final ArcLedStrip arcLedThree;

  @NonNull
  public final CommonKnobControlView knobThree;

  @NonNull
  public final CommonKnobControlView knobFour;

  @NonNull
  public final ArcLedStrip arcLedFour;

  @NonNull
  public final AppCompatImageView iconFour;

  @NonNull
  public final AppCompatImageView iconFive;

  @NonNull
  public final AppCompatImageView iconSix;

  @NonNull
  public final AppCompatImageView iconSeven;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Passes the binding component, root view and local field count straight to ViewDataBinding,
   * then stores each view argument in the field of the same name. Several arguments share a type
   * (four knob views, four arc strips, seven icon views), so a caller that swaps two of them still
   * compiles but binds the wrong view.
   */
  protected EffectArcKnobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcLedStrip arcLedOne, CommonKnobControlView knobOne, CommonKnobControlView knobTwo,
      ArcLedStrip arcLedTwo, AppCompatImageView iconOne, AppCompatImageView iconTwo,
      AppCompatImageView iconThree, ArcLedStrip arcLedThree, CommonKnobControlView knobThree,
      CommonKnobControlView knobFour, ArcLedStrip arcLedFour, AppCompatImageView iconFour,
      AppCompatImageView iconFive, AppCompatImageView iconSix, AppCompatImageView iconSeven,
      ImageView image, ConstraintLayout contentLayout) {
    // Java requires the super call first, so the fields are set only after ViewDataBinding has
    // taken the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.arcLedOne = arcLedOne;
    this.knobOne = knobOne;
    this.knobTwo = knobTwo;
    this.arcLedTwo = arcLedTwo;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.arcLedThree = arcLedThree;
    this.knobThree = knobThree;
    this.knobFour = knobFour;
    this.arcLedFour = arcLedFour;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.image = image;
    this.contentLayout = contentLayout;
  }
}
