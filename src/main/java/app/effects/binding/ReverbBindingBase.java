/*
 * Holds final references to eleven views of one effect layout: its root ConstraintLayout, a
 * background image and nine knob controls. ReverbBinding2 maps these from the view tree and passes
 * them to the protected constructor. That constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding before storing each view.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class ReverbBindingBase extends ViewDataBinding {
    public final CommonKnobControlView decayKnob;
    public final CommonKnobControlView diffKnob;
    public final CommonKnobControlView hiSvrFrKnob;
    public final CommonKnobControlView hiSvrGnKnob;
    public final CommonKnobControlView levelKnob;
    public final CommonKnobControlView loCutKnob;
    public final CommonKnobControlView preDelayKnob;
    public final ImageView reverbBackground;
    public final ConstraintLayout rootLayout;
    public final CommonKnobControlView riseKnob;
    public final CommonKnobControlView spreadKnob;

    /**
     * Arguments are matched by position. A subclass must pass reverbBackground eighth and
     * rootLayout ninth, with the nine knobs around them in exactly this order.
     */
    protected ReverbBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        CommonKnobControlView decayKnob, CommonKnobControlView diffKnob,
        CommonKnobControlView hiSvrFrKnob, CommonKnobControlView hiSvrGnKnob,
        CommonKnobControlView levelKnob, CommonKnobControlView loCutKnob,
        CommonKnobControlView preDelayKnob, ImageView reverbBackground,
        ConstraintLayout rootLayout, CommonKnobControlView riseKnob,
        CommonKnobControlView spreadKnob) {
        super(_bindingComponent, _root, _localFieldCount);
        this.decayKnob = decayKnob;
        this.diffKnob = diffKnob;
        this.hiSvrFrKnob = hiSvrFrKnob;
        this.hiSvrGnKnob = hiSvrGnKnob;
        this.levelKnob = levelKnob;
        this.loCutKnob = loCutKnob;
        this.preDelayKnob = preDelayKnob;
        this.reverbBackground = reverbBackground;
        this.rootLayout = rootLayout;
        this.riseKnob = riseKnob;
        this.spreadKnob = spreadKnob;
    }
}
