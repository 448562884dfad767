/*
 * Builds the M/S Fair Compressor entry with icon fx_42, refCount 2 and thirteen parameters. Slot 0
 * holds a single Active switch, followed by two six-slot groups: slots 1 to 6 prefixed "M:" and
 * slots 7 to 12 prefixed "S:".
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class MsFairCompressor extends RackEffect {
    public MsFairCompressor() {
        super("M/S Fair Compressor");

        sourceId = R.drawable.fx_42;

        refCount = 2;

        params = new Parameter[13];
        params[0] = new Parameter("Active", Labels.onOffLabels);
        params[1] = new Parameter("M: Input Gain", -20f, 0f, 0.5f, false, false, "", 1);
        params[2] = new Parameter("M: Threshold", 0f, 10f, 0.5f, false, false, "", 1);
        params[3] = new Parameter("M: Time", 1f, 6f, 1f, false, false, "", 0);
        params[4] = new PercentParameter("M: Bias", 2);
        params[5] = new Parameter("M: Output Gain", -18f, 6f, 0.5f, false, false, " dB", 1);
        params[6] = new Parameter("M: Balance", -100f, 100f, 5f, false, false, " %", 0);
        // Each S slot is built with the same arguments as the M slot six positions earlier, so
        // changing one side's settings means editing its twin as well if the two sides are to stay
        // alike.
        params[7] = new Parameter("S: Input Gain", -20f, 0f, 0.5f, false, false, "", 1);
        params[8] = new Parameter("S: Threshold", 0f, 10f, 0.5f, false, false, "", 1);
        params[9] = new Parameter("S: Time", 1f, 6f, 1f, false, false, "", 0);
        params[10] = new PercentParameter("S: Bias", 2);
        params[11] = new Parameter("S: Output Gain", -18f, 6f, 0.5f, false, false, " dB", 1);
        params[12] = new Parameter("S: Balance", -100f, 100f, 5f, false, false, " %", 0);
    }
}
