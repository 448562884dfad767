/*
 * Listener that holds two hue ints, a MixerFragment, a FaderChannel, a target list and a
 * MixerChannelBase, and on each value change forwards all of them, the new value and the other two
 * arguments to MixerFragment.dispatchStereoColor. It keeps no state beyond these final captures.
 */
package app.channel2;

import app.mixer4.MixerChannelBase;
import app.mixer5.FaderChannel;
import app.parameter.ValueListener;
import java.util.List;

public final class FirstUpdateCallback implements ValueListener {
    public final int $hue1;
    public final int $hue2;
    public final MixerFragment this$0;
    public final FaderChannel state;
    public final List targets;
    public final MixerChannelBase settings;

    public FirstUpdateCallback(int hue1, int hue2, MixerFragment this$0, FaderChannel state, List targets, MixerChannelBase settings) {
        this.$hue1 = hue1;
        this.$hue2 = hue2;
        this.this$0 = this$0;
        this.state = state;
        this.targets = targets;
        this.settings = settings;
    }

    @Override // app.parameter.ValueListener
    public final void onValueChanged(Object oHue, Object src, Object unused) {
        // The cast throws ClassCastException for a non-Integer value; null passes through.
        MixerFragment.dispatchStereoColor(this.$hue1, this.$hue2, this.this$0, this.state, this.targets, this.settings, (Integer) oHue, src, unused);
    }
}
