/*
 * Defines a stereo delay rack effect with twelve parameter slots built from five parameter types,
 * and sets no bypass state.
 */
package effects;

import app.params.MillisParameter;
import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.HiCutParam;
import presets2.Labels;
import presets2.LoCutParam;

public class StereoDelay extends RackEffect {
    public StereoDelay() {
        super("Stereo Delay");
        this.sourceId = R.drawable.fx_10;
        this.params = new Parameter[12];
        this.params[0] = new PercentParameter("Mix");
        // Time is the only entry in this effect with the second flag set.
        this.params[1] = new Parameter("Time", 1.0f, 3000.0f, 1.0f, false, true, " ms", 0);
        this.params[2] = new Parameter("Mode", new String[]{"Stereo", "Cross", "Mono"});
        this.params[3] = new Parameter("Factor L", Labels.delayDivisions);
        this.params[4] = new Parameter("Factor R", Labels.delayDivisions);
        this.params[5] = new MillisParameter("Offset L/R");
        // Filter entries come in two kinds: the no-argument LoCutParam and HiCutParam at 6 and 7,
        // and named Feed copies at 8 and 11, with Feed L and Feed R between them.
        this.params[6] = new LoCutParam();
        this.params[7] = new HiCutParam();
        this.params[8] = new LoCutParam("Feed LoCut");
        this.params[9] = new PercentParameter("Feed L");
        this.params[10] = new PercentParameter("Feed R");
        this.params[11] = new HiCutParam("Feed HiCut");
    }
}
