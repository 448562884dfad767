/*
 * A MediaConfig that uses the second constructor's addresses, with the recorder section enabled.
 */
package app.mixer4;

import app.network.NetworkBridge;

public class DefaultMediaConfig extends MediaConfig {
   public DefaultMediaConfig(NetworkBridge bridge) {
      super(bridge, Boolean.TRUE);
   }
}
