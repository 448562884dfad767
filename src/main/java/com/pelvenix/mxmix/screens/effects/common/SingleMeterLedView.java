/*
 * Shows one meter LED as an image with a title text beside it, inflated through MeterLedRowBinding
 * into this layout. The constructor reads the colour from the styled attributes and shows the off
 * image. turnLedOn and turnLedOff then swap between the on and off images, and setRightName sets
 * the title. Each of them picks its image by comparing ledColor with Color.GREEN, so that field is
 * the only state they share and it decides the colour of every later image.
 */
package com.pelvenix.mxmix.screens.effects.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.pelvenix.mxmix.R;

import app.effects.binding.MeterLedRowBinding;

import app.resources.Styleables;

/**
 * An LED with a label. The LED is drawn green or red, depending on the
 * colour given by the first styled attribute (green by default), and can
 * be switched on and off.
 */
public final class SingleMeterLedView extends LinearLayout {
    /**
     * Inflated with attachToParent set to true, so the row's views become children of this
     * LinearLayout.
     */
    private MeterLedRowBinding binding;
    /**
     * Used as the default when the styled attribute is absent. Any value other than exactly
     * Color.GREEN selects the red images, so even a slightly different green, such as 0xFF00FE00,
     * is drawn red.
     */
    private int ledColor = Color.GREEN;


    public SingleMeterLedView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.binding = MeterLedRowBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.SINGLE_METER_LED_VIEW);
        // Reads index 0 of the Styleables array and falls back to the current field value,
        // Color.GREEN.
        this.ledColor = styledAttributes.getColor(0, ledColor);
        // The LED always starts with its off image in the chosen colour.
        int drawableId =
                ledColor == Color.GREEN ?
                        R.drawable.vintage_reverb_green_led_off:
                        R.drawable.vintage_reverb_red_led_off;

        AppCompatImageView appCompatImageView;
        MeterLedRowBinding meterLedRowBinding = this.binding;
        if (meterLedRowBinding != null) {
            appCompatImageView = meterLedRowBinding.imageView;
        } else {
            appCompatImageView = null;
        }
        if (appCompatImageView != null) {
            appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, drawableId));
        }
        // The TypedArray must not be read after recycle, so this comes after the colour has been
        // read.
        styledAttributes.recycle();
    }

    public final void turnLedOff() {
        AppCompatImageView imageView;
        // Only exact equality with Color.GREEN selects the green images; every other colour falls
        // through to red.
        if (ledColor != Color.GREEN) {
            MeterLedRowBinding meterLedRowBinding = this.binding;
            if (meterLedRowBinding != null) {
                imageView = meterLedRowBinding.imageView;
            } else {
                imageView = null;
            }
            if (imageView != null) {
                imageView.setImageDrawable(ContextCompat.getDrawable(this.getContext(),
                        R.drawable.vintage_reverb_red_led_off));
            }
        }
        else {
            MeterLedRowBinding meterLedRowBinding2 = this.binding;
            if (meterLedRowBinding2 != null) {
                imageView = meterLedRowBinding2.imageView;
            } else {
                imageView = null;
            }
            if (imageView != null) {
                imageView.setImageDrawable(ContextCompat.getDrawable(this.getContext(),
                        R.drawable.vintage_reverb_green_led_off));
            }
        }
    }

    /**
     * Uses the same colour choice as turnLedOff, but with the on images.
     */
    public final void turnLedOn() {
        AppCompatImageView imageView;
        if (ledColor != Color.GREEN) {
            MeterLedRowBinding meterLedRowBinding1 = this.binding;
            if (meterLedRowBinding1 != null) {
                imageView = meterLedRowBinding1.imageView;
            } else {
                imageView = null;
            }
            if (imageView != null) {
                imageView.setImageDrawable(ContextCompat.getDrawable(this.getContext(),
                        R.drawable.vintage_reverb_red_led_on));
            }
        }
        else {
            MeterLedRowBinding meterLedRowBinding2 = this.binding;
            if (meterLedRowBinding2 != null) {
                imageView = meterLedRowBinding2.imageView;
            } else {
                imageView = null;
            }
            if (imageView != null) {
                imageView.setImageDrawable(ContextCompat.getDrawable(this.getContext(),
                        R.drawable.vintage_reverb_green_led_on));
            }
        }
    }

    /**
     * Besides setting the title, this puts the LED back to its off image, so calling it after
     * turnLedOn switches the LED off.
     */
    public final void setRightName(String string) {
        AppCompatImageView imageView;
        TextView textView;
        if (ledColor != Color.GREEN) {
            MeterLedRowBinding meterLedRowBinding = this.binding;
            if (meterLedRowBinding != null) {
                imageView = meterLedRowBinding.imageView;
            } else {
                imageView = null;
            }
            if (imageView != null) {
                imageView.setImageDrawable(ContextCompat.getDrawable(this.getContext(),
                        R.drawable.vintage_reverb_red_led_off));
            }
        }
        else {
            MeterLedRowBinding meterLedRowBinding2 = this.binding;
            if (meterLedRowBinding2 != null) {
                imageView = meterLedRowBinding2.imageView;
            } else {
                imageView = null;
            }
            if (imageView != null) {
                imageView.setImageDrawable(ContextCompat.getDrawable(this.getContext(),
                        R.drawable.vintage_reverb_green_led_off));
            }
        }

        // The title is set after the image has been reset, and it is set whatever the colour.
        MeterLedRowBinding meterLedRowBinding3 = this.binding;
        if (meterLedRowBinding3 != null) {
            textView = meterLedRowBinding3.titleText;
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setText(string);
        }
    }

    public final int getLedColor() {
        return ledColor;
    }

    /**
     * Only stores the colour. The image already shown keeps its old colour until turnLedOn,
     * turnLedOff or setRightName runs again.
     */
    public final void setLedColor(int ledColor) {
        this.ledColor = ledColor;
    }
}
