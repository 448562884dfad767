/*
 * Holds the views of a two-channel effect layout, with channels A and B. Each channel has
 * lo-contour, process and gain knobs and an input button with an LED, and the layout adds a
 * background image and the root ConstraintLayout. The subclass hands the views in once through the
 * constructor, and callers reach them through the public final fields.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

import androidx.databinding.ViewDataBinding;

public abstract class MaxerEffectBaseBinding extends ViewDataBinding {


    public final ImageView aInButton;
    public final ImageView aInLed;
    public final ImageView bInButton;
    public final ImageView bInLed;
    public final CommonKnobControlView gainA;
    public final CommonKnobControlView gainB;
    public final CommonKnobControlView loContourA;
    public final CommonKnobControlView loContourB;
    public final ImageView maxerBackground;
    /**
     * Unlike the other bindings here, the root layout is a public field; MaxerEffectBinding passes
     * its bindings[0] root into it.
     */
    public final ConstraintLayout rootLayout;
    public final CommonKnobControlView processA;
    public final CommonKnobControlView processB;

    protected MaxerEffectBaseBinding(Object component, View rootView, int dataBindingCount,
            ImageView aInButton, ImageView aInLed, ImageView bInButton,
            ImageView bInLed, CommonKnobControlView gainA,
            CommonKnobControlView gainB, CommonKnobControlView loContourA,
            CommonKnobControlView loContourB, ImageView maxerBackground,
            ConstraintLayout rootLayout, CommonKnobControlView processA,
            CommonKnobControlView processB) {
        // dataBindingCount is the number of observed local fields; MaxerEffectBinding passes 0.
        super(component, rootView, dataBindingCount);
        this.aInButton = aInButton;
        this.aInLed = aInLed;
        this.bInButton = bInButton;
        this.bInLed = bInLed;
        this.gainA = gainA;
        this.gainB = gainB;
        this.loContourA = loContourA;
        this.loContourB = loContourB;
        this.maxerBackground = maxerBackground;
        this.rootLayout = rootLayout;
        this.processA = processA;
        this.processB = processB;
    }


}
