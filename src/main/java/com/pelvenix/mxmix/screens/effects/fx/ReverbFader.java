/*
 * Draws a vertical fader whose thumb height reflects value within [minValue, maxValue]; vertical
 * pans move the thumb and write each value to the bound ServerParam. The param feeds values back
 * through onValueChanged, applyValue and updateValue, which apply them only while no drag is
 * running. A value tooltip labelled by the StepRounder is built on touch-down or on an outside
 * change, and hideTooltipTask removes it from a main-looper Handler. bind with a non-null
 * converter and setThumbDrawable are both needed before use.
 */
package com.pelvenix.mxmix.screens.effects.fx;

import app.ui.helpers.MixerUiHelpersKt;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.utils.GestureRelativeLayout;

import java.util.Objects;

import it.sephiroth.android.library.xtooltip.Tooltip;

import app.parameter.ValueListener;

import app.mixer.params.ServerParam;

import app.range.StepRounder;

public final class ReverbFader extends GestureRelativeLayout implements ValueListener {

    /**
     * True after bind and after each finger lift, until hideTooltipTask clears it; meanwhile
     * updateValue only pushes the hide back, so the value echo that follows those events shows no
     * tooltip.
     */
    private boolean resetPending = true;

    public interface FaderViewDelegate {
    }

    private Rect faderBounds;
    private TextView tooltipView;
    private RectF trackRect;
    private Paint paint;
    private Drawable thumbDrawable;
    /**
     * minValue starts at 0 and maxValue at 1 until setRange; value is passed through clamp with
     * these bounds whenever it is set.
     */
    private float trackWidth, largeMarkerHeight, smallMarkerHeight, trackCornerRadius,
            seekBarPadding, thumbOffset, markerPadding, minValue, maxValue = 1f,
            value;
    private int accentColour;
    private int sliderTrackColor;
    private StepRounder converter;
    private View tooltipAnchorView;
    private ServerParam parameterBinding;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set from touch-down until lift; while set, updateValue leaves value untouched.
     */
    private boolean dragging;
    private Tooltip tooltip;
    private boolean on = true;

    // Hides the value tooltip once the delay has passed
    private final Runnable hideTooltipTask;

    /**
     * Acts only on a tooltip that is currently showing; a tooltip that exists but is not showing
     * stays in the field.
     */
    private void dismissTooltip() {
        if (tooltip != null && tooltip.isShowing()) {
            Tooltip current = tooltip;
            if (current != null) {
                current.dismiss();
            }

            tooltip = null;
        }
    }


    public ReverbFader(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Besides hiding, the task clears resetPending so later outside changes may show the
        // tooltip again.
        hideTooltipTask = () -> {
            dismissTooltip();
            resetPending = false;
        };

        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The inflated layout must hold a view with id tooltipAnchorView, because showTooltip
        // requires the anchor to be non-null.
        inflate(getContext(), R.layout.layout_fx_fader_custom_view, this);
        tooltipAnchorView = findViewById(R.id.tooltipAnchorView);

        value = 0;

        faderBounds = new Rect();
        trackRect = new RectF();
        paint = new Paint();

        trackWidth = getResources().getDimension(R.dimen.reverbFaderViewTrackWidth);
        largeMarkerHeight = getResources().getDimension(R.dimen.faderViewLargeMarkerHeight);
        smallMarkerHeight = getResources().getDimension(R.dimen.faderViewSmallMarkerHeight);
        trackCornerRadius = getResources().getDimension(R.dimen.faderViewTrackCornerRadius);
        seekBarPadding = getResources().getDimension(R.dimen.reverbFaderViewSeekBarPadding);
        thumbOffset = getResources().getDimension(R.dimen.faderViewThumbOffset);
        // When isLargeScreen is true a fixed 34 dp is used, converted with system display metrics;
        // otherwise the dimension resource applies.
        markerPadding = MixerUiHelpersKt.isLargeScreen(getContext())
                ? dpToPx(34)
                : getResources().getDimension(R.dimen.faderViewSeekBarMarkerPadding);

        sliderTrackColor = getResources().getColor(R.color.black);
    }

   /**
    * Acts only once showTooltip has built tooltipView; shows the tooltip to the right of the
    * anchor and refreshes its label, which is how a freshly built tooltip first appears on screen.
    */
   private void updateTooltip() {
    if (tooltipView != null) {
        if (tooltipAnchorView != null) {
            if (tooltip != null) {
                tooltip.show(tooltipAnchorView, Tooltip.Gravity.RIGHT, true);
            }
        }

        if (tooltip != null) {
            tooltip.update(String.valueOf(converter != null ? converter.label(value) : null));
        }
    }
    }



    public final void setOn(boolean b) {
        this.on = b;
    }

    /**
     * Runs only when isDecibelDisplayEnabled is true. Builds a new anchored tooltip with the
     * current label after dismissing any previous one, but leaves the showing to the next
     * updateTooltip call.
     */
    private void showTooltip() {
        if (MixerUiHelpersKt.isDecibelDisplayEnabled(getContext())) {
            tooltipView = new TextView(getContext());
            Drawable background = getResources().getDrawable(R.drawable.background_rounded_black);
            int backgroundColor = getResources().getColor(R.color.white);
            int foregroundColor = accentColour;
            // LightingColorFilter multiplies by white, leaving the colours as they are, and adds
            // the accent colour on top.
            background.setColorFilter(new LightingColorFilter(backgroundColor, foregroundColor));
            tooltipView.setBackground(background);
            tooltipView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));

            updateTooltip();

            getResources().getDisplayMetrics();

            Tooltip.Builder builder = new Tooltip.Builder(getContext())
                    .anchor(Objects.requireNonNull(tooltipAnchorView), 0, 0, false);
            if (tooltip != null) {
                tooltip.dismiss();
            }
            tooltip = builder
                    .text(String.valueOf(converter != null ? converter.label(value) : null))
                    .arrow(true)
                    .create();
            if (tooltip != null) {
                Tooltip shown = tooltip.doOnShown(TooltipShowCallback.INSTANCE);
                if (shown != null) {
                    Tooltip hidden = shown.doOnHidden(TooltipHideCallback.INSTANCE);
                    if (hidden != null) {
                        hidden.doOnFailure(TooltipDismissCallback.INSTANCE);
                    }
                }
            }
        }
    }

    @Override
    public void onValueChanged(Object p0, Object p1, Object p2) {
        applyValue((Float) p0, p1, p2);
    }

    /**
     * Paints the track and the thumb first, then calls super.dispatchDraw so child views such as
     * the tooltip anchor are drawn over them.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.getClipBounds(faderBounds);
        faderBounds.top += (int)markerPadding;
        faderBounds.bottom -= (int)markerPadding;

        int n = 41;
        int spacing = faderBounds.height() / (n - 1);

        for (int i = 0; i < n; i++) {
            int py = faderBounds.top + i * spacing;

            if (i % 5 == 0) {
            } else {
            }
        }

        paint.setColor(getResources().getColor(R.color.faderDarkBorders));
        paint.setColor(sliderTrackColor);

        canvas.getClipBounds(faderBounds);

        faderBounds.top += (int)seekBarPadding;
        faderBounds.bottom -= (int)seekBarPadding;

        // The track is trackWidth wide, centred horizontally, and spans the clip height minus
        // seekBarPadding at each end.
        trackRect.set(faderBounds.centerX() - trackWidth / 2, faderBounds.top,
                faderBounds.centerX() + trackWidth / 2, faderBounds.bottom);
        canvas.drawRoundRect(trackRect, trackCornerRadius, trackCornerRadius, paint);

        // thumbSize is a half-width: 0.6 of the view width divided by 4, raised to at least a
        // quarter of the drawable's intrinsic width.
        float thumbSize = (getMeasuredWidth() * 0.6f) / 4;
        if (thumbSize < (float)thumbDrawable.getIntrinsicWidth() / 4)
            thumbSize = (float) thumbDrawable.getIntrinsicWidth() / 4;
        if (thumbSize < (float)thumbDrawable.getIntrinsicWidth() / 4)
            thumbSize = (float) thumbDrawable.getIntrinsicWidth() / 4;
        float hw = (thumbSize * thumbDrawable.getIntrinsicHeight()) / thumbDrawable.getIntrinsicWidth();

        faderBounds.top += (int)thumbOffset;
        faderBounds.bottom -= (int)thumbOffset;
        float h = faderBounds.height();
        // Maps value to y with minValue at the bottom and maxValue at the top; for h = 400, range
        // 0 to 1 and value 0.25, ny = top + 300.
        float ny = h - (value - minValue) / (maxValue - minValue) * faderBounds.height();
        ny += faderBounds.top;
        thumbDrawable.setBounds((int)(faderBounds.centerX() - thumbSize), (int)(ny - hw),
                (int)(faderBounds.centerX() + thumbSize), (int)(ny + hw));
        thumbDrawable.draw(canvas);

        super.dispatchDraw(canvas);
    }

    @Override
    protected void onDoubleTap2(int action, MotionEvent event) {
        super.onDoubleTap2(action, event);
    }

    /**
     * fangs carries the motion action; every event, the lift included, also moves the value below
     * the switch.
     */
    @Override
    protected void onPanGesture(int fangs, MotionEvent event, float dx, float dy) {
        super.onPanGesture(fangs, event, dx, dy);

        if (!on || !isEnabled()) return;

        switch (fangs) {
            case MotionEvent.ACTION_DOWN -> {
                dragging = true;
                showTooltip();
            }

            // On lift the tooltip is dismissed at once; the hide task is still posted after one
            // second so that it clears resetPending.
            case MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                resetPending = true;
                dragging = false;
                dismissTooltip();
                handler.removeCallbacks(hideTooltipTask);
                handler.postDelayed(hideTooltipTask, 1000);
            }
        }

        dy = dy * 1.4f;
        // maxValue cancels out, so the step is 1.4 * dy / height, scaled by two thirds in finer
        // mode: for height 500 and dy 100 the value moves 0.28, or about 0.187.
        float vy = dy / (getMeasuredHeight() * maxValue);
        if (MixerUiHelpersKt.isFinerSliderEnabled(getContext()))
            vy *= 0.6666667f;
        value = MixerUiHelpersKt.clamp(value + vy * maxValue, minValue, maxValue);
        if (parameterBinding != null) parameterBinding.setValue(value, this);
        updateTooltip();
        postInvalidate();
    }

    @Override
    protected void onTapGesture(int tapCount, MotionEvent event) {
        super.onTapGesture(tapCount, event);
        if (on && isEnabled()) { }
    }

    public final void unbind() {
        if (parameterBinding != null) parameterBinding.removeListener(this);
        parameterBinding = null;
    }

    /**
     * Sets resetPending so the immediate apply of the param's current value, cast to Float, only
     * schedules a hide instead of popping up a tooltip.
     */
    public final void bind(ServerParam param, StepRounder converter) {
        resetPending = true;
        parameterBinding = param;
        this.converter = converter;

        if (parameterBinding != null) parameterBinding.addListener(this, false);

        applyValue(parameterBinding != null ? (Float) parameterBinding.get() : null,
                null, null);
    }

    public void applyValue(Float valueObj, Object tag, Object sourceKey) {
        // Nothing happens for a null value or before a converter is set.
        if (valueObj == null || converter == null) return;
        updateValue(valueObj, converter);
    }

    /**
     * Uses system display metrics rather than the view's context; at density 2, 34 dp gives 68 px.
     */
    public final float dpToPx(Number dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.floatValue(),
                Resources.getSystem().getDisplayMetrics()
        );
    }

    public final void updateValue(float value, StepRounder dbConverterBase) {
        // Outside reset and drag, a missing tooltip is built and a two-second hide is scheduled;
        // in reset only the hide is rescheduled; mid-drag outside reset, the tooltip is left
        // alone.
        if (!resetPending) {
            if (!dragging) {
                if (tooltip == null) {
                    showTooltip();
                }

                handler.removeCallbacks(hideTooltipTask);
                handler.postDelayed(hideTooltipTask, 2000);
            }
        } else {
            handler.removeCallbacks(hideTooltipTask);
            handler.postDelayed(hideTooltipTask, 2000);
        }

        converter = dbConverterBase;
        // Outside values are dropped mid-drag so they cannot overwrite the finger position.
        if (!dragging) {
            this.value = MixerUiHelpersKt.clamp(value, minValue, maxValue);
            updateTooltip();
            postInvalidate();
        }
    }

    /**
     * Re-clamps the current value into the new range before redrawing.
     */
    public final void setRange(float min, float max) {
        minValue = min;
        maxValue = max;
        this.value = MixerUiHelpersKt.clamp(value, minValue, maxValue);
        postInvalidate();
    }

    public final float getValue() {
        return value;
    }

    public final void setAccentColour(int colour) {
        accentColour = colour;
    }

    public final void setDelegate(FaderViewDelegate faderViewDelegate) {
    }

    public final void setSliderTrackColor(int i) {
        sliderTrackColor = i;
    }

    /**
     * dispatchDraw reads this drawable on every draw, so it must be set before the view is first
     * drawn.
     */
    public final void setThumbDrawable(int i) {
        thumbDrawable = getResources().getDrawable(i);
        postInvalidate();
    }
}
