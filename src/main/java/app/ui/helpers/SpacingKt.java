/*
 * Four fixed spacing sizes of 4, 8, 16 and 32 dp, set once in the static initializer; getters
 * exist for the two smallest.
 */
package app.ui.helpers;

import androidx.compose.ui.unit.DpKt;

public abstract class SpacingKt {

    private static final float spacingXs;
    private static final float spacingS;
    private static final float spacingM;
    private static final float spacingL;
    public static final float getSpacingXs() {
        return spacingXs;
    }
    public static final float getSpacingS() {
        return spacingS;
    }

    static {
        spacingXs = DpKt.getDp(4);
        spacingS = DpKt.getDp(8);
        spacingM = DpKt.getDp(16);
        spacingL = DpKt.getDp(32);
    }
}
