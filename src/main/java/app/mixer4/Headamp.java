/*
 * Creates the gain parameter and an optional phantom parameter for one input preamp, builds their
 * addresses from the index and registers each one with the bridge. The first constructor and the
 * false branch of the second use the same scheme: the number is index+1 in two-digit form. The
 * true branch uses the index unchanged in three-digit form. When phantom is requested, that branch
 * also adds an index parameter under /-ha/.
 */
package app.mixer4;

import app.fx.NumberFormats;
import app.network.NetworkBridge;
import app.parameter.DataAdapter;

public class Headamp {
   public DataAdapter gainParam;
   public DataAdapter indexParam;
   /**
    * indexParam stays null unless the three-digit form with phantom is chosen, and phantomParam is
    * null whenever withPhantom is false.
    */
   public DataAdapter phantomParam;

   public Headamp(NetworkBridge bridge, int index, boolean withPhantom) {
      // The index is zero-based and shifted by one here, so index 0 becomes twoDigits(1).
      String number = NumberFormats.twoDigits(index + 1);
      StringBuilder address = new StringBuilder();
      address.append("/headamp/");
      address.append(number);
      address.append("/gain");
      DataAdapter gain = new DataAdapter(address.toString(), Float.valueOf(0.0F));
      this.gainParam = gain;
      bridge.registerAdapter(gain);
      if (withPhantom) {
         address = new StringBuilder();
         address.append("/headamp/");
         address.append(number);
         address.append("/phantom");
         DataAdapter phantom = new DataAdapter(address.toString(), Boolean.FALSE);
         this.phantomParam = phantom;
         bridge.registerAdapter(phantom);
      }

   }

   public Headamp(NetworkBridge bridge, int index, boolean withPhantom, boolean threeDigitAddress) {
      if (threeDigitAddress) {
         // Unlike the two-digit form, the index is not shifted: index 0 becomes threeDigits(0)
         // here.
         String number = NumberFormats.threeDigits(index);
         StringBuilder address = new StringBuilder();
         address.append("/headamp/");
         address.append(number);
         address.append("/gain");
         DataAdapter gain = new DataAdapter(address.toString(), Float.valueOf(0.0F));
         this.gainParam = gain;
         bridge.registerAdapter(gain);
         if (withPhantom) {
            address = new StringBuilder();
            address.append("/headamp/");
            address.append(number);
            address.append("/phantom");
            DataAdapter phantom = new DataAdapter(address.toString(), Boolean.FALSE);
            this.phantomParam = phantom;
            bridge.registerAdapter(phantom);
            // The /-ha/ address also uses the unshifted index, so index 0 gives twoDigits(0).
            String haNumber = NumberFormats.twoDigits(index);
            StringBuilder haAddress = new StringBuilder();
            haAddress.append("/-ha/");
            haAddress.append(haNumber);
            haAddress.append("/index");
            // Starts at Integer -1, unlike the Float and Boolean defaults of the other parameters.
            DataAdapter indexAdapter = new DataAdapter(haAddress.toString(), -1);
            this.indexParam = indexAdapter;
            bridge.registerAdapter(indexAdapter);
         }
      } else {
         String number = NumberFormats.twoDigits(index + 1);
         StringBuilder address = new StringBuilder();
         address.append("/headamp/");
         address.append(number);
         address.append("/gain");
         DataAdapter gain = new DataAdapter(address.toString(), Float.valueOf(0.0F));
         this.gainParam = gain;
         bridge.registerAdapter(gain);
         if (withPhantom) {
            address = new StringBuilder();
            address.append("/headamp/");
            address.append(number);
            address.append("/phantom");
            DataAdapter phantom = new DataAdapter(address.toString(), Boolean.FALSE);
            this.phantomParam = phantom;
            bridge.registerAdapter(phantom);
         }
      }

   }
}
