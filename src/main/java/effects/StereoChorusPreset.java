/*
 * Defines the Stereo Chorus rack effect with the fx_13 drawable and eleven parameters. Width and
 * delay have separate left and right entries, Mix sits at index 5, and low cut, high cut, phase,
 * wave and spread follow.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.HiCutParam;
import presets2.LoCutParam;

public class StereoChorusPreset extends RackEffect {

	public StereoChorusPreset() {
		super("Stereo Chorus");
		sourceId = R.drawable.fx_13;

		// Speed at index 0 is the only entry here that passes true as its sixth argument.
		params = new Parameter[] {	
				new Parameter("Speed", 0.05f, 5f, 50f, true, true, " Hz", 2), 
				new PercentParameter("Width L", 5),
				new PercentParameter("Width R", 5),
				new Parameter("Delay L", 0.5f, 50f, 50f, true, false, " ms", 1), 
				new Parameter("Delay R", 0.5f, 50f, 50f, true, false, " ms", 1), 
				new PercentParameter("Mix"),
				new LoCutParam(),
				new HiCutParam(),
				new Parameter("Phase", 0, 180, 5, false, false, "", 0),
				new PercentParameter("Wave", 5),
				new PercentParameter("Spread", 5)
		};
	}

}
