/*
 * Defines the Dimension-Chorus rack effect with the fx_16 drawable and seven switch parameters
 * that all use Labels.onOffLabels.
 */
package effects;

import app.params.Parameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class DimensionChorusPreset extends RackEffect {

	public DimensionChorusPreset() {
		super("Dimension-Chorus");
		sourceId = R.drawable.fx_16;
		// Power, Stereo and Dry come first, then the switches labelled 1 to 4 at indices 3 to 6.
		params = new Parameter[] {
				new Parameter("Power", Labels.onOffLabels),
				new Parameter("Stereo", Labels.onOffLabels),
				new Parameter("Dry", Labels.onOffLabels),
				new Parameter("1", Labels.onOffLabels),
				new Parameter("2", Labels.onOffLabels),
				new Parameter("3", Labels.onOffLabels),
				new Parameter("4", Labels.onOffLabels),
		};
	}

}
