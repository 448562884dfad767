/*
 * Binds the views of the R.layout.channel_config_eq_view layout to typed fields, so screen code
 * reads fields instead of repeating id lookups. inflate() builds the layout, optionally adds it to
 * a parent, and passes the root to bind(). bind() can also take a root that was inflated
 * elsewhere. bind() looks up each required child id in a fixed order and builds the instance only
 * when every lookup succeeds. The first id that cannot be found ends the lookups with a
 * NullPointerException naming that id. After construction the fields never change, and getRoot()
 * returns the root layout.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.ui.ExpandableMenu;
import com.pelvenix.mxmix.core.ui.KnobControlView;
import com.pelvenix.mxmix.core.ui.commoncontrol.OnOffView;
import com.pelvenix.mxmix.core.ui.commoncontrol.OnOffViewSquareV2;
import com.pelvenix.mxmix.core.ui.commoncontrol.SegmentView;
import com.pelvenix.mxmix.screens.eq.SurfacePEQ_V2;
import com.pelvenix.mxmix.screens.eq.SurfaceRTA_V2;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind() creates instances, and it passes a found view for every parameter, so no field of a
 * constructed binding is null.
 */
public final class ChannelConfigEqBinding {
  /**
   * Root handed to bind(), which casts it, so the layout's top element has to be a
   * ConstraintLayout or bind() throws ClassCastException. getRoot() exposes it.
   */
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.appCompatRTATextView, whose capitalisation differs from this field name, so
   * searching the layout for the field name will not find it.
   */
  public final AppCompatTextView appCompatRtaTextView;

  public final AppCompatTextView appCompatTextView3;

  public final AppCompatButton childLoCut;

  public final View dividerHorizontalTrim;

  public final View dividerVerticalHiMid;

  public final View dividerVerticalHigh;

  public final View dividerVerticalHigh2;

  public final View dividerVerticalLow;

  public final View dividerVerticalLow2;

  public final View dividerVerticalLowMid;

  public final View dividerVerticalLowcut;

  /**
   * This field and the other dividerBelow fields are looked up by ids spelled dividerbelow, with a
   * lowercase b.
   */
  public final View dividerBelowVerticalHiMid;

  public final View dividerBelowVerticalHigh;

  public final View dividerBelowVerticalHigh2;

  public final View dividerBelowVerticalLocut;

  public final View dividerBelowVerticalLow2;

  public final View dividerBelowVerticalLowcut;

  public final View dividerBelowVerticalLowmid;

  public final View eqDividerOne;

  public final MaterialCardView eqHi2Top;

  public final MaterialCardView eqHiMidTop;

  public final AppCompatButton eqHigh;

  public final AppCompatButton eqHigh2;

  public final AppCompatButton eqHighMid;

  public final MaterialCardView eqHighTop;

  public final View eqHorizontal;

  public final OnOffViewSquareV2 eqIndividualOnOff;

  public final ConstraintLayout eqLastLayout;

  public final ConstraintLayout eqLastLayoutSecond;

  public final ConstraintLayout eqLastLayoutTopLayout;

  public final AppCompatButton eqLow;

  public final AppCompatButton eqLow2;

  public final MaterialCardView eqLow2Top;

  public final AppCompatButton eqLowMid;

  public final MaterialCardView eqLowMidTop;

  public final MaterialCardView eqLowTop;

  public final MaterialCardView eqLowcutTop;

  public final ExpandableMenu eqModeLayout;

  public final AppCompatImageView eqResetAll;

  public final ConstraintLayout eqRstBandAll;

  /**
   * Looked up by R.id.eqtoggleButton, with a lowercase t.
   */
  public final OnOffView eqToggleButton;

  public final SurfacePEQ_V2 gateGraphView;

  public final AppCompatImageView ivRtaSettings;

  public final KnobControlView knobControlEqGain;

  public final KnobControlView knobControlFreq;

  public final KnobControlView knobControlWidth;

  /**
   * Looked up by R.id.left, not by an id that matches the field name.
   */
  public final Guideline leftGuideline;

  public final AppCompatButton mainLocut;

  public final SegmentView preSegment;

  public final AppCompatImageView resetBand;

  /**
   * Looked up by R.id.right, in the same way as leftGuideline.
   */
  public final Guideline rightGuideline;

  public final AppCompatImageView rstBandIcon;

  public final SegmentView rtaSegment;

  public final SurfaceRTA_V2 rtaView;

  public final AppCompatTextView textEqHiMidTop;

  public final AppCompatTextView textEqLowMid;

  public final AppCompatImageView trimIcon;

  public final AppCompatTextView txtEqHighTop;

  /**
   * The parameter order is not the field order: eqHorizontal and resetBand come right after
   * eqLow2. Many parameters share a type, such as View, MaterialCardView, AppCompatButton or
   * KnobControlView. Because of that, a call with two of them swapped still compiles and quietly
   * binds the wrong views.
   */
  private ChannelConfigEqBinding(ConstraintLayout rootView,
      AppCompatTextView appCompatRtaTextView, AppCompatTextView appCompatTextView3,
      AppCompatButton childLoCut, View dividerHorizontalTrim, View dividerVerticalHiMid,
      View dividerVerticalHigh, View dividerVerticalHigh2, View dividerVerticalLow,
      View dividerVerticalLow2, View dividerVerticalLowMid, View dividerVerticalLowcut,
      View dividerBelowVerticalHiMid, View dividerBelowVerticalHigh,
      View dividerBelowVerticalHigh2, View dividerBelowVerticalLocut,
      View dividerBelowVerticalLow2, View dividerBelowVerticalLowcut,
      View dividerBelowVerticalLowmid, View eqDividerOne, MaterialCardView eqHi2Top,
      MaterialCardView eqHiMidTop, AppCompatButton eqHigh, AppCompatButton eqHigh2,
      AppCompatButton eqHighMid, MaterialCardView eqHighTop, OnOffViewSquareV2 eqIndividualOnOff,
      ConstraintLayout eqLastLayout, ConstraintLayout eqLastLayoutSecond,
      ConstraintLayout eqLastLayoutTopLayout, AppCompatButton eqLow, AppCompatButton eqLow2,
      View eqHorizontal, AppCompatImageView resetBand,
      MaterialCardView eqLow2Top, AppCompatButton eqLowMid, MaterialCardView eqLowMidTop,
      MaterialCardView eqLowTop, MaterialCardView eqLowcutTop, ExpandableMenu eqModeLayout,
      AppCompatImageView eqResetAll, ConstraintLayout eqRstBandAll, OnOffView eqToggleButton,
      SurfacePEQ_V2 gateGraphView, AppCompatImageView ivRtaSettings,
      KnobControlView knobControlEqGain, KnobControlView knobControlFreq,
      KnobControlView knobControlWidth, Guideline leftGuideline, AppCompatButton mainLocut,
      SegmentView preSegment, Guideline rightGuideline, AppCompatImageView rstBandIcon,
      SegmentView rtaSegment, SurfaceRTA_V2 rtaView, AppCompatTextView textEqHiMidTop,
      AppCompatTextView textEqLowMid, AppCompatImageView trimIcon, AppCompatTextView txtEqHighTop) {
    // Nothing is checked here, because the non-null guarantee rests on bind() having found each
    // view before calling.
    this.rootView = rootView;
    this.appCompatRtaTextView = appCompatRtaTextView;
    this.appCompatTextView3 = appCompatTextView3;
    this.childLoCut = childLoCut;
    this.dividerHorizontalTrim = dividerHorizontalTrim;
    this.dividerVerticalHiMid = dividerVerticalHiMid;
    this.dividerVerticalHigh = dividerVerticalHigh;
    this.dividerVerticalHigh2 = dividerVerticalHigh2;
    this.dividerVerticalLow = dividerVerticalLow;
    this.dividerVerticalLow2 = dividerVerticalLow2;
    this.dividerVerticalLowMid = dividerVerticalLowMid;
    this.dividerVerticalLowcut = dividerVerticalLowcut;
    this.dividerBelowVerticalHiMid = dividerBelowVerticalHiMid;
    this.dividerBelowVerticalHigh = dividerBelowVerticalHigh;
    this.dividerBelowVerticalHigh2 = dividerBelowVerticalHigh2;
    this.dividerBelowVerticalLocut = dividerBelowVerticalLocut;
    this.dividerBelowVerticalLow2 = dividerBelowVerticalLow2;
    this.dividerBelowVerticalLowcut = dividerBelowVerticalLowcut;
    this.dividerBelowVerticalLowmid = dividerBelowVerticalLowmid;
    this.eqDividerOne = eqDividerOne;
    this.eqHi2Top = eqHi2Top;
    this.eqHiMidTop = eqHiMidTop;
    this.eqHigh = eqHigh;
    this.eqHigh2 = eqHigh2;
    this.eqHighMid = eqHighMid;
    this.eqHighTop = eqHighTop;
    // Assignments pair each parameter with the field of the same name, so eqHorizontal lands
    // correctly even though it arrives later in the parameter list.
    this.eqHorizontal = eqHorizontal;
    this.eqIndividualOnOff = eqIndividualOnOff;
    this.eqLastLayout = eqLastLayout;
    this.eqLastLayoutSecond = eqLastLayoutSecond;
    this.eqLastLayoutTopLayout = eqLastLayoutTopLayout;
    this.eqLow = eqLow;
    this.eqLow2 = eqLow2;
    this.eqLow2Top = eqLow2Top;
    this.eqLowMid = eqLowMid;
    this.eqLowMidTop = eqLowMidTop;
    this.eqLowTop = eqLowTop;
    this.eqLowcutTop = eqLowcutTop;
    this.eqModeLayout = eqModeLayout;
    this.eqResetAll = eqResetAll;
    this.eqRstBandAll = eqRstBandAll;
    this.eqToggleButton = eqToggleButton;
    this.gateGraphView = gateGraphView;
    this.ivRtaSettings = ivRtaSettings;
    this.knobControlEqGain = knobControlEqGain;
    this.knobControlFreq = knobControlFreq;
    this.knobControlWidth = knobControlWidth;
    this.leftGuideline = leftGuideline;
    this.mainLocut = mainLocut;
    this.preSegment = preSegment;
    this.resetBand = resetBand;
    this.rightGuideline = rightGuideline;
    this.rstBandIcon = rstBandIcon;
    this.rtaSegment = rtaSegment;
    this.rtaView = rtaView;
    this.textEqHiMidTop = textEqHiMidTop;
    this.textEqLowMid = textEqLowMid;
    this.trimIcon = trimIcon;
    this.txtEqHighTop = txtEqHighTop;
  }

  /**
   * Lookups run from top to bottom, and the first missing id decides the error. For example, if
   * both eqLow and trimIcon are absent, eqLow is checked earlier, so the block breaks there and
   * the message names eqLow; trimIcon is never tried.
   */
  public static ChannelConfigEqBinding bind(View rootView) {
    // Declared outside the labelled block so that it is still readable after a break. At that
    // point it holds the id that failed.
    int id;
    // any missing child view ends the lookup and reports its resource name
    missingId: {
      // Each step stores the id before looking it up, which is what lets the code after the block
      // report the exact id that failed.
      id = R.id.appCompatRTATextView;
      // A view that has this id but is of another class fails at the cast with ClassCastException,
      // not through the missing-id path.
      AppCompatTextView appCompatRtaTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (appCompatRtaTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.childLoCut;
      AppCompatButton childLoCut = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (childLoCut == null) {
        break missingId;
      }

      id = R.id.dividerHorizontalTrim;
      // Plain View lookups have no cast, so any view class carrying this id is accepted.
      View dividerHorizontalTrim = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontalTrim == null) {
        break missingId;
      }

      id = R.id.dividerVerticalHiMid;
      View dividerVerticalHiMid = ViewBindings.findChildViewById(rootView, id);
      if (dividerVerticalHiMid == null) {
        break missingId;
      }

      id = R.id.dividerVerticalHigh;
      View dividerVerticalHigh = ViewBindings.findChildViewById(rootView, id);
      if (dividerVerticalHigh == null) {
        break missingId;
      }

      id = R.id.dividerVerticalHigh2;
      View dividerVerticalHigh2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerVerticalHigh2 == null) {
        break missingId;
      }

      id = R.id.dividerVerticalLow;
      View dividerVerticalLow = ViewBindings.findChildViewById(rootView, id);
      if (dividerVerticalLow == null) {
        break missingId;
      }

      id = R.id.dividerVerticalLow2;
      View dividerVerticalLow2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerVerticalLow2 == null) {
        break missingId;
      }

      id = R.id.dividerVerticalLowMid;
      View dividerVerticalLowMid = ViewBindings.findChildViewById(rootView, id);
      if (dividerVerticalLowMid == null) {
        break missingId;
      }

      id = R.id.dividerVerticalLowcut;
      View dividerVerticalLowcut = ViewBindings.findChildViewById(rootView, id);
      if (dividerVerticalLowcut == null) {
        break missingId;
      }

      // From here on, the ids use a lowercase dividerbelow while the local variables use
      // dividerBelow. Renaming the id in the layout makes this R reference fail to compile, not
      // fail at run time.
      id = R.id.dividerbelowVerticalHiMid;
      View dividerBelowVerticalHiMid = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowVerticalHiMid == null) {
        break missingId;
      }

      id = R.id.dividerbelowVerticalHigh;
      View dividerBelowVerticalHigh = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowVerticalHigh == null) {
        break missingId;
      }

      id = R.id.dividerbelowVerticalHigh2;
      View dividerBelowVerticalHigh2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowVerticalHigh2 == null) {
        break missingId;
      }

      id = R.id.dividerbelowVerticalLocut;
      View dividerBelowVerticalLocut = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowVerticalLocut == null) {
        break missingId;
      }

      id = R.id.dividerbelowVerticalLow2;
      View dividerBelowVerticalLow2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowVerticalLow2 == null) {
        break missingId;
      }

      id = R.id.dividerbelowVerticalLowcut;
      View dividerBelowVerticalLowcut = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowVerticalLowcut == null) {
        break missingId;
      }

      id = R.id.dividerbelowVerticalLowmid;
      View dividerBelowVerticalLowmid = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowVerticalLowmid == null) {
        break missingId;
      }

      id = R.id.eqDividerOne;
      View eqDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (eqDividerOne == null) {
        break missingId;
      }

      id = R.id.eqHi2Top;
      // The layout must declare MaterialCardView or a subclass for this id, or the cast throws.
      MaterialCardView eqHi2Top = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (eqHi2Top == null) {
        break missingId;
      }

      id = R.id.eqHiMidTop;
      MaterialCardView eqHiMidTop = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (eqHiMidTop == null) {
        break missingId;
      }

      id = R.id.eqHigh;
      AppCompatButton eqHigh = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (eqHigh == null) {
        break missingId;
      }

      id = R.id.eqHigh2;
      AppCompatButton eqHigh2 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (eqHigh2 == null) {
        break missingId;
      }

      id = R.id.eqHighMid;
      AppCompatButton eqHighMid = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (eqHighMid == null) {
        break missingId;
      }

      id = R.id.eqHighTop;
      MaterialCardView eqHighTop = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (eqHighTop == null) {
        break missingId;
      }

      // Horizontal line across the band columns; the screen moves its start to the first column shown.
      id = R.id.eqHorizontal;
      View eqHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (eqHorizontal == null) {
        break missingId;
      }

      id = R.id.eqIndividualOnOff;
      // Custom controls such as OnOffViewSquareV2 need the layout element to be that class or a
      // subclass, or the cast fails.
      OnOffViewSquareV2 eqIndividualOnOff = (OnOffViewSquareV2) ViewBindings.findChildViewById(rootView, id);
      if (eqIndividualOnOff == null) {
        break missingId;
      }

      id = R.id.eqLastLayout;
      // The lookup searches all descendants of rootView, so this layout is found even when it sits
      // inside another child layout.
      ConstraintLayout eqLastLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (eqLastLayout == null) {
        break missingId;
      }

      id = R.id.eqLastLayoutSecond;
      ConstraintLayout eqLastLayoutSecond = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (eqLastLayoutSecond == null) {
        break missingId;
      }

      id = R.id.eqLastLayoutTopLayout;
      ConstraintLayout eqLastLayoutTopLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (eqLastLayoutTopLayout == null) {
        break missingId;
      }

      id = R.id.eqLow;
      AppCompatButton eqLow = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (eqLow == null) {
        break missingId;
      }

      id = R.id.eqLow2;
      AppCompatButton eqLow2 = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (eqLow2 == null) {
        break missingId;
      }

      id = R.id.eqLow2Top;
      MaterialCardView eqLow2Top = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (eqLow2Top == null) {
        break missingId;
      }

      id = R.id.eqLowMid;
      AppCompatButton eqLowMid = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (eqLowMid == null) {
        break missingId;
      }

      id = R.id.eqLowMidTop;
      MaterialCardView eqLowMidTop = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (eqLowMidTop == null) {
        break missingId;
      }

      id = R.id.eqLowTop;
      MaterialCardView eqLowTop = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (eqLowTop == null) {
        break missingId;
      }

      id = R.id.eqLowcutTop;
      MaterialCardView eqLowcutTop = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (eqLowcutTop == null) {
        break missingId;
      }

      id = R.id.eqModeLayout;
      // ExpandableMenu is looked up like any other child. Whatever it holds internally is not
      // bound here.
      ExpandableMenu eqModeLayout = (ExpandableMenu) ViewBindings.findChildViewById(rootView, id);
      if (eqModeLayout == null) {
        break missingId;
      }

      id = R.id.eqResetAll;
      AppCompatImageView eqResetAll = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (eqResetAll == null) {
        break missingId;
      }

      id = R.id.eqRstBandAll;
      ConstraintLayout eqRstBandAll = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (eqRstBandAll == null) {
        break missingId;
      }

      // The id is spelled eqtoggleButton while the variable is eqToggleButton.
      id = R.id.eqtoggleButton;
      OnOffView eqToggleButton = (OnOffView) ViewBindings.findChildViewById(rootView, id);
      if (eqToggleButton == null) {
        break missingId;
      }

      id = R.id.gateGraphView;
      // The id gateGraphView holds a SurfacePEQ_V2, and the field keeps the id's name.
      SurfacePEQ_V2 gateGraphView = (SurfacePEQ_V2) ViewBindings.findChildViewById(rootView, id);
      if (gateGraphView == null) {
        break missingId;
      }

      id = R.id.ivRtaSettings;
      AppCompatImageView ivRtaSettings = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRtaSettings == null) {
        break missingId;
      }

      id = R.id.knobControlEqGain;
      // The three knobs share one class, so swapping their ids in the layout still binds without
      // error but changes which knob each field refers to.
      KnobControlView knobControlEqGain = (KnobControlView) ViewBindings.findChildViewById(rootView, id);
      if (knobControlEqGain == null) {
        break missingId;
      }

      id = R.id.knobControlFreq;
      KnobControlView knobControlFreq = (KnobControlView) ViewBindings.findChildViewById(rootView, id);
      if (knobControlFreq == null) {
        break missingId;
      }

      id = R.id.knobControlWidth;
      KnobControlView knobControlWidth = (KnobControlView) ViewBindings.findChildViewById(rootView, id);
      if (knobControlWidth == null) {
        break missingId;
      }

      // The guideline in the layout must carry the id named left for this lookup to find it.
      id = R.id.left;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.mainLocut;
      AppCompatButton mainLocut = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (mainLocut == null) {
        break missingId;
      }

      id = R.id.preSegment;
      // preSegment and rtaSegment are both SegmentView, so only their ids tell them apart.
      SegmentView preSegment = (SegmentView) ViewBindings.findChildViewById(rootView, id);
      if (preSegment == null) {
        break missingId;
      }

      // The reset button of the selected band (the low cut entry resets its frequency).
      id = R.id.resetBand;
      AppCompatImageView resetBand = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (resetBand == null) {
        break missingId;
      }

      // As with the left guideline, this id is the one named right.
      id = R.id.right;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.rstBandIcon;
      AppCompatImageView rstBandIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (rstBandIcon == null) {
        break missingId;
      }

      id = R.id.rtaSegment;
      SegmentView rtaSegment = (SegmentView) ViewBindings.findChildViewById(rootView, id);
      if (rtaSegment == null) {
        break missingId;
      }

      id = R.id.rtaView;
      // SurfaceRTA_V2 must be the declared class for this id, or the cast throws.
      SurfaceRTA_V2 rtaView = (SurfaceRTA_V2) ViewBindings.findChildViewById(rootView, id);
      if (rtaView == null) {
        break missingId;
      }

      id = R.id.textEqHiMidTop;
      AppCompatTextView textEqHiMidTop = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textEqHiMidTop == null) {
        break missingId;
      }

      id = R.id.textEqLowMid;
      AppCompatTextView textEqLowMid = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textEqLowMid == null) {
        break missingId;
      }

      id = R.id.trimIcon;
      AppCompatImageView trimIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (trimIcon == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every required view was found and the return
      // below runs.
      id = R.id.txtEqHighTop;
      AppCompatTextView txtEqHighTop = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEqHighTop == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, with eqHorizontal and resetBand
      // after eqLow2. Moving either one to its field position would shift every later argument.
      return new ChannelConfigEqBinding((ConstraintLayout) rootView, appCompatRtaTextView,
          appCompatTextView3, childLoCut, dividerHorizontalTrim, dividerVerticalHiMid,
          dividerVerticalHigh, dividerVerticalHigh2, dividerVerticalLow, dividerVerticalLow2,
          dividerVerticalLowMid, dividerVerticalLowcut, dividerBelowVerticalHiMid,
          dividerBelowVerticalHigh, dividerBelowVerticalHigh2, dividerBelowVerticalLocut,
          dividerBelowVerticalLow2, dividerBelowVerticalLowcut, dividerBelowVerticalLowmid,
          eqDividerOne, eqHi2Top, eqHiMidTop, eqHigh, eqHigh2, eqHighMid, eqHighTop,
          eqIndividualOnOff, eqLastLayout, eqLastLayoutSecond, eqLastLayoutTopLayout, eqLow, eqLow2,
          eqHorizontal, resetBand,
          eqLow2Top, eqLowMid, eqLowMidTop, eqLowTop, eqLowcutTop, eqModeLayout, eqResetAll,
          eqRstBandAll, eqToggleButton, gateGraphView, ivRtaSettings, knobControlEqGain,
          knobControlFreq, knobControlWidth, leftGuideline, mainLocut, preSegment, rightGuideline,
          rstBandIcon, rtaSegment, rtaView, textEqHiMidTop, textEqLowMid, trimIcon, txtEqHighTop);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName gives the
    // name in package:type/entry form, such as one ending in id/eqLow.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, not the numeric id, so the log points straight to the
    // missing element in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly at the
   * addView call.
   */
  public static ChannelConfigEqBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach set to false lets LayoutInflater build layout params from the
    // parent without adding the view; adding is left to the explicit step below.
    View root = inflater.inflate(R.layout.channel_config_eq_view, parent, false);
    if (attachToParent) {
      // The view is added before bind() runs. If bind() then throws, the root stays attached to
      // parent.
      parent.addView(root);
    }
    // The same lookups run whether or not the root was attached, so inflate() and bind() fail the
    // same way on a layout that is missing an id.
    return bind(root);
  }

  /**
   * Returns the same root view that bind() received, cast to ConstraintLayout.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
