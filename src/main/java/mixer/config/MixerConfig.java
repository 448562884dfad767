/*
 * Holds the mixer's global config and preference parameters as DataAdapter objects keyed by
 * control path, registers most of them with the network bridge, and derives each channel group's
 * mute state. The constructor subscribes this object to hardMute, dcaMute, every console mute
 * parameter and each DCA channel's on switch. It also subscribes one MuteListener to every group's
 * muteGroups and dcaGroups masks. Any of these changes reruns updateMutes, which recomputes
 * muteState for every channel that has a group.
 */
package mixer.config;

import app.mixer4.ChannelRange;
import app.mixer4.MixerChannelBase;
import app.mixer5.FaderChannel;
import app.network.NetworkBridge;
import app.parameter.DataAdapter;
import app.parameter.ValueListener;
import channel.ChannelBinding;

public class MixerConfig implements ValueListener {
   protected final MixerChannelBase console;
   public DataAdapter clockRate;
   /**
    * The DCA channels' on switches, captured in the constructor and indexed from 0 by DCA number.
    */
   protected final DataAdapter[] channelMutes;
   public DataAdapter dcaMute;
   public DataAdapter deviceName;
   public DataAdapter hardMute;
   public DataAdapter linkDyn;
   public DataAdapter linkEq;
   public DataAdapter linkFaderMute;
   public DataAdapter linkPreamp;
   public DataAdapter midiConfig;
   public DataAdapter soloBusMode;
   public DataAdapter soloChMode;
   public DataAdapter soloDim;
   public DataAdapter soloDimAtt;
   public DataAdapter soloDimPfl;
   public DataAdapter soloLevel;
   public DataAdapter soloMono;
   public DataAdapter soloSource;
   public DataAdapter soloSourceTrim;
   /**
    * Stays null unless console.layout.enabled was true at construction, so readers must check it
    * first.
    */
   public DataAdapter usbIfMode;

   public MixerConfig(NetworkBridge bridge, MixerChannelBase console) {
      Boolean enabled = Boolean.TRUE;
      this.linkPreamp = new DataAdapter("/config/linkcfg/preamp", enabled);
      this.linkEq = new DataAdapter("/config/linkcfg/eq", enabled);
      bridge.registerAdapter(this.linkEq);
      this.linkDyn = new DataAdapter("/config/linkcfg/dyn", enabled);
      bridge.registerAdapter(this.linkDyn);
      this.linkFaderMute = new DataAdapter("/config/linkcfg/fdrmute", enabled);
      bridge.registerAdapter(this.linkFaderMute);
      this.deviceName = new DataAdapter("/-prefs/name", "X Air");
      bridge.registerAdapter(this.deviceName);
      boolean hasUsbInterface = console.layout.enabled;
      Integer zero = 0;
      if (hasUsbInterface) {
         this.usbIfMode = new DataAdapter("/-prefs/usbifcmode", zero);
      }

      this.midiConfig = new DataAdapter("/-prefs/midiconfig", zero);
      this.clockRate = new DataAdapter("/-prefs/clockrate", zero);
      bridge.registerAdapter(this.clockRate);
      this.soloLevel = new DataAdapter("/config/solo/level", 0.0F);
      bridge.registerAdapter(this.soloLevel);
      this.soloChMode = new DataAdapter("/config/solo/chmode", zero);
      bridge.registerAdapter(this.soloChMode);
      this.soloBusMode = new DataAdapter("/config/solo/busmode", 1);
      bridge.registerAdapter(this.soloBusMode);
      this.soloDimAtt = new DataAdapter("/config/solo/dimatt", 0.0F);
      bridge.registerAdapter(this.soloDimAtt);
      Boolean disabled = Boolean.FALSE;
      this.soloDim = new DataAdapter("/config/solo/dim", disabled);
      bridge.registerAdapter(this.soloDim);
      this.soloMono = new DataAdapter("/config/solo/mono", disabled);
      bridge.registerAdapter(this.soloMono);
      this.soloSource = new DataAdapter("/config/solo/source", zero);
      bridge.registerAdapter(this.soloSource);
      this.soloDimPfl = new DataAdapter("/config/solo/dimpfl", disabled);
      bridge.registerAdapter(this.soloDimPfl);
      this.soloSourceTrim = new DataAdapter("/config/solo/sourcetrim", 0.0F);
      bridge.registerAdapter(this.soloSourceTrim);
      this.console = console;
      this.hardMute = new DataAdapter("/-prefs/hardmute", disabled);
      this.hardMute.addListener(this, false);
      bridge.registerAdapter(this.hardMute);
      this.dcaMute = new DataAdapter("/-prefs/dcamute", disabled);
      this.dcaMute.addListener(this, false);
      bridge.registerAdapter(this.dcaMute);

      // A change to any console mute parameter reruns updateMutes.
      for(DataAdapter param : console.muteParams) {
         param.addListener(this, false);
      }

      ChannelRange range = console.layout.mixerConfig;
      int dcaStart = range.dcaStart;
      int dcaCount = range.dcaCount;
      int dcaEnd = dcaStart + dcaCount;
      // One entry per DCA: slot s holds channels[dcaStart + s].on. E.g. dcaStart 24 and
      // dcaCount 4 fill slots 0 to 3 from channels 24 to 27.
      this.channelMutes = new DataAdapter[dcaCount];
      int index = dcaStart;
      int slot = 0;

      while(index < dcaEnd) {
         DataAdapter mute = console.channels[index].on;
         mute.addListener(this, false);
         this.channelMutes[slot] = mute;
         ++index;
         ++slot;
      }

      // One MuteListener serves every group, because it recomputes all channels regardless of
      // which mask changed.
      MixerConfig.MuteListener muteListener = new MixerConfig.MuteListener();

      // Channels without a group are skipped here and in updateMutes.
      for(FaderChannel channel : console.channels) {
         ChannelBinding binding = channel.group;
         if (binding != null) {
            binding.muteGroups.addListener(muteListener, false);
            channel.group.dcaGroups.addListener(muteListener, false);
         }
      }

   }

   @Override
   public void onValueChanged(Object value, Object oldValue, Object source) {
      // updateMutes uses none of its arguments; it recomputes everything from the adapters'
      // current values.
      this.updateMutes((Boolean)value, oldValue, source);
   }

   /**
    * A channel is muted when hardMute is on and any mute group it belongs to is active, or else
    * when dcaMute is on and any DCA it belongs to is switched off.
    */
   public void updateMutes(Boolean value, Object oldValue, Object source) {
      for(FaderChannel channel : this.console.channels) {
         if (channel.group != null) {
            boolean muted;
            // Mute groups count only while hardMute is on; bit i of muteGroups selects
            // muteParams[i].
            if ((Boolean)this.hardMute.get()) {
               muted = MuteUtils.isAnyMuted(channel.group.muteGroups, this.console.muteParams, false);
            } else {
               muted = false;
            }

            // The DCA check is skipped once already muted. invert is true because channelMutes
            // hold on switches, so a DCA that is off counts as muting. E.g. dcaGroups mask 2 with
            // channelMutes[1] off gives muted.
            if (!muted && (Boolean)this.dcaMute.get()) {
               muted = MuteUtils.isAnyMuted(channel.group.dcaGroups, this.channelMutes, true);
            }

            // Passes this as the source of the change.
            channel.group.muteState.setValue(muted, this);
         }
      }

   }

   /**
    * Listens to the Integer group masks; refresh ignores the new value and reruns the full
    * recompute.
    */
   private class MuteListener implements ValueListener {
      public void refresh(Integer value, Object oldValue, Object source) {
         MixerConfig.this.updateMutes((Boolean)null, (Object)null, (Object)null);
      }

      @Override
      public void onValueChanged(Object value, Object oldValue, Object source) {
         this.refresh((Integer)value, oldValue, source);
      }
   }
}
