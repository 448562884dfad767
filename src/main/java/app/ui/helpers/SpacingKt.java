package app.ui.helpers;

import l2.i_2;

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
        // The scale doubles at each step: 4, 8, 16, 32.
        spacingXs = i_2.f(4);
        spacingS = i_2.f(8);
        spacingM = i_2.f(16);
        spacingL = i_2.f(32);
    }
}
