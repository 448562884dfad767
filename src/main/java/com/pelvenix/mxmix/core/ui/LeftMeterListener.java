/*
 * Forwards one console channel's left-meter values to ChannelMixerView, keyed by that channel's
 * config.index and mapped with the view's common input range.
 */
package com.pelvenix.mxmix.core.ui;

import app.ui.helpers.MixerUiHelpersKt;

import app.parameter.ValueListener;

import app.mixer5.FaderChannel;

public final class LeftMeterListener implements ValueListener {
    final FaderChannel channel;
    final ChannelMixerView mixerView;

    LeftMeterListener(FaderChannel faderChannel, ChannelMixerView channelMixerView) {
        this.channel = faderChannel;
        this.mixerView = channelMixerView;
    }

    /**
     * Strips are looked up by the channel's config.index. When no strip exists for it,
     * setLeftMeter2 ignores the value.
     */
    public void updateLeftMeter(float value, Object source, Object extra) {
        mixerView.setLeftMeter2(channel.config.index,
                MixerUiHelpersKt.interpolate(mixerView.getCommonInputMinRange(), 0.0f, 0.0f, 1.0f, value));
    }

    @Override
    public void onValueChanged(Object value, Object source, Object extra) {
        updateLeftMeter(((Number) value).floatValue(), source, extra);
    }
}
