/*
 * Recognises a two-finger double tap from the MotionEvents passed to handleEvent and calls the
 * subclass's onDoubleTap when one completes. Its counters persist between calls, so each event of
 * the gesture must be passed in order; it always returns false and never consumes an event.
 */
package com.pelvenix.mxmix.core.ui;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Detects a double tap made with two fingers.
 */
public abstract class DoubleTapDetector {

    public abstract void onDoubleTap();

    private long lastDownTime = 0;
    private boolean tapPending = false;
    private byte tapCount = 0;

    private void resetTo(final long startDownTime) {
        lastDownTime = startDownTime;
        tapPending = false;
        tapCount = 0;
    }

    public boolean handleEvent(MotionEvent me) {
        switch (me.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A sequence starts, timed from this down, when none is running or the last one is
                // older than the window.
                if (lastDownTime == 0 || me.getEventTime() - lastDownTime > DOUBLE_TAP_WINDOW)
                    resetTo(me.getDownTime());
                break;
            case MotionEvent.ACTION_UP:
                // The first up only marks a tap. A later up fires if two second-finger lifts were
                // counted within the window measured from the first down.
                if (!tapPending) tapPending = true;
                else if (tapCount == 2 && me.getEventTime() - lastDownTime < DOUBLE_TAP_WINDOW) {
                    onDoubleTap();
                    resetTo(0);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // A lift with more than two pointers down cancels the running sequence.
                if (me.getPointerCount() == 2) tapCount++;
                else lastDownTime = 0;
                break;
        }

        return false;
    }

    private static final int DOUBLE_TAP_WINDOW =
            ViewConfiguration.getDoubleTapTimeout() + 100; //ms
}
