/*
 * Holds the views of a layout with twelve knob controls, one image and a ConstraintLayout root as
 * public final fields. A subclass finds the views and passes them to the protected constructor.
 * That constructor hands the binding component, root and observable-field count to ViewDataBinding
 * and then stores each view.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class FlangerKnobsBindingBase extends ViewDataBinding {

    /**
     * Knobs are numbered by argument position; FlangerKnobsBinding passes the knob ids in
     * alphabetical order, so there knobOne is attackKnob.
     */
    public final CommonKnobControlView knobOne;
    public final CommonKnobControlView knobTwo;
    public final CommonKnobControlView knobThree;
    public final CommonKnobControlView knobFour;
    public final ImageView imageView;
    /**
     * Set to the root container, which FlangerKnobsBinding reads back to clear its tag.
     */
    public final ConstraintLayout rootLayout;
    public final CommonKnobControlView knobFive;
    public final CommonKnobControlView knobSix;
    public final CommonKnobControlView knobSeven;
    public final CommonKnobControlView knobEight;
    public final CommonKnobControlView knobNine;
    public final CommonKnobControlView knobTen;
    public final CommonKnobControlView knobEleven;
    public final CommonKnobControlView knobTwelve;

    protected FlangerKnobsBindingBase(Object bindingComponent, View root, int localFieldCount, CommonKnobControlView knobOne,
                                      CommonKnobControlView knobTwo, CommonKnobControlView knobThree, CommonKnobControlView knobFour,
                                      ImageView imageView, ConstraintLayout rootLayout, CommonKnobControlView knobFive,
                                      CommonKnobControlView knobSix, CommonKnobControlView knobSeven, CommonKnobControlView knobEight,
                                      CommonKnobControlView knobNine, CommonKnobControlView knobTen, CommonKnobControlView knobEleven,
                                      CommonKnobControlView knobTwelve) {
        // The ViewDataBinding call must come first; the field assignments follow in parameter
        // order.
        super(bindingComponent, root, localFieldCount);
        this.knobOne = knobOne;
        this.knobTwo = knobTwo;
        this.knobThree = knobThree;
        this.knobFour = knobFour;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.knobFive = knobFive;
        this.knobSix = knobSix;
        this.knobSeven = knobSeven;
        this.knobEight = knobEight;
        this.knobNine = knobNine;
        this.knobTen = knobTen;
        this.knobEleven = knobEleven;
        this.knobTwelve = knobTwelve;
    }


}
