/*
 * Defines the Room Reverb rack effect with the fx_3 drawable. Like Rich Plate Reverb, the
 * constructor sets bypassed to false and refCount to 3, then lists sixteen parameters: shared
 * pre-delay, level and cut entries plus room controls.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.DelayParam;
import presets2.HiCutParam;
import presets2.LevelParam;
import presets2.LoCutParam;

public class RoomReverbPreset extends RackEffect {

	public RoomReverbPreset() {
		super("Room Reverb");
		sourceId = R.drawable.fx_3;
		bypassed = false;
		refCount = 3;
		// Index 10 is Shape, the only entry that differs in label from the Rich Plate list.
		// Indices 12 to 15 hold left and right echo times followed by signed echo feedbacks of
		// -100 to 100 %.
		params = new Parameter[] {	
				new DelayParam("Pre Delay"), 
				new Parameter("Decay", 0.3f, 29f, 50f, true, false, " s", 2),
				new Parameter("Size", 4f, 76f, 1f, false, false, "", 0),
				new Parameter("Damping", 1f, 20f, 24f, true, false, " kHz", 2),
				new PercentParameter("Diffuse", 1), 
				new LevelParam(),
				new LoCutParam(),
				new HiCutParam(),
				new Parameter("Bass Multi", 0.25f, 4f, 50f, true, false, "", 2),
				new Parameter("Spread", 0, 50f, 1, false, false, "", 0),
				new Parameter("Shape", 0, 250f, 5, false, false, "", 0),
				new PercentParameter("Spin", 5), 
				new Parameter("Echo L", 0, 1200f, 5, false, false, " ms", 0), 
				new Parameter("Echo R", 0, 1200f, 5, false, false, " ms", 0), 
				new Parameter("EchoFeed L", -100f, 100f, 2, false, false, " %", 0), 
				new Parameter("EchoFeed R", -100f, 100f, 2, false, false, " %", 0)
		};
	}

}
