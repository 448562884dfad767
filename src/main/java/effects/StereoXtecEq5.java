/*
 * Builds the Stereo Xtec EQ5 entry with icon fx_35 and nine parameters. On/off switches sit at
 * both ends, and between them are three frequency choices, each followed by a boost or cut
 * control.
 */
package effects;

import app.params.Parameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class StereoXtecEq5 extends RackEffect {
    public StereoXtecEq5() {
        super("Stereo Xtec EQ5");

        sourceId = R.drawable.fx_35;

        params = new Parameter[9];
        params[0] = new Parameter("In", Labels.onOffLabels);
        params[1] = new Parameter("Gain", -12f, 12f, 0.5f, false, false, " dB", 1);
        // The Lo Freq array ends with a trailing comma, which Java ignores, so it still has five
        // entries; Mid Freq has eleven and Hi Freq five.
        params[2] = new Parameter("Lo Freq", new String[] {
                "200Hz", "300Hz", "500Hz", "700Hz", "1000Hz",
        });
        params[3] = new Parameter("Lo Boost", 0f, 10f, 0.1f, false, false, "", 1);
        params[4] = new Parameter("Mid Freq", new String[] {
                "200Hz", "300Hz", "500Hz", "700Hz", "1kHz", "1.5kHz", "2kHz", "3kHz", "4kHz", "5kHz", "7kHz"
        });
        params[5] = new Parameter("Mid Cut", 0f, 10f, 0.1f, false, false, "", 1);
        params[6] = new Parameter("Hi Freq", new String[] {
                "1.5k", "2k", "3k", "4k", "5k"
        });
        params[7] = new Parameter("Hi Boost", 0f, 10f, 0.1f, false, false, "", 1);
        params[8] = new Parameter("Transf", Labels.onOffLabels);
    }
}
