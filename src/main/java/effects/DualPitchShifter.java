/*
 * Defines a pitch shifter rack effect with twelve parameter slots: voice 1 at indexes 0 to 4, Mix
 * at 5, voice 2 at 6 to 10 and Hi Cut at 11; it sets no bypass state.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;

public class DualPitchShifter extends RackEffect {
    public DualPitchShifter() {
        super("Dual Pitch Shifter");
        this.sourceId = R.drawable.fx_59;
        this.params = new Parameter[12];
        // Voice entries use a number suffix instead of an A/B prefix, and each voice 2 index is
        // the matching voice 1 index plus 6; for example, Pan 1 is at 4 and Pan 2 is at 10.
        this.params[0] = new Parameter("Semi 1", -12.0f, 12.0f, 1.0f, false, false, "", 0);
        this.params[1] = new Parameter("Cent 1", -50.0f, 50.0f, 1.0f, false, false, "", 0);
        this.params[2] = new Parameter("Delay 1", 1.0f, 500.0f, 50.0f, true, false, " ms", 1);
        this.params[3] = new PercentParameter("Gain 1");
        this.params[4] = new Parameter("Pan 1", -100.0f, 100.0f, 5.0f, false, false, " %", 0);
        this.params[5] = new PercentParameter("Mix");
        this.params[6] = new Parameter("Semi 2", -12.0f, 12.0f, 1.0f, false, false, "", 0);
        this.params[7] = new Parameter("Cent 2", -50.0f, 50.0f, 1.0f, false, false, "", 0);
        this.params[8] = new Parameter("Delay 2", 1.0f, 500.0f, 50.0f, true, false, " ms", 1);
        this.params[9] = new PercentParameter("Gain 2");
        this.params[10] = new Parameter("Pan 2", -100.0f, 100.0f, 5.0f, false, false, " %", 0);
        this.params[11] = new Parameter("Hi Cut", 2.0f, 20.0f, 50.0f, true, false, " kHz", 1);
    }
}
