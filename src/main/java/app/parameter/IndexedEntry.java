/*
 * Creates the type and name adapters for one numbered entry under key. The entry number is index
 * plus one, formatted by NumberFormats.threeDigits, so index 0 addresses entry 1.
 */
package app.parameter;

import app.fx.NumberFormats;
import app.network.NetworkBridge;

public class IndexedEntry {
    public final int index;
    public DataAdapter typeAdapter;
    public DataAdapter nameAdapter;
    
    public IndexedEntry(NetworkBridge x, String key, int index) {
        this.index = index;
        String indexKey = key + "/" + NumberFormats.threeDigits(index + 1);
        typeAdapter = new DataAdapter(indexKey + "/type", false);
        // Only the /-usb/dir list, matched ignoring case, adds its type adapter through addAdapter
        // with true. All others use registerAdapter.
        if(key.equalsIgnoreCase("/-usb/dir")) {
            x.addAdapter(typeAdapter, true);
        } else {
            x.registerAdapter(typeAdapter);
        }
        nameAdapter = new DataAdapter(indexKey + "/name", "");
        x.registerAdapter(nameAdapter);
    }
}
