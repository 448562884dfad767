/*
 * Reports the suffix "X32C" and inherits every other behaviour from X32Console.
 */
package console.x32;

public final class X32CompactConsole extends X32Console {
    @Override
    public String getSuffix() { return "X32C"; }
}
