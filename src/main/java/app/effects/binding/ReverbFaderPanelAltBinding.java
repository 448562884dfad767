/*
 * Holds the views of a reverb fader panel as public final fields: a background, two meter images,
 * a title, six faders, six fader titles, five LEDs and six scale labels. The constructor takes the
 * same parameter list as ReverbFaderPanelBinding, type by type and in order, but stores the values
 * under numbered field names. A subclass can therefore pass identical arguments to either base.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.pelvenix.mxmix.screens.effects.fx.ReverbFader;

public abstract class ReverbFaderPanelAltBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView backgroundImage;
    public final ImageFilterView leftMeterImage;
    public final TextView titleText;
    public final ImageFilterView rightMeterImage;
    public final ReverbFader fader1;
    public final ReverbFader fader2;
    public final ReverbFader fader3;
    public final ReverbFader fader4;
    public final ReverbFader fader5;
    public final ReverbFader fader6;
    public final AppCompatTextView faderTitleFive;
    public final AppCompatTextView faderTitleFour;
    public final AppCompatTextView faderTitleOne;
    public final AppCompatTextView faderTitleSix;
    public final AppCompatTextView faderTitleThree;
    public final AppCompatTextView faderTitleTwo;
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
    protected ReverbFaderPanelAltBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.leftMeterImage = leftMeterImage;
        this.titleText = titleText;
        this.rightMeterImage = rightMeterImage;
        // Faders are stored in argument order: fader1 receives the first ReverbFader argument,
        // feedbackFader, on through fader6, which receives dampFader.
        this.fader1 = feedbackFader;
        this.fader2 = dryWetFader;
        this.fader3 = decayFader;
        this.fader4 = preDelayFader;
        this.fader5 = sizeFader;
        this.fader6 = dampFader;
        // The title fields do not follow argument order. faderTitleFive gets the first
        // AppCompatTextView argument, decayValueText, then Four the second, One the third, Six the
        // fourth, Three the fifth and Two the sixth, feedbackValueText. For example, reading
        // faderTitleOne yields the view passed as sizeValueText.
        this.faderTitleFive = decayValueText;
        this.faderTitleFour = preDelayValueText;
        this.faderTitleOne = sizeValueText;
        this.faderTitleSix = dampValueText;
        this.faderTitleThree = dryWetValueText;
        this.faderTitleTwo = feedbackValueText;
        // LEDs and scale labels keep the argument names and order.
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
