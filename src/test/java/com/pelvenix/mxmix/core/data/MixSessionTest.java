package com.pelvenix.mxmix.core.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.osc2.OscMessage;
import app.osc2.OscParser;
import app.parameter.DataAdapter;
import io.format.DefaultFormatRegistry;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A console on loopback: what the app sets reaches it, and what it sends back reaches the app. */
@RunWith(RobolectricTestRunner.class)
public class MixSessionTest {

    @Test
    public void faderMovesReachTheConsoleAndConsoleChangesReachTheListener() throws Exception {
        MixService service = Robolectric.buildService(MixService.class).create().get();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        try (DatagramSocket console = new DatagramSocket(0, loopback)) {
            console.setSoTimeout(3000);
            service.startMixSession(new DefaultFormatRegistry().findFormat("XR18", null), -1);
            service.syncManager.startNetwork(loopback, console.getLocalPort());

            DataAdapter<Float> fader = service.console.channels[0].sendB;
            fader.setValue(0.5f, this);
            DatagramPacket sent = awaitFrom(console, "/ch/01/mix/fader");
            OscMessage msg = new OscMessage();
            new OscParser().parse(sent.getData(), 0, msg);
            assertEquals(0.5f, (Float) msg.value, 0f);

            List<Object> heard = new ArrayList<>();
            fader.addListener((value, extra, sender) -> heard.add(value), false);
            byte[] change = OscParser.encodeFloatArg("/ch/01/mix/fader", 0.75f);
            console.send(new DatagramPacket(change, change.length, sent.getSocketAddress()));
            for (int i = 0; i < 300 && heard.isEmpty(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(List.of(0.75f), heard);
        } finally {
            service.syncManager.stop();
        }
    }

    private static DatagramPacket awaitFrom(DatagramSocket console, String address) throws Exception {
        while (true) {
            DatagramPacket p = new DatagramPacket(new byte[512], 512);
            console.receive(p);
            OscMessage m = new OscMessage();
            new OscParser().parse(java.util.Arrays.copyOf(p.getData(), p.getLength()), 0, m);
            if (address.equals(m.address)) return p;
        }
    }
}
