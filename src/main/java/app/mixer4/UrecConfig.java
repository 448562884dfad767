/*
 * Builds the parameters for a card recorder section: state and times, card info, card preferences,
 * action entries, and 100 session slots and 100 marker slots. Nothing is built unless enabled is
 * true; otherwise every adapter field stays null and both arrays keep 100 null slots, so readers
 * must check before use. When enabled, each adapter is registered with the bridge right after it
 * is created.
 */
package app.mixer4;

import app.network.NetworkBridge;
import app.parameter.DataAdapter;
import app.parameter.NameSlot;
import app.parameter.TimeSlot;

public class UrecConfig {
   public DataAdapter addMarker;
   public DataAdapter deleteMarker;
   public DataAdapter encodeTime;
   public DataAdapter formatCard;
   /**
    * Always 100 slots; they are filled only when enabled, with TimeSlot i built from prefix
    * /-urec/marker and index i.
    */
   public TimeSlot[] markers = new TimeSlot[100];
   public DataAdapter markerMax;
   public DataAdapter markerPos;
   public DataAdapter playback;
   public DataAdapter recState;
   public DataAdapter recTime;
   public DataAdapter routing;
   public DataAdapter saveMarker;
   public DataAdapter sd1Info;
   public DataAdapter sd1State;
   public DataAdapter sd2Info;
   public DataAdapter sd2State;
   public DataAdapter sampleRate;
   public DataAdapter sdSelect;
   public DataAdapter selectSession;
   /**
    * Laid out like markers: 100 NameSlot entries under /-urec/session, filled only when enabled.
    */
   public NameSlot[] sessions = new NameSlot[100];
   public DataAdapter sessionMax;
   public DataAdapter sessionPos;
   public DataAdapter setPosition;
   public DataAdapter trackPrefs;
   public DataAdapter tracks;
   public DataAdapter usbMode;

   public UrecConfig(NetworkBridge bridge, Boolean enabled) {
      // Unboxing a null enabled throws NullPointerException before anything is created.
      if (enabled) {
         DataAdapter adapter = new DataAdapter("/-action/formatcard", 0);
         this.formatCard = adapter;
         bridge.registerAdapter(adapter);
         adapter = new DataAdapter("/-urec/sessionmax", 0);
         this.sessionMax = adapter;
         bridge.registerAdapter(adapter);
         adapter = new DataAdapter("/-urec/markermax", 0);
         this.markerMax = adapter;
         bridge.registerAdapter(adapter);
         adapter = new DataAdapter("/-urec/sessionpos", 0);
         this.sessionPos = adapter;
         bridge.registerAdapter(adapter);
         adapter = new DataAdapter("/-urec/markerpos", 0);
         this.markerPos = adapter;
         bridge.registerAdapter(adapter);
         adapter = new DataAdapter("/-action/delmarker", 0);
         this.deleteMarker = adapter;
         bridge.registerAdapter(adapter);
         // The card info entries start as an empty String, while the state, count and position
         // entries start at Integer 0.
         this.sd1Info = new DataAdapter("/-urec/sd1info", "");
         bridge.registerAdapter(this.sd1Info);
         this.sd2Info = new DataAdapter("/-urec/sd2info", "");
         bridge.registerAdapter(this.sd2Info);
         adapter = new DataAdapter("/-urec/sd1state", 0);
         this.sd1State = adapter;
         bridge.registerAdapter(adapter);
         adapter = new DataAdapter("/-urec/sd2state", 0);
         this.sd2State = adapter;
         bridge.registerAdapter(adapter);
         // Preference addresses sit under /-prefs/card, status addresses under /-urec and
         // /-stat/urec, and the rest under /-action.
         adapter = new DataAdapter("/-prefs/card/URECsdsel", 0);
         this.sdSelect = adapter;
         bridge.registerAdapter(adapter);
         adapter = new DataAdapter("/-prefs/card/URECplayb", 0);
         this.playback = adapter;
         bridge.registerAdapter(adapter);
         adapter = new DataAdapter("/-prefs/card/URECrout", 0);
         this.routing = adapter;
         bridge.registerAdapter(adapter);
         adapter = new DataAdapter("/-prefs/card/URECtracks", 0);
         this.trackPrefs = adapter;
         bridge.registerAdapter(adapter);
         adapter = new DataAdapter("/-urec/tracks", 0);
         this.tracks = adapter;
         bridge.registerAdapter(adapter);
         adapter = new DataAdapter("/-action/selsession", 0);
         this.selectSession = adapter;
         // selectSession is the only adapter in this class added through addAdapter with true
         // instead of registerAdapter.
         bridge.addAdapter(adapter, true);
         adapter = new DataAdapter("/-stat/urec/state", 0);
         this.recState = adapter;
         bridge.registerAdapter(adapter);
         adapter = new DataAdapter("/-action/addmarker", 0);
         this.addMarker = adapter;
         bridge.registerAdapter(adapter);
         adapter = new DataAdapter("/-action/savemarker", 0);
         this.saveMarker = adapter;
         bridge.registerAdapter(adapter);
         adapter = new DataAdapter("/-action/setposition", 0);
         this.setPosition = adapter;
         bridge.registerAdapter(adapter);
         adapter = new DataAdapter("/-stat/urec/rtime", 0);
         this.recTime = adapter;
         bridge.registerAdapter(adapter);
         adapter = new DataAdapter("/-stat/urec/etime", 0);
         this.encodeTime = adapter;
         bridge.registerAdapter(adapter);
         adapter = new DataAdapter("/-prefs/card/USBmode", 0);
         this.usbMode = adapter;
         bridge.registerAdapter(adapter);
         adapter = new DataAdapter("/-urec/srate", 0);
         this.sampleRate = adapter;
         bridge.registerAdapter(adapter);

         int index;
         // The slot loops run last, after every single adapter is registered, and both use indexes
         // 0 through 99.
         for(index = 0; index < this.sessions.length; ++index) {
            this.sessions[index] = new NameSlot(bridge, "/-urec/session", index);
         }

         for(index = 0; index < this.markers.length; ++index) {
            this.markers[index] = new TimeSlot(bridge, "/-urec/marker", index);
         }
      }

   }
}
