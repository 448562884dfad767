/*
 * Defines a rack effect as data: the constructor names it, sets its drawable and fills six
 * parameter slots, and isBypassed answers true in every case.
 */
package effects;

import app.params.Parameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class DualDeEsser extends RackEffect {
    public DualDeEsser() {
        super("Dual DeEsser");
        this.sourceId = R.drawable.fx_31;
        this.params = new Parameter[6];
        this.params[0] = new Parameter("A: Lo-Band Reduction", 0.0f, 50.0f, 0.5f, false, false, "", 1);
        this.params[1] = new Parameter("A: Hi-Band Reduction", 0.0f, 50.0f, 0.5f, false, false, "", 1);
        this.params[2] = new Parameter("B: Lo-Band Reduction", 0.0f, 50.0f, 0.5f, false, false, "", 1);
        this.params[3] = new Parameter("B: Hi-Band Reduction", 0.0f, 50.0f, 0.5f, false, false, "", 1);
        // Both on/off switches follow all four reductions, so A's switch is index 4 and B's is
        // index 5, not next to their own bands.
        this.params[4] = new Parameter("A: Male", Labels.onOffLabels);
        this.params[5] = new Parameter("B: Male", Labels.onOffLabels);
    }

    @Override
    public boolean isBypassed() {
        return true;
    }
}
