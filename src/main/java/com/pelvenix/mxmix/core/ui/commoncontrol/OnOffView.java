/*
 * Two-option radio group styled from attributes: secondRadio takes the on drawable, colors and
 * text, and firstRadio takes the off ones. selectOption checks an option in code, while
 * setCallback reports user taps through a two-argument Kotlin function.
 */
package com.pelvenix.mxmix.core.ui.commoncontrol;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.resources.Styleables;

import app.effects.binding.OnOffBindingBase;

/**
 * OnOffView
 *
 * A view that contains two radio switches for on and off
 */
public final class OnOffView extends RadioGroup{
    private OnOffBindingBase binding;
    private Drawable onDrawable, offDrawable;
    private String onText, offText;

    /**
     * Attribute indices used: 2 for the container background, 3 and 5 for the on and off
     * drawables, 4 and 6 for the on and off text colors, 1 and 0 for the on and off texts.
     */
    public OnOffView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = OnOffBindingBase.inflate(LayoutInflater.from(context),this,true);
        TypedArray theme = context.getTheme().obtainStyledAttributes(attrs, Styleables.onOffViewAttrs, 0, 0);
        try {
            Drawable containerBackground = theme.getDrawable(2);
            onDrawable = theme.getDrawable(3);
            offDrawable = theme.getDrawable(5);
            ColorStateList onColor = theme.getColorStateList(4);
            ColorStateList offColor = theme.getColorStateList(6);
            // A missing text attribute becomes the literal text "null".
            onText = String.valueOf(theme.getString(1));
            offText = String.valueOf(theme.getString(0));
            // Local alias of the same binding object.
            OnOffBindingBase binding =  this.binding;
            binding.radioGroup.setBackground(containerBackground);
            binding.secondRadio.setBackground(onDrawable);
            binding.firstRadio.setBackground(offDrawable);
            binding.secondRadio.setTextColor(onColor);
            binding.firstRadio.setTextColor(offColor);
            binding.secondRadio.setText(onText);
            binding.firstRadio.setText(offText);
        } finally {
            // Recycled in finally so the TypedArray is released even when a lookup throws.
            theme.recycle();
        }

    }

    /**
     * True checks secondRadio, which has the on styling. False checks firstRadio, which has the
     * off styling.
     */
    public void selectOption(boolean value){
        if (value){
            binding.secondRadio.setChecked(true);
        }else{
            binding.firstRadio.setChecked(true);
        }
    }

    /**
     * Replaces any earlier click listeners. The callback gets an index and the on state: 0 and
     * true for secondRadio, 1 and false for firstRadio.
     */
    public void setCallback(Function2 callback){
        Intrinsics.checkNotNullParameter(callback, "callback");
        binding.secondRadio.setOnClickListener(view -> handleOnClick(callback, view));
        binding.firstRadio.setOnClickListener(view -> handleOffClick(callback, view));
    }

    /**
     * The clicked view is ignored; the callback receives a boxed Integer and Boolean.
     */
    private static final void handleOnClick(Function2 callback, View view) {
        // Repeats the check from setCallback on the captured callback.
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.invoke(0, true);
    }

    private static final void handleOffClick(Function2 callback, View view) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.invoke(1, false);
    }
}
