/*
 * A Parameter with fixed numeric arguments and a " Hz" suffix; the no-argument constructor names
 * it "Lo Cut".
 */
package presets2;

import app.params.Parameter;

public class LoCutParam extends Parameter {
    public LoCutParam(String name) {
        super(name, 10.0f, 500.0f, 50.0f, true, false, " Hz", 0);
    }

    public LoCutParam() {
        this("Lo Cut");
    }
}
