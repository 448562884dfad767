/*
 * Gives typed access to the views of the effects_item layout, whose root is a MaterialCardView.
 * inflate builds the view tree without attaching it, adds it to the parent if asked, and delegates
 * to bind. bind looks up twenty-four required descendants by id, then passes them with the cast
 * root to the private constructor. A binding is never built with a missing view: the first id not
 * found ends bind with a NullPointerException that names the resource, and a root of another type
 * fails the cast.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.ui.ExpandableMenu;
import com.pelvenix.mxmix.core.ui.FaderLedStrip;
import com.pelvenix.mxmix.core.ui.SourceButton;
import com.pelvenix.mxmix.screens.effects.ToggleButton;

import androidx.viewbinding.ViewBindings;

public final class EffectsItemBinding {
  /**
   * Private and exposed only through getRoot, typed as the card so callers need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Each public view field is final and set once by the constructor. It keeps, for the life of the
   * binding, the view that bind found under the matching id.
   */
  @NonNull
  public final ImageView effectsImage;

  @NonNull
  public final TextView effectsNumber;

  @NonNull
  public final ExpandableMenu expandableMenu;

  @NonNull
  public final ConstraintLayout fxDetailsLayout;

  @NonNull
  public final TextView fxName;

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
  public final SourceButton inputSourceOne;

  @NonNull
  public final SourceButton inputSourceTwo;

  @NonNull
  public final TextView inputTitle;

  @NonNull
  public final ToggleButton insertButtonXAir;

  @NonNull
  public final ToggleButton insertOnButtonA;

  @NonNull
  public final ToggleButton insertOnButtonB;

  @NonNull
  public final Guideline leftGuideline;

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
  public final Guideline rightGuideline;

  /**
   * Private, so bind is the only way to create an instance. It stores its arguments without
   * checks, because bind has already found every one.
   */
  private EffectsItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView effectsImage, @NonNull TextView effectsNumber,
      @NonNull ExpandableMenu expandableMenu, @NonNull ConstraintLayout fxDetailsLayout,
      @NonNull TextView fxName, @NonNull ConstraintLayout inputBusLayout,
      @NonNull FaderLedStrip inputLedOne, @NonNull ConstraintLayout inputLedOneLayout,
      @NonNull FaderLedStrip inputLedTwo, @NonNull ConstraintLayout inputLedTwoLayout,
      @NonNull SourceButton inputSourceOne, @NonNull SourceButton inputSourceTwo,
      @NonNull TextView inputTitle, @NonNull ToggleButton insertButtonXAir,
      @NonNull ToggleButton insertOnButtonA, @NonNull ToggleButton insertOnButtonB,
      @NonNull Guideline leftGuideline, @NonNull ConstraintLayout outputLayout,
      @NonNull FaderLedStrip outputLedOne, @NonNull ConstraintLayout outputLedOneLayout,
      @NonNull FaderLedStrip outputLedTwo, @NonNull ConstraintLayout outputLedTwoLayout,
      @NonNull TextView outputTitle, @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.effectsImage = effectsImage;
    this.effectsNumber = effectsNumber;
    this.expandableMenu = expandableMenu;
    this.fxDetailsLayout = fxDetailsLayout;
    this.fxName = fxName;
    this.inputBusLayout = inputBusLayout;
    this.inputLedOne = inputLedOne;
    this.inputLedOneLayout = inputLedOneLayout;
    this.inputLedTwo = inputLedTwo;
    this.inputLedTwoLayout = inputLedTwoLayout;
    this.inputSourceOne = inputSourceOne;
    this.inputSourceTwo = inputSourceTwo;
    this.inputTitle = inputTitle;
    this.insertButtonXAir = insertButtonXAir;
    this.insertOnButtonA = insertOnButtonA;
    this.insertOnButtonB = insertOnButtonB;
    this.leftGuideline = leftGuideline;
    this.outputLayout = outputLayout;
    this.outputLedOne = outputLedOne;
    this.outputLedOneLayout = outputLedOneLayout;
    this.outputLedTwo = outputLedTwo;
    this.outputLedTwoLayout = outputLedTwoLayout;
    this.outputTitle = outputTitle;
    this.rightGuideline = rightGuideline;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EffectsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params. The
    // returned view is the inflated card, not the parent.
    View root = inflater.inflate(R.layout.effects_item, parent, false);
    if (attachToParent) {
      // addView without an index appends the card as the parent's last child; bind still receives
      // the card itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EffectsItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends in an exception naming its id.
    int id;
    // A break jumps past this block with id still holding the failed lookup. The only other exit
    // is the return at the end.
    missingId: {
      // id is assigned before each lookup, so after a break it identifies the view that was not
      // found.
      id = R.id.effectsImage;
      // findChildViewById searches the descendants of rootView but not rootView itself.
      ImageView effectsImage = ViewBindings.findChildViewById(rootView, id);
      if (effectsImage == null) {
        break missingId;
      }

      id = R.id.effectsNumber;
      TextView effectsNumber = ViewBindings.findChildViewById(rootView, id);
      if (effectsNumber == null) {
        break missingId;
      }

      // For example, if effectsImage and effectsNumber are found but no descendant has
      // R.id.expandableMenu, the break happens here. The exception then names that entry, even if
      // later views are also missing.
      id = R.id.expandableMenu;
      ExpandableMenu expandableMenu = ViewBindings.findChildViewById(rootView, id);
      if (expandableMenu == null) {
        break missingId;
      }

      id = R.id.fxDetailsLayout;
      ConstraintLayout fxDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fxDetailsLayout == null) {
        break missingId;
      }

      id = R.id.fxName;
      TextView fxName = ViewBindings.findChildViewById(rootView, id);
      if (fxName == null) {
        break missingId;
      }

      id = R.id.inputBusLayout;
      ConstraintLayout inputBusLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputBusLayout == null) {
        break missingId;
      }

      id = R.id.inputLedOne;
      // The lookup result is generic, so it is cast to the local's type. A view with this id but
      // of another class throws ClassCastException at this assignment, not through the
      // missing-view path.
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

      id = R.id.inputSourceOne;
      SourceButton inputSourceOne = ViewBindings.findChildViewById(rootView, id);
      if (inputSourceOne == null) {
        break missingId;
      }

      id = R.id.inputSourceTwo;
      SourceButton inputSourceTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputSourceTwo == null) {
        break missingId;
      }

      id = R.id.inputTitle;
      TextView inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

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

      // The two guidelines are found by the ids named left and right.
      id = R.id.left;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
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

      id = R.id.right;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view. The root is cast only now, so a
      // wrong root type is detected last.
      return new EffectsItemBinding((MaterialCardView) rootView, effectsImage, effectsNumber,
          expandableMenu, fxDetailsLayout, fxName, inputBusLayout, inputLedOne,
          inputLedOneLayout, inputLedTwo, inputLedTwoLayout, inputSourceOne, inputSourceTwo,
          inputTitle, insertButtonXAir, insertOnButtonA, insertOnButtonB, leftGuideline,
          outputLayout, outputLedOne, outputLedOneLayout, outputLedTwo, outputLedTwoLayout,
          outputTitle, rightGuideline);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it, and callers need no
    // catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
