/*
 * Defines a stereo flanger rack effect with twelve parameter slots that mix base, percent and
 * filter parameter types, and sets no bypass state.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.HiCutParam;
import presets2.LoCutParam;

public class StereoFlanger extends RackEffect {
    public StereoFlanger() {
        super("Stereo Flanger");
        this.sourceId = R.drawable.fx_14;
        this.params = new Parameter[12];
        // Speed is the only entry here with both flags set, and it passes 2 as its last argument.
        this.params[0] = new Parameter("Speed", 0.05f, 5.0f, 50.0f, true, true, " Hz", 2);
        this.params[1] = new PercentParameter("Depth L", 5.0f);
        this.params[2] = new PercentParameter("Depth R", 5.0f);
        this.params[3] = new Parameter("Delay L", 0.5f, 20.0f, 50.0f, true, false, " ms", 2);
        this.params[4] = new Parameter("Delay R", 0.5f, 20.0f, 50.0f, true, false, " ms", 2);
        this.params[5] = new PercentParameter("Mix");
        this.params[6] = new LoCutParam();
        this.params[7] = new HiCutParam();
        this.params[8] = new Parameter("Phase", 0.0f, 180.0f, 5.0f, false, false, "", 0);
        // The named Feed filters at 9 and 10 follow the unnamed ones at 6 and 7, so the name
        // string passed to the constructor is all that tells each pair apart.
        this.params[9] = new LoCutParam("Feed LoCut");
        this.params[10] = new HiCutParam("Feed HiCut");
        this.params[11] = new Parameter("Feed", -90.0f, 90.0f, 5.0f, false, false, " %", 0);
    }
}
