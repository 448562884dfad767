/*
 * Holds final references to thirteen views of one effect layout: a background image, nine knob
 * controls and three image views. A subclass finds the views and passes them to the protected
 * constructor. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding and then stores the views; nothing else here touches them.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class ModulationBindingBase extends ViewDataBinding {
    public final ImageView effectBackground;
    public final CommonKnobControlView knobOne;
    public final CommonKnobControlView knobTwo;
    public final CommonKnobControlView knobThree;
    public final CommonKnobControlView knobFour;
    public final CommonKnobControlView knobFive;
    public final CommonKnobControlView knobSix;
    public final CommonKnobControlView knobSeven;
    public final CommonKnobControlView knobEight;
    public final CommonKnobControlView knobNine;
    /**
     * The three icon fields are filled from the constructor parameters named knobOneLabel,
     * knobTwoLabel and knobThreeLabel, which come last, after the ninth knob.
     */
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;

    /**
     * Arguments are placed by position. The nine knobs share one type, so a swap among them still
     * compiles and binds the wrong knob.
     */
    protected ModulationBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView effectBackground, CommonKnobControlView knobOne,
        CommonKnobControlView knobTwo, CommonKnobControlView knobThree,
        CommonKnobControlView knobFour, CommonKnobControlView knobFive,
        CommonKnobControlView knobSix, CommonKnobControlView knobSeven,
        CommonKnobControlView knobEight, CommonKnobControlView knobNine,
        AppCompatImageView knobOneLabel, AppCompatImageView knobTwoLabel,
        AppCompatImageView knobThreeLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.effectBackground = effectBackground;
        this.knobOne = knobOne;
        this.knobTwo = knobTwo;
        this.knobThree = knobThree;
        this.knobFour = knobFour;
        this.knobFive = knobFive;
        this.knobSix = knobSix;
        this.knobSeven = knobSeven;
        this.knobEight = knobEight;
        this.knobNine = knobNine;
        this.iconOne = knobOneLabel;
        this.iconTwo = knobTwoLabel;
        this.iconThree = knobThreeLabel;
    }
}
