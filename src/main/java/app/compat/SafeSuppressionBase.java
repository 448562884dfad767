/*
 * Adds a suppressed exception to a cause, using Throwable.addSuppressed on API 19 and later, or
 * when no Android SDK level can be read, and the superclass fallback otherwise. The SDK level is
 * read once, the first time SdkVersion is touched, and the cached value serves every later call.
 */
package app.compat;

import java.lang.reflect.Field;

import app.platform.SuppressionSupport;

import kotlin.jvm.internal.Intrinsics;

public abstract class SafeSuppressionBase extends SuppressionSupport {

    @Override
    public void addSuppressed(Throwable th, Throwable th2) {
        Intrinsics.checkNotNullParameter(th, "cause");
        Intrinsics.checkNotNullParameter(th2, "exception");
        if (isSdkAtLeast(19)) {
            // The platform method rejects a throwable that tries to suppress itself.
            th.addSuppressed(th2);
        } else {
            super.addSuppressed(th, th2);
        }
    }

    // An unknown SDK level counts as new enough
    private final boolean isSdkAtLeast(int i) {
        Integer num = SdkVersion.sdkInt;
        return num == null || num.intValue() >= i;
    }

    // Reads Build.VERSION.SDK_INT reflectively; null when it is missing or not positive
    private static final class SdkVersion {
        public static final SdkVersion INSTANCE = new SdkVersion();
        public static final Integer sdkInt;

        static {
            Integer value;
            try {
                // On a plain JVM this lookup fails, and the catch below yields null.
                Class<?> cls = Class.forName("android.os.Build$VERSION");
                Field field = cls.getField("SDK_INT");
                Object obj = field.get(null);
                if (obj instanceof Integer) {
                    value = (Integer) obj;
                } else {
                    value = null;
                }
            } catch (Throwable th) {
                value = null;
            }
            // Zero or negative readings also become null, so isSdkAtLeast treats them as new
            // enough.
            sdkInt = value != null && value.intValue() > 0 ? value : null;
        }

        private SdkVersion() {
        }
    }
}
