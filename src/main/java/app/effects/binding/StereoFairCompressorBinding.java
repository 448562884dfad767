/*
 * Holds the views of a stereo compressor effect panel: a background image, six knobs, a needle VU
 * meter and a transition image. The constructor assigns them once, and a subclass supplies the
 * views after the layout is inflated.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;
import com.pelvenix.mxmix.screens.effects.common.VUMeterView;

public abstract class StereoFairCompressorBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView backgroundImage;
    public final CommonKnobControlView balanceKnob;
    public final CommonKnobControlView biasKnob;
    public final CommonKnobControlView inputGainKnob;
    public final CommonKnobControlView outputGainKnob;
    public final CommonKnobControlView thresholdKnob;
    public final CommonKnobControlView timeKnob;
    public final VUMeterView needleMeter;
    public final AppCompatImageView transitionImage;
    /**
     * Each view argument is stored unchanged in the public final field of the same name, so these
     * references stay fixed for the binding's life.
     */
    protected StereoFairCompressorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backgroundImage, CommonKnobControlView balanceKnob, CommonKnobControlView biasKnob
        , CommonKnobControlView inputGainKnob, CommonKnobControlView outputGainKnob, CommonKnobControlView thresholdKnob
        , CommonKnobControlView timeKnob, VUMeterView needleMeter, AppCompatImageView transitionImage
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; it goes
        // straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.balanceKnob = balanceKnob;
        this.biasKnob = biasKnob;
        this.inputGainKnob = inputGainKnob;
        this.outputGainKnob = outputGainKnob;
        this.thresholdKnob = thresholdKnob;
        this.timeKnob = timeKnob;
        this.needleMeter = needleMeter;
        this.transitionImage = transitionImage;
    }
}
