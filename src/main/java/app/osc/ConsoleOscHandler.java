/*
 * Decodes console meter blobs that arrive as OSC messages and stores the levels in the mixer model
 * held in source. onMessage picks a layout from the last segment of the address and checks the
 * blob with hasFloats. It then reads each float through readDb, which turns a linear amplitude
 * into dB and passes it to interpolate, and stores the result in a channel display, a meter array
 * or a shared parameter buffer. Each blob starts with a 4-byte little-endian float count, so float
 * i sits at byte i*4+4. The dB constants set in the constructor are the ranges for readDb and
 * toFader.
 */
package app.osc;

import app.mixer5.FaderChannel;
import app.mixer4.MixerChannelBase;
import app.network.NetworkBridge;
import app.ui.helpers.MixerUiHelpersKt;

import meter.MeterBase;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Locale;

import kotlin.text.StringsKt;

/**
 * Adds to MeterBase's source and bridge only fixed dB breakpoints and the upper bound of the
 * readDb range.
 */
public final class ConsoleOscHandler extends MeterBase {
    private final float floorDb;
    private final float highDb;
    private final float lowDb;
    private final float midDb;
    /**
     * Upper end of both the input and output range given to every readDb call, with floorDb as the
     * lower end; the constructor does not set it, so it holds Java's default 0.0f and readDb works
     * on -90..0 dB.
     */
    private float defaultLevel;

    public ConsoleOscHandler(MixerChannelBase source, NetworkBridge networkBridge) {
        super(source, networkBridge);
        // floorDb bounds readDb, while lowDb, midDb and highDb split toFader's two mapping ranges.
        this.floorDb = -90.0f;
        this.lowDb = -45.0f;
        this.midDb = -27.0f;
        this.highDb = -20.0f;
    }

    @Override
    public void onMessage(String key, byte[] msg) {
        String str;
        if (key != null) {
            // Only the text after the last '/' selects the layout, so /meters/1 and /1 are handled
            // alike, and a key with no '/' is used whole.
            str = StringsKt.substringAfterLast(key, "/", key);
        } else {
            str = null;
        }
        if (str == null) {
            return;
        }
        // Each case confirms the exact segment with equals because different strings can share a
        // hash code; unknown segments and blobs too short for their layout are dropped without any
        // effect.
        switch (str.hashCode()) {
            case 48:
                // Segment 0 is recognised but carries nothing to store.
                if (str.equals("0")) {
                    return;
                }
                return;
            case 49:
                // Layout 1 holds 96 floats in three blocks of 32, one value per channel 0..31:
                // panDisplay, then gate level, then gain reduction.
                if (str.equals("1") && hasFloats(msg, 96)) {
                    int channelIndex = 0;
                    for (int i = 0; i < 32; i++) {
                        FaderChannel channel = this.source.channels[channelIndex];
                        channel.panDisplay.setValue(readDb(msg, i, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                        channelIndex++;
                    }
                    int channelIndex2 = 0;
                    for (int i = 32; i < 64; i++) {
                        FaderChannel channel = this.source.channels[channelIndex2];
                        // The gate block is decoded here instead of through readDb because it uses
                        // its own -30..0 dB range.
                        float value = ByteBuffer.wrap(msg).order(ByteOrder.LITTLE_ENDIAN).getFloat((i * 4) + 4);
                        // The value is rounded to three decimals before the log: 0.5 becomes
                        // "0.500", and 20*log10(0.5) gives about -6.02 dB, inside the -30..0 range
                        // passed to interpolate.
                        String rounded = String.format(Locale.US, "%.3f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
                        float level = MixerUiHelpersKt.interpolate(-30.0f, 0.0f, -30.0f, 0.0f, (float) (Math.log10(Double.parseDouble(rounded)) * 20.0d));
                        channel.gate.level.setValue(level);
                        channelIndex2++;
                    }
                    int channelIndex3 = 0;
                    for (int i = 64; i < 96; i++) {
                        FaderChannel channel = this.source.channels[channelIndex3];
                        channel.dynamics.MeterGainReduction.setValue(readDb(msg, i, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                        channelIndex3++;
                    }
                    return;
                }
                return;
            case 50:
                // Layout 2 needs 49 floats and finds channels by offsets from mixerConfig, so
                // channels must reach busStart+15, matrixStart+5 and mainIndex+1.
                if (str.equals("2") && hasFloats(msg, 49)) {
                    int firstChannel = this.source.layout.mixerConfig.busStart;
                    // Floats 0..15 go to the 16 bus channels and floats 16..21 to the 6 matrix
                    // channels.
                    for (int i = 0; i < 16; i++) {
                        FaderChannel channel = this.source.channels[firstChannel];
                        channel.panDisplay.setValue(readDb(msg, i, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                        firstChannel++;
                    }
                    int firstChannel2 = this.source.layout.mixerConfig.matrixStart;
                    for (int i = 16; i < 22; i++) {
                        FaderChannel channel = this.source.channels[firstChannel2];
                        channel.panDisplay.setValue(readDb(msg, i, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                        firstChannel2++;
                    }
                    // Floats 22 and 23 fill the main channel's meter and send displays, and float
                    // 24 the meter of the channel right after it, read from byte offsets 92, 96
                    // and 100.
                    int masterChannel = this.source.layout.mixerConfig.mainIndex;
                    FaderChannel master = this.source.channels[masterChannel];
                    master.meterDisplay.setValue(readDb(msg, 22, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    master.sendDisplay.setValue(readDb(msg, 23, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    FaderChannel masterRight = this.source.channels[masterChannel + 1];
                    masterRight.meterDisplay.setValue(readDb(msg, 24, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    int firstChannel3 = this.source.layout.mixerConfig.busStart;
                    // Floats 25..46 repeat the bus and matrix order for gain reduction, and floats
                    // 47 and 48 cover the main pair.
                    for (int i = 25; i < 41; i++) {
                        FaderChannel channel = this.source.channels[firstChannel3];
                        channel.dynamics.MeterGainReduction.setValue(readDb(msg, i, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                        firstChannel3++;
                    }
                    int firstChannel4 = this.source.layout.mixerConfig.matrixStart;
                    for (int i = 41; i < 47; i++) {
                        FaderChannel channel = this.source.channels[firstChannel4];
                        channel.dynamics.MeterGainReduction.setValue(readDb(msg, i, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                        firstChannel4++;
                    }
                    int masterChannel2 = this.source.layout.mixerConfig.mainIndex;
                    FaderChannel master2 = this.source.channels[masterChannel2];
                    master2.dynamics.MeterGainReduction.setValue(readDb(msg, 47, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    FaderChannel masterRight2 = this.source.channels[masterChannel2 + 1];
                    masterRight2.dynamics.MeterGainReduction.setValue(readDb(msg, 48, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    return;
                }
                return;
            case 51:
                // Layout 3 holds 22 floats: 0..5 go to sendMeters, 6..13 to the eight channels
                // from auxStart, and 14..21 to dynamics.levels 0..7.
                if (str.equals("3") && hasFloats(msg, 22)) {
                    for (int i = 0; i < 6; i++) {
                        this.source.sendMeters[i].setValue(readDb(msg, i, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    }
                    int idx = this.source.layout.mixerConfig.auxStart;
                    for (int i = 6; i < 14; i++) {
                        FaderChannel dynamics = this.source.channels[idx];
                        dynamics.panDisplay.setValue(readDb(msg, i, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                        idx++;
                    }
                    int idx2 = 0;
                    for (int i = 14; i < 22; i++) {
                        this.source.dynamics.levels[idx2].setValue(readDb(msg, i, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                        idx2++;
                    }
                    return;
                }
                return;
            case 52:
                // Layout 4 is checked for 82 floats but only floats 40..71 and 78..81 are read;
                // floats 0..39 and 72..77 are skipped.
                if (str.equals("4") && hasFloats(msg, 82)) {
                    int idx3 = 0;
                    // Floats 40..55 map to tapeMeters 0..15, and floats 56..71 map to busMeters
                    // 0..15.
                    for (int i = 40; i < 56; i++) {
                        this.source.tapeMeters[idx3].setValue(readDb(msg, i, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                        idx3++;
                    }
                    int idx4 = 0;
                    for (int i = 56; i < 72; i++) {
                        this.source.busMeters[idx4].setValue(readDb(msg, i, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                        idx4++;
                    }
                    this.source.auxMeters[0].setValue(readDb(msg, 78, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    this.source.auxMeters[1].setValue(readDb(msg, 79, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    this.source.outputMeters[0].setValue(readDb(msg, 80, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    this.source.outputMeters[1].setValue(readDb(msg, 81, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    return;
                }
                return;
            case 53:
                // Layout 5 requires 24 floats but uses only the last eight, 16..23, for the
                // channels from fxReturnStart.
                if (str.equals("5") && hasFloats(msg, 24)) {
                    int firstChannel5 = this.source.layout.mixerConfig.fxReturnStart;
                    for (int i = 16; i < 24; i++) {
                        FaderChannel channel = this.source.channels[firstChannel5];
                        channel.panDisplay.setValue(readDb(msg, i, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                        firstChannel5++;
                    }
                    return;
                }
                return;
            case 57:
                // Layout 9 stores 32 floats directly into alsaVex 0..31.
                if (str.equals("9") && hasFloats(msg, 32)) {
                    for (int i = 0; i < 32; i++) {
                        this.source.dynamics.alsaVex[i].setValue(readDb(msg, i, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    }
                    return;
                }
                return;
            default:
                return;
            case 1572:
                // Layout 15 carries raw bytes instead of floats, so only a null check happens
                // here; updateMeters checks the length.
                if (str.equals("15") && msg != null) {
                    updateMeters(this.source, msg);
                    return;
                }
                return;
            case 1567:
                // Layout 10 publishes two buffers: paramBufferA gets every float the header
                // counts, still linear, and paramBufferB gets the first 32 in dB.
                if (str.equals("10") && hasFloats(msg, 32)) {
                    float[] previousGateChannelVolumes = (float[]) this.source.dynamics.paramBufferA.get();
                    float[] gateChannelVolumes;
                    try {
                        // readFloatArray follows the header count, so this array can be longer
                        // than 32; a header larger than the blob throws and drops the message
                        // before either buffer changes.
                        gateChannelVolumes = readFloatArray(msg);
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    this.source.dynamics.paramBufferA.set(gateChannelVolumes, this);
                    // paramBufferB's current array is overwritten in place and then set back, so
                    // it must hold at least 32 entries.
                    float[] gateValues = (float[]) this.source.dynamics.paramBufferB.get();
                    for (int i = 0; i < 32; i++) {
                        gateValues[i] = readDb(msg, i, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel);
                    }
                    this.source.dynamics.paramBufferB.set(gateValues, this);
                    return;
                }
                return;
            case 1569:
                if (str.equals("12") && hasFloats(msg, 4)) {
                    this.source.media.usbMeterA.setValue(readDb(msg, 0, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    this.source.media.usbMeterB.setValue(readDb(msg, 1, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    this.source.media.usbMeterC.setValue(readDb(msg, 2, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    this.source.media.usbMeterD.setValue(readDb(msg, 3, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    return;
                }
                return;
            case 1571:
                // Layout 14 sends all of its floats to paramBufferD as dB and 16 fader positions
                // to paramBufferC.
                if (str.equals("14") && hasFloats(msg, 72)) {
                    float[] previousLevels = (float[]) this.source.dynamics.paramBufferD.get();
                    float[] levels;
                    try {
                        levels = readFloatArray(msg);
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    // toDb converts the decoded copy in place, and a zero float becomes negative
                    // infinity because log10(0) is -infinity.
                    for (int i = 0; i < levels.length; i++) {
                        levels[i] = toDb(levels[i]);
                    }
                    this.source.dynamics.paramBufferD.set(levels, this);
                    float[] faderValues = (float[]) this.source.dynamics.paramBufferC.get();
                    // Fader slots come from floats in pairs (0,1), (10,11) ... (70,71): slot 2k
                    // uses float 10k and slot 2k+1 uses float 10k+1, each passed through readDb
                    // and then toFader.
                    faderValues[0] = toFader(readDb(msg, 0, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    faderValues[1] = toFader(readDb(msg, 1, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    faderValues[2] = toFader(readDb(msg, 10, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    faderValues[3] = toFader(readDb(msg, 11, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    faderValues[4] = toFader(readDb(msg, 20, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    faderValues[5] = toFader(readDb(msg, 21, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    faderValues[6] = toFader(readDb(msg, 30, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    faderValues[7] = toFader(readDb(msg, 31, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    faderValues[8] = toFader(readDb(msg, 40, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    faderValues[9] = toFader(readDb(msg, 41, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    faderValues[10] = toFader(readDb(msg, 50, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    faderValues[11] = toFader(readDb(msg, 51, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    faderValues[12] = toFader(readDb(msg, 60, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    faderValues[13] = toFader(readDb(msg, 61, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    faderValues[14] = toFader(readDb(msg, 70, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    faderValues[15] = toFader(readDb(msg, 71, this.floorDb, this.defaultLevel, this.floorDb, this.defaultLevel));
                    this.source.dynamics.paramBufferC.set(faderValues, this);
                    return;
                }
                return;
        }
    }

    // the blob buffer is shared and longer than the blob, so the blob's own count header is checked
    private static boolean hasFloats(byte[] msg, int count) {
        // For example, count 32 needs at least 132 bytes and a header value of 32 or more, and a
        // null blob fails the first test.
        return msg != null && msg.length >= (count * 4) + 4 && ByteBuffer.wrap(msg).order(ByteOrder.LITTLE_ENDIAN).getInt(0) >= count;
    }

    // maps dB to a fader position, with a steeper curve above midDb
    private final float toFader(float value) {
        // Values from lowDb to midDb inclusive (-45..-27) take the first branch, mapped from
        // -45..0 onto 0..1; all other values, including those below -45, use -27..-20 onto 0.4..1.
        // So -36 takes the first branch, while -24 and -60 take the second.
        if (value <= this.midDb && this.lowDb <= value) {
            return MixerUiHelpersKt.interpolate(this.lowDb, -0.0f, 0.0f, 1.0f, value);
        }
        return MixerUiHelpersKt.interpolate(this.midDb, this.highDb, 0.4f, 1.0f, value);
    }

    /**
     * Decodes a run of little-endian floats with no count header, building each float from four
     * bytes, and converts each to dB; bytes left over after the last multiple of four are ignored.
     * For example, the bytes 00 00 80 3F give 1.0f, which becomes 0 dB.
     */
    public final float[] bytesToDb(byte[] byteArray) {
        float[] values = new float[byteArray.length / 4];
        int idx = 0;
        int i = 0;
        while (idx + 3 < byteArray.length) {
            int i2 = i;
            i++;
            values[i2] = toDb(Float.intBitsToFloat(((byteArray[idx] & 255) | ((byteArray[idx + 1] & 255) << 8)) | ((byteArray[idx + 2] & 255) << 16) | ((byteArray[idx + 3] & 255) << 24)));
            idx += 4;
        }
        return values;
    }

    /**
     * Uses the magnitude, so 0.5 and -0.5 both give about -6.02 dB, and 0 gives negative infinity.
     */
    public final float toDb(float value) {
        return 20.0f * ((float) Math.log10(Math.abs(value)));
    }

    // reads the little-endian float at the given index after the 4-byte header and maps its dB value
    public final float readDb(byte[] msg, int blobIndex, float inMin, float inMax, float outMin, float outMax) {
        // For example, a stored 0.1 becomes 20*log10(0.1) = -20 dB before interpolate; unlike
        // toDb, no absolute value is taken, so a negative sample gives NaN.
        return MixerUiHelpersKt.interpolate(inMin, inMax, outMin, outMax, ((float) Math.log10(ByteBuffer.wrap(msg).order(ByteOrder.LITTLE_ENDIAN).getFloat((blobIndex * 4) + 4))) * 20.0f);
    }

    /**
     * Reads the count header and then exactly that many floats, so the result's length follows the
     * header and not the array size; for example, a header of 3 needs at least 16 bytes and
     * returns the floats at bytes 4..15.
     */
    public final float[] readFloatArray(byte[] byteArray) {
        if (byteArray.length == 0) {
            throw new IllegalArgumentException("Byte array is empty");
        }
        ByteBuffer buffer = ByteBuffer.wrap(byteArray);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        int length = buffer.getInt();
        // Negative counts and counts the blob cannot hold throw, and callers catch the exception
        // to drop the message.
        if (length < 0 || byteArray.length < (length * 4) + 4) {
            throw new IllegalArgumentException("Byte array size is inconsistent with the number of floats");
        }
        float[] floatArray = new float[length];
        for (int i = 0; i < length; i++) {
            floatArray[i] = buffer.getFloat();
        }
        return floatArray;
    }

    /**
     * Each of the 100 spectrum values is one signed byte from every other offset starting at 5:
     * value i comes from byte 2i+5, so the last one read is byte 203 and 204 bytes are required.
     */
    public final void updateMeters(MixerChannelBase console, byte[] consoleData) {
        if (consoleData.length < 204) {
            return;
        }
        // The existing spectrum array is filled in place and its observers are notified once,
        // instead of a new array being set.
        float[] values = (float[]) console.rta.spectrum.get();
        for (int i = 0; i < 100; i++) {
            values[i] = (float) consoleData[(i * 2) + 5];
        }
        console.rta.spectrum.notifyChanged(null);
    }
}
