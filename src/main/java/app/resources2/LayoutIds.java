/*
 * Exposes a single compile-time int constant, layoutId, through an abstract holder class.
 */
package app.resources2;

public abstract class LayoutIds {

    public static final int layoutId = 0x7f0b0042;
}
