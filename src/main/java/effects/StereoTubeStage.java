/*
 * Declares a ten-slot tube saturation rack effect. Slots 0 to 2 hold the drive and harmonic
 * controls. Slots 3 to 9 hold the gain and EQ controls, where the gain entries reuse LevelParam
 * with distinct labels.
 */
package effects;

import app.params.Parameter;
import app.params.PercentParameter;
import app.rack.RackEffect;
import com.pelvenix.mxmix.R;
import presets2.LevelParam;

public class StereoTubeStage extends RackEffect {
    public StereoTubeStage() {
        super("Stereo Tube Stage");
        this.sourceId = R.drawable.fx_58;
        params = new Parameter[10];

        // Drive / Tone
        params[0] = new PercentParameter("Drive", 5);
        params[1] = new PercentParameter("Even");
        params[2] = new PercentParameter("Odd");

        // Gain / EQ
        params[3] = new LevelParam("Gain");
        // Lo Cut is given in Hz and Hi Cut in kHz, so their arguments are on different scales.
        params[4] = new Parameter("Lo Cut", 20, 200, 50f, true, false, " Hz", 0);
        params[5] = new Parameter("Hi Cut", 4, 20, 50f, true, false, " kHz", 1);
        // Bass and treble each take a LevelParam gain followed by its frequency, in slots 6 to 9.
        params[6] = new LevelParam("Bass Gain");
        params[7] = new Parameter("Bass Freq", 50, 400, 50f, true, false, " Hz", 0);
        params[8] = new LevelParam("Treble Gain");
        params[9] = new Parameter("Treble Freq", 1, 10, 50f, true, false, " kHz", 1);
    }
}
