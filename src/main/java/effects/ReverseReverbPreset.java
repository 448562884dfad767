/*
 * Defines the Reverse Reverb rack effect with the fx_9 drawable and nine parameters. It reuses the
 * shared DelayParam, LevelParam and LoCutParam entries.
 */
package effects;

import app.params.Parameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.DelayParam;
import presets2.LevelParam;
import presets2.LoCutParam;

public class ReverseReverbPreset extends RackEffect {
	
	public ReverseReverbPreset() {
		super("Reverse Reverb");
		sourceId = R.drawable.fx_9;
		// Decay carries an ms suffix here, where the chamber and room presets use s. HiSvFr and
		// HiSvGn close the list at indices 7 and 8.
		params = new Parameter[] {	
				new DelayParam("Pre Delay"), 
				new Parameter("Decay", 140, 1000, 17, false, false, " ms", 0), 
				new Parameter("Rise", 0, 50, 1, false, false, "", 0), 
				new Parameter("Diffuse", 1, 30, 1, false, false, "", 0),
				new Parameter("Spread", 0, 100, 2, false, false, "", 0),
				new LevelParam(),
				new LoCutParam(),
				new Parameter("HiSvFr", 200, 20000f, 50f, true, false, " Hz", 0),
				new Parameter("HiSvGn", -30, 0, 0.5f, false, false, " dB", 1)
		};
	}

}
