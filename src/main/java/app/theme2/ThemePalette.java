/*
 * Assigns the ThemeColors fields declared without an initializer, plus the gray components,
 * darkestGrey and lightGrey. It builds each Paint with ColorPaint.createPaint and each int color
 * with packColor. It must run before those fields are read, since they are null or 0 until then.
 * Each call replaces them with fresh Paint objects.
 */
package app.theme2;

abstract public class ThemePalette {

    public static void initialize() {
        ThemeColors.grayRed = 59;
        ThemeColors.grayGreen = 59;
        ThemeColors.grayBlue = 59;
        // The gray components are reset to 59 first, so grayPaint always comes out as opaque
        // 59,59,59 regardless of earlier edits.
        ThemeColors.grayPaint = ColorPaint.createPaint(255, ThemeColors.grayRed, ThemeColors.grayGreen, ThemeColors.grayBlue);
        ThemeColors.tealShadow = ColorPaint.createPaint(255, 8, 62, 63);
        ThemeColors.orange = ColorPaint.createPaint(255, 23, 43, 45);
        ThemeColors.blueGrey = ColorPaint.createPaint(255, 34, 84, 87);
        ThemeColors.neutral = ColorPaint.createPaint(255, 80, 80, 80);
        ThemeColors.dangerDark = ColorPaint.createPaint(255, 105, 23, 23);
        ThemeColors.errorRed = ColorPaint.createPaint(255, 250, 31, 20);
        // packColor(255, 121, 252, 19) yields 0xFF79FC13. errorColor below uses the same RGB as
        // the errorRed Paint.
        ThemeColors.goodColor = ColorPaint.packColor(255, 121, 252, 19);
        ThemeColors.warnColor = ColorPaint.packColor(255, 250, 210, 20);
        ThemeColors.errorColor = ColorPaint.packColor(255, 250, 31, 20);
        ThemeColors.nearBlack = ColorPaint.createPaint(255, 24, 24, 24);
        ThemeColors.silver = ColorPaint.createPaint(255, 147, 153, 155);
        ThemeColors.slate = ColorPaint.createPaint(255, 51, 54, 61);
        ThemeColors.midnight = ColorPaint.createPaint(255, 35, 35, 45);
        ThemeColors.cyan = ColorPaint.createPaint(255, 57, 180, 180);
        ThemeColors.turquoise = ColorPaint.createPaint(255, 48, 220, 222);
        ThemeColors.charcoal = ColorPaint.createPaint(255, 40, 42, 47);
        ThemeColors.redOrange = ColorPaint.createPaint(255, 231, 51, 5);
        ThemeColors.maroon = ColorPaint.createPaint(255, 89, 2, 4);
        ThemeColors.amber = ColorPaint.createPaint(255, 255, 204, 0);
        ThemeColors.brown = ColorPaint.createPaint(255, 114, 81, 13);
        ThemeColors.darkSlate = ColorPaint.createPaint(255, 41, 44, 49);
        ThemeColors.tealAccent = ColorPaint.createPaint(255, 19, 96, 101);
        // Each alias must follow its source. tealBright, lightGreyAlt, deepTeal and the accent
        // fields copy references set earlier in this method, so moving one above its source would
        // copy a stale or null value.
        ThemeColors.tealBright = ThemeColors.tealAccent;
        ThemeColors.deepTealAlt = ColorPaint.createPaint(255, 2, 45, 47);
        ThemeColors.lightGreyAlt = ThemeColors.silver;
        ThemeColors.aqua = ColorPaint.createPaint(255, 2, 106, 105);
        // These fields already have Paints from ThemeColors' initializers; these lines replace
        // them with new objects of equal color.
        ThemeColors.darkestGrey = ColorPaint.createPaint(255, 17, 17, 17);
        ThemeColors.lightGrey = ColorPaint.createPaint(255, 170, 170, 170);
        ThemeColors.aquaLight = ColorPaint.createPaint(255, 92, 221, 230);
        ThemeColors.aquaBright = ColorPaint.createPaint(255, 0, 233, 232);
        ThemeColors.deepTeal = ThemeColors.deepTealAlt;
        ThemeColors.tealMid = ColorPaint.createPaint(255, 32, 140, 139);
        ThemeColors.tealDark = ColorPaint.createPaint(255, 39, 94, 93);
        ThemeColors.gold = ColorPaint.createPaint(255, 255, 200, 0);
        // fadedGrey is the only translucent Paint set here, at alpha 130.
        ThemeColors.fadedGrey = ColorPaint.createPaint(130, 149, 165, 166);
        ThemeColors.pureBlack = ColorPaint.createPaint(255, 0, 0, 0);
        ThemeColors.pureRed = ColorPaint.createPaint(255, 255, 0, 0);
        ThemeColors.pureGreen = ColorPaint.createPaint(255, 0, 255, 0);
        ThemeColors.pureYellow = ColorPaint.createPaint(255, 255, 255, 0);
        ThemeColors.pureBlue = ColorPaint.createPaint(255, 32, 112, 255);
        ThemeColors.pureMagenta = ColorPaint.createPaint(255, 255, 0, 255);
        ThemeColors.pureCyan = ColorPaint.createPaint(255, 0, 255, 255);
        ThemeColors.pureWhite = ColorPaint.createPaint(255, 255, 255, 255);
        ThemeColors.accentAmber = ThemeColors.amber;
        ThemeColors.accentBrown = ThemeColors.brown;
    }

}
