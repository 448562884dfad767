/*
 * Stores sixteen views of one layout as public final fields: a background ImageView, four
 * ArcLedStrip strips, four CommonKnobControlView knobs, six icon images and a ConstraintLayout. A
 * subclass passes them in one call to the protected constructor. That constructor hands the
 * data-binding arguments to ViewDataBinding and then assigns each field exactly once. No rebind,
 * variable or listener logic lives here.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.ArcLedStrip;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class ArcLedBinding extends ViewDataBinding {

    // Views bound from the layout
    public final ImageView arcBackground;
    public final ArcLedStrip arcLeft;
    public final CommonKnobControlView knobLeft;
    public final CommonKnobControlView knobRight;
    public final ArcLedStrip arcRight;
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon2;
    public final AppCompatImageView icon3;
    public final ArcLedStrip arcLowRight;
    public final CommonKnobControlView knobintensityLowBand;
    public final CommonKnobControlView knobFreqLowBand;
    public final ArcLedStrip arcHiRight;
    public final AppCompatImageView icon4;
    public final AppCompatImageView icon5;
    public final AppCompatImageView icon6;
    public final ConstraintLayout rootLayoutStereo;

    /**
     * Arguments are matched by position, not by name. icon1 to icon6 receive sologoLeft, bandLow,
     * bandHi, logoRight, bandLow2 and bandHi2, in that order. Because several parameters share a
     * type, a caller that swaps two of them still compiles and silently moves views between
     * fields.
     */
    protected ArcLedBinding(Object dc, View root, int localFieldCount, ImageView arcBackground, ArcLedStrip arcLeft, CommonKnobControlView knobLeft, CommonKnobControlView knobRight, ArcLedStrip arcRight, AppCompatImageView sologoLeft, AppCompatImageView bandLow, AppCompatImageView bandHi, ArcLedStrip arcLowRight, CommonKnobControlView knobintensityLowBand, CommonKnobControlView knobFreqLowBand, ArcLedStrip arcHiRight, AppCompatImageView logoRight, AppCompatImageView bandLow2, AppCompatImageView bandHi2, ConstraintLayout rootLayoutStereo) {
        // Java requires this call first; dc, root and localFieldCount go unchanged to
        // ViewDataBinding.
        super(dc, root, localFieldCount);

        // Assign the bound views
        this.arcBackground = arcBackground;
        this.arcLeft = arcLeft;
        this.knobLeft = knobLeft;
        this.knobRight = knobRight;
        this.arcRight = arcRight;
        this.icon1 = sologoLeft;
        this.icon2 = bandLow;
        this.icon3 = bandHi;
        this.arcLowRight = arcLowRight;
        this.knobintensityLowBand = knobintensityLowBand;
        this.knobFreqLowBand = knobFreqLowBand;
        this.arcHiRight = arcHiRight;
        this.icon4 = logoRight;
        this.icon5 = bandLow2;
        this.icon6 = bandHi2;
        this.rootLayoutStereo = rootLayoutStereo;
    }
}
