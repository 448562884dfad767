/*
 * A seek bar laid on its side. Measurement, size changes and drawing are rotated so the track runs
 * bottom to top, and touches go to a GestureDetectorCompat instead of the seek bar's own handling.
 * onScroll maps the finger's height to a progress value but moves the thumb only after the drag
 * has reached it. The change listener lives in this class and is notified from onScroll.
 */
package com.pelvenix.mxmix.core.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.view.GestureDetectorCompat;

import kotlin.NotImplementedError;
import kotlin.Triple;

public final class VerticalMeterFaderView extends AppCompatSeekBar implements GestureDetector.OnGestureListener {
    private boolean scrolling;
    public GestureDetectorCompat gestureDetectorCompat;
    private int oldColorPos = -1;
    /**
     * Kept here instead of being passed to the superclass, so it is called only from onScroll and
     * never by the seek bar's own touch handling.
     */
    private SeekBar.OnSeekBarChangeListener seekBarListener;

    public final void setProgressColor(int color) {
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        this.setProgressTintList(colorStateList);
    }

    private void initGestureDetector(AttributeSet attrs) {
        this.setGestureDetectorCompat(new GestureDetectorCompat(this.getContext(), (GestureDetector.OnGestureListener) this));
    }

    /**
     * Pins the value to the range; with min 0 and max 100, -5 becomes 0 and 120 becomes 100.
     */
    private int clampProgress(int newProgress) {
        if (newProgress >= this.getMax()) {
            newProgress = this.getMax();
        } else if (newProgress <= this.getMin()) {
            newProgress = this.getMin();
        }

        return newProgress;
    }

    /**
     * Returns the usable height and two offsets from the bottom padding, for the candidate and the
     * current progress, each scaled by height over max. For example, 400 px and max 100 put
     * progress 25 at padding plus 100.
     */
    private Triple computeThumbBounds(int newProgress) {
        int height = this.getHeight() - this.getPaddingBottom() - this.getPaddingTop();
        int top = this.getPaddingBottom() + newProgress * height / this.getMax();
        int bottom = this.getPaddingBottom() + this.getProgress() * height / this.getMax();
        return new Triple(height, top, bottom);
    }

    @Override
    public int getMin() {
        // The seek bar offers getMin only from API 26; earlier versions use 0 as the floor.
        return Build.VERSION.SDK_INT >= 26 ? super.getMin() : 0;
    }

    // The bar is drawn rotated so that it runs from bottom to top.
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // The translation moves the rotated drawing back inside the view's bounds.
        canvas.rotate((float) (-90));
        canvas.translate((float) (-this.getHeight()), 0.0f);
        super.onDraw(canvas);
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // Each new touch clears dragging, so the finger must reach the thumb again before the
        // value moves.
        this.scrolling = false;
        return true;
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        String reason = "Not yet implemented";
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }

    // Width and height are swapped because the view is rotated.
    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        this.setMeasuredDimension(this.getMeasuredHeight(), this.getMeasuredWidth());
    }

    @Override
    public boolean onScroll(MotionEvent event1, MotionEvent moveEvent, float distanceX, float distanceY) {
        // The top edge maps to max and the bottom to 0. With max 100 and a 400 px view, a finger
        // at y = 100 gives 100 - 25 = 75.
        int newProgress = clampProgress(this.getMax() - (int) ((float) this.getMax() * moveEvent.getY() / (float) this.getHeight()));
        if (this.scrolling) {
            this.setProgress(newProgress);
        } else {
            // Dragging only starts once the touch position reaches the thumb.
            Triple bounds = computeThumbBounds(newProgress);
            ((Number) bounds.getFirst()).intValue();
            int top = ((Number) bounds.getSecond()).intValue();
            ((Number) bounds.getThird()).intValue();
            // The thumb bounds are in the unrotated seek bar's coordinates, where left and right
            // lie along the bar, so they are compared with the finger's computed position.
            Rect thumbRect = this.getThumb().copyBounds();
            if (top >= thumbRect.left && top <= thumbRect.right) {
                this.scrolling = true;
            }
        }

        SeekBar.OnSeekBarChangeListener listener = this.seekBarListener;
        if (listener != null) {
            // Called with the current progress and fromUser true on every scroll event, including
            // those before dragging has started.
            listener.onProgressChanged((SeekBar) this, this.getProgress(), true);
        }

        return true;
    }

    @Override
    public void onShowPress(MotionEvent event) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return true;
    }

    @Override
    protected synchronized void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Width and height are passed swapped so the superclass lays out its track for the rotated
        // orientation.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view reports the touch as unhandled; otherwise every event goes to the
        // gesture detector and is consumed.
        if (!this.isEnabled()) {
            return false;
        }

        if (event != null) {
            this.getGestureDetectorCompat().onTouchEvent(event);
        }

        Integer action;
        if (event != null) {
            action = event.getAction();
        } else {
            action = null;
        }

        if ((action == null || action != 0) && (action == null || action != 2)
                && (action == null || action != 1) && action != null) {
            action.intValue();
        }

        return true;
    }

    @Override
    public synchronized void setProgress(int newProgress) {
        super.setProgress(newProgress);
        // Re-running the size callback with the current size makes the superclass reposition the
        // thumb for the new progress.
        this.onSizeChanged(this.getWidth(), this.getHeight(), 0, 0);
    }

    @Override
    public void setThumb(Drawable drawable) {
        super.setThumb(drawable);
    }

    public final GestureDetectorCompat getGestureDetectorCompat() {
        return this.gestureDetectorCompat;
    }

    public final void setGestureDetectorCompat(GestureDetectorCompat detector) {
        this.gestureDetectorCompat = detector;
    }

    public VerticalMeterFaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initGestureDetector(attrs);
    }

    public final int getOldColorPos() {
        return this.oldColorPos;
    }

    public final void setOldColorPos(int oldColorPos) {
        this.oldColorPos = oldColorPos;
    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        this.seekBarListener = listener;
    }
}
