/*
 * Holds twelve public view references for effect layouts built on it: a root ConstraintLayout, a
 * background image, an indicator image, a title text and eight knob controls. A subclass resolves
 * the views and passes them to the constructor, which forwards the binding component, root and
 * local field count to ViewDataBinding and then stores each view once.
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

public abstract class EffectBaseBinding extends ViewDataBinding {
  /**
   * Fields are final and public, so callers read views directly and they never change after
   * construction.
   */
  @NonNull
  public final ConstraintLayout bgConstraintLayout;

  @NonNull
  public final CommonKnobControlView knobBalance;

  @NonNull
  public final AppCompatImageView indicatorImage;

  @NonNull
  public final CommonKnobControlView knobInputGain;

  @NonNull
  public final CommonKnobControlView knobIsolaTwo;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CommonKnobControlView knobMain;

  @NonNull
  public final CommonKnobControlView knobMonoPan;

  @NonNull
  public final CommonKnobControlView knobScope;

  @NonNull
  public final AppCompatTextView stereoPitchTitle;

  @NonNull
  public final CommonKnobControlView knobShf;

  @NonNull
  public final CommonKnobControlView knobStereoPan;

  /**
   * A subclass must pass views in this parameter order; the indicatorLeft argument is stored as
   * indicatorImage.
   */
  protected EffectBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgConstraintLayout, CommonKnobControlView knobBalance,
      AppCompatImageView indicatorLeft, CommonKnobControlView knobInputGain,
      CommonKnobControlView knobIsolaTwo, ImageView backgroundImage,
      CommonKnobControlView knobMain, CommonKnobControlView knobMonoPan,
      CommonKnobControlView knobScope, AppCompatTextView stereoPitchTitle,
      CommonKnobControlView knobShf, CommonKnobControlView knobStereoPan) {
    // Must run first; the local field count tells ViewDataBinding how many observable fields the
    // binding may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgConstraintLayout = bgConstraintLayout;
    this.knobBalance = knobBalance;
    // Parameter and field names differ here, so rename both sides together.
    this.indicatorImage = indicatorLeft;
    this.knobInputGain = knobInputGain;
    this.knobIsolaTwo = knobIsolaTwo;
    this.backgroundImage = backgroundImage;
    this.knobMain = knobMain;
    this.knobMonoPan = knobMonoPan;
    this.knobScope = knobScope;
    this.stereoPitchTitle = stereoPitchTitle;
    this.knobShf = knobShf;
    this.knobStereoPan = knobStereoPan;
  }
}
