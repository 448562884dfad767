/*
 * Defines a single-channel exciter rack effect with seven parameter slots in the same order as one
 * channel of DualExciter, and leaves bypass state untouched.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class StereoExciter extends RackEffect {
    public StereoExciter() {
        super("Stereo Exciter");
        this.sourceId = R.drawable.fx_51;
        this.params = new Parameter[7];
        // Tune alone sets the first flag, with 50.0f as its third number.
        this.params[0] = new Parameter("Tune", 1.0f, 10.0f, 50.0f, true, false, " kHz", 2);
        this.params[1] = new PercentParameter("Peak");
        this.params[2] = new PercentParameter("Zero Fill");
        this.params[3] = new Parameter("Timbre", -50.0f, 50.0f, 2.0f, false, false, "", 0);
        this.params[4] = new PercentParameter("Harmonics");
        this.params[5] = new PercentParameter("Mix");
        this.params[6] = new Parameter("Solo", Labels.onOffLabels);
    }
}
