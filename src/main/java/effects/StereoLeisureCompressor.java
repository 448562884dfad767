/*
 * Defines a single-channel compressor rack effect with five parameter slots in the order of one
 * DualLeisureCompressor channel, without an isBypassed override.
 */
package effects;

import app.params.Parameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class StereoLeisureCompressor extends RackEffect {
    public StereoLeisureCompressor() {
        super("Stereo Leisure Compressor");
        this.sourceId = R.drawable.fx_44;
        this.params = new Parameter[5];
        this.params[0] = new Parameter("On", Labels.onOffLabels);
        this.params[1] = new Parameter("Gain", 0.0f, 100.0f, 2.0f, false, false, "", 0);
        this.params[2] = new Parameter("Peak", 0.0f, 100.0f, 2.0f, false, false, "", 0);
        // Mode's inline array puts Comp at position 0 and Limit at position 1.
        this.params[3] = new Parameter("Mode", new String[]{"Comp", "Limit"});
        this.params[4] = new Parameter("Output Gain", -18.0f, 6.0f, 0.5f, false, false, " dB", 1);
    }
}
