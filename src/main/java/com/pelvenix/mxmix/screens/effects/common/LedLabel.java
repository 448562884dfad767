/*
 * Builds a compound row that holds an LED image and two labels, and lets the caller choose one
 * side. setLeftName or setRightName writes the name, hides the opposite label and shows that
 * side's LED, red or green, in its off state. setLedsOn and setLedsOff then swap the image between
 * lit and unlit. They pick red while the left label is visible and green otherwise, so which label
 * is hidden decides which colour the toggles use.
 */
package com.pelvenix.mxmix.screens.effects.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.pelvenix.mxmix.R;

import app.effects.binding.LedViewRowBaseBinding;
import app.ui.helpers.ViewExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An LED indicator image with a left and a right label.
 * The left label uses the red LED, the right label the green LED.
 */
public final class LedLabel extends LinearLayout  {
    /**
     * Set once in the constructor. Every method still null-checks it and its child views before
     * use.
     */
    private LedViewRowBaseBinding binding;

    private int ledColour = 0xFF00FF00; // green

    // Default-argument constructor: bit 2 of the mask leaves attrs unset.
    public LedLabel(final Context context, final @Nullable AttributeSet attrs, final int defaultsMask, final DefaultConstructorMarker marker) {
        // A mask of 2 or 3 builds the view with null attributes; a mask of 0 or 1 keeps the given
        // attrs.
        this(context, (defaultsMask & 2) != 0 ? null : attrs);
    }

    public LedLabel(final Context context, final @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToParent is true, so the inflated row's views become children of this LinearLayout
        // straight away.
        binding = LedViewRowBaseBinding.inflate(inflater, this, true);
    }

    public final void setLedsOff() {
        // A visible left label selects the red drawable. Otherwise the green drawable is used,
        // including when the left label view is absent.
        if (binding != null && binding.txtLeft != null && ViewExtensionsKt.isVisible(binding.txtLeft)) {
            if (binding != null) {
                AppCompatImageView imgIndicator = binding.imgIndicator;
                if (imgIndicator != null) {
                    imgIndicator.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.vintage_reverb_red_led_off));
                }
            }
        } else if (binding != null) {
            AppCompatImageView imgIndicator = binding.imgIndicator;
            if (imgIndicator != null) {
                imgIndicator.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.vintage_reverb_green_led_off));
            }
        }
    }

    public final void setLedsOn() {
        // Uses the same left/right test as setLedsOff, but picks the lit drawables.
        if (binding != null && binding.txtLeft != null && ViewExtensionsKt.isVisible(binding.txtLeft)) {
            if (binding != null) {
                AppCompatImageView imgIndicator = binding.imgIndicator;
                if (imgIndicator != null) {
                    imgIndicator.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.vintage_reverb_red_led_on));
                }
            }
        } else if (binding != null) {
            AppCompatImageView imgIndicator = binding.imgIndicator;
            if (imgIndicator != null) {
                imgIndicator.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.vintage_reverb_green_led_on));
            }
        }
    }

    public final void setLeftName(final @NotNull String name) {
        if (binding != null) {
            // Resets the LED to red and off whenever a left name is set, whatever earlier on/off
            // calls did.
            AppCompatImageView imgIndicator = binding.imgIndicator;
            if (imgIndicator != null) {
                imgIndicator.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.vintage_reverb_red_led_off));
            }
        }

        TextView leftLabel = binding != null ? binding.txtLeft : null;
        if (leftLabel != null) {
            leftLabel.setText(name);
        }

        if (binding != null) {
            AppCompatTextView txtRight = binding.txtRight;
            if (txtRight != null) {
                // The left label is not made visible again here. After an earlier setRightName has
                // hidden it, the toggles keep choosing green.
                ViewExtensionsKt.setGone(txtRight);
            }
        }
    }

    public final void setRightName(final @NotNull String name) {
        if (binding != null) {
            AppCompatImageView imgIndicator = binding.imgIndicator;
            if (imgIndicator != null) {
                imgIndicator.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.vintage_reverb_green_led_off));
            }
        }

        TextView rightLabel = binding != null ? binding.txtRight : null;
        if (rightLabel != null) {
            rightLabel.setText(name);
        }

        if (binding != null) {
            AppCompatTextView txtLeft = binding.txtLeft;
            if (txtLeft != null) {
                // Hiding the left label is what makes later setLedsOn and setLedsOff calls pick
                // the green drawables.
                ViewExtensionsKt.setGone(txtLeft);
            }
        }
    }
}
