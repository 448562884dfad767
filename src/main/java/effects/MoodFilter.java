/*
 * Builds the Mood Filter entry. Its name and icon fx_17 go to RackEffect and fourteen parameters
 * fill the table; bypass and refCount are left as RackEffect sets them.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class MoodFilter extends RackEffect {
    public MoodFilter() {
        super("Mood Filter");

        sourceId = R.drawable.fx_17;

        params = new Parameter[14];
        params[0] = new Parameter("Speed", 0.05f, 20f, 50f, true, true, " Hz", 2);
        // Depth, Mix and Drive use PercentParameter with only a name, while Reso passes an extra
        // 5, the kind of value other effects pass as 2 or 5 in the same position.
        params[1] = new PercentParameter("Depth");
        params[2] = new PercentParameter("Reso", 5);
        params[3] = new Parameter("Base", 20f, 15000f, 50f, true, false, " Hz", 0);
        params[4] = new Parameter("Mode", new String[] {
                "LP", "HP", "BP", "NO"
        });
        params[5] = new PercentParameter("Mix");
        // Wave offers seven options and Mode four, each taken straight from its inline string
        // array.
        params[6] = new Parameter("Wave", new String[] {
                "TRI", "SIN", "SAW", "SAW-", "RMP", "SQU", "RND"
        });
        params[7] = new Parameter("Phase", 0f, 180f, 5.0f, false, false, "", 0);
        params[8] = new Parameter("Env Mod", -100f, 100f, 5.0f, false, false, " %", 0);
        params[9] = new Parameter("Attack", 10f, 250f, 50f, true, false, " ms", 0);
        params[10] = new Parameter("Release", 10f, 500f, 50f, true, false, " ms", 0);
        params[11] = new PercentParameter("Drive");
        params[12] = new Parameter("Poles", new String[] {
                "2", "4"
        });
        params[13] = new Parameter("Side Chain", Labels.onOffLabels);
    }
}
