/*
 * Defines a two-channel compressor rack effect with fourteen parameter slots, seven per channel,
 * and an isBypassed that always returns true.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class DualFairCompressor extends RackEffect {
    public DualFairCompressor() {
        super("Dual Fair Compressor");
        this.sourceId = R.drawable.fx_43;
        this.params = new Parameter[14];
        // Neither on/off switch carries a channel prefix, so index 0 and index 7 share the name
        // On, and only their position tells A from B.
        this.params[0] = new Parameter("On", Labels.onOffLabels);
        this.params[1] = new Parameter("A: Input Gain", -20.0f, 0.0f, 0.5f, false, false, "", 1);
        this.params[2] = new Parameter("A: Threshold", 0.0f, 10.0f, 0.5f, false, false, "", 1);
        this.params[3] = new Parameter("A: Time", 1.0f, 6.0f, 1.0f, false, false, "", 0);
        // Bias passes 2.0f as an extra argument to PercentParameter, as B: Bias does at index 11,
        // while most percent entries in these effects use the one-argument form.
        this.params[4] = new PercentParameter("A: Bias", 2.0f);
        this.params[5] = new Parameter("A: Output Gain", -18.0f, 6.0f, 0.5f, false, false, " dB", 1);
        this.params[6] = new Parameter("A: Balance", -100.0f, 100.0f, 5.0f, false, false, " %", 0);
        this.params[7] = new Parameter("On", Labels.onOffLabels);
        this.params[8] = new Parameter("B: Input Gain", -20.0f, 0.0f, 0.5f, false, false, "", 1);
        this.params[9] = new Parameter("B: Threshold", 0.0f, 10.0f, 0.5f, false, false, "", 1);
        this.params[10] = new Parameter("B: Time", 1.0f, 6.0f, 1.0f, false, false, "", 0);
        this.params[11] = new PercentParameter("B: Bias", 2.0f);
        this.params[12] = new Parameter("B: Output Gain", -18.0f, 6.0f, 0.5f, false, false, " dB", 1);
        this.params[13] = new Parameter("B: Balance", -100.0f, 100.0f, 5.0f, false, false, " %", 0);
    }

    /**
     * Ignores instance state and returns true.
     */
    @Override
    public boolean isBypassed() {
        return true;
    }
}
