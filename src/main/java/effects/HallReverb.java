/*
 * Builds the Hall Reverb entry. After naming it for RackEffect, it sets icon fx_0, clears bypass,
 * sets refCount to 2 and fills twelve parameter slots.
 */
package effects;

import app.params.Parameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.HiCutParam;
import presets2.LevelParam;
import presets2.LoCutParam;

public class HallReverb extends RackEffect {
    public HallReverb() {
        super("Hall Reverb");

        sourceId = R.drawable.fx_0;

        bypassed = false;

        refCount = 2;

        params = new Parameter[12];
        // Unlike the Ambience and Chamber reverbs, slot 0 is a plain Parameter with a " ms" suffix
        // rather than a DelayParam, so whatever DelayParam adds does not apply to this slot.
        params[0] = new Parameter("Pre Del", 0.0f, 200.0f, 2.0f, false, false, " ms", 0);
        params[1] = new Parameter("Decay", 0.2f, 5.0f, 50.0f, true, false, " s", 2);
        params[2] = new Parameter("Size", 2.0f, 100.0f, 2.0f, false, false, "", 0);
        params[3] = new Parameter("Damping", 1f, 20f, 24f, true, false, " kHz", 2);
        params[4] = new Parameter("Diff", 1f, 30f, 1.0f, false, false, "", 0);
        params[5] = new LevelParam();
        params[6] = new LoCutParam();
        params[7] = new HiCutParam();
        // Bass Multi passes 0.5 and 2 here, where ChamberReverb passes 0.25 and 4 for the same
        // name.
        params[8] = new Parameter("Bass Multi", 0.5f, 2f, 50.0f, true, false, "", 2);
        params[9] = new Parameter("Spread", 0f, 50f, 1.0f, false, false, "", 0);
        params[10] = new Parameter("Shape", 0f, 250f, 5.0f, false, false, "", 0);
        params[11] = new Parameter("Mod Speed", 0f, 100f, 5.0f, false, false, "", 0);
    }
}
