package channel;

import app.parameter.DataAdapter;

/**
 * One level a screen can show for a channel: its own fader with its on switch and pan, or one of
 * its sends with the send's pan. Parts that do not exist are null.
 */
public class ChannelLevel {
    public final DataAdapter<Float> level;
    public final DataAdapter<Boolean> on;
    public final DataAdapter<Float> pan;

    public ChannelLevel(DataAdapter<Float> level, DataAdapter<Boolean> on, DataAdapter<Float> pan) {
        this.level = level;
        this.on = on;
        this.pan = pan;
    }
}
