/*
 * Draws a small filled triangle, pointing right, whose vertical centre follows a bound ServerParam
 * value. bind registers the view as listener and, in a posted task, applies the current value.
 * applyValue hands the value, its 0 to 1 input range and an output range from triangleWidth/2
 * above the bottom to triangleWidth/2 below the top to interpolate, then redraws. The view is
 * always exactly triangleWidth wide.
 */
package com.pelvenix.mxmix.screens.effects.fx;

import app.ui.helpers.MixerUiHelpersKt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.pelvenix.mxmix.R;

import app.parameter.DataBinding;
import app.parameter.ValueListener;

import app.mixer.params.ServerParam;

import app.range.StepRounder;

public final class TriangleCombinator extends View implements ValueListener {

    private StepRounder converter;

    private DataBinding<Float> valueSource;

    private final Paint paint;

    private final int triangleWidth;
    private float centerY;


    /**
     * Posted from the constructor so getHeight() is the laid-out height rather than 0.
     */
    private static final void resetAfterLayout(TriangleCombinator this$0) {
        this$0.reset();
    }

    private static final void refreshFromSource(TriangleCombinator this$0) {
        if (this$0.valueSource != null) {
            Float it = this$0.valueSource.get();
            if (it != null) {
                this$0.applyValue(it, null, null);
            }
        }
    }

    @Override
    public void onValueChanged(Object p0, Object p1, Object p2) {
        applyValue((Float) p0, p1, p2);
    }

    public final void bind(ServerParam param, StepRounder converter) {
        valueSource = param;
        this.converter = converter;

        if (param != null) param.addListener(this, true);

        // Posted so the first value is mapped against a real height.
        this.post(() -> {
            TriangleCombinator.refreshFromSource(TriangleCombinator.this);
        });
    }

    public void applyValue(Float p0, Object p1, Object p2) {
        if (p0 != null) {
            // A fresh Path is needed because onDraw appends its three points to whatever path is
            // current.
            path = new Path();
            float minVal = 0.0F;
            float maxVal = 1.0F;
            // For height 100 and triangleWidth 8, minOut is 96 and maxOut is 4, paired with inputs
            // 0 and 1; triangleWidth / 2 is integer division here.
            float minOut = getHeight() - triangleWidth / 2;
            float maxOut = 0.0F + (triangleWidth / 2);
            centerY = MixerUiHelpersKt.interpolate(minVal, maxVal, minOut, maxOut, p0);
            this.postInvalidate();
        }
    }


    public TriangleCombinator(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        triangleWidth = this.getResources().getDimensionPixelSize(R.dimen._4sdp);

        centerY = getHeight() / 2.0F;

        this.post(() -> {
            TriangleCombinator.resetAfterLayout(TriangleCombinator.this);
        });
    }

    public final void reset() {
        path = new Path();
        centerY = getHeight() / 2f;
        postInvalidate();
    }

    /**
     * The tip sits triangleWidth to the right of the left padding; the base is a vertical edge
     * triangleWidth tall, centred on centerY.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        path.moveTo((float)getPaddingLeft() + triangleWidth, centerY);
        path.lineTo(getPaddingLeft(), centerY - (float)triangleWidth / 2);
        path.lineTo(getPaddingLeft(), centerY + (float)triangleWidth / 2);

        path.close();
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // Width is forced to triangleWidth; height takes the spec size whatever its mode.
        int width = triangleWidth;
        this.setMeasuredDimension(width, height);
    }

    public final void setColorTriangle(int color) {
        paint.setColor(color);
        this.invalidate();
    }
    private Path path = new Path();

    public final Path getPath() {
        return path;
    }

    public final void setPath(Path path) {
        this.path = path;
    }

}
