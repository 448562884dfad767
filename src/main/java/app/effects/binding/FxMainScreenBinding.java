/*
 * Finds the fixed set of child views of the fragment_fx_main_screen layout and keeps them as
 * final, typed fields. Callers either use inflate, which inflates the layout and hands its root to
 * bind, or call bind directly with a root they already have. bind looks up every view by id in a
 * fixed order and calls the private constructor only after all lookups succeed, so a constructed
 * instance never holds a null field. If any id is absent, bind stops at that id and throws a
 * NullPointerException naming it.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.ui.ExpandableMenu;
import com.pelvenix.mxmix.core.ui.FaderLedStrip;
import com.pelvenix.mxmix.core.ui.SourceButton;
import com.pelvenix.mxmix.core.ui.commoncontrol.SegmentView;
import com.pelvenix.mxmix.screens.effects.ToggleButton;
import com.pelvenix.mxmix.screens.effects.common.TapTimeButton;

import androidx.viewbinding.ViewBindings;

/**
 * Each public field refers to one view found beneath the root. The binding never updates or
 * observes these views; it only keeps the references that bind found.
 */
public final class FxMainScreenBinding {
  /**
   * Kept private and typed as ConstraintLayout. bind casts the root it was given, so a root of any
   * other class fails there with a ClassCastException before this field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SegmentView ABSegment;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView arrow1;

  @NonNull
  public final AppCompatImageView arrow3;

  @NonNull
  public final AppCompatImageView arrow4;

  @NonNull
  public final AppCompatImageView arrowLeft;

  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final LinearLayout channelNameConfigHeaderLayout;

  @NonNull
  public final AppCompatImageView copyImage;

  /**
   * Typed as plain View, so bind accepts any kind of view that carries this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout doneLayout;

  @NonNull
  public final TextView doneTextView;

  @NonNull
  public final FragmentContainerView effectLoadingContainer;

  @NonNull
  public final AppCompatImageView eqResetAll;

  @NonNull
  public final View greenRound;

  @NonNull
  public final ConstraintLayout inputBusLayout;

  @NonNull
  public final FaderLedStrip inputLedOne;

  @NonNull
  public final ConstraintLayout inputLedOneLayout;

  @NonNull
  public final FaderLedStrip inputLedTwo;

  @NonNull
  public final ConstraintLayout inputLedTwoLayout;

  @NonNull
  public final SourceButton inputMainSourceOne;

  @NonNull
  public final SourceButton inputMainSourceTwo;

  @NonNull
  public final TextView inputMainTitle;

  /**
   * This ToggleButton is the class imported from the app's effects screen package, not
   * android.widget.ToggleButton, and bind casts the view it finds to that class.
   */
  @NonNull
  public final ToggleButton insertButtonXAir;

  @NonNull
  public final ToggleButton insertOnButtonA;

  @NonNull
  public final ToggleButton insertOnButtonB;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ConstraintLayout outputLayout;

  @NonNull
  public final FaderLedStrip outputLedOne;

  @NonNull
  public final ConstraintLayout outputLedOneLayout;

  @NonNull
  public final FaderLedStrip outputLedTwo;

  @NonNull
  public final ConstraintLayout outputLedTwoLayout;

  @NonNull
  public final TextView outputTitle;

  @NonNull
  public final AppCompatImageView pasteImage;

  @NonNull
  public final ExpandableMenu presetTypeLayout;

  @NonNull
  public final ConstraintLayout resetAll;

  @NonNull
  public final AppCompatImageView roundedRectangle;

  @NonNull
  public final AppCompatImageView rtaImage;

  @NonNull
  public final AppCompatButton saveToPresets;

  @NonNull
  public final ConstraintLayout selectedBusLayout;

  @NonNull
  public final TextView selectedChannelHeader;

  @NonNull
  public final ConstraintLayout slectbus;

  @NonNull
  public final ConstraintLayout slectbus1;

  @NonNull
  public final RelativeLayout staticABLayout;

  @NonNull
  public final ConstraintLayout tapTempoButtonLayout;

  @NonNull
  public final TapTimeButton tapTimeButton;

  @NonNull
  public final AppCompatTextView tempoText;

  @NonNull
  public final AppCompatTextView tempoValueText;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final AppCompatTextView txtPageCount;

  @NonNull
  public final TextView txtPaste;

  @NonNull
  public final ExpandableMenu typeLayout;

  private FxMainScreenBinding(@NonNull ConstraintLayout rootView, @NonNull SegmentView ABSegment,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatImageView arrow,
      @NonNull AppCompatImageView arrow1, @NonNull AppCompatImageView arrow3,
      @NonNull AppCompatImageView arrow4, @NonNull AppCompatImageView arrowLeft,
      @NonNull AppCompatImageView arrowRight, @NonNull LinearLayout channelNameConfigHeaderLayout,
      @NonNull AppCompatImageView copyImage, @NonNull View divider,
      @NonNull LinearLayout doneLayout, @NonNull TextView doneTextView,
      @NonNull FragmentContainerView effectLoadingContainer,
      @NonNull AppCompatImageView eqResetAll, @NonNull View greenRound,
      @NonNull ConstraintLayout inputBusLayout, @NonNull FaderLedStrip inputLedOne,
      @NonNull ConstraintLayout inputLedOneLayout, @NonNull FaderLedStrip inputLedTwo,
      @NonNull ConstraintLayout inputLedTwoLayout, @NonNull SourceButton inputMainSourceOne,
      @NonNull SourceButton inputMainSourceTwo, @NonNull TextView inputMainTitle,
      @NonNull ToggleButton insertButtonXAir, @NonNull ToggleButton insertOnButtonA,
      @NonNull ToggleButton insertOnButtonB, @NonNull ConstraintLayout middleLayout,
      @NonNull ConstraintLayout outputLayout, @NonNull FaderLedStrip outputLedOne,
      @NonNull ConstraintLayout outputLedOneLayout, @NonNull FaderLedStrip outputLedTwo,
      @NonNull ConstraintLayout outputLedTwoLayout, @NonNull TextView outputTitle,
      @NonNull AppCompatImageView pasteImage, @NonNull ExpandableMenu presetTypeLayout,
      @NonNull ConstraintLayout resetAll, @NonNull AppCompatImageView roundedRectangle,
      @NonNull AppCompatImageView rtaImage, @NonNull AppCompatButton saveToPresets,
      @NonNull ConstraintLayout selectedBusLayout, @NonNull TextView selectedChannelHeader,
      @NonNull ConstraintLayout slectbus, @NonNull ConstraintLayout slectbus1,
      @NonNull RelativeLayout staticABLayout, @NonNull ConstraintLayout tapTempoButtonLayout,
      @NonNull TapTimeButton tapTimeButton, @NonNull AppCompatTextView tempoText,
      @NonNull AppCompatTextView tempoValueText, @NonNull TextView textA, @NonNull TextView textB,
      @NonNull TextView txtCopy, @NonNull AppCompatTextView txtPageCount,
      @NonNull TextView txtPaste, @NonNull ExpandableMenu typeLayout) {
    // Plain field assignments only; no view is configured, measured or given listeners here.
    this.rootView = rootView;
    this.ABSegment = ABSegment;
    this.appCompatTextView3 = appCompatTextView3;
    this.arrow = arrow;
    this.arrow1 = arrow1;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.channelNameConfigHeaderLayout = channelNameConfigHeaderLayout;
    this.copyImage = copyImage;
    this.divider = divider;
    this.doneLayout = doneLayout;
    this.doneTextView = doneTextView;
    this.effectLoadingContainer = effectLoadingContainer;
    this.eqResetAll = eqResetAll;
    this.greenRound = greenRound;
    this.inputBusLayout = inputBusLayout;
    this.inputLedOne = inputLedOne;
    this.inputLedOneLayout = inputLedOneLayout;
    this.inputLedTwo = inputLedTwo;
    this.inputLedTwoLayout = inputLedTwoLayout;
    this.inputMainSourceOne = inputMainSourceOne;
    this.inputMainSourceTwo = inputMainSourceTwo;
    this.inputMainTitle = inputMainTitle;
    this.insertButtonXAir = insertButtonXAir;
    this.insertOnButtonA = insertOnButtonA;
    this.insertOnButtonB = insertOnButtonB;
    this.middleLayout = middleLayout;
    this.outputLayout = outputLayout;
    this.outputLedOne = outputLedOne;
    this.outputLedOneLayout = outputLedOneLayout;
    this.outputLedTwo = outputLedTwo;
    this.outputLedTwoLayout = outputLedTwoLayout;
    this.outputTitle = outputTitle;
    this.pasteImage = pasteImage;
    this.presetTypeLayout = presetTypeLayout;
    this.resetAll = resetAll;
    this.roundedRectangle = roundedRectangle;
    this.rtaImage = rtaImage;
    this.saveToPresets = saveToPresets;
    this.selectedBusLayout = selectedBusLayout;
    this.selectedChannelHeader = selectedChannelHeader;
    this.slectbus = slectbus;
    this.slectbus1 = slectbus1;
    this.staticABLayout = staticABLayout;
    this.tapTempoButtonLayout = tapTempoButtonLayout;
    this.tapTimeButton = tapTimeButton;
    this.tempoText = tempoText;
    this.tempoValueText = tempoValueText;
    this.textA = textA;
    this.textB = textB;
    this.txtCopy = txtCopy;
    this.txtPageCount = txtPageCount;
    this.txtPaste = txtPaste;
    this.typeLayout = typeLayout;
  }

  /**
   * Returns the root view that bind received, already cast to ConstraintLayout. Every public field
   * is a descendant of this view.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null because it is dereferenced to add the view. When attachToParent is false, parent may
   * be null and is used by the inflater only to build layout parameters for the new root.
   */
  @NonNull
  public static FxMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. LayoutInflater.inflate returns the
    // parent instead of the inflated view when it attaches itself, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_fx_main_screen, parent, false);
    // Attaching by hand after inflation adds the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if an id is missing the exception is thrown while the view
    // is already in parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry this layout's ids, not only on one from inflate.
   * rootView must itself be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FxMainScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out of it with id still holding the missing view's id,
    // skips the constructor call and lands on the error path after the block. If every lookup
    // succeeds, the method returns from inside the block and never reaches that path.
    missingId: {
      id = R.id.ABSegment;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has the id. The result is cast to the declared local type, so a view with the right
      // id but a different class throws ClassCastException instead of breaking out.
      SegmentView ABSegment = ViewBindings.findChildViewById(rootView, id);
      if (ABSegment == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      // Worked case: if ABSegment and appCompatTextView3 are found but no view has id arrow, id
      // stays R.id.arrow, the block is exited here, and none of the later ids are searched.
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow1;
      AppCompatImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      AppCompatImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow4;
      AppCompatImageView arrow4 = ViewBindings.findChildViewById(rootView, id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.arrowLeft;
      AppCompatImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      AppCompatImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.channelNameConfigHeaderLayout;
      LinearLayout channelNameConfigHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelNameConfigHeaderLayout == null) {
        break missingId;
      }

      id = R.id.copyImage;
      AppCompatImageView copyImage = ViewBindings.findChildViewById(rootView, id);
      if (copyImage == null) {
        break missingId;
      }

      // Declared as plain View, so this lookup fails only when the id is absent, never because of
      // the view's class.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.doneLayout;
      LinearLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.doneTextView;
      TextView doneTextView = ViewBindings.findChildViewById(rootView, id);
      if (doneTextView == null) {
        break missingId;
      }

      id = R.id.effectLoadingContainer;
      FragmentContainerView effectLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (effectLoadingContainer == null) {
        break missingId;
      }

      id = R.id.eqResetAll;
      AppCompatImageView eqResetAll = ViewBindings.findChildViewById(rootView, id);
      if (eqResetAll == null) {
        break missingId;
      }

      // Also a plain View, so any view with this id satisfies the check.
      id = R.id.greenRound;
      View greenRound = ViewBindings.findChildViewById(rootView, id);
      if (greenRound == null) {
        break missingId;
      }

      id = R.id.inputBusLayout;
      ConstraintLayout inputBusLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputBusLayout == null) {
        break missingId;
      }

      id = R.id.inputLedOne;
      FaderLedStrip inputLedOne = ViewBindings.findChildViewById(rootView, id);
      if (inputLedOne == null) {
        break missingId;
      }

      id = R.id.inputLedOneLayout;
      ConstraintLayout inputLedOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLedOneLayout == null) {
        break missingId;
      }

      id = R.id.inputLedTwo;
      FaderLedStrip inputLedTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputLedTwo == null) {
        break missingId;
      }

      id = R.id.inputLedTwoLayout;
      ConstraintLayout inputLedTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLedTwoLayout == null) {
        break missingId;
      }

      id = R.id.inputMainSourceOne;
      SourceButton inputMainSourceOne = ViewBindings.findChildViewById(rootView, id);
      if (inputMainSourceOne == null) {
        break missingId;
      }

      id = R.id.inputMainSourceTwo;
      SourceButton inputMainSourceTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputMainSourceTwo == null) {
        break missingId;
      }

      id = R.id.inputMainTitle;
      TextView inputMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputMainTitle == null) {
        break missingId;
      }

      // The found view must be an instance of the imported ToggleButton; a framework ToggleButton
      // with this id would fail the cast.
      id = R.id.insertButtonXAir;
      ToggleButton insertButtonXAir = ViewBindings.findChildViewById(rootView, id);
      if (insertButtonXAir == null) {
        break missingId;
      }

      id = R.id.insertOnButtonA;
      ToggleButton insertOnButtonA = ViewBindings.findChildViewById(rootView, id);
      if (insertOnButtonA == null) {
        break missingId;
      }

      id = R.id.insertOnButtonB;
      ToggleButton insertOnButtonB = ViewBindings.findChildViewById(rootView, id);
      if (insertOnButtonB == null) {
        break missingId;
      }

      id = R.id.middleLayout;
      ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.outputLayout;
      ConstraintLayout outputLayout = ViewBindings.findChildViewById(rootView, id);
      if (outputLayout == null) {
        break missingId;
      }

      id = R.id.outputLedOne;
      FaderLedStrip outputLedOne = ViewBindings.findChildViewById(rootView, id);
      if (outputLedOne == null) {
        break missingId;
      }

      id = R.id.outputLedOneLayout;
      ConstraintLayout outputLedOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (outputLedOneLayout == null) {
        break missingId;
      }

      id = R.id.outputLedTwo;
      FaderLedStrip outputLedTwo = ViewBindings.findChildViewById(rootView, id);
      if (outputLedTwo == null) {
        break missingId;
      }

      id = R.id.outputLedTwoLayout;
      ConstraintLayout outputLedTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (outputLedTwoLayout == null) {
        break missingId;
      }

      id = R.id.outputTitle;
      TextView outputTitle = ViewBindings.findChildViewById(rootView, id);
      if (outputTitle == null) {
        break missingId;
      }

      id = R.id.pasteImage;
      AppCompatImageView pasteImage = ViewBindings.findChildViewById(rootView, id);
      if (pasteImage == null) {
        break missingId;
      }

      id = R.id.presetTypeLayout;
      ExpandableMenu presetTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (presetTypeLayout == null) {
        break missingId;
      }

      id = R.id.resetAll;
      ConstraintLayout resetAll = ViewBindings.findChildViewById(rootView, id);
      if (resetAll == null) {
        break missingId;
      }

      id = R.id.roundedRectangle;
      AppCompatImageView roundedRectangle = ViewBindings.findChildViewById(rootView, id);
      if (roundedRectangle == null) {
        break missingId;
      }

      id = R.id.rtaImage;
      AppCompatImageView rtaImage = ViewBindings.findChildViewById(rootView, id);
      if (rtaImage == null) {
        break missingId;
      }

      id = R.id.saveToPresets;
      AppCompatButton saveToPresets = ViewBindings.findChildViewById(rootView, id);
      if (saveToPresets == null) {
        break missingId;
      }

      id = R.id.selectedBusLayout;
      ConstraintLayout selectedBusLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedBusLayout == null) {
        break missingId;
      }

      id = R.id.selectedChannelHeader;
      TextView selectedChannelHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectedChannelHeader == null) {
        break missingId;
      }

      id = R.id.slectbus;
      ConstraintLayout slectbus = ViewBindings.findChildViewById(rootView, id);
      if (slectbus == null) {
        break missingId;
      }

      id = R.id.slectbus1;
      ConstraintLayout slectbus1 = ViewBindings.findChildViewById(rootView, id);
      if (slectbus1 == null) {
        break missingId;
      }

      id = R.id.staticABLayout;
      RelativeLayout staticABLayout = ViewBindings.findChildViewById(rootView, id);
      if (staticABLayout == null) {
        break missingId;
      }

      id = R.id.tapTempoButtonLayout;
      ConstraintLayout tapTempoButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (tapTempoButtonLayout == null) {
        break missingId;
      }

      // tapTimeButton and tapTempoButtonLayout are checked independently, so finding one does not
      // excuse the other; both ids must be present.
      id = R.id.tapTimeButton;
      TapTimeButton tapTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (tapTimeButton == null) {
        break missingId;
      }

      id = R.id.tempoText;
      AppCompatTextView tempoText = ViewBindings.findChildViewById(rootView, id);
      if (tempoText == null) {
        break missingId;
      }

      id = R.id.tempoValueText;
      AppCompatTextView tempoValueText = ViewBindings.findChildViewById(rootView, id);
      if (tempoValueText == null) {
        break missingId;
      }

      id = R.id.textA;
      TextView textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.textB;
      TextView textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = R.id.txtCopy;
      TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txtPageCount;
      AppCompatTextView txtPageCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPageCount == null) {
        break missingId;
      }

      id = R.id.txtPaste;
      TextView txtPaste = ViewBindings.findChildViewById(rootView, id);
      if (txtPaste == null) {
        break missingId;
      }

      // Last of the fifty-five lookups; reaching the return below means every id was found.
      id = R.id.typeLayout;
      ExpandableMenu typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // The cast assumes rootView itself is a ConstraintLayout. The remaining arguments follow the
      // constructor's parameter order, so adding a view means updating the field, the parameter,
      // the assignment, the lookup and this call together.
      return new FxMainScreenBinding((ConstraintLayout) rootView, ABSegment, appCompatTextView3,
          arrow, arrow1, arrow3, arrow4, arrowLeft, arrowRight, channelNameConfigHeaderLayout,
          copyImage, divider, doneLayout, doneTextView, effectLoadingContainer, eqResetAll,
          greenRound, inputBusLayout, inputLedOne, inputLedOneLayout, inputLedTwo,
          inputLedTwoLayout, inputMainSourceOne, inputMainSourceTwo, inputMainTitle,
          insertButtonXAir, insertOnButtonA, insertOnButtonB, middleLayout, outputLayout,
          outputLedOne, outputLedOneLayout, outputLedTwo, outputLedTwoLayout, outputTitle,
          pasteImage, presetTypeLayout, resetAll, roundedRectangle, rtaImage, saveToPresets,
          selectedBusLayout, selectedChannelHeader, slectbus, slectbus1, staticABLayout,
          tapTempoButtonLayout, tapTimeButton, tempoText, tempoValueText, textA, textB, txtCopy,
          txtPageCount, txtPaste, typeLayout);
    }
    // Reached only through a break, so id is the first id in lookup order that had no view.
    // getResourceName turns it into the full package:type/entry name; in the worked case above,
    // the name ends in id/arrow.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
