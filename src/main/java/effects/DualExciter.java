/*
 * Defines a two-channel exciter rack effect: its constructor names it, sets its drawable, marks it
 * bypassed through the inherited field and fills fourteen parameter slots, seven per channel.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class DualExciter extends RackEffect {
    public DualExciter() {
        super("Dual Exciter");
        this.sourceId = R.drawable.fx_50;
        // Stores the bypassed state in the inherited field at construction, so a new instance
        // starts bypassed; nothing here resets it.
        this.bypassed = Boolean.TRUE;
        this.params = new Parameter[14];
        // Tune is the only entry per channel with its first flag set, and it pairs that with 50.0f
        // as the third number; B: Tune at index 7 is A's index plus 7.
        this.params[0] = new Parameter("A: Tune", 1.0f, 10.0f, 50.0f, true, false, " kHz", 2);
        this.params[1] = new PercentParameter("A: Peak");
        this.params[2] = new PercentParameter("A: Zero Fill");
        this.params[3] = new Parameter("A: Timbre", -50.0f, 50.0f, 2.0f, false, false, "", 0);
        this.params[4] = new PercentParameter("A: Harmonics");
        this.params[5] = new PercentParameter("A: Mix");
        this.params[6] = new Parameter("A: Solo", Labels.onOffLabels);
        this.params[7] = new Parameter("B: Tune", 1.0f, 10.0f, 50.0f, true, false, " kHz", 2);
        this.params[8] = new PercentParameter("B: Peak");
        this.params[9] = new PercentParameter("B: Zero Fill");
        this.params[10] = new Parameter("B: Timbre", -50.0f, 50.0f, 2.0f, false, false, "", 0);
        this.params[11] = new PercentParameter("B: Harmonics");
        this.params[12] = new PercentParameter("B: Mix");
        this.params[13] = new Parameter("B: Solo", Labels.onOffLabels);
    }
}
