package presets;

import app.fx.NumberFormats;
import app.network.NetworkBridge;
import app.parameter.DataAdapter;

/**
 * One entry of the console's channel library, /-libs/ch/NNN with NNN the 1-based entry number.
 * Each adapter is registered with the bridge when the entry is built.
 */
public class PresetEntry {
    private final DataAdapter<Integer> id;
    private final DataAdapter<String> name;
    private final DataAdapter<Integer> type;
    private final DataAdapter<Integer> flags;
    private final DataAdapter<Integer> hasData;

    public PresetEntry(NetworkBridge bridge, int number) {
        String base = "/-libs/ch/" + NumberFormats.threeDigits(number);
        id = new DataAdapter<>(base + "/pos", number);
        bridge.registerAdapter(id);
        name = new DataAdapter<>(base + "/name", "");
        bridge.registerAdapter(name);
        type = new DataAdapter<>(base + "/type", 0);
        bridge.registerAdapter(type);
        flags = new DataAdapter<>(base + "/flags", 0);
        bridge.registerAdapter(flags);
        hasData = new DataAdapter<>(base + "/hasdata", 0);
        bridge.registerAdapter(hasData);
    }

    // the entry position the console reports
    public DataAdapter<Integer> getId() {
        return id;
    }

    public DataAdapter<String> getName() {
        return name;
    }

    public DataAdapter<Integer> getType() {
        return type;
    }

    public DataAdapter<Integer> getFlags() {
        return flags;
    }

    // 1 while the entry holds data; the list is refreshed from it
    public DataAdapter<Integer> getRefreshList() {
        return hasData;
    }
}
