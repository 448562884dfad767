/*
 * Holds final references to seventeen views of one effect layout: a background image, seven knob
 * controls, six text labels and three image views. A subclass finds the views and passes them to
 * the protected constructor. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding and then stores each one; no method here reads or
 * changes them.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class TextKnobBindingBase extends ViewDataBinding {
    public final ImageView effectBackground;
    public final CommonKnobControlView knobOne;
    public final CommonKnobControlView knobTwo;
    public final CommonKnobControlView knobThree;
    public final CommonKnobControlView knobFour;
    public final CommonKnobControlView knobFive;
    public final CommonKnobControlView knobSix;
    public final CommonKnobControlView knobSeven;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelFive;
    public final AppCompatTextView labelSix;
    /**
     * The icon fields take the constructor parameters named knobOneLabel, knobTwoLabel and
     * knobThreeLabel, the final three arguments, while the labelOne to labelSix fields hold text
     * views.
     */
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;

    /**
     * Placement is by position. The seven knobs share one type and the six text views share
     * another, so swapping two of the same type compiles but binds the wrong control.
     */
    protected TextKnobBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView effectBackground, CommonKnobControlView knobOne,
        CommonKnobControlView knobTwo, CommonKnobControlView knobThree,
        CommonKnobControlView knobFour, CommonKnobControlView knobFive,
        CommonKnobControlView knobSix, CommonKnobControlView knobSeven,
        AppCompatTextView labelOne, AppCompatTextView labelTwo,
        AppCompatTextView labelThree, AppCompatTextView labelFour,
        AppCompatTextView labelFive, AppCompatTextView labelSix,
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
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.iconOne = knobOneLabel;
        this.iconTwo = knobTwoLabel;
        this.iconThree = knobThreeLabel;
    }
}
