/*
 * One public int constant, fixed once in the static initializer.
 */
package viewmodel.extras;

public abstract class ViewIds {
    public static final int resId;

    static {
        resId = 2131363765;
    }
}
