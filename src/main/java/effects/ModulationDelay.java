/*
 * Builds the Modulation Delay entry with thirteen parameter slots. It sets only the name, icon
 * fx_26 and the table, so bypass and refCount keep whatever RackEffect supplies.
 */
package effects;

import app.params.MillisParameter;
import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.HiCutParam;
import presets2.LoCutParam;

public class ModulationDelay extends RackEffect {
    public ModulationDelay() {
        super("Modulation Delay");

        sourceId = R.drawable.fx_26;

        params = new Parameter[13];
        params[0] = new Parameter("Time", 1f, 3000f, 1f, false, true, " ms", 0);
        // Slots 1, 7 and 8 all carry the name "Mode" and differ only in their option lists.
        // Anything that tells them apart must go by slot position, not by name.
        params[1] = new Parameter("Mode", new String[] {
                "Dly", "1/2", "2/3", "3/2"
        });
        params[2] = new PercentParameter("Feed", 2f);
        params[3] = new LoCutParam();
        params[4] = new HiCutParam();
        params[5] = new PercentParameter("Depth", 5f);
        params[6] = new Parameter("Rate", 0.05f, 10f, 50f, true, false, " Hz", 2);
        params[7] = new Parameter("Mode", new String[] {
                "Parallel", "Serial"
        });
        params[8] = new Parameter("Mode", new String[] {
                "Ambience", "Club", "Hall"
        });
        params[9] = new Parameter("Decay", 1f, 10f, 0.5f, false, false, "", 1);
        params[10] = new Parameter("Hi Damp", 1f, 20f, 50f, true, false, " kHz", 2);
        params[11] = new MillisParameter("Balance", 5f);
        params[12] = new PercentParameter("Mix", 2f);
    }
}
