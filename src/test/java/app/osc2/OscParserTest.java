/*
 * Round-trips packets built by OscParser's encode helpers through parse and checks address, type
 * tag and arguments for float, int and string-int-int messages. It also pins the byte layout of an
 * address-only query and checks that a packet without a type tag is refused. parse returns how
 * many bytes it consumed: the whole packet length for a complete message and 0 when the packet is
 * refused.
 */
package app.osc2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class) // the parser logs through android.util.Log
public class OscParserTest {

    @Test
    public void encodedArgumentsParseBack() {
        OscParser parser = new OscParser();
        OscMessage fader = new OscMessage();
        byte[] packet = OscParser.encodeFloatArg("/ch/01/mix/fader", 0.75f);
        assertEquals(packet.length, parser.parse(packet, 0, fader));
        assertEquals("/ch/01/mix/fader", fader.address);
        assertEquals(OscMessage.TYPE_FLOAT, fader.type);
        assertEquals(0.75f, (Float) fader.value, 0f);

        OscMessage on = new OscMessage();
        parser.parse(OscParser.encodeIntArg("/ch/01/mix/on", 1), 0, on);
        assertEquals(OscMessage.TYPE_INT, on.type);
        // An int argument of 1 reads as true through asBoolean.
        assertEquals(true, on.asBoolean());

        OscMessage meters = new OscMessage();
        byte[] request = OscParser.encodeStringIntIntArg("/meters", "/meters/5", 0, 0);
        assertEquals(request.length, parser.parse(request, 0, meters));
        assertEquals("/meters", meters.address);
        // Several arguments fill arguments in order, so index 0 holds the string and index 2 the
        // last int.
        assertEquals(3, meters.arguments.length);
        assertEquals("/meters/5", meters.arguments[0].value);
        assertEquals(0, meters.arguments[2].value);
    }

    @Test
    public void queryIsAnAddressWithoutTypeTag() {
        // "/xinfo" + NUL padded to 8 bytes: a console reads an address-only packet as a query.
        assertArrayEquals(new byte[] {'/', 'x', 'i', 'n', 'f', 'o', 0, 0}, OscParser.encodeAddress("/xinfo"));
    }

    @Test
    public void packetWithoutTypeTagIsRejected() {
        OscMessage msg = new OscMessage();
        msg.address = "stale";
        // The 16-byte buffer holds the 8-byte address and then zeros, so where a ',' type tag
        // would start there is a 0 byte.
        byte[] packet = new byte[16];
        System.arraycopy(OscParser.encodeAddress("/xinfo"), 0, packet, 0, 8);
        assertEquals(0, new OscParser().parse(packet, 0, msg));
        // A refused parse also clears address, so the "stale" value set above does not survive.
        assertNull(msg.address);
    }
}
