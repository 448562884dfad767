/*
 * Describes a 32-channel console to the MixerChannelBase framework by overriding its factory
 * methods, each of which builds one part of the model from a NetworkBridge. createLayout fixes the
 * start index of every strip group. createChannels places strips at those indexes, and
 * getChannelList repeats the same indexes as fixed arrays for the layer pages. init fills the show
 * parameters, send levels and 100 preset slots before it hands control to the superclass init. The
 * link and mute adapters are registered on the bridge only when it is non-null, and getParam finds
 * link adapters by turning a strip index into a pair index.
 */
package console.x32;

import app.strip.AuxStrip;
import app.strip.BusStrip;
import app.strip.ChannelStrip;
import app.strip.DcaStrip;
import app.strip.FxReturnStrip;
import app.strip.MainOutStrip;
import app.strip.MatrixStrip;
import app.strip.MonoStrip;

import java.util.ArrayList;
import java.util.List;

import app.mixer4.AmixEnable;
import app.mixer4.ChannelRange;
import app.mixer4.DefaultMediaConfig;
import app.mixer4.IndexedHeadamp;
import app.mixer4.LayoutConfig;
import app.mixer4.MediaConfig;
import app.mixer4.MixerChannelBase;
import app.mixer4.RtaConfig;

import effects.DefaultEffectFactory;
import effects.TripleFxBank;

import app.mixer5.FaderChannel;
import app.rack.RackChain;
import app.network.NetworkBridge;
import app.parameter.DataAdapter;
import app.model.ScaleFactory;
import app.range.StyleSet;
import app.osc.ConsoleOscHandler;
import app.prefs.NetworkPrefs;
import app.routing.SourceRoutingList;
import app.snapshot.SnapshotStore;
import mixer.config.MixerConfig;
import meter.MeterBase;
import theme.DefaultColorTheme;
import presets.PresetSlot;
import presets.PresetEntry;
import routing.RoutingListBase;
import layers.ChannelLayer;

/**
 * The shown subclasses override only getSuffix, so they share this layout, channel set and
 * parameter list.
 */
public class X32Console extends MixerChannelBase {
    /**
     * The constructor is private, so CONSTANTS is the only instance of this holder.
     */
    public static final class Constants {
        private Constants() {}

        /**
         * Returns BLOCK_SIZE, which is 16 and also the bus count; the 32 input channels set in
         * createLayout are a separate value.
         */
        public final int getChannelCount() {
            return X32Console.getBlockSize();
        }
    }

    public static final Constants CONSTANTS = new Constants();
    /**
     * Block size 16 is used here as both the bus count and the bus meter count.
     */
    private static final int BLOCK_SIZE = 16;

    /**
     * createLayout reads this for both busCount and busMeterCount, so changing BLOCK_SIZE shifts
     * matrixStart, mainIndex and dcaStart as well.
     */
    public static final int getBlockSize() {
        return BLOCK_SIZE;
    }

    // Maps a strip index to the index of its stereo link pair.
    private final int toPairIndex(int stripIndex) {
        // An odd index first steps down to its even partner, so strips 6 and 7 both give 3, and
        // strips 0 and 1 both give 0.
        return (stripIndex % 2 != 0 ? stripIndex - 1 : stripIndex) / 2;
    }

    @Override
    protected MediaConfig createMediaConfig(NetworkBridge networkBridge) {
        MediaConfig mediaConfig = new DefaultMediaConfig(networkBridge);
        return mediaConfig;
    }

    @Override
    public void init(NetworkBridge networkBridge, boolean deferProcessing) {
        // The three arrays are assigned before super.init runs, so they are already filled for
        // anything the superclass init does with outputParams, elements or presetSlots.
        outputParams = createShowParams(networkBridge);
        elements = createSendLevels(networkBridge);
        presetSlots = createFaders(networkBridge);
        super.init(networkBridge, deferProcessing);
    }

    public final PresetSlot[] createFaders(NetworkBridge networkBridge) {
        // The array holds a fixed 100 slots, and slot numbers are 1-based: index 0 holds slot 1
        // and index 99 holds slot 100.
        PresetSlot[] faders = new PresetSlot[(1 * 100)];

        int stripIndex = 0;
        while (stripIndex < 100) {
            int i = stripIndex + 1;
            faders[stripIndex] = new PresetSlot(networkBridge, i);
            stripIndex = i;
        }
        return faders;
    }

    @Override
    protected IndexedHeadamp[] createHeadamps(NetworkBridge networkBridge) {
        // There are 32 headamps, numbered 0 to 31 with the array index itself, unlike the 1-based
        // numbering of preset slots and send entries.
        IndexedHeadamp[] headamps = new IndexedHeadamp[32];
        int i = 0;
        while (i < 32) {
            headamps[i] = new IndexedHeadamp(networkBridge, i, true);
            i++;
        }
        return headamps;
    }

    public final PresetEntry[] createSendLevels(NetworkBridge networkBridge) {
        // Follows the same pattern as createFaders: 100 PresetEntry objects numbered 1 to 100 sit
        // at indexes 0 to 99.
        PresetEntry[] sendLevels = new PresetEntry[(1 * 100)];

        int stripIndex = 0;
        while (stripIndex < 100) {
            int i = stripIndex + 1;
            sendLevels[stripIndex] = new PresetEntry(networkBridge, i);
            stripIndex = i;
        }
        return sendLevels;
    }

    @Override
    protected AmixEnable createAmixEnable(NetworkBridge networkBridge) {
        AmixEnable amixEnable = new AmixEnable(networkBridge);
        return amixEnable;
    }

    @Override
    protected DataAdapter[] createConfigParams(NetworkBridge networkBridge) {
        // The 35 link adapters are in pair order: 16 channel pairs, 4 aux, 4 FX, 8 bus and 3
        // matrix pairs. getParam uses a pair index directly as the array position, so this order
        // must match the strip layout. Only buslink 1-2 is built with true; the rest use false.
        DataAdapter[] parameters = new DataAdapter[]{
                new DataAdapter("/config/chlink/1-2", false),
                new DataAdapter("/config/chlink/3-4", false),
                new DataAdapter("/config/chlink/5-6", false),
                new DataAdapter("/config/chlink/7-8", false),
                new DataAdapter("/config/chlink/9-10", false),
                new DataAdapter("/config/chlink/11-12", false),
                new DataAdapter("/config/chlink/13-14", false),
                new DataAdapter("/config/chlink/15-16", false),
                new DataAdapter("/config/chlink/17-18", false),
                new DataAdapter("/config/chlink/19-20", false),
                new DataAdapter("/config/chlink/21-22", false),
                new DataAdapter("/config/chlink/23-24", false),
                new DataAdapter("/config/chlink/25-26", false),
                new DataAdapter("/config/chlink/27-28", false),
                new DataAdapter("/config/chlink/29-30", false),
                new DataAdapter("/config/chlink/31-32", false),
                new DataAdapter("/config/auxlink/1-2", false),
                new DataAdapter("/config/auxlink/3-4", false),
                new DataAdapter("/config/auxlink/5-6", false),
                new DataAdapter("/config/auxlink/7-8", false),
                new DataAdapter("/config/fxlink/1-2", false),
                new DataAdapter("/config/fxlink/3-4", false),
                new DataAdapter("/config/fxlink/5-6", false),
                new DataAdapter("/config/fxlink/7-8", false),
                new DataAdapter("/config/buslink/1-2", true),
                new DataAdapter("/config/buslink/3-4", false),
                new DataAdapter("/config/buslink/5-6", false),
                new DataAdapter("/config/buslink/7-8", false),
                new DataAdapter("/config/buslink/9-10", false),
                new DataAdapter("/config/buslink/11-12", false),
                new DataAdapter("/config/buslink/13-14", false),
                new DataAdapter("/config/buslink/15-16", false),
                new DataAdapter("/config/mtxlink/1-2", false),
                new DataAdapter("/config/mtxlink/3-4", false),
                new DataAdapter("/config/mtxlink/5-6", false)
        };
        int index = 0;
        // The count is the literal 35 and is not read from parameters.length, so it has to change
        // whenever entries are added or removed.
        int count = 35;
        while (index < count) {
            DataAdapter parameter = parameters[index];
            // With a null bridge, registration is skipped, but the full array is still returned.
            if (networkBridge != null) {
                networkBridge.registerAdapter(parameter);
            }
            index++;
        }
        return parameters;
    }

    @Override
    public DataAdapter getParam(int pairIndex) {
        // Converts a strip index to a pair index before the lookup, so both strips of a pair share
        // one parameter. A pair index at or past configParams.length gives null.
        int index = toPairIndex(pairIndex);
        // If configParams holds the 35 adapters from createConfigParams, the default layout lands
        // each strip on its own link. Strip 5 gives 2 (chlink 5-6), strip 32 gives 16 (auxlink
        // 1-2), strip 48 gives 24 (buslink 1-2) and strip 64 gives 32 (mtxlink 1-2). Main at 70
        // gives 35, one past the last entry, so it gets null.
        if (index < this.configParams.length) {
            return this.configParams[index];
        }
        return null;
    }

    // Returns both strip indexes of the link pair that contains the given strip.
    @Override
    public int[] getParamIndexes(int pairIndex) {
        // An even index is the left strip of its pair, so both 4 and 5 give {4, 5}.
        if (pairIndex % 2 == 0) {
            return new int[]{pairIndex, pairIndex + 1};
        }
        return new int[]{pairIndex - 1, pairIndex};
    }

    @Override
    protected FaderChannel[] createChannels(NetworkBridge networkBridge, boolean deferProcessing) {
        // The array must reach at least dcaStart + dcaCount (80 with the default layout) or the DCA
        // loop below throws.
        FaderChannel[] channels = new FaderChannel[this.layout.mixerConfig.getTotalCount()];
        // The strip number passed to each constructor restarts at 1 for every group, while the
        // array index keeps its absolute position. For example, the first bus is number 1 at index
        // 48.
        int offset = 1;
        int index = 0;
        // Input channels always start at array index 0; channelStart is not read here.
        int count = this.layout.mixerConfig.channelCount;
        // The loop body runs only when count is above zero, and it checks the end after each
        // strip. A zero count leaves those slots null.
        if (count > 0) {
            while (true) {
                int index2 = index + 1;
                int channelNumber = offset + 1;
                channels[index] = new ChannelStrip(this, offset, index, networkBridge, deferProcessing);
                if (index2 >= count) {
                    break;
                }
                offset = channelNumber;
                index = index2;
            }
        }
        int offset2 = 1;
        // Every later group uses the same pattern: it fills start through start + count - 1, or
        // skips the group when the range is empty.
        int index3 = this.layout.mixerConfig.auxStart;
        int count2 = this.layout.mixerConfig.auxStart + this.layout.mixerConfig.auxCount;
        if (index3 < count2) {
            while (true) {
                int index4 = index3 + 1;
                int auxNumber = offset2 + 1;
                channels[index3] = new AuxStrip(this, offset2, index3, networkBridge, deferProcessing);
                if (index4 >= count2) {
                    break;
                }
                offset2 = auxNumber;
                index3 = index4;
            }
        }
        int offset3 = 1;
        int index5 = this.layout.mixerConfig.fxReturnStart;
        // With the default layout, FX returns 1 to 8 fill indexes 40 to 47.
        int count3 = this.layout.mixerConfig.fxReturnStart + this.layout.mixerConfig.fxReturnCount;
        if (index5 < count3) {
            while (true) {
                int index6 = index5 + 1;
                int returnNumber = offset3 + 1;
                channels[index5] = new FxReturnStrip(this, offset3, index5, networkBridge, deferProcessing);
                if (index6 >= count3) {
                    break;
                }
                offset3 = returnNumber;
                index5 = index6;
            }
        }
        int offset4 = 1;
        int index7 = this.layout.mixerConfig.busStart;
        // With the default layout, buses 1 to 16 fill indexes 48 to 63, a span set by BLOCK_SIZE.
        int count4 = this.layout.mixerConfig.busStart + this.layout.mixerConfig.busCount;
        if (index7 < count4) {
            while (true) {
                int index8 = index7 + 1;
                int busNumber = offset4 + 1;
                channels[index7] = new BusStrip(this, offset4, index7, networkBridge, deferProcessing);
                if (index8 >= count4) {
                    break;
                }
                offset4 = busNumber;
                index7 = index8;
            }
        }
        int offset5 = 1;
        int index9 = this.layout.mixerConfig.matrixStart;
        // With the default layout, matrices 1 to 6 fill indexes 64 to 69.
        int count5 = this.layout.mixerConfig.matrixStart + this.layout.mixerConfig.matrixCount;
        if (index9 < count5) {
            while (true) {
                int index10 = index9 + 1;
                int matrixNumber = offset5 + 1;
                channels[index9] = new MatrixStrip(this, offset5, index9, networkBridge, deferProcessing);
                if (index10 >= count5) {
                    break;
                }
                offset5 = matrixNumber;
                index9 = index10;
            }
        }
        int offset6 = this.layout.mixerConfig.mainIndex;
        // Main is strip 1 at mainIndex and mono is strip 2 in the next slot (70 and 71 with the
        // default layout); monoIndex is not used here.
        channels[offset6] = new MainOutStrip(this, 1, offset6, networkBridge, deferProcessing);
        // Mono is placed at mainIndex + 1, so mainIndex must never be the last slot of the array.
        channels[offset6 + 1] = new MonoStrip(this, 2, offset6 + 1, networkBridge, deferProcessing);
        // With the default layout, DCAs 1 to 8 fill indexes 72 to 79.
        int offset7 = 1;
        int index11 = this.layout.mixerConfig.dcaStart;
        int count6 = this.layout.mixerConfig.dcaStart + this.layout.mixerConfig.dcaCount;
        if (index11 < count6) {
            while (true) {
                int index12 = index11 + 1;
                int dcaNumber = offset7 + 1;
                channels[index11] = new DcaStrip(this, offset7, index11, networkBridge, deferProcessing);
                if (index12 >= count6) {
                    break;
                }
                offset7 = dcaNumber;
                index11 = index12;
            }
        }
        // With the default layout, every index from 0 to 79 is filled. A slot past those ranges,
        // or in a group with a zero count, stays null.
        return channels;
    }

    @Override
    public String getSuffix() {
        // This is the base suffix, and each shown subclass replaces it with its own.
        return "32";
    }

    @Override
    protected StyleSet createSendSettings() {
        return new ScaleFactory();
    }

    @Override
    public List getChannelList() {
        // Each layer lists absolute strip indexes that match createLayout by hand, so the two must
        // be changed together.
        List channels = new ArrayList();
        channels.add(new ChannelLayer("CH 1-8", new int[]{0, 1, 2, 3, 4, 5, 6, 7}));
        channels.add(new ChannelLayer("CH 9-16", new int[]{8, 9, 10, 11, 12, 13, 14, 15}));
        channels.add(new ChannelLayer("CH 17-24", new int[]{16, 17, 18, 19, 20, 21, 22, 23}));
        channels.add(new ChannelLayer("CH 25-32", new int[]{24, 25, 26, 27, 28, 29, 30, 31}));
        channels.add(new ChannelLayer("Aux", new int[]{32, 33, 34, 35, 36, 37, 38, 39}));
        channels.add(new ChannelLayer("FX Return", new int[]{40, 41, 42, 43, 44, 45, 46, 47}));
        channels.add(new ChannelLayer("Bus 1-8", new int[]{48, 49, 50, 51, 52, 53, 54, 55}));
        channels.add(new ChannelLayer("Bus 9-16", new int[]{56, 57, 58, 59, 60, 61, 62, 63}));
        // This layer has seven entries: matrices 64 to 69 and mono at 71. Main at 70 is not listed
        // here.
        channels.add(new ChannelLayer("Mtx / Main", new int[]{64, 65, 66, 67, 68, 69, 71}));
        channels.add(new ChannelLayer("DCA", new int[]{72, 73, 74, 75, 76, 77, 78, 79}));
        return channels;
    }

    @Override
    protected RackChain createDynamics(NetworkBridge networkBridge) {
        return new TripleFxBank(networkBridge, 8, 61, 34, new DefaultEffectFactory());
    }

    @Override
    protected LayoutConfig createLayout(NetworkBridge networkBridge) {
        // createChannels and createEqualizer later reach this range as this.layout.mixerConfig.
        ChannelRange mixerConfig = new ChannelRange();
        mixerConfig.channelCount = 32;
        mixerConfig.auxCount = 8;
        mixerConfig.channelStart = 0;
        mixerConfig.fxReturnCount = 8;
        mixerConfig.baseOffset = 0;
        // busCount and busMeterCount both come from BLOCK_SIZE, so they stay equal.
        mixerConfig.busCount = getBlockSize();
        mixerConfig.mainOutCount = 2;
        mixerConfig.busMeterCount = getBlockSize();
        // the two AES meters that ConsoleOscHandler fills from /meters/4
        mixerConfig.auxMeterCount = 2;
        mixerConfig.dcaCount = 8;
        mixerConfig.matrixCount = 6;
        mixerConfig.muteGroupCount = 6;
        mixerConfig.auxStart = 32;
        // Each base is derived from the one before it, so changing one count shifts every later
        // group. With these values: aux 32, FX returns 40, buses 48, matrices 64, main 70, DCAs
        // 72, mono 71 (right after main).
        mixerConfig.fxReturnStart = 32 + 8;
        // This also steps by the literal 8 and not by fxReturnCount.
        mixerConfig.busStart = mixerConfig.fxReturnStart + 8;
        mixerConfig.matrixStart = mixerConfig.busStart + mixerConfig.busCount;
        // This adds the literal 6 and not matrixCount, so changing matrixCount alone leaves main
        // at 70.
        mixerConfig.mainIndex = mixerConfig.matrixStart + 6;
        // dcaStart steps 8 past matrixStart: 6 matrix slots, then main and mono.
        mixerConfig.dcaStart = mixerConfig.matrixStart + 8;
        mixerConfig.monoIndex = mixerConfig.mainIndex + 1;
        mixerConfig.headampCount = 16;
        mixerConfig.sendCount = 16;
        // The third argument to LayoutConfig is true, and the theme is the default color theme.
        return new LayoutConfig(mixerConfig, new DefaultColorTheme(), true);
    }

    @Override
    protected MeterBase createRouting(NetworkBridge networkBridge) {
        // The handler is given this console as well as the bridge.
        return new ConsoleOscHandler(this, networkBridge);
    }

    @Override
    protected DataAdapter[] createMuteParams(NetworkBridge networkBridge) {
        int i;
        // There are six mute adapters, matching muteGroupCount in createLayout, with addresses
        // /config/mute/1 to /config/mute/6.
        DataAdapter[] muteParams = new DataAdapter[6];
        int count = muteParams.length;
        int index = 0;
        while (index < count) {
            i = index + 1;
            muteParams[index] = new DataAdapter("/config/mute/" + i, false);
            // As in createConfigParams, registration happens only with a non-null bridge.
            if (networkBridge != null) {
                networkBridge.registerAdapter(muteParams[index]);
            }
            index = i;
        }
        return muteParams;
    }

    @Override
    protected NetworkPrefs createCompressors(NetworkBridge networkBridge) {
        return new NetworkPrefs(networkBridge);
    }

    @Override
    protected RtaConfig createRta(NetworkBridge networkBridge) {
        return new RtaConfig(networkBridge, true);
    }

    @Override
    protected RoutingListBase createEqualizer(NetworkBridge networkBridge) {
        // This dereferences this.layout, so the layout must already be set when this factory is
        // called; 6 is passed with it.
        return new SourceRoutingList(networkBridge, this.layout.mixerConfig, 6);
    }

    @Override
    protected MixerConfig createSourceSelect(NetworkBridge networkBridge) {
        // This console is passed to MixerConfig along with the bridge.
        return new MixerConfig(networkBridge, this);
    }

    @Override
    protected SnapshotStore createGate(NetworkBridge networkBridge) {
        return new SnapshotStore(networkBridge);
    }
}
