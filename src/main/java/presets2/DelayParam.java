/*
 * A Parameter whose numeric arguments are fixed, so only the name varies; its text suffix is "
 * ms".
 */
package presets2;

import app.params.Parameter;

public class DelayParam extends Parameter {
    public DelayParam(String name) {
        super(name, 0.0f, 200.0f, 2.0f, false, false, " ms", 0);
    }
}
