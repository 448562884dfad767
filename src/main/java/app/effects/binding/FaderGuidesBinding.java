/*
 * Holds final references to the 26 views of a fader panel layout, so subclasses and callers can
 * reach them without looking views up by id. It stores 13 Guideline positions, six
 * ChannelFaderHallReverb faders, two FaderLedStrip meters with two ConstraintLayouts, and three
 * AppCompatImageView images. It keeps no root field and no binding logic, leaving dirty tracking
 * and the root view to the subclass. Subclasses must pass each view in the exact parameter order
 * of the constructor.
 */
package app.effects.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.core.ui.FaderLedStrip;
import com.pelvenix.mxmix.screens.effects.fx.ChannelFaderHallReverb;

public abstract class FaderGuidesBinding extends ViewDataBinding {
  @NonNull
  public final Guideline fader2Guide;

  @NonNull
  public final Guideline fader3Guide;

  @NonNull
  public final Guideline fader4Guide;

  @NonNull
  public final Guideline fader5Guide;

  @NonNull
  public final Guideline fader6Guide;

  @NonNull
  public final Guideline fader7Guide;

  /**
   * The six ChannelFaderHallReverb controls are declared in alphabetical field order, which is
   * also the order the constructor takes them.
   */
  @NonNull
  public final ChannelFaderHallReverb faderAttack;

  @NonNull
  public final ChannelFaderHallReverb faderInputGain;

  @NonNull
  public final ChannelFaderHallReverb faderKnee;

  @NonNull
  public final ChannelFaderHallReverb faderOutputGain;

  @NonNull
  public final ChannelFaderHallReverb faderRelease;

  @NonNull
  public final ChannelFaderHallReverb faderSqueeze;

  @NonNull
  public final AppCompatImageView fxPrecisionBack;

  @NonNull
  public final Guideline imageBottomGuide;

  @NonNull
  public final Guideline imageGuide;

  @NonNull
  public final Guideline imageTopGuide;

  /**
   * inputMainLedL and inputMainLedR are the two FaderLedStrip meters; the constructor takes L
   * before R.
   */
  @NonNull
  public final FaderLedStrip inputMainLedL;

  @NonNull
  public final FaderLedStrip inputMainLedR;

  @NonNull
  public final Guideline lGuide;

  @NonNull
  public final ConstraintLayout ledLayout;

  @NonNull
  public final ConstraintLayout ledLayout2;

  @NonNull
  public final Guideline middleLine;

  @NonNull
  public final Guideline middleLine2;

  @NonNull
  public final AppCompatImageView precisionAutoLink;

  @NonNull
  public final AppCompatImageView precisionStereoLink;

  @NonNull
  public final Guideline rGuide;

  /**
   * Parameters arrive in alphabetical name order rather than layout order, so a subclass passing
   * views by slot must reorder them. Swapping two arguments of the same type, such as two
   * Guidelines, compiles but binds the wrong view.
   */
  protected FaderGuidesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline fader2Guide, Guideline fader3Guide, Guideline fader4Guide, Guideline fader5Guide,
      Guideline fader6Guide, Guideline fader7Guide, ChannelFaderHallReverb faderAttack,
      ChannelFaderHallReverb faderInputGain, ChannelFaderHallReverb faderKnee,
      ChannelFaderHallReverb faderOutputGain, ChannelFaderHallReverb faderRelease,
      ChannelFaderHallReverb faderSqueeze, AppCompatImageView fxPrecisionBack,
      Guideline imageBottomGuide, Guideline imageGuide, Guideline imageTopGuide,
      FaderLedStrip inputMainLedL, FaderLedStrip inputMainLedR, Guideline lGuide,
      ConstraintLayout ledLayout, ConstraintLayout ledLayout2, Guideline middleLine,
      Guideline middleLine2, AppCompatImageView precisionAutoLink,
      AppCompatImageView precisionStereoLink, Guideline rGuide) {
    // FaderChannelBinding passes 0 here, so no observable field slots are allocated.
    super(_bindingComponent, _root, _localFieldCount);
    this.fader2Guide = fader2Guide;
    this.fader3Guide = fader3Guide;
    this.fader4Guide = fader4Guide;
    this.fader5Guide = fader5Guide;
    this.fader6Guide = fader6Guide;
    this.fader7Guide = fader7Guide;
    this.faderAttack = faderAttack;
    this.faderInputGain = faderInputGain;
    this.faderKnee = faderKnee;
    this.faderOutputGain = faderOutputGain;
    this.faderRelease = faderRelease;
    this.faderSqueeze = faderSqueeze;
    this.fxPrecisionBack = fxPrecisionBack;
    this.imageBottomGuide = imageBottomGuide;
    this.imageGuide = imageGuide;
    this.imageTopGuide = imageTopGuide;
    this.inputMainLedL = inputMainLedL;
    this.inputMainLedR = inputMainLedR;
    this.lGuide = lGuide;
    this.ledLayout = ledLayout;
    this.ledLayout2 = ledLayout2;
    this.middleLine = middleLine;
    this.middleLine2 = middleLine2;
    this.precisionAutoLink = precisionAutoLink;
    this.precisionStereoLink = precisionStereoLink;
    this.rGuide = rGuide;
  }
}
