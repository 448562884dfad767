/*
 * Base for every console strip. initialize creates the display parameters, records the channel
 * identity, and makes two DataAdapters for level and on state whose paths are the channel name
 * plus the config's suffixes. Each subclass constructor builds a ChannelSpec and FaderConfig,
 * calls initialize, then attaches its own parts and, in full mode, a solo status.
 */
package app.strip;

import app.fx.NumberFormats;
import app.mixer5.ChannelSpec;
import app.mixer5.FaderChannel;
import app.mixer5.FaderConfig;
import app.network.NetworkBridge;
import app.parameter.ClampedFloatParameter;
import app.parameter.DataAdapter;
import channel.ChannelAppearance;

public abstract class AbstractStrip extends FaderChannel {

    @Override
    public void initialize(final ChannelSpec channelSpec, final FaderConfig spec, final NetworkBridge net) {
        super.volumeDisplay = new ClampedFloatParameter();
        super.panDisplay = new ClampedFloatParameter();
        super.meterDisplay = new ClampedFloatParameter();

        // Mute and send displays are created only when the config has a mute; otherwise initialize
        // does not set them.
        if (spec.hasMute) {
            super.muteDisplay = new ClampedFloatParameter();
            super.sendDisplay = new ClampedFloatParameter();
        }

        this.index = channelSpec.channel;

        this.config = spec;
        this.channelName = channelSpec.name;
        // Paths join the channel name and the config suffix, e.g. /dca/2 plus /fader gives
        // /dca/2/fader.
        this.fader = new DataAdapter(this.channelName + spec.faderPath, 0f);
        this.on = new DataAdapter(this.channelName + spec.onPath, Boolean.TRUE);

        // A null bridge is allowed here: both adapters are still created but not registered.
        if (null != net) {
            net.registerAdapter(this.fader);
        }

        if (null != net) {
            net.registerAdapter(this.on);
        }

        // The controller is built last, after fader and on exist, because it receives this strip.
        super.controller = new ChannelAppearance(this, net, channelSpec, Boolean.TRUE);
    }

    public AbstractStrip() {

    }

    // Registers the solo switch status for the given bus number.
    protected final void addSoloStatus(NetworkBridge net, int bus) {
        // Unlike initialize, this needs a non-null bridge, since registration is unconditional.
        this.soloSwitch = new DataAdapter("/-stat/solosw/" + NumberFormats.twoDigits(bus), Boolean.FALSE);
        net.registerAdapter(this.soloSwitch);
    }

}
