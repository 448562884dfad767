/*
 * Builds the Plate Reverb entry with icon fx_5 and twelve parameters, leaving bypass and refCount
 * to RackEffect.
 */
package effects;

import app.params.Parameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.DelayParam;
import presets2.LevelParam;

public class PlateReverb extends RackEffect {
    public PlateReverb() {
        super("Plate Reverb");

        sourceId = R.drawable.fx_5;

        // Slots 0 to 5 follow the same pre-delay, decay, size, damping, diffusion and level order
        // as HallReverb.
        params = new Parameter[12];
        params[0] = new DelayParam("Pre Delay");
        params[1] = new Parameter("Decay", 0.5f, 10f, 50, true, false, " s", 2);
        params[2] = new Parameter("Size", 2f, 100f, 2, false, false, "", 0);
        params[3] = new Parameter("Damp", 1f, 20f, 24, true, false, " kHz", 2);
        params[4] = new Parameter("Diff", 1f, 30f, 1, false, false, "", 0);
        params[5] = new LevelParam();
        // Slots 6 and 7 are plain Parameters with " Hz" suffixes instead of the LoCutParam and
        // HiCutParam that the Ambience, Chamber and Hall reverbs place in these positions.
        params[6] = new Parameter("Lo Cut", 10f, 500f, 50f, true, false, " Hz", 0);
        params[7] = new Parameter("Hi Cut", 200f, 20000f, 50f, true, false, " Hz", 0);
        params[8] = new Parameter("Bass Multi", 0.5f, 2f, 50f, true, false, "", 2);
        params[9] = new Parameter("X-Over", 10f, 500f, 50, true, false, " Hz", 2);
        params[10] = new Parameter("Mod Dep", 1f, 50f, 1f, false, false, "", 0);
        params[11] = new Parameter("Mod Speed", 1f, 100f, 5.0f, false, false, "", 0);
    }
}
