package com.pelvenix.mxmix;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelvenix.mxmix.screens.eq.DbRange;

/**
 * Process-wide mix state kept in static fields and reached through Companion; the values last only
 * as long as the process and nothing here stores them.
 */
public final class MyApplication extends Application {
    private static float levelScale;
    /**
     * The meter range starts at DB_60 until setMeterRange replaces it, while levelScale and
     * mixIndex start at zero.
     */
    private static DbRange meterRange = DbRange.DB_60;
    private static int mixIndex;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final float getLevelScale() {
            return MyApplication.levelScale;
        }

        public final DbRange getMeterRange() {
            return MyApplication.meterRange;
        }

        public final int getMixIndex() {
            return MyApplication.mixIndex;
        }

        public final void setLevelScale(float levelScale) {
            MyApplication.levelScale = levelScale;
        }

        public final void setMeterRange(DbRange meterRange) {
            MyApplication.meterRange = meterRange;
        }

        public final void setMixIndex(int i) {
            MyApplication.mixIndex = i;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        // Crash report collection is switched on again at every process start.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }
}
