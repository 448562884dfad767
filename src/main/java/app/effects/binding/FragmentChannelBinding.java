/*
 * Binds the views of the fragment_channel layout to typed, non-null fields, so callers can reach
 * each view without doing their own id lookups. inflate builds the view tree from that layout and
 * hands its root to bind. bind looks up every required child by resource id in a fixed order,
 * casts each one to its field's class and passes them all to the private constructor. If any
 * lookup returns null, bind stops at that id and throws with its resource name, so a returned
 * instance always has every field set. An instance holds final view references and keeps no other
 * state.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.ui.metersview.CommonGainView;
import com.pelvenix.mxmix.core.ui.metersview.CommonMeterView;
import com.pelvenix.mxmix.core.ui.metersview.CustomViewWithLines;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from the static inflate and bind factories because the constructor is
 * private. All fields are final, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentChannelBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout. It is private and reached through getRoot,
   * while the child fields below are public.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Two meter views found under R.id.channelStrip16 and R.id.channelStrip32. Each field is filled
   * in bind from the layout id of the same spelling; where the id has underscores, the field drops
   * them and capitalizes the following letter.
   */
  @NonNull
  public final CommonMeterView channelStrip16;

  @NonNull
  public final CommonMeterView channelStrip32;

  /**
   * Filled from R.id.cl_dyngainLayout. This field and the three cl_ layouts after it follow the
   * same mapping, so R.id.cl_gainLayoutRight becomes clGainLayoutRight.
   */
  @NonNull
  public final ConstraintLayout clDyngainLayout;

  @NonNull
  public final ConstraintLayout clDyngainLayoutRight;

  @NonNull
  public final ConstraintLayout clGainLayout;

  @NonNull
  public final ConstraintLayout clGainLayoutRight;

  /**
   * Nested ConstraintLayouts found by R.id.constraintLayout and R.id.constraintLayoutRight.
   * findChildViewById does not match rootView itself, so despite its name this field is a view
   * below the root, not the rootLayout field.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutRight;

  /**
   * All four gain strips share the CommonGainView class, so swapping two of them in the
   * constructor call would still compile and would silently exchange the fields.
   */
  @NonNull
  public final CommonGainView dynGainStrip16;

  @NonNull
  public final CommonGainView dynGainStrip32;

  /**
   * A ConstraintLayout Group, which is a helper rather than a container: changing its visibility
   * changes the visibility of the views it references in the layout. Those views are not nested
   * inside it.
   */
  @NonNull
  public final Group fxReturnGroup;

  /**
   * Fx-return views, two ConstraintLayouts and one CommonMeterView, each looked up by an id
   * spelled exactly like its field.
   */
  @NonNull
  public final ConstraintLayout fxReturnParentLayout;

  @NonNull
  public final CommonMeterView fxReturns;

  @NonNull
  public final ConstraintLayout fxReturnsLayout;

  /**
   * AppCompatImageView instances from R.id.fxReturnsLeftL and R.id.fxReturnsRightL. The trailing L
   * is part of the ids as well as the field names.
   */
  @NonNull
  public final AppCompatImageView fxReturnsLeftL;

  @NonNull
  public final AppCompatImageView fxReturnsRightL;

  @NonNull
  public final CommonGainView gainStrip16;

  @NonNull
  public final CommonGainView gainStrip32;

  /**
   * Guidelines are ConstraintLayout helpers that other views constrain against. They still need
   * ids found at bind time, or bind throws. R.id.gl_fxReturn_label maps to glFxReturnLabel under
   * the underscore rule.
   */
  @NonNull
  public final Guideline glFxReturnLabel;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final Guideline glMiddleRight;

  @NonNull
  public final Guideline glMiddleVertical;

  @NonNull
  public final Guideline glRight;

  /**
   * Clip TextViews whose ids mix styles. R.id.tv_clip2Right keeps its case, while
   * R.id.tv_clip_right becomes tvClipRight, so different id spellings end in similar field names.
   */
  @NonNull
  public final TextView tvClip;

  @NonNull
  public final TextView tvClip2;

  @NonNull
  public final TextView tvClip2Right;

  @NonNull
  public final TextView tvClip3;

  @NonNull
  public final TextView tvClip3FxReturn;

  @NonNull
  public final TextView tvClip3Right;

  @NonNull
  public final TextView tvClipRight;

  /**
   * Despite the tv prefix, bind casts the views at R.id.tv_dyn_gain and R.id.tv_dyn_gainRight to
   * CustomViewWithLines. A view of an unrelated class at those ids makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CustomViewWithLines tvDynGain;

  @NonNull
  public final CustomViewWithLines tvDynGainRight;

  @NonNull
  public final CustomViewWithLines tvGain;

  /**
   * A plain TextView from R.id.tv_gainR. It is separate from tvGainRight below, which is a
   * CustomViewWithLines from R.id.tv_gainRight.
   */
  @NonNull
  public final TextView tvGainR;

  @NonNull
  public final CustomViewWithLines tvGainRight;

  /**
   * Also a CustomViewWithLines, found under R.id.tv_inputChannels.
   */
  @NonNull
  public final CustomViewWithLines tvInputChannels;

  /**
   * TextViews named after numbers; nothing in this class sets their text. Ids such as
   * R.id.tv_minusEighteen_2 and R.id.tv_minusEighteen_right map to tvMinusEighteen2 and
   * tvMinusEighteenRight.
   */
  @NonNull
  public final TextView tvMinusEighteen;

  @NonNull
  public final TextView tvMinusEighteen2;

  @NonNull
  public final TextView tvMinusEighteen2Right;

  @NonNull
  public final TextView tvMinusEighteen3;

  @NonNull
  public final TextView tvMinusEighteenRight;

  @NonNull
  public final TextView tvMinusSix;

  @NonNull
  public final TextView tvMinusSix2;

  @NonNull
  public final TextView tvMinusSix2Right;

  @NonNull
  public final TextView tvMinusSix3;

  @NonNull
  public final TextView tvMinusSixRight;

  @NonNull
  public final TextView tvMinusSixty;

  @NonNull
  public final TextView tvMinusSixty3;

  @NonNull
  public final TextView tvMinusSixtyRight;

  @NonNull
  public final TextView tvMinusThirty;

  @NonNull
  public final TextView tvMinusThirtyRight;

  @NonNull
  public final TextView tvMinusThirtySix;

  @NonNull
  public final TextView tvMinusThirtySix3;

  @NonNull
  public final TextView tvMinusThirtySixRight;

  @NonNull
  public final TextView tvMinusThree;

  @NonNull
  public final TextView tvMinusThreeRight;

  @NonNull
  public final TextView tvMinusTwelve;

  @NonNull
  public final TextView tvMinusTwelve2;

  @NonNull
  public final TextView tvMinusTwelve2Right;

  @NonNull
  public final TextView tvMinusTwelveRight;

  /**
   * Stores views that bind has already checked for null. Because the constructor is private and
   * bind is its only caller (inflate goes through bind), the non-null promise of every field rests
   * on those checks.
   */
  private FragmentChannelBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CommonMeterView channelStrip16, @NonNull CommonMeterView channelStrip32,
      @NonNull ConstraintLayout clDyngainLayout, @NonNull ConstraintLayout clDyngainLayoutRight,
      @NonNull ConstraintLayout clGainLayout, @NonNull ConstraintLayout clGainLayoutRight,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayoutRight,
      @NonNull CommonGainView dynGainStrip16, @NonNull CommonGainView dynGainStrip32,
      @NonNull Group fxReturnGroup, @NonNull ConstraintLayout fxReturnParentLayout,
      @NonNull CommonMeterView fxReturns, @NonNull ConstraintLayout fxReturnsLayout,
      @NonNull AppCompatImageView fxReturnsLeftL, @NonNull AppCompatImageView fxReturnsRightL,
      @NonNull CommonGainView gainStrip16, @NonNull CommonGainView gainStrip32,
      @NonNull Guideline glFxReturnLabel, @NonNull Guideline glLeft, @NonNull Guideline glMiddle,
      @NonNull Guideline glMiddleRight, @NonNull Guideline glMiddleVertical,
      @NonNull Guideline glRight, @NonNull TextView tvClip, @NonNull TextView tvClip2,
      @NonNull TextView tvClip2Right, @NonNull TextView tvClip3,
      @NonNull TextView tvClip3FxReturn, @NonNull TextView tvClip3Right,
      @NonNull TextView tvClipRight, @NonNull CustomViewWithLines tvDynGain,
      @NonNull CustomViewWithLines tvDynGainRight, @NonNull CustomViewWithLines tvGain,
      @NonNull TextView tvGainR, @NonNull CustomViewWithLines tvGainRight,
      @NonNull CustomViewWithLines tvInputChannels, @NonNull TextView tvMinusEighteen,
      @NonNull TextView tvMinusEighteen2, @NonNull TextView tvMinusEighteen2Right,
      @NonNull TextView tvMinusEighteen3, @NonNull TextView tvMinusEighteenRight,
      @NonNull TextView tvMinusSix, @NonNull TextView tvMinusSix2,
      @NonNull TextView tvMinusSix2Right, @NonNull TextView tvMinusSix3,
      @NonNull TextView tvMinusSixRight, @NonNull TextView tvMinusSixty,
      @NonNull TextView tvMinusSixty3, @NonNull TextView tvMinusSixtyRight,
      @NonNull TextView tvMinusThirty, @NonNull TextView tvMinusThirtyRight,
      @NonNull TextView tvMinusThirtySix, @NonNull TextView tvMinusThirtySix3,
      @NonNull TextView tvMinusThirtySixRight, @NonNull TextView tvMinusThree,
      @NonNull TextView tvMinusThreeRight, @NonNull TextView tvMinusTwelve,
      @NonNull TextView tvMinusTwelve2, @NonNull TextView tvMinusTwelve2Right,
      @NonNull TextView tvMinusTwelveRight) {
    // Parameters are positional, and many share a type: dozens are TextViews. The argument list at
    // the end of bind must keep exactly this order, or two views swap fields without a compile
    // error.
    this.rootLayout = rootLayout;
    this.channelStrip16 = channelStrip16;
    this.channelStrip32 = channelStrip32;
    this.clDyngainLayout = clDyngainLayout;
    this.clDyngainLayoutRight = clDyngainLayoutRight;
    this.clGainLayout = clGainLayout;
    this.clGainLayoutRight = clGainLayoutRight;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutRight = constraintLayoutRight;
    this.dynGainStrip16 = dynGainStrip16;
    this.dynGainStrip32 = dynGainStrip32;
    this.fxReturnGroup = fxReturnGroup;
    this.fxReturnParentLayout = fxReturnParentLayout;
    this.fxReturns = fxReturns;
    this.fxReturnsLayout = fxReturnsLayout;
    this.fxReturnsLeftL = fxReturnsLeftL;
    this.fxReturnsRightL = fxReturnsRightL;
    this.gainStrip16 = gainStrip16;
    this.gainStrip32 = gainStrip32;
    this.glFxReturnLabel = glFxReturnLabel;
    this.glLeft = glLeft;
    this.glMiddle = glMiddle;
    this.glMiddleRight = glMiddleRight;
    this.glMiddleVertical = glMiddleVertical;
    this.glRight = glRight;
    this.tvClip = tvClip;
    this.tvClip2 = tvClip2;
    this.tvClip2Right = tvClip2Right;
    this.tvClip3 = tvClip3;
    this.tvClip3FxReturn = tvClip3FxReturn;
    this.tvClip3Right = tvClip3Right;
    this.tvClipRight = tvClipRight;
    this.tvDynGain = tvDynGain;
    this.tvDynGainRight = tvDynGainRight;
    this.tvGain = tvGain;
    this.tvGainR = tvGainR;
    this.tvGainRight = tvGainRight;
    this.tvInputChannels = tvInputChannels;
    this.tvMinusEighteen = tvMinusEighteen;
    this.tvMinusEighteen2 = tvMinusEighteen2;
    this.tvMinusEighteen2Right = tvMinusEighteen2Right;
    this.tvMinusEighteen3 = tvMinusEighteen3;
    this.tvMinusEighteenRight = tvMinusEighteenRight;
    this.tvMinusSix = tvMinusSix;
    this.tvMinusSix2 = tvMinusSix2;
    this.tvMinusSix2Right = tvMinusSix2Right;
    this.tvMinusSix3 = tvMinusSix3;
    this.tvMinusSixRight = tvMinusSixRight;
    this.tvMinusSixty = tvMinusSixty;
    this.tvMinusSixty3 = tvMinusSixty3;
    this.tvMinusSixtyRight = tvMinusSixtyRight;
    this.tvMinusThirty = tvMinusThirty;
    this.tvMinusThirtyRight = tvMinusThirtyRight;
    this.tvMinusThirtySix = tvMinusThirtySix;
    this.tvMinusThirtySix3 = tvMinusThirtySix3;
    this.tvMinusThirtySixRight = tvMinusThirtySixRight;
    this.tvMinusThree = tvMinusThree;
    this.tvMinusThreeRight = tvMinusThreeRight;
    this.tvMinusTwelve = tvMinusTwelve;
    this.tvMinusTwelve2 = tvMinusTwelve2;
    this.tvMinusTwelve2Right = tvMinusTwelve2Right;
    this.tvMinusTwelveRight = tvMinusTwelveRight;
  }

  /**
   * Returns the ConstraintLayout that bind received as rootView. Every other field holds a view
   * found below this root.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates R.layout.fragment_channel and binds the result. parent may be null only when
   * attachToParent is false, because the true branch calls parent.addView on it directly.
   */
  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself rather than parent, and
    // bind needs that root. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_channel, parent, false);
    // Adding the view after inflation attaches it to parent while root still refers to the
    // inflated view, not to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so the same id checks apply on both paths.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree whose root is a ConstraintLayout. Each lookup result is cast
   * to its field's class, so a view of the wrong class at an id throws ClassCastException rather
   * than the NullPointerException used for a missing id.
   */
  @NonNull
  public static FragmentChannelBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the code after the block reports.
    int id;
    // Each break jumps past the return to the exception code below. The block is left normally
    // only by returning a finished binding.
    missingId: {
      // Lookups run in field order, so when several ids are missing, only the first one in this
      // order is reported.
      id = R.id.channelStrip16;
      CommonMeterView channelStrip16 = (CommonMeterView) ViewBindings.findChildViewById(rootView, id);
      if (channelStrip16 == null) {
        break missingId;
      }

      id = R.id.channelStrip32;
      CommonMeterView channelStrip32 = (CommonMeterView) ViewBindings.findChildViewById(rootView, id);
      if (channelStrip32 == null) {
        break missingId;
      }

      id = R.id.cl_dyngainLayout;
      ConstraintLayout clDyngainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDyngainLayout == null) {
        break missingId;
      }

      id = R.id.cl_dyngainLayoutRight;
      ConstraintLayout clDyngainLayoutRight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDyngainLayoutRight == null) {
        break missingId;
      }

      id = R.id.cl_gainLayout;
      ConstraintLayout clGainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clGainLayout == null) {
        break missingId;
      }

      id = R.id.cl_gainLayoutRight;
      ConstraintLayout clGainLayoutRight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clGainLayoutRight == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutRight;
      ConstraintLayout constraintLayoutRight = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRight == null) {
        break missingId;
      }

      id = R.id.dynGainStrip16;
      CommonGainView dynGainStrip16 = (CommonGainView) ViewBindings.findChildViewById(rootView, id);
      if (dynGainStrip16 == null) {
        break missingId;
      }

      id = R.id.dynGainStrip32;
      CommonGainView dynGainStrip32 = (CommonGainView) ViewBindings.findChildViewById(rootView, id);
      if (dynGainStrip32 == null) {
        break missingId;
      }

      // The Group is looked up by id like any other view, so a Group missing from the layout fails
      // the bind just as a missing visible view does.
      id = R.id.fxReturnGroup;
      Group fxReturnGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (fxReturnGroup == null) {
        break missingId;
      }

      id = R.id.fxReturnParentLayout;
      ConstraintLayout fxReturnParentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fxReturnParentLayout == null) {
        break missingId;
      }

      id = R.id.fxReturns;
      CommonMeterView fxReturns = (CommonMeterView) ViewBindings.findChildViewById(rootView, id);
      if (fxReturns == null) {
        break missingId;
      }

      id = R.id.fxReturnsLayout;
      ConstraintLayout fxReturnsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fxReturnsLayout == null) {
        break missingId;
      }

      id = R.id.fxReturnsLeftL;
      AppCompatImageView fxReturnsLeftL = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fxReturnsLeftL == null) {
        break missingId;
      }

      id = R.id.fxReturnsRightL;
      AppCompatImageView fxReturnsRightL = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fxReturnsRightL == null) {
        break missingId;
      }

      id = R.id.gainStrip16;
      CommonGainView gainStrip16 = (CommonGainView) ViewBindings.findChildViewById(rootView, id);
      if (gainStrip16 == null) {
        break missingId;
      }

      id = R.id.gainStrip32;
      CommonGainView gainStrip32 = (CommonGainView) ViewBindings.findChildViewById(rootView, id);
      if (gainStrip32 == null) {
        break missingId;
      }

      id = R.id.gl_fxReturn_label;
      Guideline glFxReturnLabel = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glFxReturnLabel == null) {
        break missingId;
      }

      id = R.id.gl_left;
      Guideline glLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.gl_middle;
      Guideline glMiddle = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glMiddle == null) {
        break missingId;
      }

      id = R.id.gl_middle_right;
      Guideline glMiddleRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glMiddleRight == null) {
        break missingId;
      }

      id = R.id.gl_middle_vertical;
      Guideline glMiddleVertical = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glMiddleVertical == null) {
        break missingId;
      }

      id = R.id.gl_right;
      Guideline glRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.tv_clip;
      TextView tvClip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClip == null) {
        break missingId;
      }

      id = R.id.tv_clip2;
      TextView tvClip2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClip2 == null) {
        break missingId;
      }

      id = R.id.tv_clip2Right;
      TextView tvClip2Right = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClip2Right == null) {
        break missingId;
      }

      id = R.id.tv_clip3;
      TextView tvClip3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClip3 == null) {
        break missingId;
      }

      id = R.id.tv_clip3FxReturn;
      TextView tvClip3FxReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClip3FxReturn == null) {
        break missingId;
      }

      id = R.id.tv_clip3Right;
      TextView tvClip3Right = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClip3Right == null) {
        break missingId;
      }

      id = R.id.tv_clip_right;
      TextView tvClipRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClipRight == null) {
        break missingId;
      }

      id = R.id.tv_dyn_gain;
      CustomViewWithLines tvDynGain = (CustomViewWithLines) ViewBindings.findChildViewById(rootView, id);
      if (tvDynGain == null) {
        break missingId;
      }

      id = R.id.tv_dyn_gainRight;
      CustomViewWithLines tvDynGainRight = (CustomViewWithLines) ViewBindings.findChildViewById(rootView, id);
      if (tvDynGainRight == null) {
        break missingId;
      }

      id = R.id.tv_gain;
      CustomViewWithLines tvGain = (CustomViewWithLines) ViewBindings.findChildViewById(rootView, id);
      if (tvGain == null) {
        break missingId;
      }

      // Cast to TextView, unlike the R.id.tv_gainRight lookup that follows, which is cast to
      // CustomViewWithLines.
      id = R.id.tv_gainR;
      TextView tvGainR = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGainR == null) {
        break missingId;
      }

      id = R.id.tv_gainRight;
      CustomViewWithLines tvGainRight = (CustomViewWithLines) ViewBindings.findChildViewById(rootView, id);
      if (tvGainRight == null) {
        break missingId;
      }

      id = R.id.tv_inputChannels;
      CustomViewWithLines tvInputChannels = (CustomViewWithLines) ViewBindings.findChildViewById(rootView, id);
      if (tvInputChannels == null) {
        break missingId;
      }

      id = R.id.tv_minusEighteen;
      TextView tvMinusEighteen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusEighteen == null) {
        break missingId;
      }

      id = R.id.tv_minusEighteen_2;
      TextView tvMinusEighteen2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusEighteen2 == null) {
        break missingId;
      }

      id = R.id.tv_minusEighteen_2Right;
      TextView tvMinusEighteen2Right = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusEighteen2Right == null) {
        break missingId;
      }

      id = R.id.tv_minusEighteen3;
      TextView tvMinusEighteen3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusEighteen3 == null) {
        break missingId;
      }

      id = R.id.tv_minusEighteen_right;
      TextView tvMinusEighteenRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusEighteenRight == null) {
        break missingId;
      }

      id = R.id.tv_minusSix;
      TextView tvMinusSix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusSix == null) {
        break missingId;
      }

      id = R.id.tv_minusSix_2;
      TextView tvMinusSix2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusSix2 == null) {
        break missingId;
      }

      id = R.id.tv_minusSix_2Right;
      TextView tvMinusSix2Right = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusSix2Right == null) {
        break missingId;
      }

      id = R.id.tv_minusSix3;
      TextView tvMinusSix3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusSix3 == null) {
        break missingId;
      }

      id = R.id.tv_minusSix_right;
      TextView tvMinusSixRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusSixRight == null) {
        break missingId;
      }

      id = R.id.tv_minusSixty;
      TextView tvMinusSixty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusSixty == null) {
        break missingId;
      }

      id = R.id.tv_minusSixty3;
      TextView tvMinusSixty3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusSixty3 == null) {
        break missingId;
      }

      id = R.id.tv_minusSixty_right;
      TextView tvMinusSixtyRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusSixtyRight == null) {
        break missingId;
      }

      id = R.id.tv_minusThirty;
      TextView tvMinusThirty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusThirty == null) {
        break missingId;
      }

      id = R.id.tv_minusThirtyRight;
      TextView tvMinusThirtyRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusThirtyRight == null) {
        break missingId;
      }

      id = R.id.tv_minusThirtySix;
      TextView tvMinusThirtySix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusThirtySix == null) {
        break missingId;
      }

      id = R.id.tv_minusThirtySix3;
      TextView tvMinusThirtySix3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusThirtySix3 == null) {
        break missingId;
      }

      id = R.id.tv_minusThirtySix_right;
      TextView tvMinusThirtySixRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusThirtySixRight == null) {
        break missingId;
      }

      id = R.id.tv_minusThree;
      TextView tvMinusThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusThree == null) {
        break missingId;
      }

      id = R.id.tv_minusThreeRight;
      TextView tvMinusThreeRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusThreeRight == null) {
        break missingId;
      }

      id = R.id.tv_minusTwelve;
      TextView tvMinusTwelve = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusTwelve == null) {
        break missingId;
      }

      id = R.id.tv_minusTwelve_2;
      TextView tvMinusTwelve2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusTwelve2 == null) {
        break missingId;
      }

      id = R.id.tv_minusTwelve_2Right;
      TextView tvMinusTwelve2Right = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusTwelve2Right == null) {
        break missingId;
      }

      id = R.id.tv_minusTwelveRight;
      TextView tvMinusTwelveRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinusTwelveRight == null) {
        break missingId;
      }

      // rootView is cast only here, after every child lookup has succeeded. A root of another
      // class whose children are all present therefore fails at this point with
      // ClassCastException.
      return new FragmentChannelBinding((ConstraintLayout) rootView, channelStrip16,
          channelStrip32, clDyngainLayout, clDyngainLayoutRight, clGainLayout, clGainLayoutRight,
          constraintLayout, constraintLayoutRight, dynGainStrip16, dynGainStrip32, fxReturnGroup,
          fxReturnParentLayout, fxReturns, fxReturnsLayout, fxReturnsLeftL, fxReturnsRightL,
          gainStrip16, gainStrip32, glFxReturnLabel, glLeft, glMiddle, glMiddleRight,
          glMiddleVertical, glRight, tvClip, tvClip2, tvClip2Right, tvClip3, tvClip3FxReturn,
          tvClip3Right, tvClipRight, tvDynGain, tvDynGainRight, tvGain, tvGainR, tvGainRight,
          tvInputChannels, tvMinusEighteen, tvMinusEighteen2, tvMinusEighteen2Right,
          tvMinusEighteen3, tvMinusEighteenRight, tvMinusSix, tvMinusSix2, tvMinusSix2Right,
          tvMinusSix3, tvMinusSixRight, tvMinusSixty, tvMinusSixty3, tvMinusSixtyRight,
          tvMinusThirty, tvMinusThirtyRight, tvMinusThirtySix, tvMinusThirtySix3,
          tvMinusThirtySixRight, tvMinusThree, tvMinusThreeRight, tvMinusTwelve, tvMinusTwelve2,
          tvMinusTwelve2Right, tvMinusTwelveRight);
    }
    // Example: if channelStrip16 is found but channelStrip32 is not, id still equals
    // R.id.channelStrip32. getResourceName then returns its full package:type/entry name, so the
    // message ends in id/channelStrip32 after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the @NonNull return of bind and inflate holds for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
