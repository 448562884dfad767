package app.range;

/**
 * Formatting entry points that StepRounder delegates to for text output.
 */
public abstract class ValueFormats {
    public static String formatPrimary(Rounder rounder, float value) {
        return null;
    }

    public static String formatSecondary(Rounder rounder, float value) {
        return null;
    }
}
