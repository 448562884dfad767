/*
 * Defines a single-channel enhancer rack effect with nine parameter slots and no bypass setting.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class StereoEnhancer extends RackEffect {
    public StereoEnhancer() {
        super("Stereo Enhancer");
        this.sourceId = R.drawable.fx_49;
        this.params = new Parameter[9];
        this.params[0] = new Parameter("Out Gain", -12.0f, 12.0f, 0.5f, false, false, " dB", 1);
        // Spread at index 1 is the only entry with no counterpart in DualEnhancer, so each later
        // entry sits one place further along than its A version there; for example, Solo is at 8
        // here and at 7 there.
        this.params[1] = new PercentParameter("Spread");
        this.params[2] = new PercentParameter("Bass Gain");
        this.params[3] = new Parameter("Bass Freq", 1.0f, 50.0f, 1.0f, false, false, "", 0);
        this.params[4] = new PercentParameter("Mid Gain");
        this.params[5] = new Parameter("Mid Q", 1.0f, 50.0f, 1.0f, false, false, "", 0);
        this.params[6] = new PercentParameter("Hi Gain");
        this.params[7] = new Parameter("Hi Freq", 1.0f, 50.0f, 1.0f, false, false, "", 0);
        this.params[8] = new Parameter("Solo", Labels.onOffLabels);
    }
}
