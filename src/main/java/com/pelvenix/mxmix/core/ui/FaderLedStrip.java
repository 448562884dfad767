/*
 * Draws a vertical stack of equal-height rectangles that light from the bottom up as a clamped
 * progress value rises. The constructor calls readAttributes, which reads colours, segment counts
 * and flags from XML attributes and builds coloursArray. onDraw uses only the length of
 * coloursArray as the segment count. A segment is lit when its centre is at or below the progress
 * fraction: it gets activeColour, or green, amber or red by band in multi-colour mode. Other
 * segments get backgroundColour, or pale band colours when meter and multiColour are both set.
 * setProgress clamps through Companion.clamp and posts a redraw.
 */
package com.pelvenix.mxmix.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pelvenix.mxmix.R;

import app.resources.Styleables;

public class FaderLedStrip extends View {

    public static final int DEFAULT_SEGMENTS = 8;
    /**
     * Current level in the units of minVal..maxVal; setProgress keeps it inside that range.
     */
    private float progress;
    private boolean thinnerLed;
    private int backgroundColour;
    private int activeColour = ContextCompat.getColor(getContext(), R.color.green);
    private int customColour = ContextCompat.getColor(getContext(), R.color.green);
    private int numberSegments = 2;
    /**
     * Band sizes are counted upward from the bottom segment, index 0, and are used only when
     * multiColour is set.
     */
    private int greenSegments = 10;
    private int amberSegments = 5;
    private int redSegments = 5;
    /**
     * onDraw reads only this array's length, so it decides how many segments are drawn; the
     * colours stored in it are not used for painting.
     */
    private int[] coloursArray;
    private boolean multiColour;
    private float minVal;
    private float maxVal = 1;
    private Rect clipBounds;
    private Paint paint;
    private Rect segmentRect;
    /**
     * Gap in pixels between adjacent segments.
     */
    private int segmentSpacing;
    private boolean meter;

    public FaderLedStrip(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    // Read view properties from the XML attributes
    public final void readAttributes(@Nullable AttributeSet attrs) {
        // Set default values
        progress = 0;

        clipBounds = new Rect();
        segmentRect = new Rect();

        // Instantiate the paints
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        // Default unlit colour, replaced below when a custom colour attribute is present.
        backgroundColour = ContextCompat.getColor(getContext(), R.color.light_red);

        // Get the values from the XML attributes
        TypedArray ta = getContext().obtainStyledAttributes(attrs, Styleables.faderLedStrip);

        try {
            // There is a result within the XML atrribtes
            activeColour = ta.getColor(1, ContextCompat.getColor(getContext(), R.color.green));
            // -1 marks the attribute as absent, so any other value switches the unlit colour to
            // light blue.
            customColour = ta.getColor(0, -1);

            if (customColour != -1) backgroundColour = ContextCompat.getColor(getContext(), R.color.lightBlueMeterColor);
            multiColour = ta.getBoolean(3, false);
            meter = ta.getBoolean(2, false);
            // Falls back to the field's initial 2 when the attribute is absent.
            numberSegments = ta.getInteger(7, numberSegments);
            greenSegments = ta.getInt(5, 10);
            amberSegments = ta.getInt(8, 5);
            redSegments = ta.getInt(6, 5);
            thinnerLed = ta.getBoolean(4, false);
        } finally {
            // Recycling in finally releases the TypedArray even if a read throws.
            ta.recycle();
        }

        // Allocated only after numberSegments is known; setNumberSegments later replaces it.
        coloursArray = new int[numberSegments];

        if (multiColour) {
            // Selecting green
            for (int i = 0; i < greenSegments; i++)
                coloursArray[i] = ContextCompat.getColor(getContext(), R.color.green); // green

            // Selecting amber
            for (int i = greenSegments; i < greenSegments + amberSegments; i++)
                coloursArray[i] = ContextCompat.getColor(getContext(), R.color.amber); // amber

            // Selecting red
            for (int i = greenSegments + amberSegments; i < greenSegments + amberSegments + redSegments; i++)
                coloursArray[i] = ContextCompat.getColor(getContext(), R.color.red); // red
        }

        // The dimension is truncated to whole pixels.
        segmentSpacing = (int) getResources().getDimension(R.dimen.volumeBarSpacing);
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Get the render area and height for drawing the volume
        if (clipBounds != null) canvas.getClipBounds(clipBounds);

        int bottom = clipBounds != null ? clipBounds.bottom : 0;
        int height = clipBounds != null ? clipBounds.height() : 0;

        // Example: height 100, 8 segments, spacing 4; the gaps take 7*4=28, leaving 72, so each
        // segment is 9 px. Integer division drops any remainder, which stays empty at the top.
        int adjustedHeight = height - ((coloursArray.length - 1) * segmentSpacing);
        int segmentHeight = adjustedHeight / coloursArray.length;

        // Draw the main bar showing the volume
        for (int i = 0; i < coloursArray.length; i++) {

            // Draw the main volume bar
            float position = (float) (i + 0.5f) / (float) coloursArray.length;

            // Progress is normalised to 0..1 first. Example: range 0..1 with progress 0.5 lights
            // segments 0 to 3, whose centres reach 0.4375; segment 4, centred at 0.5625, stays
            // unlit.
            if (position <= (progress - minVal) / (maxVal - minVal)) {

                if (multiColour) {

                    if (i >= 0 && i < greenSegments) {
                        activeColour = ContextCompat.getColor(getContext(), R.color.green);
                    }

                    else if (i < greenSegments + amberSegments && i >= greenSegments) {
                        activeColour = ContextCompat.getColor(getContext(), R.color.amber);
                    }
                    else if (i < greenSegments + redSegments + amberSegments && i >= amberSegments) {
                        activeColour = ContextCompat.getColor(getContext(), R.color.red);
                    }
                }

                // In multi-colour mode activeColour is overwritten per segment, so the last band
                // colour chosen stays in the field after drawing.
                if (paint != null) paint.setColor(activeColour);
            }

            // Draw the background volume bar
            else {

                // backgroundColour is overwritten the same way, so after a multi-colour meter draw
                // getBackgroundColour returns the last pale band colour used.
                if (meter && multiColour) {
                    if (i >= 0 && i < greenSegments) {
                        backgroundColour = ContextCompat.getColor(getContext(), R.color.light_green);
                    } else if (i < greenSegments + amberSegments && i >= greenSegments) {
                         backgroundColour = ContextCompat.getColor(getContext(), R.color.light_amber);
                    }
                    else if (i < greenSegments + redSegments + amberSegments && i >= amberSegments) {
                        backgroundColour = ContextCompat.getColor(getContext(), R.color.light_red);
                    }
                }

                if (paint != null) paint.setColor(backgroundColour);
            }

            if (segmentRect != null)
                segmentRect.set(clipBounds != null ? clipBounds.left : 0, bottom - segmentHeight, clipBounds != null ? clipBounds.right : 0, bottom);
            if (segmentRect != null && paint != null) canvas.drawRect(segmentRect, paint);

            // Moves the bottom edge up by one segment plus one gap for the next index.
            bottom -= segmentHeight + segmentSpacing;
        }
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions are measured as EXACTLY; with thinnerLed the width becomes the _1sdp
        // dimension instead.
        int resolvedWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.EXACTLY);

        float widthDimen = getResources().getDimension(R.dimen._1sdp);

        if (thinnerLed)
            resolvedWidthMeasureSpec = MeasureSpec.makeMeasureSpec((int) widthDimen, MeasureSpec.EXACTLY);

        super.onMeasure(resolvedWidthMeasureSpec, MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.EXACTLY));
    }

    /**
     * Rebuilds coloursArray so the next draw shows numSegments segments. setNumberOfSegments only
     * changes the value returned by getNumberOfSegments.
     */
    public final void setNumberSegments(int numSegments) {
        coloursArray = new int[numSegments];

        if (multiColour) {
            // Selecting green
            for (int i = 0; i < greenSegments; i++)
                coloursArray[i] = ContextCompat.getColor(getContext(), R.color.green); // green

            // Selecting amber
            for (int i = greenSegments; i < greenSegments + amberSegments; i++)
                coloursArray[i] = ContextCompat.getColor(getContext(), R.color.amber); // amber

            // Selecting red
            for (int i = greenSegments + amberSegments; i < greenSegments + amberSegments + redSegments; i++)
                coloursArray[i] = ContextCompat.getColor(getContext(), R.color.red); // red
        } else {
            for (int i = 0; i < numSegments; i++)
                coloursArray[i] = activeColour;
        }

        // invalidate must run on the UI thread, while setProgress uses postInvalidate so it can be
        // called from other threads.
        invalidate();
    }

    public final void setProgress(float progress) {
        this.progress = Companion.clamp(progress, minVal, maxVal);
        postInvalidate();
    }

    public final int getBackgroundColour() {
        return backgroundColour;
    }

    public final int getNumberOfSegments() {
        return numberSegments;
    }

    public final void setBackgroundColour(int backgroundColour) {
        // Takes effect on the next redraw, because no invalidate is requested here; setMeter and
        // setMultiColor behave the same way.
        this.backgroundColour = backgroundColour;
    }

    public final void setMeter(boolean meter) {
        this.meter = meter;
    }

    public final void setMultiColor(boolean multiColor) {
        // Changing this does not rebuild coloursArray; it affects onDraw's colour choice and later
        // calls to setNumberSegments.
        this.multiColour = multiColor;
    }

    public final void setNumberOfSegments(int numberOfSegments) {
        this.numberSegments = numberOfSegments;
    }

    public final void setThinnerLED(boolean b) {
        // Read in onMeasure, so it applies only at the next layout pass.
        thinnerLed = b;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}

        /**
         * Example: clamp(1.4, 0, 1) gives 1, clamp(-0.2, 0, 1) gives 0, and clamp(0.3, 0, 1) gives
         * 0.3.
         */
        public final float clamp(float val, float min, float max) {
            // If val goes below min -> min
            // If val goes above max -> max
            return Math.max(min, Math.min(val, max));
        }
    }
}
