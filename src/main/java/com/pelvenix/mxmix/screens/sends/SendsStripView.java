/*
 * Shows a pair of send faders for one target channel, with a tap-point label, a dots button and a
 * mute button per send, a shared link mute and a pan view, and keeps them in step with the send
 * parameters in both directions. The constructor inflates the layout and wires the fader delegates
 * and click listeners. setX32 then chooses the one- or two-slot layout. bindChannels stores the
 * console, target and converter, sets the title and bus numbers, and calls bindChannelMix, which
 * pushes the current values into the views and subscribes to the parameters. Drags and clicks
 * write into the parameters, and the parameter listeners redraw the views; x32 is read during
 * binding, so setX32 must come before bindChannels.
 */
package com.pelvenix.mxmix.screens.sends;

import app.effects.binding.SendsFaderViewBinding;
import app.listeners.ItemActionListener;
import app.mixer4.MeterLabel;
import app.mixer4.MixerChannelBase;
import app.mixer5.FaderChannel;
import app.parameter.DataAdapter;
import app.range.StepRounder;
import app.range.StyleSet;
import app.ui.helpers.MixerUiHelpersKt;
import app.ui.helpers.ViewExtensionsKt;
import channel.ChannelSendParams;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.utils.BusPanViewV2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Implements the fader delegate itself, but initViews gives each fader its own anonymous delegate.
 * Most handlers read channelMixSend1, channelMixSend2, console, targetChannel or allConverter
 * through lateinit-style checks, so they throw UninitializedPropertyAccessException if they run
 * before bindChannels has stored those fields.
 */
public final class SendsStripView extends LinearLayout implements SendsFader.FaderViewDelegate {
    /**
     * Filled by initViews during construction and read back through a null check by every method,
     * so it has to stay set for the life of the view.
     */
    private SendsFaderViewBinding binding;
    /**
     * Send parameters behind slot one: sendFaderOne, faderOneMute, selectedEQOne, dotsOne and the
     * pan view all use it. bindChannels sets it together with channelMixSend2, so the two are
     * either both bound or both unset.
     */
    private ChannelSendParams channelMixSend1;
    /**
     * When true the one-slot layout is used. setX32 writes it, and bindChannels and bindChannelMix
     * read it to choose titles, numbering, mute buttons and whether slot two gets a tap listener.
     */
    private boolean x32;
    /**
     * Send parameters behind slot two: sendFaderTwo, faderTwoMute, selectedEQTwo and dotsTwo. The
     * link mute writes to it together with channelMixSend1.
     */
    private ChannelSendParams channelMixSend2;
    private boolean showFadeTwo = true;
    /**
     * Receives tap-point requests from the dots buttons. While it is null, those clicks are
     * dropped, so setCallback has to run before they do anything.
     */
    private ItemActionListener callback;
    /**
     * Console the target belongs to. It supplies busStart for the bus numbers, the per-target flag
     * adapter through getParam, and the rack check that decides which mute buttons are shown.
     */
    private MixerChannelBase console;
    /**
     * Channel whose sends this strip shows. Its config index selects the title, the bus numbers
     * and the flag adapter.
     */
    private FaderChannel targetChannel;
    /**
     * Supplies dBConverter, used to place both faders from their level values, and menuStyle,
     * which is passed to the pan view with send 1's pan.
     */
    private StyleSet allConverter;

    /**
     * Stores the given list object as it is, without copying it.
     */
    public void setColorList(List<? extends MeterLabel> colorList) {
        this.colorList = colorList;
    }

    /**
     * Returns the same object that was passed to setColorList, cast to List<MeterLabel>, or null
     * if no list has been set.
     */
    @SuppressWarnings("unchecked")
    public List<MeterLabel> getColorList() {
        return (List<MeterLabel>) this.colorList;
    }

    /**
     * Only setColorList and getColorList touch this list; nothing else in the view reads it.
     */
    private List<? extends MeterLabel> colorList;

    // Mark these as no-op overrides of the FaderViewDelegate interface
    @Override public void onDragStarted() { }
    @Override public void onValueChanged(float f) { }
    @Override public void onDragEnded() { }
    @Override public void onReleased() { }

    /**
     * The only constructor. It passes null attributes to initViews, so everything except the
     * data-bound parts is ready as soon as the view is built; those parts wait for bindChannels.
     */
    public SendsStripView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews(null);
    }

    /**
     * Inflates the layout, then gives each fader a delegate, thumb, 0..1 range and track colour,
     * configures the pan view and finally installs the click listeners. attributeSet is not
     * consulted.
     */
    private final void initViews(AttributeSet attributeSet) {
        // Inflating with this strip as parent and attach set to true makes the layout's views
        // direct children of this LinearLayout.
        SendsFaderViewBinding sendsFaderViewBinding = SendsFaderViewBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(sendsFaderViewBinding, "inflate(...)");
        // Stored before any other setup step, because every later step reads the binding back
        // through the field.
        this.binding = sendsFaderViewBinding;

        // Initialize faders with delegate
        SendsFaderViewBinding sendsFaderViewBinding2 = this.binding;
        SendsFaderViewBinding binding = null;
        // Kotlin's throwUninitializedPropertyAccessException always throws, so the null assignment
        // after it is never reached. The same guard is repeated for every lateinit-style field
        // throughout the class.
        if (sendsFaderViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding2 = null;
        }
        // Dragging fader one writes the slider position, within the 0..1 range set below, straight
        // into send 1's level. Doing so before bindChannels throws, because channelMixSend1 is
        // still unset.
        sendsFaderViewBinding2.sendFaderOne.setDelegate(new SendsFader.FaderViewDelegate() {
            @Override
            public void onDragStarted() { }

            @Override
            public void onValueChanged(float v) {
                ChannelSendParams channelSendParams = channelMixSend1;
                if (channelSendParams == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channelMixSend1");
                    channelSendParams = null;
                }
                // Inside the anonymous class, this is the delegate, so level listeners receive the
                // delegate as the source rather than the strip; the mute click handlers pass the
                // strip instead.
                channelSendParams.level.setValue(v, this);
            }

            @Override
            public void onDragEnded() { }
            @Override public void onReleased() { }
        });

        SendsFaderViewBinding sendsFaderViewBinding3 = this.binding;
        if (sendsFaderViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding3 = null;
        }
        sendsFaderViewBinding3.sendFaderOne.setThumbDrawable(R.drawable.fader_vertical_handle_send);

        SendsFaderViewBinding sendsFaderViewBinding4 = this.binding;
        if (sendsFaderViewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding4 = null;
        }
        // The 0..1 range bounds the values the delegate above can write into the level parameter.
        sendsFaderViewBinding4.sendFaderOne.setRange(0.0f, 1.0f);

        SendsFaderViewBinding sendsFaderViewBinding5 = this.binding;
        if (sendsFaderViewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding5 = null;
        }
        // Both tracks share the sends colour, while the per-strip colour goes onto the marker
        // through setBgColor.
        sendsFaderViewBinding5.sendFaderOne.setSliderTrackColor(ContextCompat.getColor(this.getContext(), R.color.mixbus_sends_color));

        SendsFaderViewBinding sendsFaderViewBinding6 = this.binding;
        if (sendsFaderViewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding6 = null;
        }
        // Same wiring as fader one, except that drags write into send 2's level and fail the same
        // way before binding.
        sendsFaderViewBinding6.sendFaderTwo.setDelegate(new SendsFader.FaderViewDelegate() {
            @Override
            public void onDragStarted() { }

            @Override
            public void onValueChanged(float v) {
                ChannelSendParams channelSendParams = channelMixSend2;
                if (channelSendParams == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channelMixSend2");
                    channelSendParams = null;
                }
                // As for fader one, the source passed here is the anonymous delegate.
                channelSendParams.level.setValue(v, this);
            }

            @Override
            public void onDragEnded() { }
            @Override public void onReleased() { }
        });

        SendsFaderViewBinding sendsFaderViewBinding7 = this.binding;
        if (sendsFaderViewBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding7 = null;
        }
        sendsFaderViewBinding7.sendFaderTwo.setThumbDrawable(R.drawable.fader_vertical_handle_send);

        SendsFaderViewBinding sendsFaderViewBinding8 = this.binding;
        if (sendsFaderViewBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding8 = null;
        }
        sendsFaderViewBinding8.sendFaderTwo.setRange(0.0f, 1.0f);

        SendsFaderViewBinding sendsFaderViewBinding9 = this.binding;
        if (sendsFaderViewBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding9 = null;
        }
        sendsFaderViewBinding9.sendFaderTwo.setSliderTrackColor(ContextCompat.getColor(this.getContext(), R.color.mixbus_sends_color));

        SendsFaderViewBinding sendsFaderViewBinding10 = this.binding;
        if (sendsFaderViewBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding10 = null;
        }
        // Panning mode and the range set below are configured once here. Binding later only
        // attaches an adapter and changes the pan view's visibility and gestures.
        sendsFaderViewBinding10.sendsBusPanView.setPanning(true);

        SendsFaderViewBinding sendsFaderViewBinding11 = this.binding;
        if (sendsFaderViewBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding11 = null;
        }
        // The tap settings run in order. Double tap is switched off here and switched back on two
        // calls later, after single tap is disabled, so the pan view ends with single tap off and
        // double tap on.
        sendsFaderViewBinding11.sendsBusPanView.setDoubleTapEnabled(false);

        SendsFaderViewBinding sendsFaderViewBinding12 = this.binding;
        if (sendsFaderViewBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding12 = null;
        }
        sendsFaderViewBinding12.sendsBusPanView.setTapEnabled(false);

        SendsFaderViewBinding sendsFaderViewBinding13 = this.binding;
        if (sendsFaderViewBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding13 = null;
        }
        sendsFaderViewBinding13.sendsBusPanView.setDoubleTapEnabled(true);

        SendsFaderViewBinding sendsFaderViewBinding14 = this.binding;
        if (sendsFaderViewBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding14 = null;
        }
        sendsFaderViewBinding14.sendsBusPanView.setGesturesEnabled(true);

        SendsFaderViewBinding sendsFaderViewBinding15 = this.binding;
        if (sendsFaderViewBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding15 = null;
        }
        sendsFaderViewBinding15.sendsBusPanView.setColors(
                ContextCompat.getColor(this.getContext(), R.color.white),
                ContextCompat.getColor(this.getContext(), R.color.black_light),
                ContextCompat.getColor(this.getContext(), R.color.black)
        );

        SendsFaderViewBinding sendsFaderViewBinding16 = this.binding;
        if (sendsFaderViewBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding = sendsFaderViewBinding16;
        }
        // The pan range runs from -1 to 1, so 0 is the centre.
        binding.sendsBusPanView.setRange(-1.0f, 1.0f);

        // Runs last, after the binding is set; each handler looks the binding up again when it
        // fires.
        setupClickListeners();
    }

    /**
     * Makes each tap-point label act like its dots button. Each dots button reports the send's tap
     * adapter, a slot number (1 or 2), the clicked view and a name text to the callback.
     */
    private final void setupClickListeners() {
        SendsFaderViewBinding sendsFaderViewBinding = null;

        SendsFaderViewBinding sendsFaderViewBinding2 = this.binding;
        if (sendsFaderViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding2 = null;
        }
        // Tapping slot one's label forwards to dotsOne.callOnClick, so the label and the dots
        // button share one handler and one callback path.
        sendsFaderViewBinding2.selectedEQOne.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            SendsFaderViewBinding sendsFaderViewBinding3 = this.binding;
            if (sendsFaderViewBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                sendsFaderViewBinding3 = null;
            }
            sendsFaderViewBinding3.dotsOne.callOnClick();
        });

        SendsFaderViewBinding sendsFaderViewBinding3 = this.binding;
        if (sendsFaderViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding3 = null;
        }
        sendsFaderViewBinding3.dotsOne.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            // With no callback the click does nothing. With a callback set but before
            // bindChannels, reading channelMixSend1 throws.
            if (this.callback != null) {
                ChannelSendParams parameter = this.channelMixSend1;
                if (parameter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channelMixSend1");
                    parameter = null;
                }
                DataAdapter param = parameter.tap;
                Intrinsics.checkNotNullExpressionValue(param, "tap");

                ItemActionListener listener = this.callback;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    listener = null;
                }
                Intrinsics.checkNotNull(view);
                SendsFaderViewBinding sendsFaderViewBinding4 = this.binding;
                if (sendsFaderViewBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    sendsFaderViewBinding4 = null;
                }
                // Slot number 1 tells the listener which send the tap adapter belongs to. The last
                // argument is the current text of sendsNameOne, which setBusTitle sets to the
                // title such as "Bus".
                listener.onItemAction(param, 1, view, sendsFaderViewBinding4.sendsNameOne.getText().toString());
            }
        });

        SendsFaderViewBinding sendsFaderViewBinding4 = this.binding;
        if (sendsFaderViewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding4 = null;
        }
        // Slot two's label forwards to dotsTwo in the same way as slot one.
        sendsFaderViewBinding4.selectedEQTwo.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            SendsFaderViewBinding sendsFaderViewBinding5 = this.binding;
            if (sendsFaderViewBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                sendsFaderViewBinding5 = null;
            }
            sendsFaderViewBinding5.dotsTwo.callOnClick();
        });

        SendsFaderViewBinding sendsFaderViewBinding5 = this.binding;
        if (sendsFaderViewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            sendsFaderViewBinding = sendsFaderViewBinding5;
        }
        sendsFaderViewBinding.dotsTwo.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            // Slot two's dots button also drops the click while callback is null.
            if (this.callback != null) {
                ChannelSendParams parameter = this.channelMixSend2;
                if (parameter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channelMixSend2");
                    parameter = null;
                }
                DataAdapter param = parameter.tap;
                Intrinsics.checkNotNullExpressionValue(param, "tap");

                ItemActionListener listener = this.callback;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    listener = null;
                }
                Intrinsics.checkNotNull(view);
                SendsFaderViewBinding sendsFaderViewBinding6 = this.binding;
                if (sendsFaderViewBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    sendsFaderViewBinding6 = null;
                }
                // Slot number 2 identifies send 2. The name is read from sendsNameOne, which
                // setBusTitle always fills with the same text as sendsNameTwo.
                listener.onItemAction(param, 2, view, sendsFaderViewBinding6.sendsNameOne.getText().toString());
            }
        });
    }

    /**
     * Two-slot layout, applied by setX32(false): shows slot two's name, dots and tap-point label,
     * and gives sendFaderTwo a left margin of 12 through setMarginLeft.
     */
    private final void showFaderTwo() {
        SendsFaderViewBinding sendsFaderViewBinding = null;

        SendsFaderViewBinding sendsFaderViewBinding2 = this.binding;
        if (sendsFaderViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding2 = null;
        }
        TextView textView = sendsFaderViewBinding2.sendsNameTwo;
        Intrinsics.checkNotNullExpressionValue(textView, "sendsNameTwo");
        MixerUiHelpersKt.setVisible(textView);

        SendsFaderViewBinding sendsFaderViewBinding3 = this.binding;
        if (sendsFaderViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding3 = null;
        }
        ImageView imageView = sendsFaderViewBinding3.dotsTwo;
        Intrinsics.checkNotNullExpressionValue(imageView, "dotsTwo");
        MixerUiHelpersKt.setVisible(imageView);

        SendsFaderViewBinding sendsFaderViewBinding4 = this.binding;
        if (sendsFaderViewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding4 = null;
        }
        TextView textView2 = sendsFaderViewBinding4.selectedEQTwo;
        Intrinsics.checkNotNullExpressionValue(textView2, "selectedEQTwo");
        MixerUiHelpersKt.setVisible(textView2);

        SendsFaderViewBinding sendsFaderViewBinding5 = this.binding;
        if (sendsFaderViewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            sendsFaderViewBinding = sendsFaderViewBinding5;
        }
        SendsFader sendsFader = sendsFaderViewBinding.sendFaderTwo;
        Intrinsics.checkNotNullExpressionValue(sendsFader, "sendFaderTwo");
        // The margin spaces the second fader from the first; hideFaderTwo leaves it as it is.
        MixerUiHelpersKt.setMarginLeft(sendsFader, 12);
    }

    /**
     * One-slot layout, applied by setX32(true): removes slot two's name, dots and tap-point label
     * from the layout with setGone and makes sendLayout visible. sendFaderTwo itself is not hidden
     * here.
     */
    private final void hideFaderTwo() {
        SendsFaderViewBinding sendsFaderViewBinding = null;

        SendsFaderViewBinding sendsFaderViewBinding2 = this.binding;
        if (sendsFaderViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding2 = null;
        }
        TextView textView = sendsFaderViewBinding2.sendsNameTwo;
        Intrinsics.checkNotNullExpressionValue(textView, "sendsNameTwo");
        ViewExtensionsKt.setGone(textView);

        SendsFaderViewBinding sendsFaderViewBinding3 = this.binding;
        if (sendsFaderViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding3 = null;
        }
        ImageView imageView = sendsFaderViewBinding3.dotsTwo;
        Intrinsics.checkNotNullExpressionValue(imageView, "dotsTwo");
        ViewExtensionsKt.setGone(imageView);

        SendsFaderViewBinding sendsFaderViewBinding4 = this.binding;
        if (sendsFaderViewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding4 = null;
        }
        TextView textView2 = sendsFaderViewBinding4.selectedEQTwo;
        Intrinsics.checkNotNullExpressionValue(textView2, "selectedEQTwo");
        ViewExtensionsKt.setGone(textView2);

        SendsFaderViewBinding sendsFaderViewBinding5 = this.binding;
        if (sendsFaderViewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            sendsFaderViewBinding = sendsFaderViewBinding5;
        }
        ConstraintLayout constraintLayout = sendsFaderViewBinding.sendLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "sendLayout");
        // showFaderTwo never changes sendLayout, so it stays visible after the layout is switched
        // back.
        MixerUiHelpersKt.setVisible(constraintLayout);
    }

    /**
     * Level listener for send 1. It places fader one from the new value through dBConverter and
     * ignores oldValue and source, so every reported change is applied, whichever object made it.
     */
    private static final void onFaderOneLevel(SendsStripView this$0, Float value, Object oldValue, Object source) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SendsFaderViewBinding sendsFaderViewBinding = this$0.binding;
        StepRounder stepRounder = null;
        if (sendsFaderViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding = null;
        }
        SendsFader sendsFader = sendsFaderViewBinding.sendFaderOne;
        StyleSet styleSet2 = null;

        // A null level value throws a NullPointerException here instead of moving the fader.
        Intrinsics.checkNotNull(value);
        float valueFloat = value.floatValue();
        StyleSet styleSet = this$0.allConverter;
        if (styleSet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allConverter");
        } else {
            styleSet2 = styleSet;
        }
        stepRounder = styleSet2.dBConverter;
        Intrinsics.checkNotNullExpressionValue(stepRounder, "dBConverter");
        sendsFader.setValueFromDb(valueFloat, stepRounder);
    }

    /**
     * Same as onFaderOneLevel, but for send 2 and fader two.
     */
    private static final void onFaderTwoLevel(SendsStripView this$0, Float value, Object oldValue, Object source) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SendsFaderViewBinding sendsFaderViewBinding = this$0.binding;
        StepRounder stepRounder = null;
        if (sendsFaderViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding = null;
        }
        SendsFader sendsFader = sendsFaderViewBinding.sendFaderTwo;

        Intrinsics.checkNotNull(value);
        float valueFloat = value.floatValue();
        StyleSet styleSet = this$0.allConverter;
        if (styleSet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allConverter");
            styleSet = null;
        }
        stepRounder = styleSet.dBConverter;
        Intrinsics.checkNotNullExpressionValue(stepRounder, "dBConverter");
        sendsFader.setValueFromDb(valueFloat, stepRounder);
    }

    /**
     * Listener on the target's flag adapter from console.getParam. It reads the adapter again with
     * get() instead of using enable. When the flag is true, the pan view is shown with gestures on
     * and bound to send 1's pan, both per-fader mutes are removed, and on a rack console the link
     * mute appears. Otherwise the pan view turns invisible, the link mute is removed, and on a
     * rack console only the per-fader mutes return.
     */
    private static final void updatePanVisibility(DataAdapter mute, SendsStripView this$0, Boolean enable, Object old, Object source) {
        StyleSet styleSet;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (mute != null) {
            Object obj = mute.get();
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            // The adapter's value is cast to Boolean, so a non-Boolean value throws a
            // ClassCastException.
            if (((Boolean) obj).booleanValue()) {
                MixerChannelBase mixerChannelBase = this$0.console;
                if (mixerChannelBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("console");
                    mixerChannelBase = null;
                }
                if (MixerUiHelpersKt.isRackConsole(mixerChannelBase)) {
                    SendsFaderViewBinding sendsFaderViewBinding = this$0.binding;
                    if (sendsFaderViewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        sendsFaderViewBinding = null;
                    }
                    Button button = sendsFaderViewBinding.sendsLinkMute;
                    Intrinsics.checkNotNullExpressionValue(button, "sendsLinkMute");
                    ViewExtensionsKt.setVisible(button);
                }
                // The per-fader mutes give way to the pan view on every console type; only the
                // link mute depends on the rack check.
                SendsFaderViewBinding sendsFaderViewBinding2 = this$0.binding;
                if (sendsFaderViewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    sendsFaderViewBinding2 = null;
                }
                Button button2 = sendsFaderViewBinding2.faderOneMute;
                Intrinsics.checkNotNullExpressionValue(button2, "faderOneMute");
                ViewExtensionsKt.setGone(button2);
                SendsFaderViewBinding sendsFaderViewBinding3 = this$0.binding;
                if (sendsFaderViewBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    sendsFaderViewBinding3 = null;
                }
                Button button3 = sendsFaderViewBinding3.faderTwoMute;
                Intrinsics.checkNotNullExpressionValue(button3, "faderTwoMute");
                ViewExtensionsKt.setGone(button3);
                SendsFaderViewBinding sendsFaderViewBinding4 = this$0.binding;
                if (sendsFaderViewBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    sendsFaderViewBinding4 = null;
                }
                // Visibility 0 is View.VISIBLE.
                sendsFaderViewBinding4.sendsBusPanView.setVisibility(0);
                SendsFaderViewBinding sendsFaderViewBinding5 = this$0.binding;
                if (sendsFaderViewBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    sendsFaderViewBinding5 = null;
                }
                sendsFaderViewBinding5.sendsBusPanView.setGesturesEnabled(true);
                SendsFaderViewBinding sendsFaderViewBinding6 = this$0.binding;
                if (sendsFaderViewBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    sendsFaderViewBinding6 = null;
                }
                BusPanViewV2 busPanViewV2 = sendsFaderViewBinding6.sendsBusPanView;
                ChannelSendParams channelSendParams = this$0.channelMixSend1;
                if (channelSendParams == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channelMixSend1");
                    channelSendParams = null;
                }
                DataAdapter param = channelSendParams.pan;
                Intrinsics.checkNotNullExpressionValue(param, "pan");
                StyleSet styleSet2 = this$0.allConverter;
                if (styleSet2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allConverter");
                    styleSet = null;
                } else {
                    styleSet = styleSet2;
                }
                // Only send 1's pan is attached to the pan view, with the style set's menuStyle
                // passed along with it.
                busPanViewV2.setAdapter(param, styleSet.menuStyle);
                return;
            }
        }

        SendsFaderViewBinding sendsFaderViewBinding7 = this$0.binding;
        if (sendsFaderViewBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding7 = null;
        }
        // 4 is View.INVISIBLE, so the pan view keeps its space and the strip's layout does not
        // shift when the flag changes.
        sendsFaderViewBinding7.sendsBusPanView.setVisibility(4);
        SendsFaderViewBinding sendsFaderViewBinding8 = this$0.binding;
        if (sendsFaderViewBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding8 = null;
        }
        Button button4 = sendsFaderViewBinding8.sendsLinkMute;
        Intrinsics.checkNotNullExpressionValue(button4, "sendsLinkMute");
        ViewExtensionsKt.setGone(button4);
        MixerChannelBase mixerChannelBase2 = this$0.console;
        if (mixerChannelBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("console");
            mixerChannelBase2 = null;
        }
        // The per-fader mutes come back only on a rack console. On other consoles they keep their
        // current visibility, for example removed by bindChannels in the two-slot layout.
        if (MixerUiHelpersKt.isRackConsole(mixerChannelBase2)) {
            SendsFaderViewBinding sendsFaderViewBinding9 = this$0.binding;
            if (sendsFaderViewBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                sendsFaderViewBinding9 = null;
            }
            Button button5 = sendsFaderViewBinding9.faderOneMute;
            Intrinsics.checkNotNullExpressionValue(button5, "faderOneMute");
            ViewExtensionsKt.setVisible(button5);
            SendsFaderViewBinding sendsFaderViewBinding10 = this$0.binding;
            if (sendsFaderViewBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                sendsFaderViewBinding10 = null;
            }
            Button button6 = sendsFaderViewBinding10.faderTwoMute;
            Intrinsics.checkNotNullExpressionValue(button6, "faderTwoMute");
            ViewExtensionsKt.setVisible(button6);
        }
    }

    /**
     * Enabled listener for send 1. faderOneMute is drawn selected while the send is disabled, and
     * the link mute copies that state, so whichever send changed last sets the link button.
     * Example: send 1 is disabled, then send 2 becomes enabled, and the link mute ends unselected.
     * A null value throws when it is unboxed.
     */
    private static final void onFaderOneMuteChanged(SendsStripView this$0, Boolean enable, Object old, Object source) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SendsFaderViewBinding sendsFaderViewBinding = this$0.binding;
        SendsFaderViewBinding sendsFaderViewBinding2 = null;
        if (sendsFaderViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding = null;
        }
        sendsFaderViewBinding.faderOneMute.setSelected(!enable);

        SendsFaderViewBinding sendsFaderViewBinding3 = this$0.binding;
        if (sendsFaderViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            sendsFaderViewBinding2 = sendsFaderViewBinding3;
        }
        sendsFaderViewBinding2.sendsLinkMute.setSelected(!enable);
    }

    /**
     * Mirror of onFaderOneMuteChanged for send 2 and faderTwoMute; it writes the same link mute
     * button.
     */
    private static final void onFaderTwoMuteChanged(SendsStripView this$0, Boolean enable, Object old, Object source) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SendsFaderViewBinding sendsFaderViewBinding = this$0.binding;
        SendsFaderViewBinding sendsFaderViewBinding2 = null;
        if (sendsFaderViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding = null;
        }
        sendsFaderViewBinding.faderTwoMute.setSelected(!enable);

        SendsFaderViewBinding sendsFaderViewBinding3 = this$0.binding;
        if (sendsFaderViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            sendsFaderViewBinding2 = sendsFaderViewBinding3;
        }
        sendsFaderViewBinding2.sendsLinkMute.setSelected(!enable);
    }

    /**
     * Toggles send 1. faderOneMute is selected exactly when send 1 is disabled, so writing
     * isSelected() writes the opposite of the current state. Example: the send is disabled, so the
     * button is selected and true is written; onFaderOneMuteChanged then clears the selection when
     * it is notified.
     */
    private static final void onFaderOneMuteClick(SendsStripView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ChannelSendParams channelSendParams = this$0.channelMixSend1;
        if (channelSendParams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelMixSend1");
            channelSendParams = null;
        }
        DataAdapter param = channelSendParams.enabled;
        SendsFaderViewBinding sendsFaderViewBinding = this$0.binding;
        if (sendsFaderViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding = null;
        }
        param.setValue(sendsFaderViewBinding.faderOneMute.isSelected(), this$0);
    }

    /**
     * Applies the colour to the marker of both faders, not to this view's background.
     */
    public final void setBgColor(int i) {
        SendsFaderViewBinding sendsFaderViewBinding = this.binding;
        SendsFaderViewBinding sendsFaderViewBinding2 = null;
        if (sendsFaderViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding = null;
        }
        sendsFaderViewBinding.sendFaderOne.setMarkerColour(i);

        SendsFaderViewBinding sendsFaderViewBinding3 = this.binding;
        if (sendsFaderViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            sendsFaderViewBinding2 = sendsFaderViewBinding3;
        }
        sendsFaderViewBinding2.sendFaderTwo.setMarkerColour(i);
    }

    /**
     * Puts the first bus number on muteButton. bindChannels calls this with the computed number,
     * so a later bind overwrites any value set here by hand.
     */
    public final void setBusNumberIndicatorOne(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SendsFaderViewBinding sendsFaderViewBinding = this.binding;
        if (sendsFaderViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding = null;
        }
        sendsFaderViewBinding.muteButton.setText(value);
    }

    /**
     * Puts the second bus number on soloButton, with the same overwrite rule as
     * setBusNumberIndicatorOne.
     */
    public final void setBusNumberIndicatorTwo(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SendsFaderViewBinding sendsFaderViewBinding = this.binding;
        if (sendsFaderViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding = null;
        }
        sendsFaderViewBinding.soloButton.setText(value);
    }

    /**
     * Both slot names get the same title, one of "Bus", "FX" or "Matrix" when called from
     * bindChannels.
     */
    public final void setBusTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        SendsFaderViewBinding sendsFaderViewBinding = this.binding;
        SendsFaderViewBinding sendsFaderViewBinding2 = null;
        if (sendsFaderViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding = null;
        }
        sendsFaderViewBinding.sendsNameOne.setText(title);

        SendsFaderViewBinding sendsFaderViewBinding3 = this.binding;
        if (sendsFaderViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            sendsFaderViewBinding2 = sendsFaderViewBinding3;
        }
        sendsFaderViewBinding2.sendsNameTwo.setText(title);
    }

    /**
     * Replaces any earlier listener; the dots buttons stay inactive until a listener is set here.
     */
    public final void setCallback(ItemActionListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    /**
     * false shows slot two's controls and true hides its labels. This must be called before
     * bindChannels, which reads x32 to choose the title, numbering, mute buttons and the slot-two
     * tap listener.
     */
    public final void setX32(boolean z) {
        this.x32 = z;
        if (!z) {
            showFaderTwo();
        } else {
            hideFaderTwo();
        }
    }

    /**
     * Stores the target, converter and console, then keeps both send parameter sets, derives the
     * title and bus numbers from the target's config index, and calls bindChannelMix to push
     * values into the views and subscribe to them.
     */
    public final void bindChannels(int i, ChannelSendParams channelSendParams, ChannelSendParams channelSendParams2,
                                   FaderChannel targetChannel, StyleSet converter, MixerChannelBase console) {
        Intrinsics.checkNotNullParameter(targetChannel, "targetChannel");
        Intrinsics.checkNotNullParameter(converter, "converter");
        Intrinsics.checkNotNullParameter(console, "console");
        this.targetChannel = targetChannel;
        this.console = console;
        this.allConverter = converter;

        // Sends are bound only in pairs. A null in either one leaves the previous sends, labels
        // and listeners in place, although target, console and converter have already been
        // replaced.
        if (channelSendParams != null && channelSendParams2 != null) {
            this.channelMixSend1 = channelSendParams;
            this.channelMixSend2 = channelSendParams2;

            String type;
            if (this.x32) {
                // In the x32 layout, indexes 64 through 68 and 71 read "Matrix" and all others
                // read "Bus"; a missing config counts as 0 and so reads "Bus". Example: index 66
                // gives "Matrix", and index 69 gives "Bus".
                int index = targetChannel.config != null ? targetChannel.config.index : 0;
                boolean isMatrix = index >= 64 && index <= 68;
                boolean isLR = index == 71;
                type = "Bus";
                if (isMatrix || isLR) {
                    type = "Matrix";
                }
            } else {
                int index = targetChannel.config != null ? targetChannel.config.index : 0;
                // In the two-slot layout, index 27 and above reads "FX" and anything lower reads
                // "Bus". This branch also removes both per-fader mutes and the link mute;
                // bindChannelMix and the flag listener may show some of them again.
                boolean isFxReturn = index >= 27;
                String pickup = isFxReturn ? "FX" : "Bus";
                type = pickup;

                SendsFaderViewBinding sendsFaderViewBinding2 = this.binding;
                if (sendsFaderViewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    sendsFaderViewBinding2 = null;
                }
                Button button = sendsFaderViewBinding2.faderOneMute;
                Intrinsics.checkNotNullExpressionValue(button, "faderOneMute");
                ViewExtensionsKt.setGone(button);

                SendsFaderViewBinding sendsFaderViewBinding3 = this.binding;
                if (sendsFaderViewBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    sendsFaderViewBinding3 = null;
                }
                Button button2 = sendsFaderViewBinding3.faderTwoMute;
                Intrinsics.checkNotNullExpressionValue(button2, "faderTwoMute");
                ViewExtensionsKt.setGone(button2);

                SendsFaderViewBinding sendsFaderViewBinding4 = this.binding;
                if (sendsFaderViewBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    sendsFaderViewBinding4 = null;
                }
                Button button3 = sendsFaderViewBinding4.sendsLinkMute;
                Intrinsics.checkNotNullExpressionValue(button3, "sendsLinkMute");
                ViewExtensionsKt.setGone(button3);
            }

            // busStart is reached through console.layout.mixerConfig, so a null anywhere on that
            // path throws a NullPointerException.
            int num = console.layout.mixerConfig.busStart;

            // Bus numbers count from busStart. The first label is the index minus
            // busStart plus one, and the second label is one higher. With busStart 40
            // and a target index of 45, the labels read "6" and "7". A missing config counts as
            // index 0.
            int offsetCount0 = num - 1;
            String busNumber0 = String.valueOf((targetChannel.config != null ? targetChannel.config.index : 0) - offsetCount0);
            setBusNumberIndicatorOne(busNumber0);

            int offsetCount1 = num - 2;
            String busNumber1 = String.valueOf((targetChannel.config != null ? targetChannel.config.index : 0) - offsetCount1);
            setBusNumberIndicatorTwo(busNumber1);

            // In the two-slot layout, indexes 27 to 30 replace the busStart numbering with numbers
            // counted from 27. Example: index 27 gives "1" and "2", and index 28 gives "2" and
            // "3". Index 31 keeps the busStart numbers.
            if (!this.x32) {
                int busIndexFX = targetChannel.config.index;
                boolean isFxBusNumbering = busIndexFX >= 27 && busIndexFX < 31;
                if (isFxBusNumbering) {
                    busNumber0 = ((targetChannel.config != null ? targetChannel.config.index : 0) - 26) + "";
                    setBusNumberIndicatorOne(busNumber0);
                    busNumber1 = ((targetChannel.config != null ? targetChannel.config.index : 0) - 25) + "";
                    setBusNumberIndicatorTwo(busNumber1);
                }
            }

            // bindChannelMix runs only after the sends, console, target and converter are all
            // stored, because it reads every one of them.
            setBusTitle(type);
            bindChannelMix();
        }
    }

    /**
     * Pushes the current values of both sends into the views and subscribes to their level,
     * enabled and tap adapters and to the target's flag adapter. Each subscription clears that
     * adapter's listeners first, so rebinding leaves one listener per adapter, and any other
     * listener on those adapters is dropped as well.
     */
    private final void bindChannelMix() {
        // In the x32 layout slot two's name is set to visibility 8, which is View.GONE, so it
        // takes up no space.
        if (this.x32) {
            SendsFaderViewBinding sendsFaderViewBinding3 = this.binding;
            if (sendsFaderViewBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                sendsFaderViewBinding3 = null;
            }
            sendsFaderViewBinding3.sendsNameTwo.setVisibility(8);
        }

        SendsFaderViewBinding sendsFaderViewBinding3 = this.binding;
        if (sendsFaderViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding3 = null;
        }
        SendsFader sendsFader = sendsFaderViewBinding3.sendFaderOne;
        ChannelSendParams channelSendParams = this.channelMixSend1;
        if (channelSendParams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelMixSend1");
            channelSendParams = null;
        }
        // The fader's starting position comes from the level's current value, which is cast to
        // Number; a value of any other type throws.
        Object obj = channelSendParams.level.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        float floatValue = ((Number) obj).floatValue();
        StyleSet styleSet = this.allConverter;
        if (styleSet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allConverter");
            styleSet = null;
        }
        StepRounder stepRounder = styleSet.dBConverter;
        Intrinsics.checkNotNullExpressionValue(stepRounder, "dBConverter");
        sendsFader.setValueFromDb(floatValue, stepRounder);

        ChannelSendParams channelSendParams2 = this.channelMixSend1;
        if (channelSendParams2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelMixSend1");
            channelSendParams2 = null;
        }
        // Clearing first keeps repeated bindChannels calls from stacking listeners on the same
        // level adapter.
        channelSendParams2.level.clearListeners();

        ChannelSendParams channelSendParams3 = this.channelMixSend1;
        if (channelSendParams3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelMixSend1");
            channelSendParams3 = null;
        }
        // From here on, every change to send 1's level is sent through onFaderOneLevel, and the
        // listener holds a reference to this view.
        channelSendParams3.level.addListener((value, oldValue, source) -> onFaderOneLevel(this, (Float) value, oldValue, source), true);

        SendsFaderViewBinding sendsFaderViewBinding4 = this.binding;
        if (sendsFaderViewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding4 = null;
        }
        SendsFader sendsFader2 = sendsFaderViewBinding4.sendFaderTwo;
        ChannelSendParams channelSendParams4 = this.channelMixSend2;
        if (channelSendParams4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelMixSend2");
            channelSendParams4 = null;
        }
        Object obj2 = channelSendParams4.level.get();
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        float floatValue2 = ((Number) obj2).floatValue();
        StyleSet styleSet2 = this.allConverter;
        if (styleSet2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allConverter");
            styleSet2 = null;
        }
        StepRounder stepRounder2 = styleSet2.dBConverter;
        Intrinsics.checkNotNullExpressionValue(stepRounder2, "dBConverter");
        sendsFader2.setValueFromDb(floatValue2, stepRounder2);

        ChannelSendParams channelSendParams5 = this.channelMixSend2;
        if (channelSendParams5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelMixSend2");
            channelSendParams5 = null;
        }
        channelSendParams5.level.clearListeners();

        ChannelSendParams channelSendParams6 = this.channelMixSend2;
        if (channelSendParams6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelMixSend2");
            channelSendParams6 = null;
        }
        channelSendParams6.level.addListener((value, oldValue, source) -> onFaderTwoLevel(this, (Float) value, oldValue, source), true);

        MixerChannelBase mixerChannelBase = this.console;
        if (mixerChannelBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("console");
            mixerChannelBase = null;
        }
        FaderChannel faderChannel = this.targetChannel;
        if (faderChannel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetChannel");
            faderChannel = null;
        }
        // Flag adapter for this target, looked up by its config index. When it is null, the pan
        // view is only hidden below and no flag listener is added.
        DataAdapter mute = mixerChannelBase.getParam(faderChannel.config.index);

        // While the target's flag is on, the pan view replaces the two separate mute buttons
        if (mute != null && ((Boolean) mute.get()).booleanValue()) {
            MixerChannelBase mixerChannelBase2 = this.console;
            if (mixerChannelBase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("console");
                mixerChannelBase2 = null;
            }
            // On a rack console the link mute is shown while the flag is on; elsewhere it keeps
            // its current visibility.
            if (MixerUiHelpersKt.isRackConsole(mixerChannelBase2)) {
                SendsFaderViewBinding sendsFaderViewBinding5 = this.binding;
                if (sendsFaderViewBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    sendsFaderViewBinding5 = null;
                }

                Button button = sendsFaderViewBinding5.sendsLinkMute;
                Intrinsics.checkNotNullExpressionValue(button, "sendsLinkMute");
                ViewExtensionsKt.setVisible(button);
            }

            SendsFaderViewBinding sendsFaderViewBinding6 = this.binding;
            if (sendsFaderViewBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                sendsFaderViewBinding6 = null;
            }

            Button button2 = sendsFaderViewBinding6.faderOneMute;
            Intrinsics.checkNotNullExpressionValue(button2, "faderOneMute");
            ViewExtensionsKt.setGone(button2);

            SendsFaderViewBinding sendsFaderViewBinding7 = this.binding;
            if (sendsFaderViewBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                sendsFaderViewBinding7 = null;
            }

            Button button3 = sendsFaderViewBinding7.faderTwoMute;
            Intrinsics.checkNotNullExpressionValue(button3, "faderTwoMute");
            ViewExtensionsKt.setGone(button3);

            SendsFaderViewBinding sendsFaderViewBinding8 = this.binding;
            if (sendsFaderViewBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                sendsFaderViewBinding8 = null;
            }

            // The link mute's starting state is set only while the flag is on. Otherwise it keeps
            // its previous selection until one of the enabled listeners runs.
            View view = sendsFaderViewBinding8.sendsLinkMute;
            ChannelSendParams channelSendParams7 = this.channelMixSend1;
            if (channelSendParams7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("channelMixSend1");
                channelSendParams7 = null;
            }
            boolean z;
            // The link mute starts selected only when both sends are disabled. Example: both
            // disabled gives true, and if either is enabled the result is false.
            if (!((Boolean) channelSendParams7.enabled.get()).booleanValue()) {
                ChannelSendParams channelSendParams8 = this.channelMixSend2;
                if (channelSendParams8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("channelMixSend2");
                    channelSendParams8 = null;
                }
                z = !((Boolean) channelSendParams8.enabled.get()).booleanValue();
            } else {
                z = false;
            }
            view.setSelected(z);

            SendsFaderViewBinding sendsFaderViewBinding9 = this.binding;
            if (sendsFaderViewBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                sendsFaderViewBinding9 = null;
            }

            BusPanViewV2 busPanViewV2 = sendsFaderViewBinding9.sendsBusPanView;
            ViewExtensionsKt.setVisible(busPanViewV2);

            SendsFaderViewBinding sendsFaderViewBinding10 = this.binding;
            if (sendsFaderViewBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                sendsFaderViewBinding10 = null;
            }
            sendsFaderViewBinding10.sendsBusPanView.setGesturesEnabled(true);

            SendsFaderViewBinding sendsFaderViewBinding11 = this.binding;
            if (sendsFaderViewBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                sendsFaderViewBinding11 = null;
            }
            BusPanViewV2 busPanViewV2Other = sendsFaderViewBinding11.sendsBusPanView;
            ChannelSendParams channelSendParams9 = this.channelMixSend1;
            if (channelSendParams9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("channelMixSend1");
                channelSendParams9 = null;
            }
            DataAdapter parameter = channelSendParams9.pan;
            Intrinsics.checkNotNullExpressionValue(parameter, "pan");
            StyleSet styleSet3 = this.allConverter;
            if (styleSet3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allConverter");
                styleSet3 = null;
            }
            busPanViewV2Other.setAdapter(parameter, styleSet3.menuStyle);
        } else {
            // Flag off or missing: only the pan view is hidden here, and the mute buttons keep
            // what bindChannels left until updatePanVisibility runs.
            SendsFaderViewBinding sendsFaderViewBinding5 = this.binding;
            if (sendsFaderViewBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                sendsFaderViewBinding5 = null;
            }
            sendsFaderViewBinding5.sendsBusPanView.setVisibility(4);
        }

        // The flag listener holds this adapter, and updatePanVisibility reads it again on every
        // change.
        if (mute != null) {
            mute.clearListeners();
        }

        if (mute != null) {
            // From here on, flag changes rerun the show and hide logic in updatePanVisibility.
            mute.addListener((value, oldValue, source) -> updatePanVisibility(mute, this, (Boolean) value, oldValue, source), true);
        }

        SendsFaderViewBinding sendsFaderViewBinding6 = this.binding;
        if (sendsFaderViewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding6 = null;
        }
        View view2 = sendsFaderViewBinding6.faderOneMute;
        ChannelSendParams channelSendParams10 = this.channelMixSend1;
        if (channelSendParams10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelMixSend1");
            channelSendParams10 = null;
        }
        // Selected means disabled, the opposite of the enabled value; the mute click handlers rely
        // on this to toggle.
        view2.setSelected(!((Boolean) channelSendParams10.enabled.get()).booleanValue());

        ChannelSendParams channelSendParams11 = this.channelMixSend1;
        if (channelSendParams11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelMixSend1");
            channelSendParams11 = null;
        }
        channelSendParams11.enabled.clearListeners();

        ChannelSendParams channelSendParams12 = this.channelMixSend1;
        if (channelSendParams12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelMixSend1");
            channelSendParams12 = null;
        }
        // From here on, every change to send 1's enabled value redraws faderOneMute and the link
        // mute.
        channelSendParams12.enabled.addListener((value, oldValue, source) -> onFaderOneMuteChanged(this, (Boolean) value, oldValue, source), true);

        SendsFaderViewBinding sendsFaderViewBinding7 = this.binding;
        if (sendsFaderViewBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding7 = null;
        }
        // Slot two's mute follows the same inverted rule, using send 2's enabled value.
        View view3 = sendsFaderViewBinding7.faderTwoMute;
        ChannelSendParams channelSendParams13 = this.channelMixSend2;
        if (channelSendParams13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelMixSend2");
            channelSendParams13 = null;
        }
        view3.setSelected(!((Boolean) channelSendParams13.enabled.get()).booleanValue());

        ChannelSendParams channelSendParams14 = this.channelMixSend2;
        if (channelSendParams14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelMixSend2");
            channelSendParams14 = null;
        }
        channelSendParams14.enabled.clearListeners();

        ChannelSendParams channelSendParams15 = this.channelMixSend2;
        if (channelSendParams15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelMixSend2");
            channelSendParams15 = null;
        }
        channelSendParams15.enabled.addListener((value, oldValue, source) -> onFaderTwoMuteChanged(this, (Boolean) value, oldValue, source), true);

        SendsFaderViewBinding sendsFaderViewBinding8 = this.binding;
        if (sendsFaderViewBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding8 = null;
        }
        // The click handlers are set again on every bind; setOnClickListener replaces the previous
        // handler, so they do not stack.
        sendsFaderViewBinding8.faderOneMute.setClickable(true);

        SendsFaderViewBinding sendsFaderViewBinding9 = this.binding;
        if (sendsFaderViewBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding9 = null;
        }
        sendsFaderViewBinding9.faderOneMute.setOnClickListener(view -> onFaderOneMuteClick(this, view));

        SendsFaderViewBinding sendsFaderViewBinding10 = this.binding;
        if (sendsFaderViewBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding10 = null;
        }
        sendsFaderViewBinding10.faderTwoMute.setClickable(true);

        SendsFaderViewBinding sendsFaderViewBinding11 = this.binding;
        if (sendsFaderViewBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding11 = null;
        }
        sendsFaderViewBinding11.faderTwoMute.setOnClickListener(view -> onFaderTwoMuteClick(this, view));

        SendsFaderViewBinding sendsFaderViewBinding12 = this.binding;
        if (sendsFaderViewBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding12 = null;
        }
        sendsFaderViewBinding12.sendsLinkMute.setClickable(true);

        SendsFaderViewBinding sendsFaderViewBinding13 = this.binding;
        if (sendsFaderViewBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding13 = null;
        }
        // The link mute writes one shared state to both sends through onLinkMuteClick.
        sendsFaderViewBinding13.sendsLinkMute.setOnClickListener(view -> onLinkMuteClick(this, view));

        SendsFaderViewBinding sendsFaderViewBinding14 = this.binding;
        if (sendsFaderViewBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding14 = null;
        }
        TextView textView = sendsFaderViewBinding14.selectedEQOne;

        SendsFaderViewBinding sendsFaderViewBinding15 = this.binding;
        if (sendsFaderViewBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding15 = null;
        }
        // getMeterPoints supplies the tap-point names, and send 1's tap value is used as an index
        // into that list, so it must be a valid position or get() throws
        // IndexOutOfBoundsException.
        Context context = sendsFaderViewBinding15.selectedEQOne.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        List<String> meterPoints = MixerUiHelpersKt.getMeterPoints(context);
        ChannelSendParams channelSendParams16 = this.channelMixSend1;
        if (channelSendParams16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelMixSend1");
            channelSendParams16 = null;
        }
        Object selected = channelSendParams16.tap.get();
        Intrinsics.checkNotNullExpressionValue(selected, "get(...)");
        String name1 = meterPoints.get(((Number) selected).intValue());
        textView.setText(name1);

        // Slot two's tap label and listener are set up only in the two-slot layout; with x32 set,
        // send 2's tap listeners are left untouched.
        if (!this.x32) {
            SendsFaderViewBinding sendsFaderViewBinding16 = this.binding;
            if (sendsFaderViewBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                sendsFaderViewBinding16 = null;
            }
            TextView textView2 = sendsFaderViewBinding16.selectedEQTwo;

            SendsFaderViewBinding sendsFaderViewBinding17 = this.binding;
            if (sendsFaderViewBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                sendsFaderViewBinding17 = null;
            }
            Context context2 = sendsFaderViewBinding17.selectedEQTwo.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            List<String> names = MixerUiHelpersKt.getMeterPoints(context2);
            ChannelSendParams channelSendParams17 = this.channelMixSend2;
            if (channelSendParams17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("channelMixSend2");
                channelSendParams17 = null;
            }

            Object selected2 = channelSendParams17.tap.get();
            Intrinsics.checkNotNullExpressionValue(selected2, "get(...)");
            // Send 2's tap value follows the same index rule as send 1's.
            String name2 = names.get(((Number) selected2).intValue());
            textView2.setText(name2);

            ChannelSendParams channelSendParams18 = this.channelMixSend2;
            if (channelSendParams18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("channelMixSend2");
                channelSendParams18 = null;
            }
            channelSendParams18.tap.clearListeners();

            ChannelSendParams channelSendParams19 = this.channelMixSend2;
            if (channelSendParams19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("channelMixSend2");
                channelSendParams19 = null;
            }

            channelSendParams19.tap.addListener((value, oldValue, source) -> updateEqTwoLabel(this, (Integer) value, oldValue, source), true);
        }
        
        // Send 1's tap listener is installed in both layouts, after slot two's.
        ChannelSendParams channelSendParams20 = this.channelMixSend1;
        if (channelSendParams20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelMixSend1");
            channelSendParams20 = null;
        }
        channelSendParams20.tap.clearListeners();

        ChannelSendParams channelSendParams21 = this.channelMixSend1;
        if (channelSendParams21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelMixSend1");
            channelSendParams21 = null;
        }
        channelSendParams21.tap.addListener((value, oldValue, source) -> updateEqOneLabel(this, (Integer) value, oldValue, source), true);
    }

    /**
     * Tap listener for send 2. On each change it builds the name list again from the label's
     * context and shows the entry at the new tap value. A null value throws at the check, and an
     * out-of-range index throws on get.
     */
    private static final void updateEqTwoLabel(SendsStripView this$0, Integer value, Object oldValue, Object source) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SendsFaderViewBinding sendsFaderViewBinding = this$0.binding;
        if (sendsFaderViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding = null;
        }
        TextView textView = sendsFaderViewBinding.selectedEQTwo;
        SendsFaderViewBinding sendsFaderViewBinding2 = this$0.binding;
        if (sendsFaderViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding2 = null;
        }
        Context context = sendsFaderViewBinding2.selectedEQTwo.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        List<String> meterPoints = MixerUiHelpersKt.getMeterPoints(context);
        Intrinsics.checkNotNull(value);
        String name1 = meterPoints.get(value);
        textView.setText(name1);
    }

    /**
     * Same as updateEqTwoLabel, but for send 1 and selectedEQOne.
     */
    private static final void updateEqOneLabel(SendsStripView this$0, Integer value, Object oldValue, Object source) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SendsFaderViewBinding sendsFaderViewBinding = this$0.binding;
        if (sendsFaderViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding = null;
        }
        TextView textView = sendsFaderViewBinding.selectedEQOne;
        SendsFaderViewBinding sendsFaderViewBinding2 = this$0.binding;
        if (sendsFaderViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding2 = null;
        }
        Context context = sendsFaderViewBinding2.selectedEQOne.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        List<String> meterPoints = MixerUiHelpersKt.getMeterPoints(context);
        Intrinsics.checkNotNull(value);
        String name1 = meterPoints.get(value);
        textView.setText(name1);
    }

    /**
     * Toggles send 2 using the same selected-means-disabled rule as onFaderOneMuteClick. Example:
     * with send 2 enabled the button is unselected, so false is written and the send becomes
     * disabled.
     */
    private static final void onFaderTwoMuteClick(SendsStripView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SendsFaderViewBinding sendsFaderViewBinding = null;
        
        ChannelSendParams channelSendParams2 = this$0.channelMixSend2;
        if (channelSendParams2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelMixSend2");
            channelSendParams2 = null;
        }
        DataAdapter param = channelSendParams2.enabled;

        SendsFaderViewBinding sendsFaderViewBinding2 = this$0.binding;
        if (sendsFaderViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            sendsFaderViewBinding = sendsFaderViewBinding2;
        }
        param.setValue(sendsFaderViewBinding.faderTwoMute.isSelected(), this$0);
    }

    /**
     * Sets both sends to one state. The link button starts selected only when both sends are
     * disabled, and after that follows whichever send changed last. Example: both disabled after
     * binding, so it is selected and both sends become enabled. With one enabled and one disabled
     * it is unselected, so both become disabled.
     */
    private static final void onLinkMuteClick(SendsStripView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ChannelSendParams channelSendParams = this$0.channelMixSend1;
        if (channelSendParams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelMixSend1");
            channelSendParams = null;
        }
        DataAdapter param = channelSendParams.enabled;
        SendsFaderViewBinding sendsFaderViewBinding = this$0.binding;
        if (sendsFaderViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            sendsFaderViewBinding = null;
        }
        // The link button's selected state is read once, before either write: send 1's enabled
        // listener sets that state again, and send 2 takes the same value as send 1.
        boolean enable = sendsFaderViewBinding.sendsLinkMute.isSelected();
        param.setValue(enable, this$0);

        ChannelSendParams param3 = this$0.channelMixSend2;
        if (param3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelMixSend2");
            param3 = null;
        }
        DataAdapter param2 = param3.enabled;
        SendsFaderViewBinding sendsFaderViewBinding2 = this$0.binding;
        if (sendsFaderViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            sendsFaderViewBinding = sendsFaderViewBinding2;
        }
        param2.setValue(enable, this$0);
    }
}
