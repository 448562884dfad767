/*
 * Declares a limiter rack effect with eight parameters: gains, squeeze, knee, timing controls and
 * two switches. It keeps the RackEffect defaults for enabled and bypassed state.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class PrecisionLimiter extends RackEffect {

    public PrecisionLimiter() {
        super("Precision Limiter");
        this.sourceId = R.drawable.fx_38;
        params = new Parameter[8];

        // Input Gain is built on 0 and 18 while Output Gain at slot 1 mirrors it on -18 and 0.
        params[0] = new Parameter("Input Gain", 0, 18, 0.5f, false, false, " dB", 1);
        params[1] = new Parameter("Output Gain", -18, 0, 0.5f, false, false, " dB", 1);
        params[2] = new PercentParameter("Squeeze");
        params[3] = new Parameter("Knee", 0, 10, 1.0f, false, false, " dB", 0);
        params[4] = new Parameter("Attack", 0.05f, 1.0f, 50.0f, true, false, " ms", 2);
        params[5] = new Parameter("Release", 20f, 2000.0f, 50.0f, true, false, " ms", 0);
        // Slots 6 and 7 are on/off switches using the shared Labels.onOffLabels list.
        params[6] = new Parameter("Stereo Link", Labels.onOffLabels);
        params[7] = new Parameter("Auto Gain", Labels.onOffLabels);
    }
}
