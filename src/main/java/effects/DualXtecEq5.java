/*
 * Declares a two-channel rack equaliser whose eighteen parameters form two matching nine-slot
 * banks, A then B. Each bank has a switch, a gain, three choice-list frequencies with a boost or
 * cut control each, and a Transf switch. It always reports itself bypassed.
 */
package effects;

import app.params.Parameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class DualXtecEq5 extends RackEffect {

    public DualXtecEq5() {
        super("Dual Xtec EQ5");
        this.sourceId = R.drawable.fx_36;

        // Eighteen slots are two banks of nine; bank B starts at 9, so any change to the bank
        // layout moves every B index.
        params = new Parameter[18];
        params[0] = new Parameter("A: In", Labels.onOffLabels);
        params[1] = new Parameter("A: Gain", -12, 12, 0.5f, false, false, " dB", 1);
        params[2] = new Parameter("A: Lo Freq", new String[]{"200Hz", "300Hz", "500Hz", "700Hz", "1000Hz"});
        params[3] = new Parameter("A: Lo Boost", 0, 10, 0.1f, false, false, "", 1);
        params[4] = new Parameter("A: Mid Freq", new String[]{"200Hz", "300Hz", "500Hz", "700Hz", "1kHz", "1.5kHz", "2kHz", "3kHz", "4kHz", "5kHz", "7kHz"});
        params[5] = new Parameter("A: Mid Cut", 0, 10, 0.1f, false, false, "", 1);
        params[6] = new Parameter("A: Hi Freq", new String[]{"1.5k", "2k", "3k", "4k", "5k"});
        params[7] = new Parameter("A: Hi Boost", 0, 10, 0.1f, false, false, "", 1);
        params[8] = new Parameter("A: Transf", Labels.onOffLabels);

        // Bank B mirrors bank A at an offset of 9; for example A: Mid Freq at 4, with its eleven
        // choices, pairs with B: Mid Freq at 13.
        params[9] = new Parameter("B: In", Labels.onOffLabels);
        params[10] = new Parameter("B: Gain", -12, 12, 0.5f, false, false, " dB", 1);
        params[11] = new Parameter("B: Lo Freq", new String[]{"200Hz", "300Hz", "500Hz", "700Hz", "1000Hz"});
        params[12] = new Parameter("B: Lo Boost", 0, 10, 0.1f, false, false, "", 1);
        params[13] = new Parameter("B: Mid Freq", new String[]{"200Hz", "300Hz", "500Hz", "700Hz", "1kHz", "1.5kHz", "2kHz", "3kHz", "4kHz", "5kHz", "7kHz"});
        params[14] = new Parameter("B: Mid Cut", 0, 10, 0.1f, false, false, "", 1);
        params[15] = new Parameter("B: Hi Freq", new String[]{"1.5k", "2k", "3k", "4k", "5k"});
        params[16] = new Parameter("B: Hi Boost", 0, 10, 0.1f, false, false, "", 1);
        params[17] = new Parameter("B: Transf", Labels.onOffLabels);
    }

    /**
     * Always true, whatever the In switches at 0 and 9 are set to.
     */
    @Override
    public boolean isBypassed() {
        return true;
    }
}
