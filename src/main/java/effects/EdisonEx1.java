/*
 * Declares a single rack effect with eight parameters: three switches, four controls sharing one
 * set of numeric arguments, and an output gain. It does not override isBypassed, so bypass
 * reporting comes from RackEffect.
 */
package effects;

import app.params.Parameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class EdisonEx1 extends RackEffect {

    public EdisonEx1() {
        super("Edison EX1");
        this.sourceId = R.drawable.fx_53;
        params = new Parameter[8];

        params[0] = new Parameter("On", Labels.onOffLabels);
        params[1] = new Parameter("M/S Input", Labels.onOffLabels);
        params[2] = new Parameter("M/S Output", Labels.onOffLabels);
        // Slots 3 to 6 are built with identical arguments and differ only in their labels.
        params[3] = new Parameter("St Spread", -50, 50, 2, false, false, "", 0);
        params[4] = new Parameter("LMF Spread", -50, 50, 2, false, false, "", 0);
        params[5] = new Parameter("Balance", -50, 50, 2, false, false, "", 0);
        params[6] = new Parameter("Center Dist", -50, 50, 2, false, false, "", 0);
        params[7] = new Parameter("Output Gain", -12, 12, 0.5f, false, false, " dB", 1);
    }
}
