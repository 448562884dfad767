/*
 * Defines the Delay + Flanger rack effect with the fx_25 drawable and twelve parameters laid out
 * like Delay + Chorus. The differences are that Delay at index 8 has 20f where the chorus presets
 * have 50f, and index 10 holds a signed Feed instead of Wave.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class DelayFlangerPreset extends RackEffect {

	public DelayFlangerPreset() {
		super("Delay + Flanger");
		sourceId = R.drawable.fx_25;
		// Two entries carry the label Feed, a PercentParameter at index 3 and a signed Parameter
		// with a % suffix at index 10, so only their position tells them apart.
		params = new Parameter[] {	
				new Parameter("Time", 1f, 3000f, 1f, false, true, " ms", 0), 
				new Parameter("Pattn", Labels.notes),
				new Parameter("FeedHC", 1f, 20f, 50f, true, false, " kHz", 2),
				new PercentParameter("Feed"),
				new PercentParameter("XFeed"), 
				new Parameter("Bal", -100, 100, 5, false, false, "", 0), 
				new Parameter("Speed", 0.05f, 4f, 50f, true, false, " Hz", 2),
				new PercentParameter("Depth", 5),
				new Parameter("Delay", 0.5f, 20f, 50f, true, false, " ms", 1), 
				new Parameter("Phase", 0, 180, 5, false, false, "", 0),
				new Parameter("Feed", -90, 90, 5, false, false, " %", 0), 
				new PercentParameter("Mix")
		};
	}

}
