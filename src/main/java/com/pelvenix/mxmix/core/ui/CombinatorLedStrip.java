/*
 * Draws a vertical strip of equal rectangular segments stacked upward from the bottom edge. Lit
 * segments follow a progress value clamped to minValue..maxValue. initAttributes reads the styled
 * attributes and sizes the segment array. onDraw splits the clip height into segments separated by
 * segmentSpacing and picks a lit or unlit colour for each segment according to the LedType. onDraw
 * reads only the array's length, never its contents. setNumberSegments rebuilds the array and so
 * changes how many segments are drawn. setNumberOfSegments only changes the count used by the
 * SINGLE and TOP_BOTTOM rules.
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

public class CombinatorLedStrip extends View {

    private Rect clipBounds;
    private Rect segmentRect;
    private Paint paint;
    private float progress = 0.0F;
    private float minValue;
    private float maxValue = 1.0F;

    private int backgroundColour;
    /**
     * Field initialisers run after the View constructor, so getContext() is already available
     * here.
     */
    private int ledColour = ContextCompat.getColor(getContext(),
            R.color.green);
    private int meterColour = ContextCompat.getColor(getContext(),
            R.color.green);
    private int numberOfSegments = 2;
    private int greenSegments = 10;
    private int amberSegments = 5;
    private int redSegments = 5;
    private int[] coloursArray;
    private int segmentSpacing;
    private boolean multiColor;
    /**
     * startIndex is a fraction of the strip, read only by the TOP_BOTTOM rule.
     */
    private float startIndex;
    private boolean meter;
    private LedType combinatorLedType = LedType.NORMAL;
    private boolean thinnerLed;

    /**
     * NORMAL fills segments in proportion to progress, SINGLE lights one segment, and TOP_BOTTOM
     * lights a range and rotates the view by 180 degrees.
     */
    public enum LedType {NORMAL, SINGLE, TOP_BOTTOM}

    public CombinatorLedStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    /**
     * Creates the paint and the reusable rects, then applies the XML attributes; it is called from
     * the constructor.
     */
    public final void initAttributes(AttributeSet attrs) {
        progress = 0.0f;
        clipBounds = new Rect();
        segmentRect = new Rect();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        backgroundColour = ContextCompat.getColor(getContext(),
                R.color.light_red);
        // The numeric indexes passed to the getters below are positions in
        // Styleables.CombinatorLedStrip.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleables.CombinatorLedStrip);
        try {
            ledColour = typedArray.getColor(
                    1,
                    ContextCompat.getColor(getContext(),
                            R.color.green));
            // -1 stands for "attribute absent"; any other meter colour switches the unlit colour
            // to the light blue meter colour.
            meterColour = typedArray.getColor(
                    0, -1);
            if (meterColour != -1) {
                backgroundColour = ContextCompat.getColor(getContext(),
                        R.color.lightBlueMeterColor);
            }
            multiColor = typedArray.getBoolean(3, false);
            meter = typedArray.getBoolean(2, false);
            numberOfSegments = typedArray
                    .getInteger(7, numberOfSegments);
            greenSegments = typedArray.getInt(5, 10);
            amberSegments = typedArray.getInt(8, 5);
            redSegments = typedArray.getInt(6, 5);
            thinnerLed = typedArray.getBoolean(4, false);
        } finally {
            typedArray.recycle();
        }

        // In multi-colour mode the green, amber and red counts must add up to no more than
        // numberOfSegments. Otherwise the loops write past the array and throw.
        coloursArray = new int[numberOfSegments];
        if (multiColor) {
            for (int i = 0; i < greenSegments; i++) {
                coloursArray[i] = ContextCompat.getColor(getContext(),
                        R.color.green);
            }
            for (int i = greenSegments; i < greenSegments + amberSegments; i++) {
                coloursArray[i] = ContextCompat.getColor(getContext(),
                        R.color.amber);
            }
            for (int i = greenSegments + amberSegments; i < greenSegments + amberSegments
                    + redSegments; i++) {
                coloursArray[i] = ContextCompat.getColor(getContext(),
                        R.color.red);
            }
        }
        // The spacing dimension is truncated to whole pixels.
        segmentSpacing = (int) getResources().getDimension(
                R.dimen.volumeBarSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (clipBounds != null) {
            canvas.getClipBounds(clipBounds);
        }
        int clipBottomLeft = clipBounds == null ? 0 : clipBounds.bottom;
        int height = clipBounds == null ? 0 : clipBounds.height();
        // For example, a height of 200 px with 20 segments and spacing 2 leaves 200 - 38 = 162 px.
        // Integer division then gives segments of 8 px, and the leftover 2 px stay empty at the
        // top.
        int availableHeightForSegments = height
                - (((coloursArray.length - 1) * segmentSpacing));
        int segmentHeight = availableHeightForSegments / coloursArray.length;

        for (int i = 0; i < coloursArray.length; i++) {
            // A segment is lit when its midpoint fraction (i + 0.5) / n is at most the normalised
            // progress. For example, with n = 20 and progress 0.5 in 0..1, segments 0 to 9 are
            // lit.
            boolean segmentLit = (i + .5f) / coloursArray.length <= (progress - minValue) / (maxValue - minValue);
            if (combinatorLedType == LedType.NORMAL) {
                segmentLit = (i + .5f) / coloursArray.length <= (progress - minValue) / (maxValue - minValue);
                // Each branch sets the rotation again on every segment, so a change of LedType
                // also resets the view's rotation.
                setRotation(0f);
            } else if (combinatorLedType == LedType.SINGLE) {
                // Only segment (int)(numberOfSegments * progress) is lit; for example, 10 segments
                // at progress 0.35 lights index 3. At progress 1 the index equals the count, so no
                // segment is lit.
                segmentLit = i == (int) (numberOfSegments * progress);
                setRotation(0f);
            } else if (combinatorLedType == LedType.TOP_BOTTOM) {
                // For example, with startIndex 0.25 and 20 segments the range starts at (int)(0.75
                // * 20) = 15. Progress 0.5 adds (int)(0.5 * 5) = 2, which lights segments 15 to
                // 17. At progress 0 segment 15 is still lit.
                int ledStartType = (int) ((1.0 - startIndex) * numberOfSegments);
                segmentLit = i >= ledStartType && i <= ledStartType + (int) (progress * (numberOfSegments - ledStartType));
                setRotation(180f);
            }
            //Get color to draw (if this column is in progress,
            //choose a lit color, otherwise an unlit one)
            if (segmentLit) {
                if (multiColor) {
                    // The band colour is written into ledColour itself, so ledColour keeps the
                    // last band drawn. Indexes beyond all three bands reuse the colour of the
                    // previous lit segment.
                    if (i >= 0 && i < greenSegments) {
                        ledColour = ContextCompat.getColor(getContext(),
                                R.color.green);
                    } else if (i >= greenSegments
                            && i < greenSegments + amberSegments) {
                        ledColour = ContextCompat.getColor(getContext(),
                                R.color.amber);
                    } else if (i >= greenSegments + amberSegments
                            && i < greenSegments + redSegments + amberSegments) {
                        ledColour = ContextCompat.getColor(getContext(),
                                R.color.red);
                    }
                }
                paint.setColor(ledColour);
            } else {
                // Pastel band colours are used for unlit segments only when both meter and
                // multiColor are set. They overwrite backgroundColour, which getBackgroundColour
                // then reports.
                if (meter && multiColor) {
                    if (i >= 0 && i < greenSegments) {
                        backgroundColour = ContextCompat.getColor(getContext(),
                                R.color.light_green);
                    } else if (i >= greenSegments
                            && i < greenSegments + amberSegments) {
                        backgroundColour = ContextCompat.getColor(getContext(),
                                R.color.light_amber);
                    } else if (i >= greenSegments + amberSegments
                            && i < greenSegments + redSegments + amberSegments) {
                        backgroundColour = ContextCompat.getColor(getContext(),
                                R.color.light_red);
                    }
                }
                paint.setColor(backgroundColour);
            }
            // Each segment spans the full clip width, with its bottom edge at the current running
            // position.
            segmentRect.set(clipBounds == null ? 0 : clipBounds.left,
                    clipBottomLeft - segmentHeight,
                    clipBounds == null ? 0 : clipBounds.right,
                    clipBottomLeft);
            canvas.drawRect(segmentRect, paint);
            // Moving the bottom edge up by one segment plus the spacing stacks the next segment
            // above this one.
            clipBottomLeft -= segmentHeight + segmentSpacing;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float leftPaddingToCenter = getResources().getDimension(R.dimen._1sdp);
        if (thinnerLed) {
            // With thinnerLed set, the width is forced to exactly the _1sdp dimension in pixels.
            super.onMeasure(MeasureSpec.makeMeasureSpec((int) leftPaddingToCenter,
                            MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(heightMeasureSpec,
                            MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(MeasureSpec.makeMeasureSpec(widthMeasureSpec,
                            MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(heightMeasureSpec,
                            MeasureSpec.EXACTLY));
        }
    }

    /**
     * clamp returns min when min is greater than max; for example, clamp(1.3, 0, 1) gives 1.
     */
    public static final class Clamper {
        private Clamper() {
        }

        public final float clamp(float val, float min, float max) {
            return Math.max(min, Math.min(val, max));
        }
    }

    /**
     * One stateless instance is shared by all strips.
     */
    public final static Clamper CLAMPER = new Clamper();

    public final int getBackgroundColour() {
        return backgroundColour;
    }

    public final LedType getCombinatorLEDType() {
        return combinatorLedType;
    }

    public final int getNumberOfSegments() {
        return numberOfSegments;
    }

    public final float getStartIndex() {
        return startIndex;
    }

    public final void setBackgroundColour(int backgroundColour) {
        this.backgroundColour = backgroundColour;
    }

    public final void setCombinatorLEDType(LedType combinatorLEDType) {
        this.combinatorLedType = combinatorLEDType;
    }

    public final void setMeter(boolean meter) {
        this.meter = meter;
    }

    /**
     * Set multi colour
     *
     * @param multiColour set whether the led is to be multi coloured or not
     */
    public final void setMultiColor(boolean multiColour) {
        this.multiColor = multiColour;
    }

    /**
     * Neither the segment array nor the display is updated here; call setNumberSegments to change
     * how many segments are drawn.
     */
    public final void setNumberOfSegments(int numberOfSegments) {
        this.numberOfSegments = numberOfSegments;
    }

    public final void setStartIndex(float startIndex) {
        this.startIndex = startIndex;
    }

    public final void setThinnerLED(boolean thinnerLed) {
        this.thinnerLed = thinnerLed;
    }

    /**
     * This changes the unlit colour (backgroundColour) and redraws the strip.
     */
    public final void setLedColor(int colour) {
        backgroundColour = colour;
        invalidate();
    }

    /**
     * A null value leaves the current start index unchanged. The strip is not redrawn either way.
     */
    public final void setLedStartIndex(Float startIndex) {
        if (startIndex != null) {
            this.startIndex = startIndex.floatValue();
        }
    }

    public final void setLedType(LedType ledType) {
        combinatorLedType = ledType;
        invalidate();
    }

    /**
     * Rebuilds the array with one entry per LED; in multi-colour mode the band counts must fit
     * within leds. numberOfSegments is not updated, so SINGLE and TOP_BOTTOM keep the old count.
     */
    public final void setNumberSegments(int leds) {
        int k;
        coloursArray = new int[leds];
        if (multiColor) {
            k = 0;
            for (int i = k; i < greenSegments; ++i) {
                coloursArray[i] = ContextCompat.getColor(getContext(), R.color.green);
            }
            // The assignment k = greenSegments makes the amber band start right after the green
            // band.
            for (int i = k = greenSegments; i < k + amberSegments; ++i) {
                coloursArray[i] = ContextCompat.getColor(getContext(), R.color.amber);
            }
            for (int i = greenSegments + amberSegments; i < greenSegments + amberSegments + redSegments; ++i) {
                coloursArray[i] = ContextCompat.getColor(getContext(), R.color.red);
            }

        } else {
            for (k = 0; k < leds; ++k) {
                coloursArray[k] = ledColour;
            }
        }
        invalidate();
    }

    public final void setProgress(final float progress) {
        // postInvalidate can be called from any thread, so progress may be set off the UI thread.
        this.progress = CLAMPER.clamp(progress, minValue, maxValue);
        postInvalidate();
    }

}
