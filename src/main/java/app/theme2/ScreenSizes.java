/*
 * Holds app-wide pixel sizes as static fields, all zero until configure runs. configure stores
 * density and dpi, sets gap to ten density units, then picks one of three layout presets from a
 * screen-size code. Each preset scales its sizes by density and finishes with deriveTrackSizes.
 * Callers should configure once before reading any size.
 */
package app.theme2;

import android.util.Log;

/**
 * Physical dimensions
 */
abstract public class ScreenSizes {

    public static float density;
    public static float xDpi;
    public static float yDpi;

    /**
     * Set by the chosen preset to 1 for normal, 2 for large or 4 for xlarge, so for the large case
     * it differs from the code passed to configure.
     */
    public static int screenSize;

    public static float padding;
    public static float gap;

    public static float margin;

    public static float smallGap;
    public static float lineGap;
    public static float textSize;
    public static float smallLabel;

    public static float strokeWidth;
    public static float strokeWidthThick;

    public static float panelWidth;
    public static float trackLength;
    public static float wideLength;
    public static float wideWidth;
    public static float wideWidthRatio;

    public static float sliderWidth;
    public static float sliderHeight;
    public static float iconSize;
    public static float smallIcon;
    public static float labelWidth;
    public static float labelHeight;
    public static float knobSize;

    public static float bigKnob;
    public static float buttonHeight;

    public static float trackHalf;
    public static float trackStep;
    public static float wideStep;

    /**
     * Normal preset. The stroke widths are fixed numbers that are not multiplied by density,
     * unlike the other sizes.
     */
    private static void applyNormalLayout() {
        Log.d("SCREENSIZE", "Normal");
        screenSize = 1;
        margin       = 3*density;

        strokeWidth      = 4;
        strokeWidthThick = 5;

        panelWidth   = 75*density;
        sliderWidth  = 10*density;
        sliderHeight = 8*density;
        iconSize     = 4*density;
        trackLength  = 70*density;
        wideLength   = 40*density;
        wideWidth    = 58*density;
        labelWidth   = 43*density;
        labelHeight  = 43*density;
        lineGap      = 4*density;
        knobSize     = 78*density;
        bigKnob      = 113*density;
        buttonHeight = 45*density;
        padding      = 34*density;

        textSize   = 20*density;
        smallGap   = 25*density;
        smallLabel = 11*density;
        smallIcon  = 8*density;

        deriveTrackSizes();
    }

    /**
     * Large preset: larger than normal in most sizes, except buttonHeight, which drops to 40
     * density units.
     */
    private static void applyLargeLayout() {
        Log.d("SCREENSIZE", "Large");
        screenSize = 2;
        margin       = 3*density;

        strokeWidth      = 4;
        strokeWidthThick = 5;

        panelWidth   = 95*density;
        sliderWidth  = 15*density;
        sliderHeight = 9*density;
        iconSize     = 4*density;
        trackLength  = 90*density;
        wideLength   = 80*density;
        wideWidth    = 90*density;
        labelWidth   = 60*density;
        labelHeight  = 48*density;
        lineGap      = 7*density;
        knobSize     = 120*density;
        bigKnob      = 160*density;
        buttonHeight = 40*density;
        padding      = 40*density;

        textSize   = 33*density;
        smallGap   = 33*density;
        smallLabel = 15*density;
        smallIcon  = 13*density;

        deriveTrackSizes();
    }

    /**
     * Matches the large preset except for thicker strokes (7), taller sliders, 45-unit buttons,
     * and larger text and small gap.
     */
    private static void applyXLargeLayout() {
        Log.d("SCREENSIZE", "XLarge");
        screenSize = 4;
        margin       = 3*density;

        strokeWidth      = 7;
        strokeWidthThick = 7;

        panelWidth   = 95*density;
        sliderWidth  = 15*density;
        sliderHeight = 10*density;
        iconSize     = 4*density;
        trackLength  = 90*density;
        wideLength   = 80*density;
        wideWidth    = 90*density;
        labelWidth   = 60*density;
        labelHeight  = 48*density;
        lineGap      = 7*density;
        knobSize     = 120*density;
        bigKnob      = 160*density;
        buttonHeight = 45*density;
        padding      = 40*density;

        textSize   = 35*density;
        smallGap   = 35*density;
        smallLabel = 15*density;
        smallIcon  = 13*density;

        deriveTrackSizes();
    }

    // Compute sizes derived from the track and wide dimensions
    private static void deriveTrackSizes() {
        // Must run after trackLength, wideLength and wideWidth are set. Normal preset at density
        // 2: trackLength 140 gives trackStep 93.33 and trackHalf 46.67, and wideLength 80 gives
        // wideStep 53.33.
        wideWidthRatio = wideWidth * 1.0833334f;
        trackStep = trackLength / 1.5f;
        wideStep = wideLength / 1.5f;
        trackHalf = trackStep * 0.5f;
    }

    public static void configure(int screenSize, float density, float xDpi, float yDpi) {
        ScreenSizes.xDpi = xDpi;
        ScreenSizes.yDpi = yDpi;
        // Density is stored before any preset runs because each preset multiplies by it.
        ScreenSizes.density = density;
        gap = density * 10;
        // Codes 1, 2 and any unlisted value use the normal preset; 3 uses large and 4 uses xlarge.
        switch( screenSize ) {
            default:
            case 2:
            case 1:
                applyNormalLayout();
                break;
            case 3:
                applyLargeLayout();
                break;
            case 4:
                applyXLargeLayout();
                break;
        }
    }

}
