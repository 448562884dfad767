/*
 * Builds the adapters of one filter band, registering four bridge-backed values keyed by the
 * prefix plus the one-based band number.
 */
package channel;

import app.network.NetworkBridge;
import app.parameter.DataAdapter;

public class FilterBandParams {
    public DataAdapter<Float> frequency;
    public DataAdapter<Float> gain;
    public DataAdapter<Float> q;
    public DataAdapter<Integer> type;
    public DataAdapter<Boolean> switchEnabled;

    public FilterBandParams(String bandPrefix, NetworkBridge bridge, int bandIndex) {
        int one = 1;
        int num = bandIndex + one;
        // The default frequency scales with the band: bandIndex 0 gives path prefix + "1/f" with
        // 0.15f, and bandIndex 2 gives "3/f" with about 0.45f.
        frequency = new DataAdapter(bandPrefix + num + "/f", num * 0.15f);
        bridge.registerAdapter(frequency);
        gain = new DataAdapter(bandPrefix + num + "/g", 0.5f);
        bridge.registerAdapter(gain);
        q = new DataAdapter(bandPrefix + num + "/q", 0.3f);
        bridge.registerAdapter(q);
        type = new DataAdapter(bandPrefix + num + "/type", 3);
        bridge.registerAdapter(type);
        // local only, not registered with the bridge
        switchEnabled = new DataAdapter(null, true);
    }
}
