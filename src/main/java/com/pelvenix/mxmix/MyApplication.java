/*
 * Holds process-wide meter settings in static fields and sets up app-wide services when the
 * process starts. The Companion accessors and the static getters read and write the same fields,
 * so getRtaRange and Companion.getMeterRange return one shared value, and a change made through
 * either path is seen everywhere. onCreate points file storage at the app's private files
 * directory, forces the dark theme and turns crash reporting on.
 */
package com.pelvenix.mxmix;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pelvenix.mxmix.screens.eq.DbRange;

import app.storage.FileStorage;

public final class MyApplication extends Application {
    /**
     * Stays 0 until Companion.setLevelScale is called.
     */
    public static float levelScale;
    /**
     * Starts at DB_60 and is also what getRtaRange returns.
     */
    public static DbRange meterRange = DbRange.DB_60;
    public static int mixIndex;
    /**
     * RTA peak hold time in seconds (0..8), set from the RTA settings.
     */
    public static float peakHold;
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

    public static float getPeakHoldValue() {
        return peakHold;
    }

    public static DbRange getRtaRange() {
        return meterRange;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FileStorage.setBasePath(getFilesDir());
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }
}
