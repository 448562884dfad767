/*
 * Builds the parameters of a real-time analyser view. The constructor taking a Boolean reads
 * source and pos from /-prefs and also registers mode, peak hold and options. The one-argument
 * constructor reads source and pos from /-stat and leaves modeParam, peakHoldParam and
 * optionsParam null. Adapters with a null address are created but never registered with the
 * bridge.
 */
package app.mixer4;

import app.network.NetworkBridge;
import app.parameter.DataAdapter;
import app.parameter.DataBinding;

public class RtaConfig {
   /**
    * Declared as DataBinding, but both constructors assign it a DataAdapter.
    */
   public DataBinding decayParam;
   public DataAdapter detParam;
   public DataAdapter hiddenBoolParam;
   public DataAdapter hiddenFloatParam;
   public DataAdapter modeParam;
   public DataAdapter optionsParam;
   public DataAdapter peakHoldParam;
   public DataAdapter posParam;
   public DataAdapter scaleParam;
   public DataAdapter sourceParam;
   /**
    * Holds a 100-value float array and has no address; this class never registers it with the
    * bridge.
    */
   public DataAdapter spectrum = new DataAdapter((String)null, new float[100]);
   public DataAdapter visibleParam;

   public RtaConfig(NetworkBridge bridge, Boolean prefs) {
      DataAdapter adapter = new DataAdapter("/-prefs/rta/source", 0);
      this.sourceParam = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-prefs/rta/pos", Boolean.FALSE);
      this.posParam = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-prefs/rta/decay", 0.0F);
      this.decayParam = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-prefs/rta/det", 0);
      this.detParam = adapter;
      bridge.registerAdapter(adapter);
      // These null-address adapters hold local state only; in both constructors scale starts at
      // 1.0 and visible starts at true.
      this.hiddenBoolParam = new DataAdapter((String)null, Boolean.FALSE);
      this.hiddenFloatParam = new DataAdapter((String)null, 0.0F);
      adapter = new DataAdapter("/-prefs/rta/mode", Boolean.FALSE);
      this.modeParam = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-prefs/rta/peakhold", 0.0F);
      this.peakHoldParam = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-prefs/rta/options", 0);
      this.optionsParam = adapter;
      bridge.registerAdapter(adapter);
      this.scaleParam = new DataAdapter((String)null, 1.0F);
      this.visibleParam = new DataAdapter((String)null, Boolean.TRUE);
   }

   /**
    * Only source, pos, decay and det are registered here, and decay and det use the same /-prefs
    * addresses as the other constructor.
    */
   public RtaConfig(NetworkBridge bridge) {
      DataAdapter adapter = new DataAdapter("/-stat/rta/source", 0);
      this.sourceParam = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-stat/rta/pos", Boolean.FALSE);
      this.posParam = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-prefs/rta/decay", 0.0F);
      this.decayParam = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-prefs/rta/det", 0);
      this.detParam = adapter;
      bridge.registerAdapter(adapter);
      this.hiddenBoolParam = new DataAdapter((String)null, Boolean.FALSE);
      this.hiddenFloatParam = new DataAdapter((String)null, 0.0F);
      this.scaleParam = new DataAdapter((String)null, 1.0F);
      this.visibleParam = new DataAdapter((String)null, Boolean.TRUE);
   }
}
