package binding;

import app.mixer.params.ExclusiveSelector;
import app.mixer5.FaderChannel;
import app.parameter.DataAdapter;
import app.parameter.ValueListener;

/**
 * Stereo link of two neighbouring strips. While the console's link flag for the pair is on, a
 * change of the fader or of the on switch of one strip is copied to the other.
 */
public class ChannelBinding implements ValueListener<Object> {
    private final ExclusiveSelector fader;
    private final ExclusiveSelector on;

    public ChannelBinding(DataAdapter link, FaderChannel left, FaderChannel right) {
        fader = new ExclusiveSelector(left.sendB, right.sendB);
        on = new ExclusiveSelector(left.level, right.level);
        link.addListener(this, true);
        // The flag may already hold the console's value when the pair is built.
        onValueChanged(link.get(), null, link);
    }

    @Override
    public void onValueChanged(Object value, Object extra, Object sender) {
        boolean linked = Boolean.TRUE.equals(value);
        fader.active = linked;
        on.active = linked;
    }
}
