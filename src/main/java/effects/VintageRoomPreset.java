/*
 * Defines the Vintage Room rack effect with the fx_7 drawable and thirteen parameters. The shared
 * DelayParam serves for Rev Delay, ER Delay L and ER Delay R, alongside shared level, low cut and
 * high cut entries.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.DelayParam;
import presets2.HiCutParam;
import presets2.LevelParam;
import presets2.Labels;
import presets2.LoCutParam;

public class VintageRoomPreset extends RackEffect {

	public VintageRoomPreset() {
		super("Vintage Room");
		sourceId = R.drawable.fx_7;
		// The ER Delay L and ER Delay R entries sit at indices 10 and 11. Freeze, last at index
		// 12, is the only on/off entry.
		params = new Parameter[] {	
				new DelayParam("Rev Delay"), 
				new Parameter("Decay", 0.1f, 20f, 50f, true, false, " s", 2), 
				new Parameter("Room Size", 2f, 100f, 2f, false, false, "", 0),
				new Parameter("Density", 1f, 30f, 1f, false, false, "", 0), 
				new PercentParameter("ER Level"),
				new LevelParam(),
				new Parameter("Low", 0.1f, 10f, 50f, true, false, "", 2), 
				new Parameter("High", 0.1f, 10f, 50f, true, false, "", 2), 
				new LoCutParam(),
				new HiCutParam(), 
				new DelayParam("ER Delay L"), 
				new DelayParam("ER Delay R"), 
				new Parameter("Freeze", Labels.onOffLabels)
		};
	}

}
