/*
 * Exposes as public final fields the views of a panel made of a background image, ten
 * CommonKnobControlView knobs and a root ConstraintLayout. The single constructor stores each view
 * it is given and does nothing else.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class KnobPanelBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final ImageView backgroundImage;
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

    public final ConstraintLayout rootLayout;

    /**
     * Ten consecutive parameters share the type CommonKnobControlView, so a subclass must pass the
     * knobs in order one to ten. Swapped arguments would still compile but land in the wrong
     * field. Values are stored unchecked, nulls included.
     */
    protected KnobPanelBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView backgroundImage
        , CommonKnobControlView knobOne
        , CommonKnobControlView knobTwo
        , CommonKnobControlView knobThree
        , CommonKnobControlView knobFour
        , CommonKnobControlView knobFive
        , CommonKnobControlView knobSix
        , CommonKnobControlView knobSeven
        , CommonKnobControlView knobEight
        , CommonKnobControlView knobNine
        , CommonKnobControlView knobTen
        , ConstraintLayout rootLayout
    ) {
        // localFieldCount is passed on to ViewDataBinding as the number of observable fields to
        // track.
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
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
        this.rootLayout = rootLayout;
    }
}
