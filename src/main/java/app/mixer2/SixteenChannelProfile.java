/*
 * Describes a sixteen-input mixer. createLayout lays every strip range out back to back in one
 * index space. createChannels then walks those ranges to fill a single array with input, USB aux,
 * FX return, bus, FX send, main and DCA strips. The other factory methods build the media config,
 * sixteen headamps, and the routing and equalizer objects, each from the same NetworkBridge.
 * createChannels reads this.layout.mixerConfig, so the layout must exist before the channels are
 * built.
 */
package app.mixer2;

import app.channel.InputChannel;
import app.channel.UsbAuxChannel;
import app.eq.control.BandController;
import theme.DefaultColorTheme;
import app.mixer.model.Mixer18;
import app.mixer3.MixerChannel;
import app.mixer4.ChannelRange;
import app.mixer4.Headamp;
import app.mixer4.LayoutConfig;
import app.mixer4.MediaConfig;
import app.mixer5.FaderChannel;
import app.network.NetworkBridge;
import routing.RoutingListBase;
import mixer.channel.BusStrip;
import mixer.channel.DcaStrip;
import mixer.channel.FxReturnStrip;
import mixer.channel.FxSendStrip;
import mixer.channel.MainOutStrip;
import meter.MeterBase;

public class SixteenChannelProfile extends Mixer18 {

    @Override
    protected MediaConfig createMediaConfig(NetworkBridge networkBridge) {
        return new MediaConfig(networkBridge);
    }

    @Override
    protected FaderChannel[] createChannels(NetworkBridge bridge, boolean recorder) {
        int index;
        int end;
        // Array length comes from getTotalCount. The ranges below write slots up to dcaStart +
        // dcaCount - 1, so the total must cover that: 36 slots with the layout from createLayout.
        FaderChannel[] channels = new FaderChannel[this.layout.mixerConfig.getTotalCount()];
        int channel = 1;
        // Inputs fill slots 0 to channelCount - 1 with channel numbers from 1 upward; with 16
        // inputs, slot 15 holds channel 16.
        for (int cIndex = 0, n = this.layout.mixerConfig.channelCount; cIndex < n; cIndex++) {
            channels[cIndex] = new InputChannel(this, channel, cIndex, bridge, recorder);
            ++channel;
        }
        ChannelRange lr = this.layout.mixerConfig;
        index = lr.auxStart;
        end = lr.auxCount + index;
        // Each range restarts its channel number at 1 while the slot index continues from the
        // range start, so with auxStart 16 the USB aux strip is channel 1 in slot 16.
        channel = 1;
        while (index < end) {
            channels[index] = new UsbAuxChannel(this, channel, index, bridge, recorder);
            ++index;
            ++channel;
        }
        lr = this.layout.mixerConfig;
        index = lr.fxReturnStart;
        end = lr.fxReturnCount + index;
        channel = 1;
        while (index < end) {
            channels[index] = new FxReturnStrip(this, channel, index, bridge, recorder);
            ++index;
            ++channel;
        }
        lr = this.layout.mixerConfig;
        index = lr.busStart;
        end = lr.busCount + index;
        channel = 1;
        while (index < end) {
            channels[index] = new BusStrip(this, channel, index, bridge, recorder);
            ++index;
            ++channel;
        }
        lr = this.layout.mixerConfig;
        index = lr.fxSendStart;
        end = lr.fxSendCount + index;
        channel = 1;
        while (index < end) {
            // Unlike the other strips, FX sends receive this.layout rather than the profile
            // itself.
            channels[index] = new FxSendStrip(this.layout, channel, index, bridge, recorder);
            ++index;
            ++channel;
        }
        // Main out is a single strip numbered 1, placed at mainIndex, which is 31 with the layout
        // from createLayout.
        int mainOut = this.layout.mixerConfig.mainIndex;
        channels[mainOut] = new MainOutStrip(this, 1, mainOut, bridge, recorder);
        lr = this.layout.mixerConfig;
        index = lr.dcaStart;
        end = lr.dcaCount + index;
        channel = 1;
        while (index < end) {
            channels[index] = new DcaStrip(this, channel, index, bridge, recorder);
            ++index;
            ++channel;
        }
        return channels;
    }

    @Override
    public String getSuffix() {
        // Subclasses override this suffix to tell the variants apart; the wide profile returns
        // 16W.
        return "16";
    }

    @Override
    protected Headamp[] createHeadamps(NetworkBridge networkBridge) {
        // The first eight headamps keep index i with lowerHalf true, and the rest skip ahead by
        // eight with lowerHalf false. So i = 8 maps to 16 and i = 15 maps to 23.
        Headamp[] headampArray = new Headamp[16];
        for (int i = 0; i < headampArray.length; ++i) {
            boolean lowerHalf = i < 8;
            headampArray[i] = new Headamp(networkBridge, lowerHalf ? i : i + 8, lowerHalf);
        }
        return headampArray;
    }

    @Override
    protected LayoutConfig createLayout(NetworkBridge bridge) {
        ChannelRange range = new ChannelRange();
        range.channelCount = 16;
        // The single USB return is the aux strip; there are no separate aux inputs.
        range.auxCount = 1;
        range.fxReturnCount = 4;
        range.fxSendCount = 4;
        range.busCount = 6;
        range.mainOutCount = 1;
        range.stereoCount = 0;
        range.dcaCount = 4;
        // Each start is derived from the previous one, so these lines must keep this order.
        // The USB return begins right after the inputs.
        range.auxStart = range.channelCount;
        // With the counts above: auxStart 16, fxReturnStart 17, busStart 21, fxSendStart 27,
        // mainIndex 31 and dcaStart 32, so the DCAs end at slot 35.
        range.fxReturnStart = range.auxStart + range.auxCount;
        range.busStart = range.fxReturnStart + range.fxReturnCount;
        range.fxSendStart = range.busStart + range.busCount;
        range.mainIndex = range.fxSendStart + range.fxSendCount;
        range.dcaStart = range.mainIndex + range.mainOutCount;
        range.baseOffset = 0;
        range.stereoWidth = 2;
        return new LayoutConfig(range, new DefaultColorTheme(), true);
    }

    @Override
    protected MeterBase createRouting(NetworkBridge bridge) {
        return new BandController(this, bridge);
    }

    @Override
    protected RoutingListBase createEqualizer(NetworkBridge bridge) {
        // The equalizer object is built from the same mixerConfig ranges, with a count argument of
        // 4.
        return new MixerChannel(bridge, this.layout.mixerConfig, 4);
    }
}
