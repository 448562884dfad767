package app.recorder;

import db.q_2;

import q0.c_2;

/**
 * Composable lambda singletons used by the SD card settings screen.
 */
public final class SdCardComposables {
    public static final SdCardComposables INSTANCE = new SdCardComposables();
    public static q_2 formatButtonLambda;

    static {
        // Built once in the static initializer. The key must match the one used in
        // FormatButtonComposable.
        formatButtonLambda = c_2.c(999179073, false, FormatButtonComposable.INSTANCE);
    }

    public final q_2 getFormatButtonLambda() {
        return formatButtonLambda;
    }
}
