/*
 * Draws a parametric EQ response on a labelled grid and lets the user edit it by touch. Each band
 * of the bound FaderProcessor, plus an optional preamp filter, holds normalized frequency, gain, Q
 * and type parameters. recalculate turns these into sampled curves through ResponseCurve, sums
 * them into one curve, converts the samples to Paths and places a handle per band, and onDraw
 * paints the result. Touches select a handle and drag it, and a pinch rescales the selected band's
 * Q; both write back into the parameters. bind must run before the view can draw curves, and
 * release undoes every listener registration that bind made.
 */
package com.pelvenix.mxmix.screens.eq;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.eq.response.ResponseCurve;
import app.eq.response.ChannelData;
import app.parameter.ValueListener;
import app.range.StyleSet;
import app.theme2.ColorPaint;
import app.theme2.ScreenSizes;
import app.theme2.ThemeColors;
import channel.FaderProcessor;
import channel.PreampParams;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlin.ranges.RangesKt;

import kotlin.collections.ArraysKt;


/**
 * View that draws the parametric EQ curve with its band handles and lets the bands be dragged.
 */
public final class SurfacePEQ_V2 extends View implements ValueListener {

    // ------------------ Constants ------------------
    private final int[] frequencies = {20, 40, 60, 80, 100, 200, 300, 400, 500, 600, 800, 1000,
            2000, 3000, 4000, 5000, 6000, 8000, 10000, 20000};

    /**
     * Parallel to frequencies: entry i is the text drawn under grid line gridXs[i], so both arrays
     * must keep the same length and order.
     */
    private final String[] frequencyLabels = {"20", "40", "60", "80", "100", "200", "300", "400", "500", "600", "800",
            "1k", "2k", "3k", "4k", "5k", "6k", "8k", "10k", "20k"};

    /**
     * One label per horizontal grid row; index 0 pairs with gridYs[0], the bottom row, so "-15"
     * sits at the bottom and "15" at the top.
     */
    private final String[] gainLabels = {"-15", "-10", "-5", "0", "5", "10", "15"};

    /**
     * Sentinel for selectedBand; a band is selected exactly when selectedBand > noSelection.
     */
    private final int noSelection = -1;
    private final boolean interactive = true;

    // ------------------ Listeners & Core Data ------------------
    private final AdapterChangeListener adapterListener = new AdapterChangeListener();
    /**
     * Receives band type changes, which need a new response function rather than just new values.
     */
    private final BandChangeListener bandListener = new BandChangeListener();
    /**
     * Source of the band parameters; set by initialize and cleared by release.
     */
    private FaderProcessor adapter;
    /**
     * Sampled response of each band, with one extra last entry for the preamp when it is shown;
     * indices line up with paths, bandXs and bandYs.
     */
    private ChannelData[] bandLines;
    private BandSelectionListener bandSelectionListener;
    private PreampParams preamp; // Preamp filter data, null when it is not shown

    // ------------------ Paints & Rendering Assets ------------------
    private Paint strokePaint = ColorPaint.createPaint(255, 255, 200, 0);
    /**
     * Both curve paints are replaced by updatePaints, so these initial values last only until the
     * first bind.
     */
    private Paint fillPaint = ColorPaint.createPaint(50, 255, 200, 0);
    private final Paint gridPaint = ColorPaint.createPaint(130, 149, 165, 166);
    /**
     * Stroke style and width are set in the constructor; used for the ring around the selected
     * handle.
     */
    private final Paint highlightPaint = ColorPaint.createPaint(255, 255, 255, 255);
    /**
     * Text size for axis labels is set in updateLayout.
     */
    private final Paint labelPaint = ColorPaint.createPaint(255, 255, 255, 255);
    /**
     * Used only to measure tooltip strings, sized to width / 50 without the cap that labelPaint
     * gets.
     */
    private final Paint measurePaint = ColorPaint.createPaint(255, 255, 255, 255);

    /**
     * These four arrays are filled by computeGridPositions and read by onDraw.
     */
    private final float[] labelXs = new float[frequencies.length];
    private final float[] gridXs = new float[frequencies.length];
    private final float[] gainLabelYs = new float[gainLabels.length];
    private final float[] gridYs = new float[gainLabels.length];
    /**
     * Pixel centre of each handle, sized to bandLines.length in initialize and filled by
     * recalculate.
     */
    private float[] bandXs;

    private float[] bandYs;
    /**
     * Summed response of all bands, with the calculator's pointCount entries.
     */
    private float[] curveSamples;

    // ------------------ Geometry & Layout ------------------
    private float virtualX;
    private float virtualY;
    private float virtualWidth;
    private float virtualHeight;

    /**
     * Handle centre minus touch point at selection time; added during drags so the handle keeps
     * its offset under the finger instead of jumping to it.
     */
    private float dragOffsetX;
    private float dragOffsetY;
    /**
     * Set in updateLayout as virtualWidth / 50; hitRadius is 1.5 times it.
     */
    private float bandRadius;
    private float hitRadius;
    private float gridSpacing;

    /**
     * Full view bounds, updated in onSizeChanged; a touch-down outside it never starts a drag.
     */
    private  RectF clickArea ;

    // ------------------ State & Interaction ------------------
    private StyleSet converter;
    /**
     * Read through getCalculator, which throws while it is unset.
     */
    public ResponseCurve calculator;
    /**
     * Either noSelection or an index into bandXs; the value adapter.bands.length means the preamp
     * handle.
     */
    private int selectedBand = -1;
    /**
     * Set by selectBandAt on a hit, cleared by endDrag or a miss; dragBand ignores moves while it
     * is false.
     */
    private boolean dragging;
    /**
     * mouseUpdating and pointerId together record which pointer id owns the current drag.
     */
    private boolean mouseUpdating = false;
    private int pointerId;
    private ScaleGestureDetector scaleDetector;
    /**
     * Hides handles and marker lines in onDraw and sets the label size cap to zero in
     * updateLayout.
     */
    private boolean activePreviewMode = false;
    private boolean drawTextLabels = true;

    private boolean drawBackground = true;
    /**
     * Rebuilt on every recalculate; onDraw uses its indices to draw one handle per entry.
     */
    private Path[] paths; // Stores a path for each EQ band and the preamp
    private Path curvePath; // The combined path for the PEQ curve
    /**
     * Tooltip strings for the selected band, rebuilt by updateLabels; labelWidth is the widest of
     * the three.
     */
    private String gainLabel;
    private String freqLabel;
    private String qLabel;
    private float labelWidth;

    /**
     * Reacts to the adapter's enabled flag and to the preamp's hpOn flag.
     */
    public final class AdapterChangeListener implements ValueListener {
        /**
         * Ignores its arguments and reads state afresh: recolours the curve, marks every band line
         * enabled, lets the preamp line follow hpOn, then recalculates.
         */
        public void onEnabledChanged(Boolean active, Object source, Object extra) {
            updatePaints();
            int bandCount = 0;
            if (adapter != null && adapter.bands != null) {
                bandCount = adapter.bands.length;
            }
            for (int i = 0; i < bandCount; i++) {
                if (bandLines != null && bandLines[i] != null) {
                    bandLines[i].enabled = true;
                }
            }
            if (getPreamp() != null) {
                // The preamp entry sits right after the last band, at index bandCount.
                if (bandLines != null && bandLines[bandCount] != null) {
                    // Enabled only when hpOn exists and its current value is true.
                    bandLines[bandCount].enabled = getPreamp() != null && getPreamp().hpOn != null && getPreamp().hpOn.get();
                }
            }
            recalculate();
        }

        @Override
        public void onValueChanged(Object value, Object source, Object extra) {
            // A value that is not a Boolean throws ClassCastException here.
            onEnabledChanged((Boolean) value, source, extra);
        }
    };

    public final class BandChangeListener implements ValueListener {
        /**
         * Any type change reruns recalculate, which picks the response function from the new type.
         */
        public void onTypeChanged(Integer newValue, Object source, Object extra) {
            recalculate();
        }

        @Override
        public void onValueChanged(Object value, Object source, Object extra) {
            onTypeChanged((Integer) value, source, extra);
        }
    };


    /**
     * A pinch changes the selected band's Q, working in display units and converting back to a
     * normalized value.
     */
    public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Without an adapter the gesture is consumed and nothing is recalculated.
            if (getAdapter() == null) {
                return true;
            } else if (selectedBand > noSelection) {
                // This excludes the preamp handle, whose index equals bands.length, so a pinch on
                // it only recalculates.
                if (selectedBand < getAdapter().bands.length) {
                    Float qValue = getAdapter().bands[selectedBand] != null && getAdapter().bands[selectedBand].q != null
                            ? getAdapter().bands[selectedBand].q.get() : null;
                    Float displayValue = qValue != null && converter != null && converter.searchStyle != null
                            ? converter.searchStyle.snapToStep(qValue) : null;
                    // Spreading the fingers gives a factor above 1 and lowers Q: a display Q of
                    // 2.0 with factor 1.25 becomes 1.6.
                    Float scaledValue = displayValue != null ? displayValue / detector.getScaleFactor() : null;
                    Float normalized = scaledValue != null && converter != null && converter.searchStyle != null
                            ? converter.searchStyle.floorToStep(scaledValue) : null;
                    // clamp to the normalized range
                    if (normalized != null) {
                        if (normalized < 0.0f) {
                            normalized = 0.0f;
                        } else if (normalized > 1.0f) {
                            normalized = 1.0f;
                        }
                    }
                    if (getAdapter().bands[selectedBand] != null && getAdapter().bands[selectedBand].q != null) {
                        // Here this is the listener, not the view, so the view's own
                        // onValueChanged does not filter this write out.
                        getAdapter().bands[selectedBand].q.set(normalized, this);
                    }
                }
            }
            recalculate();
            return true;
        }
    };

    public SurfacePEQ_V2(Context context, AttributeSet attrs) {
        // Delegates with a default style attribute of 0.
        this(context, attrs, 0);
    }

    public SurfacePEQ_V2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        drawBackground = true;
        drawTextLabels = true;
        // onTouchEvent passes every event to this detector before its own handling.
        scaleDetector = new ScaleGestureDetector(getContext(), new PinchZoomListener());
        clickArea = new RectF();

        strokePaint.setStyle(Paint.Style.STROKE);
        // Stores the reciprocal of the display density in a static that other stroke widths
        // multiply by: at density 2.0 it becomes 0.5, so 4 * density gives a 2 px stroke.
        ScreenSizes.density = 1f / getResources().getDisplayMetrics().density;

        fillPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setStrokeWidth(3f);
        highlightPaint.setStyle(Paint.Style.STROKE);
    }

    // ------------------ Data Updates ------------------
    private void updateLabels() {
        if (selectedBand == noSelection) {
            return;
        }
        // The preamp has only a frequency, so its gain and Q texts are empty.
        if (preamp != null && selectedBand == adapter.bands.length) {
            gainLabel = "";
            freqLabel = String.format(java.util.Locale.US, "Freq: %.1f", converter.overlayStyle.snapToStep(preamp.frequency.get()));
            qLabel = "";
        } else {
            gainLabel = String.format(java.util.Locale.US, "Gain: %.1f", converter.navStyle.snapToStep(adapter.bands[selectedBand].gain.get()));
            freqLabel = String.format(java.util.Locale.US, "Freq: %.1f", converter.headerStyle.snapToStep(adapter.bands[selectedBand].frequency.get()));
            qLabel = String.format(java.util.Locale.US, "Q: %.1f", converter.searchStyle.snapToStep(adapter.bands[selectedBand].q.get()));
        }
        // The widest of the three texts.
        labelWidth = Math.max(measurePaint.measureText(gainLabel), Math.max(measurePaint.measureText(freqLabel), measurePaint.measureText(qLabel)));
    }

    /**
     * Rebuilds everything drawn from parameters. For each band it picks a response function by
     * type, writes the samples into that band's line and places its handle. It then handles the
     * preamp, sums all lines into curveSamples, rebuilds every path and refreshes the tooltip. It
     * invalidates even when no adapter is bound.
     */
    private void recalculate() {

        if (adapter != null) {
            int bandIndex = 0;
            for (; bandIndex < adapter.bands.length; bandIndex++) {
                // A null type skips the response update, but the handle is still positioned below.
                Integer type = adapter.bands[bandIndex].type.get();
                if (type != null) {
                    switch (type) {
                        // Types 0 to 5 each choose one calculator method; any other type leaves
                        // the band's previous samples as they were.
                        case 0 -> getCalculator().highPassResponse(adapter.bands[bandIndex].frequency.get(), bandLines[bandIndex] != null ? bandLines[bandIndex].values : null);
                        case 1 -> getCalculator().lowShelfResponse(adapter.bands[bandIndex].frequency.get(), adapter.bands[bandIndex].gain.get(), bandLines[bandIndex] != null ? bandLines[bandIndex].values : null);
                        // Types 2 and 3 both use peakingResponse and differ only in the last
                        // argument, 1.0 versus 0.6.
                        case 2 -> getCalculator().peakingResponse(adapter.bands[bandIndex].frequency.get(), adapter.bands[bandIndex].gain.get(), adapter.bands[bandIndex].q.get(), bandLines[bandIndex] != null ? bandLines[bandIndex].values : null, 1.0);
                        case 3 -> getCalculator().peakingResponse(adapter.bands[bandIndex].frequency.get(), adapter.bands[bandIndex].gain.get(), adapter.bands[bandIndex].q.get(), bandLines[bandIndex] != null ? bandLines[bandIndex].values : null, 0.6);
                        case 4 -> getCalculator().highShelfResponse(adapter.bands[bandIndex].frequency.get(), adapter.bands[bandIndex].gain.get(), bandLines[bandIndex] != null ? bandLines[bandIndex].values : null);
                        case 5 -> getCalculator().magnitudeResponse(adapter.bands[bandIndex].frequency.get(), bandLines[bandIndex] != null ? bandLines[bandIndex].values : null);
                    }
                }
                // Normalized frequency maps across the plot. Gain is inverted because screen y
                // grows downward: with virtualY 10 and height 200, gain 0.75 gives 10 + 200 * 0.25
                // = 60.
                bandXs[bandIndex] = virtualX + virtualWidth * adapter.bands[bandIndex].frequency.get();
                bandYs[bandIndex] = virtualY + virtualHeight * (1 - adapter.bands[bandIndex].gain.get());
            }
            // Preamp Line data
            if (preamp != null) {
                // After the loop bandIndex equals bands.length, which is the preamp's slot.
                getCalculator().cascadedHighPassResponse(preamp.frequency.get(), bandLines[bandIndex] != null ? bandLines[bandIndex].values : null);
                // The preamp's x is also scaled by headerStyle.floorToStep(400), so frequency 1.0
                // lands at that fraction of the width; dragBand divides by the same factor so
                // display and drag agree. Its y stays at mid-height.
                bandXs[bandIndex] = virtualX + virtualWidth * converter.headerStyle.floorToStep(400) * preamp.frequency.get();
                bandYs[bandIndex] = virtualY + virtualHeight * 0.5f;
            }
            // Combines every band line into the single curve that onDraw strokes and fills.
            getCalculator().sumBands(bandLines, curveSamples);
            for (int i = 0; i < paths.length; i++) {
                if (paths != null) {
                    // A path is null wherever its band has no sample data.
                    paths[i] = (bandLines != null && bandLines[i] != null && bandLines[i].values != null) ? buildCurvePath(bandLines[i].values, true) : null;
                }
            }
            curvePath = curveSamples != null ? buildCurvePath(curveSamples, true) : null;
            updateLabels();
        }
        invalidate();
    }

    // ------------------ Binding ------------------
    public void bind(FaderProcessor adapter, PreampParams preamp, StyleSet theme) {
        initialize(adapter, preamp, theme, 72);
    }

    /**
     * Order matters. The calculator must exist before pointCount sizes curveSamples and each band
     * line, the arrays must be allocated before listeners fire, and layout runs last so
     * recalculate sees final geometry.
     */
    protected void initialize(FaderProcessor adapter, PreampParams preamp, StyleSet theme, int resolution) {
        this.adapter = adapter;

        // A selection left over from a binding with more bands would index past the new arrays.
        if (selectedBand >= adapter.bands.length) {
            selectedBand = noSelection;
        }
        setCalculator(new ResponseCurve(resolution, theme.headerStyle, theme.navStyle, theme.searchStyle, theme.overlayStyle));
        curveSamples = new float[getCalculator().pointCount];
        converter = theme;
        curvePath = new Path();
        // The preamp counts as present only when it has a frequency parameter; it then gets one
        // extra slot in every per-band array.
        if (preamp != null && preamp.frequency != null) {
            // extra entry for the preamp filter
            bandLines = new ChannelData[adapter.bands.length + 1];
            paths = new Path[adapter.bands.length + 1];
            this.preamp = preamp;
        } else {
            bandLines = new ChannelData[adapter.bands.length];
            paths = new Path[adapter.bands.length];
            this.preamp = null;
        }
        bandXs = bandLines != null ? new float[bandLines.length] : null;
        bandYs = bandLines != null ? new float[bandLines.length] : null;

        int index = 0;
        for (; index < adapter.bands.length; index++) {
            // Curve paths
            paths[index] = new Path();
            bandLines[index] = new ChannelData(getCalculator().pointCount);
            // Float parameters notify this view directly; type changes go through bandListener.
            adapter.bands[index].frequency.addListener(this, true);
            adapter.bands[index].gain.addListener(this, true);
            adapter.bands[index].q.addListener(this, true);
            adapter.bands[index].type.addListener(bandListener, true);
        }
        if (this.preamp != null) {
            // Preamp Paths
            paths[index] = new Path();
            bandLines[index] = new ChannelData(getCalculator().pointCount);
            if (this.preamp != null && this.preamp.frequency != null) {
                this.preamp.frequency.addListener(this, true);
            }
            // Toggling hpOn re-runs onEnabledChanged, which updates the preamp line's enabled
            // flag.
            this.preamp.hpOn.addListener(adapterListener, true);
        }

        updatePaints();
        // The direct call applies the current enabled state at once instead of waiting for the
        // next change.
        adapter.enabled.addListener(adapterListener, true);
        adapterListener.onEnabledChanged(null, null, null);
        updateLayout();
        setVisibility(View.VISIBLE);
    }

    // ------------------ Rendering ------------------
    public void redraw() {
        // Public way to force a full recalculate and repaint.
        recalculate();
    }

    /**
     * Places the seven gain rows at sixths of the plot height from bottom to top, with each gain
     * label half a label height above its row. With virtualY 10 and height 300 the rows fall at
     * 310, 260, 210, 160, 110, 60 and 10.
     */
    private void computeGridPositions(float labelHeight) {
        float gap = labelHeight * 0.5f;
        gridYs[0] = virtualY + virtualHeight;
        gridYs[1] = virtualY + virtualHeight * (5f / 6f);
        gridYs[2] = virtualY + virtualHeight * (2f / 3f);
        gridYs[3] = virtualY + virtualHeight * 0.5f;
        gridYs[4] = virtualY + virtualHeight * (1f / 3f);
        gridYs[5] = virtualY + virtualHeight * (1f / 6f);
        gridYs[6] = virtualY;
        for (int i = 0; i < gridYs.length; i++) {
            gainLabelYs[i] = gridYs[i] - gap;
        }
        // The frequency positions need converter, which initialize sets together with adapter.
        if (adapter == null) {
            return;
        }

        for (int i = 0; i < labelXs.length; i++) {
            gridXs[i] = virtualX + virtualWidth * converter.headerStyle.floorToStep(frequencies[i]);
            // Subtracting half the text width centres each label on its grid line.
            labelXs[i] = gridXs[i] - labelPaint.measureText(frequencyLabels[i]) * 0.5f;
        }
    }

    // ------------------ Touch Handling ------------------
    public boolean selectBandAt(float x, float y) {
        int bandCount = bandXs != null ? bandXs.length : 0;

        for (int j = 0; j < bandCount; j++) {
            float r = hitRadius * 1.5f;
            float rightBound = bandXs[j] + r;
            float leftBound = bandXs[j] - r;
            float bottomBound = bandYs[j] + r;
            float topBound = bandYs[j] - r;

            if (leftBound <= x && x <= rightBound &&
                    y <= bottomBound && y >= topBound) {
                // Kept so dragBand can preserve the distance between finger and handle centre.
                dragOffsetX = bandXs[j] - x;
                dragOffsetY = bandYs[j] - y;
                selectedBand = j;
                updateLabels();
                if (bandSelectionListener != null) {
                    bandSelectionListener.onBandSelected(selectedBand);
                }
                invalidate();
                dragging = true;
                return true;
            }
        }
        // A miss clears dragging as well as returning false.
        return dragging = false;
    }

    /**
     * Converts the pointer position to normalized values clamped to 0..1 and writes them with the
     * view as sender, so onValueChanged skips them; it then recalculates itself.
     */
    public void dragBand(float x, float y) {
        float fx, fy;
        if (!dragging) {
            return;
        }
        // While a pinch is in progress, moves only change Q, not position.
        if (scaleDetector.isInProgress()) {
            return;
        }
        if (preamp != null && selectedBand == adapter.bands.length) {
            // The preamp only moves horizontally and uses the same scale factor as recalculate.
            fx = RangesKt.coerceAtLeast(RangesKt.coerceAtMost((x - virtualX + dragOffsetX) / (virtualWidth * converter.headerStyle.floorToStep(400)), 1f), 0f);
            preamp.frequency.set(fx, this);
            recalculate();
            return;
        }

        fx = RangesKt.coerceAtLeast(RangesKt.coerceAtMost((x - virtualX + dragOffsetX) / virtualWidth, 1f), 0f);
        // With virtualY 10, height 200 and no offset, a touch at y = 60 gives 50 / 200 = 0.25,
        // inverted to gain 0.75.
        fy = 1 - RangesKt.coerceAtLeast(RangesKt.coerceAtMost((y - virtualY + dragOffsetY) / virtualHeight, 1f), 0f);
        if (adapter != null && adapter.bands != null && adapter.bands[selectedBand] != null && adapter.bands[selectedBand].gain != null) {
            adapter.bands[selectedBand].gain.set(fy, this);
        }
        if (adapter != null && adapter.bands != null && adapter.bands[selectedBand] != null && adapter.bands[selectedBand].frequency != null) {
            adapter.bands[selectedBand].frequency.set(fx, this);
        }
        recalculate();
    }

    /**
     * The coordinates are not used; it only ends the drag and repaints.
     */
    public void endDrag(float x, float y) {

        dragging = false;
        invalidate();
    }

    /**
     * Maps a sample array to a path. x comes from the calculator's magnitudes as a fraction of the
     * width, and y from navStyle.floorToStep of each level, inverted and clamped to the plot
     * height. With fillWithZero the path starts and ends at mid-height on the left and right
     * edges, so filling it closes along the zero line. levels must hold at least
     * curveSamples.length entries.
     */
    private Path buildCurvePath(float[] levels, boolean fillWithZero) {
        Path p = new Path();
        float highRef = this.virtualHeight;
        if (fillWithZero) {
            p.moveTo(this.virtualX, this.virtualY + this.virtualHeight * 0.5f);
        }
        for (int j = 0; j < curveSamples.length; j++) {

            // A normalized level of 0.5 with height 200 gives y = 100, the middle row.
            float y = highRef - converter.navStyle.floorToStep(levels[j]) * virtualHeight;
            // clamp
            if (y > virtualHeight) {
                y = virtualHeight;
            } else if (y < 0f) {
                y = 0f;
            }
            float x = getCalculator().magnitudes[j] * virtualWidth;
            // Without the zero-line start, the first sample opens the path.
            if (!fillWithZero && j == 0) {
                p.moveTo(this.virtualX + x, this.virtualY + y);
            }
            p.lineTo(this.virtualX + x, this.virtualY + y);
        }
        if (fillWithZero) {
            p.lineTo(this.virtualX + this.virtualWidth, this.virtualY + this.virtualHeight * 0.5f);
        }
        return p;
    }

    /**
     * Creates new Paint objects on every call, gold when the adapter is enabled and grey
     * otherwise. Style and stroke width must be set again each time because the objects are
     * replaced.
     */
    public void updatePaints() {

        if (adapter != null && adapter.enabled != null && Boolean.TRUE.equals(adapter.enabled.get())) {
            strokePaint = new Paint(ThemeColors.gold);
            fillPaint = ColorPaint.createPaint(50, 255, 200, 0);
        } else {
            strokePaint = ColorPaint.createPaint(255, 148, 148, 148);
            fillPaint = ColorPaint.createPaint(50, 148, 148, 148);
        }
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(4 * ScreenSizes.density);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Mirrors initialize: hides the view, removes every listener it added, and drops the adapter
     * and preamp so later value changes cannot reach this view.
     */
    public void release() {
        setVisibility(View.GONE);
        bandLines = null;
        if (adapter != null) {
            if (adapter.enabled != null) {
                adapter.enabled.removeListener(adapterListener);
            }
            for (int i = 0; i < (adapter != null && adapter.bands != null ? adapter.bands.length : 0); i++) {
                if (adapter != null && adapter.bands != null && adapter.bands[i] != null && adapter.bands[i].frequency != null) {
                    adapter.bands[i].frequency.removeListener(this);
                }
                if (adapter != null && adapter.bands != null && adapter.bands[i] != null && adapter.bands[i].gain != null) {
                    adapter.bands[i].gain.removeListener(this);
                }
                if (adapter != null && adapter.bands != null && adapter.bands[i] != null && adapter.bands[i].q != null) {
                    adapter.bands[i].q.removeListener(this);
                }
                if (adapter != null && adapter.bands != null && adapter.bands[i] != null && adapter.bands[i].type != null) {
                    adapter.bands[i].type.removeListener(bandListener);
                }
            }
            adapter = null;
        }
        if (preamp != null) {
            preamp.frequency.removeListener(this);
            preamp.hpOn.removeListener(adapterListener);
            preamp = null;
        }

    }

    @Override
    public void onValueChanged(Object value, Object sender, Object tag) {
        onValueChanged((Float) value, sender, tag);
    }

    /**
     * Skips writes the view made itself, since dragBand already recalculates after them.
     */
    public void onValueChanged(Float value, Object sender, Object tag) {
        if (!Objects.equals(sender, this)) {
            recalculate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.getVisibility() != View.VISIBLE) {
            return;
        }
        if (drawBackground) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), ThemeColors.darkGreyAlt);
        }
        if (this.curvePath == null) {
            return;
        }
        float textSizePx = labelPaint.getTextSize();

        // Frequency labels sit one text size below the bottom of the plot.
        for (int i = 0; i < labelXs.length; i++) {
            if (drawTextLabels && canvas != null) {
                canvas.drawText(
                        frequencyLabels[i],
                        labelXs[i],
                        this.virtualY + this.virtualHeight + textSizePx,
                        labelPaint
                );
            }
            if (canvas != null) {
                canvas.drawLine(
                        gridXs[i],
                        this.virtualY,
                        gridXs[i],
                        this.virtualY + this.virtualHeight,
                        gridPaint
                );
            }
        }

        for (int i = 0; i < gainLabelYs.length; i++) {
            if (drawTextLabels && canvas != null) {
                // Gain labels start at x = 0 in the left margin.
                canvas.drawText(
                        gainLabels[i],
                        0f,
                        gainLabelYs[i] + textSizePx,
                        labelPaint
                );
            }
            if (canvas != null) {
                canvas.drawLine(
                        this.virtualX,
                        gridYs[i],
                        this.virtualX + this.virtualWidth,
                        gridYs[i],
                        gridPaint
                );
            }
        }

        // Band handles and marker lines
        for(int i : ArraysKt.getIndices(paths)) {
            if (preamp != null && paths != null && i == ArraysKt.getLastIndex(paths)) {
                if (!activePreviewMode) {
                    if (canvas != null) {
                        canvas.drawCircle(bandXs[i], bandYs[i], bandRadius, ArraysKt.last(ThemeColors.palette));
                    }
                    float midForLines = this.getX() + this.getHeight() * 0.5f;

                    Paint dashed = ArraysKt.last(ThemeColors.palette);
                    // The dash and width are set on the palette Paint object itself, the same
                    // object used for the circle.
                    dashed.setPathEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                    dashed.setStrokeWidth(4 * ScreenSizes.density);
                    if (canvas != null) {
                        // A vertical dashed line through the handle's x, reaching past the view on
                        // both sides.
                        canvas.drawLine(bandXs[i], 2 * midForLines, bandXs[i], -2 * midForLines, dashed);
                    }
                }
            } else {
                if (!activePreviewMode) {
                    if (canvas != null) {
                        canvas.drawCircle(bandXs[i], bandYs[i], bandRadius, ThemeColors.palette[i]);
                    }
                    float midForLines = this.getX() + this.getHeight() * 0.5f;

                    Paint dashed = ThemeColors.palette[i];
                    dashed.setPathEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                    dashed.setStrokeWidth(4 * ScreenSizes.density);
                    if (canvas != null) {
                        canvas.drawLine(bandXs[i], 2 * midForLines, bandXs[i], -2 * midForLines, dashed);
                    }
                }
            }
        }

        // Combined PEQ curve
        if (canvas != null) {
            // Stroke first, then the translucent fill of the same path.
            canvas.drawPath(this.curvePath, strokePaint);
        }
        if (canvas != null) {
            canvas.drawPath(this.curvePath, fillPaint);
        }

        // Handle for the selected band
        if (selectedBand > noSelection) {
            if (canvas != null) {
                canvas.drawCircle(bandXs[selectedBand], bandYs[selectedBand], hitRadius, highlightPaint);
            }

            float ttLeft = bandXs[selectedBand] - hitRadius;

            if (ttLeft + labelWidth > getWidth()) {
                ttLeft = getWidth();
            }

            float ttTop, ttBottom;
            if (bandYs[selectedBand] > this.virtualY + this.virtualHeight * 0.5f) {
                ttTop = bandYs[selectedBand];
                ttBottom = bandYs[selectedBand];
            } else {
                ttTop = bandYs[selectedBand];
                ttBottom = bandYs[selectedBand];
            }
        }
    }

    // ------------------ Layout ------------------
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The click area tracks the full view size.
        super.onSizeChanged(w, h, oldw, oldh);
        if (clickArea != null) {
            clickArea.left = 0;
        }

        if (clickArea != null) {
            clickArea.right = w;
        }

        if (clickArea != null) {
            clickArea.top = 0;
        }

        if (clickArea != null) {
            clickArea.bottom = h;
        }

        // Sizes have changed, so the plot rectangle and grid are recomputed here.
        updateLayout();
        invalidate();
    }

    /**
     * Sizes the label text to the smaller of width / 50 and 8 dp, derives margins from the bounds
     * of "-10", sets the plot rectangle, grid and handle radii, then recalculates. With width 1000
     * and density 2 this is min(20, 16.5) = 16.5.
     */
    protected void updateLayout() {
        gridPaint.setStrokeWidth(ScreenSizes.density);

        Context context = getContext();
        Resources resources;
        DisplayMetrics displayMetrics;
        if (context != null && (resources = context.getResources()) != null) {
            displayMetrics = resources.getDisplayMetrics();
        } else {
            displayMetrics = null;
        }
        // Upper limit for the label text size: 8dp, or 8px without display metrics
        float smallestAxis = 8f;
        if (displayMetrics != null) {
            smallestAxis = displayMetrics.density * 8f + 0.5f;
        }
        // In preview mode the cap becomes zero, so labels get zero text size.
        if (activePreviewMode) {
            smallestAxis = 0;
        }
        if (drawTextLabels) {
            Rect textBounds = new Rect();
            measurePaint.setTextSize(getWidth() / 50f);
            labelPaint.setTextSize(Math.min(getWidth() / 50f, smallestAxis));
            labelPaint.getTextBounds("-10", 0, 3, textBounds);

            // Top margin is one label height, left margin 1.5 label widths; the bottom keeps two
            // label heights for the frequency labels.
            virtualY = textBounds.height();
            virtualX = textBounds.width() * 1.5f;
            virtualHeight = getHeight() - virtualY - 2 * textBounds.height();
            virtualWidth = getWidth() - virtualX - textBounds.width() - gridPaint.getStrokeWidth();
            computeGridPositions(textBounds.height());
        } else {
            // Without labels the plot is inset only by the grid stroke width.
            virtualY = gridPaint.getStrokeWidth();
            virtualX = gridPaint.getStrokeWidth();
            virtualHeight = getHeight() - gridPaint.getStrokeWidth() * 2.0f;
            virtualWidth = getWidth() - gridPaint.getStrokeWidth() * 2.0f;
            computeGridPositions(0f);
        }

        // Handle size scales with the plot width.
        bandRadius = virtualWidth / 50f;
        hitRadius = 1.5f * bandRadius;
        gridSpacing = virtualWidth / 45f;
        strokePaint.setStrokeWidth(4 * ScreenSizes.density);
        recalculate();
    }

    protected final RectF getClickArea() {
        return clickArea;
    }

    protected final void setClickArea(RectF rectF) {
        clickArea = rectF;
    }

    public final FaderProcessor getAdapter() {
        return adapter;
    }

    public final void setAdapter(FaderProcessor adapter) {
        this.adapter = adapter;
    }

    public final ChannelData[] getBandLines() {
        return bandLines;
    }

    public final void setBandLines(ChannelData[] channelData) {
        bandLines = channelData;
    }

    public final BandSelectionListener getBandSelectionChangedListener() {
        return bandSelectionListener;
    }

    public final void setBandSelectionChangedListener(BandSelectionListener bandSelectionChangedListener) {
        bandSelectionListener = bandSelectionChangedListener;
    }

    /**
     * Throws UninitializedPropertyAccessException until setCalculator runs, which initialize does.
     */
    public final ResponseCurve getCalculator() {
        ResponseCurve responseCurve = calculator;
        if (responseCurve != null) {
            return responseCurve;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("calculator");
            return null;
        }
    }

    public final void setCalculator(ResponseCurve responseCurve) {
        calculator = responseCurve;
    }

    public final PreampParams getPreamp() {
        return preamp;
    }

    public final void setPreamp(PreampParams preamp) {
        this.preamp = preamp;
    }

    public final boolean getActivePreviewMode() {
        return activePreviewMode;
    }

    public final void setActivePreviewMode(boolean z) {
        activePreviewMode = z;
    }

    protected final boolean getDrawTextLabels() {
        return drawTextLabels;
    }

    protected final void setDrawTextLabels(boolean z) {
        drawTextLabels = z;
    }

    protected final boolean getGetMouseUpdate() {
        return mouseUpdating;
    }

    protected final void setGetMouseUpdate(boolean z) {
        mouseUpdating = z;
    }

    protected final int getPointerID() {
        return pointerId;
    }

    protected final void setPointerID(int i) {
        pointerId = i;
    }

    public final Path[] getPaths() {
        return paths;
    }

    public final void setPaths(Path[] pathArr) {
        paths = pathArr;
    }

    public final float getVirtualX() {
        return virtualX;
    }

    public final void setVirtualX(float f) {
        virtualX = f;
    }

    public final float getVirtualY() {
        return virtualY;
    }

    public final void setVirtualY(float f) {
        virtualY = f;
    }

    public final float getVirtualWidth() {
        return virtualWidth;
    }

    public final void setVirtualWidth(float f) {
        virtualWidth = f;
    }

    public final float getVirtualHeight() {
        return virtualHeight;
    }

    public final void setVirtualHeight(float f) {
        virtualHeight = f;
    }

    public final void setPreviewMode(boolean z) {
        // Unlike setActivePreviewMode this repaints, but the label size cap changes only at the
        // next updateLayout.
        activePreviewMode = z;
        invalidate();
    }

    public final void setSelectedBand(int index) {
        // Tooltip strings are rebuilt only on the next updateLabels call.
        selectedBand = index;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);

        if (!interactive) {
            return false;
        }
        if (getVisibility() != View.VISIBLE) {
            return false;
        }
        Integer action = event != null ? event.getActionMasked() : null;
        int ptrIndex = event != null ? event.getActionIndex() : 0;
        int curId = event.getPointerId(ptrIndex);
        if (scaleDetector != null) {
            scaleDetector.onTouchEvent(event);
        }
        // A second finger going down can also select a handle and take over pointerId.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            // Start interaction when touch begins within the area
            if (clickArea != null && clickArea.contains((event.getX(ptrIndex)), event.getY(ptrIndex))) {
                if (selectBandAt(event.getX(ptrIndex), event.getY(ptrIndex))) {
                    pointerId = curId;
                    mouseUpdating = true;
                    return true;
                } else {
                    // A miss leaves no pointer tracked.
                    pointerId = -1;
                }
            }
            return false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Drag the selected band with the tracked pointer
            if (mouseUpdating) {
                int count = event.getPointerCount();
                // Pointer indices can shift between events, so the tracked id is searched for each
                // move.
                for (int j = 0; j < count; j++) {
                    if (event.getPointerId(j) == pointerId) {
                        dragBand(event.getX(j), event.getY(j));
                        break;
                    }
                }
                return true;
            }
            return false;
        } else if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_POINTER_UP ||
                action == MotionEvent.ACTION_CANCEL) {
            // Finish updating if this pointer is the active tracking pointer
            if (mouseUpdating && curId == pointerId) {
                endDrag(event.getX(ptrIndex), event.getY(ptrIndex));
                mouseUpdating = false;
                pointerId = -1;
            }
            return false;
        }
        // Other actions are consumed.
        return true;
    }
}
