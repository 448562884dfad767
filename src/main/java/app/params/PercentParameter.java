/*
 * Parameter preset for 0 to 100 percent with no decimals; the step defaults to 2.
 */
package app.params;

public class PercentParameter extends Parameter {

    public PercentParameter(String name) {
        this(name, 2);
    }

    public PercentParameter(String name, float step) {
        super(name, 0, 100, step, false, false, " %", 0);
    }
}
