/*
 * Stores fourteen views of a knob panel as public final fields: twelve CommonKnobControlView
 * knobs, an ImageView and a ConstraintLayout. A subclass constructor fills each field once. The
 * class forwards the data-binding arguments to ViewDataBinding and adds no rebind, variable or
 * listener logic.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class KnobPanelBinding3 extends ViewDataBinding {

    // Views bound from the layout
    public final CommonKnobControlView knobBalance;
    public final CommonKnobControlView knobTime;
    public final CommonKnobControlView knobPattern;
    public final CommonKnobControlView knobFeedHc;
    public final CommonKnobControlView knobFeedBk;
    /**
     * layoutImage and knobLayout also sit between knobFeedBk and knobXFeed in the constructor, so
     * callers pass the image and the layout sixth and seventh.
     */
    public final ImageView layoutImage;
    public final ConstraintLayout knobLayout;
    public final CommonKnobControlView knobXFeed;
    public final CommonKnobControlView knobPreDelay;
    public final CommonKnobControlView knobDecay;
    public final CommonKnobControlView knobSize;
    public final CommonKnobControlView knobDamping;
    public final CommonKnobControlView knobLoCut;
    public final CommonKnobControlView knobMix;

    /**
     * Parameters and fields share names and order, but all twelve knob arguments have the same
     * type, so a caller that swaps two still compiles.
     */
    protected KnobPanelBinding3(Object dc, View root, int localFieldCount, CommonKnobControlView knobBalance, CommonKnobControlView knobTime, CommonKnobControlView knobPattern, CommonKnobControlView knobFeedHc, CommonKnobControlView knobFeedBk, ImageView layoutImage, ConstraintLayout knobLayout, CommonKnobControlView knobXFeed, CommonKnobControlView knobPreDelay, CommonKnobControlView knobDecay, CommonKnobControlView knobSize, CommonKnobControlView knobDamping, CommonKnobControlView knobLoCut, CommonKnobControlView knobMix) {
        super(dc, root, localFieldCount);

        // Assign the bound views
        this.knobBalance = knobBalance;
        this.knobTime = knobTime;
        this.knobPattern = knobPattern;
        this.knobFeedHc = knobFeedHc;
        this.knobFeedBk = knobFeedBk;
        this.layoutImage = layoutImage;
        this.knobLayout = knobLayout;
        this.knobXFeed = knobXFeed;
        this.knobPreDelay = knobPreDelay;
        this.knobDecay = knobDecay;
        this.knobSize = knobSize;
        this.knobDamping = knobDamping;
        this.knobLoCut = knobLoCut;
        this.knobMix = knobMix;
    }
}
