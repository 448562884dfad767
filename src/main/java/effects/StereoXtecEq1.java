/*
 * Builds the Stereo Xtec EQ1 entry with icon fx_33 and eleven parameters that mix on/off switches,
 * continuous controls and fixed choice lists.
 */
package effects;

import app.params.Parameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class StereoXtecEq1 extends RackEffect {
    public StereoXtecEq1() {
        super("Stereo Xtec EQ1");

        sourceId = R.drawable.fx_33;

        params = new Parameter[11];
        // Slots 0 and 10 both take their options from Labels.onOffLabels.
        params[0] = new Parameter("In", Labels.onOffLabels);
        params[1] = new Parameter("Gain", -12f, 12f, 0.5f, false, false, " dB", 1);
        params[2] = new Parameter("Lo Boost", 0f, 10f, 0.1f, false, false, "", 1);
        // The choice lists are inline string arrays: Lo Freq has four entries, Hi Freq seven and
        // Att Sel three. The arrays hold label text, not numbers.
        params[3] = new Parameter("Lo Freq", new String[] {
                "20", "30", "60", "100"
        });
        params[4] = new Parameter("Lo Att", 0f, 10f, 0.1f, false, false, "", 1);
        params[5] = new Parameter("Hi Bandwidh", 0f, 10f, 0.1f, false, false, "", 1);
        params[6] = new Parameter("Hi Boost", 0f, 10f, 0.1f, false, false, "", 1);
        params[7] = new Parameter("Hi Freq", new String[] {
                "3k", "4k", "5k", "8k", "10k", "12k", "16k"
        });
        params[8] = new Parameter("Hi Att", 0f, 10f, 0.1f, false, false, "", 1);
        params[9] = new Parameter("Att Sel", new String[] {
                "5k", "10k", "20k"
        });
        params[10] = new Parameter("Transf", Labels.onOffLabels);
    }
}
