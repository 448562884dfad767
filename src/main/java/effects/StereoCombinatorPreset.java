/*
 * Defines the Stereo Combinator rack effect. Its 29 parameters come from the static addParams,
 * which Dual Combinator also calls to place two copies in one array. The constructor sizes the
 * array to exactly 29 and fills it from offset 0.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class StereoCombinatorPreset extends RackEffect {

	public StereoCombinatorPreset() {
		super("Stereo Combinator");
		sourceId = R.drawable.fx_39;

		params = new Parameter[29];
		addParams(params, 0);
	}

	/** Fills the 29 combinator parameters into {@code params}, starting at {@code offset}. */
	public static void addParams(Parameter[] params, int offset) {
		// Each write advances this running index, so the order of the statements below fixes every
		// entry's position. The array needs a length of at least offset + 29, or the writes throw
		// ArrayIndexOutOfBoundsException; offset 29, for example, fills 29 to 57.
		int index = offset;

		params[index++] = new Parameter("Active", Labels.onOffLabels);
		params[index++] = new Parameter("Band Solo", 0, 5f, 1, false, false, "", 0);
		params[index++] = new PercentParameter("Mix"); 
		params[index++] = new Parameter("Attack", 0, 19, 1, false, false, "", 0);
		params[index++] = new Parameter("Release", 20f, 3000f, 50f, true, false, " ms", 0);
		params[index++] = new Parameter("Auto Rel.", Labels.onOffLabels);
		// Offsets 6 and 7 both carry the label SBC, one numeric and one on/off.
		params[index++] = new Parameter("SBC", 1, 10, 1, false, false, "", 0);
		params[index++] = new Parameter("SBC", Labels.onOffLabels);
		params[index++] = new Parameter("X-Over", -50f, 50f, 1, false, false, "", 0);
		params[index++] = new Parameter("Filter", 0, 1f, 1, false, false, "", 0);

		params[index++] = new Parameter("Ratio", new String[]{"1.1", "1.2", "1.3", "1.5", "1.7", "2", "2.5", "3", "3.5", "4", "5", "7", "10", "Lim"});
		params[index++] = new Parameter("Thr", -40f, 0f, 0.5f, false, false, " dB", 1);
		params[index++] = new Parameter("Gain", -10f, 10f, 0.5f, false, false, " dB", 1);
		// Five passes of threshold, gain and bypass fill offsets 13 to 27, three entries per pass.
		for (int i = 0; i < 5; ++i) {
			params[index++] = new Parameter("Thr ", -10f, 10f, 0.5f, false, false, " dB", 1);
			params[index++] = new Parameter("Gain", -10f, 10f, 0.5f, false, false, " dB", 1);
			params[index++] = new Parameter("Bypass", Labels.onOffLabels);
		}
		// Three-way meter mode read by the combinator screens: gain reduction, level, spectral balance.
		params[index++] = new Parameter("Meter Mode", new String[]{"GR", "LEVEL", "SBC"});
	}

}
