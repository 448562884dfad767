/*
 * Draws the static grid behind an EQ display: a vertical line for each of twenty frequencies and
 * seven horizontal dB lines, with optional text labels. On every size change updateLayout sizes
 * the label paint and carves a plot rectangle (virtualX, virtualY, virtualWidth, virtualHeight)
 * out of the view. layoutLabels then turns that rectangle into cached line and label positions,
 * which onDraw only reads. Frequency positions come from rtaSource, so setRtaSource must be called
 * before the first size change. The dB label set follows rtaRange, and the plot rectangle is
 * public through getters and setters.
 */
package com.pelvenix.mxmix.screens.eq;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import channel.FaderProcessor;
import channel.PreampParams;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.parameter.ValueListener;

import app.range.StyleSet;

import app.theme2.ColorPaint;
import app.theme2.ScreenSizes;
import app.theme2.ThemeColors;

public final class SurfacePEQBackground
        extends View
        implements ValueListener {

    /**
     * Read only by updateLayout, where it forces the label size to 0; a change takes effect at the
     * next size change.
     */
    private boolean activePreviewMode;

    private final int[] frequencies = new int[]{
            20,
            40,
            60,
            80,
            100,
            200,
            300,
            400,
            500,
            600,
            800,
            1000,
            2000,
            3000,
            4000,
            5000,
            6000,
            8000,
            10000,
            20000
    };
    private final String[] frequencyLabels = new String[]{
            "20", "40", "60",
            "80", "100", "200",
            "300", "400", "500",
            "600", "800", "1k",
            "2k", "3k", "4k",
            "5k", "6k", "8k",
            "10k", "20k"
    };
    /**
     * Left x of each frequency label, chosen so its text is centred on the matching grid line;
     * filled by layoutLabels.
     */
    private final float[] labelX = new float[frequencies.length];
    private final float[] frequencyCenterX = new float[frequencies.length];
    private final String[] dbLabels30 = {"0", "-5", "-10", "-15", "-20", "-25", "-30"};
    private final String[] dbLabels60 = {"0", "-10", "-20", "-30", "-40", "-50", "-60"};
    /**
     * dbLineY holds the y of each horizontal line, index 0 at the plot's bottom and index 6 at its
     * top; dbLabelY is the same lines moved up by half the text height.
     */
    private final float[] dbLabelY = new float[dbLabels60.length];
    private final float[] dbLineY = new float[dbLabels60.length];
    private final Paint gridPaint;
    private final Paint labelPaint;
    private final Paint measurePaint;
    private boolean backgroundVisible;
    private boolean drawTextLabels;
    /**
     * Only DB_30 selects the 30 dB labels; any other value, null included, draws the 60 dB set.
     */
    private DbRange rtaRange;
    private StyleSet rtaSource;
    private FaderProcessor adapter;
    private PreampParams preamp;
    private float virtualWidth;
    private float virtualHeight;
    private float virtualY;
    private float virtualX;

    public void onLevelChanged(Float l, Object param, Object extra) {
    }

    public final FaderProcessor getAdapter() {
        return adapter;
    }

    public final PreampParams getPreamp() {
        return preamp;
    }

    /**
     * The seven lines split the plot height into sixths from the bottom upwards, so virtualY 8 and
     * virtualHeight 120 put them at 128, 108, 88, 68, 48, 28 and 8. Each label's y is its line
     * minus half of height, which onDraw later offsets by the text size to get a baseline.
     */
    private final void layoutLabels(float height) {
        float y = height * 0.5f;
        dbLineY[0] = virtualY + virtualHeight;
        dbLineY[1] = virtualY + ((float) virtualHeight * 0.8333333f);
        dbLineY[2] = virtualY + ((float) virtualHeight * 0.6666667f);
        dbLineY[3] = virtualY + (0.5f * (float) virtualHeight);
        dbLineY[4] = virtualY + ((float) virtualHeight * 0.33333334f);
        dbLineY[5] = virtualY + (0.16666667f * (float) virtualHeight);
        dbLineY[6] = virtualY;
        for (int i = 0; i < dbLineY.length; i++) {
            dbLabelY[i] = dbLineY[i] - y;
        }
        for (int i = 0; i < labelX.length; i++) {
            // floorToStep's result is scaled by virtualWidth and shifted by virtualX, so it serves
            // as a fraction across the plot; the label then moves left by half its measured width.
            frequencyCenterX[i] = rtaSource.headerStyle.floorToStep(frequencies[i]) * virtualWidth + virtualX;
            labelX[i] = frequencyCenterX[i] - labelPaint.measureText(frequencyLabels[i]) * 0.5f;
        }
    }

    /**
     * Values are cast to Float before reaching onLevelChanged, which does nothing, so any other
     * value type throws ClassCastException here.
     */
    @Override
    public void onValueChanged(Object l, Object param, Object extra) {
        onLevelChanged((Float) l, param, extra);
    }

    public final void setAdapter(FaderProcessor adapter) {
        this.adapter = adapter;
    }

    public final void setPreamp(PreampParams preamp) {
        this.preamp = preamp;
    }

    /**
     * Redraws at once because onDraw picks the label set from rtaRange on every pass.
     */
    public final void setRtaRange(DbRange rtaRange) {
        this.rtaRange = rtaRange;
        invalidate();
    }

    /**
     * Also makes the view visible, since onDraw draws nothing while it is not.
     */
    public final void setRtaSource(StyleSet source) {
        rtaSource = source;
        setVisibility(VISIBLE);
    }

    /**
     * With display metrics the size cap is 8 dp plus 0.5, e.g. 16.5 px at density 2; without them
     * it is 8 px, and preview mode makes it 0. The label size is the smaller of that cap and width
     * / 50, so a 500 px wide view at density 2 uses 10 px.
     */
    protected final void updateLayout() {
        Resources resources;

        gridPaint.setStrokeWidth(ScreenSizes.density);
        Context context = getContext();
        DisplayMetrics displayMetrics = (context == null || (resources = context.getResources()) == null) ? null : resources.getDisplayMetrics();
        Float scaledTextSize = displayMetrics != null ? Float.valueOf(displayMetrics.density * 8.0f) : null;
        float textSize = 8.0f;
        if (scaledTextSize != null) {
            textSize = scaledTextSize + 0.5f;
        }
        if (activePreviewMode) {
            textSize = 0.0f;
        }
        if (drawTextLabels) {
            Rect textBounds = new Rect();
            measurePaint.setTextSize(((float) getWidth() / 50.0f));
            labelPaint.setTextSize(Math.min((float) getWidth() / 50.0f, textSize));
            labelPaint.getTextBounds("-10", 0, 3, textBounds);
            // The bounds of "-10" reserve room: one text height above the plot and two below it
            // for frequency labels, one and a half text widths on the left for dB labels, and one
            // width plus a stroke on the right.
            this.virtualY = (float) textBounds.height();
            this.virtualX = (float) textBounds.width() * 1.5f;
            this.virtualHeight = (float) getHeight() - this.virtualY - (float) (textBounds.height() * 2);
            this.virtualWidth = (float) getWidth() - this.virtualX - (float) textBounds.width() - gridPaint.getStrokeWidth();
            layoutLabels((float) textBounds.height());
        } else {
            // Without labels the plot fills the view minus one grid stroke on each side.
            this.virtualY = gridPaint.getStrokeWidth();
            this.virtualX = gridPaint.getStrokeWidth();
            this.virtualHeight = (float) getHeight() - gridPaint.getStrokeWidth() * 2;
            this.virtualWidth = (float) getWidth() - gridPaint.getStrokeWidth() * 2;
            layoutLabels(0.0f);
        }
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (getVisibility() != VISIBLE) {
            return;
        }
        if (backgroundVisible) {
            c.drawRect(0.0F, 0.0F, (float) getWidth(), (float) getHeight(), ThemeColors.darkGreyAlt);
        }
        float textSize = labelPaint.getTextSize();
        for (int i = 0; i < labelX.length; ++i) {
            if (drawTextLabels && c != null) {
                c.drawText(frequencyLabels[i], labelX[i], virtualY + virtualHeight + textSize, labelPaint);
            }
            if (c != null) {
                c.drawLine(frequencyCenterX[i], virtualY, frequencyCenterX[i], virtualY + virtualHeight, gridPaint);
            }
        }
        for (int i = 0; i < dbLabelY.length; ++i) {
            if (drawTextLabels) {
                if (rtaRange == DbRange.DB_30) {
                    if (c != null) {
                        c.drawText(dbLabels30[i], 0.0f, dbLabelY[i] + textSize, labelPaint);
                    }
                } else if (c != null) {
                    c.drawText(dbLabels60[i], 0.0f, dbLabelY[i] + textSize, labelPaint);
                }
            }
            if (c != null) {
                c.drawLine(virtualX, dbLineY[i], virtualX + virtualWidth, dbLineY[i], gridPaint);
            }
        }
    }

    public SurfacePEQBackground(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * The 2 bit of defaultsMask drops the attribute set and the 4 bit forces defStyleAttr to 0;
     * the two-argument constructor passes 4.
     */
    public SurfacePEQBackground(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public SurfacePEQBackground(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Paint paint;
        this.gridPaint = paint = ColorPaint.createPaint(130, 149, 165, 166);
        this.labelPaint = paint = ColorPaint.createPaint(255, 255, 255, 255);
        this.measurePaint = paint = ColorPaint.createPaint(255, 255, 255, 255);
        // Background and text labels start enabled; the paints' text sizes are only set once
        // updateLayout runs.
        this.backgroundVisible = true;
        this.drawTextLabels = true;
        // Label rows are laid out from the bottom line upwards
        ArraysKt.reverse(dbLabels30);
        ArraysKt.reverse(dbLabels60);
    }

    public final boolean getActivePreviewMode() {
        return activePreviewMode;
    }

    protected final boolean getDrawTextLabels() {
        return drawTextLabels;
    }

    public final float getVirtualHeight() {
        return virtualHeight;
    }

    public final float getVirtualWidth() {
        return virtualWidth;
    }

    public final float getVirtualX() {
        return virtualX;
    }

    public final float getVirtualY() {
        return virtualY;
    }

    public final void setActivePreviewMode(boolean activePreviewMode) {
        this.activePreviewMode = activePreviewMode;
    }

    /**
     * onDraw reads the flag at once, but the plot rectangle and label positions only follow it at
     * the next updateLayout.
     */
    protected final void setDrawTextLabels(boolean z) {
        drawTextLabels = z;
    }

    /**
     * These setters neither relayout nor redraw, and updateLayout overwrites all four on the next
     * size change.
     */
    public final void setVirtualHeight(float virtualHeight) {
        this.virtualHeight = virtualHeight;
    }

    public final void setVirtualWidth(float virtualWidth) {
        this.virtualWidth = virtualWidth;
    }

    public final void setVirtualX(float virtualX) {
        this.virtualX = virtualX;
    }

    public final void setVirtualY(float virtualY) {
        this.virtualY = virtualY;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every position depends on the view size, so layout is recomputed before the redraw is
        // requested.
        updateLayout();
        invalidate();
    }
}
