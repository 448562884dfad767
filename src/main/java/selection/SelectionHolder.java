package selection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.layer.LayerElement;
import app.mixer4.ChannelRange;
import app.mixer4.MixerChannelBase;
import app.mixer5.FaderChannel;
import app.parameter.DataAdapter;
import app.parameter.ValueListener;
import app.ui.helpers.MixerUiHelpersKt;
import layers.ChannelLayer;

/**
 * What the mixer screens show: the layers (sessions) built from the console's channel list, the
 * selected layer, and the selected mix. The four selection adapters have no OSC key, so they
 * change only locally.
 *
 * selectedLayer -1 means a mix is shown instead of a layer; selectedChannel is then the mix's
 * position in the send-to list (buses first, then FX sends on consoles that list them), which is
 * also its send index.
 */
public class SelectionHolder {
    private final MixerChannelBase console;
    private final List<Session> sessions = new ArrayList<>();
    private boolean initialized;

    // the mix picked before connecting (send index), -1 for none
    public final DataAdapter selectedMix = new DataAdapter(null, -1);
    public final DataAdapter mixSelected = new DataAdapter(null, Boolean.FALSE);
    public final DataAdapter selectedLayer = new DataAdapter(null, 0);
    public final DataAdapter selectedChannel = new DataAdapter(null, -1);

    public SelectionHolder(MixerChannelBase console) {
        this.console = console;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Builds one session per layer of console.getChannelList(). Slots the console left empty are
     * skipped.
     */
    public void initialize() {
        sessions.clear();
        for (Object entry : console.getChannelList()) {
            ChannelLayer layer = (ChannelLayer) entry;
            List<LayerElement> elements = new ArrayList<>();
            for (int index : layer.channels) {
                if (index >= 0 && index < console.channels.length && console.channels[index] != null) {
                    elements.add(new LayerElement(index, console.channels[index]));
                }
            }
            sessions.add(new Session(layer.name, elements));
        }
        initialized = true;
    }

    /**
     * Once a mix is marked as selected, the screens show that mix instead of a layer.
     */
    public void start() {
        mixSelected.addListener(new ValueListener() {
            @Override
            public void onValueChanged(Object value, Object extra, Object sender) {
                if (Boolean.TRUE.equals(value)) {
                    selectedLayer.setValue(-1, SelectionHolder.this);
                    selectedChannel.setValue(selectedMix.get(), SelectionHolder.this);
                }
            }
        }, false);
    }

    public int sessionCount() {
        return sessions.size();
    }

    public Session getSession(int index) {
        return sessions.get(index);
    }

    /**
     * The selected layer, or with selectedLayer -1 a one-element session holding the selected mix
     * (Main Out when no mix is selected).
     */
    public Session currentSession() {
        int layer = toInt(selectedLayer.get(), 0);
        if (layer >= 0 && layer < sessions.size()) {
            return sessions.get(layer);
        }
        int index = mixChannelIndex(toInt(selectedChannel.get(), -1));
        FaderChannel channel = console.channels[index];
        return new Session(channel.toString(), Collections.singletonList(new LayerElement(index, channel)));
    }

    /**
     * The send index whose levels the meters show: the selected mix while one is shown, else -1
     * (the main mix).
     */
    public Integer meterSource() {
        if (toInt(selectedLayer.get(), 0) == -1) {
            return toInt(selectedChannel.get(), -1);
        }
        return -1;
    }

    // position in the send-to list -> index in the channel array
    private int mixChannelIndex(int position) {
        ChannelRange range = console.layout.mixerConfig;
        if (position >= 0 && position < range.busCount) {
            return range.busStart + position;
        }
        int fx = position - range.busCount;
        if (position >= 0 && !MixerUiHelpersKt.isRackConsole(console) && fx < range.fxSendCount) {
            return range.fxSendStart + fx;
        }
        return range.mainIndex;
    }

    private static int toInt(Object value, int fallback) {
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }

    /**
     * One layer: its name and its strips in display order.
     */
    public static class Session {
        public final String name;
        public final List<LayerElement> elements;

        public Session(String name, List<LayerElement> elements) {
            this.name = name;
            this.elements = elements;
        }
    }
}
