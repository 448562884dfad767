/*
 * Holds the 27 views of a reverb fader panel layout as public final fields for subclasses: a
 * background, left and right meter images, a title, six faders with six value texts, five LEDs and
 * six scale labels. The constructor forwards the component, root and local field count to
 * ViewDataBinding, then stores each view argument in the field of the same name.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.pelvenix.mxmix.screens.effects.fx.ReverbFader;

public abstract class ReverbFaderPanelBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView backgroundImage;
    public final ImageFilterView leftMeterImage;
    public final TextView titleText;
    public final ImageFilterView rightMeterImage;
    /**
     * Each fader has a value text of the matching name, for example decayFader and decayValueText,
     * but the value texts are declared and passed in a different order from the faders.
     */
    public final ReverbFader feedbackFader;
    public final ReverbFader dryWetFader;
    public final ReverbFader decayFader;
    public final ReverbFader preDelayFader;
    public final ReverbFader sizeFader;
    public final ReverbFader dampFader;
    public final AppCompatTextView decayValueText;
    public final AppCompatTextView preDelayValueText;
    public final AppCompatTextView sizeValueText;
    public final AppCompatTextView dampValueText;
    public final AppCompatTextView dryWetValueText;
    public final AppCompatTextView feedbackValueText;
    /**
     * The LED and scale label fields are typed as plain ImageView and TextView, so any subclass of
     * those view types can be passed in.
     */
    public final ImageView led1;
    public final ImageView led2;
    public final ImageView led3;
    public final ImageView led4;
    public final ImageView led5;
    public final TextView scaleLabel1;
    public final TextView scaleLabel2;
    public final TextView scaleLabel3;
    public final TextView scaleLabel4;
    public final TextView scaleLabel5;
    public final TextView scaleLabel6;
    protected ReverbFaderPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backgroundImage, ImageFilterView leftMeterImage, TextView titleText
        , ImageFilterView rightMeterImage, ReverbFader feedbackFader, ReverbFader dryWetFader
        , ReverbFader decayFader, ReverbFader preDelayFader, ReverbFader sizeFader
        , ReverbFader dampFader, AppCompatTextView decayValueText, AppCompatTextView preDelayValueText
        , AppCompatTextView sizeValueText, AppCompatTextView dampValueText, AppCompatTextView dryWetValueText
        , AppCompatTextView feedbackValueText, ImageView led1, ImageView led2
        , ImageView led3, ImageView led4, ImageView led5
        , TextView scaleLabel1, TextView scaleLabel2, TextView scaleLabel3
        , TextView scaleLabel4, TextView scaleLabel5, TextView scaleLabel6
    ) {
        // The superclass constructor runs first. No argument is read or checked here, so a null
        // argument is stored as null.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.leftMeterImage = leftMeterImage;
        this.titleText = titleText;
        this.rightMeterImage = rightMeterImage;
        this.feedbackFader = feedbackFader;
        this.dryWetFader = dryWetFader;
        this.decayFader = decayFader;
        this.preDelayFader = preDelayFader;
        this.sizeFader = sizeFader;
        this.dampFader = dampFader;
        this.decayValueText = decayValueText;
        this.preDelayValueText = preDelayValueText;
        this.sizeValueText = sizeValueText;
        this.dampValueText = dampValueText;
        this.dryWetValueText = dryWetValueText;
        this.feedbackValueText = feedbackValueText;
        this.led1 = led1;
        this.led2 = led2;
        this.led3 = led3;
        this.led4 = led4;
        this.led5 = led5;
        this.scaleLabel1 = scaleLabel1;
        this.scaleLabel2 = scaleLabel2;
        this.scaleLabel3 = scaleLabel3;
        this.scaleLabel4 = scaleLabel4;
        this.scaleLabel5 = scaleLabel5;
        this.scaleLabel6 = scaleLabel6;
    }
}
