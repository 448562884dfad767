package rack.channels;

/**
 * Twelve-channel profile that keeps the suffix of {@link ChannelRack}.
 */
public class DefaultChannelRack extends ChannelRack { }
