/*
 * Declares a two-channel rack equaliser. Its parameter list holds two identical eleven-slot banks,
 * A then B, each holding switches, numeric controls and fixed choice lists. It reports itself
 * bypassed whatever those parameters hold.
 */
package effects;

import app.params.Parameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class DualXtecEq1 extends RackEffect {

    public DualXtecEq1() {
        super("Dual Xtec EQ1");
        this.sourceId = R.drawable.fx_34;
        // Twenty-two slots are two banks of eleven, with A filling 0 to 10, so adding a control to
        // one bank means growing the array and shifting every B index.
        params = new Parameter[22];

        params[0] = new Parameter("A: In", Labels.onOffLabels);
        params[1] = new Parameter("A: Gain", -12, 12, 0.5f, false, false, " dB", 1);
        params[2] = new Parameter("A: Lo Boost", 0, 10, 0.1f, false, false, "", 1);
        params[3] = new Parameter("A: Lo Freq", new String[]{"20", "30", "60", "100"});
        params[4] = new Parameter("A: Lo Att", 0, 10, 0.1f, false, false, "", 1);
        params[5] = new Parameter("A: Bandwidth", 0, 10, 0.1f, false, false, "", 1);
        params[6] = new Parameter("A: Hi Boost", 0, 10, 0.1f, false, false, "", 1);
        params[7] = new Parameter("A: Hi Freq", new String[]{"3k", "4k", "5k", "8k", "10k", "12k", "16k"});
        params[8] = new Parameter("A: Hi Att", 0, 10, 0.1f, false, false, "", 1);
        params[9] = new Parameter("A: Att Sel", new String[]{"5k", "10k", "20k"});
        params[10] = new Parameter("A: Transf", Labels.onOffLabels);

        // Bank B repeats bank A entry for entry at an offset of 11; for example A: Hi Freq at 7
        // pairs with B: Hi Freq at 18, and the choice lists must stay identical between the banks.
        params[11] = new Parameter("B: In", Labels.onOffLabels);
        params[12] = new Parameter("B: Gain", -12, 12, 0.5f, false, false, " dB", 1);
        params[13] = new Parameter("B: Lo Boost", 0, 10, 0.1f, false, false, "", 1);
        params[14] = new Parameter("B: Lo Freq", new String[]{"20", "30", "60", "100"});
        params[15] = new Parameter("B: Lo Att", 0, 10, 0.1f, false, false, "", 1);
        params[16] = new Parameter("B: Bandwidth", 0, 10, 0.1f, false, false, "", 1);
        params[17] = new Parameter("B: Hi Boost", 0, 10, 0.1f, false, false, "", 1);
        params[18] = new Parameter("B: Hi Freq", new String[]{"3k", "4k", "5k", "8k", "10k", "12k", "16k"});
        params[19] = new Parameter("B: Hi Att", 0, 10, 0.1f, false, false, "", 1);
        params[20] = new Parameter("B: Att Sel", new String[]{"5k", "10k", "20k"});
        params[21] = new Parameter("B: Transf", Labels.onOffLabels);
    }

    /**
     * Returns true without reading any parameter, so the In switches at 0 and 11 play no part in
     * this result.
     */
    @Override
    public boolean isBypassed() {
        return true;
    }
}
