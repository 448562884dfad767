/*
 * Abstract base for a console model: subclasses supply the factory methods and the ChannelRange
 * offsets, and init calls those factories in a fixed order to fill the public fields. All channel
 * strips live in one channels array. The accessors slice that array using the start and count
 * fields of layout.mixerConfig, so none of them may run before init has set layout and channels.
 * createChannelLevel picks the level, on switch and pan for a strip or one of its sends, and reads
 * link flags through getParam. startClearSolo clears the solo switches on a background thread.
 */
package app.mixer4;

import app.mixer5.FaderChannel;
import app.network.NetworkBridge;
import app.parameter.DataAdapter;
import app.parameter.FloatParameter;
import app.prefs.NetworkPrefs;
import app.rack.RackChain;
import app.range.StyleSet;
import app.snapshot.SnapshotStore;
import app.ui.helpers.MixerUiHelpersKt;
import binding.ChannelBinding;
import channel.ChannelLevel;
import channel.ChannelSendParams;
import channel.ChannelSendStereoParams;
import channel.LevelControl;
import java.util.List;
import meter.MeterBase;
import mixer.config.MixerConfig;
import routing.RoutingListBase;
import presets.PresetEntry;
import presets.PresetSlot;

public abstract class MixerChannelBase {
   /**
    * Every strip sits in this one array, and the start fields of ChannelRange index into it.
    */
   public FaderChannel[] channels;
   public Headamp[] headamps;
   public RoutingListBase equalizer;
   public NetworkPrefs networkPrefs;
   public PresetEntry[] elements;
   public PresetSlot[] presetSlots;
   public DataAdapter[] configParams;
   public DataAdapter keySolo;
   public LayoutConfig layout;
   public StyleSet sendSettings;
   public RackChain dynamics;
   public MixerConfig mixerConfig;
   public MediaConfig media;
   public FloatParameter[] busMeters;
   public FloatParameter[] tapeMeters;
   public FloatParameter[] auxMeters;
   public FloatParameter[] outputMeters;
   public FloatParameter[] sendMeters;
   public RtaConfig rta;
   public MeterBase meterBase;
   public SnapshotStore snapshotStore;
   public DataAdapter[] muteParams;
   public DataAdapter[] outputParams;
   public AmixEnable amixEnable;

   /**
    * Only the end of the address is compared, so any address that ends with the subclass suffix
    * matches.
    */
   public boolean matchesSuffix(String address) {
      return address.endsWith(this.getSuffix());
   }

   /**
    * Order matters: layout comes first because the meter counts and link ranges read it, and
    * configParams must exist before the binding array is sized from it. When limited is true, only
    * the layout, styles, channels, config, snapshot, amix and tape meters are built; the other
    * fields stay null.
    */
   public void init(NetworkBridge bridge, boolean limited) {
      this.layout = this.createLayout(bridge);
      this.sendSettings = this.createSendSettings();
      this.channels = this.createChannels(bridge, limited);
      this.configParams = this.createConfigParams(bridge);
      this.snapshotStore = this.createGate(bridge);
      this.amixEnable = this.createAmixEnable(bridge);
      // Sixteen tape meters, as many as the X32 /meters/4 reader fills, are created even in limited mode.
      this.tapeMeters = new FloatParameter[16];
      for (int index = 0; index < 16; index++) this.tapeMeters[index] = new FloatParameter();
      // The key-solo adapter is created only on rack consoles, and it is created even in limited
      // mode.
      if (MixerUiHelpersKt.isRackConsole(this)) {
         this.keySolo = new DataAdapter("/-stat/keysolo", Boolean.FALSE);
         bridge.registerAdapter(this.keySolo);
      }

      if (!limited) {
         this.muteParams = this.createMuteParams(bridge);
         this.mixerConfig = this.createSourceSelect(bridge);
         this.dynamics = this.createDynamics(bridge);
         this.headamps = this.createHeadamps(bridge);
         this.networkPrefs = this.createCompressors(bridge);
         this.equalizer = this.createEqualizer(bridge);
         this.rta = this.createRta(bridge);
         this.meterBase = this.createRouting(bridge);
         this.media = this.createMediaConfig(bridge);
         // A count of zero or less falls back to four bus meters, so busMeters is never left null
         // in full mode.
         int busMeterCount = this.layout.mixerConfig.busMeterCount;
         if (busMeterCount > 0) {
            this.busMeters = new FloatParameter[busMeterCount];
         } else {
            this.busMeters = new FloatParameter[4];
         }

         for (int index = 0; index < this.busMeters.length; index++) {
            this.busMeters[index] = new FloatParameter();
         }

         this.outputMeters = new FloatParameter[2];
         for (int index = 0; index < 2; index++) {
            this.outputMeters[index] = new FloatParameter();
         }

         this.sendMeters = new FloatParameter[6];
         for (int index = 0; index < 6; index++) {
            this.sendMeters[index] = new FloatParameter();
         }

         // Aux meters have no fallback: with a count of zero, auxMeters stays null and readers
         // must check it.
         int auxMeterCount = this.layout.mixerConfig.auxMeterCount;
         if (auxMeterCount > 0) {
            this.auxMeters = new FloatParameter[auxMeterCount];
            for (int index = 0; index < this.auxMeters.length; index++) {
               this.auxMeters[index] = new FloatParameter();
            }
         }

         if (bridge.isConnected()) {
            // Link each stereo pair of input channels and buses
            ChannelBinding[] bindings = new ChannelBinding[this.configParams.length];
            int count = 0;
            // Each pass pairs channel n with n+1 and uses getParam(n) as the link flag, stepping
            // by two; with channelCount 32 this makes 16 bindings covering channels 0 to 31.
            int channel = 0;
            ChannelRange range;
            while (true) {
               range = this.layout.mixerConfig;
               if (channel >= range.channelCount) {
                  break;
               }

               bindings[count] = new ChannelBinding(this.getParam(channel), this.channels[channel], this.channels[channel + 1], this.mixerConfig.linkFaderMute);
               count++;
               channel += 2;
            }

            // Buses are paired the same way from busStart, and count continues so the bus bindings
            // follow the input ones; busStart 32 and busCount 16 add 8 more, at bindings 16 to 23.
            for (int bus = range.busStart; bus < this.layout.mixerConfig.busStart + this.layout.mixerConfig.busCount; bus += 2) {
               bindings[count] = new ChannelBinding(this.getParam(bus), this.channels[bus], this.channels[bus + 1], this.mixerConfig.linkFaderMute);
               count++;
            }
         }
      }
   }

   public void startClearSolo() {
      (new Thread(new ClearSoloTask(), "clearSolo")).start();
   }

   /**
    * Matches by reference rather than equals, and returns -1 when the strip is not in the array.
    */
   public int getChannelIndex(FaderChannel channel) {
      for (int index = 0; index < this.channels.length; index++) {
         if (channel == this.channels[index]) {
            return index;
         }
      }

      return -1;
   }

   /**
    * The returned array follows this fixed order: chan16, chan32, return, buses, lrmtxdca,
    * effects, each starting at Integer 0.
    */
   protected DataAdapter[] createShowParams(NetworkBridge bridge) {
      DataAdapter[] params = new DataAdapter[6];
      DataAdapter adapter = new DataAdapter("/-show/showfile/show/chan16", 0);
      params[0] = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-show/showfile/show/chan32", 0);
      params[1] = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-show/showfile/show/return", 0);
      params[2] = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-show/showfile/show/buses", 0);
      params[3] = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-show/showfile/show/lrmtxdca", 0);
      params[4] = adapter;
      bridge.registerAdapter(adapter);
      adapter = new DataAdapter("/-show/showfile/show/effects", 0);
      params[5] = adapter;
      bridge.registerAdapter(adapter);
      return params;
   }

   protected DataAdapter[] createMuteParams(NetworkBridge bridge) {
      DataAdapter[] params = new DataAdapter[4];
      for (int index = 0; index < 4; index++) {
         // The addresses are not zero-padded: index 0 gives /config/mute/1 and index 3 gives
         // /config/mute/4.
         DataAdapter adapter = new DataAdapter("/config/mute/" + (index + 1), Boolean.FALSE);
         params[index] = adapter;
         bridge.registerAdapter(adapter);
      }

      return params;
   }

   public ChannelLevel getChannelInfo(FaderChannel channel, int sendIndex) {
      // Delegates to createChannelLevel, which subclasses may override.
      return this.createChannelLevel(channel, sendIndex);
   }

   // sendIndex -1 stands for the channel's own fader
   protected ChannelLevel createChannelLevel(FaderChannel channel, int sendIndex) {
      // The strip's own controls: fader, on switch, and pan when a mix section exists; otherwise
      // pan is null.
      if (sendIndex == -1) {
         LevelControl mix = channel.mix;
         return new ChannelLevel(channel.fader, channel.on, mix != null ? mix.pan : null);
      }

      ChannelSendParams send;
      // Rack consoles keep their sends in stereoSends and other consoles in sends; a missing mix,
      // a missing array or an index past the end yields an all-null level instead of throwing.
      if (!MixerUiHelpersKt.isRackConsole(this)) {
         LevelControl mix = channel.mix;
         ChannelSendParams[] sends;
         if (mix == null || (sends = mix.sends) == null) {
            return new ChannelLevel(null, null, null);
         }

         if (sendIndex >= sends.length) {
            return new ChannelLevel(null, null, null);
         }

         send = sends[sendIndex];
      } else {
         LevelControl mix = channel.mix;
         ChannelSendStereoParams[] stereoSends;
         if (mix == null || (stereoSends = mix.stereoSends) == null) {
            return new ChannelLevel(null, null, null);
         }

         if (sendIndex >= stereoSends.length) {
            return new ChannelLevel(null, null, null);
         }

         send = stereoSends[sendIndex];
      }

      // Send i uses the link flag of bus busStart+i, so busStart 16 and sendIndex 3 read
      // getParam(19), which must hold a Boolean for the cast. Sends at or past busCount, such as
      // FX sends, count as unlinked. A send never carries an on switch, and it returns pan only
      // when linked.
      ChannelRange range = this.layout.mixerConfig;
      int linkIndex = range.busStart + sendIndex;
      boolean linked = sendIndex < range.busCount ? ((Boolean) this.getParam(linkIndex).get()).booleanValue() : false;
      return new ChannelLevel(send.level, null, linked ? send.pan : null);
   }

   public FaderChannel getBus(int index) {
      // The index is relative to busStart, so getBus(0) returns the first bus; there is no range
      // check.
      return this.channels[this.layout.mixerConfig.busStart + index];
   }

   /**
    * Buses come first, then mains. With busCount 16 and mainOutCount 2, the result has 18 entries.
    */
   public FaderChannel[] getOutputChannels() {
      ChannelRange range = this.layout.mixerConfig;
      // The array size and both loop bounds come from the same range, so the two copies fill the
      // array exactly; the loops re-read layout.mixerConfig on each pass.
      FaderChannel[] result = new FaderChannel[range.busCount + range.mainOutCount];
      int count = 0;
      int index = range.busStart;
      while (true) {
         range = this.layout.mixerConfig;
         if (index >= range.busCount + range.busStart) {
            break;
         }

         result[count] = this.channels[index];
         count++;
         index++;
      }

      for (index = range.mainIndex; index < this.layout.mixerConfig.mainOutCount + this.layout.mixerConfig.mainIndex; index++) {
         result[count] = this.channels[index];
         count++;
      }

      return result;
   }

   public FaderChannel[] getDcaChannels() {
      ChannelRange range = this.layout.mixerConfig;
      // Copies the contiguous DCA block that starts at dcaStart into a new array of dcaCount
      // entries.
      FaderChannel[] result = new FaderChannel[range.dcaCount];
      int count = 0;
      for (int index = range.dcaStart; index < this.layout.mixerConfig.dcaCount + this.layout.mixerConfig.dcaStart; index++) {
         result[count] = this.channels[index];
         count++;
      }

      return result;
   }

   /**
    * The send targets of input-side strips in send order: the buses, then the FX sends on
    * consoles that have FX send strips. Entry i is the target of send i.
    */
   public FaderChannel[] getChannels() {
      ChannelRange range = this.layout.mixerConfig;
      FaderChannel[] result = new FaderChannel[range.busCount + range.fxSendCount];
      // Buses fill positions 0 to busCount-1 and FX sends follow, so with busCount 16, send 16 is
      // the first FX send.
      for (int index = 0; index < range.busCount; index++) {
         result[index] = this.channels[range.busStart + index];
      }

      for (int index = 0; index < range.fxSendCount; index++) {
         result[range.busCount + index] = this.channels[range.fxSendStart + index];
      }

      return result;
   }

   /**
    * The send targets of buses and mains in send order: the matrices.
    */
   public FaderChannel[] getAltChannels() {
      ChannelRange range = this.layout.mixerConfig;
      FaderChannel[] result = new FaderChannel[range.matrixCount];
      // The strip at matrixStart+i goes to position i, so send i targets matrix i.
      for (int index = 0; index < range.matrixCount; index++) {
         result[index] = this.channels[range.matrixStart + index];
      }

      return result;
   }

   protected abstract MediaConfig createMediaConfig(NetworkBridge bridge);

   protected abstract AmixEnable createAmixEnable(NetworkBridge bridge);

   protected abstract DataAdapter[] createConfigParams(NetworkBridge bridge);

   public abstract DataAdapter getParam(int index);

   public abstract int[] getParamIndexes(int index);

   protected abstract FaderChannel[] createChannels(NetworkBridge bridge, boolean limited);

   public abstract String getSuffix();

   protected abstract StyleSet createSendSettings();

   public abstract List getChannelList();

   protected abstract NetworkPrefs createCompressors(NetworkBridge bridge);

   protected abstract Headamp[] createHeadamps(NetworkBridge bridge);

   protected abstract LayoutConfig createLayout(NetworkBridge bridge);

   protected abstract SnapshotStore createGate(NetworkBridge bridge);

   protected abstract MeterBase createRouting(NetworkBridge bridge);

   protected abstract RtaConfig createRta(NetworkBridge bridge);

   protected abstract RoutingListBase createEqualizer(NetworkBridge bridge);

   protected abstract RackChain createDynamics(NetworkBridge bridge);

   protected abstract MixerConfig createSourceSelect(NetworkBridge bridge);

   /**
    * Turns off every channel's solo switch, passing itself as the change source. An interrupt ends the loop
    * quietly and leaves the remaining channels untouched.
    */
   private class ClearSoloTask implements Runnable {
      @Override
      public void run() {
         try {
            FaderChannel[] channels = MixerChannelBase.this.channels;
            for (FaderChannel channel : channels) {
               DataAdapter selectParam = channel.soloSwitch;
               if (selectParam != null) {
                  // Strips without a solo switch are skipped, but the 8 ms sleep still follows
                  // every strip, so 32 strips take about a quarter of a second.
                  selectParam.setValue(Boolean.FALSE, this);
               }

               Thread.sleep(8L);
            }
         } catch (InterruptedException e) {
         }
      }
   }
}
