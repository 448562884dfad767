/*
 * Draws a 100-bar spectrum with optional falling peak markers and a stepwise automatic gain.
 * Spectrum arrays arrive through onValueChanged from the source registered in setGainSource. While
 * the view is attached, each array moves the bar tops in updateBars and the peaks in updatePeak,
 * and may change gainDb in applyAutoGain, which writes the new gain back to gainAdapter. gainDb is
 * shared state: setGain and gainListener set it from a 0..1 value scaled to 0..60, and updateBars
 * uses it for the dB-to-height mapping. Bar geometry is fixed in onSizeChanged, and release
 * detaches both listeners.
 */
package com.pelvenix.mxmix.screens.eq;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.ui.helpers.MixerUiHelpersKt;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.parameter.DataAdapter;
import app.parameter.ValueListener;

import app.theme2.ColorPaint;

public final class SurfaceRTA_V2 extends View implements ValueListener {

    /**
     * Allocated in the constructor, so the null checks elsewhere pass; bar i reads dB[i], so each
     * spectrum needs at least 100 values.
     */
    private final RectF[] bars = new RectF[100];
    /**
     * y of each bar's peak marker in view pixels, smaller meaning higher; 2000 is the reset value,
     * so the first bar top above it becomes a peak.
     */
    private float[] peakValues;
    private float barBottom;
    /**
     * Number of applyAutoGain calls still to skip before the gain may move again.
     */
    private int holdCounter;
    /**
     * Per bar, the time in milliseconds of its latest new peak.
     */
    private long[] timings;
    private Paint rtaBarPaint;

    private final Paint peakLinePaint;
    /**
     * Hold time in seconds, rounded wherever it is used; the rounded value also selects the fall
     * rate.
     */
    private float peakHoldValue;

    private boolean autoGain;

    private boolean attached;

    private double gainDb;
    private DataAdapter gainAdapter;
    /**
     * The one listener setGain puts on gainAdapter; setGain and release take it off again.
     */
    private final ValueListener gainListener = (newValue, param, extra) -> onGainChanged(this, (Float) newValue, param, extra);
    private DataAdapter source;
    /**
     * Direction of the last auto-gain decision, true for raising; a change of direction starts a
     * 20-call hold.
     */
    private boolean lastAutoGainState;
    private float viewWidth;
    private boolean barsVisible;

    /**
     * Selects which pair of offset and range curves updateBars uses.
     */
    private boolean is30or60db;
    private final float barSpacing;

    @Override
    public void onValueChanged(Object value, Object param, Object extra) {
        onSpectrum((float[]) value, param, extra);
    }

    /**
     * Pixels a released peak drops per spectrum: level 1 gives 2.5, each level up to 8 takes 2/7
     * off, ending at 0.5, and any level outside 1..8 also gives 0.5.
     */
    private final float peakFallRate(int level) {
        return level >= 1 && level < 9 ? 2.5f - (2.0f * (float) (level - 1)) / 7.0f : 0.5f;
    }

    /**
     * Each bar's height fraction is 1 - (dB + offset) / range, floored at 0, with range negative:
     * offset 22 and range -20 turn -42 into 0 (empty bar) and -22 into 1 (full view height). Both
     * values come from gainDb through interpolate over 0..60. Tops above the view are kept here;
     * only updatePeak clamps at 0.
     */
    private final void updateBars(float[] dB) {
        float offset = 0.0f;
        float range = 0.0f;

        int index = 0;
        for (int count = bars.length; index < count; ++index) {
            if (is30or60db) {
                offset = MixerUiHelpersKt.interpolate(0.0F, 60.0F, 22.0F, 73.0F, (float) gainDb);
                range = MixerUiHelpersKt.interpolate(0.0F, 60.0F, -20.0F, -30.0F, (float) gainDb);
                if (bars[index] != null) {
                    bars[index].top = barBottom - (float) getHeight() * Math.max((float) 1 - (dB[index] + offset) / range, 0.0F);
                }
            } else {
                offset = MixerUiHelpersKt.interpolate(0.0F, 60.0F, 30.0F, 53.0F, (float) gainDb);
                range = MixerUiHelpersKt.interpolate(0.0F, 60.0F, -55.0F, -60.0F, (float) gainDb);
                if (bars[index] != null) {
                    bars[index].top = barBottom - (float) getHeight() * Math.max((float) 1 - (dB[index] + offset) / range, 0.0F);
                }
            }
            // Recomputed outside the branches from the last offset and range, so the peak logic
            // sees the same top the bar got.
            float scaled = Math.max((float) 1 - (dB[index] + offset) / range, 0.0f);
            float top = barBottom - (float) getHeight() * scaled;
            if (peakHoldValue > 0.0f) {
                updatePeak(index, top);
            }
        }
        postInvalidate();
    }

    /**
     * A top above the stored peak (smaller y) that is not an empty bar becomes the new peak,
     * clamped at 0, and restarts that bar's timer. Otherwise, once round(peakHoldValue) seconds
     * have passed, the marker moves down by the fall rate on each call; a hold of 2 gives about
     * 2.21 px per spectrum after 2000 ms.
     */
    private final void updatePeak(int index, float top) {
        if (top == barBottom || !(top < peakValues[index])) {
            if (System.currentTimeMillis() > timings[index] + Math.round(peakHoldValue) * 1000) {
                peakValues[index] = peakValues[index] + peakFallRate(Math.round(peakHoldValue));
            }
        } else {
            timings[index] = System.currentTimeMillis();
            peakValues[index] = top < 0.0f ? 0.0f : top;
        }
    }

    /**
     * Maps the adapter's 0..1 value to 0..60 dB, e.g. 0.5 gives 30.
     */
    private static final void onGainChanged(SurfaceRTA_V2 view, Float value, Object param, Object extra) {
        view.gainDb = value.floatValue() * 60.0 - 0.0;
    }

    /**
     * A null source only hides the bars and keeps any earlier source; otherwise this view is added
     * as its listener, which routes spectra into onSpectrum.
     */
    public final void setGainSource(DataAdapter source) {
        if (source == null) {
            barsVisible = false;
            return;
        }
        this.source = source;
        source.addListener(this, true);
    }

    public void onSpectrum(float[] samples, Object param, Object extra) {
        // Skipped while detached or for null data, so no bar or gain work runs without a window.
        if (attached && samples != null) {
            updateBars(samples);
            if (autoGain) {
                applyAutoGain(samples);
            }
        }
    }

    public final void setBarsVisible(boolean b) {
        barsVisible = b;
        postInvalidate();
    }

    public final DataAdapter getGainAdapter() {
        return this.gainAdapter;
    }

    /**
     * The first test passes only when gainDb is at least about 189.44, where (gainDb - 128) *
     * 533.33 reaches 32768; gainDb is then set to 128 and the next 10 calls are skipped.
     */
    public final void applyAutoGain(float[] rmsAverage) {
        double rms = rmsAverage != null ? ArraysKt.average(rmsAverage) : 0.0;
        double gain = gainDb;
        if ((int) ((-128.0 + gain) * 128.0 * 250.0 / 60.0) >> 15 > 0) {
            gainDb = 128.0;
            holdCounter = (int) (20.0 / 2);
        } else {
            // During a hold the call only counts down, and nothing is written to gainAdapter.
            int counter = holdCounter;
            boolean trigger = true;
            if (counter > 0) {
                holdCounter = counter - 1;
            } else {
                // An average of -40 at 0 dB is below -30, so the gain rises to 6.
                if (!(rms + gain < -30.0)) {
                    trigger = false;
                }
                // Steps are 6 dB: raising stops once the gain reaches 60 and lowering stops at 0,
                // so from 0 the gain climbs 0, 6, ..., 60.
                if (trigger && gain < 60.0) {
                    gainDb = gain + 6.0;
                }
                if (!trigger) {
                    double current = gainDb;
                    if (current > 0.0) {
                        gainDb = current - 6.0;
                    }
                }
                // The new gain goes back to the adapter as a 0..1 value, with this view as the
                // change source.
                double normalized = (gainDb + 0.0) / 60.0;
                DataAdapter adapter = this.gainAdapter;
                if (adapter != null) {
                    adapter.setValue((float) normalized, this);
                }
                // Reversing direction holds the gain for 20 calls, so it cannot flip up and down
                // on each spectrum.
                if (trigger != lastAutoGainState) {
                    holdCounter = (int) 20.0;
                    lastAutoGainState = trigger;
                }
            }
        }
    }

    /**
     * clearListeners drops every listener on the source, not just this view; gainAdapter keeps its
     * reference but loses gainListener.
     */
    public final void release() {
        DataAdapter parent = source;
        if (parent != null) {
            if (parent != null) {
                parent.clearListeners();
            }
            source = null;
        }
        if (gainAdapter != null) {
            gainAdapter.removeListener(gainListener);
        }
    }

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

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!barsVisible) {
            return;
        }

        RectF[] barsClone = bars;
        for (int i = 0; i < barsClone.length; i++) {
            RectF bar = barsClone[i];
            canvas.drawRect(bar, rtaBarPaint);
            if (Math.round(peakHoldValue) >= 1) {
                float y = peakValues[i];
                canvas.drawLine(bar.left, y, bar.right, y, peakLinePaint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int xNew, int yNew, int xOld, int yOld) {
        super.onSizeChanged(xNew, yNew, xOld, yOld);

        this.viewWidth = (float) xNew;
        // Bar width shares what is left after 101 gaps of barSpacing: a 1000 px view gives (1000 -
        // 202) / 100 = 7.98 px, and bar i starts at 2 * (i + 1) + 7.98 * i.
        float barWidth = ((float) xNew - barSpacing * (float) (bars.length + 1)) / (float) bars.length;

        this.barBottom = (float) yNew;

        for (int i = 0; i < bars.length; ++i) {
            float left = barSpacing * (i + 1) + i * barWidth;
            float bottom = barBottom;
            float right = left + barWidth;
            RectF bar = bars[i];
            if (bar != null) {
                bar.left = left;
                bar.right = right;
                bar.bottom = bottom;
                // Bars restart empty, top equal to bottom, until the next spectrum arrives.
                bar.top = bottom;
            }
        }

        postInvalidate();
    }

    /**
     * Peak markers are reset with the scale, since their stored y values came from the other
     * mapping.
     */
    public final void set30or60db(boolean is30or60db) {
        float[] values = new float[100];
        for (int i = 0; i < 100; i++) {
            values[i] = 2000.0F;
        }
        peakValues = values;
        this.is30or60db = is30or60db;
    }

    /**
     * Moves gainListener from the old adapter to the new one and seeds gainDb from its current
     * value, or from 0 when the adapter or its value is null.
     */
    public final void setGain(DataAdapter gain) {
        if (gainAdapter != null) {
            gainAdapter.removeListener(gainListener);
        }
        gainAdapter = gain;
        Float value;
        float gainValue;
        if (gain != null && (value = (Float) gain.get()) != null) {
            gainValue = value;
        } else {
            gainValue = 0.0f;
        }
        gainDb = gainValue * 60.0 - 0.0;
        if (gain != null) {
            gain.addListener(gainListener, false);
        }
    }

    /**
     * Only swaps the field; unlike setGain it neither moves gainListener nor updates gainDb.
     */
    public final void setGainAdapter(DataAdapter gainAdapter) {
        this.gainAdapter = gainAdapter;
    }

    /**
     * A hold that rounds to 0 clears all peaks; any other value keeps the current markers.
     */
    public final void setPeakHoldValue(float holdValue) {
        peakHoldValue = holdValue;
        if (Math.round(peakHoldValue) == 0) {
            float[] values = new float[100];
            for (int i = 0; i < 100; i++) {
                values[i] = 2000.0F;
            }
            peakValues = values;
        }
    }

    public SurfaceRTA_V2(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public SurfaceRTA_V2(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Peak markers start reset, peak timers at construction time, bar spacing at 2 px and the peak
     * line white and 3 px wide.
     */
    public SurfaceRTA_V2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float[] values = new float[100];
        for (int i = 0; i < 100; i++) {
            values[i] = 2000.0F;
        }
        peakValues = values;
        long[] times = new long[100];
        for (int i = 0; i < 100; i++) {
            times[i] = System.currentTimeMillis();
        }
        timings = times;
        barSpacing = 2.0F;
        rtaBarPaint = ColorPaint.createPaint(80, 74, 145, 226);
        Paint paint = new Paint();
        paint.setColor(-1);
        paint.setStrokeWidth(3.0F);
        peakLinePaint = paint;
        for (int i = 0; i < bars.length; i++) {
            bars[i] = new RectF();
        }
    }

    public final Paint getPeakLinePaint() {
        return peakLinePaint;
    }

    public final float[] getPeakValueArray() {
        return peakValues;
    }

    public final Paint getRTABar() {
        return rtaBarPaint;
    }

    public final long[] getTimings() {
        return timings;
    }

    public final void setAutoGain(boolean autoGain) {
        this.autoGain = autoGain;
    }

    public final void setPeakValueArray(float[] peakValues) {
        this.peakValues = peakValues;
    }

    public final void setRTABar(Paint paint) {
        rtaBarPaint = paint;
    }

    public final void setTimings(long[] timings) {
        this.timings = timings;
    }

    /**
     * Unlike setBarsVisible, this does not request a redraw.
     */
    protected final void setVisible(boolean barsVisible) {
        this.barsVisible = barsVisible;
    }
}
