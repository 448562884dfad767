/*
 * Holds final references to the sixteen views of one effect layout: a background image, three
 * image labels and twelve knob controls. A concrete subclass finds these views in the inflated
 * layout and passes them to the protected constructor. The constructor forwards the binding
 * component, root view and observed-field count to ViewDataBinding, then stores each view. No
 * method here reads or changes the views; rebinding and dirty tracking are left to ViewDataBinding
 * and the subclass.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

/**
 * Every field is final and assigned once in the constructor, so a binding's set of views cannot
 * change after construction, and a null argument stays null in its field.
 */
public abstract class DelayBindingBase2 extends ViewDataBinding {
    public final ImageView delayBackground;
    public final AppCompatImageView knobTimeBaseLabel;
    public final AppCompatImageView knobFeedLabel;
    public final AppCompatImageView knobStereoLabel;
    public final CommonKnobControlView knobLevelA;
    public final CommonKnobControlView knobPanA;
    public final CommonKnobControlView knobLevelB;
    public final CommonKnobControlView knobPanB;
    public final CommonKnobControlView knobModulationDepth;
    public final CommonKnobControlView knobModulationSpd;
    public final CommonKnobControlView knobTimeBase;
    public final CommonKnobControlView knobFeed;
    public final CommonKnobControlView knobFactorA;
    public final CommonKnobControlView knobFactorB;
    public final CommonKnobControlView knobStereo;
    public final CommonKnobControlView knobSixteenth;

    /**
     * Views are matched to fields by position, so a subclass must pass them in exactly this order.
     * Two swapped knob arguments still compile because they share one type, but the fields then
     * point at the wrong controls.
     */
    protected DelayBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView delayBackground, AppCompatImageView knobTimeBaseLabel,
        AppCompatImageView knobFeedLabel, AppCompatImageView knobStereoLabel,
        CommonKnobControlView knobLevelA, CommonKnobControlView knobPanA,
        CommonKnobControlView knobLevelB, CommonKnobControlView knobPanB,
        CommonKnobControlView knobModulationDepth, CommonKnobControlView knobModulationSpd,
        CommonKnobControlView knobTimeBase, CommonKnobControlView knobFeed,
        CommonKnobControlView knobFactorA, CommonKnobControlView knobFactorB,
        CommonKnobControlView knobStereo, CommonKnobControlView knobSixteenth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delayBackground = delayBackground;
        this.knobTimeBaseLabel = knobTimeBaseLabel;
        this.knobFeedLabel = knobFeedLabel;
        this.knobStereoLabel = knobStereoLabel;
        this.knobLevelA = knobLevelA;
        this.knobPanA = knobPanA;
        this.knobLevelB = knobLevelB;
        this.knobPanB = knobPanB;
        this.knobModulationDepth = knobModulationDepth;
        this.knobModulationSpd = knobModulationSpd;
        this.knobTimeBase = knobTimeBase;
        this.knobFeed = knobFeed;
        this.knobFactorA = knobFactorA;
        this.knobFactorB = knobFactorB;
        this.knobStereo = knobStereo;
        this.knobSixteenth = knobSixteenth;
    }
}
