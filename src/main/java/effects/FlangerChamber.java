/*
 * Declares a combined rack effect whose twelve parameters run in two sections. Slots 0 to 5 are
 * the flanger controls and slots 6 to 10 are the chamber controls. Mix closes the list at 11.
 * Several slots reuse shared parameter types from presets2 instead of inline arguments.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.DelayParam;
import presets2.LoCutParam;

public class FlangerChamber extends RackEffect {
    public FlangerChamber() {
        super("Flanger + Chamber");
        this.sourceId = R.drawable.fx_23;
        params = new Parameter[12];

        params[0] = new Parameter("Speed", 0.05f, 4, 50, true, false, " Hz", 2);
        // Depth passes an extra argument of 5 to PercentParameter, while Mix at 11 uses the
        // one-argument form.
        params[1] = new PercentParameter("Depth", 5);
        params[2] = new Parameter("Delay", 0.5f, 20, 50, true, false, " ms", 1);
        params[3] = new Parameter("Phase", 0, 180, 5, false, false, "", 0);
        params[4] = new Parameter("Feed", -90, 90, 5, false, false, " %", 0);
        params[5] = new Parameter("Balance", -100, 100, 5, false, false, "", 0);

        // The chamber section begins here; pre delay and low cut come from the shared DelayParam
        // and LoCutParam types.
        params[6] = new DelayParam("Pre Delay");
        params[7] = new Parameter("Decay", 0.1f, 5f, 50f, true, false, " s", 2);
        params[8] = new Parameter("Size", 2, 100f, 2, false, false, "", 0);
        params[9] = new Parameter("Damping", 1f, 20f, 50f, true, false, " kHz", 1);
        params[10] = new LoCutParam();
        params[11] = new PercentParameter("Mix");
    }
}
