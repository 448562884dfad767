/*
 * Parameter whose createController, and so every alias in Parameter, returns the public target
 * field as is: null until assigned, the same object each call, and initialValue is not applied as
 * bias.
 */
package app.params;

import app.range.StepRounder;

public class LinkedParameter extends Parameter {

    public StepRounder target;

    public LinkedParameter(String name, float min, float max, float step,
                           boolean toggle, boolean readOnly, String unit, int decimals) {
        super(name, min, max, step, toggle, readOnly, unit, decimals);
    }

    @Override
    public StepRounder createController() {
        return target;
    }
}
