package rack.channels;

import androidx.annotation.NonNull;

import app.mixer2.SixteenChannelProfile;
import app.mixer3.MixerChannel;
import app.mixer4.Headamp;
import app.network.NetworkBridge;
import routing.RoutingListBase;

/**
 * Twelve-channel profile: the first four headamps are created with the preamp flag set, the
 * remaining eight are numbered from 16 on.
 */
public class ChannelRack extends SixteenChannelProfile {
    @Override
    public String getSuffix() {
        return "12";
    }

    @Override
    protected Headamp[] createHeadamps(NetworkBridge bridge) {
        Headamp[] headamps = new Headamp[12];
        for (int i = 0; i < headamps.length; i++) {
            boolean isPreamp = i < 4;
            // Preamp headamps keep numbers 0 to 3; the other eight run from 16 to 23 (i = 4 gives
            // 16, i = 11 gives 23).
            int num = isPreamp ? i : (i + 12);
            headamps[i] = new Headamp(bridge, num, isPreamp);
        }
        return headamps;
    }

    @NonNull
    @Override
    protected RoutingListBase createEqualizer(@NonNull NetworkBridge bridge) {
        return new MixerChannel(bridge, this.layout.mixerConfig, 2);
    }
}
