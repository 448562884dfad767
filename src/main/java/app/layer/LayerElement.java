package app.layer;

import app.mixer5.FaderChannel;

/**
 * One strip shown on a layer: the channel and its position in the console's channel array.
 */
public class LayerElement {
    public final int channelIndex;
    public final FaderChannel channel;

    public LayerElement(int channelIndex, FaderChannel channel) {
        this.channelIndex = channelIndex;
        this.channel = channel;
    }
}
