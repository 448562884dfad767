/*
 * Defines a single-unit de-esser rack effect with six parameter slots, with no bypass setting and
 * no override.
 */
package effects;

import app.params.Parameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class StereoDeEsser extends RackEffect {
    public StereoDeEsser() {
        super("Stereo DeEsser");
        this.sourceId = R.drawable.fx_32;
        this.params = new Parameter[6];
        this.params[0] = new Parameter("A: Lo-Band Reduction", 0.0f, 50.0f, 0.5f, false, false, "", 1);
        this.params[1] = new Parameter("A: Hi-Band Reduction", 0.0f, 50.0f, 0.5f, false, false, "", 1);
        this.params[2] = new Parameter("B: Lo-Band Reduction", 0.0f, 50.0f, 0.5f, false, false, "", 1);
        this.params[3] = new Parameter("B: Hi-Band Reduction", 0.0f, 50.0f, 0.5f, false, false, "", 1);
        // Only A has an on/off switch, at index 4; index 5 holds a two-item mode array with Stereo
        // at position 0 and M/S at position 1.
        this.params[4] = new Parameter("A: Male", Labels.onOffLabels);
        this.params[5] = new Parameter("Mode", new String[]{"Stereo", "M/S"});
    }
}
