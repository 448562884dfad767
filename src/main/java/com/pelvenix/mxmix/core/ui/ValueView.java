/*
 * Abstract base view that holds a value kept between 0 and 1 plus a text label, and passes each
 * value it sets, rounded by the step rounder, to an attached data binding.
 */
package com.pelvenix.mxmix.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.parameter.DataBinding;
import app.parameter.ValueListener;

import app.range.StepRounder;

public abstract class ValueView extends View implements ValueListener {
    protected float value;
    protected StepRounder mapper;
    protected float minValue;
    protected float step = 0.09f;
    protected boolean dirty;
    protected DataBinding listener;
    protected String text;

    public ValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clamps the raw value to [0,1], stores it
     * and passes the mapped value to the listener.
     */
    protected void setValue(float raw, Object sender) {
        // For example, 1.3 is stored as 1.0. The mapper must be non-null whenever a listener is
        // set, because it is called without a check.
        if (raw > 1.0f) raw = 1.0f;
        else if (raw < 0.0f) raw = 0.0f;

        value = raw;

        if (listener != null) {
            listener.setValue(mapper.ceilToStep(raw), sender);
        }
    }

    public void setText(String text) {
        // Invalidates only when the text really changes, so repeated identical labels trigger no
        // redraw.
        if(this.text == null || !this.text.equals(text)) {
            this.text = text;
            invalidate();
        }
    }
}
