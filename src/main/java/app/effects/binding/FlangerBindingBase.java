/*
 * Holds final references to eleven views of one effect layout, among them its root
 * ConstraintLayout, a background image and nine knob controls. A subclass such as FlangerBinding2
 * maps the views and passes them to the protected constructor. That constructor forwards the
 * binding component, root and observed-field count to ViewDataBinding and stores each view.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class FlangerBindingBase extends ViewDataBinding {
    public final CommonKnobControlView attackKnob;
    public final CommonKnobControlView depthKnob;
    public final CommonKnobControlView envDepthKnob;
    public final CommonKnobControlView envSpeedKnob;
    public final ImageView flangerBackground;
    public final ConstraintLayout rootLayout;
    public final CommonKnobControlView holdKnob;
    public final CommonKnobControlView phaseKnob;
    public final CommonKnobControlView releaseKnob;
    public final CommonKnobControlView speedKnob;
    public final CommonKnobControlView waveKnob;

    /**
     * Parameters are matched by position and most share one type, so a subclass that passes two
     * knobs in swapped order still compiles but binds the wrong controls.
     */
    protected FlangerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        CommonKnobControlView attackKnob, CommonKnobControlView depthKnob,
        CommonKnobControlView envDepthKnob, CommonKnobControlView envSpeedKnob,
        ImageView flangerBackground, ConstraintLayout rootLayout,
        CommonKnobControlView holdKnob, CommonKnobControlView phaseKnob,
        CommonKnobControlView releaseKnob, CommonKnobControlView speedKnob,
        CommonKnobControlView waveKnob) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attackKnob = attackKnob;
        this.depthKnob = depthKnob;
        this.envDepthKnob = envDepthKnob;
        this.envSpeedKnob = envSpeedKnob;
        this.flangerBackground = flangerBackground;
        this.rootLayout = rootLayout;
        this.holdKnob = holdKnob;
        this.phaseKnob = phaseKnob;
        this.releaseKnob = releaseKnob;
        this.speedKnob = speedKnob;
        this.waveKnob = waveKnob;
    }
}
