/*
 * Declares the view fields for bindings of a layout with one background image, three guidelines,
 * twelve knob controls and an indicator image. A concrete subclass locates the views and passes
 * them to the protected constructor. That constructor forwards the binding component, root and
 * observable-field count to ViewDataBinding and stores each view once. The fields are public and
 * final, so callers read the views directly and none can be replaced after construction.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class DelayBindingBase extends ViewDataBinding {

    public final ImageView backgroundImage;
    public final Guideline guidelineOne;
    public final Guideline guidelineTwo;
    public final Guideline guidelineThree;
    /**
     * Knobs are numbered by position only; which layout id each one holds is fixed by the argument
     * order the subclass uses.
     */
    public final CommonKnobControlView knobOne;
    public final CommonKnobControlView knobTwo;
    public final CommonKnobControlView knobThree;
    public final CommonKnobControlView knobFour;
    public final CommonKnobControlView knobFive;
    public final CommonKnobControlView knobSix;
    public final CommonKnobControlView knobSeven;
    public final CommonKnobControlView knobEight;
    public final CommonKnobControlView knobNine;
    public final CommonKnobControlView knobTen;
    public final CommonKnobControlView knobEleven;
    public final CommonKnobControlView knobTwelve;
    public final AppCompatImageView indicatorImage;

    protected DelayBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView backgroundImage,
                               Guideline guidelineOne, Guideline guidelineTwo, Guideline guidelineThree, CommonKnobControlView knobOne,
                               CommonKnobControlView knobTwo, CommonKnobControlView knobThree, CommonKnobControlView knobFour,
                               CommonKnobControlView knobFive, CommonKnobControlView knobSix, CommonKnobControlView knobSeven,
                               CommonKnobControlView knobEight, CommonKnobControlView knobNine, CommonKnobControlView knobTen,
                               CommonKnobControlView knobEleven, CommonKnobControlView knobTwelve, AppCompatImageView indicatorImage) {
        // Java requires the superclass call to come first; localFieldCount is the number of
        // observable fields ViewDataBinding will track for this binding.
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.guidelineThree = guidelineThree;
        this.knobOne = knobOne;
        this.knobTwo = knobTwo;
        this.knobThree = knobThree;
        this.knobFour = knobFour;
        this.knobFive = knobFive;
        this.knobSix = knobSix;
        this.knobSeven = knobSeven;
        this.knobEight = knobEight;
        this.knobNine = knobNine;
        this.knobTen = knobTen;
        this.knobEleven = knobEleven;
        this.knobTwelve = knobTwelve;
        this.indicatorImage = indicatorImage;
    }


}
