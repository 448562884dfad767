/*
 * Builds the 3-Tap Delay entry with icon fx_11 and fifteen parameters. The base time, gain, pan
 * and feedback controls with their filters come first, then two tap groups, then three on/off
 * switches.
 */
package effects;

import app.params.MillisParameter;
import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.HiCutParam;
import presets2.LoCutParam;
import presets2.Labels;

public class TripleTapDelay extends RackEffect {
    public TripleTapDelay() {
        super("3-Tap Delay");

        sourceId = R.drawable.fx_11;

        params = new Parameter[15];
        params[0] = new Parameter("Time Base", 1f, 3000f, 12, false, true, " ms", 0);
        params[1] = new PercentParameter("Gain Base");
        params[2] = new PercentParameter("Pan Base");
        params[3] = new PercentParameter("Feed");
        params[4] = new LoCutParam();
        params[5] = new HiCutParam();
        // Taps A and B are each made of a factor from Labels.delayDivisions, a percent gain and a
        // MillisParameter pan, at slots 6 to 8 and 9 to 11 respectively.
        params[6] = new Parameter("Factor A", Labels.delayDivisions);
        params[7] = new PercentParameter("Gain A");
        params[8] = new MillisParameter("Pan A");
        params[9] = new Parameter("Factor B", Labels.delayDivisions);
        params[10] = new PercentParameter("Gain B");
        params[11] = new MillisParameter("Pan B");
        // Slots 12 to 14 all share Labels.onOffLabels for their options.
        params[12] = new Parameter("X-Feed", Labels.onOffLabels);
        params[13] = new Parameter("Mono", Labels.onOffLabels);
        params[14] = new Parameter("Dry", Labels.onOffLabels);
    }
}
