/*
 * A Parameter with fixed numeric arguments and a " Hz" suffix; the no-argument constructor names
 * it "Hi Cut".
 */
package presets2;

import app.params.Parameter;

public class HiCutParam extends Parameter {
    public HiCutParam(String name) {
        super(name, 200.0f, 20000.0f, 50.0f, true, false, " Hz", 0);
    }

    public HiCutParam() {
        this("Hi Cut");
    }
}
