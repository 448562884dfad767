package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.Labels;
import presets2.LoCutParam;

public class DelayChamberPreset extends RackEffect {

	public DelayChamberPreset() {
		super("Delay + Chamber");
		sourceId = R.drawable.fx_21;
		// Twelve entries. Pre Delay is an inline Parameter here, not the shared DelayParam that
		// the reverb presets use. Time at index 0 is followed by its Pattern from
		// Labels.notes.
		params = new Parameter[] {	
				new Parameter("Time", 1f, 3000f, 1f, false, true, " ms", 0), 
				new Parameter("Pattern", Labels.notes),
				new Parameter("Feed HC", 1f, 20f, 50f, true, false, " kHz", 2),
				new PercentParameter("Feedback"),
				new PercentParameter("XFeed"), 
				new Parameter("Balance", -100, 100, 5, false, false, "", 0), 
				new Parameter("Pre Delay", 0, 200f, 2, false, false, " ms", 0), 	
				new Parameter("Decay", 0.1f, 5f, 50f, true, false, " s", 2),
				new Parameter("Size", 2f, 100f, 2f, false, false, "", 0),
				new Parameter("Damping", 1f, 20f, 50f, true, false, " kHz", 1),
				new LoCutParam(),
				new PercentParameter("Mix")
		};
	}

}
