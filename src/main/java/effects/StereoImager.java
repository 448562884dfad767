/*
 * Defines a stereo imager rack effect with seven parameter slots and no bypass state.
 */
package effects;

import app.params.Parameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.LevelParam;

public class StereoImager extends RackEffect {
    public StereoImager() {
        super("Stereo Imager");
        this.sourceId = R.drawable.fx_52;
        this.params = new Parameter[7];
        // The balance entry and the two pan entries share the range -100.0f to 100.0f, with 2.0f
        // as the third number.
        this.params[0] = new Parameter("Balance", -100.0f, 100.0f, 2.0f, false, false, " %", 0);
        this.params[1] = new Parameter("M Pan", -100.0f, 100.0f, 2.0f, false, false, " %", 0);
        this.params[2] = new Parameter("St Pan", -100.0f, 100.0f, 2.0f, false, false, " %", 0);
        this.params[3] = new Parameter("Shv Gain", 0.0f, 12.0f, 0.5f, false, false, " dB", 1);
        // The two Shv entries after the gain set the first flag and use 50.0f as the third number.
        this.params[4] = new Parameter("Shv Freq", 100.0f, 1000.0f, 50.0f, true, false, " Hz", 0);
        this.params[5] = new Parameter("Shv Q", 1.0f, 10.0f, 50.0f, true, false, "", 2);
        this.params[6] = new LevelParam("Out Gain");
    }
}
