package presets;

import app.fx.NumberFormats;
import app.network.NetworkBridge;
import app.parameter.DataAdapter;

/**
 * One entry of the console's channel library, /-libs/ch/NNN with NNN the 1-based entry number.
 * Each adapter is registered with the bridge when the entry is built.
 */
public class PresetEntry {
    private final DataAdapter id;
    private final DataAdapter name;
    private final DataAdapter type;
    private final DataAdapter flags;
    private final DataAdapter hasData;

    public PresetEntry(NetworkBridge bridge, int number) {
        String base = "/-libs/ch/" + NumberFormats.threeDigits(number);
        id = new DataAdapter(base + "/pos", number);
        bridge.registerAdapter(id);
        name = new DataAdapter(base + "/name", "");
        bridge.registerAdapter(name);
        type = new DataAdapter(base + "/type", 0);
        bridge.registerAdapter(type);
        flags = new DataAdapter(base + "/flags", 0);
        bridge.registerAdapter(flags);
        hasData = new DataAdapter(base + "/hasdata", Boolean.FALSE);
        bridge.registerAdapter(hasData);
    }

    // the entry position the console reports
    public DataAdapter getId() {
        return id;
    }

    public DataAdapter getName() {
        return name;
    }

    public DataAdapter getType() {
        return type;
    }

    public DataAdapter getFlags() {
        return flags;
    }

    // true while the entry holds data; the list is refreshed from it
    public DataAdapter getRefreshList() {
        return hasData;
    }
}
