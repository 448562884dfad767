/*
 * Declares a six-slot compressor rack effect with an on/off switch, input and output levels,
 * attack and release, and a ratio chosen from a fixed list.
 */
package effects;

import app.params.Parameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class StereoUltimoCompressor extends RackEffect {
    public StereoUltimoCompressor() {
        super("Stereo Ultimo Compressor");
        this.sourceId = R.drawable.fx_46;

        params = new Parameter[6];
        params[0] = new Parameter("Active", Labels.onOffLabels);
        // Input and Output are built on identical arguments, -48 to 0.
        params[1] = new Parameter("Input", -48, 0, 1, false, false, " dB", 0);
        params[2] = new Parameter("Output", -48, 0, 1, false, false, " dB", 0);
        params[3] = new Parameter("Attack", 1, 7, 0.5f, false, false, "", 1);
        params[4] = new Parameter("Release", 1, 7, 0.5f, false, false, "", 1);
        // Ratio is a choice list of five labels whose last entry, All, is not a number, so the
        // control selects a label rather than a numeric ratio.
        params[5] = new Parameter("Ratio", new String[]{"4", "8", "12", "20", "All"});
    }
}
