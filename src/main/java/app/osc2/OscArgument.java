/*
 * Holds one decoded argument: a TYPE_* code from OscMessage and its boxed value.
 */
package app.osc2;

public class OscArgument {
    public byte type;
    public Object value;
}
