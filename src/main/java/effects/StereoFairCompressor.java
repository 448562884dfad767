/*
 * Defines a single-channel compressor rack effect with seven parameter slots in the order of
 * DualFairCompressor's A channel, with no bypass override.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class StereoFairCompressor extends RackEffect {
    public StereoFairCompressor() {
        super("Stereo Fair Compressor");
        this.sourceId = R.drawable.fx_41;
        this.params = new Parameter[7];
        this.params[0] = new Parameter("On", Labels.onOffLabels);
        this.params[1] = new Parameter("Input Gain", -20.0f, 0.0f, 0.5f, false, false, "", 1);
        this.params[2] = new Parameter("Threshold", 0.0f, 10.0f, 0.5f, false, false, "", 1);
        this.params[3] = new Parameter("Time", 1.0f, 6.0f, 1.0f, false, false, "", 0);
        // Bias passes 2.0f to PercentParameter instead of using the one-argument form.
        this.params[4] = new PercentParameter("Bias", 2.0f);
        this.params[5] = new Parameter("Output Gain", -18.0f, 6.0f, 0.5f, false, false, " dB", 1);
        // Balance spans -100.0f to 100.0f with the percent text suffix and 0 as its last argument.
        this.params[6] = new Parameter("Balance", -100.0f, 100.0f, 5.0f, false, false, " %", 0);
    }
}
