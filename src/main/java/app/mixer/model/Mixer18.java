package app.mixer.model;

import java.util.ArrayList;
import java.util.List;

import layers.ChannelLayer;
import theme.DefaultColorTheme;
import meter.MeterBase;
import app.mixer4.AmixEnable;
import app.mixer4.ChannelRange;
import app.mixer4.Headamp;
import app.mixer4.LayoutConfig;
import app.mixer4.MediaConfig;
import app.mixer4.MixerChannelBase;
import app.mixer4.RtaConfig;
import app.mixer5.FaderChannel;
import app.model.ScaleFactory;
import app.network.NetworkBridge;
import app.parameter.DataAdapter;
import app.prefs.NetworkPrefs;
import app.range.StyleSet;
import app.rack.RackChain;
import routing.RoutingListBase;
import app.routing.SendRoutingList;
import app.snapshot.SnapshotStore;
import app.sysex.MixerSysexParser;
import effects.DualFxBank;
import effects.DefaultEffectFactory;
import mixer.channel.AuxStrip;
import mixer.channel.BusStrip;
import mixer.channel.DcaStrip;
import mixer.channel.FxReturnStrip;
import mixer.channel.FxSendStrip;
import mixer.channel.InputChannelStrip;
import mixer.channel.MainOutStrip;
import mixer.config.MixerConfig;

public class Mixer18 extends MixerChannelBase {
    public static final String[] channelNames = {"A IN", "A IN+M", "IN", "IN+M", "Pre EQ", "Pre EQ+M", "Post EQ", "Post EQ+M", "Pre", "Pre+M", "Post"};

    /**
     * Convert a channel index to the index of its stereo pair
     *
     * @param input the input
     * @return the pair index
     */
    private int toChannelIndex(int input) {
        ChannelRange ranges = this.layout.mixerConfig;
        // Indexes past fxReturnStart shift down by fxReturnCount + auxCount (5 here). Bus 21
        // becomes 16, giving pair 8.
        if (input > ranges.fxReturnStart) {
            input = input - ranges.fxReturnCount - ranges.auxCount;
        }
        // Odd indexes fold onto their even partner before halving: 4 and 5 both give pair 2.
        return (input % 2 != 0 ? input - 1 : input) / 2;
    }

    /**
     * Create media configuration
     *
     * @param bridge the network bridge
     * @return the object
     */
    @Override
    protected MediaConfig createMediaConfig(NetworkBridge bridge) {
        return null;
    }

    /**
     * Create amix enable
     *
     * @param bridge the network bridge
     * @return the object
     */
    @Override
    protected AmixEnable createAmixEnable(NetworkBridge bridge) {
        return new AmixEnable(bridge);
    }

    /**
     * Create link enabled parameters
     *
     * @param bridge the network bridge
     * @return the objects
     */
    @Override
    protected DataAdapter[] createConfigParams(NetworkBridge bridge) {
        // Entries 0-7 are the input pairs and 8-10 the bus pairs. Only bus pair 1-2 starts linked.
        // Bus channel 21 maps through toChannelIndex to pair 8.
        DataAdapter[] out = new DataAdapter[11];
        out[0] = new DataAdapter("/config/" + "chlink/1-2", Boolean.valueOf(false));
        out[1] = new DataAdapter("/config/" + "chlink/3-4", Boolean.valueOf(false));
        out[2] = new DataAdapter("/config/" + "chlink/5-6", Boolean.valueOf(false));
        out[3] = new DataAdapter("/config/" + "chlink/7-8", Boolean.valueOf(false));
        out[4] = new DataAdapter("/config/" + "chlink/9-10", Boolean.valueOf(false));
        out[5] = new DataAdapter("/config/" + "chlink/11-12", Boolean.valueOf(false));
        out[6] = new DataAdapter("/config/" + "chlink/13-14", Boolean.valueOf(false));
        out[7] = new DataAdapter("/config/" + "chlink/15-16", Boolean.valueOf(false));
        out[8] = new DataAdapter("/config/" + "buslink/1-2", Boolean.valueOf(true));
        out[9] = new DataAdapter("/config/" + "buslink/3-4", Boolean.valueOf(false));
        out[10] = new DataAdapter("/config/" + "buslink/5-6", Boolean.valueOf(false));
        // Every adapter is registered with the bridge before the array is returned.
        for (DataAdapter a : out) {
            bridge.registerAdapter(a);
        }
        return out;
    }

    /**
     * Get the parameter for a channel
     *
     * @param input the input index
     * @return the parameter
     */
    @Override
    public DataAdapter getParam(int input) {
        input = toChannelIndex(input);
        // Pair indexes past the end of configParams give null rather than failing.
        return input < configParams.length ? configParams[input] : null;
    }

    /**
     * Get the indexes of the pair the channel belongs to
     *
     * @param index the channel index
     * @return the indexes
     */
    @Override
    public int[] getParamIndexes(int index) {
        int first;
        int second;
        ChannelRange ranges = this.layout.mixerConfig;
        // Parity flips after fxReturnStart (17): below or at it even indexes open a pair, above it
        // odd ones do. So 4 and 5 give {4,5}, 17 gives {16,17}, and 21 and 22 give {21,22}. The
        // result is not range-checked.
        if (index <= ranges.fxReturnStart ? index % 2 == 0 : index % 2 != 0) {
            first = index;
            second = index + 1;
        } else {
            first = index - 1;
            second = index;
        }
        return new int[]{first, second};
    }

    /**
     * Create channels
     *
     * @param bridge       the network bridge
     * @param constructing the constructing flag
     * @return the channels
     */
    @Override
    protected FaderChannel[] createChannels(NetworkBridge bridge, boolean constructing) {
        FaderChannel strip;
        // Each section fills its own slots from the layout and numbers its strips from 1. Any slot
        // no section covers stays null.
        FaderChannel[] out = new FaderChannel[this.layout.mixerConfig.getTotalCount()];
        int i = 1;
        int chNum = 1;
        int index = this.layout.mixerConfig.channelCount;
        // Inputs use 1-based numbers in 0-based slots: channel 1 sits in slot 0.
        while (chNum <= index) {
            int index2 = chNum - 1;
            strip = new InputChannelStrip(this, chNum, index2, bridge, constructing);
            out[index2] = strip;
            chNum = chNum + 1;
        }

        int index2 = this.layout.mixerConfig.auxStart;
        int count = this.layout.mixerConfig.auxCount + index2;
        int num2 = 1;
        for (chNum = index2; chNum < count; chNum++) {
            out[chNum] = new AuxStrip(this, num2, chNum, bridge, constructing);
            num2++;
        }
        index2 = this.layout.mixerConfig.fxReturnStart;
        count = this.layout.mixerConfig.fxReturnCount + index2;
        int i3 = 1;
        for (chNum = index2; chNum < count; chNum++) {
            out[chNum] = new FxReturnStrip(this, i3, chNum, bridge, constructing);
            i3++;
        }
        index2 = this.layout.mixerConfig.busStart;
        count = this.layout.mixerConfig.busCount + index2;
        int i4 = 1;
        for (chNum = index2; chNum < count; chNum++) {
            out[chNum] = new BusStrip(this, i4, chNum, bridge, constructing);
            i4++;
        }
        index2 = this.layout.mixerConfig.fxSendStart;
        count = this.layout.mixerConfig.fxSendCount + index2;
        int i2 = 1;
        for (chNum = index2; chNum < count; chNum++) {
            out[chNum] = new FxSendStrip(this.layout, i2, chNum, bridge, constructing);
            i2++;
        }
        i2 = this.layout.mixerConfig.mainIndex;
        // The main output is always strip number 1.
        out[i2] = new MainOutStrip(this, 1, i2, bridge, constructing);
        index2 = this.layout.mixerConfig.dcaStart;
        count = this.layout.mixerConfig.dcaCount + index2;
        for (chNum = index2; chNum < count; chNum++) {
            // i is only used here, so DCAs are numbered 1-4.
            out[chNum] = new DcaStrip(this, i, chNum, bridge, constructing);
            i++;
        }
        return out;
    }

    /**
     * Return the model suffix
     *
     * @return the suffix
     */
    @Override
    public String getSuffix() {
        return "18";
    }

    /**
     * Create send settings object
     *
     * @return the object
     */
    @Override
    protected StyleSet createSendSettings() {
        return new ScaleFactory();
    }

    /**
     * Get the channel grouping
     *
     * @return the input array
     */
    @Override
    public List getChannelList() {
        // Indexes follow createLayout. Fx sends (27-30) and the main out (31) are not listed, so a
        // layout change needs these arrays updated.
        List groups = new ArrayList();
        groups.add(new ChannelLayer("CH 1-8", new int[]{0, 1, 2, 3, 4, 5, 6, 7}));
        groups.add(new ChannelLayer("CH 9-16", new int[]{8, 9, 10, 11, 12, 13, 14, 15}));
        groups.add(new ChannelLayer("Aux", new int[]{16}));
        groups.add(new ChannelLayer("FX Return", new int[]{17, 18, 19, 20}));
        groups.add(new ChannelLayer("Bus", new int[]{21, 22, 23, 24, 25, 26}));
        groups.add(new ChannelLayer("DCA", new int[]{32, 33, 34, 35}));
        return groups;
    }

    /**
     * Create the effects rack
     *
     * @param bridge the network bridge
     * @return the effect
     */
    @Override
    protected RackChain createDynamics(NetworkBridge bridge) {
        return new DualFxBank(bridge, 4, 61, 34, new DefaultEffectFactory());
    }

    /**
     * Create headamps
     *
     * @param bridge the network bridge
     * @return the headamps
     */
    @Override
    protected Headamp[] createHeadamps(NetworkBridge bridge) {
        // Indexes 0-15 are created with true and index 16 with false.
        Headamp[] out = new Headamp[17];
        for (int i = 0; i < 16; i++) {
            out[i] = new Headamp(bridge, i, true);
        }
        out[16] = new Headamp(bridge, 16, false);
        return out;
    }

    /**
     * Create the layout config
     *
     * @return the config
     */
    @Override
    protected LayoutConfig createLayout(NetworkBridge bridge) {
        ChannelRange mixer = new ChannelRange();
        mixer.channelCount = 16;
        mixer.auxCount = 1;
        mixer.fxReturnCount = 4;
        mixer.fxSendCount = 4;
        mixer.busCount = 6;
        mixer.mainOutCount = 1;
        mixer.sourceCount = 16;
        mixer.dcaCount = 4;
        mixer.auxStart = 16;
        // The later starts are offsets from fxReturnStart: buses 21, fx sends 27, main 31 and DCAs
        // 32. That gives slots 0-35 with no gaps. Changing a count means updating these offsets by
        // hand.
        mixer.fxReturnStart = 16 + 1;
        mixer.busStart = mixer.fxReturnStart + 4;
        mixer.fxSendStart = mixer.fxReturnStart + 10;
        mixer.mainIndex = mixer.fxReturnStart + 14;
        mixer.dcaStart = mixer.fxReturnStart + 15;
        mixer.usbInCount = 18;
        mixer.usbOutCount = 18;
        return new LayoutConfig(mixer, new DefaultColorTheme(), true);
    }

    /**
     * Create the routing object
     *
     * @param bridge the network bridge
     * @return the routing base
     */
    @Override
    protected MeterBase createRouting(NetworkBridge bridge) {
        return new MixerSysexParser(this, bridge);
    }

    /**
     * Create network preferences
     *
     * @param bridge the network bridge
     * @return the preference object
     */
    @Override
    protected NetworkPrefs createCompressors(NetworkBridge bridge) {
        return new NetworkPrefs(bridge);
    }

    /**
     * Create rta data object
     *
     * @param bridge the network bridge
     * @return the data object
     */
    @Override
    protected RtaConfig createRta(NetworkBridge bridge) {
        return new RtaConfig(bridge);
    }

    /**
     * Create the send routing list
     *
     * @param bridge the network bridge
     * @return the routing list
     */
    @Override
    protected RoutingListBase createEqualizer(NetworkBridge bridge) {
        return new SendRoutingList(bridge, this.layout.mixerConfig, 6);
    }

    /**
     * Create the mixer config object
     *
     * @param bridge the network bridge
     * @return the config object
     */
    @Override
    protected MixerConfig createSourceSelect(NetworkBridge bridge) {
        return new MixerConfig(bridge, this);
    }

    /**
     * Create the snapshot store
     *
     * @param bridge the network bridge
     * @return the store
     */
    @Override
    protected SnapshotStore createGate(NetworkBridge bridge) {
        return new SnapshotStore(bridge);
    }
}
