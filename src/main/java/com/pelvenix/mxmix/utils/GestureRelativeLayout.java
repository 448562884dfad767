/*
 * Base layout that passes touches to a GestureDetector and turns its callbacks into overridable
 * hooks carrying an integer state: pan start 0, move 2, end 1. Before each event onTouchEvent
 * applies the longPressing flag to the detector and closes an open pan on release or cancel. Every
 * event then goes on to the detector. The panning flag is set on the first scroll and cleared on
 * release or when gestures are switched off, and it decides whether a scroll counts as a start or
 * a move. Nothing is handled while gesturesEnabled is false.
 */
package com.pelvenix.mxmix.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public abstract class GestureRelativeLayout extends RelativeLayout {
   private GestureDetector gestureDetector;
   private boolean dispatchMoveEvents;
   private boolean longPressing;
   private boolean panning;
   private boolean tapEnabled = true;
   private boolean doubleTapEnabled = true;
   private boolean gesturesEnabled = true;

   public GestureRelativeLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initGestureDetector();
   }

   private final void initGestureDetector() {
      this.gestureDetector = new GestureDetector(this.getContext(), new GestureDetector.SimpleOnGestureListener() {
         @Override
         public void onLongPress(MotionEvent e) {
            GestureRelativeLayout.this.onLongPressGesture(0, e);
            // Long-press detection is switched off after one fires, and every release does the
            // same, so it stays off until setLongPressing(true) is called again.
            GestureRelativeLayout.this.setLongPressing(false);
         }

         @Override
         public boolean onDown(MotionEvent e) {
            // Returning true claims the gesture at the down event, so the detector keeps receiving
            // the rest of it.
            return true;
         }

         @Override
         public boolean onDoubleTap(MotionEvent e) {
            if (GestureRelativeLayout.this.isDoubleTapEnabled()) {
               GestureRelativeLayout.this.onDoubleTap2(1, e);
            }

            return true;
         }

         @Override
         public boolean onSingleTapUp(MotionEvent e) {
            if (GestureRelativeLayout.this.isTapEnabled()) {
               GestureRelativeLayout.this.onTapGesture(1, e);
            }

            return true;
         }

         @Override
         public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The first scroll of a gesture is reported as state 0 with the down event e1, and
            // later scrolls as state 2 with the current event.
            if (!GestureRelativeLayout.this.isPanning()) {
               GestureRelativeLayout.this.onPanGesture(0, e1, distanceX, distanceY);
               GestureRelativeLayout.this.setPanning(true);
            } else {
               GestureRelativeLayout.this.onPanGesture(2, e2, distanceX, distanceY);
            }

            return true;
         }
      });
   }

   protected final void onLongPressGesture(int state, MotionEvent event) {
   }

   protected void onTapGesture(int state, MotionEvent event) {
   }

   protected void onDoubleTap2(int state, MotionEvent event) {
   }

   // state: 0 = pan started, 2 = pan moved, 1 = pan ended (event may be null)
   protected void onPanGesture(int state, MotionEvent event, float distanceX, float distanceY) {
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      if (!this.gesturesEnabled) {
         // Returning false leaves the touch unconsumed, so nothing here tracks it.
         return false;
      } else {
         GestureDetector detector = this.gestureDetector;
         // Applied on every event, so a change to longPressing takes effect from the next press.
         detector.setIsLongpressEnabled(this.longPressing);
         // Masks off the pointer index: 0 is down, 1 up, 2 move and 3 cancel.
         switch(event.getAction() & 255) {
         case 1:
         case 3:
            // touch released or cancelled: finish any pan and long press, then fall through
            if (this.panning) {
               // Sent with zero distance before panning is cleared below.
               this.onPanGesture(1, event, 0.0F, 0.0F);
            }

            if (this.dispatchMoveEvents) {
               this.onLongPressGesture(1, event);
            }

            this.setLongPressing(false);
            this.panning = false;
         case 0:
         default:
            // The release still reaches the detector, so single-tap and double-tap callbacks can
            // fire.
            return detector.onTouchEvent(event);
         case 2:
            if (this.dispatchMoveEvents) {
               this.onLongPressGesture(2, event);
            }

            return detector.onTouchEvent(event);
         }
      }
   }

   public final boolean isDoubleTapEnabled() {
      return this.doubleTapEnabled;
   }

   public final void setDoubleTapEnabled(boolean enabled) {
      this.doubleTapEnabled = enabled;
   }

   public final boolean isGesturesEnabled() {
      return this.gesturesEnabled;
   }

   /**
    * Sets only the flag, without ending a pan or long press the way setGesturesEnabled does.
    */
   public final void setBusPanGesturesEnabled(boolean enabled) {
      this.gesturesEnabled = enabled;
   }

   /**
    * Also called with true at construction. The end hooks run only if a pan or long press is
    * active, and the pan end passes a null event.
    */
   public final void setGesturesEnabled(boolean enabled) {
      this.gesturesEnabled = enabled;
      if (this.dispatchMoveEvents) {
         this.onLongPressGesture(1, (MotionEvent)null);
         this.setLongPressing(false);
      }

      if (this.panning) {
         this.onPanGesture(1, (MotionEvent)null, 0.0F, 0.0F);
         this.panning = false;
      }

   }

   public final boolean isPanning() {
      return this.panning;
   }

   public final void setPanning(boolean panning) {
      this.panning = panning;
   }

   public final boolean isTapEnabled() {
      return this.tapEnabled;
   }

   public final void setTapEnabled(boolean enabled) {
      this.tapEnabled = enabled;
   }

   public final void setLongPressing(boolean longPressing) {
      this.longPressing = longPressing;
   }
}
