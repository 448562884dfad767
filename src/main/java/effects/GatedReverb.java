/*
 * Declares a ten-parameter gated reverb rack effect. The slots follow the order given in the list
 * of names below. Level and low cut reuse the shared presets2 parameter types rather than inline
 * arguments.
 */
package effects;

import app.params.Parameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.DelayParam;
import presets2.LevelParam;
import presets2.LoCutParam;

public class GatedReverb extends RackEffect {
    public GatedReverb() {
        super("Gated Reverb");
        this.sourceId = R.drawable.fx_8;
        params = new Parameter[10];

        // pre delay
        // decay
        // attack
        // density
        // spread
        // gain
        // loFr
        // hiSvF
        // hiSvGn
        // diffuse

        params[0] = new DelayParam("Pre Delay");
        params[1] = new Parameter("Decay", 140, 1000, 17, false, false, " ms", 0);
        params[2] = new Parameter("Attack", 0, 30, 1, false, false, "", 0);
        params[3] = new Parameter("Density", 1, 50, 1, false, false, "", 0);
        params[4] = new Parameter("Spread", 0, 100, 2, false, false, "", 0);
        // Slot 5 is the entry the name list calls gain; here it is the shared LevelParam type with
        // no label argument.
        params[5] = new LevelParam();
        params[6] = new LoCutParam();
        // HiSvFr and HiSvGn occupy adjacent slots 7 and 8, matching the hiSvF and hiSvGn entries
        // in the name list.
        params[7] = new Parameter("HiSvFr", 200, 20000, 50f, true, false, " Hz", 0);
        params[8] = new Parameter("HiSvGn", -30, 0, 0.5f, false, false, " dB", 1);
        params[9] = new Parameter("Diffuse", 1, 30, 1, false, false, "", 0);
    }
}
