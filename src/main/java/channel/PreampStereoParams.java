/*
 * Its flags map positionally to addHPF, addInvert and supportsRtn, with useTrim fixed true, so
 * supportsRtn selects /preamp/trim and never rtntrim.
 */
package channel;

import app.mixer5.FaderChannel;
import app.network.NetworkBridge;

public class PreampStereoParams extends PreampParams {
    public PreampStereoParams(FaderChannel channel, NetworkBridge bridge, boolean isStereo, boolean channelProcessing, boolean saveRestoreOnly) {
        super(channel, bridge, isStereo, channelProcessing, saveRestoreOnly, true);
    }
}
