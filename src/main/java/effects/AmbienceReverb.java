/*
 * Builds the Ambience reverb's rack entry. The constructor passes the display name up to
 * RackEffect, then sets icon fx_1, clears the bypass flag, sets refCount to 2 and fills a fixed
 * ten-slot parameter table.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.DelayParam;
import presets2.HiCutParam;
import presets2.LevelParam;
import presets2.LoCutParam;

public class AmbienceReverb extends RackEffect {
    public AmbienceReverb() {
        super("Ambience");

        sourceId = R.drawable.fx_1;

        bypassed = false;

        refCount = 2;

        // The array is sized to exactly the ten slots filled below, so no entry stays null;
        // growing it without filling the new slot would leave a null element.
        params = new Parameter[10];
        params[0] = new DelayParam("Pre Delay");
        params[1] = new Parameter("Decay", 0.2f, 7.3f, 50, true, false, " s", 2);
        params[2] = new Parameter("Size", 2f, 100f, 2, false, false, "", 0);
        params[3] = new Parameter("Damping", 1f, 20f, 24, true, false, " kHz", 2);
        params[4] = new Parameter("Difuse", 1f, 30f, 1, false, false, "", 0);
        params[5] = new LevelParam();
        params[6] = new LoCutParam();
        params[7] = new HiCutParam();
        params[8] = new PercentParameter("Modulate");
        params[9] = new PercentParameter("Tail Gain");
    }
}
