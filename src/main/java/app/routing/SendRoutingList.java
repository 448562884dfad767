/*
 * Builds the send routing list. It creates one RoutingItem for each output path on the network
 * bridge, stored in one flat array, and offers eleven tap-point labels for each item.
 */
package app.routing;

import app.fx.NumberFormats;
import app.mixer4.ChannelRange;
import app.network.NetworkBridge;
import routing.RoutingListBase;

public class SendRoutingList extends RoutingListBase {
    public SendRoutingList(NetworkBridge networkBridge, ChannelRange config, int auxStart) {
        this.auxCount = auxStart;
        // Example: auxStart 6 with 16 P16 outputs and 2 USB outputs gives 26 items: mains at 0-1,
        // aux at 2-7, P16 at 8-23 and USB at 24-25.
        int sendOffset = auxStart + 2;
        // Order: two mains, aux sends, P16 outputs, USB outputs
        this.items = new RoutingItem[(sendOffset + config.usbOutCount) + config.ultranetCount];
        // The two mains pass false as the third argument, and every other item passes true.
        this.items[0] = new RoutingItem("/routing/main/01", networkBridge, false);
        this.items[1] = new RoutingItem("/routing/main/02", networkBridge, false);
        for (int i = 0; i < auxStart; i++) {
            this.items[i + 2] = new RoutingItem("/routing/aux/" + NumberFormats.twoDigits(i + 1), networkBridge, true);
        }
        for (int i2 = 0; i2 < config.ultranetCount; i2++) {
            this.items[i2 + sendOffset] = new RoutingItem("/routing/p16/" + NumberFormats.twoDigits(i2 + 1), networkBridge, true);
        }
        for (int i3 = 0; i3 < config.usbOutCount; i3++) {
            this.items[i3 + sendOffset + config.ultranetCount] = new RoutingItem("/routing/usb/" + NumberFormats.twoDigits(i3 + 1), networkBridge, true);
        }
    }

    @Override
    public String[] getLabels() {
        // Returns a new array on every call.
        return new String[]{"AIN", "AIN+M", "IN", "IN+M", "Pre EQ", "Pre EQ+M", "Post EQ", "Post EQ+M", "Pre Fader", "Pre Fader+M", "Post Fader"};
    }
}
