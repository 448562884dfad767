/*
 * Holds direct references to the views of the fragment_channel_dynamics layout so callers can
 * reach the knobs, segment selectors, labels, graph preview and LED strip without repeated
 * lookups. Instances come only from the static inflate methods. These hand the layout id to the
 * data binding library, which builds the concrete binding subclass, and that subclass passes the
 * located views into the protected constructor. Every view field is final and set exactly once
 * there, so each field keeps the same view for the life of the binding.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.ui.ExpandableMenu;
import com.pelvenix.mxmix.core.ui.FaderLedStrip;
import com.pelvenix.mxmix.core.ui.KnobControlView;
import com.pelvenix.mxmix.core.ui.SourceButton;
import com.pelvenix.mxmix.core.ui.commoncontrol.CommonControlView;
import com.pelvenix.mxmix.core.ui.commoncontrol.OnOffView;
import com.pelvenix.mxmix.core.ui.commoncontrol.SegmentView;
import com.pelvenix.mxmix.screens.common.graph.gate.DynamicGraphPreview;

public abstract class ChannelDynamicsBinding extends ViewDataBinding {

  public final SegmentView segmentControl;

  public final TextView title;

  public final KnobControlView knobOne;

  public final CommonControlView commonControl;

  public final KnobControlView knobTwo;

  public final KnobControlView knobThree;

  public final KnobControlView knobFour;

  public final KnobControlView knobFive;

  public final KnobControlView knobSix;

  public final KnobControlView knobSeven;

  public final KnobControlView knobEight;

  public final ExpandableMenu menu;

  public final CommonControlView commonControlTwo;

  public final SourceButton sourceButton;

  public final KnobControlView knobNine;

  public final OnOffView onOffSwitch;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final DynamicGraphPreview graphView;

  public final ConstraintLayout rootLayout;

  public final Guideline guidelineStart;

  public final SegmentView segmentTwo;

  public final View dividerOne;

  public final View dividerTwo;

  public final SegmentView segmentThree;

  public final Guideline guidelineEnd;

  public final TextView valueLabel;

  public final TextView thresholdLabel;

  public final TextView ratioLabel;

  public final TextView attackLabel;

  public final FaderLedStrip ledStrip;

  public final TextView releaseLabel;

  public final TextView holdLabel;

  public final ExpandableMenu menuTwo;

  /**
   * Parameters are positional and many share a type (nine KnobControlView and twelve TextView
   * arguments), so a caller that swaps two of the same type still compiles but wires the wrong
   * view to a field; keep the parameter order matched to the assignments below.
   */
  protected ChannelDynamicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SegmentView segmentControl, TextView title, KnobControlView knobOne,
      CommonControlView commonControl, KnobControlView knobTwo, KnobControlView knobThree,
      KnobControlView knobFour, KnobControlView knobFive, KnobControlView knobSix,
      KnobControlView knobSeven, KnobControlView knobEight, ExpandableMenu menu,
      CommonControlView commonControlTwo, SourceButton sourceButton, KnobControlView knobNine,
      OnOffView onOffSwitch, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, DynamicGraphPreview graphView,
      ConstraintLayout rootLayout, Guideline guidelineStart, SegmentView segmentTwo,
      View dividerOne, View dividerTwo, SegmentView segmentThree, Guideline guidelineEnd,
      TextView valueLabel, TextView thresholdLabel, TextView ratioLabel, TextView attackLabel,
      FaderLedStrip ledStrip, TextView releaseLabel, TextView holdLabel, ExpandableMenu menuTwo) {
    // The base class must be set up before the fields are stored; _localFieldCount tells it how
    // many observable fields this binding tracks, and _root is the view the binding belongs to.
    super(_bindingComponent, _root, _localFieldCount);
    this.segmentControl = segmentControl;
    this.title = title;
    this.knobOne = knobOne;
    this.commonControl = commonControl;
    this.knobTwo = knobTwo;
    this.knobThree = knobThree;
    this.knobFour = knobFour;
    this.knobFive = knobFive;
    this.knobSix = knobSix;
    this.knobSeven = knobSeven;
    this.knobEight = knobEight;
    this.menu = menu;
    this.commonControlTwo = commonControlTwo;
    this.sourceButton = sourceButton;
    this.knobNine = knobNine;
    this.onOffSwitch = onOffSwitch;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.graphView = graphView;
    this.rootLayout = rootLayout;
    this.guidelineStart = guidelineStart;
    this.segmentTwo = segmentTwo;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.segmentThree = segmentThree;
    this.guidelineEnd = guidelineEnd;
    this.valueLabel = valueLabel;
    this.thresholdLabel = thresholdLabel;
    this.ratioLabel = ratioLabel;
    this.attackLabel = attackLabel;
    this.ledStrip = ledStrip;
    this.releaseLabel = releaseLabel;
    this.holdLabel = holdLabel;
    this.menuTwo = menuTwo;
  }

  /**
   * Use this overload when there is no custom DataBindingComponent; a component only matters when
   * the layout relies on binding adapters supplied through one.
   */
  public static ChannelDynamicsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and inflates with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_channel_dynamics, adds it to root when attachToRoot
   * is true, and returns the binding the library creates for that layout; the cast holds only
   * while that layout's binding class is this type, otherwise it throws ClassCastException.
   */
  public static ChannelDynamicsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ((ChannelDynamicsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_channel_dynamics, root, attachToRoot, component));
  }
}
