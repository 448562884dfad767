/*
 * Runs queued FrameTask work on the view's thread, giving tasks only the time left before the next
 * expected frame. enqueue adds a task and posts run once. run executes tasks from the head while
 * time remains and removes each one that returns false. If work is left, it asks Choreographer for
 * a frame; doFrame records that frame's time and posts run again. c() and e() turn the active flag
 * on and off, and e() also drops pending posts and frame callbacks.
 */
package ui.compose;

import android.view.Choreographer;
import android.view.Display;
import android.view.View;

import app.android.frameclock.w2_2;

public final class ChoreographerFrameClock implements FrameClock, w2_2, Runnable, Choreographer.FrameCallback {
    public static final Companion Companion = new Companion((eb.h_2) null);
    /**
     * Static, so every instance shares it; only the first constructor call sets it, while it is
     * still 0.
     */
    private static long frameIntervalNanos;
    private boolean active;
    private final Choreographer choreographer = Choreographer.getInstance();
    private final k0.b_2 callbacks = new k0.b_2(new FrameTask[16], 0);
    private long frameTime;
    private boolean scheduled;
    private final View view;
    public static final int CAPACITY = 8;

    public ChoreographerFrameClock(View view) {
        this.view = view;
        Companion.initialize(Companion, view);
    }

    @Override
    public void enqueue(FrameTask task) {
        this.callbacks.b(task);

        if (!this.scheduled) {
            this.scheduled = true;
            this.view.post(this);
        }
    }

    @Override
    public void c() {
        this.active = true;
    }

    @Override
    public void d() {
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (this.active) {
            this.frameTime = frameTimeNanos;
            this.view.post(this);
        }
    }

    @Override
    public void e() {
        this.active = false;
        this.view.removeCallbacks(this);
        this.choreographer.removeFrameCallback(this);
    }

    @Override
    public void run() {
        if (!this.callbacks.p() && this.scheduled && this.active) {
            // 0 is View.VISIBLE; while the window is hidden, run clears scheduled and tasks wait
            // for the next enqueue.
            if (this.view.getWindowVisibility() == 0) {
                // Before any frame, frameTime is 0, so the target is long past and no task runs;
                // run then waits for doFrame. At 60 Hz the budget ends about 16.7 ms after the
                // frame time.
                long targetNanos = this.frameTime + frameIntervalNanos;
                FrameTimer remainder = new FrameTimer(targetNanos);
                boolean hasNext = false;
                // Run queued tasks while time is left in this frame; a task that is not done stays queued.
                while (this.callbacks.q()) {
                    if (remainder.getRemainingNanos() > 0 && !((FrameTask) this.callbacks.m()[0]).execute(remainder)) {
                        hasNext = false;
                        this.callbacks.v(0);
                    } else {
                        hasNext = true;
                        break;
                    }
                }

                if (hasNext) {
                    this.choreographer.postFrameCallback(this);
                } else {
                    this.scheduled = false;
                }
                return;
            }
        }

        this.scheduled = false;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(eb.h_2 marker) {
            this();
        }

        public static void initialize(Companion this_, View view) {
            this_.updateFrameInterval(view);
        }

        private void updateFrameInterval(View view) {
            if (ChoreographerFrameClock.getFrameIntervalNanos() == 0) {
                Display display = view.getDisplay();
                // Edit mode or a missing display uses 60; a rate below 30, or NaN, which fails the
                // >= test, is also replaced by 60.
                float refreshRate = !view.isInEditMode() && display != null ? display.getRefreshRate() : 60.0F;
                if (!(refreshRate >= 30.0F)) {
                    refreshRate = 60.0F;
                }

                // Example: 60 Hz gives about 16.67 million ns; later views never recompute it.
                ChoreographerFrameClock.setFrameIntervalNanos((long) (((float) 1000000000) / refreshRate));
            }
        }
    }

    public static final class FrameTimer implements TimeSource {
        private final long targetNanos;

        public FrameTimer(long targetNanos) {
            this.targetNanos = targetNanos;
        }

        @Override
        public long getRemainingNanos() {
            return Math.max(0L, this.targetNanos - System.nanoTime());
        }
    }

    public static long getFrameIntervalNanos() {
        return frameIntervalNanos;
    }

    public static void setFrameIntervalNanos(long value) {
        frameIntervalNanos = value;
    }
}
