/*
 * Decodes meter blobs into the display parameters of the mixer model held in the inherited source
 * field. onMessage picks a layout from the ninth character of the message name and writes displays
 * from fixed slots. Before writing, each handler checks with hasIndex the highest byte it reads,
 * so a blob that is too short, or whose count is too small, leaves those displays unchanged. A
 * slot's value is read from byte 5 + 2*slot, the upper byte of that slot's little-endian 16-bit
 * value after the 4-byte count, and is passed on as a signed byte.
 */
package app.sysex;

import meter.MeterBase;
import app.mixer4.ChannelRange;
import app.mixer4.MixerChannelBase;
import app.mixer5.FaderChannel;
import app.network.NetworkBridge;
import app.parameter.FloatParameter;

public class MixerSysexParser extends MeterBase {

    public MixerSysexParser(MixerChannelBase mixer, NetworkBridge net) {
        super(mixer, net);
    }

    private void applyChannelLevels(byte[] data) {
        // Byte 35 is slot 15, the last of the 16 slots read here.
        if (!hasIndex(data, 5 + 15 * 2)) {
            return;
        }
        for (int i = 0; i < 16; i++) {
            source.channels[i].labelDisplay.setValue(data[5 + i*2]);
        }
    }

    // little-endian 16-bit value
    private static int readShort(byte[] bytes, int offset) {
        // The high byte is not masked, so the result is signed: bytes 0x34, 0x12 give 0x1234 =
        // 4660, and 0xFF, 0xFF give -1.
        return (bytes[offset + 1] << 8) | (bytes[offset] & 0xFF);
    }

    // the blob buffer is shared and longer than the blob, so the blob's own count of 16-bit
    // values (little-endian int32 at 0) bounds the index too
    private static boolean hasIndex(byte[] bytes, int index) {
        // Example: a count of 50 values allows indexes up to 103 (4 + 2*50 - 1), provided the
        // array is at least that long.
        return bytes != null && index >= 0 && index < bytes.length && bytes.length >= 4
                && index < 4 + 2 * ((bytes[0] & 0xFF) | (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 16 | (bytes[3] & 0xFF) << 24);
    }

    public static void applyStripLevels(FaderChannel stripFloats, byte[] bytes) {
        // Byte 15 is slot 5, the highest read: pan from slot 0, mute 1, gate 2, gain reduction 3,
        // meter 4, send 5.
        if (!hasIndex(bytes, 15)) {
            return;
        }
        stripFloats.panDisplay.setValue(bytes[5]);
        // Mute, send, gate and dynamics are skipped when null; pan and meter are written without a
        // null check.
        if (stripFloats.muteDisplay != null) {
            stripFloats.muteDisplay.setValue(bytes[7]);
        }
        stripFloats.meterDisplay.setValue(bytes[13]);
        if (stripFloats.sendDisplay != null) {
            stripFloats.sendDisplay.setValue(bytes[15]);
        }
        if (stripFloats.gate != null) {
            stripFloats.gate.level.setValue(bytes[9]);
        }
        if (stripFloats.dynamics != null) {
            stripFloats.dynamics.MeterGainReduction.setValue(bytes[11]);
        }
    }

    public static void applyEqualizer(MixerChannelBase mixer, byte[] data) {
        // Each of the 4 groups takes 28 bytes: two single bytes, ten 16-bit values and two more
        // bytes. Group 3 starts at pos 89, its values run from byte 92 to 111, and its last byte
        // is 115, the index checked.
        if (!hasIndex(data, 115)) {
            return;
        }
        int pos = 5;
        for (int i = 0; i < 4; i++) {
            int offset = i * 4;
            FloatParameter[] eq = mixer.dynamics.primaryFx;
            eq[offset].setValue(data[pos]);
            eq[offset + 1].setValue(data[pos + 2]);
            // pos moves to the even offset where the 16-bit values begin: from 5 it becomes 8, so
            // readShort takes whole slots 2 to 11.
            pos += 3;

            // Entries 10*i to 10*i+9 of this one array are filled, so it needs at least 40
            // entries; the same array is handed to all three buffers after each group.
            float[] freq = (float[]) mixer.dynamics.paramBufferA.get();
            int max = i * 10 + 10;
            for (int j = i * 10; j < max; j++) {
                freq[j] = readShort(data, pos);
                pos += 2;
            }
            mixer.dynamics.paramBufferA.setValue(freq, null);
            mixer.dynamics.paramBufferB.setValue(freq, null);
            mixer.dynamics.paramBufferC.setValue(freq, null);

            // After the values pos is even, so pos+1 and pos+3 are the upper bytes of the next two
            // slots; pos += 5 then lands on the next group's first byte (33, 61, 89).
            eq[offset + 2].setValue(data[pos + 1]);
            eq[offset + 3].setValue(data[pos + 3]);
            pos += 5;
        }
    }

    public static void applyMeters(MixerChannelBase mixer, byte[] bytes) {
        // Byte 203 is slot 99, the last of the 100 spectrum bins.
        if (!hasIndex(bytes, 5 + 99 * 2)) {
            return;
        }
        float[] freq = (float[]) mixer.rta.spectrum.get();
        for (int i = 0; i < 100; i++) {
            freq[i] = bytes[5 + i*2];
        }
        // The array from get() is filled in place without a setValue call, and notifyChanged(null)
        // is called afterwards.
        mixer.rta.spectrum.notifyChanged(null);
    }

    @Override
    public void onMessage(String msgName, byte[] bytes) {
        // the ninth character selects the message layout; two-digit ids (/meters/10..) have none
        if (msgName.length() != 9) return;
        // For example "/meters/3" selects the equalizer layout.
        switch (msgName.charAt(8)) {
            case '0':
                // level is an inherited field that picks which channel strip receives layout 0.
                MixerSysexParser.applyStripLevels(source.channels[level], bytes);
                break;
            case '1': {
                ChannelRange ir = source.layout.mixerConfig;
                // Output meters are in slots 38 and 39, and dynamics meters in slots 18..25. The FX
                // sends follow the buses (26..31) from slot 32, so the end of their range bounds the message.
                if (!hasIndex(bytes, 83) || !hasIndex(bytes, 5 + (31 + ir.fxSendCount) * 2)) {
                    return;
                }
                source.outputMeters[0].setValue(bytes[81]);
                source.outputMeters[1].setValue(bytes[83]);
                for (int i = 0; i < 8; i++) {
                    // Slots 18 to 25 map to bytes 41 to 55.
                    source.dynamics.levels[i].setValue(bytes[(i + 18) * 2 + 5]);
                }
                for( int ico = ir.fxSendStart, msgidx = 32; ico < ir.fxSendStart + ir.fxSendCount; ++ico, ++msgidx ) {
                    FaderChannel chpi = source.channels[ ico ];
                    chpi.meterDisplay.setValue(bytes[5 + msgidx*2]);
                }

                // When excluded is 1, only bus pans are read, from slot 26 on, and the 32-channel
                // loop is skipped; for example 6 buses use slots 26 to 31 and need index 67. This
                // bound is checked after the writes above, so a short blob still updates outputs,
                // dynamics and FX sends.
                if (excluded == 1) {
                    if (!hasIndex(bytes, 5 + (25 + ir.busCount) * 2)) {
                        return;
                    }
                    for( int i = 0, msgidx = 26; i < ir.busCount; ++i, ++msgidx ) {
                        FaderChannel istripdispfloat = source.channels[ i + ir.busStart ];
                        istripdispfloat.panDisplay.setValue(bytes[5 + msgidx*2]);
                    }
                    return;
                }
                // Each of the first 32 channels takes one slot, or two when config.hasMute is set
                // (pan, then mute), so later slots shift. Example: if only channels 0 and 1 have
                // mute, slots is 34, channel 2 reads slot 4 and the bound is byte 71.
                int slots = 0;
                for (int i = 0; i < 32; ++i) {
                    slots += source.channels[i].config.hasMute ? 2 : 1;
                }
                if (!hasIndex(bytes, 5 + (slots - 1) * 2)) {
                    return;
                }
                for( int i = 0, msgidx = 0; i < 32; ++i, ++msgidx ) {
                    FaderChannel istripdispfloat = source.channels[i];
                    istripdispfloat.panDisplay.setValue(bytes[5 + msgidx*2]);
                    if(istripdispfloat.config.hasMute) {
                        ++msgidx;
                        istripdispfloat.muteDisplay.setValue(bytes[5 + msgidx*2]);
                    }
                }
                break;
            }
            case '2': {
                if (excluded == 2) {	//	only stereo channel
                    return;
                }
                // Covers channel 16's mute at byte 39 and the last tape meter slot, 17 +
                // tapeMeterCount; with 4 tape meters that is slot 21, byte 47.
                if (!hasIndex(bytes, Math.max(39, 5 + (17 + source.layout.mixerConfig.tapeMeterCount) * 2))) {
                    return;
                }
                for (int i = 0; i < 16; ++i) {
                    FaderChannel chpi = source.channels[ i ];
                    chpi.volumeDisplay.setValue(bytes[5 + i*2]);
                }
                // Channel 16 takes pan from slot 16 and mute from slot 17.
                FaderChannel chpi = source.channels[ 16 ];
                chpi.panDisplay.setValue(bytes[37]);
                chpi.muteDisplay.setValue(bytes[39]);
                for( int i = 0, msgidx = 18; i < source.layout.mixerConfig.tapeMeterCount; ++i, ++msgidx ) {
                    source.tapeMeters[i].setValue(bytes[5+msgidx*2]);
                }

                break;
            }
            case '3':
                MixerSysexParser.applyEqualizer(source, bytes);
                break;
            case '4':
                MixerSysexParser.applyMeters(source, bytes);
                break;
            case '5': {
                ChannelRange ir = source.layout.mixerConfig;
                // Layout: bus meters in slots 0 to busCount-1, the main meter in slot busCount
                // (byte 5 + doff), the main send next, then the busMeters entries from slot
                // busCount + 2.
                int doff = ir.busCount * 2;
                // The bound is the last busMeters byte: with 6 buses and 2 busMeters, doff is 12,
                // main meter 17, send 19, busMeters 21 and 23, bound 23.
                if (!hasIndex(bytes, 5 + doff + 2 + ir.busMeterCount * 2)) {
                    return;
                }

                int count = bytes[0];

                for( int i = 0, ico = ir.busStart; i < ir.busCount; ++i, ++ico ) {
                    FaderChannel chpi = source.channels[ ico ];
                    chpi.meterDisplay.setValue(bytes[5 + i*2]);
                }

                FaderChannel chpi = source.channels[ ir.mainIndex ];
                chpi.meterDisplay.setValue(bytes[5 + doff + 0]);
                chpi.sendDisplay.setValue(bytes[5 + doff + 2]);

                for( int i = 0; i < ir.busMeterCount; ++i ) {
                    source.busMeters[i].setValue(bytes[5 + doff + 4 + i*2]);
                }
                return;
            }
            case '6': {
                // 39 slots in order: 16 gate levels, 16 channel gain reductions, 6 bus gain
                // reductions from busStart, then the main one in slot 38, byte 81.
                if (!hasIndex(bytes, 5 + 38 * 2)) {
                    return;
                }
                for (int i = 0; i < 16; i++)
                    source.channels[i].gate.level.setValue(bytes[5 + i*2]);
                // data keeps counting across the three loops, so each group starts right after the
                // previous one.
                int data = 16;
                for (int i = 0; i < 16; ++i, ++data)
                    source.channels[i].dynamics.MeterGainReduction.setValue(bytes[5 + data*2]);
                for (int i = source.layout.mixerConfig.busStart; i < source.layout.mixerConfig.busStart + 6; ++i, ++data) {
                    source.channels[  i  ].dynamics.MeterGainReduction.setValue(bytes[5 + data*2]);
                }
                source.channels[  source.layout.mixerConfig.mainIndex  ].dynamics.MeterGainReduction.setValue(bytes[5 + data*2]);
                break;
            }
            case '7':
                applyChannelLevels(bytes);
                break;
            case '8':
                // Slots 0 to 3 give pan to channels 32 to 35; slot 3 is byte 11.
                if (!hasIndex(bytes, 5 + 3 * 2)) {
                    return;
                }
                for( int msgidx = 0, ico = 32; ico < 32 + 4; ++ico, ++msgidx ) {
                    FaderChannel istripdispfloat = source.channels[ ico ];
                    istripdispfloat.panDisplay.setValue(bytes[5 + msgidx*2]);
                }
                break;
            // Any other character is ignored.
            default:
                break;
        }
    }
}
