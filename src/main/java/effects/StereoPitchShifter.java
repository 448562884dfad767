/*
 * Declares a six-slot pitch shifter rack effect. It has coarse and fine pitch controls, a delay,
 * low and high cut, and mix, with low cut taken from the shared LoCutParam type.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.LoCutParam;

public class StereoPitchShifter extends RackEffect {
    public StereoPitchShifter() {
        super("Stereo Pitch Shifter");
        this.sourceId = R.drawable.fx_60;
        params = new Parameter[6];

        // Semi and Cent together set the pitch, with Semi built on -12 and 12 and Cent on -50 and
        // 50.
        params[0] = new Parameter("Semi", -12, 12, 1, false, false, "", 0);
        params[1] = new Parameter("Cent", -50, 50, 1, false, false, "", 0);
        params[2] = new Parameter("Delay", 1, 500, 50f, true, false, " ms", 1);
        params[3] = new LoCutParam();
        // Hi Cut is built inline in kHz, while the low cut at slot 3 uses the shared type.
        params[4] = new Parameter("Hi Cut", 2, 20, 50f, true, false, " kHz", 1);
        params[5] = new PercentParameter("Mix");
    }
}
