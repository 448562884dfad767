/*
 * Defines the Dual Combinator rack effect as two copies of the Stereo Combinator parameters in one
 * 58-entry array.
 */
package effects;

import app.params.Parameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;

public class DualCombinatorPreset extends RackEffect {

	public DualCombinatorPreset() {
		super("Dual Combinator");
		sourceId = R.drawable.fx_40;

		params = new Parameter[58];
		StereoCombinatorPreset.addParams(params, 0);
		// The second copy fills indices 29 to 57.
		StereoCombinatorPreset.addParams(params, 29);
	}

	@Override
	public boolean isBypassed() {
		return true;
	}
}
