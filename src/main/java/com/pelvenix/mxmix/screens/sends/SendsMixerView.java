/*
 * Builds a horizontal row of send strips, one for each adjacent pair of mixer channels, and passes
 * each strip's item actions on to one outside callback. A populate call first clears the row and
 * the saved strip map. It then picks a strip width from the pair count and the console kind. For
 * each pair it creates a SendsStripView, binds it to the pair's first channel and to the left and
 * right send parameters from the level control, shades it and adds it. populateChannels reads the
 * main channel list and populateAltChannels reads the alternate list; the remaining steps are the
 * same.
 */
package com.pelvenix.mxmix.screens.sends;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import channel.ChannelSendParams;
import channel.ChannelSendStereoParams;
import channel.LevelControl;

import com.pelvenix.mxmix.R;

import app.mixer4.MixerChannelBase;
import app.range.StyleSet;
import app.mixer5.FaderChannel;
import app.ui.helpers.MixerUiHelpersKt;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.ItemActionCallback;
import app.listeners.ItemActionListener;
import app.parameter.DataAdapter;

/**
 * Acts as the listener for every strip it creates, so strips never hold the outside callback
 * themselves.
 */
public final class SendsMixerView extends LinearLayout implements ItemActionListener {

    /**
     * Maps the even channel index of each pair to its strip. Keys are 0, 2, 4 and so on, and the
     * map is replaced on every populate call.
     */
    private SparseArray channelViews;
    private StyleSet converter;
    /**
     * Stays null until setThreeDotCallback runs, and onItemAction uses it without a check, so set
     * it before any strip can report an action.
     */
    private ItemActionCallback callback;

    public SendsMixerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout(attrs);
    }

    /**
     * Runs from the constructor, so channelViews is never null, even before the first populate
     * call.
     */
    private void initLayout(AttributeSet attrs) {
        channelViews = new SparseArray();
        new LayoutParams(0, LayoutParams.MATCH_PARENT).weight = 1.0f;
    }

    /**
     * Checks that the arguments are not null and forwards them unchanged, which lets one callback
     * serve every strip in the row.
     */
    @Override
    public void onItemAction(@NonNull DataAdapter tap, int x, @NonNull View view, @NonNull String channelName) {
        Intrinsics.checkNotNullParameter(tap, "tap");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        callback.onItemAction(tap, x, view, channelName);
    }

    /**
     * Uses getWidth(), which is 0 until the view has been laid out. In the fixed-width case that
     * gives strips of zero width, so call this after layout.
     */
    public final void populateChannels(LevelControl levelControl, final MixerChannelBase mixer, final java.util.List colorList, final StyleSet converter) {
        Intrinsics.checkNotNullParameter(mixer, "console");
        Intrinsics.checkNotNullParameter(colorList, "colorList");
        Intrinsics.checkNotNullParameter(converter, "converter");
        this.converter = converter;
        // Replaces the map and removes the child views before building, so a repeat call rebuilds
        // the row instead of adding to it.
        this.channelViews = new SparseArray();
        this.removeAllViews();

        FaderChannel[] whatsApp = mixer.getChannels();
        int sparseSize = (whatsApp != null ? whatsApp.length : 0);
        // Counts strips, one for each two channels; 16 channels give 8.
        sparseSize /= 2;
        // A rack console divides the width into eighths and any other console into sevenths. For
        // example, a 1400 px row on a non-rack console gives 200 px per strip.
        int faderWidth = this.getWidth() / (MixerUiHelpersKt.isRackConsole(mixer) ? 8 : 7);
        LayoutParams params;
        // Fewer than 8 strips keep that fixed width with no weight and may leave space at the end.
        // 8 or more share the width equally: 16 strips in 1400 px get 87.5 px each.
        if (sparseSize < 8) {
            params = new LayoutParams(faderWidth, LayoutParams.MATCH_PARENT);
            params.weight = 0.0f;
        } else {
            params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            params.weight = 1.0f;
        }

        FaderChannel[] us = mixer.getChannels();
        // Steps by two because each strip covers the channel at dest and its partner at dest + 1.
        for (int dest = 0, phones = (us != null ? us.length : 0); dest < phones; dest += 2) {
            Context inflater = this.getContext();
            Intrinsics.checkNotNullExpressionValue(inflater, "getContext(...)");
            SendsStripView s = new SendsStripView(inflater);
            s.setX32(MixerUiHelpersKt.isRackConsole(mixer));
            s.setColorList(colorList);

            FaderChannel[] wd = mixer.getChannels();
            // If the first channel of a pair is null, the strip is still added but never bound.
            if (wd != null && wd[dest] != null) {
                FaderChannel ch = wd[dest];

                ChannelSendParams send = null;
                // A rack console takes its sends from stereoSends and any other console from
                // sends. Both are indexed by the same channel position.
                if (MixerUiHelpersKt.isRackConsole(mixer)) {
                    if (levelControl != null) {
                        ChannelSendStereoParams[] stereoSend = levelControl.stereoSends;
                        if (stereoSend != null) {
                            send = stereoSend[dest];
                        }
                    }
                } else {
                    if (levelControl != null) {
                        ChannelSendParams[] stereoSend = levelControl.sends;
                        if (stereoSend != null) {
                            send = stereoSend[dest];
                        }
                    }
                }

                // The right send comes from the next index of the same array and is null when
                // levelControl or the array is null.
                ChannelSendParams sendRight = null;
                if (MixerUiHelpersKt.isRackConsole(mixer)) {
                    if (levelControl != null) {
                        ChannelSendStereoParams[] stereoSend = levelControl.stereoSends;
                        if (stereoSend != null) {
                            sendRight = stereoSend[dest + 1];
                        }
                    }
                } else {
                    if (levelControl != null) {
                        ChannelSendParams[] stereoSend = levelControl.sends;
                        if (stereoSend != null) {
                            sendRight = stereoSend[dest + 1];
                        }
                    }
                }

                s.bindChannels(dest, send, sendRight, ch, converter, mixer);
            }

            // Shades alternate by pair, not by channel: dest 0 is dark, dest 2 light, dest 4 dark
            // again.
            if ((dest / 2) % 2 == 0) {
                s.setBgColor(ContextCompat.getColor(getContext(), R.color.faderDarkGrey));
                s.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.faderDarkGrey));
            } else {
                s.setBgColor(ContextCompat.getColor(getContext(), R.color.faderLightGrey));
                s.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.faderLightGrey));
            }

            s.setCallback(this);
            this.addView((View)s, params);
            SparseArray array = this.channelViews;
            if (array == null) {
                Intrinsics.throwUninitializedPropertyAccessException("channelSparseArray");
            }
            // append works well here because keys arrive in rising order.
            array.append(dest, s);
        }
    }

    /**
     * Works like populateChannels but builds from getAltChannels. Send arrays are still indexed by
     * the position in that alternate list.
     */
    public final void populateAltChannels(LevelControl levelControl, final MixerChannelBase mixer, final java.util.List colorList, final StyleSet converter) {
        Intrinsics.checkNotNullParameter(mixer, "console");
        Intrinsics.checkNotNullParameter(colorList, "colorList");
        Intrinsics.checkNotNullParameter(converter, "converter");
        this.converter = converter;
        this.channelViews = new SparseArray();
        this.removeAllViews();

        FaderChannel[] whatsApp = mixer.getAltChannels();
        int sparseSize = (whatsApp != null ? whatsApp.length : 0);
        sparseSize /= 2;
        int faderWidth = this.getWidth() / (MixerUiHelpersKt.isRackConsole(mixer) ? 8 : 7);
        LayoutParams params;
        if (sparseSize < 8) {
            params = new LayoutParams(faderWidth, LayoutParams.MATCH_PARENT);
            params.weight = 0.0f;
        } else {
            params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            params.weight = 1.0f;
        }

        FaderChannel[] us = mixer.getAltChannels();
        for (int dest = 0, phones = (us != null ? us.length : 0); dest < phones; dest += 2) {
            Context inflater = this.getContext();
            Intrinsics.checkNotNullExpressionValue(inflater, "getContext(...)");
            SendsStripView s = new SendsStripView(inflater);
            s.setX32(MixerUiHelpersKt.isRackConsole(mixer));
            s.setColorList(colorList);

            FaderChannel[] wd = mixer.getAltChannels();
            if (wd != null && wd[dest] != null) {
                FaderChannel ch = wd[dest];

                ChannelSendParams send = null;
                if (MixerUiHelpersKt.isRackConsole(mixer)) {
                    if (levelControl != null) {
                        ChannelSendStereoParams[] stereoSend = levelControl.stereoSends;
                        if (stereoSend != null) {
                            send = stereoSend[dest];
                        }
                    }
                } else {
                    if (levelControl != null) {
                        ChannelSendParams[] stereoSend = levelControl.sends;
                        if (stereoSend != null) {
                            send = stereoSend[dest];
                        }
                    }
                }

                ChannelSendParams sendRight = null;
                if (MixerUiHelpersKt.isRackConsole(mixer)) {
                    if (levelControl != null) {
                        ChannelSendStereoParams[] stereoSend = levelControl.stereoSends;
                        if (stereoSend != null) {
                            sendRight = stereoSend[dest + 1];
                        }
                    }
                } else {
                    if (levelControl != null) {
                        ChannelSendParams[] stereoSend = levelControl.sends;
                        if (stereoSend != null) {
                            sendRight = stereoSend[dest + 1];
                        }
                    }
                }

                s.bindChannels(dest, send, sendRight, ch, converter, mixer);
            }

            if ((dest / 2) % 2 == 0) {
                s.setBgColor(ContextCompat.getColor(getContext(), R.color.faderDarkGrey));
                s.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.faderDarkGrey));
            } else {
                s.setBgColor(ContextCompat.getColor(getContext(), R.color.faderLightGrey));
                s.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.faderLightGrey));
            }

            s.setCallback(this);
            this.addView((View)s, params);
            SparseArray array = this.channelViews;
            if (array == null) {
                Intrinsics.throwUninitializedPropertyAccessException("channelSparseArray");
            }
            array.append(dest, s);
        }
    }

    /**
     * Stores the receiver for all strip item actions; a later call replaces the earlier one.
     */
    public final void setThreeDotCallback(@NonNull ItemActionCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        callback = listener;
    }
}
