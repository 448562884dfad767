package channel;

import app.mixer5.ChannelSpec;
import app.mixer5.FaderChannel;
import app.network.NetworkBridge;
import app.parameter.DataAdapter;
import app.parameter.TextDataAdapter;

/**
 * The channel's config section: name, colour, icon and, on input strips, the preamp source. The
 * name falls back to the spec's label while the console holds an empty name.
 */
public class ChannelAppearance {
    public final TextDataAdapter name;
    public final DataAdapter<Integer> color;
    public final DataAdapter<Integer> icon;
    // Set only for input strips (spec.muted); null on every other strip.
    public DataAdapter<Integer> preampSource;
    // The USB return an XR input strip plays while its USB switch is on; null elsewhere.
    public DataAdapter<Integer> usbSource;

    /**
     * Form used by the XR strips. The icon is kept locally only, because these consoles store no
     * channel icon; the input source lives at "/config/insrc".
     */
    public ChannelAppearance(FaderChannel channel, NetworkBridge bridge, ChannelSpec spec) {
        this(channel, bridge, spec, false);
    }

    /**
     * Form used by the X32 strips: the icon is a console value and the input source lives at
     * "/config/source". The bridge may be null; the adapters are then built but not registered.
     */
    public ChannelAppearance(FaderChannel channel, NetworkBridge bridge, ChannelSpec spec, Boolean x32) {
        String path = channel.channelName + "/config/";
        name = new TextDataAdapter(path + "name", "", spec.label);
        color = new DataAdapter<>(path + "color", 0);
        icon = new DataAdapter<>(x32 ? path + "icon" : null, 0);
        register(bridge, name);
        register(bridge, color);
        if (x32) {
            register(bridge, icon);
        }
        if (spec.muted) {
            preampSource = new DataAdapter<>(path + (x32 ? "source" : "insrc"), 0);
            register(bridge, preampSource);
            if (!x32) {
                usbSource = new DataAdapter<>(path + "rtnsrc", 0);
                register(bridge, usbSource);
            }
        }
    }

    private static void register(NetworkBridge bridge, DataAdapter adapter) {
        if (bridge != null) {
            bridge.registerAdapter(adapter);
        }
    }
}
