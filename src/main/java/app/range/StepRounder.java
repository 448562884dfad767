/*
 * Base rounder that holds the grid step and leaves the Rounder methods to subclasses; it adds
 * static snapping helpers and two formatters that hand off to ValueFormats.
 */
package app.range;

public abstract class StepRounder implements Rounder {
    public float step;
    public float bias = 0.5f;

    public StepRounder(float step) {
        this.step = step;
    }

    public static float roundToMultiple(float value, float multiple) {
        return Math.round(value / multiple) * multiple;
    }

    public static float ceilToHalf(float value) {
        return (float) (Math.ceil(value * 2f) / 2f);
    }

    public String formatValue(float value) {
        return ValueFormats.formatPrimary(this, value);
    }

    public String formatLabel(float value) {
        return ValueFormats.formatSecondary(this, value);
    }

    /**
     * Example: with step 0.5, value 7.3 gives 7.3 / 0.5 = 14.6, which rounds to 15, and 15 * 0.5 =
     * 7.5.
     */
    public float roundToStep(float value) {
        return Math.round(value / step) * step;
    }


}
