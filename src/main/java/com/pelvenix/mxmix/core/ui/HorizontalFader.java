/*
 * Horizontal fader drawn as a thin track with a centre mark and a bitmap knob that slides along
 * it; value, mapper and dirty come from ValueView. onSizeChanged derives the track, mark and knob
 * geometry from the view size. updateKnob then places the knob at leftPadding + trackLength *
 * value and refreshes valueText. Dragging turns horizontal movement into a value change rounded to
 * the mapper's step and applies it through setValueInternal. A second release soon after a tap
 * resets the value to the mapper's bias. External updates arrive via onValueChanged and are
 * skipped when this view is their source.
 */
package com.pelvenix.mxmix.core.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import app.parameter.ValueListener;

import app.range.StepRounder;

import com.pelvenix.mxmix.R;

public class HorizontalFader extends ValueView implements ValueListener {
    private static final int DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();
    private long lastTapTime;
    /**
     * Set by a release; if it is still set at the next release, the value resets to bias.
     */
    private boolean tapPending;
    private float knobHeight;
    private float knobWidth;
    private float leftPadding;
    private float rightPadding;
    private float trackLength;
    private RectF trackRect;
    private RectF knobRect;
    private RectF markRect;
    private Paint trackPaint;
    private Paint markPaint;
    private Paint guidePaint;
    private Paint labelPaint;

    private Bitmap knobBitmap;

    private int activePointerId;
    private float lastTouchX;

    /**
     * Drag sensitivity multiplier; at 1 a drag across the whole trackLength changes value by 1.
     */
    private float dragScale = 1.0f;
    public String valueText;

    public HorizontalFader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        markRect = new RectF();
        lastTapTime = 0;
        tapPending = false;
        initPaints();
    }

    /**
     * Example: leftPadding 25, trackLength 200 and value 0.5 put the knob's left edge at 125.
     * Before onSizeChanged creates knobRect it still refreshes valueText but returns without
     * positioning.
     */
    private void updateKnob() {
        valueText = mapper.label(value);
        if (knobRect == null)
            return;

        knobRect.left = leftPadding + trackLength * value;
        knobRect.right = knobRect.left + knobWidth;
    }

    private void  initPaints() {
        setFocusable(true);
        setFocusableInTouchMode(true);

        labelPaint = new Paint();
        labelPaint.setARGB(255, 255, 255, 255);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setAntiAlias(true);

        guidePaint = new Paint();
        guidePaint.setColor(Color.GRAY);
        guidePaint.setStrokeWidth( 2 );

        markPaint = new Paint();
        markPaint.setColor(Color.WHITE);
        markPaint.setStrokeWidth( 2 );

        trackPaint = new Paint();
        trackPaint.setColor(Color.BLACK);
        trackPaint.setAntiAlias(true);

        knobBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.faderknob_white_horizont);

        // No pointer is tracked until a down event arrives.
        activePointerId = MotionEvent.INVALID_POINTER_ID;

        dirty = false;
    }

    @Override
    public void onValueChanged(Object newValue, Object source, Object why) {
        setValueFromSource((Float) newValue, source, why);
    }

    public void setValueFromSource(Float newValue, Object source, Object why) {
        // Skipping updates sourced from this view avoids re-applying a value it has just set
        // itself.
        if (source != this) {
            value = mapper.clampToRange(newValue);
            updateKnob();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Relies on trackRect and knobRect created in onSizeChanged.
        canvas.drawRect(trackRect, trackPaint);
        canvas.drawRect(markRect, markPaint);

        if (knobBitmap != null)
            canvas.drawBitmap(knobBitmap, null, knobRect, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // UNSPECIFIED keeps the default measurement; the other modes take the full offered width
        // and height.
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float width = w;
        float height = h;

        float halfHeight = height * 0.5f;
        // Example h=40: knobHeight is 36, knobWidth 61.2, and the track is 3.2 px tall, centred on
        // y=20.
        knobHeight = height * 0.9f;
        knobWidth = knobHeight * 1.7f;
        leftPadding = 25.0f;
        rightPadding = 25.0f;
        // Only top and bottom matter here, because updateKnob sets left and right.
        knobRect = new RectF( 0.0f, halfHeight - knobHeight * 0.5f, 0.5f, knobHeight * 0.5f + halfHeight  ) ;
        // Example w=300 with that knob: 300 - 61.2 - 50 leaves 188.8 px of travel.
        trackLength = width - knobWidth - leftPadding - rightPadding;
        trackRect = new RectF(knobWidth * 0.5f, halfHeight - height * 0.04f, width - knobWidth* 0.6f, height* 0.04f + halfHeight);
        // Knob centre at value 0.5, shifted left by 1 so the 2 px mark is centred on it.
        float middleX = trackLength * 0.5f + knobWidth * 0.5f - 1.0f + leftPadding;
        markRect.set(middleX, halfHeight - knobHeight * 0.4f, middleX + 2.0f, halfHeight + knobHeight * 0.4f);
        updateKnob();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float newValue;

        // Cancel drops the pointer without committing a value.
        if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            activePointerId = MotionEvent.INVALID_POINTER_ID;
            dirty = false;
            return true;
        }

        if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN ||
                    event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
                // Only this pointer drives the fader until it lifts or the gesture is cancelled.
                activePointerId = event.getPointerId(event.getActionIndex());
                lastTouchX = event.getX();
                dirty = true;

                // If the timeout has passed since the recorded tap, a new tap window starts.
                // Otherwise tapPending is kept, so this release counts as a second tap.
                if (lastTapTime == 0 || System.currentTimeMillis() - lastTapTime >
                        DOUBLE_TAP_TIMEOUT) {
                    lastTapTime = System.currentTimeMillis();
                    tapPending = false;
                }
                invalidate();
                return true;
            }
        } else if (activePointerId == event.getPointerId(event.getActionIndex())) {
            float delta = event.getX() - lastTouchX;
            // Converts pixels to value units; with trackLength 188.8, an 18.88 px move gives 0.1.
            delta = delta / trackLength * dragScale;
            StepRounder mapper = this.mapper;
            // Moves smaller than one step build up, because lastTouchX advances only when a change
            // is applied; any applied drag also cancels a pending tap.
            if (Math.abs(delta) >= mapper.step) {
                tapPending = false;
                newValue = mapper.roundToStep(value + delta);
                setValueInternal(newValue);
                lastTouchX = event.getX();
            }
            if (event.getActionMasked() == MotionEvent.ACTION_UP ||
                    event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
                // A second tap within the double-tap timeout resets to the default value
                if (!tapPending) {
                    tapPending = true;
                } else {
                    // Resets to bias and clears lastTapTime, so the next down starts a fresh tap
                    // window.
                    value = this.mapper.bias;
                    lastTapTime = 0;
                }
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                dirty = false;
                // Commits the value again on every release, including after a reset.
                setValueInternal(value);
                return true;
            }
        }
        return false;
    }

    /**
     * Passes this view as the source; setValueFromSource ignores updates whose source is this
     * view.
     */
    protected void setValueInternal(float newValue) {
        super.setValue( newValue, this );
        updateKnob();
        invalidate();
    }
}
