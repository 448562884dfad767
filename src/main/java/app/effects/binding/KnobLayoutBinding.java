/*
 * Holds final references to the views of a knob layout: ten CommonKnobControlView knobs, the
 * ConstraintLayout knobLayout and the ImageView knobImage. It has no binding logic. A subclass
 * maps the views and passes them to the constructor, after which the references never change.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class KnobLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CommonKnobControlView centerKnob;

  @NonNull
  public final CommonKnobControlView leftKnob;

  @NonNull
  public final CommonKnobControlView rightKnob;

  @NonNull
  public final CommonKnobControlView topKnob;

  @NonNull
  public final ConstraintLayout knobLayout;

  @NonNull
  public final CommonKnobControlView firstKnob;

  @NonNull
  public final CommonKnobControlView secondKnob;

  @NonNull
  public final CommonKnobControlView thirdKnob;

  @NonNull
  public final CommonKnobControlView fourthKnob;

  @NonNull
  public final CommonKnobControlView fifthKnob;

  @NonNull
  public final ImageView knobImage;

  @NonNull
  public final CommonKnobControlView lastKnob;

  /**
   * Parameters come in the same order as the fields. The ten knobs share one type, so passing two
   * of them swapped compiles but wires each name to the wrong knob.
   */
  protected KnobLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonKnobControlView centerKnob, CommonKnobControlView leftKnob,
      CommonKnobControlView rightKnob, CommonKnobControlView topKnob,
      ConstraintLayout knobLayout, CommonKnobControlView firstKnob, CommonKnobControlView secondKnob,
      CommonKnobControlView thirdKnob, CommonKnobControlView fourthKnob, CommonKnobControlView fifthKnob,
      ImageView knobImage, CommonKnobControlView lastKnob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerKnob = centerKnob;
    this.leftKnob = leftKnob;
    this.rightKnob = rightKnob;
    this.topKnob = topKnob;
    // knobLayout and knobImage sit among the knob parameters: knobLayout between topKnob and
    // firstKnob, and knobImage between fifthKnob and lastKnob.
    this.knobLayout = knobLayout;
    this.firstKnob = firstKnob;
    this.secondKnob = secondKnob;
    this.thirdKnob = thirdKnob;
    this.fourthKnob = fourthKnob;
    this.fifthKnob = fifthKnob;
    this.knobImage = knobImage;
    this.lastKnob = lastKnob;
  }
}
