/*
 * Builds the parameters for a console's USB and recorder media section and registers each with the
 * bridge as it is created. The two constructors target two address layouts. The one-argument form
 * reads /-stat and /routing/usb paths and keeps the recorder section disabled. The Boolean form
 * reads /config/tape, /-usb and /outputs/rec paths and passes its flag on to UrecConfig. Fields
 * that only one constructor assigns stay null under the other. The four usb meters are created but
 * not registered here.
 */
package app.mixer4;

import app.network.NetworkBridge;
import app.parameter.DataAdapter;
import app.parameter.FloatParameter;
import app.parameter.IndexedEntry;

public class MediaConfig {
   /**
    * Fixed at 200 slots; both constructors fill every slot and differ only in the address prefix
    * passed to IndexedEntry.
    */
   public IndexedEntry[] usbEntries = new IndexedEntry[200];
   public FloatParameter usbMeterA = new FloatParameter();
   public FloatParameter usbMeterB = new FloatParameter();
   public FloatParameter usbMeterC = new FloatParameter();
   public FloatParameter usbMeterD = new FloatParameter();
   public UrecConfig urec;
   public DataAdapter playNext;
   public DataAdapter usbMounted;
   public DataAdapter tapeEncodeTime;
   public DataAdapter tapeRecTime;
   public DataAdapter tapeState;
   public DataAdapter tapeFile;
   public DataAdapter usbPath;
   /**
    * The first constructor assigns this from /-stat/usb/count and the second from
    * /-usb/dir/maxpos, so readers use one count field in either layout.
    */
   public DataAdapter entryCount;
   public DataAdapter recSrc1;
   public DataAdapter recSrc2;
   public DataAdapter recPos1;
   public DataAdapter recPos2;
   public DataAdapter gainLeft;
   public DataAdapter gainRight;
   public DataAdapter title;
   public DataAdapter mediaPath;
   public DataAdapter dirPos;
   public DataAdapter screen;
   public DataAdapter recSelect;
   public DataAdapter blankParam;

   public MediaConfig(NetworkBridge bridge) {
      // The recorder section is built disabled, so all of its adapters stay null.
      this.urec = new UrecConfig(bridge, Boolean.FALSE);
      // playNext reads /-prefs here but /config/tape/autoplay in the other constructor.
      DataAdapter adapter = new DataAdapter("/-prefs/playnext", Boolean.FALSE);
      this.playNext = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-stat/usbmounted", 0);
      this.usbMounted = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-stat/tape/etime", 0);
      this.tapeEncodeTime = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-stat/tape/rtime", 0);
      this.tapeRecTime = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-stat/tape/state", 0);
      this.tapeState = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-stat/tape/file", "/[No File]");
      this.tapeFile = adapter;
      bridge.registerAdapter(adapter);
      // usbPath exists only in this layout; the second constructor leaves it null and fills
      // mediaPath from /-usb/path.
      this.usbPath = new DataAdapter("/-stat/usb/path", "");
      bridge.registerAdapter(this.usbPath);
      adapter = new DataAdapter("/-stat/usb/count", 0);
      this.entryCount = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/routing/usb/01/src", 0);
      this.recSrc1 = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/routing/usb/02/src", 0);
      this.recSrc2 = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/routing/usb/01/pos", 0);
      this.recPos1 = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/routing/usb/02/pos", 0);
      this.recPos2 = adapter;
      bridge.registerAdapter(adapter);

      // Entry i gets prefix /-stat/usb and index i, for i from 0 through 199.
      for(int index = 0; index < this.usbEntries.length; ++index) {
         this.usbEntries[index] = new IndexedEntry(bridge, "/-stat/usb", index);
      }

   }

   /**
    * DefaultMediaConfig calls this with urecEnabled TRUE; the flag decides whether UrecConfig
    * registers anything.
    */
   public MediaConfig(NetworkBridge bridge, Boolean urecEnabled) {
      this.urec = new UrecConfig(bridge, urecEnabled);
      DataAdapter adapter = new DataAdapter("/config/tape/autoplay", Boolean.FALSE);
      this.playNext = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-stat/usbmounted", 0);
      this.usbMounted = adapter;
      bridge.registerAdapter(adapter);
      // The tape gains start as Float 0.0, while the counters and positions start as Integer 0.
      adapter = new DataAdapter("/config/tape/gainL", 0.0F);
      this.gainLeft = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/config/tape/gainR", 0.0F);
      this.gainRight = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-usb/title", "");
      this.title = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-usb/path", "");
      this.mediaPath = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-usb/dir/dirpos", 0);
      this.dirPos = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-stat/screen/screen", 0);
      this.screen = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-usb/dir/maxpos", 0);
      this.entryCount = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-stat/tape/etime", 0);
      this.tapeEncodeTime = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-stat/tape/rtime", 0);
      this.tapeRecTime = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-stat/tape/state", 0);
      this.tapeState = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-stat/tape/file", "/[No File]");
      this.tapeFile = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-action/recselect", 0);
      this.recSelect = adapter;
      bridge.registerAdapter(adapter);
      // This adapter has an empty address and is added through addAdapter with true instead of
      // registerAdapter; it is the only one in this class added that way.
      adapter = new DataAdapter("", 0);
      this.blankParam = adapter;
      bridge.addAdapter(adapter, true);
      adapter = new DataAdapter("/outputs/rec/01/src", 0);
      this.recSrc1 = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/outputs/rec/02/src", 0);
      this.recSrc2 = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/outputs/rec/01/pos", 0);
      this.recPos1 = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/outputs/rec/02/pos", 0);
      this.recPos2 = adapter;
      bridge.registerAdapter(adapter);

      // The same 200 entries as in the other constructor, but under /-usb/dir.
      for(int index = 0; index < this.usbEntries.length; ++index) {
         this.usbEntries[index] = new IndexedEntry(bridge, "/-usb/dir", index);
      }

   }
}
