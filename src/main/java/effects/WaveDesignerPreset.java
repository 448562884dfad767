/*
 * Defines the Wave Designer rack effect with the fx_37 drawable and two matching groups, A at
 * indices 0 to 2 and B at 3 to 5. Each group holds a signed attack, a signed sustain and a gain in
 * dB.
 */
package effects;

import app.params.Parameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;

public class WaveDesignerPreset extends RackEffect {

	public WaveDesignerPreset() {
		super("Wave Designer");
		sourceId = R.drawable.fx_37;

		params = new Parameter[] {	
				new Parameter("Attack A", -100f, 100f, 2, false, false, " %", 0),
				new Parameter("Sustain A", -100f, 100f, 2, false, false, " %", 0),
				new Parameter("Gain A", -24f, 24f, 0.5f, false, false, " dB", 1),
				new Parameter("Attack B", -100f, 100f, 2, false, false, " %", 0),
				new Parameter("Sustain B", -100f, 100f, 2, false, false, " %", 0),
				new Parameter("Gain B", -24f, 24f, 0.5f, false, false, " dB", 1),
		};
	}

}
