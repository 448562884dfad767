/*
 * Adapts a view click into a call to ChannelMixerView.handleFaderClick. The constructor captures
 * the mixer callback, channel list, channel index, fader, style set, mixer view and mix service,
 * and onClick passes all of them plus the clicked view to that static method.
 */
package com.pelvenix.mxmix.core.ui;

import android.view.View;

import app.range.StyleSet;

import com.pelvenix.mxmix.core.data.MixService;

import java.util.List;

public final class ChannelClickListener implements View.OnClickListener {
    public final ChannelMixerView.ChannelDelegate mixerCallback;

    public final List channels;

    public final int channelIndex;

    public final ChannelFaderView fader;

    public final StyleSet controller;

    public final ChannelMixerView mixerView;

    public final MixService mixService;

    public ChannelClickListener(ChannelMixerView.ChannelDelegate mixerCallback, List channels, int channelIndex, ChannelFaderView fader, StyleSet controller, ChannelMixerView mixerView, MixService mixService) {
        this.mixerCallback = mixerCallback;
        this.channels = channels;
        this.channelIndex = channelIndex;
        this.fader = fader;
        this.controller = controller;
        this.mixerView = mixerView;
        this.mixService = mixService;
    }

    @Override
    public final void onClick(View view) {
        // The captured fields are final, so every click reuses the objects bound at construction,
        // and the clicked view is the only input that changes per event.
        ChannelMixerView.handleFaderClick(
                this.mixerCallback, this.channels, this.channelIndex, this.fader,
                this.controller, this.mixerView, this.mixService, view
        );
    }
}
