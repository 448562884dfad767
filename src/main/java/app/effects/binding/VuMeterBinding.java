/*
 * Abstract data-binding base holding three knobs, three icons and a VU meter that a subclass
 * passes through the protected constructor.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;
import com.pelvenix.mxmix.screens.effects.common.VUMeterView;

public abstract class VuMeterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconA;

  @NonNull
  public final AppCompatImageView iconY;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CommonKnobControlView knobB;

  @NonNull
  public final CommonKnobControlView knobC;

  @NonNull
  public final CommonKnobControlView knobX;

  @NonNull
  public final com.pelvenix.mxmix.screens.effects.common.VUMeterView vuMeter;

  /**
   * Parameter names differ from the fields: knobOne goes to knobX, appIconOne to iconY, appIconTwo
   * to iconA, knobTwo to knobB and knobThree to knobC, while iconImage and vuMeter keep their
   * names.
   */
  protected VuMeterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, CommonKnobControlView knobOne, AppCompatImageView appIconOne,
      VUMeterView vuMeter, AppCompatImageView appIconTwo, CommonKnobControlView knobTwo,
      CommonKnobControlView knobThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.knobX = knobOne;
    this.iconY = appIconOne;
    this.vuMeter = vuMeter;
    this.iconA = appIconTwo;
    this.knobB = knobTwo;
    this.knobC = knobThree;
  }
}
