/*
 * Declares a twelve-slot phaser rack effect. Slots 0 to 7 cover modulation, resonance, stage count
 * and mix. Slots 8 to 11 hold an envelope modulation amount followed by its attack, hold and
 * release times.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;

public class StereoPhaser extends RackEffect {
    public StereoPhaser() {
        super("Stereo Phaser");
        this.sourceId = R.drawable.fx_15;
        params = new Parameter[12];

        // Speed is the only control in this list built with both boolean arguments set to true.
        params[0] = new Parameter("Speed", 0.05f, 5f, 50f, true, true, " Hz", 2);
        params[1] = new PercentParameter("Depth");
        params[2] = new PercentParameter("Reso");
        params[3] = new Parameter("Base", 0, 50, 2, false, false, "", 0);
        params[4] = new Parameter("Stages", 2, 12, 1, false, false, "", 0);
        params[5] = new PercentParameter("Mix");
        params[6] = new Parameter("Wave", -50, 50, 5, false, false, "", 0);
        params[7] = new Parameter("Phase", 0, 180, 5, false, false, "", 0);
        // Env Mod starts the envelope group, and the three time controls after it share identical
        // arguments apart from their end values.
        params[8] = new Parameter("Env Mod", -100, 100, 5, false, false, " %", 0);
        params[9] = new Parameter("Attack", 10, 1000f, 50f, true, false, " ms", 0);
        params[10] = new Parameter("Hold", 1, 2000f, 50f, true, false, " ms", 0);
        params[11] = new Parameter("Release", 10, 1000f, 50f, true, false, " ms", 0);
    }
}
