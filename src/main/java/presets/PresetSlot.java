package presets;

import app.fx.NumberFormats;
import app.network.NetworkBridge;
import app.parameter.DataAdapter;

/**
 * One slot of the console's effect library, /-libs/fx/NNN with NNN the 1-based slot number. Each
 * adapter is registered with the bridge when the slot is built.
 */
public class PresetSlot {
    private final DataAdapter name;
    private final DataAdapter position;
    private final DataAdapter type;
    private final DataAdapter flags;
    private final DataAdapter hasData;

    public PresetSlot(NetworkBridge bridge, int number) {
        String base = "/-libs/fx/" + NumberFormats.threeDigits(number);
        name = new DataAdapter(base + "/name", "");
        bridge.registerAdapter(name);
        position = new DataAdapter(base + "/pos", number);
        bridge.registerAdapter(position);
        type = new DataAdapter(base + "/type", 0);
        bridge.registerAdapter(type);
        flags = new DataAdapter(base + "/flags", 0);
        bridge.registerAdapter(flags);
        hasData = new DataAdapter(base + "/hasdata", 0);
        bridge.registerAdapter(hasData);
    }

    public DataAdapter nameAdapter() {
        return name;
    }

    // the slot position the console reports
    public DataAdapter idAdapter() {
        return position;
    }

    // the effect type stored in the slot
    public DataAdapter typeAdapter() {
        return type;
    }

    public DataAdapter flagsAdapter() {
        return flags;
    }

    // 1 when the slot holds a preset
    public DataAdapter stateAdapter() {
        return hasData;
    }
}
