/*
 * A vertical send-level fader view. It draws a marker scale, four side ticks, a rounded track and
 * a thumb whose height follows value within [minValue, maxValue], then draws its children on top.
 * Vertical pan gestures from GestureRelativeLayout move the value, clamp it, report it to the
 * delegate and refresh a tooltip shown during the drag. External updates through setValueFromDb
 * are ignored while a drag is in progress, so they cannot fight the user's finger.
 * setThumbDrawable must be called before the first draw, because dispatchDraw dereferences
 * thumbDrawable.
 */
package com.pelvenix.mxmix.screens.sends;

import app.ui.helpers.MixerUiHelpersKt;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.utils.GestureRelativeLayout;

import it.sephiroth.android.library.xtooltip.Tooltip;

import app.range.StepRounder;

public final class SendsFader extends GestureRelativeLayout {
    /**
     * Kept within [minValue, maxValue] by every setter and by the pan handler.
     */
    private float value;
    private Paint paint;
    private RectF trackRect;
    private FaderViewDelegate delegate;
    private float smallMarkerHeight;
    private float largeMarkerHeight;
    /**
     * Scratch rectangle reused and reshaped several times within one dispatchDraw; drawMarker and
     * drawTick read its current state.
     */
    private Rect faderBounds;
    private float trackWidth;
    private Drawable thumbDrawable;
    private float seekBarMarkerPadding;
    private float seekBarPadding;
    private float trackCornerRadius;
    private float thumbOffset;
    private float minValue;
    private float maxValue = 1.0F;
    private StepRounder rounder;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; while true, setValueFromDb leaves
     * value alone.
     */
    private boolean isDragging;
    private int accentColour;
    private boolean on = true;
    private View tooltipAnchorView;
    private Tooltip tooltip;
    private TextView tooltipView;
    private int markerColour;
    private int sliderTrackColour;

    @Override
    protected void onTapGesture(final int gestureType, final MotionEvent event) {
        super.onTapGesture(gestureType, event);

        // A tap reports only a release, and only while the fader is switched on and enabled.
        if (on && isEnabled()) {
            if (delegate != null) {
                delegate.onReleased();
            }
        }
    }

    @Override
    protected void onPanGesture(int type, MotionEvent event, float x, float y) {
        super.onPanGesture(type, event, x, y);

        if (!on || !isEnabled()) {
            return;
        }

        // Only DOWN, UP and CANCEL change drag state; every other pan type, such as moves, falls
        // straight through to the value update below, as do these three.
        switch (type) {
            case MotionEvent.ACTION_DOWN:
                isDragging = true;
                showTooltip();
                if (delegate != null) {
                    delegate.onDragStarted();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                dismissTooltip();
                if (delegate != null) {
                    delegate.onDragEnded();
                }
                break;
        }

        // maxValue cancels out after the multiplication below, so the step is 1.4 * y / height.
        // For example, a view 1000 px tall and y = 100 moves value by 0.14, or by about 0.093 with
        // the finer-slider setting.
        float change = y * 1.4F / ((float) getMeasuredHeight() * maxValue);

        if (MixerUiHelpersKt.isFinerSliderEnabled(getContext())) {
            change *= 2.0F / 3.0F;
        }

        // The clamp keeps a long drag from running past either end of the range.
        value = MixerUiHelpersKt.clamp(value + (change * maxValue), minValue, maxValue);

        if (delegate != null) {
            delegate.onValueChanged(value);
        }

        updateTooltipText();
        postInvalidate();
    }

    @Override
    protected void onDoubleTap2(final int gestureType, final MotionEvent event) {
        if (delegate != null) {
            // Only the delegate is told; the field value is unchanged, so the thumb moves once
            // setValueFromDb feeds a value back.
            delegate.onValueChanged((0.75F));
        }
        super.onDoubleTap2(gestureType, event);
    }

    public SendsFader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public interface FaderViewDelegate {
        public void onValueChanged(float value);

        public void onDragStarted();

        public void onDragEnded();

        public void onReleased();
    }

    /**
     * The inflated layout supplies tooltipAnchorView. Large screens use fixed dp paddings instead
     * of the dimension resources.
     */
    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.layout_fader_custom_view, this);

        tooltipAnchorView = findViewById(R.id.tooltipAnchorView);

        value = (0.0F);
        faderBounds = new Rect();
        trackRect = new RectF();
        paint = new Paint();
        trackWidth = getResources().getDimension(R.dimen.faderViewTrackWidth);
        largeMarkerHeight = getResources().getDimension(R.dimen.faderViewLargeMarkerHeight);
        smallMarkerHeight = getResources().getDimension(R.dimen.faderViewSmallMarkerHeight);
        trackCornerRadius = getResources().getDimension(R.dimen.faderViewTrackCornerRadius);

        if (MixerUiHelpersKt.isLargeScreen(getContext())) {
            seekBarPadding = dpToPx(24);
        } else {
            seekBarPadding = getResources().getDimension(R.dimen.faderViewSeekBarPadding);
        }
        thumbOffset = getResources().getDimension(R.dimen.faderViewThumbOffset);

        if (MixerUiHelpersKt.isLargeScreen(getContext())) {
            seekBarMarkerPadding = dpToPx(34);
        } else {
            seekBarMarkerPadding = getResources().getDimension(R.dimen.faderViewSeekBarMarkerPadding);
        }

        sliderTrackColour = getResources().getColor(R.color.black);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // markers beside the track
        canvas.getClipBounds(faderBounds);
        faderBounds.top += (int) seekBarMarkerPadding;
        faderBounds.bottom -= (int) seekBarMarkerPadding;
        // There are 41 markers for 40 equal intervals; i = 0, 5, …, 40 gives 9 large white
        // markers, and i = 20 lands at the vertical middle.
        int markers = 40 + 1;

        for (int i = 0; i < markers; i++) {
            float y = faderBounds.top + (faderBounds.height() * (i / 40.0F));
            // Subtracting half the marker height centres each bar on its y position.
            float offset = i % 5 == 0 ? largeMarkerHeight / 2.0F : smallMarkerHeight / 2.0F;
            boolean large = i % 5 == 0;
            drawMarker(canvas, y - offset, large);
        }

        paint.setColor(getResources().getColor(R.color.faderDarkBorders));

        // The ticks cover 15% to 22.5% and 27.5% to 35% of the marker area, one right and one left
        // for each span. getStrokeWidth returns what the previous drawTick left, smallMarkerHeight
        // + 1, except for the first tick of the first frame, when the new Paint still has width 0.
        float startTickY = faderBounds.top + (faderBounds.height() * 0.15F)
                - paint.getStrokeWidth();
        float endTickY = faderBounds.top + (faderBounds.height() * 0.225F)
                - (paint.getStrokeWidth() / 2);
        drawTick(canvas, startTickY, endTickY, true);

        startTickY = faderBounds.top + (faderBounds.height() * 0.150F) - paint.getStrokeWidth();
        endTickY = faderBounds.top + (faderBounds.height() * 0.225F)
                + (paint.getStrokeWidth() / 2);
        drawTick(canvas, startTickY, endTickY, false);

        startTickY = faderBounds.top + (faderBounds.height() * 0.275F) - paint.getStrokeWidth();
        endTickY = faderBounds.top + (faderBounds.height() * 0.350F)
                + (paint.getStrokeWidth() / 2);
        drawTick(canvas, startTickY, endTickY, true);

        startTickY = faderBounds.top + (faderBounds.height() * 0.275F) - paint.getStrokeWidth();
        endTickY = faderBounds.top + (faderBounds.height() * 0.350F) + (paint.getStrokeWidth());
        drawTick(canvas, startTickY, endTickY, false);

        // custom slider track
        paint.setColor(sliderTrackColour);
        // The clip bounds are re-read because faderBounds was shrunk by the marker padding; the
        // track uses seekBarPadding instead.
        canvas.getClipBounds(faderBounds);
        faderBounds.top += (int) seekBarPadding;
        faderBounds.bottom -= (int) seekBarPadding;
        trackRect.set(
                faderBounds.centerX() - trackWidth / 2.0F, faderBounds.top,
                faderBounds.centerX() + trackWidth / 2.0F, faderBounds.bottom);
        float trackCorner = trackCornerRadius;
        canvas.drawRoundRect(trackRect, trackCorner, trackCorner, paint);

        // draw thumb
        float thumbWidth = getMeasuredWidth() * 0.6F / 2;
        if (thumbWidth < thumbDrawable.getIntrinsicWidth() / 2.0F) {
            thumbWidth = thumbDrawable.getIntrinsicWidth() / 2.0F;
        }
        if (thumbWidth < thumbDrawable.getIntrinsicWidth() / 2.0F) {
            thumbWidth = thumbDrawable.getIntrinsicWidth() / 2.0F;
        }
        // Keeps the drawable's aspect ratio. A 40x80 drawable in a 200 px wide view gives a
        // half-width of 60 and a half-height of 120, so the thumb is drawn 120x240.
        float thumbHeight =
                (thumbDrawable.getIntrinsicHeight() * thumbWidth) / thumbDrawable.getIntrinsicWidth();
        faderBounds.top += (int) thumbOffset;
        faderBounds.bottom -= (int) thumbOffset;
        // value = minValue puts the thumb at the bottom and maxValue at the top. With range 0..1,
        // value 0.25, height 400 and top 50, the result is 400 - 100 + 50 = 350.
        float thumbBottomY = faderBounds.height()
                - ((value - minValue) / (maxValue - minValue)) * faderBounds.height()
                + faderBounds.top;
        // The bounds extend by thumbHeight above and below thumbBottomY, so the thumb is centred
        // on that y.
        thumbDrawable.setBounds(
                (int) (faderBounds.centerX() - thumbWidth),
                (int) (thumbBottomY - thumbHeight),
                (int) (faderBounds.centerX() + thumbWidth),
                (int) (thumbBottomY + thumbHeight));
        thumbDrawable.draw(canvas);

        // draw children
        super.dispatchDraw(canvas);
    }

    /**
     * Draws two bars from the view edges to 1.5 track widths from the centre, leaving a gap around
     * the track. It relies on faderBounds still holding the marker-padded bounds.
     */
    private void drawMarker(Canvas canvas, float startTickY, boolean isLarge) {
        float heightVal;

        if (isLarge) {
            paint.setColor(getResources().getColor(R.color.white));
            heightVal = largeMarkerHeight;
        } else {
            paint.setColor(getResources().getColor(R.color.faderDarkBorders));
            heightVal = smallMarkerHeight;
        }

        float endTickY = startTickY + heightVal;

        canvas.drawRect(
                faderBounds.left,
                startTickY,
                faderBounds.centerX() - (1.5F * trackWidth),
                endTickY,
                paint);
        canvas.drawRect(
                faderBounds.centerX() + (1.5F * trackWidth),
                startTickY,
                faderBounds.right,
                endTickY,
                paint);
    }

    private void drawTick(Canvas canvas, float startTickY, float endTickY, boolean isRight) {
        Path tick = new Path();
        float off = isRight ? faderBounds.centerX() + 1.5F * trackWidth : faderBounds.centerX() - 1.5F * trackWidth;
        tick.moveTo(off - 10, startTickY);
        tick.cubicTo(off, (startTickY + endTickY) / 2, off, (startTickY + endTickY) / 2,
                off - 10, endTickY);

        if (paint != null) {
            paint.setStyle(Paint.Style.STROKE);
        }
        if (paint != null) {
            paint.setStrokeWidth(smallMarkerHeight + 1);
        }
        if (paint != null) {
            paint.setColor(markerColour);
        }
        canvas.drawLine(off, startTickY, off, endTickY, paint);
        if (paint != null) {
            paint.setStyle(Paint.Style.FILL);
        }
    }

    private void dismissTooltip() {
        if (tooltip != null && tooltip.isShowing()) {
            if (tooltip != null) {
                tooltip.dismiss();
            }
        }
    }

    /**
     * Runs only when decibel display is enabled, and builds a new TextView and Tooltip on each
     * drag start.
     */
    private void showTooltip() {
        if (MixerUiHelpersKt.isDecibelDisplayEnabled(getContext())) {
            tooltipView = new TextView(getContext());

            Drawable background = getResources().getDrawable(R.drawable.background_rounded_black);
            // A LightingColorFilter that multiplies by white keeps the background's colour and
            // adds accentColour on top.
            background.setColorFilter(new LightingColorFilter(
                    getResources().getColor(R.color.white),
                    accentColour));

            if (tooltipView != null) {
                tooltipView.setBackground(background);
            }
            if (tooltipView != null) {
                tooltipView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            }
            if (tooltipView != null) {
                tooltipView.setGravity(Gravity.CENTER);
            }
            // The text is set before the tooltip is shown, so it opens with the current value.
            updateTooltipText();

            Tooltip.Builder builder = new Tooltip.Builder(getContext())
                    .maxWidth((int) dpToPx(55))
                    .anchor(tooltipAnchorView, 0, 0, false)
                    .contentView(tooltipView)
                    .arrow(true);

            tooltip = builder.create();
            if (tooltip != null) {
                tooltip.show(tooltipAnchorView, Tooltip.Gravity.TOP, true);
            }
        }
    }

    /**
     * Does nothing until showTooltip has created tooltipView. The label comes from the rounder
     * last passed to setValueFromDb.
     */
    private void updateTooltipText() {
        if (tooltipView != null && tooltipView != null) {
            if (tooltipView != null) {
                tooltipView.setText(String.valueOf(rounder != null ? rounder.label(value) : null));
            }
        }
    }

    /**
     * Uses the system display metrics, not the view's own resources.
     */
    public final float dpToPx(Number number) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, number.floatValue(),
                Resources.getSystem().getDisplayMetrics());
    }

    public final void setValueFromDb(float dbValue, StepRounder dbConverterBase) {
        // The rounder is stored even during a drag, so tooltip labels use the latest converter.
        this.rounder = dbConverterBase;

        if (isDragging) {
            return;
        }

        this.value = MixerUiHelpersKt.clamp(dbValue, minValue, maxValue);
        this.postInvalidate();
    }

    /**
     * The current value is re-clamped, so narrowing the range can move the thumb.
     */
    public final void setRange(float minValue, float maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        value = MixerUiHelpersKt.clamp(value, minValue, maxValue);

        postInvalidate();
    }

    /**
     * Takes a drawable resource id; this call is needed before the view first draws.
     */
    public final void setThumbDrawable(int thumbDrawable) {
        this.thumbDrawable = getResources().getDrawable(thumbDrawable);
        postInvalidate();
    }

    /**
     * Used by drawTick for the tick strokes; it stays 0 until set, and the view is not redrawn
     * here.
     */
    public final void setMarkerColour(int markerColour) {
        this.markerColour = markerColour;
    }

    public final float getValue() {
        return value;
    }

    /**
     * Read only when the next tooltip is built, in showTooltip.
     */
    public final void setAccentColour(int accentColour) {
        this.accentColour = accentColour;
    }

    public final void setDelegate(FaderViewDelegate faderViewDelegate) {
        delegate = faderViewDelegate;
    }

    /**
     * While off, pan and tap gestures are ignored.
     */
    public final void setOn(boolean on) {
        this.on = on;
    }

    /**
     * Applied at the next draw; no invalidate is posted here.
     */
    public final void setSliderTrackColor(int sliderTrackColor) {
        this.sliderTrackColour = sliderTrackColor;
    }
}
