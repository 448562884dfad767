/*
 * Exposes a single compile-time int constant, styleId, through an abstract holder class.
 */
package app.resources2;

public abstract class StyleIds {

    public static final int styleId = 0x7f110000;
}
