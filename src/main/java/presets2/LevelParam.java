/*
 * A Parameter with fixed numeric arguments and a " dB" suffix; the no-argument constructor names
 * it "Level".
 */
package presets2;

import app.params.Parameter;

public class LevelParam extends Parameter {
    public LevelParam(String name) {
        super(name, -12.0f, 12.0f, 0.5f, false, false, " dB", 1);
    }

    public LevelParam() {
        this("Level");
    }
}
