/*
 * Holds final references to the chorus panel's views: a background image, the constraint layout
 * that contains the knobs, three image views and six knob controls. A subclass supplies every view
 * once through the protected constructor, which first hands the binding component, root and local
 * field count to ViewDataBinding; the fields are never reassigned after that.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class ChorusEffectBinding extends ViewDataBinding {

  public final ImageView chorusBackground;
  public final ConstraintLayout clKnobContainer;
  public final AppCompatImageView imgRots1;
  public final AppCompatImageView imgRots2;
  public final AppCompatImageView imgStop;
  public final CommonKnobControlView knobAccel;
  public final CommonKnobControlView knobBalance;
  public final CommonKnobControlView knobDistance;
  public final CommonKnobControlView knobHiSpeed;
  public final CommonKnobControlView knobMix;
  public final CommonKnobControlView knobSpeed;

  /**
   * Views are matched by position, not by name, so a subclass must pass them in exactly this
   * order; swapping two knobs of the same type still compiles but wires the wrong view to the
   * field.
   */
  protected ChorusEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chorusBackground, ConstraintLayout clKnobContainer, AppCompatImageView imgRots1,
      AppCompatImageView imgRots2, AppCompatImageView imgStop, CommonKnobControlView knobAccel,
      CommonKnobControlView knobBalance, CommonKnobControlView knobDistance,
      CommonKnobControlView knobHiSpeed, CommonKnobControlView knobMix,
      CommonKnobControlView knobSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chorusBackground = chorusBackground;
    this.clKnobContainer = clKnobContainer;
    this.imgRots1 = imgRots1;
    this.imgRots2 = imgRots2;
    this.imgStop = imgStop;
    this.knobAccel = knobAccel;
    this.knobBalance = knobBalance;
    this.knobDistance = knobDistance;
    this.knobHiSpeed = knobHiSpeed;
    this.knobMix = knobMix;
    this.knobSpeed = knobSpeed;
  }
}
