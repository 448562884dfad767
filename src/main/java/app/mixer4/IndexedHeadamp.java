/*
 * A Headamp that always uses the three-digit, unshifted address form.
 */
package app.mixer4;

import app.network.NetworkBridge;

public class IndexedHeadamp extends Headamp {
   public IndexedHeadamp(NetworkBridge bridge, int index, boolean withPhantom) {
      super(bridge, index, withPhantom, true);
   }
}
