/*
 * Base for view animations. It stores the animated view and, through MotionUtils and the view's
 * context, resolves one easing interpolator and three durations. The fallbacks are a cubic curve
 * with control points 0, 0, 0, 1 and durations of 300, 150 and 100. Subclasses read the view and
 * the durations through protected fields.
 */
package app.motion;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import androidx.core.view.animation.PathInterpolatorCompat;

import app.resources2.AttrIds;

public abstract class MotionBase {
    protected final int longDuration;
    protected final int mediumDuration;
    private final TimeInterpolator interpolator;
    protected final View view;
    protected final int shortDuration;

    public MotionBase(View anchor) {
        this.view = anchor;
        Context context = anchor.getContext();
        interpolator = MotionUtils.resolveInterpolator(context, AttrIds.motionEasing, PathInterpolatorCompat.create(0.0f, 0.0f, 0.0f, 1.0f));
        longDuration = MotionUtils.resolveDuration(context, AttrIds.motionDurationLong, 300);
        mediumDuration = MotionUtils.resolveDuration(context, AttrIds.motionDurationMedium, 150);
        shortDuration = MotionUtils.resolveDuration(context, AttrIds.motionDurationShort, 100);
    }
}
