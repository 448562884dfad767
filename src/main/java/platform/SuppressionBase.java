/*
 * Marks one throwable as suppressed by another through reflection. Throwable's addSuppressed and
 * getSuppressed are looked up once, in a nested holder class. If no matching addSuppressed is
 * found, the call does nothing. Any failure is rethrown unchecked. createStrategy returns a new
 * ib.b_2.
 */
package platform;

import eb.p_2;

import java.lang.reflect.Method;

import ra.l_2;

public abstract class SuppressionBase {

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            p_2.f(cause, "cause");
            p_2.f(exception, "exception");
            // Reading this field runs the holder's one-time static lookup on first use.
            Method method = SuppressionMethods.addSuppressedMethod;
            if (method != null) {
                // An exception thrown inside addSuppressed arrives wrapped in
                // InvocationTargetException and is rethrown as is.
                method.invoke(cause, exception);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public ib.c_2 createStrategy() {
        return new ib.b_2();
    }

    private static final class SuppressionMethods {
        public static final SuppressionMethods instance = new SuppressionMethods();
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        static {
            Method[] methods = Throwable.class.getMethods();
            p_2.c(methods);
            Method method = null;
            int length = methods.length;
            Method method2 = null;
            int i = 0;
            while (true) {
                if (i >= length) {
                    // No match leaves the field null, so addSuppressed skips the call.
                    method2 = null;
                    break;
                }
                Method method3 = methods[i];
                if (p_2.b(method3.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method3.getParameterTypes();
                    p_2.e(parameterTypes, "getParameterTypes(...)");
                    if (p_2.b(l_2.R(parameterTypes), Throwable.class)) {
                        method2 = method3;
                        break;
                    }
                }
                i++;
            }
            addSuppressedMethod = method2;
            int length2 = methods.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length2) {
                    break;
                }
                Method method4 = methods[i2];
                if (p_2.b(method4.getName(), "getSuppressed")) {
                    method = method4;
                    break;
                }
                i2++;
            }
            getSuppressedMethod = method;
        }
    }

    // Throws any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased, so th is thrown unchanged; the RuntimeException return type
        // lets callers write throw rethrow(th).
        throw (T) th;
    }
}
