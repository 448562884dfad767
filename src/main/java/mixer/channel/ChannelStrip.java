package mixer.channel;

import app.fx.NumberFormats;
import app.mixer5.FaderChannel;
import app.network.NetworkBridge;
import app.parameter.DataAdapter;

public abstract class ChannelStrip extends FaderChannel {
    /**
     * Each call replaces soloSwitch. The bus number is formatted with NumberFormats.twoDigits into the
     * path, and the value defaults to false.
     */
    protected void addSoloSwitch(NetworkBridge x, int bus) {	
        soloSwitch = new DataAdapter("/-stat/solosw/" + NumberFormats.twoDigits(bus), false);
        x.registerAdapter(soloSwitch);
    }
}
