/*
 * Forwards value changes to ChannelMixerView.handlePreampChange. It adds the mixer view, data
 * adapter, mix service, channel list and channel index captured at construction to the parameter,
 * value and source of each change.
 */
package com.pelvenix.mxmix.core.ui;

import com.pelvenix.mxmix.core.data.MixService;

import java.util.List;

import app.parameter.DataAdapter;
import app.parameter.ValueListener;

public final class MixerChannelCallback implements ValueListener {
    public final ChannelMixerView mixerView;

    public final DataAdapter callback;

    public final MixService mixService;

    public final List channels;

    public final int channelIndex;

    public MixerChannelCallback(
            ChannelMixerView mixerView,
            DataAdapter callback,
            MixService mixService,
            List channels,
            int channelIndex
    ) {
        this.mixerView = mixerView;
        this.callback = callback;
        this.mixService = mixService;
        this.channels = channels;
        this.channelIndex = channelIndex;
    }

    @Override
    public final void onValueChanged(
            Object parameter,
            Object value,
            Object source
    ) {
        // The parameter is cast to Integer, so a change for a parameter of any other type fails
        // here with a ClassCastException.
        ChannelMixerView.handlePreampChange(
                this.mixerView,
                this.callback,
                this.mixService,
                this.channels,
                this.channelIndex,
                (Integer) parameter,
                value,
                source
        );
    }
}
