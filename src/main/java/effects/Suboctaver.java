/*
 * Builds the Suboctaver entry with icon fx_20 and ten parameters, arranged as two identical
 * five-slot groups: A at slots 0 to 4 and B at slots 5 to 9.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class Suboctaver extends RackEffect {
    public Suboctaver() {
        super("Suboctaver");

        sourceId = R.drawable.fx_20;

        params = new Parameter[10];
        params[0] = new Parameter("A: Active", Labels.onOffLabels);
        params[1] = new Parameter("A: Range", Labels.levelLabels);
        params[2] = new PercentParameter("A: Direct", 2f);
        params[3] = new PercentParameter("A: Oct1", 2f);
        params[4] = new PercentParameter("A: Oct2", 2f);
        // Group B repeats group A's constructors exactly, so each B slot sits at its A slot plus
        // 5; for example, B: Oct1 at 8 mirrors A: Oct1 at 3.
        params[5] = new Parameter("B: Active", Labels.onOffLabels);
        params[6] = new Parameter("B: Range", Labels.levelLabels);
        params[7] = new PercentParameter("B: Direct", 2f);
        params[8] = new PercentParameter("B: Oct1", 2f);
        params[9] = new PercentParameter("B: Oct2", 2f);
    }
}
