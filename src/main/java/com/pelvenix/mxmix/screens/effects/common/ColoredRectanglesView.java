/*
 * Draws a strip of five colored bars across the view's width, with nine frequency labels on a
 * baseline below them. Bar widths and label spacing are both percentages of the width. bind
 * attaches the view to a ServerParam, and each Float it reports goes through applyValue.
 * applyValue turns one value into five widths, and setWidths stores them and requests a redraw.
 * onMeasure fixes the height to fit the bars and one line of text.
 */
package com.pelvenix.mxmix.screens.effects.common;

import app.ui.helpers.MixerUiHelpersKt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.parameter.DataBinding;
import app.parameter.ValueListener;

import app.mixer.params.ServerParam;

import app.range.StepRounder;

public final class ColoredRectanglesView extends View implements ValueListener {
    /**
     * Nine labels, spaced by labelWeights, which has the same nine entries.
     */
    private final String[] frequencyLabels = new String[]{"20", "80", "200", "500", "1k", "2k", "5k", "10k", "20k"};
    /**
     * ARGB colors, one per bar. onDraw loops over this array, so widths must have at least as many
     * entries.
     */
    private final int[] bandColors = new int[]{-424825, -15997, -344321, -4869633, -16724791};
    private float[] widths;
    private int[] labelWeights;
    private final RectF rect;
    /**
     * Label baseline, 20 dp from the top; the bars end one text height above it.
     */
    private final float topMargin = this.dpToPx(20);
    private final Paint barPaint = new Paint(1);
    private final Paint textPaint;
    private final Paint strokePaint;
    private StepRounder labelFormatter;
    private DataBinding valueSource;

    public ColoredRectanglesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private final float dpToPx(int dp) {
        return (float) dp * this.getResources().getDisplayMetrics().density;
    }

    private final float spToPx(int sp) {
        return (float) sp * this.getResources().getDisplayMetrics().density;
    }

    /**
     * Both arguments are stored before the null check, so a null source leaves valueSource null
     * and then throws. The current value is applied right away, so the bars match the parameter
     * without waiting for a change.
     */
    public final void bind(ServerParam source, StepRounder labelFormatter) {
        this.labelFormatter =  labelFormatter;
        this.valueSource = source;
        if (this.valueSource == null) {
            throw new NullPointerException();
        } else {
            this.valueSource.addListener( this, true);
            Float value = (Float) this.valueSource.get();

            this.applyValue(value, null, null);
        }

    }

    @Override
    public void onValueChanged(Object value, Object source, Object arg) {


        applyValue((Float) value, source, arg);
    }

    public void applyValue( Float value, Object source, Object arg) {
        // Nothing changes until both bind arguments and a value exist, so the default 20% widths
        // stay in place.
        if( valueSource != null && labelFormatter != null && value != null) {
     // Each band has a pair of end widths, for values 0 and 1. Both sets sum to 100
     // (13+12+18+26+31 and 31+26+18+12+13), which is the total onDraw treats as the full width.
     // The middle band stays at 18.
     float eqLoVal1=MixerUiHelpersKt.interpolate(0.0F,1.0F,13.0F,31.0F,value);
     float eqLoVal2=MixerUiHelpersKt.interpolate(0.0F,1.0F,12.0F,26.0F,value);
     float eqLoVal3=MixerUiHelpersKt.interpolate(0.0F,1.0F,18.0F,18.0F,value);
     float eqLoVal4=MixerUiHelpersKt.interpolate(0.0F,1.0F,26.0F,12.0F,value);
     float eqLoVal5=MixerUiHelpersKt.interpolate(0.0F,1.0F,31.0F,13.0F,value);

            // Update rectangle widths based on the value
            setWidths(new float[]{eqLoVal1, eqLoVal2, eqLoVal3, eqLoVal4, eqLoVal5});
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = this.getWidth();
        double startX = 0.0;
        int bandCount = this.bandColors.length;

        for (int i = 0; i < bandCount; ++i) {
            this.barPaint.setColor(this.bandColors[i]);
            // Widths are percentages: at 500 px wide, the default 20 gives a 100 px bar. Bars are
            // placed end to end from the left.
            double barWidth = w * this.widths[i] / 100.0;
            canvas.drawRect((float) startX, 0.0F, (float) (startX + barWidth), this.topMargin - this.textPaint.getTextSize(), this.barPaint);
            startX += barWidth;
        }

        startX = 0.0;
        int labelCount = this.frequencyLabels.length;

        for (int i = 0; i < labelCount; ++i) {
            float y = this.topMargin;
            // The label weights sum to 100 (17+10+12+15+9+15+6+9+7), so each label starts at the
            // left edge of its share of the width.
            double labelWidth = w * this.labelWeights[i] / 100.0;
            canvas.drawText(this.frequencyLabels[i], (float) startX, y, this.textPaint);
            startX += labelWidth;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is ignored. For example, at density 2 the 40 px margin plus 20 px of
        // text gives 60 px.
        int height = (int) (this.topMargin + this.textPaint.getTextSize());
        this.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    public final void setWidths(float[] widths) {
        // Exactly five entries are required to match the five bars. The array is stored as given,
        // so later changes the caller makes to it show up on the next draw.
        if (widths.length != 5) {
            throw new IllegalArgumentException("Widths array must have 5 elements");
        } else {
            this.widths = widths;
            this.invalidate();
        }
    }

    /**
     * Default-argument entry: mask bit 2 drops attrs to null and bit 4 sets defStyleAttr to 0. The
     * marker is not read.
     */
    public ColoredRectanglesView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ColoredRectanglesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Paint textPaint = new Paint(1);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(this.spToPx(10));
        textPaint.setColor(-1);
        this.textPaint = textPaint;
        Paint strokePaint = new Paint(1);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(-1);
        strokePaint.setStrokeWidth(this.dpToPx(4));
        this.strokePaint = strokePaint;
        // Five equal 20% bars until a value is applied.
        this.widths = new float[]{20.0F, 20.0F, 20.0F, 20.0F, 20.0F};
        this.labelWeights = new int[]{17, 10, 12, 15, 9, 15, 6, 9, 7};
        // Built once from the bounds at construction time; no shown method updates it.
        this.rect = new RectF(
                (float) this.getLeft(),
                0.0F,
                (float) this.getRight(),
                (float) this.getHeight() - this.textPaint.getTextSize()
        );

    }

    public final RectF getRect() {
        return this.rect;
    }
}
