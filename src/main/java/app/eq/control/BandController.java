/*
 * Turns incoming mixer messages into display updates on the channel strips held in the inherited
 * source object. onMessage picks a block layout from the ninth character of the key and copies
 * bytes from data into the matching displays. Values sit in two-byte slots starting at byte 5, so
 * slot n is read at data[5 + n * 2]. The inherited fields level and excluded choose the target
 * strip for block 0 and suppress parts of blocks 1 and 2. Keys with any other ninth character
 * change nothing.
 */
package app.eq.control;

import app.mixer4.MixerChannelBase;
import app.mixer5.FaderChannel;
import meter.MeterBase;
import app.network.NetworkBridge;
import app.sysex.MixerSysexParser;

public class BandController extends MeterBase {

 public BandController(MixerChannelBase mixer, NetworkBridge network) {
  super(mixer, network);
 }

 /**
  * Slots 0..15 go to the label displays of channels 0..15; for example, channel 3 reads data[11].
  */
 private void applyBandValues(byte[] data) {
  for (int i = 0; i < 16; i++) {
   source.channels[i].labelDisplay.setValue(data[5 + i * 2]);
  }
 }

 @Override
 public void onMessage(String key, byte[] data) {
  // index is reused by several cases and is reset before each loop that reads it.
  int index;
  // The ninth character of the key selects which block of values follows.
  switch (key.charAt(8)) {
   case '0': {
    MixerSysexParser.applyStripLevels(source.channels[level], data);
    break;
   }
   case '1': {
    FaderChannel channel;
    // Bytes 81 and 83 are slots 38 and 39, past every slot the loops below read.
    source.outputMeters[0].setValue(data[81]);
    source.outputMeters[1].setValue(data[83]);

    // Slots 18..25 feed the eight dynamics levels; index 0 reads data[5 + 18 * 2] = data[41].
    for (index = 0; index < 8; index++) {
     source.dynamics.levels[index].setValue(data[5 + (index + 18) * 2]);
    }

    // With excluded set to 1, only the bus pan displays from slot 26 are written, and the FX and
    // strip loops below are skipped.
    if (excluded == 1) {
     int start = source.layout.mixerConfig.busStart;
     int count = source.layout.mixerConfig.busCount;
     index = 0;
     for (; index < count; index++) {
      source.channels[index + start].panDisplay.setValue(data[5 + (index + 26) * 2]);
     }
     break;
    }

    index = 0;
    // The FX sends follow the buses (26..31) from slot 32.
    for (int i = source.layout.mixerConfig.fxSendStart; i < source.layout.mixerConfig.fxSendStart + source.layout.mixerConfig.fxSendCount; i++) {
     source.channels[i].meterDisplay.setValue(data[5 + (32 + index) * 2]);
     index++;
    }
    // Slots are packed: each channel uses one slot for pan, plus one for mute only when it has a
    // mute display. With channel 0 having one, it reads pan 0 and mute 1, and channel 1's pan is slot 2.
    int offset = 0;
    // panDisplay may be null and is then skipped, but its slot is still consumed by the closing
    // offset++. When hasMute is true, muteDisplay is expected to be present.
    for (index = 0; index < 32; index++) {
     channel = source.channels[index];
     if (channel.panDisplay != null) {
      channel.panDisplay.setValue(data[5 + offset * 2]);
     }
     if (channel.config.hasMute) {
      offset++;
      channel.muteDisplay.setValue(data[5 + offset * 2]);
     }
     offset++;
    }

    break;
   }
   case '2': {
    // With excluded set to 2, the whole block is ignored.
    if (excluded == 2) return;
    for (index = 0; index < 16; index++) {
      source.channels[index].volumeDisplay.setValue(data[5 + index * 2]);
    }
    // Channel 16 takes pan and mute from slots 16 and 17, directly after the sixteen volume slots
    // 0..15.
    FaderChannel peak = source.channels[16];
    peak.panDisplay.setValue(data[5 + 16 * 2]);
    peak.muteDisplay.setValue(data[5 + 17 * 2]);
    break;
   }
   case '3': {
    MixerSysexParser.applyEqualizer(source, data);
    break;
   }
   case '4': {
    MixerSysexParser.applyMeters(source, data);
    break;
   }
   case '5': {
    FaderChannel strip;
    byte limit = data[0];

    int slot = source.layout.mixerConfig.busStart;
    int count = source.layout.mixerConfig.busCount;
    index = 0;
    // slot and index advance together, so bus k reads slot k, starting at busStart.
    for (; index < count; slot++) {
      source.channels[slot].meterDisplay.setValue(data[5 + index * 2]);
      index++;
    }

    // packed is the byte length of the bus slots. With busCount 6 the main strip reads its meter
    // from data[17] and its send from data[19].
    int packed = source.layout.mixerConfig.busCount * 2;
    strip = source.channels[source.layout.mixerConfig.mainIndex];
    strip.meterDisplay.setValue(data[5 + packed]);
    strip.sendDisplay.setValue(data[7 + packed]);
    break;
   }
   case '6': {
    for (int i = 0; i < 16; i++) {
      source.channels[i].gate.level.setValue(data[5 + i * 2]);
    }

    // Gain reduction continues after the gate slots: channels 0..15 use slots 16..31, then the
    // buses, then the main strip in the next slot.
    int offset = 16;
    for (index = 0; index < 16; index++) {
      source.channels[index].dynamics.MeterGainReduction.setValue(data[5 + offset * 2]);
      offset++;
    }
    int start = source.layout.mixerConfig.busStart;
    for (int i = start; i < source.layout.mixerConfig.busStart + source.layout.mixerConfig.busCount; i++) {
      source.channels[i].dynamics.MeterGainReduction.setValue(data[5 + offset * 2]);
      offset++;
    }
    source.channels[source.layout.mixerConfig.mainIndex].dynamics.MeterGainReduction.setValue(data[5 + offset * 2]);
    break;
   }
   case '7': {
    applyBandValues(data);
    break;
   }
   case '8': {
    int panBand = 0;
    // Channels 32..35 take their pans from slots 0..3.
    index = 32;
    for (; index < 36; index++) {
      source.channels[index].panDisplay.setValue(data[5 + panBand * 2]);
      panBand++;
    }
    break;
   }
   case '9': {
    // The four media meters read slots 0..3 at bytes 5, 7, 9 and 11.
    source.media.usbMeterA.setValue(data[5]);
    source.media.usbMeterB.setValue(data[7]);
    source.media.usbMeterC.setValue(data[9]);
    source.media.usbMeterD.setValue(data[11]);
    break;
   }
  }
 }
}
