/*
 * Draws a dynamics transfer curve over an evenly divided grid, driven by the threshold, knee,
 * ratio, mode and gain parameters of a bound ChannelControls. bind() stores the controls and a
 * StyleSet, derives the ratio rounder and a gain-to-height factor, and registers listeners on six
 * parameters; every change calls rebuildCurve(). rebuildCurve() builds a fresh Path, swaps it in
 * and invalidates. onSizeChanged() runs layoutGraph(), which sets margins and stroke widths from
 * screen density, rebuilds the grid if a StyleSet is bound, and then rebuilds the curve.
 * onDetachedFromWindow() removes the listeners and clears the bindings, after which both rebuild
 * methods return early.
 */
package com.pelvenix.mxmix.screens.common.graph.gate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.parameter.FloatParameter;
import app.parameter.ValueListener;
import app.range.Rounder;
import app.range.StepRounder;
import app.range.StyleSet;
import app.resources.Styleables;
import app.theme2.ColorPaint;
import app.theme2.ScreenSizes;
import app.theme2.ThemeColors;

import channel.ChannelControls;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

// Custom view for the gate graph visuals.
public final class DynamicGraphPreview extends View implements ValueListener {
    public static final Companion companion = new Companion(null);
    public static final int DEFAULT_GRID_DIVISIONS = 8;
    /**
     * The listeners are held as fields so that onDetachedFromWindow() can remove the exact
     * instances that bind() registered.
     */
    private final BooleanChangeListener booleanListener;
    private final IntegerChangeListener integerListener;
    private final FloatChangeListener floatListener;
    /**
     * Starts empty, so onDraw() shows no curve until rebuildCurve() has run with bound controls.
     */
    private Path curvePath = new Path();
    private Path gridPath;
    private final Paint gridPaint;
    /**
     * Both margins equal baseStroke, and graphWidth/graphHeight are the view size minus two
     * margins. Example: density 2 on a 200x100 view gives margins of 2 and a 196x96 plot area.
     */
    private float marginX;
    private float marginY;
    private float graphWidth;
    private float graphHeight;
    private int channelNumber;
    private ChannelControls adapter;
    private FloatParameter inputMeter;
    /**
     * This is the StyleSet's ratioScale; rebuildCurve() uses it to clamp and snap the raw ratio
     * before using it as a slope divisor.
     */
    private StepRounder scale;
    private StyleSet converter;
    /**
     * This is the gain range at 1.0 divided by the threshold range at 0.0, taken as a magnitude;
     * multiplying a gain value by it and by graphHeight gives the curve's vertical shift in
     * pixels.
     */
    private float dbScale;
    private float baseStroke;

    private Paint curvePaint;

    /**
     * LinearGradient needs exactly as many stops as colors, so this must stay at three to match
     * the arrays in updatePaints().
     */
    private final float[] gradientStops = new float[]{0.0f, 0.8f, 1.0f}; // Gradient stops for the fill shader.
    private int backgroundColor = -1;
    /**
     * thresholdOffset and span are computed in the constructor from these initializer values,
     * before the styled attributes overwrite the limits. With the defaults, thresholdOffset is
     * |-50| + 25 = 75 and span is |-175| - 26 = 149.
     */
    private float lowerLimit = -50.0f;
    private float upperLimit = 25.0f;
    private float rangeMax = 50.0f;
    private float thresholdOffset;
    private float minDisplay = -175.0f;
    private float extraAttr;
    private float offset = 26.0f;
    private float span;
    private String channelType = "KeyBuilder.PT_VIRTUAL_MIC_INPUTS"; // Default for mic inputs
    private float currentUpper;
    private float currentLower;

    /**
     * Chooses between the active and inactive color sets in updatePaints().
     */
    private boolean gateOpen = true;

    /**
     * setLineThickness() keeps this value zero or negative.
     */
    private float lineThickness = -3.0f;

    private final Paint activeGridPaint;
    private final Paint fillPaint;
    private final Paint gatePaint;

    private final Path inverseFillPath1;
    private final Path inverseFillPath2;
    private final Path inverseFillPath3;
    private final Path inverseFillPath4;

    private final Path scratchPath1;
    private final Path scratchPath2;

    /**
     * This is the constructor used by XML inflation. Mask 4 keeps the attribute set and replaces
     * the style argument with 0.
     */
    public DynamicGraphPreview(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");

    }

    /**
     * This is a Kotlin default-argument bridge: bit 2 of the mask substitutes null for the
     * attributes, and bit 4 substitutes 0 for the style.
     */
    public DynamicGraphPreview(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    /**
     * The size comes from getWidth()/getHeight(), which already hold the new size when
     * onSizeChanged() calls this. The curve stroke is 4x the density and the grid stroke 1.4x.
     */
    private final void layoutGraph(int width, int height) {
        float max = ScreenSizes.density;
        this.baseStroke = max;
        this.curvePaint.setStrokeWidth(max * 4.0f);
        this.gridPaint.setStrokeWidth(max * 1.4f);
        float f3 = this.baseStroke;
        this.marginX = f3;
        this.marginY = f3;
        this.graphHeight = getHeight() - ((float) 2) * this.baseStroke;
        this.graphWidth = getWidth() - ((float) 2) * this.baseStroke;
        // bind() does not call this method, so the grid only appears after a size change that
        // happens while a StyleSet is bound.
        if (this.converter == null) {
            return;
        }

        StyleSet q = this.converter;
        Intrinsics.checkNotNull(q);
        // Takes the magnitude of the threshold range at 0.0, divides it by 10 and truncates,
        // giving the number of divisions; a snapped value of -80 gives 8. Any magnitude under 10
        // gives 0, which makes the spacing infinite and the first line's coordinates NaN (0 times
        // infinity).
        int e = (int) Math.abs(q.getThresholdRange().snapToStep(0.0f) / 10.0f); // Compute number of grid lines
        float f9 = 1.0f / e; // Spacing between grid lines

        Path path2 = new Path();
        int i = 0;
        // Runs e+1 times so that lines at both 0 and 1 are drawn, which includes both borders.
        // This loop draws the vertical lines.
        while (i < e + 1) {
            float f10 = i;
            float f11 = f10 * f9; // Evenly spaced step
            path2.moveTo((this.graphWidth * f11) + this.marginX, this.marginY);
            path2.lineTo((f11 * this.graphWidth) + this.marginX, this.marginY + this.graphHeight);
            i++;
        }
        int i2 = 0;
        // Draws the horizontal lines with the same count and fractions, so both axes have the same
        // number of divisions whatever the pixel aspect ratio.
        while (i2 < e + 1) {
            float f12 = this.marginX;
            float f13 = i2;
            float f14 = f13 * f9;
            path2.moveTo(f12, (this.graphHeight * f14) + this.marginY);
            path2.lineTo(this.marginX + this.graphWidth, (f14 * this.graphHeight) + this.marginY);
            i2++;
        }
        this.gridPath = path2;
        // The curve depends on graphWidth and graphHeight, so it has to be rebuilt after every
        // relayout.
        rebuildCurve();
    }

    /**
     * Rebuilds the curve from the current parameter values rather than from the value a listener
     * received, so any single change redraws the whole shape. It returns early until bind() has
     * run and again after detach.
     */
    private final void rebuildCurve() {
        ChannelControls channelType = this.adapter;
        if (channelType == null) {
            return;
        }
        Intrinsics.checkNotNull(channelType);
        Object obj2 = channelType.threshold.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        float floatValue = ((Number) obj2).floatValue();
        Rounder RANGE_DB_MAX1 = this.scale;
        Intrinsics.checkNotNull(RANGE_DB_MAX1);

        // The integer ratio is clamped and then snapped, and the result divides the distances
        // beyond the threshold. A ratio of 2 halves them, so the segment past the knee has half
        // the diagonal's slope.
        float modeFade = this.scale.clampToRange(((Number) this.adapter.ratio.get()).intValue());
        float RANGE_DB_MAX2 = RANGE_DB_MAX1.snapToStep(modeFade);

        Object obj3 = this.adapter.knee.get();
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");

        float rangeDb = ((Number) obj3).floatValue();
        // A gain of 0 leaves baseY at marginY. A positive gain lowers baseY, which moves the whole
        // curve up by gain × dbScale × graphHeight pixels.
        float baseY = this.marginY - (((Number) this.adapter.gain.get()).floatValue() * this.dbScale * this.graphHeight);
        Path path = new Path();
        // Threshold t lies on the diagonal at x = t × graphWidth + marginX and y = (1 − t) ×
        // graphHeight + baseY. With t = 0.5, a 196x96 area, margin 2 and gain 0, that point is
        // (100, 50).
        float scaledX = scaleX(floatValue) + this.marginX;
        float scaledY = scaleY(floatValue) + baseY;
        Object obj4 = this.adapter.mode.get();
        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
        Boolean displayMode = (Boolean) obj4;
        // These are the clamp bounds for the knee band in normalized units: baseMin holds the
        // upper bound 1 and baseMax the lower bound 0.
        float baseMin = 1.0f;

        float baseMax = 0;
        // When mode is true, the path starts at the right edge on baseY and runs leftward to the
        // threshold, then down to the bottom edge. Otherwise it runs from the bottom-left to the
        // threshold and then out to the right edge.
        if (displayMode) {
            path.moveTo(this.marginX + this.graphWidth, baseY);
            if (rangeDb == 0.0f) {
                // No fade range - direct line
                path.lineTo(scaledX, scaledY);
            } else {
                // Fade range exists - create curve
                float fadeOffset = 0.25f * rangeDb;
                // The knee band spans a quarter of the knee on each side of the threshold, clamped
                // to 0..1. With threshold 0.5 and knee 0.4 it runs from 0.4 to 0.6; with threshold
                // 0.95 the upper end 1.05 becomes 1.
                float minY = floatValue - fadeOffset;
                float maxY = floatValue + fadeOffset;
                float clampedMinY = minY < baseMax ? (float) baseMax : minY;
                float clampedMaxY = maxY > baseMin ? (float) baseMin : maxY;

                // A straight line reaches the upper knee point on the diagonal first, and the
                // quadratic then bends toward the ratio-sloped segment.
                path.lineTo(scaleX(clampedMaxY) + this.marginX, scaleY(clampedMaxY) + baseY);
                scaleX(clampedMinY);
                float minYPx = scaleY(clampedMinY) + baseY;
                // Create quadratic curve
                path.quadTo(scaledX + rangeDb, scaledY + rangeDb, scaledX - ((minYPx - scaledY) / RANGE_DB_MAX2), minYPx);
            }
            // The closing segment reaches the bottom edge of the plot area at marginY +
            // graphHeight.
            path.lineTo(scaledX - ((scaledX - baseY) / RANGE_DB_MAX2), marginY + graphHeight);
        } else {
            // The start point is the bottom-left corner shifted by the gain offset, since baseY
            // replaces marginY here.
            path.moveTo(marginX, graphHeight + baseY);
            if (rangeDb == 0.0f) {
                // No fade range - direct line
                path.lineTo(scaledX, scaledY);
            } else {
                // Fade range exists - create curve
                float fadeOffset = 0.25f * rangeDb;
                float minY = floatValue - fadeOffset;
                float maxY = floatValue + fadeOffset;

                // Calculate start position (clamped to bounds)
                float clampedMinY = minY < baseMax ? (float) baseMax : minY;
                // A straight line runs along the diagonal to the lower knee point before the bend
                // begins.
                float startXPx = scaleX(clampedMinY) + this.marginX;
                float startYBase = scaleY(clampedMinY) + baseY;
                path.lineTo(startXPx, startYBase);

                // Calculate end position (clamped to bounds)
                float clampedMaxY = maxY > baseMin ? (float) baseMin : maxY;
                float endXPx = scaleX(clampedMaxY) + this.marginX;
                // The end point's x lies on the diagonal at the upper knee, while its y follows
                // the ratio slope from the threshold point rather than the diagonal.
                float endYPx = scaledY - ((endXPx - scaledX) / RANGE_DB_MAX2);

                // Create quadratic curve
                path.quadTo(scaledX + rangeDb, rangeDb + scaledY, endXPx, endYPx);
            }
            // The final point sits on the right edge, and its y moves the threshold's y toward
            // baseY by a fraction of 1/ratio.
            scaledX = ((float) graphWidth) + marginX;
            scaledY = scaledY - ((scaledY - baseY) / RANGE_DB_MAX2);
            path.lineTo(scaledX, scaledY);
        }
        // The new path replaces the old one whole, so onDraw() never sees a half-built curve.
        // invalidate() schedules the redraw.
        this.curvePath = path;
        invalidate();


    }

    /**
     * The nested listener classes use this to reach the private rebuildCurve() of their enclosing
     * view.
     */
    public static final void refresh(DynamicGraphPreview dynamicGraphPreview) {

        dynamicGraphPreview.rebuildCurve();
    }
    /**
     * Maps a normalized 0..1 value to 0..graphWidth; callers add marginX themselves.
     */
    private final float scaleX(float c) {
        return this.graphWidth * c;
    }

    /**
     * Flips the axis so that 0 maps to graphHeight (the bottom) and 1 maps to 0 (the top); callers
     * add the vertical offset.
     */
    private final float scaleY(float c) {
        float f = 1;
        return (f - c) * this.graphHeight;
    }

    public DynamicGraphPreview(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");

        // This grey is the same paint that setHighlighted(false) recreates.
        Paint createPaint = ColorPaint.createPaint(255, 148, 148, 148);
        Intrinsics.checkNotNullExpressionValue(createPaint, "create(...)");
        this.curvePaint = createPaint;
        this.gridPaint = new Paint(ThemeColors.fadedGrey);
        this.thresholdOffset = Math.abs(this.lowerLimit) + this.upperLimit;
        this.span = Math.abs(this.minDisplay) - this.offset;
        this.currentUpper = this.upperLimit;
        this.currentLower = this.minDisplay;

        Paint paint2 = new Paint();
        paint2.setColor(ContextCompat.getColor(context, com.pelvenix.mxmix.R.color.gate_graph_grid_active));
        Paint.Style style = Paint.Style.FILL_AND_STROKE;
        paint2.setStyle(style);
        paint2.setStrokeWidth(2.0f);
        this.activeGridPaint = paint2;
        Paint paint3 = new Paint();
        paint3.setColor(-16776961);
        paint3.setStyle(style);
        paint3.setStrokeWidth(2.5f);
        this.fillPaint = paint3;
        Paint paint4 = new Paint();
        paint4.setColor(-16711936);
        paint4.setStyle(style);
        paint4.setStrokeWidth(4.0f);
        this.gatePaint = paint4;
        Path path = new Path();
        // Each path is set to inverse fill, so filling it would paint everything outside its
        // outline.
        path.toggleInverseFillType();
        this.inverseFillPath1 = path;
        Path path2 = new Path();
        path2.toggleInverseFillType();
        this.inverseFillPath2 = path2;
        Path path3 = new Path();
        path3.toggleInverseFillType();
        this.inverseFillPath3 = path3;
        Path path4 = new Path();
        path4.toggleInverseFillType();
        this.inverseFillPath4 = path4;
        this.scratchPath1 = new Path();
        this.scratchPath2 = new Path();
        this.booleanListener = new BooleanChangeListener();
        this.integerListener = new IntegerChangeListener();
        this.floatListener = new FloatChangeListener();
        Paint paint5 = this.curvePaint;
        Paint.Style style2 = Paint.Style.STROKE;
        paint5.setStyle(style2);
        this.gridPaint.setStyle(style2);
        this.gridPath = new Path();
        setClickable(true);
        setScrollContainer(true);
        // Attribute indices 0 to 4 map to background color, extraAttr, upperLimit, minDisplay and
        // lowerLimit. minDisplay defaults to -75 here, unlike its -175 initializer.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.dynamicGraphPreview);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        // Any exception while reading leaves the remaining fields at their initializer values. The
        // finally block always recycles the TypedArray, as the platform requires.
        try {
            this.backgroundColor = obtainStyledAttributes.getColor(0, ContextCompat.getColor(context, com.pelvenix.mxmix.R.color.gate_graph_background));
            this.lowerLimit = obtainStyledAttributes.getFloat(4, -50.0f);
            this.upperLimit = obtainStyledAttributes.getFloat(2, 25.0f);
            this.minDisplay = obtainStyledAttributes.getFloat(3, -75.0f);
            this.extraAttr = obtainStyledAttributes.getFloat(1, 0.0f);
        } catch (Exception e) {
        } finally {
            obtainStyledAttributes.recycle();
        }
    }


    /**
     * All three arguments must be non-null. Calling bind() again without detaching leaves the
     * earlier controls' listeners registered.
     */
    public final void bind(ChannelControls adapter, StyleSet adapter2, FloatParameter adapter3) {
        Intrinsics.checkNotNullParameter(adapter, "Adapter");
        Intrinsics.checkNotNullParameter(adapter2, "Converter");
        Intrinsics.checkNotNullParameter(adapter3, "inputMeter");
        this.adapter = adapter;
        this.converter = adapter2;
        this.inputMeter = adapter3;
        this.scale = adapter2.ratioScale;
        // Example: if the gain range snaps to 20 at 1.0 and the threshold range to -80 at 0.0,
        // dbScale is 0.25, so a full gain lifts the curve by a quarter of the graph height.
        this.dbScale = Math.abs(adapter2.gainRange.snapToStep(1.0f) / adapter2.thresholdRange.snapToStep(0.0f));

        FloatChangeListener dynamicGraphPreview$floatChangeListener = floatListener;
        // Threshold, knee and gain share floatListener, while mode and bypass share
        // booleanListener. Every one of them leads to the same full rebuild.
        adapter.threshold.addListener(dynamicGraphPreview$floatChangeListener, true);
        adapter.knee.addListener(dynamicGraphPreview$floatChangeListener, true);
        adapter.ratio.addListener(integerListener, true);
        adapter.mode.addListener(booleanListener, true);
        adapter.gain.addListener(dynamicGraphPreview$floatChangeListener, true);
        adapter.bypass.addListener(booleanListener, true);
        // Draws at once with the current values instead of waiting for the first change. Before
        // the first layout the graph size is still 0, so the points collapse toward the margins.
        rebuildCurve();
    }

    /**
     * Casts the new value to Float, so a value of any other type throws ClassCastException.
     */
    @Override
    public void onValueChanged(Object obj, Object obj2, Object obj3) {
        onFloatChanged((Float) obj, obj2, obj3);
    }

    public void onFloatChanged(Float c, Object obj, Object obj2){

        rebuildCurve();
    }

    /**
     * Each listener casts the incoming value to its own type and ignores it, because
     * rebuildCurve() rereads every parameter.
     */
    public final class BooleanChangeListener implements ValueListener {
        public void onBooleanChanged(Boolean bool, Object obj, Object obj2) {


            DynamicGraphPreview.refresh(DynamicGraphPreview.this);

        }

        @Override
        public void onValueChanged(Object obj, Object obj2, Object obj3) {
            onBooleanChanged((Boolean) obj, obj2, obj3);
        }
    }
    public final class IntegerChangeListener implements ValueListener {
        public void onIntegerChanged(Integer num, Object obj, Object obj2) {

            DynamicGraphPreview.refresh(DynamicGraphPreview.this);
        }

        @Override
        public void onValueChanged(Object obj, Object obj2, Object obj3) {
            onIntegerChanged((Integer) obj, obj2, obj3);
        }
    }

    public final class FloatChangeListener implements ValueListener {
        public void onFloatChanged(Float f, Object obj, Object obj2) {

            DynamicGraphPreview.refresh(DynamicGraphPreview.this);
        }

        @Override
        public void onValueChanged(Object obj, Object obj2, Object obj3) {
            onFloatChanged((Float) obj, obj2, obj3);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {

        }
    }

    /**
     * The paint is recreated, so style and stroke width have to be set again. Before the first
     * layout baseStroke is 0, which gives a hairline stroke.
     */
    public final void setHighlighted(boolean highlighted) {
        this.curvePaint = !highlighted ? ColorPaint.createPaint(255, 148, 148, 148) : ColorPaint.createPaint(255, 255, 204, 0);
        this.curvePaint.setStyle(Paint.Style.STROKE);
        this.curvePaint.setStrokeWidth(this.baseStroke * 4.0f);
        invalidate();
    }



    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewTreeLifecycleOwner.get(this);
    }

    /**
     * After the listeners are removed, adapter and converter are set to null so that
     * rebuildCurve() and layoutGraph() stop early until bind() runs again. scale and inputMeter
     * keep their values.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.adapter != null) {
            ChannelControls adapter = this.adapter;
            Intrinsics.checkNotNull(adapter);
            adapter.threshold.removeListener(this.floatListener);
            ChannelControls adapter2 = this.adapter;
            Intrinsics.checkNotNull(adapter2);
            adapter2.knee.removeListener(this.floatListener);
            ChannelControls adapter3 = this.adapter;
            Intrinsics.checkNotNull(adapter3);
            adapter3.ratio.removeListener(this.integerListener);
            ChannelControls adapter4 = this.adapter;
            Intrinsics.checkNotNull(adapter4);
            adapter4.mode.removeListener(this.booleanListener);
            ChannelControls adapter5 = this.adapter;
            Intrinsics.checkNotNull(adapter5);
            adapter5.gain.removeListener(this.floatListener);
            ChannelControls adapter6 = this.adapter;
            Intrinsics.checkNotNull(adapter6);
            adapter6.bypass.removeListener(this.booleanListener);
            this.adapter = null;
            this.converter = null;
        }
    }

    /**
     * The draw order is background, then grid, then curve, so the curve is painted on top of the
     * grid lines.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), ThemeColors.darkGreyAlt);

        Path path = this.gridPath;
        Paint paint = this.gridPaint;
        canvas.drawPath(path, paint);

        Path path2 = this.curvePath;
        Paint paint2 = this.curvePaint;
        canvas.drawPath(path2, paint2);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        layoutGraph(i, i2);
    }

    /**
     * Returns at once in the layout editor preview.
     */
    private final void updatePaints() {
        Paint paint;
        if (isInEditMode()) {
            return;
        }
        int fillColor;
        int[] gradientColors;

        if (this.gateOpen) { // if gate-in is open
            fillColor = ContextCompat.getColor(getContext(), com.pelvenix.mxmix.R.color.gate_graph_active);
            gradientColors = new int[]{ // Array of grad colors at different stages of grad
                    ContextCompat.getColor(getContext(), com.pelvenix.mxmix.R.color.gate_graph_active_1),
                    ContextCompat.getColor(getContext(), com.pelvenix.mxmix.R.color.gate_graph_active_2),
                    ContextCompat.getColor(getContext(), com.pelvenix.mxmix.R.color.gate_graph_active_3)
            };
        } else { // if gate-in closed
            fillColor = ContextCompat.getColor(getContext(), com.pelvenix.mxmix.R.color.gate_graph_inactive);
            gradientColors = new int[]{  // Array of grad colors at different stages of grad
                    ContextCompat.getColor(getContext(), com.pelvenix.mxmix.R.color.gate_graph_inactive_1),
                    ContextCompat.getColor(getContext(), com.pelvenix.mxmix.R.color.gate_graph_inactive_2),
                    ContextCompat.getColor(getContext(), com.pelvenix.mxmix.R.color.gate_graph_inactive_3)
            };
        }
        fillPaint.setColor(fillColor);
        // The gradient runs from the bottom (getHeight()) to the top (0): the first color at the
        // bottom, the second at 80% of the height, and the third at the top. CLAMP extends the end
        // colors. The height is captured when this runs, so a later resize does not update it.
        fillPaint.setShader(new LinearGradient(0.0f, getHeight(), 0.0f, 0.0f, gradientColors, gradientStops, Shader.TileMode.CLAMP));
        paint = gatePaint;
        paint.setColor(gateOpen ?  ContextCompat.getColor(getContext(), com.pelvenix.mxmix.R.color.gate_graph_line_active) :  ContextCompat.getColor(getContext(), com.pelvenix.mxmix.R.color.light_green));
    }
    public final int getChannelNumber() {
        return channelNumber;
    }

    public final String getChannelType() {
        return channelType;
    }

    /**
     * Returning false means the view consumes no touch events, even though it is marked clickable.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    public final void setChannelNumber(int i) {
        channelNumber = i;
    }

    public final void setChannelType(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        channelType = str;
    }

    /**
     * The paints are only recolored through this setter, so changing gateOpen directly would leave
     * them stale.
     */
    private final void setGateState(boolean z) {
        gateOpen = z;
        updatePaints();
    }

    /**
     * Positive inputs are negated, so 3 is stored as -3, while -2 and 0 are kept as they are. NaN
     * fails the test and is stored unchanged.
     */
    private final void setLineThickness(float f) {
        if (f > 0.0f) {
            f *= -1;
        }
        lineThickness = f;
    }
}
