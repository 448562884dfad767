/*
 * Static helpers that turn 0–255 channel values into either a packed ARGB int or an anti-aliased
 * Paint.
 */
package app.theme2;

import android.graphics.Paint;

/**
 * Paint construction methods
 */
abstract public class ColorPaint extends Paint {

    public static int packColor(int alpha, int red, int green, int blue) {
        // No masking is applied: (255,1,2,3) gives 0xFF010203, but a red value above 255 spills
        // into the alpha bits.
        return (alpha << 24) | (red << 16) | (green << 8) | blue;
    }

    public static Paint createPaint(int alpha, int red, int green, int blue) {
        Paint p = new Paint();
        p.setARGB(alpha, red, green, blue);
        p.setAntiAlias(true);
        return p;
    }

}
