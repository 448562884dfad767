/*
 * Shows one ChannelFaderView strip per LayerElement and keeps each strip in step with the console
 * model held by MixService. setChannels must run first: it stores the converters, delegate and
 * freeze listener, builds the strips, and files each one in channelSparseArray under its
 * LayerElement.channelIndex. It then calls updateChannels, which pushes the current model values
 * into every strip. For each element, bindChannel attaches listeners to the model adapters. Later
 * model changes flow through those listeners into the public setters, which look the strip up by
 * channel index and do nothing when no strip is shown for it. Meter and gate readings are mapped
 * through MixerUiHelpersKt.interpolate before they reach a strip.
 */
package com.pelvenix.mxmix.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.callback.FreezeListener;

import channel.ChannelLevel;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.data.MixService;

import app.ui.helpers.MixerUiHelpersKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.layer.LayerElement;

import app.mixer4.Headamp;
import app.mixer4.MeterLabel;
import app.mixer4.MixerChannelBase;

import app.parameter.DataAdapter;
import app.parameter.FloatParameter;
import app.parameter.TextDataAdapter;
import app.parameter.ValueListener;

import app.range.StepRounder;
import app.range.StyleSet;

import app.mixer5.FaderChannel;

public final class ChannelMixerView extends LinearLayout {
    /**
     * Handed to each strip only when setChannels builds it. setChannels also overwrites this field
     * with its own argument, so strips that already exist keep whatever listener they were given.
     */
    private FreezeListener globalFreezeListener;
    /**
     * Set only by setChannels. setFaderValue reads dBConverter from it and throws an
     * uninitialized-property exception if setChannels has not run yet.
     */
    private StyleSet allConverter;
    private ChannelDelegate channelDelegate;
    /**
     * Maps a console channel index (LayerElement.channelIndex, not the strip's position) to its
     * ChannelFaderView. setChannels replaces it with a new array, and every public setter
     * null-checks its lookup, so indexes with no strip are ignored.
     */
    private SparseArray channelSparseArray;
    /**
     * Lower end of the meter input range. The meter callbacks map values between this and 0 onto 0
     * to 1.
     */
    private final float commonInputMinRange;

    public ChannelMixerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.commonInputMinRange = -70.0f;
        // Creates an empty map so that setters called before setChannels find no strip and return,
        // instead of failing on a null map.
        initChannels(attributeSet);
    }

    /**
     * Pushes the current model state into each strip and then binds its listeners. Each element's
     * channelIndex must already have a strip in channelSparseArray, because the lookups here are
     * not null-checked. setChannels guarantees this by filling the map just before calling.
     */
    private final void updateChannels(
            List channels,
            StyleSet converter,
            List colorList,
            boolean isX32,
            MixService mixService,
            int irrelevant
    ) {
        int size = channels.size();
        for (int i = 0; i < size; i++) {
            ChannelFaderView channelFaderView = (ChannelFaderView) this.channelSparseArray.get(((LayerElement) channels.get(i)).channelIndex);
            int labelChannel = ((LayerElement) channels.get(i)).channelIndex;
            TextDataAdapter textDataAdapterFallback = ((LayerElement) channels.get(i)).channel.controller.name;
            Intrinsics.checkNotNullExpressionValue(textDataAdapterFallback, "name");
            String label = ((LayerElement) channels.get(i)).channel.toString();
            Intrinsics.checkNotNullExpressionValue(label, "toString(...)");
            // The strip receives the name adapter together with the channel's toString text.
            channelFaderView.setChannelLabel(labelChannel, textDataAdapterFallback, label);
            ((ChannelFaderView) this.channelSparseArray.get(((LayerElement) channels.get(i)).channelIndex)).setChannelNumber(((LayerElement) channels.get(i)).channel.controller.name.getLabel());
            ChannelFaderView colorView = (ChannelFaderView) this.channelSparseArray.get(((LayerElement) channels.get(i)).channelIndex);
            int colorChannel = ((LayerElement) channels.get(i)).channelIndex;
            Object colorIndex = ((LayerElement) channels.get(i)).channel.controller.color.get();
            Intrinsics.checkNotNullExpressionValue(colorIndex, "get(...)");
            // The stored colour value is an index into colorList, so it must be below
            // colorList.size().
            MeterLabel meterLabel = (MeterLabel) colorList.get(((Number) colorIndex).intValue());
            DataAdapter colorAdapter = ((LayerElement) channels.get(i)).channel.controller.color;
            Intrinsics.checkNotNullExpressionValue(colorAdapter, "color");
            colorView.setColorInformation(colorChannel, meterLabel, colorAdapter);
            if (((LayerElement) channels.get(i)).channel.mix != null) {
                // The model stores pan as 0 to 1 and the strip takes -1 to 1. For example, 0
                // becomes -1, 0.5 becomes 0 and 1 becomes 1. The pan is skipped entirely when the
                // channel has no mix.
                float pan = (((Number) ((LayerElement) channels.get(i)).channel.mix.pan.get()).floatValue() * 2) + -1;
                ChannelFaderView panView = (ChannelFaderView) this.channelSparseArray.get(((LayerElement) channels.get(i)).channelIndex);
                DataAdapter panAdapter = ((LayerElement) channels.get(i)).channel.mix.pan;
                Intrinsics.checkNotNullExpressionValue(panAdapter, "pan");
                StepRounder panConverter = converter.panConverter;
                Intrinsics.checkNotNullExpressionValue(panConverter, "panConverter");
                panView.setPanAdapter(pan, panAdapter, panConverter);
            }
            ChannelFaderView soloView = (ChannelFaderView) this.channelSparseArray.get(((LayerElement) channels.get(i)).channelIndex);
            Object solo = ((LayerElement) channels.get(i)).channel.soloSwitch.get();
            Intrinsics.checkNotNullExpressionValue(solo, "get(...)");
            boolean soloOn = ((Boolean) solo).booleanValue();
            DataAdapter soloAdapter = ((LayerElement) channels.get(i)).channel.soloSwitch;
            Intrinsics.checkNotNullExpressionValue(soloAdapter, "solo");
            soloView.setSoloState(soloOn, soloAdapter);
            ChannelFaderView faderView = (ChannelFaderView) this.channelSparseArray.get(((LayerElement) channels.get(i)).channelIndex);
            Object fader = ((LayerElement) channels.get(i)).channel.fader.get();
            Intrinsics.checkNotNullExpressionValue(fader, "get(...)");
            float faderValue = ((Number) fader).floatValue();
            DataAdapter faderAdapter = ((LayerElement) channels.get(i)).channel.fader;
            Intrinsics.checkNotNullExpressionValue(faderAdapter, "fader");
            StepRounder dBConverter = converter.dBConverter;
            Intrinsics.checkNotNullExpressionValue(dBConverter, "dBConverter");
            faderView.setFaderAdapter(faderValue, faderAdapter, dBConverter);
            ChannelFaderView muteView = (ChannelFaderView) this.channelSparseArray.get(((LayerElement) channels.get(i)).channelIndex);
            // The model holds an on switch, so the mute state is its inverse: on = true shows as
            // not muted.
            boolean muted = !((Boolean) ((LayerElement) channels.get(i)).channel.on.get()).booleanValue();
            DataAdapter onAdapter = ((LayerElement) channels.get(i)).channel.on;
            Intrinsics.checkNotNullExpressionValue(onAdapter, "on");
            muteView.setMuteState(muted, onAdapter);
            // bindChannel drives the right meter from muteDisplay, so the strip shows a right
            // meter only when that display exists.
            if (((LayerElement) channels.get(i)).channel.muteDisplay != null) {
                ((ChannelFaderView) this.channelSparseArray.get(((LayerElement) channels.get(i)).channelIndex)).showRightMeterStrip();
            }
            if (((LayerElement) channels.get(i)).channel.gate == null) {
                ((ChannelFaderView) this.channelSparseArray.get(((LayerElement) channels.get(i)).channelIndex)).hideGainLed();
            }
            // With isX32 the icon is shown and bound to the icon adapter; otherwise it is hidden.
            // setChannels has already passed the same flag to each strip.
            if (isX32) {
                ((ChannelFaderView) this.channelSparseArray.get(((LayerElement) channels.get(i)).channelIndex)).showChannelIcon();
                ChannelFaderView iconView = (ChannelFaderView) this.channelSparseArray.get(((LayerElement) channels.get(i)).channelIndex);
                int iconChannel = ((LayerElement) channels.get(i)).channelIndex;
                DataAdapter iconAdapter = ((LayerElement) channels.get(i)).channel.controller.icon;
                Intrinsics.checkNotNullExpressionValue(iconAdapter, "icon");
                Object icon = ((LayerElement) channels.get(i)).channel.controller.icon.get();
                Intrinsics.checkNotNullExpressionValue(icon, "get(...)");
                iconView.setChannelIcon(iconChannel, iconAdapter, ((Number) icon).intValue());
            } else {
                ((ChannelFaderView) this.channelSparseArray.get(((LayerElement) channels.get(i)).channelIndex)).hideChannelIcon();
            }
            // Only channels with an insert get an effects state. The others keep whatever the new
            // strip shows by default.
            if (((LayerElement) channels.get(i)).channel.insert != null) {
                int effectsChannel = ((LayerElement) channels.get(i)).channelIndex;
                Object effectsOn = ((LayerElement) channels.get(i)).channel.insert.on.get();
                Intrinsics.checkNotNullExpressionValue(effectsOn, "get(...)");
                setEffects2(effectsChannel, ((Boolean) effectsOn).booleanValue());
            }
            // Called after the initial values are set. Its listeners then take over further
            // updates, and it also writes the current level and mute a second time from
            // getChannelInfo.
            bindChannel((LayerElement) channels.get(i), colorList, mixService, irrelevant);
            // Phantom display is set up only when channelIndex is a valid headamp index with a
            // phantom parameter. The headamp that is actually shown is then resolved from the
            // preamp source by findPreamp, so it can be a different headamp from channelIndex.
            if (((LayerElement) channels.get(i)).channelIndex < mixService.console.headamps.length && mixService.console.headamps[((LayerElement) channels.get(i)).channelIndex].phantomParam != null) {
                DataAdapter preampSource = ((LayerElement) channels.get(i)).channel.controller.preampSource;
                Intrinsics.checkNotNullExpressionValue(preampSource, "preampSource");
                MixerChannelBase mixerChannelBase = mixService.console;
                Intrinsics.checkNotNullExpressionValue(mixerChannelBase, "console");
                Headamp headamp = findPreamp(preampSource, mixerChannelBase);
                DataAdapter phantomAdapter = headamp != null ? headamp.phantomParam : null;
                // Shows phantom only when the resolved headamp's phantom value equals
                // Boolean.TRUE. A missing headamp or any other value shows it off.
                setPreampEnabled(((LayerElement) channels.get(i)).channelIndex, phantomAdapter != null ? Intrinsics.areEqual(phantomAdapter.get(), Boolean.TRUE) : false);
                if (phantomAdapter != null) {
                    // Clearing first stops repeated updateChannels calls from stacking listeners.
                    // It also drops any listener added earlier on this adapter.
                    phantomAdapter.clearListeners();
                }
                if (phantomAdapter != null) {
                    final int position = i;
                    phantomAdapter.addListener((value, source, extra) -> refreshPreamp(this, preampSource, mixService, channels, position, null, source, extra), true);
                }
            }
            // When the preamp source changes, bindPhantom moves the phantom listener to the newly
            // selected headamp, and refreshPreamp redraws the indicator from it.
            DataAdapter preampSourceAdapter = ((LayerElement) channels.get(i)).channel.controller.preampSource;
            if (preampSourceAdapter != null) {
                final int position = i;
                preampSourceAdapter.clearListeners();
                preampSourceAdapter.addListener((value, source, extra) -> {
                    bindPhantom(preampSourceAdapter, mixService, channels, position);
                    refreshPreamp(this, preampSourceAdapter, mixService, channels, position, (Integer) value, source, extra);
                }, true);
            }
        }
    }


    // Reports solo as active when a channel or the monitor channel is soloed
    private final void updateSoloState(MixService mixService) {
        // Walks the channels in order and calls setSoloActive(false) for every channel checked
        // while neither that channel nor the mainIndex channel is soloed. It calls
        // setSoloActive(true) and stops at the first hit. For example, if channel 2 is the first
        // one soloed, the delegate receives false, false, true. With no channels it receives
        // nothing, and if the main channel is soloed the first check already reports true.
        int length = mixService.console.channels.length;
        int i = 0;
        while (i < length) {
            Object channelSolo = mixService.console.channels[i].soloSwitch.get();
            Intrinsics.checkNotNullExpressionValue(channelSolo, "get(...)");
            if (!((Boolean) channelSolo).booleanValue()) {
                MixerChannelBase mixerChannelBase = mixService.console;
                Object monitorSolo = mixerChannelBase.channels[mixerChannelBase.layout.mixerConfig.mainIndex].soloSwitch.get();
                Intrinsics.checkNotNullExpressionValue(monitorSolo, "get(...)");
                if (!((Boolean) monitorSolo).booleanValue()) {
                    ChannelDelegate channelDelegate = this.channelDelegate;
                    if (channelDelegate != null) {
                        channelDelegate.setSoloActive(false);
                    }
                    i++;
                    continue;
                }
            }
            ChannelDelegate channelDelegate = this.channelDelegate;
            if (channelDelegate != null) {
                channelDelegate.setSoloActive(true);
            }
            break;
        }
    }


    /**
     * Resolves the headamp selected by a preamp source value. It returns null when the resolved
     * index is not below the headamp count or when the console has no headamp array.
     */
    private final Headamp findPreamp(DataAdapter dataAdapter, MixerChannelBase mixerChannelBase) {
        Integer index;
        if (MixerUiHelpersKt.isRackConsole(mixerChannelBase)) {
            // Source 0 selects headamp 31, all other sources are shifted down by one
            Integer source = (Integer) dataAdapter.get();
            // Worked values for a rack console: source 0 gives headamp 31 and source 5 gives
            // headamp 4.
            index = (source == null || source.intValue() != 0) ? Integer.valueOf(((Number) dataAdapter.get()).intValue() - 1) : 31;
        } else {
            index = (Integer) dataAdapter.get();
        }
        // On a non-rack console, a null source value throws here.
        Intrinsics.checkNotNull(index);
        int headampIndex = index.intValue();
        Headamp[] headamps = mixerChannelBase.headamps;
        if (headampIndex < (headamps != null ? headamps.length : 0) && headamps != null) {
            return headamps[index.intValue()];
        }
        return null;
    }

    private final void initChannels(AttributeSet attributeSet) {
        // The layout params created on the next line are never stored or applied.
        this.channelSparseArray = new SparseArray();
        new LayoutParams(0, -1).weight = 1.0f;
    }


    /**
     * linkIds[0] is the left partner and linkIds[1] the right, so the icons appear on the facing
     * edges of the pair. The left channel must be in this view; the right strip is updated only
     * when it is in this view too.
     */
    private final void applyLinkIconVisibility(int[] linkIds, MixerChannelBase mixerChannelBase, boolean visible) {
        // linkIds are indexes into the console's channels array. The strips themselves are looked
        // up by each channel's config.index.
        FaderChannel leftChannel = mixerChannelBase.channels[linkIds[0]];
        Intrinsics.checkNotNullExpressionValue(leftChannel, "get(...)");
        FaderChannel rightChannel = mixerChannelBase.channels[linkIds[1]];
        Intrinsics.checkNotNullExpressionValue(rightChannel, "get(...)");
        if (this.channelSparseArray.indexOfKey(leftChannel.config.index) >= 0) {
            ((ChannelFaderView) this.channelSparseArray.get(leftChannel.config.index)).setRightLinkIconVisibility(visible);
            if (this.channelSparseArray.indexOfKey(rightChannel.config.index) >= 0) {
                ((ChannelFaderView) this.channelSparseArray.get(rightChannel.config.index)).setLeftLinkIconVisibility(visible);
            }
        }
    }

    /**
     * Rebuilds the view for a new channel set in three steps: store the shared fields, recreate
     * one strip per element, then call updateChannels to load values and bind listeners.
     * muteVisible and soloVisible choose which button each strip shows. width is used only when
     * there are fewer than eight channels.
     */
    public final void setChannels(
            List channels,
            StyleSet converter,
            List colorList,
            ChannelDelegate delegate,
            boolean isX32,
            int width,
            MixService mixService,
            int irrelevant,
            boolean muteVisible,
            boolean soloVisible,
            FreezeListener freezeListener
    ) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(converter, "converter");
        Intrinsics.checkNotNullParameter(colorList, "colorList");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(mixService, "mixService");
        Intrinsics.checkNotNullParameter(freezeListener, "freezeListener");
        this.globalFreezeListener = freezeListener;
        this.allConverter = converter;
        this.channelDelegate = delegate;
        // The map is replaced and all child views are removed, so strips from a previous call are
        // dropped before the new ones are added.
        this.channelSparseArray = new SparseArray();
        removeAllViews();
        // With fewer than 8 channels, each strip gets a fixed width of width / 8 and no weight.
        // For example, width 800 with 5 channels gives 100 px strips and leaves 300 px empty. With
        // 8 or more channels, the strips have width 0 and weight 1 and share the width equally. A
        // single LayoutParams instance serves every strip.
        LayoutParams layoutParams = channels.size() < 8 ? new LayoutParams(width / 8, -1) : new LayoutParams(0, -1);
        layoutParams.weight = channels.size() < 8 ? 0.0f : 1.0f;
        int size = channels.size();
        for (int i = 0; i < size; i++) {
            ChannelFaderView channelFaderView = new ChannelFaderView(getContext());
            final int position = i;
            channelFaderView.setOnClickListener(view -> onFaderClick(delegate, channels, position, channelFaderView, converter, this, mixService, view));
            channelFaderView.setX32(isX32);
            channelFaderView.setColorList(colorList);
            // Backgrounds alternate by position in the list, not by channel index: even positions
            // are dark grey and odd positions light grey.
            if (i % 2 == 0) {
                channelFaderView.setBgColor(ContextCompat.getColor(getContext(), R.color.faderDarkGrey));
                channelFaderView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.faderDarkGrey));
            } else {
                channelFaderView.setBgColor(ContextCompat.getColor(getContext(), R.color.faderLightGrey));
                channelFaderView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.faderLightGrey));
            }
            channelFaderView.bindGlobalFreezeListener(this.globalFreezeListener);
            if (muteVisible) {
                channelFaderView.hideSolo();
                channelFaderView.showMute();
            }
            // This runs after the mute branch, so when both flags are true the strip ends up
            // showing solo. When both are false, neither call is made.
            if (soloVisible) {
                channelFaderView.showSolo();
                channelFaderView.hideMute();
            }
            // Pan is visible only when the channel has a mix whose options enable pan.
            channelFaderView.setPanVisibility(((LayerElement) channels.get(i)).channel.mix != null && ((LayerElement) channels.get(i)).channel.mix.options.panEnabled);
            addView(channelFaderView, layoutParams);
            // The key is the console channel index. If two elements share an index, both views are
            // added but the map keeps only the later one.
            this.channelSparseArray.append(((LayerElement) channels.get(i)).channelIndex, channelFaderView);
        }
        // Must come after the loop, because updateChannels looks up each strip by index without a
        // null check.
        updateChannels(channels, converter, colorList, isX32, mixService, irrelevant);
    }

    public final void setChannelDelegate(ChannelDelegate channelDelegate) {
        this.channelDelegate = channelDelegate;
    }

    public final void setGlobalFreezeListener(FreezeListener freezeListener) {
        this.globalFreezeListener = freezeListener;
    }


    /**
     * Like every public setter below, this looks the strip up by console channel index and
     * silently ignores indexes that have no strip.
     */
    public final void setPan(int channelIndex, float pan, DataAdapter panAdapter, StepRounder panConverterBase) {
        Intrinsics.checkNotNullParameter(panAdapter, "panAdapter");
        Intrinsics.checkNotNullParameter(panConverterBase, "panConverterBase");
        if (this.channelSparseArray.get(channelIndex) != null) {
            ((ChannelFaderView) this.channelSparseArray.get(channelIndex)).setPanAdapter(pan, panAdapter, panConverterBase);
        }
    }

    /**
     * colorIndex indexes colorInformation, so an out-of-range index makes List.get throw.
     */
    public final void setColor(int channelIndex, int colorIndex, List colorInformation, DataAdapter adapter) {
        Intrinsics.checkNotNullParameter(colorInformation, "colorInformation");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        if (this.channelSparseArray.get(channelIndex) != null) {
            ((ChannelFaderView) this.channelSparseArray.get(channelIndex)).setColorInformation(channelIndex, (MeterLabel) colorInformation.get(colorIndex), adapter);
        }
    }

    public final void setIcon(int channelIndex, int iconIndex, DataAdapter iconAdapter) {
        Intrinsics.checkNotNullParameter(iconAdapter, "iconAdapter");
        if (this.channelSparseArray.get(channelIndex) != null) {
            ((ChannelFaderView) this.channelSparseArray.get(channelIndex)).setChannelIcon(channelIndex, iconAdapter, iconIndex);
        }
    }


    public final void setLabel(int channelIndex, TextDataAdapter dataAdapterFallbackValue, String label) {
        Intrinsics.checkNotNullParameter(dataAdapterFallbackValue, "dataAdapterFallbackValue");
        Intrinsics.checkNotNullParameter(label, "label");
        if (this.channelSparseArray.get(channelIndex) != null) {
            ((ChannelFaderView) this.channelSparseArray.get(channelIndex)).setChannelLabel(channelIndex, dataAdapterFallbackValue, label);
        }
    }

    public final void setEffects2(int channelIndex, boolean enabled) {
        if (this.channelSparseArray.get(channelIndex) != null) {
            ((ChannelFaderView) this.channelSparseArray.get(channelIndex)).setEffects(enabled);
        }
    }


    /**
     * The converter comes from allConverter rather than a parameter, so setChannels must have
     * stored one. Without it this throws an uninitialized-property exception.
     */
    public final void setFaderValue(int channelIndex, float value, DataAdapter faderValueChangeListener) {
        Intrinsics.checkNotNullParameter(faderValueChangeListener, "faderValueChangeListener");
        if (this.channelSparseArray.get(channelIndex) != null) {
            ChannelFaderView channelFaderView = (ChannelFaderView) this.channelSparseArray.get(channelIndex);
            StyleSet styleSet = this.allConverter;
            if (styleSet == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allConverter");
                styleSet = null;
            }
            StepRounder stepRounder = styleSet.dBConverter;
            Intrinsics.checkNotNullExpressionValue(stepRounder, "dBConverter");
            channelFaderView.setFaderAdapter(value, faderValueChangeListener, stepRounder);
        }
    }


    public final void setGateValue2(int channelIndex, float value) {
        if (this.channelSparseArray.get(channelIndex) != null) {
            ((ChannelFaderView) this.channelSparseArray.get(channelIndex)).setGateValue(value);
        }
    }

    public final void setLeftMeter2(int channelIndex, float value) {
        if (this.channelSparseArray.get(channelIndex) != null) {
            ((ChannelFaderView) this.channelSparseArray.get(channelIndex)).setLeftMeter(value);
        }
    }

    public final void setMute(int channelIndex, boolean muted, DataAdapter muteAdapter) {
        Intrinsics.checkNotNullParameter(muteAdapter, "muteAdapter");
        if (this.channelSparseArray.get(channelIndex) != null) {
            ((ChannelFaderView) this.channelSparseArray.get(channelIndex)).setMuteState(muted, muteAdapter);
        }
    }


    /**
     * Controls whether the strip shows the phantom indicator.
     */
    public final void setPreampEnabled(int channelIndex, boolean enabled) {
        if (this.channelSparseArray.get(channelIndex) != null) {
            ((ChannelFaderView) this.channelSparseArray.get(channelIndex)).setPhantomVisible(enabled);
        }
    }


    public final void setRightMeter2(int channelIndex, float value) {
        if (this.channelSparseArray.get(channelIndex) != null) {
            ((ChannelFaderView) this.channelSparseArray.get(channelIndex)).setRightMeter(value);
        }
    }

    public final void setSolo(int channelIndex, boolean solo, DataAdapter dataAdapter) {
        Intrinsics.checkNotNullParameter(dataAdapter, "dataAdapter");
        if (this.channelSparseArray.get(channelIndex) != null) {
            ((ChannelFaderView) this.channelSparseArray.get(channelIndex)).setSoloState(solo, dataAdapter);
        }
    }

    /**
     * Uses the same interpolate helper as the meters, but with the first range given as 0 to -30
     * instead of -70 to 0.
     */
    private static final void applyGateValue(ChannelMixerView channelMixerView, LayerElement layerElement, Float value, Object source, Object extra) {
        Intrinsics.checkNotNullParameter(channelMixerView, "this$0");
        Intrinsics.checkNotNullParameter(layerElement, "$layerElement");
        Intrinsics.checkNotNull(value);
        channelMixerView.setGateValue2(layerElement.channelIndex, MixerUiHelpersKt.interpolate(0.0f, -30.0f, 0.0f, 1.0f, value.floatValue()));
    }

    /**
     * The non-rack left-meter callback, installed by bindChannel for channels inside the
     * configured channel range.
     */
    private static final void applyLeftMeterLevel(ChannelMixerView channelMixerView, LayerElement layerElement, Float value, Object source, Object extra) {
        Intrinsics.checkNotNullParameter(channelMixerView, "this$0");
        Intrinsics.checkNotNullParameter(layerElement, "$layerElement");
        channelMixerView.setLeftMeter2(layerElement.channelIndex, MixerUiHelpersKt.interpolate(channelMixerView.commonInputMinRange, 0.0f, 0.0f, 1.0f, value.floatValue()));
    }


    /**
     * The non-rack right-meter callback, fed by muteDisplay.
     */
    private static final void applyRightMeter(ChannelMixerView channelMixerView, LayerElement layerElement, Float value, Object source, Object extra) {
        Intrinsics.checkNotNullParameter(channelMixerView, "this$0");
        Intrinsics.checkNotNullParameter(layerElement, "$layerElement");
        channelMixerView.setRightMeter2(layerElement.channelIndex, MixerUiHelpersKt.interpolate(channelMixerView.commonInputMinRange, 0.0f, 0.0f, 1.0f, value.floatValue()));
    }

    /**
     * When a link flag changes, this looks up the linked pair through the console and shows or
     * hides the facing link icons.
     */
    private static final void applyChannelLink(MixService mixService, LayerElement layerElement, ChannelMixerView channelMixerView, Boolean isLinked, Object source, Object extra) {
        Intrinsics.checkNotNullParameter(mixService, "$mixService");
        Intrinsics.checkNotNullParameter(layerElement, "$layerElement");
        Intrinsics.checkNotNullParameter(channelMixerView, "this$0");
        int linkIndex = mixService.console.getChannelIndex(layerElement.channel);
        int[] linkIds = mixService.console.getParamIndexes(linkIndex);
        Intrinsics.checkNotNullExpressionValue(linkIds, "getChannelLinkIDs(...)");
        MixerChannelBase mixerChannelBase = mixService.console;
        Intrinsics.checkNotNullExpressionValue(mixerChannelBase, "console");
        Intrinsics.checkNotNull(isLinked);
        channelMixerView.applyLinkIconVisibility(linkIds, mixerChannelBase, isLinked.booleanValue());
    }



    /**
     * The initial panDisplay callback from bindChannel. For channels inside the configured range
     * it is set again to applyLeftMeter or applyLeftMeterLevel.
     */
    private static final void applyLeftMeterValue(ChannelMixerView channelMixerView, LayerElement layerElement, Float value, Object source, Object extra) {
        Intrinsics.checkNotNullParameter(channelMixerView, "this$0");
        Intrinsics.checkNotNullParameter(layerElement, "$layerElement");
        channelMixerView.setLeftMeter2(layerElement.channelIndex, MixerUiHelpersKt.interpolate(channelMixerView.commonInputMinRange, 0.0f, 0.0f, 1.0f, value.floatValue()));
    }

    /**
     * The initial muteDisplay callback from bindChannel, set again for non-rack channels inside
     * the range.
     */
    private static final void applyRightMeterValue(ChannelMixerView channelMixerView, LayerElement layerElement, Float value, Object source, Object extra) {
        Intrinsics.checkNotNullParameter(channelMixerView, "this$0");
        Intrinsics.checkNotNullParameter(layerElement, "$layerElement");
        channelMixerView.setRightMeter2(layerElement.channelIndex, MixerUiHelpersKt.interpolate(channelMixerView.commonInputMinRange, 0.0f, 0.0f, 1.0f, value.floatValue()));
    }

    /**
     * Uses the same 0 to 1 into -1 to 1 mapping as updateChannels. The converter, however, is the
     * console's sendSettings.panConverter, not the StyleSet panConverter used for the initial
     * value.
     */
    private static final void applyPan(LayerElement layerElement, ChannelMixerView channelMixerView, ChannelLevel channelLevel, MixService mixService, Float value, Object source, Object extra) {
        Intrinsics.checkNotNullParameter(layerElement, "$layerElement");
        Intrinsics.checkNotNullParameter(channelMixerView, "this$0");
        Intrinsics.checkNotNullParameter(mixService, "$mixService");
        int channelIndex = layerElement.channelIndex;
        float pan = (value.floatValue() * 2) + -1;
        DataAdapter panAdapter = channelLevel.pan;
        Intrinsics.checkNotNullExpressionValue(panAdapter, "pan");
        StepRounder panConverter = mixService.console.sendSettings.panConverter;
        Intrinsics.checkNotNullExpressionValue(panConverter, "panConverter");
        channelMixerView.setPan(channelIndex, pan, panAdapter, panConverter);
    }


    /**
     * Passes the getChannelInfo level adapter to the strip, so it can differ from the
     * channel.fader adapter bound in updateChannels.
     */
    private static final void applyLevel(LayerElement layerElement, ChannelMixerView channelMixerView, ChannelLevel channelLevel, Float value, Object source, Object extra) {
        Intrinsics.checkNotNullParameter(layerElement, "$layerElement");
        Intrinsics.checkNotNullParameter(channelMixerView, "this$0");
        int channelIndex = layerElement.channelIndex;
        float level = value.floatValue();
        DataAdapter levelAdapter = channelLevel.level;
        Intrinsics.checkNotNullExpressionValue(levelAdapter, "level");
        channelMixerView.setFaderValue(channelIndex, level, levelAdapter);
    }


    /**
     * The value is an on switch, so true shows as not muted.
     */
    private static final void applyMute(LayerElement layerElement, ChannelMixerView channelMixerView, ChannelLevel channelLevel, Boolean value, Object source, Object extra) {
        Intrinsics.checkNotNullParameter(layerElement, "$layerElement");
        Intrinsics.checkNotNullParameter(channelMixerView, "this$0");
        int channelIndex = layerElement.channelIndex;
        boolean muted = !value.booleanValue();
        DataAdapter onAdapter = channelLevel.on;
        Intrinsics.checkNotNullExpressionValue(onAdapter, "on");
        channelMixerView.setMute(channelIndex, muted, onAdapter);
    }

    private static final void applyPreampState(ChannelMixerView channelMixerView, List channels, int position, Boolean enabled, Object source, Object extra) {
        Intrinsics.checkNotNullParameter(channelMixerView, "this$0");
        Intrinsics.checkNotNullParameter(channels, "$channels");
        int channelIndex = ((LayerElement) channels.get(position)).channelIndex;
        Intrinsics.checkNotNull(enabled);
        channelMixerView.setPreampEnabled(channelIndex, enabled.booleanValue());
    }

    /**
     * Ignores sourceValue and resolves the headamp again from the preamp source adapter's current
     * value. Phantom shows only when that headamp exists and its phantom value equals
     * Boolean.TRUE; otherwise it shows off.
     */
    private static final void refreshPreamp(ChannelMixerView channelMixerView, DataAdapter preAmpSrc, MixService mixService, List channels, int position, Integer sourceValue, Object source, Object extra) {
        Intrinsics.checkNotNullParameter(channelMixerView, "this$0");
        Intrinsics.checkNotNullParameter(preAmpSrc, "$preAmpSrc");
        Intrinsics.checkNotNullParameter(mixService, "$mixService");
        Intrinsics.checkNotNullParameter(channels, "$channels");
        DataAdapter phantomAdapter = null;
        MixerChannelBase mixerChannelBase = mixService.console;
        Intrinsics.checkNotNullExpressionValue(mixerChannelBase, "console");
        Headamp headamp = channelMixerView.findPreamp(preAmpSrc, mixerChannelBase);
        if (headamp != null) {
            phantomAdapter = headamp.phantomParam;
        }
        channelMixerView.setPreampEnabled(((LayerElement) channels.get(position)).channelIndex, phantomAdapter != null ? Intrinsics.areEqual(phantomAdapter.get(), Boolean.TRUE) : false);
    }

    /**
     * Moves the phantom listener onto the headamp selected by the current source. clearListeners
     * first drops listeners added earlier on that adapter. Nothing is done when no headamp
     * matches.
     */
    private void bindPhantom(DataAdapter preAmpSrc, MixService mixService, List channels, int position) {
        Headamp headamp = findPreamp(preAmpSrc, mixService.console);
        DataAdapter phantomAdapter = headamp != null ? headamp.phantomParam : null;
        if (phantomAdapter != null) {
            phantomAdapter.clearListeners();
            phantomAdapter.addListener((value, source, extra) -> refreshPreamp(this, preAmpSrc, mixService, channels, position, null, source, extra), true);
        }
    }

    /**
     * A strip click forwards the channel list, the clicked position and the console to the
     * delegate captured in setChannels.
     */
    private static final void onFaderClick(ChannelDelegate channelDelegate, List channels, int position, ChannelFaderView channelFaderView, StyleSet converter, ChannelMixerView channelMixerView, MixService mixService, View view) {
        Intrinsics.checkNotNullParameter(channelDelegate, "$delegate");
        Intrinsics.checkNotNullParameter(channels, "$channels");
        Intrinsics.checkNotNullParameter(channelFaderView, "$channelFaderView");
        Intrinsics.checkNotNullParameter(converter, "$converter");
        Intrinsics.checkNotNullParameter(channelMixerView, "this$0");
        Intrinsics.checkNotNullParameter(mixService, "$mixService");
        MixerChannelBase mixerChannelBase = mixService.console;
        Intrinsics.checkNotNullExpressionValue(mixerChannelBase, "console");
        channelDelegate.onChannelSelected(channels, position, channelFaderView, converter, channelMixerView, mixerChannelBase);
    }

    /**
     * Called after each solo change so that the delegate's overall solo flag is recomputed across
     * all channels.
     */
    private static final void refreshSoloState(ChannelMixerView channelMixerView, MixService mixService) {
        channelMixerView.updateSoloState(mixService);
    }

    /**
     * Attaches listeners from the model adapters back to this view for one channel, clearing each
     * adapter first so rebinding does not duplicate callbacks. It covers meters, name, colour,
     * icon, pan, level, mute, solo, gate, insert and link. It also writes the current level, the
     * mute state and any active link icons straight away.
     */
    private final void bindChannel(final LayerElement layerElement, final List list, final MixService mixService, int irrelevant) {
        layerElement.channel.panDisplay.clearListener();
        layerElement.channel.panDisplay.setListener((value, source, extra) -> applyLeftMeterValue(ChannelMixerView.this, layerElement, (Float) value, source, extra));
        if (layerElement.channel.muteDisplay != null) {
            layerElement.channel.muteDisplay.clearListener();
        }
        if (layerElement.channel.muteDisplay != null) {
            layerElement.channel.muteDisplay.setListener((value, source, extra) -> applyRightMeterValue(ChannelMixerView.this, layerElement, (Float) value, source, extra));
        }
        // Name changes redraw the label, passing the same name adapter as the fallback argument.
        final TextDataAdapter textDataAdapter = layerElement.channel.controller.name;
        textDataAdapter.clearListeners();
        textDataAdapter.addListener(new ValueListener() {
            public void applyLabel(String str, Object source, Object extra) {
                Intrinsics.checkNotNullParameter(str, "value");
                ChannelMixerView channelMixerView = ChannelMixerView.this;
                int channelIndex = layerElement.channelIndex;
                TextDataAdapter fallbackAdapter = textDataAdapter;
                Intrinsics.checkNotNullExpressionValue(fallbackAdapter, "$dataAdapterFallbackValue");
                channelMixerView.setLabel(channelIndex, fallbackAdapter, str);
            }

            @Override
            public void onValueChanged(Object value, Object source, Object extra) {
                applyLabel((String) value, source, extra);
            }
        }, true);
        // list is the colour list from setChannels. A new colour value is used as an index into
        // it.
        final DataAdapter colorAdapter = layerElement.channel.controller.color;
        colorAdapter.clearListeners();
        colorAdapter.addListener(new ValueListener() {
            public void applyColor(int colorIndex, Object source, Object extra) {
                ChannelMixerView.this.setColor(layerElement.channelIndex, colorIndex, list, colorAdapter);
            }

            @Override
            public void onValueChanged(Object value, Object source, Object extra) {
                applyColor(((Number) value).intValue(), source, extra);
            }
        }, true);
        final DataAdapter iconAdapter = layerElement.channel.controller.icon;
        iconAdapter.clearListeners();
        iconAdapter.addListener(new ValueListener() {
            public void applyIcon(int iconIndex, Object source, Object extra) {
                ChannelMixerView.this.setIcon(layerElement.channelIndex, iconIndex, iconAdapter);
            }

            @Override
            public void onValueChanged(Object value, Object source, Object extra) {
                applyIcon(((Number) value).intValue(), source, extra);
            }
        }, true);
        // Pan and level come from getChannelInfo with the given irrelevant value, so they can
        // differ from the channel's own pan and fader adapters used in updateChannels.
        final ChannelLevel channelInfo = mixService.console.getChannelInfo(layerElement.channel, irrelevant);
        if (channelInfo.pan != null) {
            channelInfo.pan.clearListeners();
            channelInfo.pan.addListener((value, source, extra) -> applyPan(layerElement, this, channelInfo, mixService, (Float) value, source, extra), true);
        }
        final ChannelLevel channelInfo2 = mixService.console.getChannelInfo(layerElement.channel, irrelevant);
        if (channelInfo2.level != null) {
            channelInfo2.level.clearListeners();
            channelInfo2.level.addListener((value, source, extra) -> applyLevel(layerElement, this, channelInfo2, (Float) value, source, extra), true);
            // Pushes the current level at once, without waiting for a change.
            setFaderValue(layerElement.channelIndex, ((Number) channelInfo2.level.get()).floatValue(), channelInfo2.level);
        }
        // The strip's M is the channel's own on switch in every mode (sends have no on switch).
        ChannelLevel channelMute = mixService.console.getChannelInfo(layerElement.channel, -1);
        DataAdapter dynamicsValue = layerElement.channel.dynamics != null ? layerElement.channel.dynamics.bypass : null;
        if (channelMute != null) {
            if (channelMute.on != null) {
                channelMute.on.clearListeners();
            }
        }
        if (channelMute != null) {
            if (channelMute.on != null) {
                channelMute.on.addListener((value, source, extra) -> applyMute(layerElement, this, channelMute, (Boolean) value, source, extra), true);
            }
        }
        if ((channelMute != null ? channelMute.on : null) != null) {
            // Writes the current mute state immediately, inverted from the on switch.
            setMute(layerElement.channelIndex, !((Boolean) channelMute.on.get()).booleanValue(), channelMute.on);
        }
        // Each solo change updates this strip and then recomputes the global solo flag through
        // updateSoloState.
        final DataAdapter soloAdapter = layerElement.channel.soloSwitch;
        soloAdapter.clearListeners();
        soloAdapter.addListener(new ValueListener() {
            public void applySolo(boolean isSoloActive, Object source, Object extra) {
                ChannelMixerView.this.setSolo(layerElement.channelIndex, isSoloActive, soloAdapter);
                ChannelMixerView.refreshSoloState(ChannelMixerView.this, mixService);
            }

            @Override
            public void onValueChanged(Object value, Object source, Object extra) {
                applySolo(((Boolean) value).booleanValue(), source, extra);
            }
        }, true);
        // Only channels with a gate feed the gate display.
        if (layerElement.channel.gate != null) {
            final FloatParameter gateMeter = layerElement.channel.gate.level;
            gateMeter.clearListener();
            gateMeter.setListener((value, source, extra) -> applyGateValue(ChannelMixerView.this, layerElement, (Float) value, source, extra));
        }
        if (layerElement.channel.insert != null) {
            final DataAdapter effectsAdapter = layerElement.channel.insert.on;
            effectsAdapter.clearListeners();
            effectsAdapter.addListener((value, source, extra) -> applyEffects(ChannelMixerView.this, layerElement, (Boolean) value, source, extra), true);
        }
        // Only channels with an index from channelStart up to but not including channelStart +
        // channelCount get the range-specific meter callbacks. For example, start 8 and count 8
        // covers indexes 8 to 15.
        int start = mixService.console.layout.mixerConfig.channelStart;
        int end = mixService.console.layout.mixerConfig.channelCount + start;
        int channelIndex = layerElement.channelIndex;
        if (start <= channelIndex && channelIndex < end) {
            // Rack consoles have one meter per channel, the others a left/right pair
            int meterIndex = (!MixerUiHelpersKt.isRackConsole(mixService.console) ? (layerElement.channelIndex - start) * 2 : layerElement.channelIndex - start) * 1;
            if (MixerUiHelpersKt.isRackConsole(mixService.console)) {
                layerElement.channel.panDisplay.setListener((value, source, extra) -> applyLeftMeter(ChannelMixerView.this, layerElement, (Float) value, source, extra));
            } else {
                layerElement.channel.panDisplay.setListener((value, source, extra) -> applyLeftMeterLevel(ChannelMixerView.this, layerElement, (Float) value, source, extra));
                // The strip's own input meters (the model keeps no console-level array); mono strips have no right meter.
                if (layerElement.channel.muteDisplay != null) layerElement.channel.muteDisplay.setListener((value, source, extra) -> applyRightMeter(ChannelMixerView.this, layerElement, (Float) value, source, extra));
            }
        }
        // The link flag comes from getParam for this channel index. If it is true at bind time,
        // the icons are shown now. A false value at bind time leaves them as they are, and later
        // changes go through applyChannelLink.
        if (mixService.console.getParam(layerElement.channelIndex) != null) {
            final DataAdapter linkAdapter = mixService.console != null ? mixService.console.getParam(layerElement.channelIndex) : null;
            if ((linkAdapter != null && Intrinsics.areEqual(linkAdapter.get(), Boolean.TRUE))) {
                int linkIndex = mixService.console.getChannelIndex(layerElement.channel);
                int[] linkIds = mixService.console.getParamIndexes(linkIndex);
                Intrinsics.checkNotNullExpressionValue(linkIds, "getChannelLinkIDs(...)");
                MixerChannelBase mixerChannelBase = mixService.console;
                Intrinsics.checkNotNullExpressionValue(mixerChannelBase, "console");
                applyLinkIconVisibility(linkIds, mixerChannelBase, true);
            }
            if (linkAdapter != null) {
                linkAdapter.clearListeners();
            }
            if (linkAdapter != null) {
                linkAdapter.addListener((value, source, extra) -> applyChannelLink(mixService, layerElement, this, (Boolean) value, source, extra), true);
            }
        }
    }

    /**
     * Mirrors the insert on switch onto the strip's effects indicator.
     */
    private static final void applyEffects(ChannelMixerView channelMixerView, LayerElement layerElement, Boolean areEffectsEnabled, Object source, Object extra) {
        Intrinsics.checkNotNullParameter(channelMixerView, "this$0");
        Intrinsics.checkNotNullParameter(layerElement, "$layerElement");
        int channelIndex = layerElement.channelIndex;
        Intrinsics.checkNotNull(areEffectsEnabled);
        channelMixerView.setEffects2(channelIndex, areEffectsEnabled.booleanValue());
    }




    /**
     * The rack-console left-meter callback. It uses the same -70 to 0 mapping as the non-rack
     * callback.
     */
    private static final void applyLeftMeter(ChannelMixerView channelMixerView, LayerElement layerElement, Float value, Object source, Object extra) {
        Intrinsics.checkNotNullParameter(channelMixerView, "this$0");
        Intrinsics.checkNotNullParameter(layerElement, "$layerElement");
        channelMixerView.setLeftMeter2(layerElement.channelIndex, MixerUiHelpersKt.interpolate(channelMixerView.commonInputMinRange, 0.0f, 0.0f, 1.0f, value.floatValue()));
    }


    /**
     * Points the panDisplay of every console channel at a LeftMeterListener keyed by config.index,
     * whether or not a strip exists for it. Calling this after bindChannel changes the left-meter
     * callback for bound channels too. Channels with no strip are ignored by setLeftMeter2.
     */
    public final void setDataChangeListener(MixService mixService) {
        Intrinsics.checkNotNullParameter(mixService, "mixService");
        for (FaderChannel faderChannel : mixService.console.channels) {
            faderChannel.panDisplay.setListener(new LeftMeterListener(faderChannel, ChannelMixerView.this));
        }
    }

    public final FreezeListener getGlobalFreezeListener() {
        return this.globalFreezeListener;
    }

    /**
     * LeftMeterListener reads this to map its values with the same lower bound.
     */
    public final float getCommonInputMinRange() {
        return this.commonInputMinRange;
    }

    public final ChannelDelegate getChannelDelegate() {
        return this.channelDelegate;
    }

    /**
     * Receives strip clicks through onChannelSelected and the overall solo flag through
     * setSoloActive, which updateSoloState calls.
     */
    public interface ChannelDelegate {
        void onChannelSelected(List channels, int position, ChannelFaderView channelFaderView, StyleSet converter, ChannelMixerView channelMixerView, MixerChannelBase console);

        void setSoloActive(boolean active);
    }
}
