/*
 * Static store of shared Paints and packed colors for drawing. Fields with an initializer are
 * built when the class loads. The rest stay null, or 0 for the ints, until ThemePalette.initialize
 * assigns them. Non-final fields can be replaced at any time. Several fields end up holding the
 * same Paint object as another field, so changing that Paint's settings shows under both names.
 */
package app.theme2;

import android.graphics.Paint;

/**
 * Color and paint definitions
 */
abstract public class ThemeColors {

    // Gray
    public static int grayRed = 59;
    public static int grayGreen = 59;
    public static int grayBlue = 59;
    /**
     * ThemePalette.initialize resets the three gray components to 59 before building this Paint,
     * so earlier edits to them are overwritten.
     */
    public static Paint grayPaint;

    public static Paint tealShadow;

    // Colors
    public static Paint orange;
    public static Paint blueGrey;
    public static Paint neutral;
    public static Paint dangerDark;
    public static Paint errorRed;

    // Packed ARGB integer colors
    public static int goodColor;
    /**
     * Unlike the Paints, goodColor, warnColor and errorColor are packed ARGB ints made by
     * packColor; they read 0 until ThemePalette.initialize runs.
     */
    public static int warnColor;
    public static int errorColor;

    // Generic colors
    public static Paint nearBlack;
    public static Paint silver;
    public static Paint slate;
    public static Paint midnight;
    public static Paint cyan;
    public static Paint turquoise;
    public static Paint charcoal;
    public static Paint redOrange;
    public static Paint maroon;
    public static Paint amber;
    public static Paint brown;
    public static Paint darkSlate;

    // Teal / aqua family
    public static Paint tealAccent;
    public static Paint tealBright;
    public static Paint deepTealAlt;
    public static Paint lightGreyAlt;
    public static Paint aqua;

    // Greys
    public static final Paint darkGreyAlt     = ColorPaint.createPaint(255,   21, 21, 21);
    public static final Paint greySoft        = ColorPaint.createPaint(255,  180, 180, 180);
    public static final Paint blackSoft       = ColorPaint.createPaint(255,    0, 0, 0);
    public static final Paint translucentGrey = ColorPaint.createPaint(100,  180, 180, 180);

    // Translucent surfaces
    public static final Paint translucentBlack    = ColorPaint.createPaint(130,   0, 0, 0);
    /**
     * Non-final despite its initializer, so it can be swapped out. The final fields in this block
     * cannot be reassigned, though their Paint settings can still change.
     */
    public static Paint translucentDarkBlue = ColorPaint.createPaint(100, 0, 0, 150);

    // Black / white
    public static Paint black = ColorPaint.createPaint(255,   0,   0,   0);
    public static Paint pureBlack;
    public static final Paint translucentBlackSoft = ColorPaint.createPaint(200, 0, 0, 0);
    public static Paint pureRed;
    public static final Paint darkRed          = ColorPaint.createPaint(255, 180,   0,   0);
    public static final Paint green            = ColorPaint.createPaint(255,  39, 174,  96);

    // Translucent tints
    public static final Paint translucentGreen = ColorPaint.createPaint( 60,   39, 174,  96);
    public static final Paint translucentBlue  = ColorPaint.createPaint( 80,   74, 145, 226);

    public static Paint pureGreen;
    public static Paint pureYellow;
    public static Paint grey = ColorPaint.createPaint(255, 150, 150, 150);
    public static Paint pureBlue;
    public static Paint white = ColorPaint.createPaint(255, 255, 255, 255);
    /**
     * Same ARGB as white but a separate, final Paint, so edits to white's Paint do not reach it.
     */
    public static final Paint whiteSoft        = ColorPaint.createPaint(255, 255, 255, 255);
    public static Paint pureMagenta;
    public static Paint darkGrey = ColorPaint.createPaint(255, 45, 45, 45);
    public static Paint pureCyan;
    /**
     * darkestGrey and lightGrey get a Paint here and are replaced by ThemePalette.initialize with
     * a new Paint of the same color, so references taken earlier keep the old object.
     */
    public static Paint darkestGrey = ColorPaint.createPaint(255, 17, 17, 17);
    public static Paint pureWhite;
    public static Paint lightGrey = ColorPaint.createPaint(255, 170, 170, 170);
    public static Paint aquaLight;
    public static Paint aquaBright;
    public static Paint deepTeal;
    public static final Paint navy    = ColorPaint.createPaint(255,  52,  73,  94);
    public static final Paint darkNavy = ColorPaint.createPaint(255, 44, 62, 80);

    public static final Paint brickRed = ColorPaint.createPaint(255, 192, 57, 43);
    /**
     * The array reference is final, but its seven slots and each Paint remain mutable; every entry
     * uses alpha 100 of 255.
     */
    public static final Paint[] palette = {
            ColorPaint.createPaint(100,  10, 211, 211),   // cyan
            ColorPaint.createPaint(100, 226, 222,  21),   // yellow
            ColorPaint.createPaint(100, 203,   3, 205),   // magenta
            ColorPaint.createPaint(100, 236, 122, 15),    // orange
            ColorPaint.createPaint(100,   0, 255,   0),   // green
            ColorPaint.createPaint(100, 191,   0,   0),   // red
            ColorPaint.createPaint(100,  74, 144, 226)    // blue
    };

    public static final Paint redAlert        = ColorPaint.createPaint(255, 220, 20,  20);

    public static Paint tealMid;
    public static Paint fadedGrey;
    public static Paint tealDark;
    public static Paint gold;
    /**
     * After initialize, accentAmber and accentBrown hold the very objects that amber and brown
     * point to, not copies.
     */
    public static Paint accentAmber;   // same as amber
    public static Paint accentBrown;   // same as brown

}
