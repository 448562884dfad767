/*
 * Defines a two-channel enhancer rack effect with sixteen parameter slots, eight per channel in
 * the same order, plus an isBypassed that answers true unconditionally.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class DualEnhancer extends RackEffect {
    public DualEnhancer() {
        super("Dual Enhancer");
        this.sourceId = R.drawable.fx_48;
        this.params = new Parameter[16];
        // Channel A fills indexes 0 to 7, and channel B repeats that layout at 8 to 15, so any B
        // index equals its A index plus 8; for example, B: Solo is 7 + 8 = 15.
        this.params[0] = new Parameter("A: Out Gain", -12.0f, 12.0f, 0.5f, false, false, " dB", 1);
        this.params[1] = new PercentParameter("A: Bass Gain");
        this.params[2] = new Parameter("A: Bass Freq", 1.0f, 50.0f, 1.0f, false, false, "", 0);
        this.params[3] = new PercentParameter("A: Mid Gain");
        this.params[4] = new Parameter("A: Mid Q", 1.0f, 50.0f, 1.0f, false, false, "", 0);
        this.params[5] = new PercentParameter("A: Hi Gain");
        this.params[6] = new Parameter("A: Hi Freq", 1.0f, 50.0f, 1.0f, false, false, "", 0);
        this.params[7] = new Parameter("A: Solo", Labels.onOffLabels);
        this.params[8] = new Parameter("B: Out Gain", -12.0f, 12.0f, 0.5f, false, false, " dB", 1);
        this.params[9] = new PercentParameter("B: Bass Gain");
        this.params[10] = new Parameter("B: Bass Freq", 1.0f, 50.0f, 1.0f, false, false, "", 0);
        this.params[11] = new PercentParameter("B: Mid Gain");
        this.params[12] = new Parameter("B: Mid Q", 1.0f, 50.0f, 1.0f, false, false, "", 0);
        this.params[13] = new PercentParameter("B: Hi Gain");
        this.params[14] = new Parameter("B: Hi Freq", 1.0f, 50.0f, 1.0f, false, false, "", 0);
        this.params[15] = new Parameter("B: Solo", Labels.onOffLabels);
    }

    /**
     * Returns the literal true without reading the instance, so callers see this effect as
     * bypassed whatever the inherited state holds.
     */
    @Override
    public boolean isBypassed() {
        return true;
    }
}
