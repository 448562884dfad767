/*
 * Defines a two-channel compressor rack effect with twelve parameter slots, six per channel in the
 * same order, and an isBypassed that returns true.
 */
package effects;

import app.params.Parameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class DualUltimoCompressor extends RackEffect {
    public DualUltimoCompressor() {
        super("Dual Ultimo Compressor");
        this.sourceId = R.drawable.fx_47;
        this.params = new Parameter[12];
        this.params[0] = new Parameter("A: Active", Labels.onOffLabels);
        // Input and Output share the range -48.0f to 0.0f with the first flag off; B's copies sit
        // at indexes 7 and 8, which are A's plus 6.
        this.params[1] = new Parameter("A: Input", -48.0f, 0.0f, 1.0f, false, false, " dB", 0);
        this.params[2] = new Parameter("A: Output", -48.0f, 0.0f, 1.0f, false, false, " dB", 0);
        this.params[3] = new Parameter("A: Attack", 1.0f, 7.0f, 0.5f, false, false, "", 1);
        this.params[4] = new Parameter("A: Release", 1.0f, 7.0f, 0.5f, false, false, "", 1);
        // Ratio choices are strings in a fixed order, so position 0 is 4 and position 4 is All;
        // the B array at index 11 has the same order, so a given position names the same choice in
        // both.
        this.params[5] = new Parameter("A: Ratio", new String[]{"4", "8", "12", "20", "All"});
        this.params[6] = new Parameter("B: Active", Labels.onOffLabels);
        this.params[7] = new Parameter("B: Input", -48.0f, 0.0f, 1.0f, false, false, " dB", 0);
        this.params[8] = new Parameter("B: Output", -48.0f, 0.0f, 1.0f, false, false, " dB", 0);
        this.params[9] = new Parameter("B: Attack", 1.0f, 7.0f, 0.5f, false, false, "", 1);
        this.params[10] = new Parameter("B: Release", 1.0f, 7.0f, 0.5f, false, false, "", 1);
        this.params[11] = new Parameter("B: Ratio", new String[]{"4", "8", "12", "20", "All"});
    }

    /**
     * Among the A/B classes, DualExciter, DualGuitarAmp and DualTubeStage do not override isBypassed.
     */
    @Override
    public boolean isBypassed() {
        return true;
    }
}
