/*
 * Reports the suffix "32RACK" and inherits every other behaviour from X32Console.
 */
package console.x32;

public final class X32RackConsole extends X32Console {
    @Override
    public String getSuffix() { return "32RACK"; }
}
