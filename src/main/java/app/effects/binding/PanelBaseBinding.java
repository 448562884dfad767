/*
 * Holds eleven public view references for a panel layout: a background image, left and right
 * indicator images and eight knob controls. A subclass finds the views and passes them to the
 * protected constructor, which hands the component, root and field count to ViewDataBinding and
 * stores each view once.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class PanelBaseBinding extends ViewDataBinding {
  /**
   * Final and public: callers use the views directly, and the constructor is the only place they
   * are set.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final AppCompatImageView indicatorLeft;

  @NonNull
  public final AppCompatImageView indicatorRight;

  @NonNull
  public final CommonKnobControlView knobMdMain;

  @NonNull
  public final CommonKnobControlView knobMdStereo;

  @NonNull
  public final CommonKnobControlView knobMoDecay;

  @NonNull
  public final CommonKnobControlView knobMoMain;

  @NonNull
  public final CommonKnobControlView knobMoSwitch;

  @NonNull
  public final CommonKnobControlView knobSoMain;

  @NonNull
  public final CommonKnobControlView knobSoPan;

  @NonNull
  public final CommonKnobControlView knobSoSend;

  /**
   * Subclasses must supply views in exactly this order, matching the field assignments below.
   */
  protected PanelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, AppCompatImageView indicatorLeft,
      AppCompatImageView indicatorRight, CommonKnobControlView knobMdMain,
      CommonKnobControlView knobMdStereo, CommonKnobControlView knobMoDecay,
      CommonKnobControlView knobMoMain, CommonKnobControlView knobMoSwitch,
      CommonKnobControlView knobSoMain, CommonKnobControlView knobSoPan,
      CommonKnobControlView knobSoSend) {
    // Runs before any field is set, as Java requires for a superclass call.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.indicatorLeft = indicatorLeft;
    this.indicatorRight = indicatorRight;
    this.knobMdMain = knobMdMain;
    this.knobMdStereo = knobMdStereo;
    this.knobMoDecay = knobMoDecay;
    this.knobMoMain = knobMoMain;
    this.knobMoSwitch = knobMoSwitch;
    this.knobSoMain = knobSoMain;
    this.knobSoPan = knobSoPan;
    this.knobSoSend = knobSoSend;
  }
}
