/*
 * Builds one numbered input strip. The constructor fills a ChannelSpec and a FaderConfig and hands
 * both, with the bridge, to the inherited initialize. It then attaches a mix section sized by the
 * mixer's bus and effect-send counts. The lite flag decides whether the processing sections and
 * the solo switch follow.
 */
package app.channel;

import app.fx.NumberFormats;
import app.mixer4.MixerChannelBase;
import app.mixer5.ChannelSpec;
import app.mixer5.FaderConfig;
import app.network.NetworkBridge;
import app.parameter.FloatParameter;
import app.session.ConnectedSession;

import channel.Adapter;
import channel.AssignControl;
import channel.ChannelBinding;
import channel.ChannelControls;
import channel.FaderProcessor;
import channel.IntPair;
import channel.LevelControl;
import channel.LevelOptions;
import channel.NodeControl;

import mixer.channel.ChannelStrip;

public class InputChannel extends ChannelStrip {

	public InputChannel(MixerChannelBase mixer, int jack, int chid, NetworkBridge bridge, boolean lite) {

		ChannelSpec spec = new ChannelSpec();
		// One formatted number feeds both the display label and the address prefix, so the two
		// always name the same jack.
		String number = NumberFormats.twoDigits(jack);
		spec.label = "CH " + number;
		spec.muted = true;
		spec.solo = true;
		spec.channel = jack;
		spec.name = "/ch/" + number;
		spec.bus = chid;
		
		FaderConfig config = new FaderConfig(chid);
		config.hasFader = true;
		config.hasMute = false;

		initialize(spec, config, bridge);

		// labelDisplay and the mix section are created before the lite check, so lite strips
		// still have both.
		labelDisplay = new FloatParameter();

		// The IntPair carries the layout's bus count first and its effect-send count second.
		mix = new LevelControl(this, bridge, new LevelOptions(), new IntPair(mixer.layout.mixerConfig.busCount, mixer.layout.mixerConfig.fxSendCount));

		// Lite strips return here. The preamp, gate, dynamics, EQ, insert, group and automix
		// sections stay unset.
		if (lite)
			return;

		preamp = new ConnectedSession(this, bridge, true);
		gate = new Adapter(this, bridge, mixer.sendSettings);
		dynamics = new ChannelControls(this, bridge, true, mixer.sendSettings);
		eq = new FaderProcessor(this, bridge, 4, false, mixer.sendSettings);
		insert = new NodeControl(this, bridge);
		group = new ChannelBinding(this, bridge);
		automix = new AssignControl(this, bridge, mixer.sendSettings);

		// Only full strips get here. The switch is given the channel id plus one, so chid 0
		// registers as 1.
		addSoloSwitch(bridge, chid+1);

	}
}
