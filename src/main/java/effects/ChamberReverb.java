/*
 * Builds the Chamber Reverb entry in the same way as the other reverbs. It passes its name to
 * RackEffect, chooses icon fx_4, clears bypass, sets refCount to 3 and fills sixteen parameter
 * slots.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.DelayParam;
import presets2.HiCutParam;
import presets2.LevelParam;
import presets2.LoCutParam;

public class ChamberReverb extends RackEffect {
    public ChamberReverb() {
        super("Chamber Reverb");

        sourceId = R.drawable.fx_4;

        bypassed = false;

        refCount = 3;

        // Slots 0 to 7 follow the same pre-delay, decay, size, damping, diffusion, level, low-cut
        // and high-cut sequence as AmbienceReverb; slots 8 onward add bass, spread, shape, spin
        // and separate left and right reflection controls.
        params = new Parameter[16];
        params[0] = new DelayParam("Pre Delay");
        params[1] = new Parameter("Decay", 0.3f, 29f, 50, true, false, " s", 2);
        params[2] = new Parameter("Size", 4f, 76f, 1, false, false, "m", 0);
        params[3] = new Parameter("Damping", 1f, 20f, 24, true, false, " kHz", 2);
        params[4] = new Parameter("Diffuse", 1f, 100f, 1f, false, false, " %", 0);
        params[5] = new LevelParam();
        params[6] = new LoCutParam();
        params[7] = new HiCutParam();
        params[8] = new Parameter("Bass Multi", 0.25f, 4f, 50f, true, false, "", 2);
        params[9] = new Parameter("Spread", 0f, 50f, 1f, false, false, "", 0);
        params[10] = new Parameter("Shape", 0f, 250f, 5f, false, false, "", 0);
        params[11] = new PercentParameter("Spin", 5f);
        // The left and right reflection times at 12 and 13 are built with identical arguments, and
        // so are their gains at 14 and 15.
        params[12] = new Parameter("Refl L", 0f, 1200f, 5f, false, false, " ms", 0);
        params[13] = new Parameter("Refl R", 0f, 1200f, 5f, false, false, " ms", 0);
        params[14] = new PercentParameter("Refl Gain L", 2f);
        params[15] = new PercentParameter("Refl Gain R", 2f);
    }
}
