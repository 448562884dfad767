/*
 * Draws a segmented level meter whose lit segments show where progress sits between minValue and
 * maxValue. Layout attributes read at construction set the active colour, the segment count and
 * the colour options, and fill a per-segment table banded green, amber and red from the bottom.
 * onDraw splits the clip height into equal segments with fixed gaps and paints each one lit or
 * unlit. setProgress clamps the level through the Companion and schedules a redraw.
 */
package com.pelvenix.mxmix.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pelvenix.mxmix.R;

import app.resources.Styleables;

public final class VolumeMeter extends View {
    public static final VolumeMeter.Companion Companion = new VolumeMeter.Companion();
    private Paint paint;
    private Rect clipRect;
    private Rect segmentRect;
    private float progress;
    private float maxValue = 1.0F;
    private float minValue;
    /**
     * Field initializers run after the View constructor, so the context is available here;
     * initAttributes then replaces this colour with the layout's value.
     */
    private int activeColour = ContextCompat.getColor(this.getContext(), R.color.green);
    private int inactiveColour;
    private int segmentCount = 20;
    private int segmentSpacing;
    private int[] coloursArray;
    private boolean useSegmentColours;
    private boolean showInactiveColours;
    public static final int $stable = 8;

    private void initAttributes(AttributeSet attrs) {
        this.progress = 0.0F;
        this.clipRect = new Rect();
        this.segmentRect = new Rect();
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.inactiveColour = ContextCompat.getColor(this.getContext(), R.color.black);
        // Values are read by index from the styleable array, and each falls back to the current
        // field value, or to green, when the layout leaves it unset.
        TypedArray types = this.getContext().obtainStyledAttributes(attrs, Styleables.volumeMeterAttrs);
        this.activeColour = types.getColor(1, ContextCompat.getColor(this.getContext(), R.color.green));
        this.useSegmentColours = types.getBoolean(3, this.useSegmentColours);
        this.showInactiveColours = types.getBoolean(2, this.showInactiveColours);
        this.segmentCount = types.getInteger(7, this.segmentCount);
        types.recycle();
        // Half of the segments are green, a quarter amber and a quarter red.
        int greenColorLength = (int) (this.segmentCount * 0.5);
        int amberColorLength = (int) (this.segmentCount * 0.25);
        int redColorLength = this.segmentCount - greenColorLength - amberColorLength;
        // With 20 segments the split is 10 green, 5 amber, 5 red. When segmentCount is not a
        // multiple of 4, the red segments take whatever truncation leaves over.
        this.coloursArray = new int[this.segmentCount];

        int i;
        // With 10 segments, these loops make indexes 0-4 green, 5-6 amber and 7-9 red.
        for (i = 0; i < greenColorLength; ++i) {
            this.coloursArray[i] = ContextCompat.getColor(this.getContext(), R.color.green);
        }

        for (i = greenColorLength; i < greenColorLength + amberColorLength; ++i) {
            this.coloursArray[i] = ContextCompat.getColor(this.getContext(), R.color.amber);
        }

        for (i = greenColorLength + amberColorLength; i < greenColorLength + amberColorLength + redColorLength; ++i) {
            this.coloursArray[i] = ContextCompat.getColor(this.getContext(), R.color.red);
        }

        // getDimension yields pixels, truncated here to a whole number.
        this.segmentSpacing = (int) this.getResources().getDimension(R.dimen.volumeBarSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The segment layout is taken from the canvas clip bounds rather than from the view size.
        Rect clipBounds = this.clipRect;
        if (clipBounds != null) {
            canvas.getClipBounds(clipBounds);
        }

        int bottom = this.clipRect.bottom;
        int height = this.clipRect.height();
        // For example, a 430 px clip with 20 segments and 5 px gaps leaves 430 - 95 = 335 px, or
        // 16 px per segment after integer division; the leftover pixels stay unpainted at the top.
        int availableHeight = height - (this.coloursArray.length - 1) * this.segmentSpacing;
        int segmentHeight = availableHeight / this.coloursArray.length;

        // Segments are drawn from the bottom up.
        int segment = 0;
        for (int count = this.coloursArray.length; segment < count; ++segment) {
            float segmentCentre = (float) segment + 0.5F;
            // A segment is lit when its centre fraction is at or below the normalised level. At
            // half scale, segment 9 (9.5/20 = 0.475) is lit and segment 10 (0.525) is not, so 10
            // of 20 light.
            if (segmentCentre / (float) this.coloursArray.length <= (this.progress - this.minValue) / (this.maxValue - this.minValue)) {
                if (this.useSegmentColours) {
                    this.activeColour = this.coloursArray[segment];
                }

                this.paint.setColor(this.activeColour);
            } else {
                // With this option set, unlit segments take light_green, light_amber or light_red
                // by band; otherwise the inactive colour set in initAttributes is used.
                if (this.showInactiveColours) {
                    int greenColorLength = (int) (this.segmentCount * 0.5);
                    int amberColorLength = (int) (this.segmentCount * 0.25);
                    int redColorLength = (int) (this.segmentCount * 0.25);
                    if (segment >= 0 && segment < greenColorLength) {
                        this.inactiveColour = ContextCompat.getColor(this.getContext(), R.color.light_green);
                    } else if (greenColorLength <= segment && segment < greenColorLength + amberColorLength) {
                        this.inactiveColour = ContextCompat.getColor(this.getContext(), R.color.light_amber);
                    } else if (amberColorLength <= segment && segment < greenColorLength + amberColorLength + redColorLength) {
                        this.inactiveColour = ContextCompat.getColor(this.getContext(), R.color.light_red);
                    }
                }

                this.paint.setColor(this.inactiveColour);
            }

            this.segmentRect.set(this.clipRect.left, bottom - segmentHeight, this.clipRect.right, bottom);
            canvas.drawRect(this.segmentRect, this.paint);
            // Each step moves up by one segment plus one gap.
            bottom -= segmentHeight + this.segmentSpacing;
        }

    }

    public final void setProgress(float targetProgress) {
        this.progress = Companion.clamp(targetProgress, this.minValue, this.maxValue);
        // postInvalidate may be called from any thread, so this setter also works off the UI
        // thread.
        this.postInvalidate();
    }

    public VolumeMeter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initAttributes(attrs);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * clamp(1.4, 0, 1) gives 1, and clamp(-0.2, 0, 1) gives 0.
         */
        public final float clamp(float value, float min, float max) {
            return Math.max(min, Math.min(value, max));
        }
    }
}
