/*
 * Builds the USB return strip. Its label and address are fixed and ignore the jack number, which
 * only goes into spec.channel. It sets a mute but no fader, always gets a mix section, and in full
 * mode adds only EQ, group and a solo switch on chid+1.
 */
package app.channel;

import app.mixer4.MixerChannelBase;
import app.mixer5.ChannelSpec;
import app.mixer5.FaderConfig;
import app.network.NetworkBridge;

import channel.ChannelBinding;
import channel.FaderProcessor;
import channel.IntPair;
import channel.LevelControl;
import channel.LevelOptions;

import mixer.channel.ChannelStrip;

public class UsbAuxChannel extends ChannelStrip {

	public UsbAuxChannel(MixerChannelBase mixer, int jack, int chid, NetworkBridge bridge, boolean lite) {
		super();

		ChannelSpec spec = new ChannelSpec();
		spec.label = "USB";
		spec.muted = false;
		spec.solo = false;
		spec.channel = jack;
		spec.name = "/rtn/aux";
		spec.bus = chid;
		
		FaderConfig config = new FaderConfig(chid);
		config.hasFader = false;
		config.hasMute = true;

		initialize(spec, config, bridge);
		
		mix = new LevelControl(this, bridge, new LevelOptions(), new IntPair(mixer.layout.mixerConfig.busCount, mixer.layout.mixerConfig.fxSendCount));
		
		if (lite)
			return;
		
		eq = new FaderProcessor(this, bridge, 4, false, mixer.sendSettings);

		group = new ChannelBinding(this, bridge);
		
		addSoloSwitch(bridge, chid+1);
	}
}
