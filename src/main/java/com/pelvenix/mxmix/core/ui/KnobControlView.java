/*
 * Draws a rotary knob as two arcs, with the current value text and a title in the right half of
 * the view. The arc angles and pointer position come from a normalized value between 0 and 1.
 * Touch events pass through onTouchEvent to handlePress, handleDrag and handleRelease. These
 * follow one pointer by id, turn drag distance into value steps, and push each result to the bound
 * DataBinding. A RatioScale range sends round(value * 11); other ranges send the clamped value.
 * setValue is the shared path that every change goes through, and it uses the centre and radius
 * that onSizeChanged computes. The view also listens to its binding, and refreshState ignores
 * changes this view started itself.
 */
package com.pelvenix.mxmix.core.ui;

import app.ui.helpers.MixerUiHelpersKt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.callback.ValueCallback;

import kotlin.jvm.internal.Intrinsics;

import app.parameter.DataBinding;
import app.parameter.ValueListener;

import app.model.RatioScale;

import app.theme2.ColorPaint;
import app.theme2.ScreenSizes;
import app.theme2.ThemeColors;

import app.layout.Point2;

import app.range.Rounder;
import app.range.StepRounder;

public class KnobControlView extends View implements ValueListener {

    /**
     * Receives the knob position mapped through MixerUiHelpersKt.interpolate with the min, max,
     * step and offset given to configure, not the raw 0..1 value.
     */
    public interface ValueChangeListener {
        void onValueChanged(float value);
    }

    private final float touchSensitivity = 0.09f;
    /**
     * Drag distance is divided by the view height and scaled by this factor, so dragging over the
     * full height changes the value by 0.09; a 50 px drag on a 200 px tall view gives 0.0225.
     */
    private final float dragSensitivity = 0.09f;
    /**
     * Starts from the track sizes, but the constructor replaces both coordinates with the wide
     * sizes.
     */
    private final Point2 preferredSize = new Point2(ScreenSizes.trackLength, ScreenSizes.trackStep);
    /**
     * A press that comes sooner than this after the recorded tap (the system double-tap timeout
     * minus 40 ms) keeps the current double-tap state in handlePress.
     */
    private final int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout() - 40;
    private final int longPressTimeout = ViewConfiguration.getLongPressTimeout() + 120;

    /**
     * Supplies the step, clamping and labels; it stays null until bind or configure, and the code
     * checks it for null before use.
     */
    private StepRounder valueRange;
    /**
     * Normalized knob position; setValue keeps it within 0 to 1.
     */
    private float value;

    private float knobRadius;
    private float centerX, centerY;
    private float sweepAngle;
    private float pointerX, pointerY;

    private float lastTouchY;
    private float lastTouchX;
    private boolean highlighted;
    /**
     * Time of the first press of a possible double tap; 0 means no tap sequence is pending.
     */
    private long lastTapTime;
    /**
     * Set by a release and cleared by a press that starts a new sequence or by any applied drag
     * step.
     */
    private boolean doubleTapArmed;
    private ValueChangeListener localDataListener;

    private float anchorX, anchorY;

    public final Paint getButtonGreenDark() {
        return buttonGreenDarkPaint;
    }

    public final Paint getButtonGreenBright() {
        return buttonGreenBrightPaint;
    }

    /**
     * Unlike the field, this getter throws UninitializedPropertyAccessException when no callback
     * has been set, which is why setValue reads the field instead.
     */
    public final ValueCallback getListener() {
        ValueCallback callback = this.listener;
        if (callback != null) {
            return callback;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listener");
        return null;
    }

    public final void setListener(ValueCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "<set-?>");
        this.listener = callback;
    }

    private final Paint valuePaint;
    private final Paint titlePaint;
    private final Paint rimPaint;
    private final Paint arcValuePaint;
    private final Paint arcTrackPaint;
    private final Paint textBlackPaint;
    private final Paint buttonGreenBrightPaint;

    public final Paint getTextBlack() {
        return textBlackPaint;
    }

    private final Paint buttonGreenDarkPaint;
    private final RectF arcBounds = new RectF();

    private String title = "";
    private String displayValue = "";

    private float titleX;
    private float titleY;
    private float valueY;
    private float valueX;

    private boolean gesturesEnabled = true;

    public final boolean getGesturesEnabled() {
        return this.gesturesEnabled;
    }

    public final void setGesturesEnabled(boolean z) {
        this.gesturesEnabled = z;
    }

    protected final Point2 getPreferedSize() {
        return this.preferredSize;
    }

    private float rangeMin;
    private float rangeMax;
    private float rangeStep;
    private float rangeOffset;

    /**
     * True from an accepted press until the tracked pointer lifts; move events are ignored while
     * it is false.
     */
    private boolean mouseUpdate;

    /**
     * Id of the pointer that started the current press, or -1 when none is tracked; moves and
     * lifts of other pointers are ignored.
     */
    private int pointerId;

    protected final boolean getGetMouseUpdate() {
        return this.mouseUpdate;
    }

    protected final void setGetMouseUpdate(boolean z) {
        this.mouseUpdate = z;
    }

    protected final int getPointerID() {
        return this.pointerId;
    }

    protected final void setPointerID(int i) {
        this.pointerId = i;
    }

    private DataBinding parameter;

    public KnobControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both constructors end here; colors come from theme paints or fixed ARGB values, and the dark
     * green is the bright green at alpha 60.
     */
    public KnobControlView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.valuePaint = new Paint(ThemeColors.whiteSoft);
        this.titlePaint = new Paint(ColorPaint.createPaint(255, 170, 170, 170));
        this.rimPaint = new Paint(ThemeColors.lightGrey);
        this.arcValuePaint = new Paint(ThemeColors.lightGrey);
        this.arcTrackPaint = new Paint(ThemeColors.darkestGrey);
        Paint paintCreate2 = ColorPaint.createPaint(255, 0, 0, 0);
        Intrinsics.checkNotNullExpressionValue(paintCreate2, "create(...)");
        this.textBlackPaint = paintCreate2;
        this.buttonGreenBrightPaint = ColorPaint.createPaint(255, 39, 174, 96);
        this.buttonGreenDarkPaint = ColorPaint.createPaint(60, 39, 174, 96);

        this.preferredSize.x = ScreenSizes.wideWidth;
        this.preferredSize.y = ScreenSizes.wideWidthRatio;

        // The arcs are drawn with useCenter false, so they must be stroked; a filled paint would
        // paint the whole chord segment.
        this.arcTrackPaint.setStyle(Paint.Style.STROKE);
        this.rimPaint.setStyle(Paint.Style.STROKE);
        this.arcValuePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int minWidth = 150;
        int minHeight = 150;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int desiredWidth;
        int desiredHeight;

        // Under AT_MOST the width ignores widthSize and is twice the offered height, so a
        // heightSize of 100 gives 200; an unspecified width falls back to 150.
        if (widthMode == MeasureSpec.EXACTLY) {
            desiredWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            desiredWidth = (int) (heightSize * 2);
        } else {
            desiredWidth = minWidth;
        }

        // Under AT_MOST the height is min(150, heightSize); an unspecified height is 150.
        if (heightMode == MeasureSpec.EXACTLY) {
            desiredHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            desiredHeight = Math.min(minHeight, heightSize);
        } else {
            desiredHeight = minHeight;
        }
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // For a 400 x 200 view: value text 40 px, lineHeight 44, availableSize min(156, 368) =
        // 156, knobRadius about 71.8, so the arc box spans about 28.2 to 171.8 vertically around
        // centerY 100.
        float rimMarginFactor = 0.92f;
        float knobMarginFactor = 0.46f;

        valuePaint.setTextSize(getHeight() * 0.20f);
        // setLabel returns early while the width is still 0, so the title is laid out again here
        // once the final size is known.
        setLabel(title);

        float lineHeight = valuePaint.getTextSize() * 1.1f;
        float availableSize = Math.min(getHeight() - lineHeight, getWidth() * rimMarginFactor);
        knobRadius = availableSize * knobMarginFactor;

        rimPaint.setStrokeWidth(knobRadius * 0.1f);
        // The arc strokes scale with the view width, while the rim stroke scales with the knob
        // radius.
        arcTrackPaint.setStrokeWidth(getWidth() * 0.1f);
        arcValuePaint.setStrokeWidth(getWidth() * 0.08f);

        // The knob sits in the left half of the view, the texts in the right half.
        centerX = getWidth() * 0.5f * 0.5f;
        centerY = getHeight() * 0.5f;

        arcBounds.top = centerY - knobRadius;
        arcBounds.left = centerX - knobRadius;
        arcBounds.right = centerX + knobRadius;
        arcBounds.bottom = centerY + knobRadius;

        // This works out to half the height plus 0.6 lineHeight, putting the value baseline below
        // centre; a 200 px height with lineHeight 44 gives 126.4.
        valueY = getHeight() - (getHeight() * 0.5f - lineHeight * 0.6f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        // Highlighted from press to release, filling the whole view behind the knob.
        if (this.highlighted) {
            canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), ThemeColors.darkGrey);
        }

        canvas.drawText(this.displayValue, this.valueX, this.valueY, this.valuePaint);
        canvas.drawText(this.title, this.titleX, this.titleY, this.titlePaint);

        // Android measures angles clockwise from 3 o'clock, so the track runs 270 degrees from
        // 132.5 (lower left) round to 42.5 (lower right), leaving the gap at the bottom; the value
        // arc starts at the same angle.
        canvas.drawArc(this.arcBounds, 132.5f, 270.0f, false, this.arcTrackPaint);

        canvas.drawArc(this.arcBounds, 132.5f, this.sweepAngle, false, this.arcValuePaint);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        if (!this.gesturesEnabled) {
            return false;
        }
        // A null event leaves all three values null; no action test matches, so the call ends at
        // the final "return true" below.
        Integer actionMasked = motionEvent != null ? Integer.valueOf(motionEvent.getActionMasked()) : null;
        Integer actionIndex = motionEvent != null ? Integer.valueOf(motionEvent.getActionIndex()) : null;
        Integer valueOf = actionIndex != null ? Integer.valueOf(motionEvent.getPointerId(actionIndex.intValue())) : null;
        // Action 0 is ACTION_DOWN and 5 is ACTION_POINTER_DOWN; coordinates are the pointer
        // position minus this view's own x/y position.
        if ((actionMasked != null && actionMasked.intValue() == 0) || (actionMasked != null && actionMasked.intValue() == 5)) {
            Intrinsics.checkNotNull(actionIndex);
            // handlePress returns true on every path, so each down event captures its pointer, and
            // a second finger going down takes over from the first.
            if (handlePress(motionEvent.getX(actionIndex.intValue()) - getX(), motionEvent.getY(actionIndex.intValue()) - getY())) {
                if (valueOf != null) {
                    this.pointerId = valueOf.intValue();
                }
                this.mouseUpdate = true;
                return true;
            }
            this.pointerId = -1;
            return false;
        }
        // Actions 1, 6 and 3 are ACTION_UP, ACTION_POINTER_UP and ACTION_CANCEL; only the tracked
        // pointer ends the gesture, and these events are never reported as consumed.
        if ((actionMasked != null && actionMasked.intValue() == 1) || (actionMasked != null && actionMasked.intValue() == 6) || (actionMasked != null && actionMasked.intValue() == 3)) {
            if (this.mouseUpdate && valueOf != null && valueOf.intValue() == this.pointerId) {
                Intrinsics.checkNotNull(actionIndex);
                handleRelease(motionEvent.getX(actionIndex.intValue()) - getX(), motionEvent.getY(actionIndex.intValue()) - getY());
                this.mouseUpdate = false;
                this.pointerId = -1;
            }
            return false;
        }
        // Any action other than ACTION_MOVE (2) is consumed with no effect.
        if (actionMasked == null || actionMasked.intValue() != 2) {
            return true;
        }
        if (!this.mouseUpdate) {
            return false;
        }
        int iPointerCount = motionEvent.getPointerCount();
        // A move event carries every pointer, so the tracked one is found by id, and the first
        // match drives handleDrag.
        for (int i = 0; i < iPointerCount; i++) {
            Integer numValueOf = Integer.valueOf(motionEvent.getPointerId(i));
            if (numValueOf.intValue() == this.pointerId) {
                handleDrag(motionEvent.getX(i) - getX(), motionEvent.getY(i) - getY());
                return true;
            }
        }

        return true;
    }

    private boolean handlePress(final float touchX, final float touchY) {
        this.lastTouchY = touchY;
        this.lastTouchX = touchX;
        this.highlighted = true;
        // A press inside the double-tap window of the recorded tap leaves doubleTapArmed and
        // lastTapTime as they are; otherwise it starts a new tap sequence.
        if (this.lastTapTime != 0 && System.currentTimeMillis() - this.lastTapTime <= this.doubleTapTimeout) {
        } else {
            this.doubleTapArmed = false;
            this.lastTapTime = System.currentTimeMillis();
        }

        // The press sends the current value to the binding before any movement, with this view as
        // initiator so that refreshState drops the echo.
        if (this.parameter != null) {
            Rounder rounder = this.valueRange;
            if (rounder instanceof RatioScale) {
                DataBinding parameter = this.parameter;
                // With a RatioScale range the value is scaled to 0..11 and rounded half up, so 0.5
                // gives 5.5, which becomes 6.
                float fRound = (float) Math.round(this.value * 11.0);
                if (parameter != null) {
                    parameter.setValue(Float.valueOf(fRound), this);
                }
                invalidate();
                return true;
            }
            StringBuilder sb = new StringBuilder();
            sb.append(this.title);
            sb.append(" >>> ");
            StepRounder stepRounder2 = this.valueRange;
            sb.append(stepRounder2 != null ? stepRounder2.clampToRange(this.value) : null);
            // Prints the title and the clamped value to standard output on each press while a
            // binding is set.
            System.out.println((Object) sb.toString());

            DataBinding parameter2 = this.parameter;
            if (parameter2 != null) {
                StepRounder stepRounder3 = this.valueRange;
                parameter2.setValue(stepRounder3 != null ? Float.valueOf(stepRounder3.clampToRange(this.value)) : null, this);
            }
        }
        invalidate();
        return true;
    }

    private void handleDrag(final float x, final float y) {
        // Dragging up or to the right increases the value.
        float delta = (this.lastTouchY - y) / getHeight() * this.dragSensitivity - (this.lastTouchX - x) / getHeight() * this.dragSensitivity;
        // Small movements are not applied: the last touch point stays where it was, so motion adds
        // up across events until |delta| reaches one step, and only then does the anchor move to
        // the current point.
        if (this.valueRange != null && Math.abs(delta) >= this.valueRange.step) {
            this.doubleTapArmed = false;
            this.lastTouchY = y;
            this.lastTouchX = x;
            // The rounded step is added, and setValue clamps the sum to 0..1, relabels and
            // notifies listeners before the binding is updated.
            this.value += this.valueRange.roundToStep(delta);
            setValue(this.value);

            DataBinding parameter = this.parameter;
            if (parameter != null) {
                // Uses the same two conversions as handlePress: round(value * 11) for RatioScale,
                // the clamped value for other ranges.
                if (this.valueRange instanceof RatioScale) {
                    float f = (float) Math.round(this.value * 11.0);
                    DataBinding parameter2 = this.parameter;
                    if (parameter2 != null) {
                        parameter2.setValue(Float.valueOf(f), this);
                    }
                    invalidate();
                    return;
                }

                DataBinding parameter3 = this.parameter;
                if (parameter3 != null) {
                    StepRounder stepRounder = this.valueRange;
                    parameter3.setValue(stepRounder != null ? Float.valueOf(stepRounder.clampToRange(this.value)) : null, this);
                }
            }

            invalidate();
        }
    }

    private void handleRelease(float value1, float value2) {
        // The first release arms doubleTapArmed; a release while already armed clears lastTapTime,
        // so the next press starts a new sequence.
        if (!this.doubleTapArmed) {
            this.doubleTapArmed = true;
        } else {
            this.lastTapTime = 0L;
        }
        this.highlighted = false;
        // Re-applies the current value so the label and both listeners see the final position,
        // then sends it to the binding as handlePress does.
        setValue(this.value);

        if (this.parameter != null) {
            if (this.valueRange instanceof RatioScale) {
                float f = (float) Math.round(this.value * 11.0);
                DataBinding parameter = this.parameter;
                if (parameter != null) {
                    parameter.setValue(Float.valueOf(f), this);
                }
                invalidate();
                return;
            }

            DataBinding parameter2 = this.parameter;
            if (parameter2 != null) {
                StepRounder stepRounder = this.valueRange;
                parameter2.setValue(stepRounder != null ? Float.valueOf(stepRounder.clampToRange(this.value)) : null, this);
            }
        }

        invalidate();
    }

    /**
     * Gestures, bindings and configure all go through here: it clamps, relabels, notifies the
     * local listener and the ValueCallback, then recomputes the sweep and pointer. It does not
     * invalidate, so callers that need a redraw do that themselves.
     */
    public void setValue(float newValue) {
        this.value = newValue;
        // Out-of-range input is pinned, so -0.2 becomes 0 and 1.3 becomes 1.
        if (newValue < 0.0f) {
            this.value = 0.0f;
        } else if (newValue > 1.0f) {
            this.value = 1.0f;
        }

        StepRounder stepRounder = this.valueRange;
        this.displayValue = String.valueOf(stepRounder != null ? stepRounder.label(this.value) : null);

        this.valuePaint.measureText(this.displayValue);

        ValueChangeListener valueChangeListener = this.localDataListener;
        if (valueChangeListener != null) {
            valueChangeListener.onValueChanged(MixerUiHelpersKt.interpolate(this.rangeMin, this.rangeMax, this.rangeStep, this.rangeOffset, this.value));
        }

        // Reads the field rather than getListener, so an unset callback is skipped instead of
        // throwing.
        if (this.listener != null) {
            getListener().onValue(this.value);
        }

        // valueX is 55% of the width, which is 0 before the first layout.
        this.valueX = getWidth() * 0.55f;
        // The value arc spans 269 degrees, with a minimal 3 degree sweep at zero.
        this.sweepAngle = (this.value * 269) + 3;
        // Pointer angle in radians (the constant is pi/180): value 0 gives -223.5 degrees, the
        // same direction as 136.5 and close to the arc start; value 1 gives 45.5, close to the arc
        // end.
        double angleRad = (this.value * 269 - 223.5) * 0.017453292519943295;

        this.anchorX = this.centerX;
        this.anchorY = this.centerY;

        // The pointer sits at 80% of the knob radius from the centre.
        this.pointerX = (float) (this.centerX + (this.knobRadius * Math.cos(angleRad)) * 0.8f);
        this.pointerY = (float) (this.centerY + (this.knobRadius * Math.sin(angleRad)) * 0.8f);

    }

    public void setLabel(String text) {
        Intrinsics.checkNotNullParameter(text, "Label");
        this.title = text;
        if (getWidth() <= 0)
            return;

        // The title size starts at 15.5% of the smaller side (31 px for 400 x 200) and halves
        // until the text fits the width; an empty title fits at once.
        this.titlePaint.setTextSize(Math.min(getHeight() * 0.155f, getWidth() * 0.155f));
        while (this.titlePaint.measureText(text) > getWidth()) {
            this.titlePaint.setTextSize(this.titlePaint.getTextSize() * 0.5f);
        }

        Rect rect = new Rect();
        this.titlePaint.getTextBounds(text, 0, text.length(), rect);
        float lineHeight = this.valuePaint.getTextSize() * 1.1f;

        this.valueX = getWidth() * 0.55f;
        this.valueY = getHeight() - (getHeight() * 0.5f - lineHeight * 0.6f);

        this.titleX = getWidth() * 0.55f;
        // titleY is half the height minus 0.8 of the title's text-bounds height, so the title sits
        // above centre and the value below it in the right-hand column.
        this.titleY = getHeight() - (getHeight() * 0.5f + rect.height() * 0.8f);
    }

    @Override
    public void onValueChanged(Object newValue, Object changeInitiator, Object extraInfo) {
        // The new value is cast to Float, so a non-Float value makes the cast throw
        // ClassCastException.
        refreshState((Float) newValue, changeInitiator, extraInfo);
    }

    public void refreshState(Float newValue, Object changeInitiator, Object extraInfo) {
        // Changes that this view started itself are dropped, so pushing a value to the binding
        // does not loop back into setValue.
        if (Intrinsics.areEqual(changeInitiator, this))
            return;

        // A null value, or no range yet, leaves the value unchanged but still redraws.
        if (newValue != null) {
            StepRounder stepRounder = this.valueRange;
            if (stepRounder != null) {
                setValue(stepRounder.clampToRange(newValue));
            }
        }
        invalidate();
    }

    /**
     * Replaces the range and binding, registers as a listener, then pulls the binding's current
     * value with a null initiator so that it is applied. The title is stored without calling
     * setLabel, so its size and position are set at the next onSizeChanged.
     */
    public final void bind(String title, DataBinding binding, StepRounder range) {
        Intrinsics.checkNotNullParameter(title, "title");

        this.title = title;
        this.valueRange = range;
        this.parameter = binding;

        if (binding != null) {
            binding.addListener(this, true);
        }

        DataBinding parameter = this.parameter;
        // The binding's current value must be a Float for this cast to succeed.
        refreshState(parameter != null ? (Float) parameter.get() : null, null, null);
    }

    /**
     * Sets up local use without a binding: min, max, step and offset feed interpolate for the
     * ValueChangeListener, which setValue calls straight away with startValue. setValue also
     * rewrites displayValue, so initialValueLabel is replaced immediately.
     */
    public final void configure(final String title, final float startValue, final String initialValueLabel, StepRounder range, final float min, final float max, final float step, final float offset, ValueChangeListener valueChangeListener) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(initialValueLabel, "initialDisplayValue");
        Intrinsics.checkNotNullParameter(valueChangeListener, "onDataChangedLocally");

        this.title = title;
        this.displayValue = initialValueLabel;
        this.valueRange = range;
        this.rangeMin = min;
        this.rangeMax = max;
        this.rangeStep = step;
        this.rangeOffset = offset;
        this.localDataListener = valueChangeListener;

        setValue(startValue);
    }

    /**
     * Stops listening to the binding and drops it, so later gestures only update the view and its
     * local listeners.
     */
    public final void unbind() {
        if (this.parameter != null) {
            DataBinding parameter = this.parameter;
            if (parameter != null) {
                parameter.removeListener(this);
            }
            this.parameter = null;
        }
    }

    /**
     * Same as setListener; the callback receives the normalized 0..1 value on each setValue.
     */
    public final void setValueCallback(ValueCallback param) {
        Intrinsics.checkNotNullParameter(param, "param");
        setListener(param);
    }

    /**
     * Replaces the shown value text without redrawing or changing the value; the next setValue
     * overwrites it.
     */
    public void setLabelValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.displayValue = value;
    }

    /**
     * Null until setListener or setValueCallback is called; getListener throws while it is null.
     */
    public ValueCallback listener;
}
