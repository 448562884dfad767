/*
 * Its one method, a, returns its argument unchanged, including null.
 */
package ma;

public abstract class d_2 {
    public static Object a(Object obj) {
        return obj;
    }
}
