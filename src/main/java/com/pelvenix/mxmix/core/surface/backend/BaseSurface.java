/*
 * Repaints a SurfaceView with a solid theme gray on a background thread at roughly 30 frames per
 * second while the surface exists. The constructor passes the screen size class and dp dimensions
 * to ScreenSizes, then registers the view as its own surface callback and touch listener.
 * surfaceCreated stores the holder, stops any leftover thread, marks the surface ready and tries
 * to start drawing. surfaceDestroyed stops and joins the thread before releasing the surface.
 * Drawing starts only when both surfaceReady and canDraw are true.
 */
package com.pelvenix.mxmix.core.surface.backend;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import app.theme2.ScreenSizes;
import app.theme2.ThemeColors;

@SuppressLint("ClickableViewAccessibility")
public class BaseSurface extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener, Runnable {
    protected SurfaceHolder holder;
    private Thread drawThread;
    private boolean running;
    private boolean surfaceReady;
    private boolean canDraw;

    public BaseSurface(Context context, AttributeSet attrs) {
        super(context, attrs);
        canDraw = false;
        surfaceReady = false;
        running = false;

        Configuration config = context.getResources().getConfiguration();
        int sl = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width and height are converted to dp by dividing by density; for example, 1080 px at
        // density 2.625 gives about 411 dp.
        ScreenSizes.configure(sl, metrics.density, metrics.widthPixels / metrics.density, metrics.heightPixels / metrics.density);

        getHolder().addCallback(this);
        setOnTouchListener(this);
    }

    private void startDrawThread() {
        if (surfaceReady && canDraw) {
            // The null check keeps a second draw thread from being started while one is still
            // referenced.
            if (drawThread == null) {
                drawThread = new Thread(this, "Draw thread");
                // running is set before start() so the new thread's loop sees true on its first
                // check.
                running = true;
                drawThread.start();
            }
        }
    }

    @Override
    public void run() {
        Log.d("surface", "Draw thread started");
        //Delay the first frame on the Asus Nexus 7
        if (Build.BRAND.equalsIgnoreCase("google") && Build.MANUFACTURER.equalsIgnoreCase("asus") && Build.MODEL.equalsIgnoreCase("Nexus 7")) {
            Log.w("surface", "Sleep 500ms (Device: Asus Nexus 7)");
            try {
                Thread.sleep(500L);
            } catch (InterruptedException ignored) {

            }
        }

        //count the last frame time for delay
        long lastFrame;

        // The colour is read once when the thread starts, so later changes to ThemeColors only
        // show after a new draw thread starts.
        int r = ThemeColors.grayRed;
        int g = ThemeColors.grayGreen;
        int b = ThemeColors.grayBlue;

        while (running) {
            Canvas c;

            //Abort whenever the holder is gone
            if (holder == null) {
                return;
            }

            lastFrame = System.nanoTime();

            // lockCanvas can return null when the surface is not available; that frame is skipped
            // but the loop still throttles.
            c = holder.lockCanvas();
            if (c != null) {
                c.drawARGB(255, r, g, b);
                holder.unlockCanvasAndPost(c);
            }

            //Calculate the delay to let the next frame start approximately after 30fps
            long diff = (System.nanoTime() - lastFrame) / 1000000;
            // For example, a frame that took 10 ms sleeps 21 ms, so each frame takes about 31 ms.
            // A frame that took 31 ms or more does not sleep at all.
            if (diff < 31) {
                try {
                    Thread.sleep(31 - diff);
                } catch (InterruptedException ignored) {

                }
            }
        }
        Log.d("surface", "Draw thread finished");
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch event on this view.
        return true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        Log.d("surface", "Changed");
        //Do nothing here
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        if (drawThread != null) {
            Log.d("surface", "draw thread still active..");
            // Clearing running lets the old loop exit after its current frame; join waits for that
            // to happen.
            running = false;
            try {
                drawThread.join();
            } catch (InterruptedException e) {
            }

        }
        surfaceReady = true;
        startDrawThread();
        Log.d("surface", "Created");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        boolean retry;
        if (drawThread == null) {
            Log.d("surface", "DrawThread is null");
        } else {
            // we have to tell thread to shut down & wait for it to finish, or else
            // it might touch the Surface after we return and explode
            //stop the thread
            running = false;
            retry = true;
            while (retry) {
                try {
                    Log.d("surface", "Request last frame");
                    // The join times out after 5 seconds and then returns normally, so the loop
                    // repeats only when join throws.
                    drawThread.join(5000);
                    retry = false;
                } catch (Exception e) {
                    Log.e("surface", "Could not join with draw thread");
                }
            }
            drawThread = null;
        }


        // The surface is released only after the draw thread has been stopped, so the thread
        // cannot lock a released surface.
        surfaceHolder.getSurface().release();
        // With holder null, any loop still running returns at its holder check.
        holder = null;
        surfaceReady = false;
        canDraw = false;
        Log.d("surface", "Destroyed");
    }
}
