package app.range;

/**
 * Formatting entry points that StepRounder delegates to for text output.
 */
public abstract class ValueFormats {
    /**
     * value is a step position: clampToRange maps it onto the 0..1 range, which label then shows.
     */
    public static String formatPrimary(Rounder rounder, float value) {
        return rounder.label(rounder.clampToRange(value));
    }

    /**
     * value is already on the 0..1 range and is shown as label gives it.
     */
    public static String formatSecondary(Rounder rounder, float value) {
        return rounder.label(value);
    }
}
