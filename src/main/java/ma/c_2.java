/*
 * Static argument checks: c throws IllegalStateException with a formatted message when its
 * condition is false, while a and b return a non-null reference unchanged and throw
 * NullPointerException for null.
 */
package ma;

public abstract class c_2 {
    public static void c(boolean condition, String message, Object... args) {
        if (!condition) {
            throw new IllegalStateException(String.format(message, args));
        }
    }

    public static <T> T a(T reference) {
        // throws a NullPointerException when the reference is null
        reference.getClass();
        return reference;
    }

    public static <T> T b(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
