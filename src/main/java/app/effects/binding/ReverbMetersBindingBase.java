/*
 * Exposes as public final fields the 37 views of a reverb meter layout. These are 17 Guideline
 * views, a main VintageReverbLed plus seven numbered ones, four ReverbFader views, three
 * SingleMeterLedView meters, four images and the root ConstraintLayout. The single constructor
 * takes every view in a fixed order and stores each in one field, with no binding logic of its
 * own. Being abstract, the class relies on a subclass to resolve the views and pass them in.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pelvenix.mxmix.screens.effects.common.SingleMeterLedView;
import com.pelvenix.mxmix.screens.effects.common.VintageReverbLed;
import com.pelvenix.mxmix.screens.effects.fx.ReverbFader;

public abstract class ReverbMetersBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final Guideline guideLeftA;
    public final Guideline guideLeftB;
    public final Guideline guideLeftC;
    public final Guideline guideLeftD;
    public final Guideline guideTopA;
    public final Guideline guideTopB;
    public final Guideline guideTopC;
    public final VintageReverbLed reverbLedMain;
    /**
     * fader1 to fader4 receive, in order, the constructor arguments named reverbFaderLevel,
     * reverbFaderDecay, reverbFaderPreDelay and reverbFaderSpread. The field number is the only
     * link between a field and its argument name.
     */
    public final ReverbFader fader1;
    public final ReverbFader fader2;
    public final ReverbFader fader3;
    public final ReverbFader fader4;

    public final AppCompatImageView meterBackground;
    /**
     * The seven numbered LEDs share the VintageReverbLed type with reverbLedMain, so only their
     * parameter position tells them apart.
     */
    public final VintageReverbLed meterLedOne;
    public final VintageReverbLed meterLedTwo;
    public final VintageReverbLed meterLedThree;
    public final VintageReverbLed meterLedFour;
    public final VintageReverbLed meterLedFive;
    public final VintageReverbLed meterLedSix;
    public final VintageReverbLed meterLedSeven;
    public final AppCompatImageView bypassIcon;
    public final ImageView meterFrame;
    public final ConstraintLayout rootLayout;
    /**
     * meterLeft, meterRight and meterCenter are the three SingleMeterLedView meters. meterCenter
     * is the last constructor parameter, not next to the other two.
     */
    public final SingleMeterLedView meterLeft;
    public final SingleMeterLedView meterRight;
    public final Guideline guideStartA;
    public final Guideline guideStartB;
    public final Guideline guideStartC;
    public final Guideline guideStartD;
    public final Guideline guideStartE;
    public final Guideline guideEndA;
    public final Guideline guideEndB;
    public final Guideline guideEndC;
    public final Guideline guideEndD;
    public final Guideline guideEndE;
    public final AppCompatImageView logoImage;
    public final SingleMeterLedView meterCenter;

    /**
     * The 37 views follow localFieldCount in the order the fields are declared. Many neighbours
     * share a type (17 Guideline, 8 VintageReverbLed, 4 ReverbFader), so an argument passed in the
     * wrong place still compiles and ends up in the wrong field.
     */
    protected ReverbMetersBindingBase(Object bindingComponent, View root, int localFieldCount
        , Guideline guideLeftA
        , Guideline guideLeftB
        , Guideline guideLeftC
        , Guideline guideLeftD
        , Guideline guideTopA
        , Guideline guideTopB
        , Guideline guideTopC
        , VintageReverbLed reverbLedMain
        , ReverbFader reverbFaderLevel
        , ReverbFader reverbFaderDecay
        , ReverbFader reverbFaderPreDelay
        , ReverbFader reverbFaderSpread
        , AppCompatImageView meterBackground
        , VintageReverbLed meterLedOne
        , VintageReverbLed meterLedTwo
        , VintageReverbLed meterLedThree
        , VintageReverbLed meterLedFour
        , VintageReverbLed meterLedFive
        , VintageReverbLed meterLedSix
        , VintageReverbLed meterLedSeven
        , AppCompatImageView bypassIcon
        , ImageView meterFrame
        , ConstraintLayout rootLayout
        , SingleMeterLedView meterLeft
        , SingleMeterLedView meterRight
        , Guideline guideStartA
        , Guideline guideStartB
        , Guideline guideStartC
        , Guideline guideStartD
        , Guideline guideStartE
        , Guideline guideEndA
        , Guideline guideEndB
        , Guideline guideEndC
        , Guideline guideEndD
        , Guideline guideEndE
        , AppCompatImageView logoImage
        , SingleMeterLedView meterCenter
    ) {
        // localFieldCount goes to ViewDataBinding unchanged. The views are stored after it, since
        // Java requires the super call first.
        super(bindingComponent, root, localFieldCount);
        this.guideLeftA = guideLeftA;
        this.guideLeftB = guideLeftB;
        this.guideLeftC = guideLeftC;
        this.guideLeftD = guideLeftD;
        this.guideTopA = guideTopA;
        this.guideTopB = guideTopB;
        this.guideTopC = guideTopC;
        this.reverbLedMain = reverbLedMain;
        this.fader1 = reverbFaderLevel;
        this.fader2 = reverbFaderDecay;
        this.fader3 = reverbFaderPreDelay;
        this.fader4 = reverbFaderSpread;
        // No argument is checked, so a view passed as null is stored as null.
        this.meterBackground = meterBackground;
        this.meterLedOne = meterLedOne;
        this.meterLedTwo = meterLedTwo;
        this.meterLedThree = meterLedThree;
        this.meterLedFour = meterLedFour;
        this.meterLedFive = meterLedFive;
        this.meterLedSix = meterLedSix;
        this.meterLedSeven = meterLedSeven;
        this.bypassIcon = bypassIcon;
        this.meterFrame = meterFrame;
        this.rootLayout = rootLayout;
        this.meterLeft = meterLeft;
        this.meterRight = meterRight;
        this.guideStartA = guideStartA;
        this.guideStartB = guideStartB;
        this.guideStartC = guideStartC;
        this.guideStartD = guideStartD;
        this.guideStartE = guideStartE;
        this.guideEndA = guideEndA;
        this.guideEndB = guideEndB;
        this.guideEndC = guideEndC;
        this.guideEndD = guideEndD;
        this.guideEndE = guideEndE;
        this.logoImage = logoImage;
        this.meterCenter = meterCenter;
    }
}
