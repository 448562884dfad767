/*
 * Verifies, per console model name, which MixerChannelBase class DefaultFormatRegistry returns and
 * that its channel strips use the expected OSC addresses. check() also feeds OSC packets through a
 * NetworkBridge and confirms the values reach the matching adapters once the main looper idles.
 * Two further tests decode an X32 dynamics meter blob through ConsoleOscHandler and check the
 * fallback for an unknown extension.
 */
package io.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.mixer.model.Mixer18;
import app.mixer2.SixteenChannelProfile;
import app.mixer4.MixerChannelBase;
import app.mixer5.FaderChannel;
import app.network.NetworkBridge;
import app.network2.UdpMixerIO;
import app.osc.ConsoleOscHandler;
import app.osc2.OscParser;
import console.x32.X32Console;
import console.x32.X32RackConsole;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rack.channels.ChannelRack;

@RunWith(RobolectricTestRunner.class)
public class ConsoleModelsTest {

    @Test
    public void announcedModelPicksTheConsoleAndItsStripsListenOnTheConsoleAddresses() {
        // The X32 models name their main fader under /main/st, the XR models under /lr.
        check("X32", X32Console.class, "/main/st/mix/fader");
        check("X32RACK", X32RackConsole.class, "/main/st/mix/fader");
        check("XR18", Mixer18.class, "/lr/mix/fader");
        check("XR16", SixteenChannelProfile.class, "/lr/mix/fader");
        check("XR12", ChannelRack.class, "/lr/mix/fader");
    }

    private static void check(String model, Class<?> expected, String mainFader) {
        MixerChannelBase console = new DefaultFormatRegistry().findFormat(model, null);
        assertNotNull(model, console);
        assertTrue(model + " gave " + console.getClass(), expected.isInstance(console));
        NetworkBridge bridge = new NetworkBridge(new UdpMixerIO());
        console.init(bridge, false);

        FaderChannel first = console.channels[0];
        assertEquals("/ch/01/mix/fader", first.fader.getKey());
        assertEquals("/ch/01/mix/on", first.on.getKey());
        FaderChannel main = null;
        // Null entries are skipped; if several channels matched, the last would be kept.
        for (FaderChannel c : console.channels) if (c != null && mainFader.equals(c.fader.getKey())) main = c;
        assertNotNull(model + " has no " + mainFader, main);

        // a value arriving from the console reaches the adapter registered under its address
        receive(bridge, OscParser.encodeFloatArg(mainFader, 0.25f));
        // An int 0 on the on address must read back as Boolean.FALSE.
        receive(bridge, OscParser.encodeIntArg("/ch/01/mix/on", 0));
        // Incoming values are applied through the main looper, so it is idled before reading.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0.25f, main.fader.get(), 0f);
        assertEquals(Boolean.FALSE, first.on.get());
    }

    private static void receive(NetworkBridge bridge, byte[] packet) {
        // The packet appears to come from the loopback address, port 10024.
        bridge.onPacketReceived(packet, packet.length, InetAddress.getLoopbackAddress(), 10024);
    }

    @Test
    public void x32DynamicsMetersBeginWithTheFirstLevelAfterTheCount() {
        MixerChannelBase console = new DefaultFormatRegistry().findFormat("X32", null);
        NetworkBridge bridge = new NetworkBridge(new UdpMixerIO());
        console.init(bridge, false);
        // 4 bytes for the count plus 72 floats of 4 bytes, 292 bytes, little-endian.
        ByteBuffer blob = ByteBuffer.allocate(4 + 72 * 4).order(ByteOrder.LITTLE_ENDIAN);
        // The count is followed by 0.1 as the first level, then 1.0 for the other 71.
        blob.putInt(72).putFloat(0.1f);
        for (int i = 1; i < 72; i++) blob.putFloat(1f);

        // The message goes straight to the handler, without passing through the bridge.
        new ConsoleOscHandler(console, bridge).onMessage("/meters/14", blob.array());
        float[] levels = (float[]) console.dynamics.paramBufferD.get();
        assertEquals(72, levels.length);
        // 0.1 linear is 20·log10(0.1) = -20 dB; getting -20 here shows the count was not taken as
        // a level.
        assertEquals(-20f, levels[0], 0.01f);
        assertEquals(0f, levels[1], 0.01f);
    }

    @Test
    public void unknownModelFallsBackToX32() {
        // An unknown extension falls back to an X32Console.
        assertTrue(new DefaultFormatRegistry().findByExtension("M99") instanceof X32Console);
    }
}
