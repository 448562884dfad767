/*
 * Declares the typed view fields for a modulation effect screen: a bypass image, the root
 * ConstraintLayout, twelve knobs and twelve text labels, all final and set once. The class is
 * abstract, so a concrete subclass finds the layout's views and passes them positionally to the
 * protected constructor. That constructor builds the base ViewDataBinding first and then stores
 * each view. Nothing else here reads or changes the fields.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class ModulationEffectBinding extends ViewDataBinding {

    public final ImageView bypassImage;
    /**
     * depthKnob is the only knob without a matching label field.
     */
    public final CommonKnobControlView depthKnob;
    public final CommonKnobControlView feedbackKnob;
    public final TextView feedbackLabel;
    public final TextView filterLabel;
    public final CommonKnobControlView filterKnob;
    /**
     * levelLabel is the only label without a matching knob field.
     */
    public final TextView levelLabel;
    public final TextView mixLabel;
    public final CommonKnobControlView mixKnob;
    public final TextView offsetLabel;
    public final CommonKnobControlView offsetKnob;
    public final TextView phaseLabel;
    public final CommonKnobControlView phaseKnob;
    public final TextView rateLabel;
    public final CommonKnobControlView rateKnob;
    public final TextView reverbLabel;
    public final CommonKnobControlView reverbKnob;
    /**
     * The root arrives as an ordinary constructor argument, so subclasses need not keep their own
     * reference to it.
     */
    public final ConstraintLayout rootLayout;
    public final TextView spreadLabel;
    public final CommonKnobControlView spreadKnob;
    public final TextView timeLabel;
    public final CommonKnobControlView timeKnob;
    public final TextView toneLabel;
    public final CommonKnobControlView toneKnob;
    public final TextView widthLabel;
    public final CommonKnobControlView widthKnob;

    /** Constructor binding all UI components. */
    protected ModulationEffectBinding(Object bindingComponent,
                                      View root,
                                      int localFieldCount,
                                      TextView timeLabel,
                                      CommonKnobControlView timeKnob,
                                      ConstraintLayout rootLayout,
                                      TextView rateLabel,
                                      CommonKnobControlView rateKnob,
                                      TextView reverbLabel,
                                      CommonKnobControlView reverbKnob,
                                      ImageView bypassImage,
                                      TextView feedbackLabel,
                                      CommonKnobControlView feedbackKnob,
                                      CommonKnobControlView depthKnob,
                                      TextView levelLabel,
                                      TextView spreadLabel,
                                      CommonKnobControlView spreadKnob,
                                      TextView widthLabel,
                                      CommonKnobControlView widthKnob,
                                      TextView offsetLabel,
                                      CommonKnobControlView offsetKnob,
                                      TextView phaseLabel,
                                      CommonKnobControlView phaseKnob,
                                      TextView mixLabel,
                                      CommonKnobControlView mixKnob,
                                      TextView toneLabel,
                                      CommonKnobControlView toneKnob,
                                      TextView filterLabel,
                                      CommonKnobControlView filterKnob) {
        // The parameter order (timeLabel, timeKnob, rootLayout, rateLabel and so on) differs from
        // the field order, and the twelve TextView and twelve knob parameters share types. A
        // subclass that passes views in field order would therefore compile but wire labels and
        // knobs to the wrong fields. bindingComponent is typed Object and is passed to the base
        // class unchanged.
        super(bindingComponent, root, localFieldCount);
        // Assignments follow field declaration order, not parameter order; each field takes the
        // parameter of the same name, so reordering parameters needs no change here.
        this.bypassImage = bypassImage;
        this.depthKnob = depthKnob;
        this.feedbackKnob = feedbackKnob;
        this.feedbackLabel = feedbackLabel;
        this.filterLabel = filterLabel;
        this.filterKnob = filterKnob;
        this.levelLabel = levelLabel;
        this.mixLabel = mixLabel;
        this.mixKnob = mixKnob;
        this.offsetLabel = offsetLabel;
        this.offsetKnob = offsetKnob;
        this.phaseLabel = phaseLabel;
        this.phaseKnob = phaseKnob;
        this.rateLabel = rateLabel;
        this.rateKnob = rateKnob;
        this.reverbLabel = reverbLabel;
        this.reverbKnob = reverbKnob;
        this.rootLayout = rootLayout;
        this.spreadLabel = spreadLabel;
        this.spreadKnob = spreadKnob;
        this.timeLabel = timeLabel;
        this.timeKnob = timeKnob;
        this.toneLabel = toneLabel;
        this.toneKnob = toneKnob;
        this.widthLabel = widthLabel;
        this.widthKnob = widthKnob;
    }
}
