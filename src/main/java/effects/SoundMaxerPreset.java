/*
 * Defines the Sound Maxer rack effect with the fx_54 drawable and two identical four-entry groups,
 * A at indices 0 to 3 and B at 4 to 7. Each group has an In switch, contour, process and gain.
 */
package effects;

import app.params.Parameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class SoundMaxerPreset extends RackEffect {

	public SoundMaxerPreset() {
		super("Sound Maxer");
		sourceId = R.drawable.fx_54;
		// The Lo Contour and Process entries pass a ninth argument, 0f, which the other entries
		// omit.
		params = new Parameter[] {	
				new Parameter("A: In", Labels.onOffLabels), 
				new Parameter("A: Lo Contour", 0f, 10f, 0.1f, false, false, "", 1, 0f),
				new Parameter("A: Process", 0f, 10f, 0.1f, false, false, "", 1, 0f),
				new Parameter("A: Gain", -12, 12, 0.5f, false, false, " dB", 1), 
				new Parameter("B: In", Labels.onOffLabels), 
				new Parameter("B: Lo Contour", 0f, 10f, 0.1f, false, false, "", 1, 0f),
				new Parameter("B: Process", 0f, 10f, 0.1f, false, false, "", 1, 0f),
				new Parameter("B: Gain", -12, 12, 0.5f, false, false, " dB", 1), 
		};
	}

}
