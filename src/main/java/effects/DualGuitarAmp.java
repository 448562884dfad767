/*
 * Defines a two-channel guitar amp rack effect that starts bypassed and fills eighteen parameter
 * slots, nine per channel.
 */
package effects;

import app.model.NamedParam;
import app.params.Parameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class DualGuitarAmp extends RackEffect {
    public DualGuitarAmp() {
        super("Dual Guitar Amp");
        this.sourceId = R.drawable.fx_55;
        // Marks the new instance bypassed through the inherited field with the boxed TRUE
        // constant.
        this.bypassed = Boolean.TRUE;
        this.params = new Parameter[18];
        // Each channel has eight entries built from NamedParam with only a name, then one on/off
        // Cabinet switch; B mirrors A at an offset of 9, so B: High is 7 + 9 = 16.
        this.params[0] = new NamedParam("A: Preamp");
        this.params[1] = new NamedParam("A: Buzz");
        this.params[2] = new NamedParam("A: Punch");
        this.params[3] = new NamedParam("A: Crunch");
        this.params[4] = new NamedParam("A: Drive");
        this.params[5] = new NamedParam("A: Level");
        this.params[6] = new NamedParam("A: Low");
        this.params[7] = new NamedParam("A: High");
        this.params[8] = new Parameter("A: Cabinet", Labels.onOffLabels);
        this.params[9] = new NamedParam("B: Preamp");
        this.params[10] = new NamedParam("B: Buzz");
        this.params[11] = new NamedParam("B: Punch");
        this.params[12] = new NamedParam("B: Crunch");
        this.params[13] = new NamedParam("B: Drive");
        this.params[14] = new NamedParam("B: Level");
        this.params[15] = new NamedParam("B: Low");
        this.params[16] = new NamedParam("B: High");
        this.params[17] = new Parameter("B: Cabinet", Labels.onOffLabels);
    }
}
