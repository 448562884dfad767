/*
 * Defines the Delay + Chorus rack effect with the fx_24 drawable and twelve parameters: a delay
 * group with time, note pattern, feedback, cross-feed and balance, followed by five chorus
 * controls and Mix.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;

public class DelayChorusPreset extends RackEffect {

	public DelayChorusPreset() {
		super("Delay + Chorus");
		sourceId = R.drawable.fx_24;
		// Labels are shortened here (Pattn, FeedHC, Feed, Bal). Pattn at index 1 takes its choices
		// from Labels.notes, and Mix sits last at index 11.
		params = new Parameter[] {	
				new Parameter("Time", 1f, 3000f, 1f, false, true, " ms", 0), 
				new Parameter("Pattn", Labels.notes),
				new Parameter("FeedHC", 1f, 20f, 50f, true, false, " Hz", 2),
				new PercentParameter("Feed"),
				new PercentParameter("XFeed"), 
				new Parameter("Bal", -100, 100, 5, false, false, "", 0), 
				new Parameter("Speed", 0.05f, 4f, 50f, true, false, " Hz", 2),
				new PercentParameter("Depth", 5),
				new Parameter("Delay", 0.5f, 50f, 50f, true, false, " ms", 1), 
				new Parameter("Phase", 0, 180, 5, false, false, "", 0),
				new PercentParameter("Wave", 5),
				new PercentParameter("Mix")
		};
	}
}
