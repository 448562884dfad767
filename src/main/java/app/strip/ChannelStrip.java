/*
 * Builds an input channel strip at /ch/NN, labelled CH NN, with mute and solo flags set. It
 * carries the fullest set of parts: in full mode a stereo preamp, gate, gated dynamics, EQ,
 * insert, group binding, delay, automix and a solo status; in minimal mode only the sends. Each
 * part receives this strip and the bridge, and several also take the console's send settings.
 */
package app.strip;

import app.fx.NumberFormats;
import app.mixer4.MixerChannelBase;
import app.mixer5.ChannelSpec;
import app.mixer5.FaderConfig;
import app.network.NetworkBridge;
import app.parameter.FloatParameter;
import channel.ExtraEnabledParams;
import channel.LevelOptions;
import channel.IntPair;
import channel.PreampStereoParams;
import channel.Adapter;
import channel.GatedChannelParams;
import channel.FaderProcessor;
import channel.ChannelBinding;
import channel.EnabledChannelParams;
import channel.ChannelOnParams;
import channel.AssignControl;

public class ChannelStrip extends AbstractStrip {

    public ChannelStrip(final MixerChannelBase console, int outIndex, int mixIndex, final NetworkBridge net, boolean minimal) {
        final ChannelSpec channel = new ChannelSpec();
        final String num = NumberFormats.twoDigits(outIndex);
        channel.label = "CH " + num;
        channel.muted = true;
        channel.solo = true;

        channel.channel = outIndex;
        channel.name = "/ch/" + num;
        channel.bus = mixIndex;

        final FaderConfig spec = new FaderConfig(mixIndex);
        spec.hasFader = true;
        spec.hasMute = false;

        // labelDisplay is set before initialize, which touches only the volume, pan, meter and,
        // with a mute, the mute and send displays, so it stays in place.
        this.labelDisplay = new FloatParameter();

        this.initialize(channel, spec, net);

        // The sends go to every bus and FX send of the layout.
        super.mix = new ExtraEnabledParams(this, net, new LevelOptions(), new IntPair(console.layout.mixerConfig.busCount, console.layout.mixerConfig.fxSendCount));

        // Only channel strips add gate, delay and automix parts; the rest mirror the other
        // full-mode strips.
        if (!minimal) {
            // The first flag is true here, where aux strips pass false to the same preamp type.
            super.preamp = new PreampStereoParams(this, net, true, true, true);
            super.gate = new Adapter(this, net, console.sendSettings);
            super.dynamics = new GatedChannelParams(this, net, true, console.sendSettings);
            super.eq = new FaderProcessor(this, net, 0b0100, false, console.sendSettings);
            super.insert = new EnabledChannelParams(this, net);
            super.group = new ChannelBinding(this, net);
            super.delay = new ChannelOnParams(this, net);
            super.automix = new AssignControl(this, net, console.sendSettings);
            // Mix index 0 reports solo on bus 1.
            this.addSoloStatus(net, mixIndex + 1);
        }
    }

}
