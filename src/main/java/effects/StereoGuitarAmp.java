/*
 * Defines a single-channel guitar amp rack effect with nine parameter slots matching one channel
 * of DualGuitarAmp, without starting bypassed.
 */
package effects;

import app.model.NamedParam;
import app.params.Parameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class StereoGuitarAmp extends RackEffect {
    public StereoGuitarAmp() {
        super("Stereo Guitar Amp");
        this.sourceId = R.drawable.fx_56;
        this.params = new Parameter[9];
        // Eight name-only NamedParam entries come first, then the Cabinet on/off switch at index
        // 8.
        this.params[0] = new NamedParam("Preamp");
        this.params[1] = new NamedParam("Buzz");
        this.params[2] = new NamedParam("Punch");
        this.params[3] = new NamedParam("Crunch");
        this.params[4] = new NamedParam("Drive");
        this.params[5] = new NamedParam("Level");
        this.params[6] = new NamedParam("Low");
        this.params[7] = new NamedParam("High");
        this.params[8] = new Parameter("Cabinet", Labels.onOffLabels);
    }
}
