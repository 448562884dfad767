/*
 * Builds the Vintage Reverb entry with icon fx_6, refCount 2 and ten parameters, leaving bypass to
 * RackEffect.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;
import presets2.LevelParam;
import presets2.LoCutParam;

public class VintageReverb extends RackEffect {

    public VintageReverb() {
        super("Vintage Reverb");

        sourceId = R.drawable.fx_6;

        refCount = 2;

        params = new Parameter[10];
        // Predelay and Decay are plain Parameters. Decay passes 0.1 and false where the other
        // reverbs' Decay slots pass 50 and true.
        params[0] = new Parameter("Predelay", 0f, 120f, 2f, false, false, " ms", 0);
        params[1] = new Parameter("Decay", 0.4f, 4.5f, 0.1f, false, false, " s", 1);
        params[2] = new PercentParameter("Modulate");
        params[3] = new Parameter("Vintage", Labels.onOffLabels);
        params[4] = new Parameter("Front/Rear", new String[] {
                "Front", "Rear"
        });
        params[5] = new LevelParam();
        params[6] = new LoCutParam();
        // Slot 7 is a plain Hi Cut Parameter whose lower value is 10000, unlike the HiCutParam
        // that the Ambience, Chamber and Hall reverbs use in this position.
        params[7] = new Parameter("Hi Cut", 10000f, 20000f, 50f, true, false, " Hz", 0);
        params[8] = new Parameter("Lo Multi", 0.5f, 2f, 50f, true, false, "", 2);
        params[9] = new Parameter("Hi Multi", 0.25f, 1f, 50f, true, false, "", 2);
    }
}
