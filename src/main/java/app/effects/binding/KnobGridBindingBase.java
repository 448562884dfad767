/*
 * Abstract holder for a knob grid layout. A subclass passes the background image, twelve
 * CommonKnobControlView knobs and the root ConstraintLayout to the protected constructor. That
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores each view in a public final field.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class KnobGridBindingBase extends ViewDataBinding {
    public final ImageView backgroundImage;

    public final CommonKnobControlView knob1;

    public final CommonKnobControlView knob2;

    public final CommonKnobControlView knob3;

    public final CommonKnobControlView knob4;

    public final CommonKnobControlView knob5;

    public final CommonKnobControlView knob6;

    public final CommonKnobControlView knob7;

    public final CommonKnobControlView knob8;

    public final CommonKnobControlView knob9;

    public final CommonKnobControlView knob10;

    public final CommonKnobControlView knob11;

    public final CommonKnobControlView knob12;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The twelve knob parameters share one type, so the order in which a subclass passes them
     * decides which field each view lands in; a swap compiles without error.
     */
    protected KnobGridBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backgroundImage, CommonKnobControlView knob1, CommonKnobControlView knob2,
            CommonKnobControlView knob3, CommonKnobControlView knob4, CommonKnobControlView knob5,
            CommonKnobControlView knob6, CommonKnobControlView knob7, CommonKnobControlView knob8,
            CommonKnobControlView knob9, CommonKnobControlView knob10, CommonKnobControlView knob11,
            CommonKnobControlView knob12, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.knob1 = knob1;
        this.knob2 = knob2;
        this.knob3 = knob3;
        this.knob4 = knob4;
        this.knob5 = knob5;
        this.knob6 = knob6;
        this.knob7 = knob7;
        this.knob8 = knob8;
        this.knob9 = knob9;
        this.knob10 = knob10;
        this.knob11 = knob11;
        this.knob12 = knob12;
        this.rootLayout = rootLayout;
    }
}
