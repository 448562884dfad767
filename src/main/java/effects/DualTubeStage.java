/*
 * Defines a two-channel tube stage rack effect that starts bypassed and fills twenty parameter
 * slots, ten per channel. The slots draw on three parameter types: PercentParameter, LevelParam
 * and the base Parameter.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.LevelParam;

public class DualTubeStage extends RackEffect {
    public DualTubeStage() {
        super("Dual Tube Stage");
        this.sourceId = R.drawable.fx_57;
        // Marks the new instance bypassed through the inherited field with the boxed TRUE
        // constant.
        this.bypassed = Boolean.TRUE;
        this.params = new Parameter[20];
        // Drive passes 5.0f to PercentParameter, while Even and Odd use the one-argument form; B:
        // Drive at index 10 repeats this.
        this.params[0] = new PercentParameter("A: Drive", 5.0f);
        this.params[1] = new PercentParameter("A: Even");
        this.params[2] = new PercentParameter("A: Odd");
        this.params[3] = new LevelParam("A: Gain");
        // Every frequency entry sets the first flag and uses 50.0f as its third number; channel B
        // repeats them at A's index plus 10, so A: Treble Freq at 9 becomes 19.
        this.params[4] = new Parameter("A: Lo Cut", 20.0f, 200.0f, 50.0f, true, false, " Hz", 0);
        this.params[5] = new Parameter("A: Hi Cut", 4.0f, 20.0f, 50.0f, true, false, " kHz", 1);
        this.params[6] = new LevelParam("A: Bass Gain");
        this.params[7] = new Parameter("A: Bass Freq", 50.0f, 400.0f, 50.0f, true, false, " Hz", 0);
        this.params[8] = new LevelParam("A: Treble Gain");
        this.params[9] = new Parameter("A: Treble Freq", 1.0f, 10.0f, 50.0f, true, false, " kHz", 1);
        this.params[10] = new PercentParameter("B: Drive", 5.0f);
        this.params[11] = new PercentParameter("B: Even");
        this.params[12] = new PercentParameter("B: Odd");
        this.params[13] = new LevelParam("B: Gain");
        this.params[14] = new Parameter("B: Lo Cut", 20.0f, 200.0f, 50.0f, true, false, " Hz", 0);
        this.params[15] = new Parameter("B: Hi Cut", 4.0f, 20.0f, 50.0f, true, false, " kHz", 1);
        this.params[16] = new LevelParam("B: Bass Gain");
        this.params[17] = new Parameter("B: Bass Freq", 50.0f, 400.0f, 50.0f, true, false, " Hz", 0);
        this.params[18] = new LevelParam("B: Treble Gain");
        this.params[19] = new Parameter("B: Treble Freq", 1.0f, 10.0f, 50.0f, true, false, " kHz", 1);
    }
}
