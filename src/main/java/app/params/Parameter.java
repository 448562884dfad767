/*
 * Describes one control: numeric range, step, toggle and read-only flags, unit text, decimal count
 * or a list of options, plus an initial value. createController picks a scale class from these
 * fields and sets initialValue on it as bias. The alias methods all delegate to createController,
 * so a subclass that overrides it, as LinkedParameter does, changes them all.
 */
package app.params;

import app.model.LinearUnitScale;
import app.model.LogUnitScale;
import app.model.NoteFractionScale;
import app.range.StepRounder;

public class Parameter {

    public String name;
    public float max;
    public float min;
    public float step;
    public boolean toggle;
    public boolean readOnly;
    public String unit;
    public int decimals;
    public String[] options;
    /**
     * Default 0.5 unless the nine-argument constructor sets it; copied to each new controller's
     * bias.
     */
    public float initialValue = 0.5f;

    public Parameter(String name, float min, float max, float step,
                     boolean toggle, boolean readOnly, String unit, int decimals) {
        this.name = name;
        this.max = max;
        this.min = min;
        this.step = step;
        this.toggle = toggle;
        this.readOnly = readOnly;
        this.unit = unit;
        this.decimals = decimals;
        this.options = null;
    }

    public Parameter(String name, float min, float max, float step,
                     boolean toggle, boolean readOnly, String unit, int decimals, float initialValue) {
        this(name, min, max, step, toggle, readOnly, unit, decimals);
        this.initialValue = initialValue;
    }

    /**
     * Leaves min, max, step and decimals at 0, toggle and readOnly false, unit null and
     * initialValue 0.5; with non-null options createController then picks NoteFractionScale, with
     * null options LinearUnitScale.
     */
    public Parameter(String name, String[] options) {
        this.name = name;
        this.options = options;
    }

    /**
     * toggle is tested before options, so a toggle that also has options still gets a
     * LogUnitScale. Each call returns a new controller, whose reset value (bias) is initialValue.
     */
    public StepRounder createController() {
        StepRounder ctrl;
        if (toggle)
            ctrl = new LogUnitScale(this);
        else if (options != null)
            ctrl = new NoteFractionScale(this);
        else
            ctrl = new LinearUnitScale(this);
        ctrl.bias = initialValue;
        return ctrl;
    }

    // Other names the effect screens use for createController; each returns a new controller.
    public StepRounder getDescriptor() {
        return createController();
    }

    public StepRounder getConfig() {
        return createController();
    }

    public StepRounder toValueConverter() {
        return createController();
    }

    public StepRounder getFormat() {
        return createController();
    }

    public StepRounder getSpec() {
        return createController();
    }

    public StepRounder rounded() {
        return createController();
    }

    public StepRounder knobSpec() {
        return createController();
    }

    public StepRounder knobSettings() {
        return createController();
    }

    public StepRounder getRounder() {
        return createController();
    }

    public StepRounder value() {
        return createController();
    }

    public StepRounder currentValue() {
        return createController();
    }
}
