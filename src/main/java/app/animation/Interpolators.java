package app.animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Shared interpolators and interpolation helpers for animations.
 */
public abstract class Interpolators {

    /** Linear interpolation */
    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();

    /**
     * Initialised once at class load and shared by every caller.
     */
    public static final TimeInterpolator easeInterpolator = new x3.b_2();

    public static final TimeInterpolator easeOutInterpolator = new x3.a_2();

    public static final TimeInterpolator easeInOutInterpolator = new x3.c_2();

    /** Deceleration curve */
    public static final TimeInterpolator preferenceInterpolator = new DecelerateInterpolator();

    /** Linear blend between a and b by t */
    public static float lerp(float a, float b, float t) {
        // t outside 0..1 extrapolates past a or b. For example, lerp(10, 20, 0.25) = 12.5 and
        // lerp(10, 20, 1.5) = 25.
        return a + t * (b - a);
    }

    /** Linear blend with clamped bounds */
    public static float clampedLerp(float a, float b, float edge0, float edge1, float value) {
        // Both bounds are tested before dividing, so edge0 == edge1 always returns a or b and
        // never divides by zero.
        if (value <= edge0) {
            return a;
        }
        if (value >= edge1) {
            return b;
        }

        // 0 <= t <= 1
        float t = (value - edge0) / (edge1 - edge0);
        return lerp(a, b, t);
    }

    /** Interpolates between integer values, rounding to the nearest */
    public static int lerpInt(int a, int b, float t) {
        // Rounds only the offset. For example, lerpInt(0, 10, 0.26) = round(2.6) = 3.
        return a + Math.round(t * (b - a));
    }
}
