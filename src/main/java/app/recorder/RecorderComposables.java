/*
 * Holds one settings-icon lambda, created once in the static initializer by wrapping
 * SettingsIconComposable.INSTANCE under key -688707263, the same key its Content passes to
 * i0.p_2.Q.
 */
package app.recorder;

import db.p_2;

import q0.c_2;

/**
 * Composable lambda singletons used by the recorder screen.
 */
public final class RecorderComposables {
    public static final RecorderComposables INSTANCE = new RecorderComposables();
    public static p_2 settingsIconLambda;

    static {
        settingsIconLambda = c_2.c(-688707263, false, SettingsIconComposable.INSTANCE);
    }

    public final p_2 getSettingsIconLambda() {
        return settingsIconLambda;
    }
}
