/*
 * Creates a channel's preamp adapters, keyed by the channel name plus a /preamp/ path, with the
 * constructor flags choosing which ones exist. Any adapter a flag does not select stays null, so
 * callers must check before use. The six-argument constructor picks trim or rtntrim and adds
 * invert and the high-pass pair independently. The four-argument one couples invert with the
 * high-pass pair and registers rtnsw.
 */
package channel;

import app.mixer5.FaderChannel;
import app.network.NetworkBridge;
import app.parameter.DataAdapter;

public class PreampParams {
    public DataAdapter<Float> rtnTrim;
    public DataAdapter<Float> trim;
    public DataAdapter<Boolean> rtnSw;
    public DataAdapter<Boolean> invert;
    public DataAdapter<Boolean> hpOn;
    public DataAdapter<Float> frequency;

    public PreampParams(FaderChannel channel, NetworkBridge bridge, boolean addHPF, boolean addInvert, boolean supportsRtn, boolean useTrim) {
        var false_ = Boolean.valueOf(false);
        var float_ = Float.valueOf(0.0f);
        // Example: supportsRtn true and useTrim false gives rtnTrim and rtnSw but leaves trim
        // null; supportsRtn false leaves all three null.
        if (supportsRtn) {
            if (useTrim) {
                trim = new DataAdapter(channel.channelName + "/preamp/trim", float_);
                bridge.registerAdapter(trim);
            } else {
                rtnTrim = new DataAdapter(channel.channelName + "/preamp/rtntrim", float_);
                bridge.registerAdapter(rtnTrim);
            }
            // created but not registered with the bridge
            rtnSw = new DataAdapter(channel.channelName + "/preamp/rtnsw", false_);
        }
        if (addInvert) {
            invert = new DataAdapter(channel.channelName + "/preamp/invert", false_);
            bridge.registerAdapter(invert);
        }
        // hpOn and frequency are created together, so neither exists without the other.
        if (addHPF) {
            hpOn = new DataAdapter(channel.channelName + "/preamp/hpon", false_);
            bridge.registerAdapter(hpOn);
            frequency = new DataAdapter(channel.channelName + "/preamp/hpf", float_);
            bridge.registerAdapter(frequency);
        }
    }

    public PreampParams(FaderChannel channel, NetworkBridge bridge, boolean addInvertAndHPF, boolean supportsRtn) {
        var trim_ = Float.valueOf(0.0f);

        if (supportsRtn) {
            rtnTrim = new DataAdapter(channel.channelName + "/preamp/rtntrim", trim_);
            bridge.registerAdapter(rtnTrim);
            rtnSw = new DataAdapter(channel.channelName + "/preamp/rtnsw", false);
            bridge.registerAdapter(rtnSw);
        }
        if (addInvertAndHPF) {
            var false_ = Boolean.valueOf(false);
            invert = new DataAdapter(channel.channelName + "/preamp/invert", false_);
            bridge.registerAdapter(invert);
            hpOn = new DataAdapter(channel.channelName + "/preamp/hpon", false_);
            bridge.registerAdapter(hpOn);
            // frequency starts from the same 0.0f instance as rtnTrim.
            frequency = new DataAdapter(channel.channelName + "/preamp/hpf", trim_);
            bridge.registerAdapter(frequency);
        }
    }
}
