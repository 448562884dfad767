/*
 * Exposes as public final fields the views of a delay effect layout: one background image, a root
 * ConstraintLayout, twelve CommonKnobControlView knobs and eleven AppCompatTextView labels, 25
 * views in all. A subclass resolves the inflated views and passes them all into the single
 * constructor, which stores each one once. There is no binding logic here.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class DelayEffectBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final ImageView backGroundImage;
    public final CommonKnobControlView balanceKnob;
    public final ConstraintLayout rootLayout;
    public final CommonKnobControlView crossFeedKnob;
    public final CommonKnobControlView degKnob;
    public final CommonKnobControlView hzKnob;
    public final CommonKnobControlView khzKnob;
    public final CommonKnobControlView mixKnob;
    public final CommonKnobControlView ms1Knob;
    public final CommonKnobControlView msKnob;
    public final CommonKnobControlView pattenKnob;
    public final CommonKnobControlView percent2Knob;
    public final CommonKnobControlView percentage1Knob;
    public final CommonKnobControlView percentageKnob;

    public final AppCompatTextView txtBal;
    public final AppCompatTextView txtDelay;
    public final AppCompatTextView txtDepth;
    public final AppCompatTextView txtFeed;
    public final AppCompatTextView txtFeedhc;
    public final AppCompatTextView txtPattn;
    public final AppCompatTextView txtPhase;
    public final AppCompatTextView txtSpeed;
    public final AppCompatTextView txtTime;
    public final AppCompatTextView txtWave;
    public final AppCompatTextView txtXFeed;

    /**
     * Every argument is positional, and twelve parameters share the type CommonKnobControlView and
     * eleven share AppCompatTextView. A subclass that swaps two of them still compiles, but the
     * views end up in the wrong fields. DelayEffectBindingImpl2 passes them in exactly this order,
     * casting each from a slot of its binding array.
     */
    protected DelayEffectBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView backGroundImage
        , CommonKnobControlView balanceKnob
        , ConstraintLayout rootLayout
        , CommonKnobControlView crossFeedKnob
        , CommonKnobControlView degKnob
        , CommonKnobControlView hzKnob
        , CommonKnobControlView khzKnob
        , CommonKnobControlView mixKnob
        , CommonKnobControlView ms1Knob
        , CommonKnobControlView msKnob
        , CommonKnobControlView pattenKnob
        , CommonKnobControlView percent2Knob
        , CommonKnobControlView percentage1Knob
        , CommonKnobControlView percentageKnob
        , AppCompatTextView txtBal
        , AppCompatTextView txtDelay
        , AppCompatTextView txtDepth
        , AppCompatTextView txtFeed
        , AppCompatTextView txtFeedhc
        , AppCompatTextView txtPattn
        , AppCompatTextView txtPhase
        , AppCompatTextView txtSpeed
        , AppCompatTextView txtTime
        , AppCompatTextView txtWave
        , AppCompatTextView txtXFeed
    ) {
        // Must run first, as Java requires. localFieldCount is handed to ViewDataBinding as the
        // number of observable fields it tracks, and DelayEffectBindingImpl2 passes 0.
        super(bindingComponent, root, localFieldCount);
        // No argument is checked, so a view passed as null is stored as null. The fields are
        // final, so the set of views cannot change for the life of the binding.
        this.backGroundImage = backGroundImage;
        this.balanceKnob = balanceKnob;
        this.rootLayout = rootLayout;
        this.crossFeedKnob = crossFeedKnob;
        this.degKnob = degKnob;
        this.hzKnob = hzKnob;
        this.khzKnob = khzKnob;
        this.mixKnob = mixKnob;
        this.ms1Knob = ms1Knob;
        this.msKnob = msKnob;
        this.pattenKnob = pattenKnob;
        this.percent2Knob = percent2Knob;
        this.percentage1Knob = percentage1Knob;
        this.percentageKnob = percentageKnob;
        this.txtBal = txtBal;
        this.txtDelay = txtDelay;
        this.txtDepth = txtDepth;
        this.txtFeed = txtFeed;
        this.txtFeedhc = txtFeedhc;
        this.txtPattn = txtPattn;
        this.txtPhase = txtPhase;
        this.txtSpeed = txtSpeed;
        this.txtTime = txtTime;
        this.txtWave = txtWave;
        this.txtXFeed = txtXFeed;
    }
}
