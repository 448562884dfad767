/*
 * Defines the Chorus + Chamber rack effect. The constructor sets its title, the fx_22 drawable and
 * a fixed list of twelve parameters: chorus controls first, then chamber controls, with Mix last.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.DelayParam;
import presets2.LoCutParam;

public class ChorusChamberPreset extends RackEffect {

	public ChorusChamberPreset() {
		super("Chorus + Chamber");
		sourceId = R.drawable.fx_22;
		// Entries 0 to 5 (Speed to Balance) form the chorus group and entries 6 to 10 (Pre Delay
		// to LoCut) the chamber group. Adding an entry shifts every later index.
		params = new Parameter[] {	
				new Parameter("Speed", 0.05f, 4f, 50f, true, false, " Hz", 2),
				new PercentParameter("Depth", 5),
				new Parameter("Delay", 0.5f, 50f, 50f, true, false, " ms", 1), 
				new Parameter("Phase", 0, 180, 5, false, false, "", 0),
				new PercentParameter("Wave", 5),
				new Parameter("Balance", -100, 100, 5, false, false, "", 0),
				new DelayParam("Pre Delay"),
				new Parameter("Decay", 0.1f, 5f, 50f, true, false, " s", 2),
				new Parameter("Size", 2f, 100f, 2f, false, false, "", 0),
				new Parameter("Damping", 1f, 20f, 50f, true, false, " kHz", 1),
				new LoCutParam(),
				new PercentParameter("Mix")
		};
	}

}
