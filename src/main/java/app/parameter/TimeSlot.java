/*
 * Creates and registers one time adapter at key, entry index plus one via
 * NumberFormats.threeDigits, then /time. Its Integer 0 start value makes it encode as an int.
 */
package app.parameter;

import app.fx.NumberFormats;
import app.network.NetworkBridge;

public class TimeSlot {
    public final int index;
    public DataAdapter timeAdapter;
    
    public TimeSlot(NetworkBridge x, String key, int index) {
        this.index = index;
        String indexKey = key + "/" + NumberFormats.threeDigits(index + 1);
        this.timeAdapter = new DataAdapter(indexKey + "/time", 0);
        x.registerAdapter(timeAdapter);
    }
}
