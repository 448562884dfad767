/*
 * Draws a horizontal pan bar for a value between -1 and 1 and lets the user change it by dragging.
 * A double tap resets the value to centre. While dragging, a tooltip can show the formatted pan.
 * Drag gestures, double taps and setValue all write the same value field and request a redraw.
 * onDraw reads that value through getCurrentValue, which snaps tiny values to zero. Each draw
 * fills the track, fills from the centre towards the value, then adds two triangles, a centre tick
 * and a marker at the value's position. The tooltip is created when a drag begins, updated while
 * it moves and dismissed when it ends, and only if both the decibel display setting and
 * setShouldShowTooltip allow it.
 */
package com.pelvenix.mxmix.utils;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pelvenix.mxmix.R;

import app.ui.helpers.MixerUiHelpersKt;
import jvminternal.DefaultConstructorMarker;
import jvminternal.Intrinsics;
import tooltip.Tooltip;

/**
 * Gesture phases come from the GestureRelativeLayout base class. This class reacts to pans, double
 * taps and taps.
 */
public final class BusPanView extends GestureRelativeLayout {
  private Paint paint;

  private int markerColor;

  private int trackColor;

  private int fillColor;

  private int centerColor;

  private Path path;

  /**
   * minValue and maxValue fix the range at -1 to 1, so the full range is 2 and each side of centre
   * covers 1.
   */
  private float minValue = (-1.0f);

  private float maxValue = 1.0f;

  /**
   * Recalculated in every onDraw as one twelfth of the measured height, so insets and marker sizes
   * scale with the view's height.
   */
  private float gap;

  private float halfGap;

  /**
   * Holds the raw value, already clamped to the range. Drawing uses the snapped value from
   * getCurrentValue instead.
   */
  private float value;

  private boolean tooltipEnabled;

  private Tooltip tooltip;

  private TextView tooltipView;

  /**
   * These three rectangles are made once in initView and reset in every draw. rectF is changed
   * several times within one onDraw, while barRectBounds keeps the inset track for the triangles.
   */
  private Rect busClipBounds;

  private RectF rectF;

  private RectF barRectBounds;

  public static final int SEGMENT_COUNT = 8;

  public static final BusPanView.Companion companion = new BusPanView.Companion((DefaultConstructorMarker)null);

  public BusPanView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    this.initView();
  }

  /**
   * Dismisses only a tooltip that exists and is showing, so ending a drag that never opened a
   * tooltip does nothing.
   */
  private final void dismissTooltip() {
    if (this.tooltip != null) {
      Intrinsics.checkNotNull(this.tooltip);
      if (this.tooltip.isShowing()) {
        if (this.tooltip != null) {
          this.tooltip.dismiss();
        }
      }
    }
  }

  private final void initView() {
    this.setBackgroundResource(R.drawable.transparent);
    this.busClipBounds = new Rect();
    this.rectF = new RectF();
    this.barRectBounds = new RectF();
    this.paint = new Paint();
    this.path = new Path();
    // WINDING fill makes both closed triangles in the one path fill when drawPath is called.
    this.path.setFillType(Path.FillType.WINDING);

    Paint initPaint = this.paint;
    if (initPaint == null) {
      Intrinsics.throwUninitializedPropertyAccessException("paint");
    }

    initPaint.setStyle(Paint.Style.FILL);
    initPaint = this.paint;
    if (initPaint == null) {
      Intrinsics.throwUninitializedPropertyAccessException("paint");
    }

    initPaint.setAntiAlias(true);
    // Gestures are on by default. setTouchEnabled turns them off, and then onPanGesture ignores
    // pans.
    this.setGesturesEnabled(true);
    this.setLongPressing(true);
  }

  @Override
  protected void onPanGesture(int phase, @Nullable MotionEvent motionEvent, float dx, float dy) {
    super.onPanGesture(phase, motionEvent, dx, dy);
    // Pans are handled only while gestures are on and tap mode is off. Phase 0 opens the tooltip,
    // 1 and 3 dismiss it, and 2 refreshes its text.
    if (this.isGesturesEnabled() && !this.isTapEnabled()) {
      switch (phase) {
        case 0:
          this.showTooltip();
          break;
        case 1:
        case 3:
          this.dismissTooltip();
          break;
        case 2:
          this.updateTooltipText();
      }

      // Runs after the tooltip step in every phase, so in phase 2 the tooltip shows the value from
      // before this movement is applied.
      this.updateValueFromTouch(dx);
    }

  }

  private final void updateValueFromTouch(float distance) {
    // Turns horizontal movement into a value change in proportion to the view's width. In a 200 px
    // wide view, dx = 50 gives 50 / 200 * 2 = 0.5. Because it is subtracted, a positive dx lowers
    // the value.
    float rotation = distance / (float)this.getMeasuredWidth() * (this.maxValue - this.minValue);
    this.setValue(this.value - rotation, true);
  }

  private final void updateTooltipText() {
    if (this.tooltipView != null) {
      TextView textView = this.tooltipView;
      if (textView != null) {
        float panValue = this.value;
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setText(MixerUiHelpersKt.formatPan(panValue, context));
      }
    }
  }

  /**
   * While a pan is in progress, outside updates are ignored unless override is true. Touch input
   * and double tap pass true so the user's own input always applies.
   */
  public final void setValue(float pValue, boolean override) {
    if (!this.isPanning() || override) {
      // NaN becomes centre before clamping, so a NaN never reaches the stored value.
      pValue = Float.isNaN(pValue) ? 0.0F : pValue;
      float clamped = MixerUiHelpersKt.clamp(pValue, this.minValue, this.maxValue);
      // Redraws only when the clamped value changes. postInvalidate can be called from any thread.
      if (clamped != this.value) {
        this.value = clamped;
        this.postInvalidate();
      }
    }
  }

  @Override
  protected void onDraw(@NonNull Canvas canvas) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    super.onDraw(canvas);
    // Snaps the value so that anything within 0.01 of zero draws as centre, with no fill.
    float currentValue = this.getCurrentValue();
    Rect clipBounds = this.busClipBounds;
    if (clipBounds == null) {
      Intrinsics.throwUninitializedPropertyAccessException("busClipBounds");
    }

    // Everything below is measured from the canvas clip rectangle. For example, with a clip of 0,
    // 0, 200, 120 the view's height is 120.
    canvas.getClipBounds(clipBounds);
    RectF target = this.rectF;
    if (target == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rectF");
    }

    clipBounds = this.busClipBounds;
    if (clipBounds == null) {
      Intrinsics.throwUninitializedPropertyAccessException("busClipBounds");
    }

    target.set(clipBounds);
    // With that height, gap is 10 and halfGap is 5.
    this.gap = (float)this.getMeasuredHeight() / 12.0F;
    this.halfGap = this.gap / (float)2;
    RectF inset = this.rectF;
    if (inset == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rectF");
    }

    RectF current = this.rectF;
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rectF");
    }

    float insetLeft = current.left + this.gap;
    current = this.rectF;
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rectF");
    }

    float insetTop = current.top + this.gap;
    current = this.rectF;
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rectF");
    }

    float insetRight = current.right - this.gap;
    current = this.rectF;
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rectF");
    }

    // The inset track for that example is left 10, top 10, right 190, bottom 105. The bottom loses
    // an extra halfGap.
    inset.set(insetLeft, insetTop, insetRight, current.bottom - (this.gap + this.halfGap));
    RectF bar = this.barRectBounds;
    if (bar == null) {
      Intrinsics.throwUninitializedPropertyAccessException("barRectBounds");
    }

    current = this.rectF;
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rectF");
    }

    // Saves the full inset track before rectF is narrowed below; the triangles use this saved
    // copy.
    bar.set(current);
    Paint fillPaint = this.paint;
    if (fillPaint == null) {
      Intrinsics.throwUninitializedPropertyAccessException("paint");
    }

    // Paints the whole track first, then cuts rectF down to the half on the value's side of
    // centre.
    fillPaint.setColor(this.trackColor);
    current = this.rectF;
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rectF");
    }

    fillPaint = this.paint;
    if (fillPaint == null) {
      Intrinsics.throwUninitializedPropertyAccessException("paint");
    }

    canvas.drawRect(current, fillPaint);
    fillPaint = this.paint;
    if (fillPaint == null) {
      Intrinsics.throwUninitializedPropertyAccessException("paint");
    }

    fillPaint.setColor(this.trackColor);
    if (currentValue < 0.0F) {
      current = this.rectF;
      if (current == null) {
        Intrinsics.throwUninitializedPropertyAccessException("rectF");
      }

      clipBounds = this.busClipBounds;
      if (clipBounds == null) {
        Intrinsics.throwUninitializedPropertyAccessException("busClipBounds");
      }

      current.right = (float)clipBounds.centerX();
      current = this.rectF;
      if (current == null) {
        Intrinsics.throwUninitializedPropertyAccessException("rectF");
      }

      fillPaint = this.paint;
      if (fillPaint == null) {
        Intrinsics.throwUninitializedPropertyAccessException("paint");
      }

      canvas.drawRect(current, fillPaint);
    } else if (currentValue > 0.0F) {
      current = this.rectF;
      if (current == null) {
        Intrinsics.throwUninitializedPropertyAccessException("rectF");
      }

      clipBounds = this.busClipBounds;
      if (clipBounds == null) {
        Intrinsics.throwUninitializedPropertyAccessException("busClipBounds");
      }

      current.left = (float)clipBounds.centerX();
      current = this.rectF;
      if (current == null) {
        Intrinsics.throwUninitializedPropertyAccessException("rectF");
      }

      fillPaint = this.paint;
      if (fillPaint == null) {
        Intrinsics.throwUninitializedPropertyAccessException("paint");
      }

      canvas.drawRect(current, fillPaint);
    }

    current = this.rectF;
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rectF");
    }

    // fill length scaled from the half range on either side of centre
    float delta = current.width() * Math.abs(currentValue) / ((this.maxValue - this.minValue) / 2.0F);
    fillPaint = this.paint;
    if (fillPaint == null) {
      Intrinsics.throwUninitializedPropertyAccessException("paint");
    }

    fillPaint.setColor(this.fillColor);
    float markerX;
    // Because rectF was cut to one half, its width here is half the track. For the example with
    // value -0.5, rectF runs from 10 to 100, delta is 90 * 0.5 / 1 = 45, and the fill runs from 55
    // to 100.
    if (currentValue < 0.0F) {
      current = this.rectF;
      if (current == null) {
        Intrinsics.throwUninitializedPropertyAccessException("rectF");
      }

      clipBounds = this.busClipBounds;
      if (clipBounds == null) {
        Intrinsics.throwUninitializedPropertyAccessException("busClipBounds");
      }

      // The fill grows left from the centre, and its outer edge becomes the marker's x position,
      // 55 in the example.
      current.left = (float)clipBounds.centerX() - delta;
      current = this.rectF;
      if (current == null) {
        Intrinsics.throwUninitializedPropertyAccessException("rectF");
      }

      fillPaint = this.paint;
      if (fillPaint == null) {
        Intrinsics.throwUninitializedPropertyAccessException("paint");
      }

      canvas.drawRect(current, fillPaint);
      current = this.rectF;
      if (current == null) {
        Intrinsics.throwUninitializedPropertyAccessException("rectF");
      }

      markerX = current.left;
    } else if (currentValue > 0.0F) {
      current = this.rectF;
      if (current == null) {
        Intrinsics.throwUninitializedPropertyAccessException("rectF");
      }

      clipBounds = this.busClipBounds;
      if (clipBounds == null) {
        Intrinsics.throwUninitializedPropertyAccessException("busClipBounds");
      }

      current.right = (float)clipBounds.centerX() + delta;
      current = this.rectF;
      if (current == null) {
        Intrinsics.throwUninitializedPropertyAccessException("rectF");
      }

      fillPaint = this.paint;
      if (fillPaint == null) {
        Intrinsics.throwUninitializedPropertyAccessException("paint");
      }

      canvas.drawRect(current, fillPaint);
      current = this.rectF;
      if (current == null) {
        Intrinsics.throwUninitializedPropertyAccessException("rectF");
      }

      markerX = current.right;
    } else {
      clipBounds = this.busClipBounds;
      if (clipBounds == null) {
        Intrinsics.throwUninitializedPropertyAccessException("busClipBounds");
      }

      markerX = (float)clipBounds.centerX();
    }

    fillPaint = this.paint;
    if (fillPaint == null) {
      Intrinsics.throwUninitializedPropertyAccessException("paint");
    }

    // Both triangles are drawn in markerColor.
    fillPaint.setColor(this.markerColor);
    Path markerPath = this.path;
    if (markerPath == null) {
      Intrinsics.throwUninitializedPropertyAccessException("path");
    }

    markerPath.reset();
    markerPath = this.path;
    if (markerPath == null) {
      Intrinsics.throwUninitializedPropertyAccessException("path");
    }

    RectF barBounds = this.barRectBounds;
    if (barBounds == null) {
      Intrinsics.throwUninitializedPropertyAccessException("barRectBounds");
    }

    float pointX = barBounds.left;
    barBounds = this.barRectBounds;
    if (barBounds == null) {
      Intrinsics.throwUninitializedPropertyAccessException("barRectBounds");
    }

    // The lower triangle's base lies 1 px below the saved track's bottom across its full width,
    // and its tip is at the centre, 2 * gap higher. In the example that is a base at y = 106 and a
    // tip at (100, 85).
    markerPath.moveTo(pointX, barBounds.bottom + (float)1);
    markerPath = this.path;
    if (markerPath == null) {
      Intrinsics.throwUninitializedPropertyAccessException("path");
    }

    barBounds = this.barRectBounds;
    if (barBounds == null) {
      Intrinsics.throwUninitializedPropertyAccessException("barRectBounds");
    }

    pointX = barBounds.right;
    barBounds = this.barRectBounds;
    if (barBounds == null) {
      Intrinsics.throwUninitializedPropertyAccessException("barRectBounds");
    }

    markerPath.lineTo(pointX, barBounds.bottom + (float)1);
    markerPath = this.path;
    if (markerPath == null) {
      Intrinsics.throwUninitializedPropertyAccessException("path");
    }

    barBounds = this.barRectBounds;
    if (barBounds == null) {
      Intrinsics.throwUninitializedPropertyAccessException("barRectBounds");
    }

    pointX = barBounds.centerX();
    barBounds = this.barRectBounds;
    if (barBounds == null) {
      Intrinsics.throwUninitializedPropertyAccessException("barRectBounds");
    }

    markerPath.lineTo(pointX, barBounds.bottom - this.gap * (float)2);
    markerPath = this.path;
    if (markerPath == null) {
      Intrinsics.throwUninitializedPropertyAccessException("path");
    }

    markerPath.close();
    markerPath = this.path;
    if (markerPath == null) {
      Intrinsics.throwUninitializedPropertyAccessException("path");
    }

    barBounds = this.barRectBounds;
    if (barBounds == null) {
      Intrinsics.throwUninitializedPropertyAccessException("barRectBounds");
    }

    pointX = barBounds.left;
    barBounds = this.barRectBounds;
    if (barBounds == null) {
      Intrinsics.throwUninitializedPropertyAccessException("barRectBounds");
    }

    // The upper triangle mirrors the lower one: its base is 1 px above the track's top and its tip
    // is 2 * gap lower.
    markerPath.moveTo(pointX, barBounds.top - (float)1);
    markerPath = this.path;
    if (markerPath == null) {
      Intrinsics.throwUninitializedPropertyAccessException("path");
    }

    barBounds = this.barRectBounds;
    if (barBounds == null) {
      Intrinsics.throwUninitializedPropertyAccessException("barRectBounds");
    }

    pointX = barBounds.right;
    barBounds = this.barRectBounds;
    if (barBounds == null) {
      Intrinsics.throwUninitializedPropertyAccessException("barRectBounds");
    }

    markerPath.lineTo(pointX, barBounds.top - (float)1);
    markerPath = this.path;
    if (markerPath == null) {
      Intrinsics.throwUninitializedPropertyAccessException("path");
    }

    barBounds = this.barRectBounds;
    if (barBounds == null) {
      Intrinsics.throwUninitializedPropertyAccessException("barRectBounds");
    }

    pointX = barBounds.centerX();
    barBounds = this.barRectBounds;
    if (barBounds == null) {
      Intrinsics.throwUninitializedPropertyAccessException("barRectBounds");
    }

    markerPath.lineTo(pointX, barBounds.top + this.gap * (float)2);
    markerPath = this.path;
    if (markerPath == null) {
      Intrinsics.throwUninitializedPropertyAccessException("path");
    }

    markerPath.close();
    markerPath = this.path;
    if (markerPath == null) {
      Intrinsics.throwUninitializedPropertyAccessException("path");
    }

    fillPaint = this.paint;
    if (fillPaint == null) {
      Intrinsics.throwUninitializedPropertyAccessException("paint");
    }

    // The path is reset at the start of every draw, so the triangles never build up from one frame
    // to the next.
    canvas.drawPath(markerPath, fillPaint);
    current = this.rectF;
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rectF");
    }

    float markerLeft = markerX - this.halfGap;
    RectF edge = this.rectF;
    if (edge == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rectF");
    }

    float markerTop = edge.top - this.halfGap;
    float markerRight = markerX + this.halfGap;
    edge = this.rectF;
    if (edge == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rectF");
    }

    // Reuses rectF as the value marker: halfGap either side of markerX, reaching halfGap beyond
    // the track's top and bottom. In the example that is 50, 5, 60, 110.
    current.set(markerLeft, markerTop, markerRight, edge.bottom + this.halfGap);
    fillPaint = this.paint;
    if (fillPaint == null) {
      Intrinsics.throwUninitializedPropertyAccessException("paint");
    }

    fillPaint.setColor(this.markerColor);
    clipBounds = this.busClipBounds;
    if (clipBounds == null) {
      Intrinsics.throwUninitializedPropertyAccessException("busClipBounds");
    }

    // Draws the centre tick at the clip centre, gap wide on each side, over the same height as the
    // marker. It is painted in markerColor.
    float centerLeft = (float)clipBounds.centerX() - this.halfGap * (float)2;
    edge = this.rectF;
    if (edge == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rectF");
    }

    float centerTop = edge.top;
    clipBounds = this.busClipBounds;
    if (clipBounds == null) {
      Intrinsics.throwUninitializedPropertyAccessException("busClipBounds");
    }

    float centerRight = (float)clipBounds.centerX() + this.halfGap * (float)2;
    edge = this.rectF;
    if (edge == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rectF");
    }

    float centerBottom = edge.bottom;
    fillPaint = this.paint;
    if (fillPaint == null) {
      Intrinsics.throwUninitializedPropertyAccessException("paint");
    }

    canvas.drawRect(centerLeft, centerTop, centerRight, centerBottom, fillPaint);
    fillPaint = this.paint;
    if (fillPaint == null) {
      Intrinsics.throwUninitializedPropertyAccessException("paint");
    }

    // The value marker is drawn last, in centerColor, so it covers the centre tick when the value
    // is near zero.
    fillPaint.setColor(this.centerColor);
    current = this.rectF;
    if (current == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rectF");
    }

    fillPaint = this.paint;
    if (fillPaint == null) {
      Intrinsics.throwUninitializedPropertyAccessException("paint");
    }

    canvas.drawRect(current, fillPaint);
  }

  /**
   * Turning gestures off stops pans from changing the value.
   */
  public final void setTouchEnabled(boolean enabled) {
    this.setGesturesEnabled(enabled);
  }

  /**
   * Requests a redraw so the bar shows the current value when it becomes visible again.
   */
  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    this.postInvalidate();
  }

  /**
   * Rejects a null delegate; the argument is not stored.
   */
  public final void setDelegate(@NonNull BusPanView.BusPanDelegate delegate) {
    Intrinsics.checkNotNullParameter(delegate, "delegate");
  }

  /**
   * For example, 0.005 returns 0 and -0.3 returns -0.3.
   */
  public final float getCurrentValue() {
    float result;
    if (this.value < 0.01F && this.value > -0.01F) {
      result = 0.0F;
    } else {
      result = this.value;
    }

    return result;
  }

  /**
   * Only gates later tooltips; one that is already showing stays open.
   */
  public final void setShouldShowTooltip(boolean show) {
    this.tooltipEnabled = show;
  }

  private final void showTooltip() {
    // A tooltip needs both the decibel display setting and tooltipEnabled; if either is off, no
    // tooltip view is made and updateTooltipText does nothing.
    if (MixerUiHelpersKt.isDecibelDisplayEnabled(this.getContext()) && this.tooltipEnabled) {
      this.tooltipView = new TextView(this.getContext());
      Drawable mDrawable = ContextCompat.getDrawable(this.getContext(), R.drawable.background_rounded_black);
      // Adding white through LightingColorFilter tints the rounded background drawable white.
      LightingColorFilter filter = new LightingColorFilter(ContextCompat.getColor(this.getContext(), R.color.white), ContextCompat.getColor(this.getContext(), R.color.white));
      if (mDrawable != null) {
        mDrawable.setColorFilter(filter);
      }

      if (this.tooltipView != null) {
        this.tooltipView.setBackground(mDrawable);
      }

      if (this.tooltipView != null) {
        this.tooltipView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.black));
      }

      // Fills in the text before the tooltip is built, so it opens with the current pan already
      // shown.
      this.updateTooltipText();
      // 48 is Android's Gravity.TOP value. A new TextView and Tooltip are built for every drag.
      this.tooltip = (new Tooltip.TooltipBuilder(this.getContext())).anchorView(this).contentView(this.tooltipView).gravity(48).arrowDirection(3).backgroundColor(ContextCompat.getColor(this.getContext(), R.color.white)).build();
      if (this.tooltip != null) {
        this.tooltip.show();
      }
    }
  }

  /**
   * Resets to centre with override before the base class handles the tap, so the reset applies
   * even during a pan.
   */
  @Override
  protected void onDoubleTap2(int phase, @Nullable MotionEvent motionEvent) {
    this.setValue(0.0F, true);
    super.onDoubleTap2(phase, motionEvent);
  }

  /**
   * Adds nothing to the base class behaviour for taps.
   */
  @Override
  protected void onTapGesture(int phase, @Nullable MotionEvent motionEvent) {
    super.onTapGesture(phase, motionEvent);
  }

  /**
   * Declares no methods.
   */
  public interface BusPanDelegate {
  }

  /**
   * Holds no state. Its public constructor only calls the private empty one.
   */
  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }
  }
}
