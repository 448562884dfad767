package rack.channels;

/**
 * Twelve-channel profile reported with the "12W" suffix.
 */
public final class WideChannelRack extends ChannelRack {
    /**
     * Headamps and equalizer come unchanged from ChannelRack.
     */
    @Override
    public String getSuffix() {
        return "12W";
    }
}
