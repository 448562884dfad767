/*
 * Holds final references to one background image, one root container and eleven knob controls for
 * an effect screen. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and assigns each view once. The class has no binding logic of its own.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class EffectKnobsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * These public final fields are set only in the constructor, so callers can read views
     * directly without lookups.
     */
    public final CommonKnobControlView balanceKnob;
    public final ImageView backgroundImage;

    public final CommonKnobControlView speedKnob;
    public final CommonKnobControlView depthKnob;
    public final CommonKnobControlView delayKnob;
    public final CommonKnobControlView phaseKnob;
    public final CommonKnobControlView preDelayKnob;
    public final CommonKnobControlView decayKnob;
    public final CommonKnobControlView sizeKnob;
    public final CommonKnobControlView dampingKnob;
    public final CommonKnobControlView loCutKnob;
    public final CommonKnobControlView mixKnob;
    /**
     * The root container of the layout, taken as the second view argument.
     */
    public final ConstraintLayout rootLayout;

    /**
     * The parameter order differs from the field order: background and root come first, then the
     * eleven knobs. The knobs all share one type, so a caller that swaps two arguments still
     * compiles but stores each view under the wrong name.
     */
    protected EffectKnobsBinding(Object bindingComponent, View root, int localFieldCount,
                                 ImageView backgroundImage,
                                 ConstraintLayout rootLayout,
                                 CommonKnobControlView balanceKnob,
                                 CommonKnobControlView speedKnob,
                                 CommonKnobControlView depthKnob,
                                 CommonKnobControlView delayKnob,
                                 CommonKnobControlView phaseKnob,
                                 CommonKnobControlView preDelayKnob,
                                 CommonKnobControlView decayKnob,
                                 CommonKnobControlView sizeKnob,
                                 CommonKnobControlView dampingKnob,
                                 CommonKnobControlView loCutKnob,
                                 CommonKnobControlView mixKnob) {
        // ViewDataBinding uses localFieldCount to size its tracking of observed fields. A count of
        // 0 means nothing is observed.
        super(bindingComponent, root, localFieldCount);

        this.backgroundImage = backgroundImage;
        this.rootLayout = rootLayout;
        this.balanceKnob = balanceKnob;
        this.speedKnob = speedKnob;
        this.depthKnob = depthKnob;
        this.delayKnob = delayKnob;
        this.phaseKnob = phaseKnob;
        this.preDelayKnob = preDelayKnob;
        this.decayKnob = decayKnob;
        this.sizeKnob = sizeKnob;
        this.dampingKnob = dampingKnob;
        this.loCutKnob = loCutKnob;
        this.mixKnob = mixKnob;
    }
}
