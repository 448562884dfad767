/*
 * Gives typed access to the views of the channel_config_gate_view layout. inflate builds the
 * layout from that resource and hands its root to bind, and bind can also be called on its own
 * with a root inflated elsewhere. bind looks up each required child by id in a fixed order, stops
 * at the first one that is absent and throws with that view's resource name. When all are found it
 * passes them to the private constructor, and the resulting object only holds the view references
 * in final fields.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.ui.ExpandableMenu;
import com.pelvenix.mxmix.core.ui.FaderLedStrip;
import com.pelvenix.mxmix.core.ui.KnobControlView;
import com.pelvenix.mxmix.core.ui.SourceButton;
import com.pelvenix.mxmix.core.ui.commoncontrol.CommonControlView;
import com.pelvenix.mxmix.core.ui.commoncontrol.OnOffView;
import com.pelvenix.mxmix.screens.common.graph.gate.GateGraphSmallPreview;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, so each field is set once and
 * refers to a view found under the root given to bind.
 */
public final class ChannelConfigGateBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind cast to ConstraintLayout, so a root
   * of another type makes bind fail with a ClassCastException after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KnobControlView attackKnob;

  /**
   * The text views with number names are looked up by ids of the same names; this class only
   * stores them and sets no text on them.
   */
  @NonNull
  public final TextView eighteen;

  @NonNull
  public final TextView fiftyFour;

  @NonNull
  public final CommonControlView filter;

  @NonNull
  public final TextView fortyEight;

  @NonNull
  public final TextView fortyTwo;

  @NonNull
  public final KnobControlView frequencyKnob;

  @NonNull
  public final GateGraphSmallPreview gateGraphView;

  @NonNull
  public final KnobControlView holdKnob;

  @NonNull
  public final ConstraintLayout ledLayout;

  /**
   * left and right are looked up like any other view, so removing the id from either guideline in
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline left;

  /**
   * line1 to line3 are typed as plain View, so bind stores whatever view carries these ids without
   * casting it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final KnobControlView rangeKnob;

  @NonNull
  public final KnobControlView releaseKnob;

  @NonNull
  public final Guideline right;

  @NonNull
  public final ExpandableMenu selectedFrequency;

  @NonNull
  public final TextView six;

  @NonNull
  public final CommonControlView solo;

  @NonNull
  public final SourceButton sourceButton;

  @NonNull
  public final TextView thirty;

  @NonNull
  public final TextView thirtySix;

  @NonNull
  public final TextView thrTitle;

  @NonNull
  public final KnobControlView threshHoldKnob;

  @NonNull
  public final FaderLedStrip threshHoldLED;

  @NonNull
  public final OnOffView toggleButton;

  @NonNull
  public final TextView twelve;

  @NonNull
  public final TextView twentyFour;

  @NonNull
  public final ExpandableMenu typeLayout;

  /**
   * Arguments are positional and many share a type, so swapping two TextView or KnobControlView
   * arguments in the call from bind would still compile but put the wrong view in a field; keep
   * this list and that call in the same order.
   */
  private ChannelConfigGateBinding(@NonNull ConstraintLayout rootView,
      @NonNull KnobControlView attackKnob, @NonNull TextView eighteen, @NonNull TextView fiftyFour,
      @NonNull CommonControlView filter, @NonNull TextView fortyEight, @NonNull TextView fortyTwo,
      @NonNull KnobControlView frequencyKnob, @NonNull GateGraphSmallPreview gateGraphView,
      @NonNull KnobControlView holdKnob, @NonNull ConstraintLayout ledLayout, @NonNull Guideline left,
      @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull KnobControlView rangeKnob, @NonNull KnobControlView releaseKnob,
      @NonNull Guideline right, @NonNull ExpandableMenu selectedFrequency, @NonNull TextView six,
      @NonNull CommonControlView solo, @NonNull SourceButton sourceButton,
      @NonNull TextView thirty, @NonNull TextView thirtySix, @NonNull TextView thrTitle,
      @NonNull KnobControlView threshHoldKnob, @NonNull FaderLedStrip threshHoldLED,
      @NonNull OnOffView toggleButton, @NonNull TextView twelve, @NonNull TextView twentyFour,
      @NonNull ExpandableMenu typeLayout) {
    this.rootView = rootView;
    this.attackKnob = attackKnob;
    this.eighteen = eighteen;
    this.fiftyFour = fiftyFour;
    this.filter = filter;
    this.fortyEight = fortyEight;
    this.fortyTwo = fortyTwo;
    this.frequencyKnob = frequencyKnob;
    this.gateGraphView = gateGraphView;
    this.holdKnob = holdKnob;
    this.ledLayout = ledLayout;
    this.left = left;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.rangeKnob = rangeKnob;
    this.releaseKnob = releaseKnob;
    this.right = right;
    this.selectedFrequency = selectedFrequency;
    this.six = six;
    this.solo = solo;
    this.sourceButton = sourceButton;
    this.thirty = thirty;
    this.thirtySix = thirtySix;
    this.thrTitle = thrTitle;
    this.threshHoldKnob = threshHoldKnob;
    this.threshHoldLED = threshHoldLED;
    this.toggleButton = toggleButton;
    this.twelve = twelve;
    this.twentyFour = twentyFour;
    this.typeLayout = typeLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelConfigGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which bind
    // needs; with true the inflater would return parent instead and the lookups would run against
    // it.
    View root = inflater.inflate(R.layout.channel_config_gate_view, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, parent must not be
    // null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelConfigGateBinding bind(@NonNull View rootView) {
    // Looks up every required child view; a missing one is reported by its resource name.
    int id;
    // Each lookup first stores its id, then leaves this labelled block on a null result and skips
    // the constructor call, so id still names the view that failed. For example, if ledLayout is
    // absent, the nine lookups before it succeed, id is set to R.id.ledLayout, and control drops
    // to the error path below.
    missingId: {
      id = R.id.attackKnob;
      // findChildViewById returns null when no view under the root has the id; the cast throws
      // ClassCastException if a view with the id exists but has another type.
      KnobControlView attackKnob = (KnobControlView) ViewBindings.findChildViewById(rootView, id);
      if (attackKnob == null) {
        break missingId;
      }

      id = R.id.eighteen;
      TextView eighteen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eighteen == null) {
        break missingId;
      }

      id = R.id.fiftyFour;
      TextView fiftyFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fiftyFour == null) {
        break missingId;
      }

      id = R.id.filter;
      CommonControlView filter = (CommonControlView) ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.fortyEight;
      TextView fortyEight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fortyEight == null) {
        break missingId;
      }

      id = R.id.fortyTwo;
      TextView fortyTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fortyTwo == null) {
        break missingId;
      }

      id = R.id.frequencyKnob;
      KnobControlView frequencyKnob = (KnobControlView) ViewBindings.findChildViewById(rootView, id);
      if (frequencyKnob == null) {
        break missingId;
      }

      id = R.id.gateGraphView;
      GateGraphSmallPreview gateGraphView = (GateGraphSmallPreview) ViewBindings.findChildViewById(rootView, id);
      if (gateGraphView == null) {
        break missingId;
      }

      id = R.id.holdKnob;
      KnobControlView holdKnob = (KnobControlView) ViewBindings.findChildViewById(rootView, id);
      if (holdKnob == null) {
        break missingId;
      }

      id = R.id.ledLayout;
      ConstraintLayout ledLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ledLayout == null) {
        break missingId;
      }

      // Each view in the layout must carry the id used here to be found.
      id = R.id.left;
      Guideline left = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line1;
      // No cast here, so any view type passes as long as the id is present.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.rangeKnob;
      KnobControlView rangeKnob = (KnobControlView) ViewBindings.findChildViewById(rootView, id);
      if (rangeKnob == null) {
        break missingId;
      }

      id = R.id.releaseKnob;
      KnobControlView releaseKnob = (KnobControlView) ViewBindings.findChildViewById(rootView, id);
      if (releaseKnob == null) {
        break missingId;
      }

      id = R.id.right;
      Guideline right = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.selectedFrequency;
      ExpandableMenu selectedFrequency = (ExpandableMenu) ViewBindings.findChildViewById(rootView, id);
      if (selectedFrequency == null) {
        break missingId;
      }

      id = R.id.six;
      TextView six = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.solo;
      CommonControlView solo = (CommonControlView) ViewBindings.findChildViewById(rootView, id);
      if (solo == null) {
        break missingId;
      }

      id = R.id.sourceButton;
      SourceButton sourceButton = (SourceButton) ViewBindings.findChildViewById(rootView, id);
      if (sourceButton == null) {
        break missingId;
      }

      id = R.id.thirty;
      TextView thirty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirty == null) {
        break missingId;
      }

      id = R.id.thirtySix;
      TextView thirtySix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirtySix == null) {
        break missingId;
      }

      id = R.id.thrTitle;
      TextView thrTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thrTitle == null) {
        break missingId;
      }

      id = R.id.threshHoldKnob;
      KnobControlView threshHoldKnob = (KnobControlView) ViewBindings.findChildViewById(rootView, id);
      if (threshHoldKnob == null) {
        break missingId;
      }

      id = R.id.threshHoldLED;
      FaderLedStrip threshHoldLED = (FaderLedStrip) ViewBindings.findChildViewById(rootView, id);
      if (threshHoldLED == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      OnOffView toggleButton = (OnOffView) ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.twelve;
      TextView twelve = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (twelve == null) {
        break missingId;
      }

      id = R.id.twentyFour;
      TextView twentyFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (twentyFour == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      ExpandableMenu typeLayout = (ExpandableMenu) ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // Reached only when all 30 lookups returned a view, so no field receives null.
      return new ChannelConfigGateBinding((ConstraintLayout) rootView, attackKnob, eighteen,
          fiftyFour, filter, fortyEight, fortyTwo, frequencyKnob, gateGraphView, holdKnob,
          ledLayout, left, line1, line2, line3, rangeKnob, releaseKnob, right,
          selectedFrequency, six, solo, sourceButton, thirty, thirtySix, thrTitle,
          threshHoldKnob, threshHoldLED, toggleButton, twelve, twentyFour, typeLayout);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind from returning an object whose @NonNull fields hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
