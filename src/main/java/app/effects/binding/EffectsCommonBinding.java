/*
 * Holds direct references to the root layout, background image and six knob controls of an effects
 * screen, so callers reach each view through a field instead of looking it up. Subclasses pass the
 * already resolved views into the protected constructor. That constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then stores each view.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class EffectsCommonBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView backgroundImage;
    public final CommonKnobControlView knobFirst;
    public final CommonKnobControlView knobSecond;
    public final CommonKnobControlView knobThird;
    public final CommonKnobControlView knobFourth;
    public final CommonKnobControlView knobFifth;
    public final CommonKnobControlView knobSixth;
    /**
     * Every view field is final, so the references are fixed once this constructor returns.
     */
    protected EffectsCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView backgroundImage, CommonKnobControlView knobFirst, CommonKnobControlView knobSecond, CommonKnobControlView knobThird, CommonKnobControlView knobFourth, CommonKnobControlView knobFifth, CommonKnobControlView knobSixth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
        this.knobFirst = knobFirst;
        this.knobSecond = knobSecond;
        this.knobThird = knobThird;
        this.knobFourth = knobFourth;
        this.knobFifth = knobFifth;
        this.knobSixth = knobSixth;
    }
}
