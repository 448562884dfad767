/*
 * Draws a small gate-curve preview: a square grid and a stroked polyline whose shape comes from an
 * adapter's range, threshold and mode values. bind stores the adapter and style set, derives an
 * offset from the style set's background rounder, registers listeners on four adapter values and
 * builds the curve; each of those listeners rebuilds the curve path and invalidates the view.
 * onSizeChanged recomputes the plot area, inset by one density unit, then rebuilds grid and curve,
 * and onDraw paints background, grid and curve in that order. Detaching unregisters the listeners
 * and clears adapter and converter, so the view must be bound again before it redraws new values.
 */
package com.pelvenix.mxmix.screens.common.graph.gate;

import app.parameter.ValueListener;
import app.range.Rounder;
import app.range.StepRounder;
import app.range.StyleSet;
import app.resources.Styleables;
import app.theme2.ColorPaint;
import app.theme2.ScreenSizes;
import app.theme2.ThemeColors;
import app.ui.helpers.MixerUiHelpersKt;
import channel.Adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The view itself is the listener for the adapter's range and threshold floats; the inner observer
 * classes handle the Boolean and Integer values.
 */
public final class GateGraphSmallPreview extends View implements ValueListener {
    public static final Companion Companion = new Companion(null);
    public static final int GRID_DIVISIONS = 8;
    /**
     * Plot width and height are the view size minus twice strokeBase, recomputed in layoutGrid on
     * every size change.
     */
    private float plotWidth;
    private float plotHeight;
    private Adapter adapter;
    private StyleSet converter;
    private StepRounder curve;
    /**
     * Set to the screen density in layoutGrid and reused as the plot origin, so the plot is inset
     * one density unit from each edge.
     */
    private float strokeBase;
    /**
     * Fraction from updateOffset that sets the lower bound of the normalised threshold in
     * rebuildCurve.
     */
    private float offset;
    private float originX;
    private float originY;
    /**
     * Kept as fields so the same instances passed to addObserver can be handed to removeObserver
     * on detach.
     */
    private final GateGraphSmallPreview.BooleanObserver booleanObserver = new GateGraphSmallPreview.BooleanObserver();
    private final GateGraphSmallPreview.IntegerObserver integerObserver = new GateGraphSmallPreview.IntegerObserver();
    /**
     * Replaced with a new Path on each rebuild rather than reset in place.
     */
    private Path curvePath = new Path();
    private Path gridPath = new Path();
    private Paint curvePaint;
    private final Paint gridPaint;
    private final float[] gradientStops;
    private int backgroundColor;
    private float attackMin;
    private float attackMax;
    private float releaseMin;
    private float releaseMax;
    private float hysteresis;
    private float levelOffset;
    private float holdOffset;
    private String channelType;
    private float lineThickness;
    private boolean active;
    private final Paint gridActivePaint;
    private final Paint gradientPaint;
    private final Paint linePaint;
    private final Path clipPathR;
    private final Path clipPathS;
    private final Path clipPathT;
    private final Path clipPathU;

    /**
     * XML inflation entry point; delegates with defStyleAttr 0.
     */
    public GateGraphSmallPreview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds a fresh path from three inputs: the range value as a fraction of the plot, the
     * threshold rescaled into [offset, 1], and the mode snapped by the chip-style rounder, which
     * selects one of three shapes. It returns at once while unbound, and because bind sets curve
     * together with adapter, curve is non-null whenever this gets past the check.
     */
    private final void rebuildCurve() {
        if (adapter == null) return;
        Float levelValue = adapter.range.get();
        // Unboxing throws if the range value is null.
        float level = levelValue;
        levelOffset = MixerUiHelpersKt.interpolate(0.0f, 1.0f, -50.0f, 25.0f, level);

        float hysteresisRange = 1 - offset;
        // Maps the threshold from [0, 1] onto [offset, 1]; with offset 0.2 and threshold 0.5 this
        // gives 0.5 × 0.8 + 0.2 = 0.6.
        float thresholdNorm = (adapter.threshold.get() * hysteresisRange) + offset;

        holdOffset = MixerUiHelpersKt.interpolate(1f, 0f, -75f, 0f, adapter.threshold.get());

        Integer mode = adapter.mode.get();
        if (mode != null) {
            // Mode is snapped to a step before the comparisons below, so a raw value near 0 or 1
            // can still select those branches.
            mode = (int) curve.snapToStep((int) mode);
        }

        int height = getHeight();

        Path path = new Path();

        // Level point in view coordinates; y is flipped because canvas y grows downward. With plot
        // 100×100, origin 1 and level 0.25, the point is (26, 76).
        float startX = plotWidth * level + originX;
        float startY = (1 - level) * plotHeight + originY;
        float endY = -1;

        if (mode != null && mode == 0) {
            // Mode 0: falls from the top right corner to the level point
            path.moveTo(originX + plotWidth, originY);
            path.lineTo(startX, startY);

            // Drop below the level point scales with the full view height; at height 102 and
            // thresholdNorm 0.6 from (26, 76), endY is about 137.2.
            endY = startY + (height * thresholdNorm);

            // When the drop would pass the view bottom, the vertical segment stops strokeBase
            // above it and the path ends there; otherwise it drops to endY and then runs to the
            // plot bottom at an x set by thresholdNorm.
            if (endY > getHeight()) {
                path.lineTo(startX, getHeight() - strokeBase);
            } else {
                path.lineTo(startX, endY);
                path.lineTo(plotWidth * thresholdNorm + originX, originY + plotHeight);
            }
        } else if (mode != null && mode == 1) {
            // Mode 1: rises from the bottom left corner to the level point
            path.moveTo(originX, plotHeight + originY);
            path.lineTo(startX, startY);

            // This branch scales the drop by plotHeight rather than the view height.
            endY = startY + (plotHeight * thresholdNorm);

            if (endY > getHeight()) {
                path.lineTo(startX, plotHeight + originX);

                double exceedY = (endY - ((plotWidth + originX) - startX));
                path.moveTo(plotWidth + originX, (float) exceedY);
                path.lineTo(plotWidth + originX - (plotHeight - (float) exceedY), originY + plotHeight);
            } else {
                // Horizontal distance from the level point to the right plot edge; the path drops
                // straight down to endY, then climbs at 45 degrees by that same distance to reach
                // the right edge.
                float exceedX = (plotWidth + originX - startX);
                path.lineTo(plotWidth + originX - exceedX, endY);
                path.lineTo(plotWidth + originX, (float) (endY - exceedX));
            }
        } else {
            // Any other mode value, or none, uses the mode itself as a divisor for the bottom x of
            // the descending segment.
            float outVal = (mode != null) ? (float) mode : 0;

            float slopeX = scaleX(level) + originX;
            float slopeY = (1 - level) * plotHeight;

            path.moveTo(plotWidth + originX, originY);
            path.lineTo(slopeX, slopeY + originY);
            // With slopeX 26 and mode 2, the line ends at x = 26 − 13 = 13 on the plot bottom.
            path.lineTo(slopeX - slopeX / outVal, originY + plotHeight);
        }

        // Swapping the path and invalidating makes onDraw pick up the new shape.
        curvePath = path;
        invalidate();
    }

    /**
     * Computes offset = snap(0) / (snap(1) − snap(0)) using the background rounder; snap(0) 10 and
     * snap(1) 50 give 10 / 40 = 0.25.
     */
    private final void updateOffset() {
        StyleSet styleSet = this.converter;
        Rounder background;
        if (styleSet != null) {
            background = styleSet.backgroundStyle;
        } else {
            background = null;
        }

        Float range = null;
        if (background != null) {
            range = (float) background.snapToStep(1.0F) - (float) background.snapToStep(0.0F);
        }

        // Throws if converter or its background rounder is null, so this must run after the
        // converter is set, as bind does.
        Intrinsics.checkNotNull(range);
        float rangeValue = range;
        this.offset = (1.0F / rangeValue) * (float) background.snapToStep(0.0F);
    }

    private final float scaleX(float value) {
        return plotWidth * value;
    }

    /**
     * Stroke widths are scaled by density on every layout. Without a converter the grid path is
     * left unchanged, so the grid reflects the converter present at the most recent size change.
     */
    private final void layoutGrid(int width, int height) {
        strokeBase = ScreenSizes.density;
        curvePaint.setStrokeWidth(4 * ScreenSizes.density);
        gridPaint.setStrokeWidth(1.4f * ScreenSizes.density);
        originX = strokeBase;
        originY = strokeBase;
        plotHeight = getHeight() - (strokeBase * 2);
        plotWidth = getWidth() - (strokeBase * 2);

        if (converter == null) return;

        Path path = new Path();

        StyleSet styleSet = converter;
        Intrinsics.checkNotNull(styleSet);
        // Division count is the card-style rounder's snap of 0, divided by ten, made absolute and
        // truncated; a snap of −80 gives 8 divisions and 9 lines in each direction.
        int xSteps = (int) Math.abs(styleSet.getCardStyle().snapToStep(0f) / 10f);
        int ySteps = xSteps;

        float xStep = 1f / xSteps;
        float yStep = 1f / ySteps;

        for (int i = 0; i <= xSteps; i++) {
            path.moveTo(originX + i * xStep * plotWidth, originY);
            path.lineTo(originX + i * xStep * plotWidth, originY + plotHeight);
        }
        // Horizontal lines reuse xSteps as the bound, which is the same count since ySteps equals
        // it.
        for (int j = 0; j <= xSteps; j++) {
            float y = j * yStep * plotHeight;
            path.moveTo(originX, originY + y);
            path.lineTo(originX + plotWidth, originY + y);
        }

        gridPath = path;
        // Curve coordinates depend on the plot size just recomputed, so the curve is rebuilt here
        // too.
        rebuildCurve();
    }

    /**
     * Skipped in the layout editor. Otherwise it picks the active or inactive colour set and
     * builds a bottom-to-top gradient over the current height with stops 0, 0.8 and 1.
     */
    private final void updateColors() {
        if (isInEditMode()) {
            return;
        }
        int top;
        int[] gradientColors;
        if (active) {
            top = ContextCompat.getColor(getContext(), com.pelvenix.mxmix.R.color.gate_graph_active);
            gradientColors = new int[]{
                    ContextCompat.getColor(getContext(), com.pelvenix.mxmix.R.color.gate_graph_active_1),
                    ContextCompat.getColor(getContext(), com.pelvenix.mxmix.R.color.gate_graph_active_2),
                    ContextCompat.getColor(getContext(), com.pelvenix.mxmix.R.color.gate_graph_active_3)
            };
        } else {
            top = ContextCompat.getColor(getContext(), com.pelvenix.mxmix.R.color.gate_graph_inactive);
            gradientColors = new int[]{
                    ContextCompat.getColor(getContext(), com.pelvenix.mxmix.R.color.gate_graph_inactive_1),
                    ContextCompat.getColor(getContext(), com.pelvenix.mxmix.R.color.gate_graph_inactive_2),
                    ContextCompat.getColor(getContext(), com.pelvenix.mxmix.R.color.gate_graph_inactive_3)
            };
        }
        gradientPaint.setColor(top);
        gradientPaint.setShader(new LinearGradient(
                0, getHeight(), 0, 0, gradientColors, gradientStops, Shader.TileMode.CLAMP
        ));
        linePaint.setColor(active ? ContextCompat.getColor(getContext(), com.pelvenix.mxmix.R.color.gate_graph_line_active) : ContextCompat.getColor(getContext(), com.pelvenix.mxmix.R.color.light_green));
    }

    private final void setGateState(boolean value) {
        this.active = value;
        this.updateColors();
    }

    @Override
    public void onValueChanged(Object obj, Object obj2, Object obj3) {
        // Only the range and threshold values are registered with this listener, so the first
        // argument is cast to Float.
        onAdapterChanged((Float) obj, obj2, obj3);
    }

    /**
     * Order matters: converter is stored before updateOffset reads it, and curve is set before
     * rebuildCurve needs it.
     */
    public final void bind(Adapter adapter, StyleSet converter) {
        Intrinsics.checkNotNullParameter(adapter, "Adapter");
        Intrinsics.checkNotNullParameter(converter, "Converter");
        this.converter = converter;
        this.adapter = adapter;

        this.curve = converter.getChipStyle();

        this.updateOffset();

        adapter.onOff.addObserver(booleanObserver, true);
        adapter.range.addObserver((ValueListener<Float>) this, true);
        adapter.threshold.addObserver((ValueListener<Float>) this, true);
        adapter.mode.addObserver(integerObserver, true);

        // Draws the curve from the current values straight after registration.
        this.rebuildCurve();
    }

    public void onAdapterChanged(Float value, Object oldValue, Object newValue) {
        rebuildCurve();
    }

    /**
     * Swaps in a grey or yellow paint while copying the old stroke width, then forces stroke style
     * so the curve is drawn as a line.
     */
    public final void setCurveActive(boolean climited) {
        Paint paint;
        if (!climited) {
            paint = ColorPaint.createPaint(255, 148, 148, 148);
            Intrinsics.checkNotNullExpressionValue(paint, "create(...)");

        } else {
            paint = ColorPaint.createPaint(255, 255, 204, 0);
            Intrinsics.checkNotNullExpressionValue(paint, "create(...)");
        }

        paint.setStrokeWidth(curvePaint.getStrokeWidth());
        curvePaint = paint;
        curvePaint.setStyle(Paint.Style.STROKE);
        this.invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewTreeLifecycleOwner.get(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the same listener instances that were registered; clearing adapter turns later
        // rebuilds into no-ops, and clearing converter leaves the grid unchanged on later size
        // changes.
        if (adapter != null) {
            adapter.onOff.removeObserver(booleanObserver);
            adapter.mode.removeObserver(integerObserver);

            adapter.range.removeObserver((ValueListener<Float>) this);
            adapter.threshold.removeObserver((ValueListener<Float>) this);
            adapter = null;
            converter = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Background is filled first so grid and then curve are painted on top of it.
        canvas.drawRect(0.0F, 0.0F, getWidth(), getHeight(), ThemeColors.darkGreyAlt);
        canvas.drawPath(gridPath, gridPaint);
        canvas.drawPath(curvePath, curvePaint);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // layoutGrid reads getWidth and getHeight, which already hold the new size at this point.
        this.layoutGrid(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Never consumes touch events, so they pass on to parent views.
        return false;
    }

    // Observers
    public final class BooleanObserver implements ValueListener<Boolean> {
        @Override
        public void onValueChanged(Boolean value, Object oldValue, Object newValue) {
            rebuildCurve();
        }
    }

    public final class IntegerObserver implements ValueListener<Integer> {
        @Override
        public void onValueChanged(Integer value, Object oldValue, Object newValue) {
            rebuildCurve();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    // Default-arguments constructor: bit 2 drops attrs, bit 4 resets defStyleAttr to 0
    public GateGraphSmallPreview(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Main constructor: sets up the paints and defaults, then lets XML attributes override some of
     * them.
     */
    public GateGraphSmallPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.curvePaint = ColorPaint.createPaint(255, 255, 200, 0);
        Paint paint4 = ColorPaint.createPaint(130, 149, 165, 166);
        Intrinsics.checkNotNullExpressionValue(paint4, "create(...)");
        this.gridPaint = paint4;
        // Gradient stops used with the three colours in updateColors.
        this.gradientStops = new float[]{0.0f, 0.8f, 1.0f};
        this.backgroundColor = -1;
        this.attackMin = -50.0f;
        this.attackMax = 25.0f;
        this.releaseMin = -175.0f;
        this.releaseMax = 26.0f;
        this.channelType = "KeyBuilder.PT_VIRTUAL_MIC_INPUTS";
        this.levelOffset = 25.0f;
        this.holdOffset = -175.0f;
        this.active = true;
        this.lineThickness = -3.0f;

        gridActivePaint = new Paint();
        gridActivePaint.setColor(ContextCompat.getColor(context, com.pelvenix.mxmix.R.color.gate_graph_grid_active));
        gridActivePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        gridActivePaint.setStrokeWidth(2.0f);

        this.gradientPaint = new Paint();
        this.gradientPaint.setColor(Color.BLUE);
        this.gradientPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.gradientPaint.setStrokeWidth(2.5f);

        this.linePaint = new Paint();
        this.linePaint.setColor(Color.GREEN);
        this.linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.linePaint.setStrokeWidth(4.0f);

        this.clipPathR = new Path();
        this.clipPathR.toggleInverseFillType();
        this.clipPathS = new Path();
        this.clipPathS.toggleInverseFillType();
        this.clipPathT = new Path();
        this.clipPathT.toggleInverseFillType();
        this.clipPathU = new Path();
        this.clipPathU.toggleInverseFillType();

        this.curvePaint.setStyle(Paint.Style.STROKE);
        this.gridPaint.setStyle(Paint.Style.STROKE);
        this.setClickable(true);
        this.setScrollContainer(true);

        // Apply styleable attributes from XML
        TypedArray a = (TypedArray) context.obtainStyledAttributes(attrs, Styleables.smallGraphStyle);
        Intrinsics.checkNotNullExpressionValue(a, "obtainStyledAttributes(...)");
        try {
            backgroundColor = a.getColor(0, ContextCompat.getColor(context, com.pelvenix.mxmix.R.color.gate_graph_background));
            attackMin = a.getFloat(4, -50.0f);
            attackMax = a.getFloat(2, 25.0f);
            releaseMin = a.getFloat(3, -75.0f);
            hysteresis = a.getFloat(1, 0.0f);
        } catch (Exception ignored) {
        } finally {
            a.recycle();
        }
    }

    private final void setLineThickness(float lineThickness) {
        // Stores the thickness as non-positive: 3 becomes −3, while −2 and 0 are kept.
        this.lineThickness = lineThickness > 0 ? lineThickness * -1 : lineThickness;
    }

    public final String getChannelType() {
        return this.channelType;
    }

    public final void setChannelType(String channelType) {
        Intrinsics.checkNotNullParameter(channelType, "<set-?>");
        this.channelType = channelType;
    }

    /**
     * Lets outside code force a rebuild; it does nothing while the preview is unbound.
     */
    public static final void requestRebuild(GateGraphSmallPreview preview) {
        preview.rebuildCurve();
    }
}
