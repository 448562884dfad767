package channel;

import app.mixer5.FaderChannel;
import app.network.NetworkBridge;
import app.parameter.DataAdapter;
import app.range.StyleSet;

/**
 * The channel's parametric EQ ("/eq/..."): the on switch, 4 bands on input strips or 6 on buses
 * and mains, and on strips whose EQ can change its kind, the EQ mode.
 */
public class FaderProcessor {
    public final DataAdapter<Boolean> enabled;
    // null unless the strip has an EQ mode
    public DataAdapter<Integer> type;
    public final FilterBandParams[] bands;

    /**
     * The band knobs take their scales from the style set on the EQ screen; the adapters here
     * start at the defaults FilterBandParams gives each band.
     */
    public FaderProcessor(FaderChannel channel, NetworkBridge bridge, int bandCount, boolean hasMode, StyleSet styles) {
        String path = channel.channelName + "/eq/";
        enabled = new DataAdapter<>(path + "on", false);
        bridge.registerAdapter(enabled);
        if (hasMode) {
            type = new DataAdapter<>(path + "mode", 0);
            bridge.registerAdapter(type);
        }
        bands = new FilterBandParams[bandCount];
        for (int i = 0; i < bandCount; i++) {
            bands[i] = new FilterBandParams(path, bridge, i);
        }
    }
}
