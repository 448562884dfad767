/*
 * Builds the Tremolo / Panner entry with icon fx_19 and nine parameters, one of which is a
 * LinkedParameter wired to a label formatter.
 */
package effects;

import app.label.ShapeLabelFormatter;
import app.params.LinkedParameter;
import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;

public class TremoloPanner extends RackEffect {
    public TremoloPanner() {
        super("Tremolo / Panner");

        sourceId = R.drawable.fx_19;

        params = new Parameter[9];
        params[0] = new Parameter("Speed", 0.05f, 5f, 50f, true, true, " Hz", 2);
        params[1] = new Parameter("Phase", 0f, 180f, 5f, false, false, "", 0);
        LinkedParameter lp;
        // The chained assignment stores the LinkedParameter in the table and also keeps a typed
        // reference to it. That reference lets its target be set to a ShapeLabelFormatter built
        // from the same parameter, so the formatter receives the parameter and becomes its target.
        params[2] = lp = new LinkedParameter("Wave", -50, 50f, 5f, false, false, "", 0);
        lp.target = new ShapeLabelFormatter(lp);
        params[3] = new PercentParameter("Depth", 5f);
        params[4] = new PercentParameter("Env Speed", 5f);
        params[5] = new PercentParameter("Env Depth", 5f);
        params[6] = new Parameter("Attack", 10f, 1000f, 50f, true, false, " ms", 0);
        params[7] = new Parameter("Hold", 1f, 2000f, 50f, true, false, " ms", 0);
        params[8] = new Parameter("Release", 10f, 1000f, 50f, true, false, " ms", 0);
    }
}
