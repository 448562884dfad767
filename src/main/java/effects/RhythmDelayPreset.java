/*
 * Defines the Rhythm Delay rack effect with the fx_12 drawable and fifteen parameters: base time
 * and gain, feedback, the shared low and high cuts, a spread, three factor/gain pairs, then three
 * on/off switches.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.HiCutParam;
import presets2.Labels;
import presets2.LoCutParam;

public class RhythmDelayPreset extends RackEffect {

	public RhythmDelayPreset() {
		super("Rhythm Delay");
		sourceId = R.drawable.fx_12;

		// Factors A, B and C at indices 6, 8 and 10 choose from Labels.delayDivisions, and each is
		// directly followed by its own gain. X-Feed, Mono and Dry occupy indices 12 to 14.
		params = new Parameter[] {	
				new Parameter("Time Base", 1f, 3000f, 1f, false, true, " ms", 0), 
				new PercentParameter("Gain Base", 2),
				new PercentParameter("Feed", 2),
				new LoCutParam(),
				new HiCutParam(),
				new Parameter("Spread", 0, 6, 1, false, false, "", 0), 
				new Parameter("Factor A", Labels.delayDivisions),
				new PercentParameter("Gain A", 2),
				new Parameter("Factor B", Labels.delayDivisions),
				new PercentParameter("Gain B", 2),
				new Parameter("Factor C", Labels.delayDivisions),
				new PercentParameter("Gain C", 2),
				new Parameter("X-Feed", Labels.onOffLabels), 
				new Parameter("Mono", Labels.onOffLabels), 
				new Parameter("Dry", Labels.onOffLabels)
		};
	}
}
