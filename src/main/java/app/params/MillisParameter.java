/*
 * Parameter preset for -100 to 100 ms with no decimals; the step defaults to 1.
 */
package app.params;

public class MillisParameter extends Parameter {

    public MillisParameter(String name) {
        this(name, 1);
    }

    public MillisParameter(String name, float step) {
        super(name, -100, 100, step, false, false, " ms", 0);
    }
}
