/*
 * Display string tables indexed from 0: onOffLabels and stereoLabels have two entries, levelLabels
 * three, delayDivisions nine and notes fourteen, so any index past the end throws.
 */
package presets2;

public abstract class Labels {
    public static final String notes[] = {"1/4", "1/3", "3/8", "1/2", "2/3", "3/4", "1", "1/4X", "1/3X", "3/8X", "1/2X", "2/3X", "3/4X", "1X"};
    public static final String delayDivisions[] = {"1/4", "3/8", "1/2", "2/3", "1", "4/3", "3/2", "2", "3"};
    public static final String onOffLabels[] = {"Off", "On"};
    public static final String stereoLabels[] = {"Mono", "Stereo"};
    public static final String levelLabels[] = {"LO", "MID", "HI"};
}
