/*
 * Horizontal pan control that draws a centre-split bar and keeps a pan position in
 * minValue..maxValue (default -1..1) in step with a DataBinding that holds 0..1. Drags arrive from
 * GestureRelativeLayout as onPanGesture calls, and updateValueFromScroll moves currentPosition,
 * redraws and writes the mapped value to the adapter. Values coming back through onValueChanged
 * are mapped the other way by applyValue, which does nothing while isDragging is set. setAdapter
 * must run before a double tap, which uses the adapter directly. onDraw reads the position through
 * the dead zone in getCurrentValue.
 */
package com.pelvenix.mxmix.utils;

import app.ui.helpers.MixerUiHelpersKt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvenix.mxmix.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import it.sephiroth.android.library.xtooltip.Tooltip;

import app.parameter.DataBinding;
import app.parameter.ValueListener;

import app.range.StepRounder;

public final class BusPanViewV2 extends com.pelvenix.mxmix.utils.GestureRelativeLayout implements ValueListener {
   public static final BusPanViewV2.Companion Companion = new BusPanViewV2.Companion((DefaultConstructorMarker)null);
   public static final int DEFAULT_SEGMENTS = 8;
   private RectF rectF;
   private RectF barRectBounds;
   private Paint paint;
   private Path path;
   /**
    * Pan position, clamped to minValue..maxValue on both update paths; a redraw is posted only
    * when it actually changes.
    */
   private float currentPosition;
   private int valueColor;
   private int baseColor;
   private int barColor;
   private int markerColor;
   private float minValue = -1.0F;
   private float maxValue = 1.0F;
   /**
    * True from pan start to pan end, and while true applyValue ignores adapter values.
    */
   private boolean isDragging;
   /**
    * Both are recomputed from the view height at the start of every onDraw.
    */
   private float edgeInset;
   private float barHalfHeight;
   private boolean shouldShowTooltip;
   private Tooltip tooltip;
   private TextView tooltipView;
   private DataBinding adapter;
   private StepRounder observer;
   private Rect busClipBounds;

   public BusPanViewV2(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.initViews();
   }

   private final void initViews() {
      this.setBackgroundResource(R.drawable.transparent);
      this.busClipBounds = new Rect();
      this.rectF = new RectF();
      this.barRectBounds = new RectF();
      this.paint = new Paint();
      this.path = new Path();
      this.path.setFillType(Path.FillType.WINDING);
      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setAntiAlias(true);
      this.setGesturesEnabled(true);
      this.setLongPressing(true);
   }

   /**
    * Scales pixels to the value span by the view width. GestureDetector distances are previous
    * minus current x, so with width 400 and distanceX -40 (finger moved right) delta is -0.1 and
    * the position rises by 0.2 on the default span of 2.
    */
   private final void updateValueFromScroll(float scrollDelta) {
      float totalRange = (float)this.getMeasuredWidth();
      float delta = scrollDelta / totalRange;
      float newPosition = this.currentPosition - delta * (this.maxValue - this.minValue);
      newPosition = MixerUiHelpersKt.clamp(newPosition, this.minValue, this.maxValue);
      if (newPosition != this.currentPosition) {
         this.currentPosition = newPosition;
         this.postInvalidate();
      }

      // map the -1..1 pan position back to the adapter's 0..1 range
      float currentValue = this.getCurrentValue();
      // Position -1 sends 0, 0 takes this first branch and sends 0.5, and 1 sends 1. Because the
      // test uses getCurrentValue, any position within 0.01 of centre is written as exactly 0.5.
      if (-1.0F <= currentValue && currentValue <= 0.0F) {
         float increment = MixerUiHelpersKt.interpolate(-1.0F, 0.0F, 0.0F, 0.5F, currentValue);
         DataBinding binding = this.adapter;
         if (binding != null) {
            binding.setValue(increment, this);
         }
      } else if (0.0F <= currentValue && currentValue <= 1.0F) {
         float increment = MixerUiHelpersKt.interpolate(0.0F, 1.0F, 0.5F, 1.0F, currentValue);
         DataBinding binding = this.adapter;
         if (binding != null) {
            binding.setValue(increment, this);
         }
      }

   }

   /**
    * Does nothing until showTooltip has created the label, and it formats the raw position rather
    * than the dead-zoned value.
    */
   private final void updateTooltipText() {
      TextView view = this.tooltipView;
      if (view != null) {
         float position = this.currentPosition;
         Context context = this.getContext();
         view.setText(MixerUiHelpersKt.formatPan(position, context));
      }

   }

   /**
    * Shows a tooltip only when both the decibel-display setting and shouldShowTooltip are on, and
    * a new TextView and Tooltip are built at each drag start.
    */
   private final void showTooltip() {
      if (MixerUiHelpersKt.isDecibelDisplayEnabled(this.getContext()) && this.shouldShowTooltip) {
         this.tooltipView = new TextView(this.getContext());
         Drawable backgroundDrawable = ContextCompat.getDrawable(this.getContext(), R.drawable.background_rounded_black);
         // A LightingColorFilter whose added colour is full white pushes every channel to its
         // maximum, so the rounded background comes out solid white behind the black text.
         LightingColorFilter colorFilter = new LightingColorFilter(ContextCompat.getColor(this.getContext(), R.color.white), ContextCompat.getColor(this.getContext(), R.color.white));
         if (backgroundDrawable != null) {
            backgroundDrawable.setColorFilter(colorFilter);
         }

         TextView view = this.tooltipView;
         if (view != null) {
            view.setBackground(backgroundDrawable);
         }

         view = this.tooltipView;
         if (view != null) {
            view.setTextColor(ContextCompat.getColor(this.getContext(), R.color.black));
         }

         // The text is set before the tooltip is built, so it opens showing the current position.
         this.updateTooltipText();
         Tooltip.Builder tooltipBuilder = (new Tooltip.Builder(this.getContext())).anchor(this, 0, 0, false).contentView(this.tooltipView);
         this.tooltip = tooltipBuilder.create();
         Tooltip shown = this.tooltip;
         if (shown != null) {
            shown.show(this, Tooltip.Gravity.TOP, true);
         }
      }

   }

   /**
    * Dismisses only a tooltip that is still showing. The reference is kept, so a later call finds
    * it not showing and does nothing.
    */
   private final void hideTooltip() {
      Tooltip current = this.tooltip;
      if (current != null) {
         if (current.isShowing()) {
            current = this.tooltip;
            if (current != null) {
               current.dismiss();
            }
         }
      }

   }

   @Override
   public void onValueChanged(Object value, Object prevValue, Object nextValue) {
      this.applyValue((Float)value, prevValue, nextValue);
   }

   // maps the adapter's 0..1 value to the -1..1 pan position, unless the user is dragging
   public void applyValue(Float value, Object prevValue, Object nextValue) {
      // Values arriving mid-drag are skipped so they cannot pull the marker away from the finger,
      // and a null value is skipped too.
      if (!this.isDragging && value != null) {
         if (kotlin.ranges.RangesKt.rangeTo(-1.0F, 0.0F).contains(value)) {
            // Both branches pass end points that lie on the one line position = 2 × value − 1 (0 →
            // -1, 0.5 → 0, 1 → 1), and the result is then clamped to the current range.
            float targetPosition = MixerUiHelpersKt.clamp(MixerUiHelpersKt.interpolate(0.0F, 0.5F, -1.0F, 0.0F, value), this.minValue, this.maxValue);
            if (targetPosition != this.currentPosition) {
               this.currentPosition = targetPosition;
               this.postInvalidate();
            }
         } else if (kotlin.ranges.RangesKt.rangeTo(0.0F, 1.0F).contains(value)) {
            float targetPosition = MixerUiHelpersKt.clamp(MixerUiHelpersKt.interpolate(0.5F, 1.0F, 0.0F, 1.0F, value), this.minValue, this.maxValue);
            if (targetPosition != this.currentPosition) {
               this.currentPosition = targetPosition;
               this.postInvalidate();
            }
         }
      }

   }

   @Override
   protected void onTapGesture(int state, MotionEvent event) {
      super.onTapGesture(state, event);
   }

   // a double tap recentres the pan
   @Override
   protected void onDoubleTap2(int state, MotionEvent event) {
      // 0.5 is the adapter value for centre. The adapter must already be set, or this dereference
      // throws a NullPointerException.
      this.adapter.setValue(0.5F, this);
      super.onDoubleTap2(state, event);
   }

   @Override
   protected void onPanGesture(int state, MotionEvent event, float distanceX, float distanceY) {
      super.onPanGesture(state, event, distanceX, distanceY);
      // Pans are handled only while gestures are on and taps are off. The base class starts with
      // taps enabled, so dragging needs setTapEnabled(false).
      if (this.isGesturesEnabled()) {
         if (!this.isTapEnabled()) {
            // State 0 opens the tooltip and blocks adapter updates, 2 refreshes the tooltip text,
            // and 1 closes the tooltip and lifts the block. State 3 is handled like 1.
            switch(state) {
            case 0:
               this.isDragging = true;
               this.showTooltip();
               break;
            case 1:
               this.hideTooltip();
               this.isDragging = false;
               break;
            case 2:
               this.isDragging = true;
               this.updateTooltipText();
               break;
            case 3:
               this.hideTooltip();
               this.isDragging = false;
            }

            // Runs for every state. The first scroll distance already moves the position, and end
            // events carry a distance of 0, so they only rewrite the current value.
            this.updateValueFromScroll(distanceX);
         }

      }
   }

   /**
    * Detaches from the previous adapter, registers on the new one and applies its current value at
    * once, so the bar matches before any change arrives. The new adapter must not be null.
    */
   public final void setAdapter(DataBinding adapter, StepRounder observer) {
      DataBinding previous = this.adapter;
      if (previous != null) {
         previous.clearListeners();
      }

      this.adapter = adapter;
      this.observer = observer;
      adapter.addListener(this, true);
      this.applyValue((Float)adapter.get(), (Object)null, (Object)null);
   }

   /**
    * currentPosition is not re-clamped here, so the new bounds take effect at the next drag or
    * adapter value.
    */
   public final void setRange(float min, float max) {
      this.minValue = min;
      this.maxValue = max;
      this.postInvalidate();
   }

   public final void setColors(int valueColor, int baseColor, int barColor) {
      this.valueColor = valueColor;
      this.baseColor = baseColor;
      this.barColor = barColor;
      // The marker colour is the value colour scaled by 1.5.
      this.markerColor = MixerUiHelpersKt.scaleColor(valueColor, 1.5);
      this.postInvalidate();
   }

   /**
    * Goes through setGesturesEnabled, so disabling also ends a pan in progress with state 1.
    */
   public final void setTouchEnabled(boolean enabled) {
      this.setGesturesEnabled(enabled);
   }

   @Override
   public void setVisibility(int visibility) {
      super.setVisibility(visibility);
      this.postInvalidate();
   }

   public final float getCurrentValue() {
      // Dead zone: positions strictly within 0.01 of centre read as 0, so onDraw draws no fill and
      // puts the marker on the centre tick.
      return this.currentPosition < 0.01F && this.currentPosition > -0.01F ? 0.0F : this.currentPosition;
   }

   public final void setShouldShowTooltip(boolean shouldShow) {
      this.shouldShowTooltip = shouldShow;
   }

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      float currentValue = this.getCurrentValue();
      canvas.getClipBounds(this.busClipBounds);
      this.rectF.set(this.busClipBounds);
      // With height 120, edgeInset is 10 and barHalfHeight is 5, so the track is inset 10 px at
      // left, top and right and 15 px at the bottom.
      this.edgeInset = (float)this.getMeasuredHeight() / 12.0F;
      this.barHalfHeight = this.edgeInset / 2.0F;
      // inset the track from the clip bounds
      this.rectF.set(this.rectF.left + this.edgeInset, this.rectF.top + this.edgeInset, this.rectF.right - this.edgeInset, this.rectF.bottom - (this.edgeInset + this.barHalfHeight));
      this.barRectBounds.set(this.rectF);
      this.paint.setColor(this.baseColor);
      canvas.drawRect(this.rectF, this.paint);
      this.paint.setColor(this.baseColor);
      // For a nonzero value this also trims rectF to the half of the track on the value's side,
      // and that half width is what valueWidth scales below.
      if (currentValue < 0.0F) {
         this.rectF.right = (float)this.busClipBounds.centerX();
         canvas.drawRect(this.rectF, this.paint);
      } else if (currentValue > 0.0F) {
         this.rectF.left = (float)this.busClipBounds.centerX();
         canvas.drawRect(this.rectF, this.paint);
      }

      // width of the filled part, measured out from the centre
      float valueWidth = this.rectF.width() * Math.abs(currentValue) / ((this.maxValue - this.minValue) / 2.0F);
      this.paint.setColor(this.valueColor);
      float markerX;
      // The outer edge of the fill becomes the marker's x, and at exactly 0 the marker sits at the
      // centre.
      if (currentValue < 0.0F) {
         this.rectF.left = (float)this.busClipBounds.centerX() - valueWidth;
         canvas.drawRect(this.rectF, this.paint);
         markerX = this.rectF.left;
      } else if (currentValue > 0.0F) {
         this.rectF.right = (float)this.busClipBounds.centerX() + valueWidth;
         canvas.drawRect(this.rectF, this.paint);
         markerX = this.rectF.right;
      } else {
         markerX = (float)this.busClipBounds.centerX();
      }

      // Both triangles go into one path and are drawn with a single drawPath. Each spans the track
      // width and reaches 2 × edgeInset toward the middle.
      this.paint.setColor(this.barColor);
      this.path.reset();
      // triangle on the bottom edge, pointing up
      this.path.moveTo(this.barRectBounds.left, this.barRectBounds.bottom + 1.0F);
      this.path.lineTo(this.barRectBounds.right, this.barRectBounds.bottom + 1.0F);
      this.path.lineTo(this.barRectBounds.centerX(), this.barRectBounds.bottom - this.edgeInset * 2.0F);
      this.path.close();
      // triangle on the top edge, pointing down
      this.path.moveTo(this.barRectBounds.left, this.barRectBounds.top - 1.0F);
      this.path.lineTo(this.barRectBounds.right, this.barRectBounds.top - 1.0F);
      this.path.lineTo(this.barRectBounds.centerX(), this.barRectBounds.top + this.edgeInset * 2.0F);
      this.path.close();
      canvas.drawPath(this.path, this.paint);
      // rectF.top and rectF.bottom still hold the track's values here, so the marker overhangs the
      // track by barHalfHeight above and below and extends barHalfHeight on each side of markerX.
      this.rectF.set(markerX - this.barHalfHeight, this.rectF.top - this.barHalfHeight, markerX + this.barHalfHeight, this.rectF.bottom + this.barHalfHeight);
      this.paint.setColor(this.barColor);
      // The centre tick is 2 × edgeInset wide and as tall as the marker. It is drawn before the
      // marker, so the marker covers it when centred.
      canvas.drawRect((float)this.busClipBounds.centerX() - this.barHalfHeight * 2.0F, this.rectF.top, (float)this.busClipBounds.centerX() + this.barHalfHeight * 2.0F, this.rectF.bottom, this.paint);
      this.paint.setColor(this.markerColor);
      canvas.drawRect(this.rectF, this.paint);
   }

   /**
    * Holds no members and exists only for the static Companion field.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
