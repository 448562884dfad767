package com.pelvenix.mxmix.screens.effects.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.pelvenix.mxmix.R;

import kotlin.Triple;
import kotlin.Unit;

import app.mixer.params.ServerParam;

import app.parameter.ValueListener;

import app.range.Rounder;
import app.range.StepRounder;

import it.sephiroth.android.library.xtooltip.Tooltip;

/**
 * Vertical GEQ fader: a seek bar drawn rotated by -90 degrees.
 *
 * The progress tracks are transparent
 * ({@link #setProgressBackgroundTintList} / {@link #setProgressTintList} are
 * set in {@link #initView}), so only the thumb is drawn. A
 * {@link GestureDetector} turns vertical scrolls into
 * {@link SeekBar#setProgress} calls and the new value is sent to the bound
 * parameter. A tooltip to the right of the fader shows the value in dB.
 */
public final class FxDualGeqFaderView extends AppCompatSeekBar implements GestureDetector.OnGestureListener, ValueListener {

    /** Receives the progress changes caused by scrolling. */
    private SeekBar.OnSeekBarChangeListener progressListener;
    private Tooltip tooltip;
    private TextView tooltipView;
    private int tooltipColor;
    private StepRounder formatter;
    private GestureDetector gestureDetector;
    private ServerParam parameter;
    /**
     * Set when a parameter is bound or reset, cleared when the hide timer
     * fires. While it is set, every value update restarts the hide timer;
     * while it is clear, updates outside a touch refresh the tooltip and
     * restart the timer.
     */
    private boolean tooltipPinned = true;
    /**
     * Set by DOWN and MOVE, cleared by UP and CANCEL; while set, updates on an unpinned tooltip do
     * not refresh it.
     */
    private boolean touching;

    /** Runs the delayed tooltip hide. */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set once a scroll started on the thumb; from then on scrolls set the
     * progress from the finger's position. Cleared by UP and CANCEL.
     */
    private boolean thumbGrabbed;

    public FxDualGeqFaderView(Context context) {
        super(context);
        initView(null);
    }

    public FxDualGeqFaderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(attributeSet);
    }

    /**
     * One-time fader configuration:
     *  - the gesture detector used by onTouchEvent,
     *  - transparent background AND progress tracks so only the thumb is
     *    visible,
     *  - the value tooltip.
     */
    private void initView(AttributeSet attributeSet) {
        gestureDetector = new GestureDetector(getContext(), this);
        setProgressBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        setProgressTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        createTooltip();
    }

    /**
     * Builds the tooltip that shows the current value of the bound
     * parameter.
     */
    private void createTooltip() {
        tooltipView = new TextView(getContext());
        Drawable background = ContextCompat.getDrawable(getContext(), R.drawable.background_rounded_black);
        LightingColorFilter colorFilter = new LightingColorFilter(
                getResources().getColor(R.color.white),
                tooltipColor
        );
        // Multiplying by white leaves the background colour as it is; tooltipColor is added to
        // each channel.
        if (background != null) background.setColorFilter(colorFilter);
        if (tooltipView != null) tooltipView.setBackground(background);
        if (tooltipView != null) tooltipView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));

        if (tooltipView != null) tooltipView.setGravity(Gravity.CENTER);
        updateTooltipText();

        DisplayMetrics dm = getResources().getDisplayMetrics();
        Rounder rounder = formatter;
        String label = null;
        if (rounder != null) {
            // parameter.get() must return a Float; any other type throws ClassCastException. A
            // null value is labelled as 0.
            Float value = parameter != null ? (Float) parameter.get() : null;
            label = rounder.label(value == null ? 0f : value);
        }
        // Anchored to this fader and limited to half the screen width.
        Tooltip built = new Tooltip.Builder(getContext())
        .anchor(this, 0, 0, false)
        .text(String.valueOf(label))
        .maxWidth(dm.widthPixels / 2)
        .arrow(true)
        .showDuration(3000L)
        .overlay(false)
        .create();
        tooltip = built;
        // No-op callbacks for the tooltip's show and hide events.
        if (built != null) {
            Tooltip withShownCallback = built.doOnShown(it -> Unit.INSTANCE);
            if (withShownCallback != null) withShownCallback.doOnHidden(it -> Unit.INSTANCE);
        }
    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener l) {
        // Kept for the scroll handling in onScroll instead of being passed
        // to the seek bar.
        this.progressListener = l;
    }

    @Override
    public void onValueChanged(Object value, Object source, Object source2) {
        // The listener value must be a Float.
        applyValueToFader((Float)value, source, source2);
    }

    /**
     * Binds one parameter to the fader. Registers this fader as its
     * listener and shows the current parameter value.
     */
    public final void bind(ServerParam parameter, StepRounder formatter) {
        this.parameter = parameter;
        this.formatter = formatter;
        this.tooltipPinned = true;
        if (parameter != null) parameter.addListener(this, false);
        // Shows the current value at once; with a null parameter the value is null and nothing is
        // applied.
        applyValueToFader(parameter != null ? (Float) parameter.get() : null, null, null);
    }

    public void applyValueToFader(Float value, Object source, Object source2) {
        // Updates that arrive before bind has set a formatter, or that carry no value, leave the
        // fader and tooltip untouched.
        if (value == null || formatter == null) return;
        // The value is expected in 0..1 and maps to progress 0..100; the expression reduces to
        // value * 100, truncated toward zero (0.5 → 50, 0.257 → 25). onScroll applies the inverse
        // conversion.
        int percent = (int) ((value - 0.0F) * 100 / 1.0 * 100.0F / 100 + 0.0F);
        setProgress(percent);
        // Every applied value goes through the tooltip timer rules, including values this fader
        // sent itself from onScroll.
        scheduleTooltipHide();
    }

    /**
     * Schedules the 500 ms tooltip-hide timer:
     *  - tooltip pinned → restart the timer,
     *  - not pinned and not touching → refresh the tooltip and restart
     *    the timer,
     *  - not pinned and touching → do nothing.
     */
    private void scheduleTooltipHide() {
        if (!tooltipPinned) {
            if (!touching) {
                updateTooltipText();
                handler.removeCallbacks(hideTooltipTask);
                handler.postDelayed(hideTooltipTask, 500L);
            }
        } else {
            handler.removeCallbacks(hideTooltipTask);
            handler.postDelayed(hideTooltipTask, 500L);
        }
    }

    private void dismissTooltip() {
        if (tooltip == null || !tooltip.isShowing()) return;
        tooltip.dismiss();
    }

    @Override
    public int getMin() {
        // ProgressBar.getMin exists only from API 26; on older versions the minimum is 0.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? super.getMin() : 0;
    }
    /**
     * Sets the bound parameter to 0.5 unless it already has that value,
     * pinning the tooltip.
     */
    public final void resetToCenter() {
        Float value = parameter != null ? (Float) parameter.get() : null;
        // Exact float comparison; a parameter already at 0.5 is neither re-sent nor pinned.
        if (value != null && value == 0.5f) return;
        tooltipPinned = true;
        if (parameter != null) parameter.setAndSend(0.5f, this);
    }

    /**
     * Reverses {@link #bind}: removes this fader as listener of the bound
     * parameter and forgets the parameter.
     */
    public final void unbind() {
        if (parameter != null) parameter.removeListener(this);
        parameter = null;
    }

    /**
     * Draws the horizontal seek bar rotated by -90 degrees so it appears
     * vertical. Touch handling is done manually against the rotated
     * coordinates; the progress is {@code max - y / height * max}, so the
     * top of the fader is the maximum.
     */
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90.f);
        // After the -90 degree rotation the canvas x axis points up; shifting by -height along it
        // brings the drawing back inside the view, with progress 0 at the bottom.
        canvas.translate(-(FxDualGeqFaderView.this.getHeight()), 0);
        super.onDraw(canvas);
    }

    @Override
    protected synchronized void onMeasure(int n, int n2) {
        // Measures as a horizontal seek bar with the width and height specs swapped, then reports
        // the swapped size so the rotated view fits its slot.
        super.onMeasure(n2, n);
        this.setMeasuredDimension(this.getMeasuredHeight(), this.getMeasuredWidth());
    }

    /**
     * Keeps the result within [getMin(), getMax()], since a finger above or below the view gives a
     * progress beyond max or below min.
     */
    private int clampProgress(int progress) {
        if (progress >= this.getMax()) return this.getMax();
        if (progress <= this.getMin()) return getMin();
        return progress;
    }

    @Override
    public boolean onScroll(MotionEvent event, MotionEvent moveEvent, float p2, float p3) {
        // Example: height 400, max 100, finger at y = 100 gives 100 - 25 = 75. The top edge gives
        // max, the bottom edge gives 0, and a finger outside the view is clamped.
        if (this.thumbGrabbed) {
            // The progress follows the finger once the thumb was grabbed.
            setProgress(this.clampProgress(this.getMax() - (int)(((float)this.getMax() * moveEvent.getY()) / (float)this.getHeight())));
        }
        else {
            // Only grabs the thumb if the finger is inside its bounds;
            // until then the progress stays as it is.
            final int y = clampProgress(this.getMax() - (int)(((float)this.getMax() * moveEvent.getY()) / (float)this.getHeight()));
            // Only the second value, the requested position along the track, is used. The thumb's
            // bounds are in the unrotated seek bar's frame, where left and right run along the
            // track, so they are compared with that position.
            Triple<Integer, Integer, Integer> bounds = computeThumbBounds(y);
            bounds.component1().intValue();
            final int intValue2 = bounds.component2().intValue();
            bounds.component3().intValue();
            final Rect copyBounds = this.getThumb().copyBounds();
            if (intValue2 >= copyBounds.left && intValue2 <= copyBounds.right) {
                thumbGrabbed = true;
            }
        }

        if (progressListener != null) {
            // Called on every scroll, even before the thumb is grabbed, when the progress is
            // unchanged; fromUser is always true.
            progressListener.onProgressChanged(this, this.getProgress(), true);
        }
        // Inverse of applyValueToFader: the expression reduces to progress / 100, so progress 50
        // sends 0.5 and progress 100 sends 1.0.
        float percentage = (((float) (this.getProgress() - 0) * 100f / (float) 100f * (1f - 0) / 100f) + 0);
        if (this.parameter != null) {
            this.parameter.setAndSend(percentage, this);
        }
        return true;
    }

    /**
     * Returns the track length, the position of the given progress on the
     * track and the position of the current progress.
     */
    private Triple<Integer, Integer, Integer> computeThumbBounds(final int n) {
        int trackLength = this.getHeight() - this.getPaddingBottom() - this.getPaddingTop();
        // Integer maths from the bottom padding. Example: height 220 with padding 10 top and
        // bottom gives trackLength 200; n = 50 with max 100 gives 10 + 50 * 200 / 100 = 110.
        int position = this.getPaddingBottom() + n * trackLength / this.getMax();
        int currentPosition = this.getPaddingBottom() + this.getProgress() * trackLength / this.getMax();
        return new Triple<>(trackLength, position, currentPosition);
    }

    @Override
    protected synchronized void onSizeChanged(int n, int n2, final int n3, final int n4) {
        // Passes the sizes swapped, so the superclass lays the track out along the view's height,
        // matching the rotation in onDraw.
        super.onSizeChanged(n2, n, n4, n3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.isEnabled()) return false;
        // The detector sees every event first, so onScroll can run before the touching flag is
        // updated below.
        if (event != null) gestureDetector.onTouchEvent(event);

        Integer action = event != null ? event.getAction() : null;
        // MotionEvent action codes: 0 = DOWN, 1 = UP, 2 = MOVE, 3 = CANCEL. UP also dismisses the
        // tooltip, while CANCEL only clears the flag.
        if (action == null || action != 0) {
            if (action != null && action == 2) {
                touching = true;
                updateTooltipText();
            } else if (action == null || action != 1) {
                if (action != null && action == 3) {
                    touching = false;
                    thumbGrabbed = false;
                }
            } else {
                touching = false;
                thumbGrabbed = false;
                dismissTooltip();
            }
        } else {
            touching = true;
        }
        // Always consumes the event while enabled, so the gesture keeps arriving here.
        return true;
    }

    /**
     * Shows the tooltip to the right of the fader and sets its text to the
     * current value in dB.
     */
    private void updateTooltipText() {
        final Tooltip tooltip = this.tooltip;
        if (tooltip == null) return;
        if (tooltip != null) {
            tooltip.show(this, Tooltip.Gravity.RIGHT, true);
        }
        final Tooltip tooltip2 = this.tooltip;
        if (tooltip2 != null) {
            Rounder pct = formatter;
            String label = null;
            if (pct != null) {
                Float value = parameter != null ? (Float) parameter.get() : null;
                label = pct.label(value == null ? 0f : value);
            }
            tooltip2.update(label + " dB");
        }
    }

    /** Returning true lets the detector report the following scrolls. */
    @Override
    public boolean onDown(final MotionEvent motionEvent) {
        return true;
    }

    @Override
    public void onLongPress(final MotionEvent motionEvent) {
    }

    @Override
    public boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        return true;
    }

    @Override
    public void onShowPress(final MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(final MotionEvent motionEvent) {
        return true;
    }

    @Override
    public synchronized void setProgress(final int a) {
        super.setProgress(a);
        // Re-runs the swapped size layout so the superclass places the thumb along the view's
        // height for the new progress.
        onSizeChanged(this.getWidth(), this.getHeight(), 0, 0);
    }

    @Override
    public void setThumb(final Drawable a) {
        super.setThumb(a);
    }

    /**
     * One Runnable instance, so removeCallbacks in scheduleTooltipHide cancels the hide that was
     * posted earlier.
     */
    private Runnable hideTooltipTask = this::onTooltipTimeout;

    private void onTooltipTimeout() {
        dismissTooltip();
        // After the first timeout the tooltip is no longer pinned, so later updates during a touch
        // stop restarting the timer.
        tooltipPinned = false;
    }
}
