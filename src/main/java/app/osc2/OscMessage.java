/*
 * Holds one decoded message: its address, then either one argument as a TYPE_* code plus boxed
 * value, or an arguments array for other counts.
 */
package app.osc2;

public class OscMessage {
    public static byte TYPE_BLOB = 4;
    public static byte TYPE_FLOAT = 0;
    public static byte TYPE_INT = 1;
    public static byte TYPE_STRING = 3;
    public String address;
    public OscArgument[] arguments;
    public byte type;
    public Object value;

    public OscMessage() {
        this.arguments = null;
    }

    public boolean asBoolean() {
        return asInt() != 0;
    }

    public int asInt() {
        return (int) this.value;
    }
}
