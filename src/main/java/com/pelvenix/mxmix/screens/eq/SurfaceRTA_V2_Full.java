/*
 * Draws a 100-bar real-time spectrum. A bound DataAdapter delivers float[] level frames through
 * onValueChanged, and while the view is attached each frame moves the bar tops, updates the
 * peak-hold lines and, with auto-gain on, steps gainDb. onSizeChanged lays the bars across the
 * width and sets baseY, the bottom that bar tops and peak lines are measured from in y pixels.
 * gainDb shifts the level-to-height mapping, is read from gainAdapter as value × 60 and written
 * back to it by auto-gain as gainDb / 60. Nothing is drawn until setDrawEnabled(true) or
 * setVisible(true).
 */
package com.pelvenix.mxmix.screens.eq;

import app.parameter.DataAdapter;
import app.parameter.ValueListener;
import app.theme2.ColorPaint;
import app.ui.helpers.MixerUiHelpersKt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;

public final class SurfaceRTA_V2_Full extends View implements ValueListener {
    private Paint rtaBarPaint;
    private final Paint peakLinePaint;
    private final RectF[] bars;
    private final float barSpacing;
    /**
     * Hold time in seconds; updatePeakHold runs for any value above 0, but lines are drawn only
     * once it rounds to 1 or more.
     */
    private float peakHold;
    /**
     * Per-bar peak line y in view pixels, where smaller is higher; 2000 stands for no peak yet on
     * views shorter than that.
     */
    private float[] peakValues;
    private long[] timings;
    private boolean use30Db;
    /**
     * Display gain in dB, which auto-gain moves in 6 dB steps.
     */
    private double gainDb;
    /**
     * Auto-gain calls still to skip before gain may change again.
     */
    private int holdCounter;
    /**
     * Last tooGain result, kept so that a change of direction can start a longer hold.
     */
    private boolean wasOver;
    private float baseY;
    private float width;
    private DataAdapter gainAdapter;
    /**
     * The one listener setGain puts on gainAdapter; the next setGain takes it off again.
     */
    private final ValueListener gainListener = (value, a2, b) -> applyGainEvent(this, (Float) value, a2, b);
    private DataAdapter boundAdapter;
    /**
     * Gates onDraw; it starts false and only setDrawEnabled or setVisible can set it true.
     */
    private boolean drawEnabled;
    private boolean attached;
    private boolean autoGain;

    public SurfaceRTA_V2_Full(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Bits of mask pick defaults: 2 replaces attrs with null and 4 replaces defStyleAttr with 0;
     * the two-argument constructor passes 4, so its attrs are kept.
     */
    public SurfaceRTA_V2_Full(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SurfaceRTA_V2_Full(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        
        bars = new RectF[100];
        
        // Peak-hold buffers
        peakValues = new float[100];
        // Starting every peak at y 2000 puts it below any bar top, so the first bar with height
        // sets a peak.
        Arrays.fill(peakValues, 2000f);
        timings = new long[100];
        Arrays.fill(timings, System.currentTimeMillis());

        // Layout
        barSpacing = 2f;

        // Paint objects
        rtaBarPaint = ColorPaint.createPaint(80, 74, 145, 226);
        
        peakLinePaint = new Paint();
        peakLinePaint.setColor(0xFFFFFFFF);
        peakLinePaint.setStrokeWidth(3f);

        // Initialize bars
        for (int i = 0; i < bars.length; i++) {
            // Per frame only the top changes; left, right and bottom are set in onSizeChanged.
            bars[i] = new RectF();
        }
    }

    @Override
    public void onValueChanged(Object value, Object adapter, Object token) {
        // Any value other than a float[] throws ClassCastException; the adapter argument arrives
        // as formatType, which processSpectrum ignores.
        processSpectrum((float[]) value, adapter, token);
    }

    public final void bindAdapter(DataAdapter value) {
        // A null adapter only turns drawing off; an adapter bound earlier stays registered. Another
        // adapter, or the same one again, takes this view off the one bound earlier.
        if (value == null) {
            drawEnabled = false;
        } else {
            if (boundAdapter != null) {
                boundAdapter.removeListener(this);
            }
            boundAdapter = value;
            value.addListener(this, true);
        }
    }

    // ── Spectrum input ────────────────────────────────────────────────────────────
    public void processSpectrum(float[] levels, Object formatType, Object token) {
        // Frames that arrive while detached are dropped, so the bars keep their last geometry.
        if (!attached || levels == null) {
            return;
        }
        // levels needs at least 100 entries, one per bar; a shorter array throws
        // ArrayIndexOutOfBoundsException in updateBars.
        updateBars(levels);
        if (autoGain) {
            adjustAutoGain(levels);
        }
    }

    public final void setDrawEnabled(boolean flag) {
        drawEnabled = flag;
        postInvalidate();
    }

    public final DataAdapter getGainAdapter() {
        return gainAdapter;
    }

    // ── Bar geometry ──────────────────────────────────────────────────────────────
    private final void updateBars(float[] levels) {
        int count = bars.length;

        for (int i = 0; i < count; i++) {
            float adjusted;
            float range;
            float currentOffset;
            float currentRange;
            float verticalFraction;

            // Offset and range change with gainDb
            if (use30Db) {
                // interpolate is fed gainDb with the 0–60 span, using the endpoints for the 30 dB
                // mode here and for the 60 dB mode below.
                currentOffset = MixerUiHelpersKt.interpolate(0f, 60f, 22f, 68f, (float) gainDb);
                currentRange = MixerUiHelpersKt.interpolate(0f, 60f, -20f, -30f, (float) gainDb);
            } else {
                currentOffset = MixerUiHelpersKt.interpolate(0f, 60f, 30f, 50f, (float) gainDb);
                currentRange = MixerUiHelpersKt.interpolate(0f, 60f, -55f, -60f, (float) gainDb);
            }

            adjusted = levels[i] + currentOffset;

            range = currentRange;
            // range is negative: with offset 30 and range -55, a level of -40 gives adjusted -10
            // and a fraction of 1 - (-10 / -55) ≈ 0.82, so the top sits 82% of the height above
            // baseY; levels above -30 there give fractions over 1 and tops above the view.
            verticalFraction = 1f - adjusted / range;
            // A level of -90 gives adjusted -60 and a fraction of about -0.09; the clamp keeps the
            // top at baseY, a zero-height bar.
            if (verticalFraction < 0f) verticalFraction = 0f;

            float barTopY = baseY - getHeight() * verticalFraction;

            if (peakHold > 0f) {
                // Peak tracking uses this first top; the bar takes the top computed again below.
                updatePeakHold(i, barTopY);
            }

            if (use30Db) {
                currentOffset = MixerUiHelpersKt.interpolate(0f, 60f, 22f, 68f, (float) gainDb);
                currentRange = MixerUiHelpersKt.interpolate(0f, 60f, -20f, -30f, (float) gainDb);
            } else {
                currentOffset = MixerUiHelpersKt.interpolate(0f, 60f, 30f, 50f, (float) gainDb);
                currentRange = MixerUiHelpersKt.interpolate(0f, 60f, -55f, -60f, (float) gainDb);
            }

            adjusted  = levels[i] + currentOffset;
            range = currentRange;
            float newBarTop = baseY - getHeight() * Math.max(1f - adjusted / range, 0f);

            RectF rect = bars[i];
            if (rect != null) {
                rect.top = newBarTop;
            }
        }
        postInvalidate();
    }

    // ── Peak-hold logic ───────────────────────────────────────────────────────────
    //   - if the current bar reaches a new peak, reset hold timer and record peak
    //   - if the hold time has elapsed, move the peak line downward
    private final void updatePeakHold(int index, float barTopY) {
        long now = System.currentTimeMillis();

        // barTopY != baseY skips empty bars; because a smaller y is higher on screen, this catches
        // any bar that rose above its stored peak.
        if (barTopY != baseY && barTopY < peakValues[index]) {
            // New peak reached — reset hold clock
            timings[index] = now;
            // Peaks above the view are pinned to y 0.
            peakValues[index] = barTopY < 0f ? 0f : barTopY;
        } else if (now > timings[index] + Math.round(peakHold) * 1000) {
            // Hold time elapsed — decay peak downward
            peakValues[index] += peakDecayStep(Math.round(peakHold));
        }
    }

    // Decay step of the peak line for the given hold time
    private final float peakDecayStep(int peakUpdateTime) {
        // Holds of 1 to 8 s map linearly from 2.5 down to 0.5 px per frame, so 4 s gives 2.5 - 3 ×
        // 2 / 7 ≈ 1.64; 0, or 9 and above, give 0.5.
        if (peakUpdateTime >= 1 && peakUpdateTime < 9) {
            return 2.5f - (float) (peakUpdateTime - 1) * 2f / 7f;
        } else {
            return 0.5f;
        }
    }

    // ── Auto-gain logic ───────────────────────────────────────────────────────────
    public final void adjustAutoGain(float[] levels) {
        // A null array averages as 0; Kotlin's average gives NaN for an empty array, and since
        // every comparison with NaN is false, such a frame counts as not too quiet.
        double gainSum = levels != null ? ArraysKt.average(levels) : 0.0;
        float hysteresisSeconds = 20f;
        float delta = 2f;

        // The shifted value is positive only once (gainDb - 128) × 533.3 reaches 32768, which is
        // gainDb ≥ about 189.4; 200 gives 38400 >> 15 = 1, so gain drops to 128 and the next ten
        // calls (20 / 2) are skipped.
        if ((int) ((gainDb + (-128.0)) * 128.0 * 250.0 / 60.0) >> 15 > 0) {
            gainDb = 128.0;
            holdCounter = (int) (hysteresisSeconds / delta);
            return;
        }

        // Each call spends one hold step, and gain stays put until the counter runs out.
        if (holdCounter > 0) {
            holdCounter--;
            return;
        }

        double countAbove = gainSum;

        // The frame's mean level plus gain below -30 counts as too quiet: a mean of -50 with gain
        // 12 gives -38, so gain rises to 18.
        boolean tooGain = (countAbove + gainDb) < -30.0;
        if (tooGain && gainDb < 60.0) {
            gainDb += 6.0;
        }
        if (!tooGain && gainDb > 0.0) {
            gainDb -= 6.0;
        }

        double newGainDb = 0.0 + gainDb;
        double normalizedGain = newGainDb / 60.0;
        DataAdapter g = gainAdapter;
        if (g != null) {
            // Gain goes out as a fraction of 60 dB, so 18 becomes 0.3, with this view passed as
            // the source.
            g.setValue((float) normalizedGain, this);
        }

        // A flip between raising and lowering starts a 20-call hold, which damps back-and-forth
        // steps around the threshold.
        if (tooGain != wasOver) {
            holdCounter = (int) hysteresisSeconds;
            wasOver = tooGain;
        }
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────────
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    // ── Drawing ───────────────────────────────────────────────────────────────────
    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        if (!drawEnabled) {
            return;
        }

        int barCount = bars.length;
        for (int i = 0; i < barCount; i++) {
            RectF rect = bars[i];
            Intrinsics.checkNotNull(rect);
            canvas.drawRect(rect, rtaBarPaint);
            // Math.round makes a hold of 0.5 s or more count; lines span the bar width at the
            // stored y, which may lie below the view.
            if (Math.round(peakHold) >= 1) {
                float peakY = peakValues[i];
                float leftX = rect.left;
                float rightX = rect.right;
                canvas.drawLine(leftX, peakY, rightX, peakY, peakLinePaint);
            }
        }
    }

    // ── Layout ────────────────────────────────────────────────────────────────────
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Spacing fills 101 gaps, one before each bar and one after the last: a width of 1000
        // leaves 798 px, so bars are 7.98 px wide, bar 0 runs from 2 to 9.98 and the last ends at
        // 998; widths under 202 px make bar widths negative.
        float totalWidth = w - barSpacing * (bars.length + 1);
        float barWidth = totalWidth / bars.length;
        width = w;
        this.baseY = getHeight();
        for (int i = 0; i < bars.length; i++) {
            float leftX = i * barWidth + barSpacing * (i + 1);
            float rightX = leftX + barWidth;
            float y2 = baseY;
            RectF rect = bars[i];
            if (rect != null) {
                rect.left = leftX;
            }
            if (rect != null) {
                rect.right = rightX;
            }
            if (rect != null) {
                rect.bottom = y2;
            }
            if (rect != null) {
                // With the top equal to the bottom, every bar stays empty until the next frame.
                rect.top = y2;
            }
        }
        postInvalidate();
    }

    protected final void setVisible(boolean visible) {
        // Unlike setDrawEnabled, this requests no redraw.
        drawEnabled = visible;
    }

    public final Paint getPeakLinePaint() {
        return peakLinePaint;
    }

    public final float[] getPeakValueArray() {
        // Returns the live array that updatePeakHold writes into.
        return peakValues;
    }

    public final Paint getRTABar() {
        return rtaBarPaint;
    }

    public final long[] getTimings() {
        return timings;
    }

    public final void setAutoGain(boolean enabled) {
        autoGain = enabled;
    }

    public final void set30or60db(boolean is30db) {
        // A fresh all-2000 array drops the peaks measured on the old scale; timings are kept.
        peakValues = new float[100];
        Arrays.fill(peakValues, 2000f);
        use30Db = is30db;
    }

    public final void setGain(DataAdapter adapter) {
        Float f;
        if (gainAdapter != null) {
            gainAdapter.removeListener(gainListener);
        }
        gainAdapter = adapter;
        // The adapter value scales to dB as value × 60, so 0.5 gives 30; no adapter, or a null
        // value, gives 0.
        gainDb = ((adapter == null || (f = (Float) adapter.get()) == null) ? 0.0f : f.floatValue()) * 60.0 - 0.0;
        if (adapter != null) {
            adapter.addListener(gainListener, false);
        }
    }

    public final void setGainAdapter(DataAdapter adapter) {
        // Only the field changes: gainDb is not re-read and gainListener stays where setGain put
        // it.
        gainAdapter = adapter;
    }

    public final void setPeakHoldValue(float duration) {
        peakHold = duration;
        // Holds below 0.5 s round to 0 and clear all peaks, since onDraw hides the lines then
        // anyway.
        if (Math.round(duration) == 0) {
            peakValues = new float[100];
            Arrays.fill(peakValues, 2000f);
        }
    }

    public final void setPeakValueArray(float[] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        // The array needs at least 100 entries, because it is indexed per bar.
        peakValues = value;
    }

    public final void setRTABar(Paint paint) {
        rtaBarPaint = paint;
    }

    public final void setTimings(long[] value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        // The array needs at least 100 entries, because updatePeakHold indexes it per bar.
        timings = value;
    }

    private static final void applyGainEvent(SurfaceRTA_V2_Full full, Float value, Object eventAdapter, Object token) {
        Intrinsics.checkNotNullParameter(full, "this$0");
        // Uses the same value × 60 scaling as setGain; a null value throws on unboxing.
        full.gainDb = value.floatValue() * 60.0 - 0.0;
    }
}
