/*
 * Three public int constants, each fixed once in the static initializer.
 */
package ui.resources;

public abstract class ResourceIds {
    public static final int firstResId;
    public static final int secondResId;
    public static final int thirdResId;

    static {
        firstResId = 2130968640;
        secondResId = 2130969272;
        thirdResId = 2130969529;
    }
}
