/*
 * Defines a two-channel compressor rack effect with ten parameter slots, five per channel in the
 * same order, and an isBypassed fixed at true.
 */
package effects;

import app.params.Parameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class DualLeisureCompressor extends RackEffect {
    public DualLeisureCompressor() {
        super("Dual Leisure Compressor");
        this.sourceId = R.drawable.fx_45;
        this.params = new Parameter[10];
        this.params[0] = new Parameter("A: On", Labels.onOffLabels);
        this.params[1] = new Parameter("A: Gain", 0.0f, 100.0f, 2.0f, false, false, "", 0);
        this.params[2] = new Parameter("A: Peak", 0.0f, 100.0f, 2.0f, false, false, "", 0);
        // The mode choice is a two-item inline array, so Comp holds position 0 and Limit holds
        // position 1; the same array is rebuilt for B at index 8.
        this.params[3] = new Parameter("A: Mode", new String[]{"Comp", "Limit"});
        this.params[4] = new Parameter("A: Output Gain", -18.0f, 6.0f, 0.5f, false, false, " dB", 1);
        this.params[5] = new Parameter("B: On", Labels.onOffLabels);
        this.params[6] = new Parameter("B: Gain", 0.0f, 100.0f, 2.0f, false, false, "", 0);
        this.params[7] = new Parameter("B: Peak", 0.0f, 100.0f, 2.0f, false, false, "", 0);
        this.params[8] = new Parameter("B: Mode", new String[]{"Comp", "Limit"});
        this.params[9] = new Parameter("B: Output Gain", -18.0f, 6.0f, 0.5f, false, false, " dB", 1);
    }

    /**
     * Returns true without consulting any field.
     */
    @Override
    public boolean isBypassed() {
        return true;
    }
}
