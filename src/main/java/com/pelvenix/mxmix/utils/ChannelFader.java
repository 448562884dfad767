/*
 * Draws a vertical fader and turns pan and tap gestures into a clamped value. The drawing shows
 * tick marks, two outlined bands on each side of a rounded track, and a thumb placed by that
 * value. An outside value arrives through setDisplayValue, and a drag changes it in onPanGesture.
 * Both clamp it to minValue..maxValue and redraw with postInvalidate; only the gesture paths
 * report to the FaderListener delegate. A tooltip labelled by the StepRounder is built in
 * showTooltip, refreshed in updateTooltip and removed in dismissTooltip, and hideRunnable on a
 * main-thread Handler removes it after a delay. The shared firstTime and isTouching flags decide
 * when an outside update may show the tooltip, and setThumbDrawable must run before the first
 * draw.
 */
package com.pelvenix.mxmix.utils;

import app.ui.helpers.MixerUiHelpersKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvenix.mxmix.R;

import it.sephiroth.android.library.xtooltip.Tooltip;

import kotlin.jvm.internal.Intrinsics;

import app.range.StepRounder;

public final class ChannelFader extends GestureRelativeLayout {
    private Drawable thumbDrawable;
    /**
     * Scratch rectangle reused throughout each dispatchDraw: it is refilled from the canvas clip
     * bounds and then inset several times, so its contents are only meaningful at the point in the
     * draw where they are read.
     */
    private Rect faderBounds;
    private RectF trackRect;
    private Paint paint;
    private float minValue;
    private float maxValue;
    /**
     * Current position, kept inside minValue..maxValue (0 to 1 by default) by every writer except
     * initViews, which sets it to 0.
     */
    private float value;
    private float markerPadding;
    private float verticalPadding;
    private float thumbOffset;
    private float trackWidth;
    private float largeMarkerHeight;
    private float smallMarkerHeight;
    private float trackCornerRadius;
    private int sliderTrackColour;
    private int markerColour;
    private int accentColour;
    private boolean enabled;
    /**
     * While true, outside updates in setDisplayValue only push back the hide timer and never show
     * the tooltip; a release sets it and the hide timer clears it.
     */
    private boolean firstTime;
    /**
     * True between a pan start and its release; while set, setDisplayValue leaves value untouched,
     * so an outside update cannot fight the drag.
     */
    private boolean isTouching;
    private View tooltipAnchorView;
    private TextView tooltipView;
    /**
     * Supplies the tooltip label; it stays null until setDisplayValue first runs, and until then
     * the label text is the string "null".
     */
    private StepRounder stepRounder;
    private FaderListener delegate;
    private Tooltip tooltip;
    /**
     * Delay used by setDisplayValue before hideRunnable fires; a pan release uses a fixed 1000 ms
     * instead.
     */
    private long hideDelayMs;
    private Handler handler;
    /**
     * SharedPreferences file read by setDisplayValue for its "on_config_page" entry.
     */
    private final String prefsName;
    private SharedPreferences prefs;
    /**
     * One shared instance, so removeCallbacks in setDisplayValue and onPanGesture cancels earlier
     * posts of the same object before posting it again.
     */
    private Runnable hideRunnable;

    public ChannelFader(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.enabled = true;
        this.firstTime = true;
        this.maxValue = 1.0f;
        this.hideDelayMs = 500L;
        // Set up Handler to post on the main Looper
        this.handler = new Handler(Looper.getMainLooper());
        this.prefsName = "copypastesharedpreference";
        // Initialize the hideRunnable once
        this.hideRunnable = () -> onHideDelayElapsed(this);
        initViews(attrs);
    }

    /**
     * Paints one scale tick as two bars, one on each side of the track, leaving the middle clear.
     * Large ticks are white and small ticks use the dark border colour. The bars use the paint's
     * current style, which drawBracket leaves as FILL.
     */
    private void drawMarker(Canvas canvas, float top, boolean isLarge) {
        if (isLarge) {
            Paint paint2 = this.paint;
            Intrinsics.checkNotNull(paint2);
            paint2.setColor(getResources().getColor(R.color.white));
        } else {
            Paint paint3 = this.paint;
            Intrinsics.checkNotNull(paint3);
            paint3.setColor(getResources().getColor(R.color.faderDarkBorders));
        }
        // The bar's top is passed in already centred by dispatchDraw, so the height picked here
        // sets the bottom edge.
        float height = isLarge ? this.largeMarkerHeight : this.smallMarkerHeight;

        // Left side
        Rect rect = this.faderBounds;
        if (rect == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
            rect = null;
        }
        float left = rect.left;
        Rect rect2 = this.faderBounds;
        if (rect2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
            rect2 = null;
        }
        // The gap around the track is 3 × trackWidth wide; with trackWidth 8 px and centerX 100,
        // the left bar ends at 88 and the right bar starts at 112.
        float right = rect2.centerX() - 1.5f * this.trackWidth;
        float bottom = top + height;
        Paint paint1 = this.paint;
        Intrinsics.checkNotNull(paint1);
        canvas.drawRect(left, top, right, bottom, paint1);

        // Right side
        Rect rect3 = this.faderBounds;
        if (rect3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
            rect3 = null;
        }
        float left2 = rect3.centerX() + 1.5f * this.trackWidth;
        Rect rect4 = this.faderBounds;
        if (rect4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
            rect4 = null;
        }
        float f2 = rect4.right;
        Paint paint4 = this.paint;
        Intrinsics.checkNotNull(paint4);
        canvas.drawRect(left2, top, f2, bottom, paint4);
    }

    /**
     * Draws a vertical stroke in markerColour beside the track from y1 to y2, on the right or left
     * side of the track depending on isRightSide.
     */
    private void drawBracket(Canvas canvas, float y1, float y2, boolean isRightSide) {
        Path path = new Path();

        float xStart = 0;
        float xControl = 0;

        if (isRightSide) {
            Rect rect = this.faderBounds;
            if (rect == null) {
                Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
                rect = null;
            }
            xStart = rect.centerX() + 1.5f * this.trackWidth;
            xControl = xStart;
        } else {
            Rect rect = this.faderBounds;
            if (rect == null) {
                Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
                rect = null;
            }
            xStart = rect.centerX() - 1.5f * this.trackWidth;
            xControl = xStart;
        }

        // Start from top
        path.moveTo(xStart - 10, y1);

        // Curve back to the start column, pulled towards xControl at the vertical midpoint
        float controlY = (y1 + y2) / 2;

        // Create curved line
        path.cubicTo(xControl, controlY, xControl, controlY, xStart - 10, y2);

        if(paint != null) {
            paint.setStyle(Paint.Style.STROKE);
        }
        if(paint != null) {
            // This width stays on the shared paint, so strokeWidth reads later in dispatchDraw
            // return smallMarkerHeight + 1 instead of the caps' 2.5.
            paint.setStrokeWidth(this.smallMarkerHeight + 1);
        }

        if(paint != null) {
            paint.setColor(this.markerColour);
        }

        Paint paint = this.paint;
        Intrinsics.checkNotNull(paint);
        // xControl equals xStart on both branches, so this line is vertical at xStart.
        canvas.drawLine(xStart, y1, xControl, y2, paint);
        if(paint != null) {
            // Restores FILL so the track and the next frame's ticks are painted as filled shapes.
            paint.setStyle(Paint.Style.FILL);
        }
    }



    /**
     * Clearing the field lets showTooltip and setDisplayValue treat the tooltip as absent and
     * build a fresh one next time.
     */
    private void dismissTooltip() {
        Tooltip tooltip2 = this.tooltip;
        if (tooltip2 != null) {
            tooltip2.dismiss();
        }
        Tooltip tooltip3 = this.tooltip;
        if (tooltip3 != null) {
            if (tooltip3 != null) {
                tooltip3.dismiss();
            }
            this.tooltip = null;
        }
    }

    /**
     * Inflates the child layout into this view and reads sizes and the default track colour;
     * thumbDrawable is not set here.
     */
    private void initViews(AttributeSet attributeSet) {
        inflate(getContext(), R.layout.layout_fader_custom_view, this);
        this.tooltipAnchorView = findViewById(R.id.tooltipAnchorView);
        this.value = 0.0f;
        this.faderBounds = new Rect();
        this.trackRect = new RectF();
        this.paint = new Paint();
        this.trackWidth = getResources().getDimension(R.dimen.faderViewTrackWidth);
        this.largeMarkerHeight = getResources().getDimension(R.dimen.faderViewLargeMarkerHeight);
        this.smallMarkerHeight = getResources().getDimension(R.dimen.faderViewSmallMarkerHeight);
        this.trackCornerRadius = getResources().getDimension(R.dimen.faderViewTrackCornerRadius);
        // On a large screen the insets are fixed at 24 dp and 34 dp and are converted with the
        // system display density instead of the dimension resources.
        this.verticalPadding = MixerUiHelpersKt.isLargeScreen(getContext()) ? dpToPx(24) : getResources().getDimension(R.dimen.faderViewSeekBarPadding);
        this.thumbOffset = getResources().getDimension(R.dimen.faderViewThumbOffset);
        // The boxed Integer is passed as a Number to dpToPx.
        this.markerPadding = MixerUiHelpersKt.isLargeScreen(getContext()) ? dpToPx((Integer) 34) : getResources().getDimension(R.dimen.faderViewSeekBarMarkerPadding);
        this.sliderTrackColour = getResources().getColor(R.color.black);
    }

    /**
     * Does nothing until showTooltip has created tooltipView, which happens only when the decibel
     * display setting is on. Otherwise it re-shows the current tooltip above the anchor and sets
     * its text to the label for value.
     */
    private final void updateTooltip() {
        if (this.tooltipView != null) {
            Tooltip tooltip2 = this.tooltip;
            if (tooltip2 != null) {
                tooltip2.show(this.tooltipAnchorView, Tooltip.Gravity.TOP, true);
            }
            Tooltip tooltip3 = this.tooltip;
            if (tooltip3 != null) {
                StepRounder stepRounder2 = this.stepRounder;
                // String.valueOf turns a missing StepRounder into the text "null".
                tooltip3.update(String.valueOf(stepRounder2 != null ? stepRounder2.label(this.value) : null));
            }
        }
    }

    /**
     * Builds a new tooltip anchored to tooltipAnchorView, but only when the decibel display
     * setting is on. The new tooltip is not displayed here; both callers call updateTooltip right
     * afterwards, and that call shows it.
     */
    private void showTooltip() {
        if (MixerUiHelpersKt.isDecibelDisplayEnabled(getContext())) {
            Context context = getContext();
            this.tooltipView = new TextView(context);
            Drawable background = this.getResources().getDrawable(R.drawable.background_rounded_black);
            int white = this.getResources().getColor(R.color.white);
            int accentColour = this.accentColour;
            // The filter multiplies by white, which keeps the drawable's colour, then adds the
            // accent; a black pixel (0,0,0) therefore comes out as the accent colour itself.
            background.setColorFilter(new LightingColorFilter(white, accentColour));

            TextView textView = this.tooltipView;
            if (textView != null) textView.setBackground(background);
            TextView textView2 = tooltipView;
            if (textView2 != null) {
                textView2.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            }
            updateTooltip();
            getResources().getDisplayMetrics();

            Tooltip tooltip2 = this.tooltip;
            if (tooltip2 != null) {
                tooltip2.dismiss();
            }
            // Any earlier tooltip is dismissed and dropped first, so at most one tooltip is kept
            // in the field.
            this.tooltip = null;
            Tooltip.Builder builder = new Tooltip.Builder(getContext());
            View view = this.tooltipAnchorView;
            Intrinsics.checkNotNull(view);
            Tooltip.Builder anchoredBuilder = builder.anchor(view, 0, 0, false);

            StepRounder stepRounder2 = this.stepRounder;
            // The label uses the value and StepRounder as they are now, which in setDisplayValue
            // are still the previous ones; the later updateTooltip call replaces the text.
            Tooltip build = anchoredBuilder.text(String.valueOf(stepRounder2 != null ? stepRounder2.label(this.value) : null)).arrow(true).showDuration(1500L).overlay(false).create();
            this.tooltip = build;
            if (build != null) {
                // The show, hide and failure callbacks are shared singletons that only check their
                // argument.
                Tooltip onShowListener = build.doOnShown(TooltipOnShowAction.INSTANCE);
                if (onShowListener != null) {
                    Tooltip onHideListener = onShowListener.doOnHidden(TooltipOnHideAction.INSTANCE);
                    if (onHideListener != null) {
                        onHideListener.doOnFailure(TooltipOnClickAction.INSTANCE);
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread via handler. It removes the tooltip and ends the quiet period, so
     * later outside updates may show the tooltip again.
     */
    private static final void onHideDelayElapsed(ChannelFader channelFader) {
        Intrinsics.checkNotNullParameter(channelFader, "this$0");
        channelFader.dismissTooltip();
        channelFader.firstTime = false;
    }

    /**
     * Draws the whole fader before its children, in this order: ticks, caps, brackets, track and
     * thumb. Each part re-derives faderBounds from the clip bounds.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Rect rect = this.faderBounds;
        if (rect == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
            rect = null;
        }
        // Resets faderBounds to the visible area; everything below is measured from this
        // rectangle.
        canvas.getClipBounds(rect);
        Rect rect2 = this.faderBounds;
        if (rect2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
            rect2 = null;
        }
        Rect rect3 = this.faderBounds;
        if (rect3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
            rect3 = null;
        }
        // Ticks, caps and brackets sit inside the area inset by markerPadding at the top and
        // bottom.
        rect2.top = rect3.top + ((int) this.markerPadding);
        Rect rect4 = this.faderBounds;
        if (rect4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
            rect4 = null;
        }
        Rect rect5 = this.faderBounds;
        if (rect5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
            rect5 = null;
        }
        rect4.bottom = rect5.bottom - ((int) this.markerPadding);
        // 41 ticks split the inset height into 40 equal steps, from the top edge (i = 0) to the
        // bottom edge (i = 40).
        for (int i = 0; i < 41; i++) {
            Rect rect6 = this.faderBounds;
            if (rect6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
                rect6 = null;
            }
            float boundsTop = rect6.top;
            Rect rect7 = this.faderBounds;
            if (rect7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
                rect7 = null;
            }
            // With top 50 and height 400, tick i = 5 sits at 50 + 400 × 5/40 = 100.
            float markerY = boundsTop + (rect7.height() * (i / 40.0f));
            // Every fifth marker is a large one
            boolean isLarge = i % 5 == 0;
            // Subtracting half the bar height centres the bar on markerY.
            float markerTop = markerY - (isLarge ? this.largeMarkerHeight / 2.0f : this.smallMarkerHeight / 2.0f);

            // No markers inside the two bracketed sections
            if ((i < 6 || i >= 10) && (i < 11 || i >= 15)) {
                // Ticks 6–9 and 11–14 are skipped; they fall at 0.15–0.225 and 0.275–0.35 of the
                // height, the same bands the caps and brackets use.
                drawMarker(canvas, markerTop, isLarge);
            }
        }
        Paint paint2 = this.paint;
        Intrinsics.checkNotNull(paint2);
        // The caps drawn next inherit this colour, because they only change the style and width.
        paint2.setColor(getResources().getColor(R.color.faderDarkBorders));

        // The caps leave the paint in STROKE style with width 2.5.
        drawUpperMarkerCap(canvas, true);
        drawUpperMarkerCap(canvas, false);
        drawLowerMarkerCap(canvas, true);
        drawLowerMarkerCap(canvas, false);


        Rect rect8 = this.faderBounds;
        if (rect8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
            rect8 = null;
        }
        float f7 = rect8.top;
        Rect rect9 = this.faderBounds;
        if (rect9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
            rect9 = null;
        }

        Paint paint3 = this.paint;

        // At this point strokeWidth is still the caps' 2.5, so this bracket starts 2.5 px above
        // the 0.15 line.
        float start = f7 + (rect9.height() * 0.15f) - (paint3 != null ? paint3.getStrokeWidth() : 0f);

        Rect rect10 = this.faderBounds;
        if (rect10 == null) { Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect10 = null; }
        float top = rect10.top;

        Rect rect11 = this.faderBounds;
        if (rect11 == null) { Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect11 = null; }

// Safe read of strokeWidth
        float sw = (paint3 != null) ? paint3.getStrokeWidth() : 0f;

        float end = top + (rect11.height() * 0.225f) - (sw / 2);

        // After this call strokeWidth on the paint becomes smallMarkerHeight + 1, so each later
        // start and end below uses that width.
        drawBracket(canvas, start, end, true);

        Rect rect12 = this.faderBounds;
        if (rect12 == null) { Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect12 = null; }
        float top2 = rect12.top;

        Rect rect13 = this.faderBounds;
        if (rect13 == null) { Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect13 = null; }

// Reuse paint3 (same as above)
        float strokeWidth = (paint3 != null) ? paint3.getStrokeWidth() : 0f;

        float start2 = top2 + (rect13.height() * 0.15f) - strokeWidth;

        Rect rect14 = this.faderBounds;
        if (rect14 == null) { Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect14 = null; }
        float top3 = rect14.top;

        Rect rect15 = this.faderBounds;
        if (rect15 == null) { Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect15 = null; }

// Reuse paint3 here too
        float strokeWidth1 = (paint3 != null) ? paint3.getStrokeWidth() : 0f;

        float end2 = top3 + (rect15.height() * 0.225f) + (strokeWidth1 / 2);

        drawBracket(canvas, start2, end2, false);

// Middle Section :

        Rect rect16 = this.faderBounds;
        if (rect16 == null) { Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect16 = null; }
        float top4 = rect16.top;

        Rect rect17 = this.faderBounds;
        if (rect17 == null) { Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect17 = null; }
        float height3 = rect17.height();

        Paint paint4 = this.paint;
        float sw2 = (paint4 != null) ? paint4.getStrokeWidth() : 0f;

        // The second pair of brackets covers the 0.275–0.35 band, matching the lower caps.
        float start3 = top4 + (height3 * 0.275f) - sw2;

        Rect rect18 = this.faderBounds;
        if (rect18 == null) { Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect18 = null; }
        float top5 = rect18.top;

        Rect rect19 = this.faderBounds;
        if (rect19 == null) { Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect19 = null; }
        float height4 = rect19.height();

        Paint paint5 = this.paint;
        float strokeWidth2 = (paint5 != null) ? paint5.getStrokeWidth() : 0f;

        float end3 = top5 + (height4 * 0.35f) + (strokeWidth2 / 2);

        drawBracket(canvas, start3, end3, true);

        Rect rect20 = faderBounds;
        if (rect20 == null) { Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect20 = null; }
        float top6 = rect20.top;

        Rect rect21 = faderBounds;
        if (rect21 == null) { Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect21 = null; }
        float height5 = rect21.height();

        Paint paint6 = paint;
        float sw3 = (paint6 != null) ? paint6.getStrokeWidth() : 0f;

        float start4 = top6 + (height5 * 0.275f) - sw3;

        Rect rect22 = faderBounds;
        if (rect22 == null) { Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect22 = null; }
        float top7 = rect22.top;

        Rect rect23 = faderBounds;
        if (rect23 == null) { Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect23 = null; }
        float height6 = rect23.height();

        Paint paint7 = paint;
        float sw4 = (paint7 != null) ? paint7.getStrokeWidth() : 0f;

        float end4 = top7 + (height6 * 0.35f) + sw4;

        drawBracket(canvas, start4, end4, false);


        Paint paint9 = this.paint;
        Intrinsics.checkNotNull(paint9);
        // drawBracket has already restored FILL, so the track is drawn filled in
        // sliderTrackColour.
        paint9.setColor(this.sliderTrackColour);

        Rect rect24 = this.faderBounds;
        if (rect24 == null) { Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect24 = null; }
        canvas.getClipBounds(rect24);   // refills the existing Rect

        Rect rect25 = this.faderBounds;
        if (rect25 == null) { Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect25 = null; }
        // The track uses verticalPadding as its inset, not the markerPadding used for the scale.
        rect25.top += (int) this.verticalPadding;

        Rect rect26 = this.faderBounds;
        if (rect26 == null) { Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect26 = null; }
        rect26.bottom -= (int) this.verticalPadding;

        RectF rectF = this.trackRect;
        Intrinsics.checkNotNull(rectF);

        Rect rect27 = this.faderBounds;
        if (rect27 == null) { Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect27 = null; }
        float left = rect27.centerX() - (this.trackWidth / 2.0f);

        Rect rect28 = this.faderBounds;
        if (rect28 == null) { Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect28 = null; }
        float top8 = rect28.top;

        Rect rect29 = this.faderBounds;
        if (rect29 == null) { Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect29 = null; }
        float right = rect29.centerX() + (this.trackWidth / 2.0f);

        Rect rect30 = this.faderBounds;
        if (rect30 == null) { Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect30 = null; }
        float bottom = rect30.bottom;

        // The track is trackWidth wide and centred horizontally, running the full padded height.
        rectF.set(left, top8, right, bottom);

        RectF rectF2 = this.trackRect;
        Intrinsics.checkNotNull(rectF2);
        float f9 = this.trackCornerRadius;

        Paint paint10 = this.paint;
        Intrinsics.checkNotNull(paint10);
        canvas.drawRoundRect(rectF2, f9, f9, paint10);
        // Thumb half-width is 30% of the view width, but never less than half the drawable's own
        // width; with view width 100 and a drawable 80 × 40, 30 is raised to 40.
        float measuredWidth = (getMeasuredWidth() * 0.6f) / 2.0f;

        Drawable drawable = this.thumbDrawable;
        Intrinsics.checkNotNull(drawable);
        if (measuredWidth < drawable.getIntrinsicWidth() / 2.0f) {
            Drawable drawable2 = this.thumbDrawable;
            Intrinsics.checkNotNull(drawable2);
            measuredWidth = drawable2.getIntrinsicWidth() / 2.0f;
        }
        Drawable drawable3 = this.thumbDrawable;
        Intrinsics.checkNotNull(drawable3);
        if (measuredWidth < drawable3.getIntrinsicWidth() / 2.0f) {
            Drawable drawable4 = this.thumbDrawable;
            Intrinsics.checkNotNull(drawable4);
            measuredWidth = drawable4.getIntrinsicWidth() / 2.0f;
        }
        Drawable drawable5 = this.thumbDrawable;
        Intrinsics.checkNotNull(drawable5);
        // Half-height keeps the drawable's aspect ratio: 40 × 40 / 80 = 20 for the example above.
        float intrinsicHeight = (measuredWidth * drawable5.getIntrinsicHeight()) / this.thumbDrawable.getIntrinsicWidth();
        Rect rect31 = this.faderBounds;
        if (rect31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
            rect31 = null;
        }
        Rect rect32 = this.faderBounds;
        if (rect32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
            rect32 = null;
        }
        // The thumb's centre travels inside the track bounds further inset by thumbOffset at each
        // end.
        rect31.top = rect32.top + ((int) this.thumbOffset);
        Rect rect33 = this.faderBounds;
        if (rect33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
            rect33 = null;
        }
        rect33.bottom -= (int) this.thumbOffset;
        Rect rect34 = this.faderBounds;
        if (rect34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
            rect34 = null;
        }
        float thumbTrackHeight = rect34.height();
        float f10 = this.value;
        float f11 = this.minValue;
        // Fraction of the range: value 0.75 in 0..1 gives 0.75.
        float f12 = (f10 - f11) / (this.maxValue - f11);
        Rect rect35 = this.faderBounds;
        if (rect35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
            rect35 = null;
        }
        // Higher values move the thumb up. With top 50 and height 200, the fraction 0.75 puts the
        // centre at 50 + 200 − 150 = 100, and the fraction 0 puts it at the bottom edge, 250.
        float thumbOffsetFromTop = (thumbTrackHeight - (f12 * rect35.height()));
        Rect rect36 = this.faderBounds;
        if (rect36 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
            rect36 = null;
        }
        float f13 = thumbOffsetFromTop + rect36.top;
        Drawable drawable6 = this.thumbDrawable;
        Intrinsics.checkNotNull(drawable6);
        Rect rect37 = this.faderBounds;
        if (rect37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
            rect37 = null;
        }
        int centerX = (int) (((float) rect37.centerX()) - measuredWidth);
        int i4 = (int) (f13 - intrinsicHeight);
        Rect rect38 = this.faderBounds;
        if (rect38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
            rect38 = null;
        }
        // Bounds span centre ± half-width and centre ± half-height, so for the example the thumb
        // covers 80 px by 40 px.
        drawable6.setBounds(centerX, i4, (int) (rect38.centerX() + measuredWidth), (int) (intrinsicHeight + f13));
        Drawable drawable7 = this.thumbDrawable;
        Intrinsics.checkNotNull(drawable7);
        drawable7.draw(canvas);
        // Children are drawn last, so the inflated layout appears over the thumb.
        super.dispatchDraw(canvas);
    }


    /**
     * A double tap moves the fader to 0.75. The display update needs a StepRounder, but the
     * delegate is told about 0.75 in every case. Neither the enabled flag nor the View's enabled
     * state is checked here.
     */
    @Override
    protected void onDoubleTap2(int state, MotionEvent event) {
        StepRounder stepRounder2 = this.stepRounder;
        if (stepRounder2 != null) {
            setDisplayValue(0.75f, stepRounder2);
        }
        FaderListener faderListener = this.delegate;
        if (faderListener != null) {
            faderListener.onValueChanged(0.75f);
        }
        super.onDoubleTap2(state, event);
    }

    /**
     * Turns one pan step into a value change. It works only while both the setOn flag and the
     * View's enabled state are true.
     */
    @Override
    protected void onPanGesture(int state, MotionEvent event, float deltaX, float deltaY) {
        super.onPanGesture(state, event, deltaX, deltaY);
        if (this.enabled) {
            if (!isEnabled()) {
                return;
            }
            // State 0 counts as touch start, and states 1 and 3 as release; any other state only
            // moves the value.
            if (state != 0) {
                if (state == 1 || state == 3) {
                    this.firstTime = true;
                    this.isTouching = false;
                    dismissTooltip();
                    FaderListener faderListener = this.delegate;
                    if (faderListener != null) {
                        Intrinsics.checkNotNull(faderListener);
                        faderListener.onTouchReleased();
                    }
                    // Restart the delayed hide
                    this.handler.removeCallbacks(this.hideRunnable);  // Remove any pending hide
                    // After a release the tooltip is hidden at once. One second later hideRunnable
                    // runs again and clears firstTime; outside updates meanwhile keep pushing that
                    // moment back.
                    this.handler.postDelayed(this.hideRunnable, 1000);
                }
            } else {
                // A press builds the tooltip, and the updateTooltip call further down shows it.
                this.isTouching = true;
                showTooltip();
                FaderListener faderListener2 = this.delegate;
                if (faderListener2 != null && faderListener2 != null) {
                    faderListener2.onTouchPressed();
                }
            }
            // The net step is 1.4 × deltaY / measuredHeight, because maxValue cancels out. With
            // height 500 and deltaY 50 the value rises by 0.14, so a positive deltaY raises the
            // value.
            float f = 1.4f * deltaY;
            float maxValue2 = f / ((getMeasuredHeight() * this.maxValue));
            if (MixerUiHelpersKt.isFinerSliderEnabled(getContext())) {
                // Finer mode scales each step to two thirds: 0.14 becomes about 0.0933.
                maxValue2 *= 0.6666667f;
            }
            // The move also runs on the release step, and the delegate hears the clamped result.
            this.value = MixerUiHelpersKt.clamp(this.value + (maxValue2 * this.maxValue), this.minValue, this.maxValue);
            FaderListener faderListener3 = this.delegate;
            if (faderListener3 != null) {
                Intrinsics.checkNotNull(faderListener3);
                faderListener3.onValueChanged(this.value);
            }
            updateTooltip();
            postInvalidate();
        }
    }

    /**
     * Reports a tap to the delegate only while both enable flags allow it.
     */
    @Override
    protected void onTapGesture(int state, MotionEvent state2) {
        super.onTapGesture(state, state2);
        if (this.enabled) {
            if (!isEnabled()) {
                return;
            }
            FaderListener faderListener = this.delegate;
            if (faderListener != null) {
                Intrinsics.checkNotNull(faderListener);
                faderListener.onTapped();
            }
        }
    }

    /**
     * Outlines the upper band, from 0.15 to 0.225 of the scale height, as a box beside the track.
     * The box has its outer corners rounded by 5 dp and is drawn with a 2.5 px stroke in the
     * paint's current colour.
     */
    public final void drawUpperMarkerCap(Canvas canvas, boolean isRightSide) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        RectF rectF = new RectF();
        if(paint != null) {
            paint.setStyle(Paint.Style.STROKE);
        }
        if(paint != null) {
            paint.setStrokeWidth(2.5f);
        }

        Rect rect1 = faderBounds;
        if (rect1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
            rect1 = null;
        }
        float top = rect1.top;
        Rect rect2 = faderBounds;
        if (rect2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
            rect2 = null;
        }
        // Only the left-side box uses this top, which starts half a small tick above the 0.15
        // line.
        float f = top + (rect2.height() * 0.15f) - (smallMarkerHeight / 2.0f);
        float f2;
        float f3;
        float f4;

        if (isRightSide) {
            Rect rect3 = faderBounds;
            if (rect3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
                rect3 = null;
            }
            f2 = rect3.centerX() + 1.5f * trackWidth;

            Rect rect4 = faderBounds;
            if (rect4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
                rect4 = null;
            }
            f3 = rect4.top + rect4.height() * 0.15f;

            Rect rect5 = faderBounds;
            if (rect5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
                rect5 = null;
            }
            // The outer edge is pulled in by the stroke width, so the outline stays inside the
            // right bound.
            f4 = rect5.right - (paint != null ? paint.getStrokeWidth() : 0);

            Rect rect6 = faderBounds;
            if (rect6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
                rect6 = null;
            }
            float top6 = rect6.top + rect6.height() * 0.225f;
            rectF.set(f2, f3, f4, top6);
        } else {
            Rect rect7 = faderBounds;
            if (rect7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
                rect7 = null;
            }
            // On the left the outer edge moves in by half the stroke width.
            f2 = rect7.left + (paint != null ? paint.getStrokeWidth() : 0) / 2;

            Rect rect8 = faderBounds;
            if (rect8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
                rect8 = null;
            }
            f3 = rect8.centerX() - 1.5f * trackWidth;

            Rect rect9 = faderBounds;
            if (rect9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
                rect9 = null;
            }
            f4 = rect9.top + rect9.height() * 0.225f;

            rectF.set(f2, f, f3, f4);
        }

        float[] radii;
        if (isRightSide) {
            // Radii pairs go top-left, top-right, bottom-right, bottom-left, so the right box
            // rounds its right corners and the left box rounds its left corners.
            radii = new float[]{0f, 0f, dpToPx(5.0f), dpToPx(5.0f), dpToPx(5.0f), dpToPx(5.0f), 0f, 0f};
        } else {
            radii = new float[]{dpToPx(5.0f), dpToPx(5.0f), 0f, 0f, 0f, 0f, dpToPx(5.0f), dpToPx(5.0f)};
        }

        Path path = new Path();
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        Paint paint3 = paint;
        Intrinsics.checkNotNull(paint3);
        canvas.drawPath(path, paint3);

    }

    /**
     * Same outline as drawUpperMarkerCap, but for the lower band from 0.275 to 0.35 of the scale
     * height.
     */
    public final void drawLowerMarkerCap(Canvas canvas, boolean isRightSide) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        RectF rectF = new RectF();

        if (paint != null) paint.setStyle(Paint.Style.STROKE);
        if (paint != null) paint.setStrokeWidth(2.5f);

        Rect rect1 = faderBounds;
        if (rect1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
            rect1 = null;
        }
        float capTop = rect1.top;
        Rect rect2 = faderBounds;
        if (rect2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("faderBounds");
            rect2 = null;
        }

        // As in the upper cap, only the left box uses this top, which starts half a small tick
        // above the 0.275 line.
        float top = capTop + 0.275f * rect2.height() - smallMarkerHeight / 2.0f;

        // Stroke width of the outline, 0 without a paint
        float paintStroke = (paint != null) ? paint.getStrokeWidth() : 0f;

        if (isRightSide) {
            Rect rect3 = faderBounds; if (rect3 == null) {Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect3 = null;}
            float left = rect3.centerX() + 1.5f * trackWidth;

            Rect rect4 = faderBounds; if (rect4 == null) {Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect4 = null;}
            float top1 = rect4.top + 0.275f * rect4.height();

            Rect rect5 = faderBounds; if (rect5 == null) {Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect5 = null;}
            float right = rect5.right - paintStroke;

            Rect rect6 = faderBounds; if (rect6 == null) {Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect6 = null;}
            float height = rect6.top + 0.35f * rect6.height();

            rectF.set(left, top1, right, height);

            float[] fArr = new float[]{0, 0, dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5), 0, 0};
            Path path = new Path();
            path.addRoundRect(rectF, fArr, Path.Direction.CW);

            Paint paint5 = paint;
            Intrinsics.checkNotNull(paint5);
            canvas.drawPath(path, paint5);
        } else {
            Rect rect7 = faderBounds; if (rect7 == null) {Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect7 = null;}
            float left = rect7.left + paintStroke / 2;

            Rect rect8 = faderBounds; if (rect8 == null) {Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect8 = null;}
            // Despite its name, top2 holds the box's right x edge, and right1 holds its bottom y.
            float top2 = rect8.centerX() - 1.5f * trackWidth;

            Rect rect9 = faderBounds; if (rect9 == null) {Intrinsics.throwUninitializedPropertyAccessException("faderBounds"); rect9 = null;}
            float right1 = rect9.top + 0.35f * rect9.height();

            rectF.set(left, top, top2, right1);

            float[] fArr2 = new float[]{dpToPx(5), dpToPx(5), 0, 0, 0, 0, dpToPx(5), dpToPx(5)};
            Path path2 = new Path();
            path2.addRoundRect(rectF, fArr2, Path.Direction.CW);

            Paint paint6 = paint;
            Intrinsics.checkNotNull(paint6);
            canvas.drawPath(path2, paint6);
        }
    }

    /**
     * Unit 1 is density-independent pixels, converted with the system display metrics; at density
     * 2, 5 dp becomes 10 px.
     */
    public final float dpToPx(Number number) {
        Intrinsics.checkNotNullParameter(number, "<this>");
        return TypedValue.applyDimension(1, number.floatValue(), Resources.getSystem().getDisplayMetrics());
    }

    public final float getValue() {
        return this.value;
    }

    public final void setAccentColour(int i) {
        this.accentColour = i;
    }

    public final void setDelegate(FaderListener faderViewDelegate) {
        Intrinsics.checkNotNullParameter(faderViewDelegate, "faderViewDelegate");
        this.delegate = faderViewDelegate;
    }

    /**
     * Applies an outside value. It may show the tooltip and always restarts the hide timer, unless
     * the first-time branch is skipped because the fader is being touched.
     */
    public final void setDisplayValue(float f, StepRounder dbConverterBase) {
        Integer prefs1;
        Intrinsics.checkNotNullParameter(dbConverterBase, "dbConverterBase");
        this.prefs = getContext().getSharedPreferences(this.prefsName, 0);

        if (prefs != null) {
            // A missing "on_config_page" entry reads as −1, which still allows the tooltip.
            prefs1 = prefs.getInt("on_config_page", -1);
        } else {
            prefs1 = null;
        }
        // Check if this is the first time
        if (this.firstTime) {
            // During the quiet period the only effect is pushing the hide back by hideDelayMs, so
            // a stream of updates keeps firstTime set until it pauses.
            this.handler.removeCallbacks(this.hideRunnable);  // Remove any pending hide runnable
            this.handler.postDelayed(this.hideRunnable, this.hideDelayMs);

        } else {
            // Only show the tooltip and set up the hide delay logic if we are not touching the fader
            if (!this.isTouching) {
                // A new tooltip is built only when none exists, and it is suppressed while the
                // stored page flag equals 1.
                if (this.tooltip == null) {
                    if (prefs1 != null) {
                        if (prefs1 != 1)
                            showTooltip();

                    } else {
                        showTooltip();
                    }


                }
                // Remove any previously set callbacks and restart the hide delay
                this.handler.removeCallbacks(this.hideRunnable);  // Reset the delay
                this.handler.postDelayed(this.hideRunnable, this.hideDelayMs);
            }
        }

        // The StepRounder is stored before updateTooltip, so the refreshed label uses the new
        // converter.
        this.stepRounder = dbConverterBase;
        // While a drag is active the outside value is dropped, not queued.
        if (!this.isTouching) {
            this.value = MixerUiHelpersKt.clamp(f, this.minValue, this.maxValue);
            updateTooltip();
            postInvalidate();
        }
    }



    /**
     * Setting this to true puts the fader in the quiet period, in which setDisplayValue does not
     * show the tooltip.
     */
    public final void setFirstTime(boolean z) {
        this.firstTime = z;
    }

    public final void setMarkerColour(int i) {
        this.markerColour = i;
    }

    /**
     * This flag only gates gestures; drawing and setDisplayValue ignore it.
     */
    public final void setOn(boolean z) {
        this.enabled = z;
    }

    /**
     * Clamps the current value into the new range, for example 1.2 into 0..1 becomes 1, and
     * redraws.
     */
    public final void setRange(float f, float f2) {
        this.minValue = f;
        this.maxValue = f2;
        this.value = MixerUiHelpersKt.clamp(this.value, f, f2);
        postInvalidate();
    }

    public final void setSliderTrackColor(int i) {
        this.sliderTrackColour = i;
    }

    /**
     * dispatchDraw needs this drawable, so call this before the view is first drawn.
     */
    public final void setThumbDrawable(int i) {
        this.thumbDrawable = getResources().getDrawable(i);
        postInvalidate();
    }


    /**
     * onTouchPressed fires at a pan start and onTouchReleased at its release. onValueChanged fires
     * on every pan step and on a double tap, and onTapped fires on a tap.
     */
    public interface FaderListener {
        void onTouchReleased();

        void onTapped();

        void onTouchPressed();

        void onValueChanged(float value);
    }
}
