package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.ArcLedStrip;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

/**
 * Abstract holder for a two-sided arc LED layout: knobs, arc strips, band images, logos, a
 * background image and the stereo root layout. Subclasses supply the views.
 */
public abstract class ArcLedBinding extends ViewDataBinding {

    // Views bound from the layout
    public final ImageView arcBackground;
    public final ArcLedStrip arcLeft;
    public final CommonKnobControlView knobLeft;
    public final CommonKnobControlView knobRight;
    public final ArcLedStrip arcRight;
    public final AppCompatImageView sologoLeft;
    public final AppCompatImageView bandLow;
    public final AppCompatImageView bandHi;
    public final ArcLedStrip arcLowRight;
    public final CommonKnobControlView knobintensityLowBand;
    public final CommonKnobControlView knobFreqLowBand;
    public final ArcLedStrip arcHiRight;
    public final AppCompatImageView logoRight;
    public final AppCompatImageView bandLow2;
    public final AppCompatImageView bandHi2;
    public final ConstraintLayout rootLayoutStereo;

    /**
     * The parameters are positional. Four CommonKnobControlView, four ArcLedStrip and seven
     * AppCompatImageView parameters share types, so swapped arguments compile but fill the wrong
     * fields.
     */
    protected ArcLedBinding(Object dc, View root, int localFieldCount, ImageView arcBackground, ArcLedStrip arcLeft, CommonKnobControlView knobLeft, CommonKnobControlView knobRight, ArcLedStrip arcRight, AppCompatImageView sologoLeft, AppCompatImageView bandLow, AppCompatImageView bandHi, ArcLedStrip arcLowRight, CommonKnobControlView knobintensityLowBand, CommonKnobControlView knobFreqLowBand, ArcLedStrip arcHiRight, AppCompatImageView logoRight, AppCompatImageView bandLow2, AppCompatImageView bandHi2, ConstraintLayout rootLayoutStereo) {
        super(dc, root, localFieldCount);

        // Assign the bound views
        this.arcBackground = arcBackground;
        this.arcLeft = arcLeft;
        this.knobLeft = knobLeft;
        this.knobRight = knobRight;
        this.arcRight = arcRight;
        this.sologoLeft = sologoLeft;
        this.bandLow = bandLow;
        this.bandHi = bandHi;
        this.arcLowRight = arcLowRight;
        this.knobintensityLowBand = knobintensityLowBand;
        this.knobFreqLowBand = knobFreqLowBand;
        this.arcHiRight = arcHiRight;
        this.logoRight = logoRight;
        this.bandLow2 = bandLow2;
        this.bandHi2 = bandHi2;
        this.rootLayoutStereo = rootLayoutStereo;
    }
}
