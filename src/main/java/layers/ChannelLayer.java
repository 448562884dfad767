package layers;

/**
 * One named layer of the mixer page: the positions, in the console's channel array, of the strips
 * it shows, in display order.
 */
public class ChannelLayer {
    public final String name;
    public final int[] channels;

    public ChannelLayer(String name, int[] channels) {
        this.name = name;
        this.channels = channels;
    }
}
