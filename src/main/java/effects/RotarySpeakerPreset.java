/*
 * Defines the Rotary Speaker rack effect with the fx_18 drawable and eight parameters: two speeds,
 * acceleration, distance, balance and mix, then a Stop switch and a speed selector.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class RotarySpeakerPreset extends RackEffect {

	public RotarySpeakerPreset() {
		super("Rotary Speaker");
		sourceId = R.drawable.fx_18;
		// Rot/S at index 7 uses its own two labels, Slow then Fast, instead of a shared list.
		params = new Parameter[] {
				new Parameter("Lo Speed", 0.1f, 4, 50, true, true, " Hz", 2), 
				new Parameter("Hi Speed", 2, 10, 50, true, false, " Hz", 2),
				new PercentParameter("Accel"),
				new PercentParameter("Distance"),
				new Parameter("Balance", -100, 100, 5, false, false, " %", 0),
				new PercentParameter("Mix"),
				new Parameter("Stop", Labels.onOffLabels),
				new Parameter("Rot/S", new String[] { "Slow", "Fast" })
		};
	}

}
