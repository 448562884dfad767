package binding;

import app.mixer.params.ExclusiveSelector;
import app.mixer5.FaderChannel;
import app.parameter.DataAdapter;
import app.parameter.ValueListener;

/**
 * Stereo link of two neighbouring strips: while the pair's link flag and the console's
 * fader/mute link setting are both on, a fader or on/off change on one strip is copied to the
 * other, so both strips stay in step.
 */
public class ChannelBinding implements ValueListener<Object> {
    private final DataAdapter link;
    private final DataAdapter linkFaderMute;
    private final ExclusiveSelector fader;
    private final ExclusiveSelector on;

    public ChannelBinding(DataAdapter link, FaderChannel first, FaderChannel second, DataAdapter linkFaderMute) {
        this.link = link;
        this.linkFaderMute = linkFaderMute;
        this.fader = new ExclusiveSelector(first.fader, second.fader);
        this.on = new ExclusiveSelector(first.on, second.on);
        link.addListener(this, false);
        linkFaderMute.addListener(this, false);
        // Start from the flags' current values.
        onValueChanged(null, null, null);
    }

    @Override
    public void onValueChanged(Object value, Object extra, Object sender) {
        boolean linked = Boolean.TRUE.equals(link.get()) && Boolean.TRUE.equals(linkFaderMute.get());
        fader.active = linked;
        on.active = linked;
    }
}
