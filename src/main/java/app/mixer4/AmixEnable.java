/*
 * Creates two boolean flag parameters, Y first and then X, both starting false, and registers each
 * with the bridge as soon as it is built.
 */
package app.mixer4;

import app.network.NetworkBridge;
import app.parameter.DataAdapter;

public class AmixEnable {
   public DataAdapter amixEnableX;
   public DataAdapter amixEnableY;

   public AmixEnable(NetworkBridge bridge) {
      DataAdapter adapter = new DataAdapter("/config/amixenable/Y", Boolean.FALSE);
      this.amixEnableY = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/config/amixenable/X", Boolean.FALSE);
      this.amixEnableX = adapter;
      bridge.registerAdapter(adapter);
   }
}
