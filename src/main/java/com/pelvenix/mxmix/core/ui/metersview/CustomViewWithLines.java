/*
 * Draws a section header. The title appears upper-cased and bold in the middle of the view, with a
 * horizontal line on each side that stops short of the text and a short downward tick at each end.
 * The title comes from the first styled attribute or from setTitle, which triggers a redraw.
 */
package com.pelvenix.mxmix.core.ui.metersview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import app.resources.Styleables;

public final class CustomViewWithLines extends View {
    private final Paint linePaint;
    private final Paint borderPaint;
    private final Paint textPaint;
    /**
     * Starts empty so onDraw can measure it even when no attribute is given.
     */
    private String title = "";

    public CustomViewWithLines(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#202020"));
        linePaint.setStrokeWidth(6.0F);
        this.borderPaint = new Paint();
        borderPaint.setColor(Color.parseColor("#202020"));
        borderPaint.setStrokeWidth(9.0F);
        this.textPaint = new Paint();
        // -1 is opaque white as an ARGB int.
        textPaint.setColor(-1);
        Context viewContext = this.getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
        // Text size is 15 dp converted to pixels, so it scales with screen density.
        textPaint.setTextSize(this.dpToPx(viewContext, 15.0F));

        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        readAttributes(attrs);
    }
    private final float dpToPx(Context context, float dp) {
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(metrics, "getDisplayMetrics(...)");
        // Scales by densityDpi over 160; for example, 480 dpi gives a factor of 3, so 15 dp
        // becomes 45 px.
        return dp * ((float) metrics.densityDpi / 160);
    }
    private final void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, Styleables.customViewWithLinesAttrs);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        String string = typedArray.getString(0);

        // A missing attribute keeps the empty title; setTitle also invalidates the view.
        this.setTitle(string==null? title: string);
        typedArray.recycle();
    }
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float centerX = (float) this.getWidth() / 2.0F;
        float centerY = (float) this.getHeight() / 2.0F;
        float textWidth = this.textPaint.measureText(this.title);
        float textHeight = (float) 2;
        // Despite its name, textHeight is just the divisor 2, so offset is half the text width.
        // For a 400 px wide view and 100 px of text, centerX is 200, offset is 50 and lineGap is
        // 60. The lines then run from 0 to 140 and from 260 to 400, and the text starts at 150.
        float offset = textWidth / textHeight;
        float lineGap = offset + (float) 10;
        canvas.drawLine(0.0F, centerY, centerX - lineGap, centerY, this.linePaint);
        canvas.drawLine(centerX + lineGap, centerY, (float) this.getWidth(), centerY, this.linePaint);
        // The end ticks use the thicker border paint and run 50 px down from the center line.
        canvas.drawLine((float) this.getWidth(), centerY, (float) this.getWidth(), centerY + (float) 50, this.borderPaint);
        canvas.drawLine(0.0F, centerY, 0.0F, centerY + (float) 50, this.borderPaint);
        String currentTitle = this.title;
        Locale locale = Locale.ROOT;
        String upperTitle = currentTitle.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperTitle, "toUpperCase(...)");
        // The baseline sits half a text size below center so the letters fall roughly level with
        // the lines.
        canvas.drawText(upperTitle, centerX - offset, centerY + this.textPaint.getTextSize() / textHeight, this.textPaint);
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = value;
        this.invalidate();
    }
}
