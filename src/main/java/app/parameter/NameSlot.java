/*
 * Creates and registers one name adapter holding an empty string at key, entry index plus one
 * formatted by NumberFormats.threeDigits, then /name.
 */
package app.parameter;

import app.fx.NumberFormats;
import app.network.NetworkBridge;

public class NameSlot {
    public final int index;
    public DataAdapter nameAdapter;
    
    public NameSlot(NetworkBridge x, String key, int index) {
        this.index = index;
        String indexKey = key + "/" + NumberFormats.threeDigits(index + 1);
        nameAdapter = new DataAdapter(indexKey + "/name", "");
        x.registerAdapter(nameAdapter);
    }
}
