package app.alsavex;

import java.util.List;

import app.mixer4.MixerChannelBase;
import app.mixer5.FaderChannel;
import app.parameter.ValueListener;

/**
 * Forwards value changes to AlsaVexFragment.updateAuxColorList, along with the state captured when
 * the handler was created. p1 must be an Integer, or the cast throws.
 */
public final class SeriesRemoveHandler implements ValueListener {
    public final int seriesIndex;
    public final int frameIndex;
    public final AlsaVexFragment host;
    public final FaderChannel slot;
    public final List entries;
    public final MixerChannelBase settings;

    public SeriesRemoveHandler(int seriesIndex, int frameIndex, AlsaVexFragment host, FaderChannel slot, List entries, MixerChannelBase settings) {
        this.seriesIndex = seriesIndex;
        this.frameIndex = frameIndex;
        this.host = host;
        this.slot = slot;
        this.entries = entries;
        this.settings = settings;
    }

    @Override
    public final void onValueChanged(Object p1, Object p2, Object p3) {
        AlsaVexFragment.updateAuxColorList(seriesIndex, frameIndex, host, slot, entries, settings, (Integer) p1, p2, p3);
    }
}
