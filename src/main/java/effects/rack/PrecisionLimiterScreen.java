/*
 * Shows a limiter effect as six faders, two toggle icons and a pair of left and right LED meter
 * strips. onViewCreated styles the faders. Each onResume binds the faders to effect slots 0 to 5,
 * ties the two icons to slots 6 and 7, and subscribes to the console's dynamics parameter buffer
 * to drive the meters. onPause clears these listeners and onDestroy clears those of the icon slots
 * and meter buffer again, so the next resume starts without duplicates. The isViewReady flag makes
 * meter updates that arrive while paused do nothing.
 */
package effects.rack;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.effects.binding.HallReverbFaderBinding;
import app.mixer.params.FloatParam;
import app.mixer.params.ServerParam;
import app.parameter.DataAdapter;
import app.rack.RackEffect;
import app.ui.helpers.MixerUiHelpersKt;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.data.MixService;
import com.pelvenix.mxmix.core.ui.FaderLedStrip;
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment;
import com.pelvenix.mxmix.screens.effects.fx.ChannelFaderHallReverb;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrecisionLimiterScreen extends BaseBindingFragment<HallReverbFaderBinding> {
    public static final Factory Companion = new Factory(null);
    public static final int MAX_FADERS = 8;
    /**
     * True from view creation or resume until pause. Only the meter callback reads it.
     */
    private boolean isViewReady;
    private int slotIndex = -1;

    public PrecisionLimiterScreen() {
        super(R.layout.fx_precision_limiterv2);
    }

    public final void setSlotIndex(int i) {
        this.slotIndex = i;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marks the view ready as soon as it exists, before the first resume binds anything.
        this.isViewReady = true;
        ChannelFaderHallReverb faderInputGain = ((HallReverbFaderBinding) requireBinding()).faderInputGain;
        styleFader(faderInputGain);
        ChannelFaderHallReverb faderOutputGain = ((HallReverbFaderBinding) requireBinding()).faderOutputGain;
        styleFader(faderOutputGain);
        ChannelFaderHallReverb faderSqueeze = ((HallReverbFaderBinding) requireBinding()).faderSqueeze;
        styleFader(faderSqueeze);
        ChannelFaderHallReverb faderKnee = ((HallReverbFaderBinding) requireBinding()).faderKnee;
        styleFader(faderKnee);
        ChannelFaderHallReverb faderAttack = ((HallReverbFaderBinding) requireBinding()).faderAttack;
        styleFader(faderAttack);
        ChannelFaderHallReverb faderRelease = ((HallReverbFaderBinding) requireBinding()).faderRelease;
        styleFader(faderRelease);
    }

    /**
     * Every fader gets the same thumb, a 0 to 1 range and a black track. The track colour is
     * skipped when the fader has no context.
     */
    public final void styleFader(ChannelFaderHallReverb reverb) {
        reverb.setThumbDrawable(R.drawable.fx_faderhead);
        reverb.setRange(0.0f, 1.0f);
        Context context = reverb.getContext();
        if (context != null) {
            reverb.setSliderTrackColor(ContextCompat.getColor(context, R.color.black));
        }
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        /**
         * The effect must be set here, because onResume skips binding the faders when
         * getSubscriptions returns null.
         */
        public final PrecisionLimiterScreen create(int slotIndex, RackEffect rackEffect) {
            PrecisionLimiterScreen screen = new PrecisionLimiterScreen();
            screen.setSlotIndex(slotIndex);
            screen.setSubscriptions(rackEffect);
            return screen;
        }
    }

    /**
     * Fader order fixes the slot mapping: input gain 0, output gain 1, squeeze 2, knee 3, attack
     * 4, release 5. Each fader also takes the spec of the matching param.
     */
    private final void bindFaders(RackEffect channel) {
        HallReverbFaderBinding b = (HallReverbFaderBinding) requireBinding();
        b.faderInputGain.bind(channel.effectSlots[0], channel.params[0].getSpec());
        b.faderOutputGain.bind(channel.effectSlots[1], channel.params[1].getSpec());
        b.faderSqueeze.bind(channel.effectSlots[2], channel.params[2].getSpec());
        b.faderKnee.bind(channel.effectSlots[3], channel.params[3].getSpec());
        b.faderAttack.bind(channel.effectSlots[4], channel.params[4].getSpec());
        b.faderRelease.bind(channel.effectSlots[5], channel.params[5].getSpec());
    }

    /**
     * Reads a stereo pair from a buffer laid out with a stride of ten per channel. Channel c reads
     * result[10c] for key L and result[10c + 1] for any other key, so channel 2 with R reads
     * result[21]. Channels outside 0 to 3, and null, give 0.
     */
    private final float getGainLevel(float[] result, Integer selectedChannel, String key) {
        if (selectedChannel == null || selectedChannel.intValue() != 0) {
            if (selectedChannel == null || selectedChannel.intValue() != 1) {
                if (selectedChannel == null || selectedChannel.intValue() != 2) {
                    if (selectedChannel == null || selectedChannel.intValue() != 3) {
                        return 0.0f;
                    }
                    return Intrinsics.areEqual(key, "L") ? result[30] : result[31];
                }
                return Intrinsics.areEqual(key, "L") ? result[20] : result[21];
            }
            return Intrinsics.areEqual(key, "L") ? result[10] : result[11];
        }
        return Intrinsics.areEqual(key, "L") ? result[0] : result[1];
    }

    /**
     * Same lookup with a stride of two, covering channels 0 to 7. Channel c reads result[2c] for L
     * and result[2c + 1] otherwise, so channel 5 reads result[10] and result[11]. Any other
     * channel, and null, gives 0.
     */
    private final float getFaderLevel(float[] result, Integer selectedChannel, String key) {
        if (selectedChannel == null || selectedChannel.intValue() != 0) {
            if (selectedChannel == null || selectedChannel.intValue() != 1) {
                if (selectedChannel == null || selectedChannel.intValue() != 2) {
                    if (selectedChannel == null || selectedChannel.intValue() != 3) {
                        if (selectedChannel == null || selectedChannel.intValue() != 4) {
                            if (selectedChannel == null || selectedChannel.intValue() != 5) {
                                if (selectedChannel == null || selectedChannel.intValue() != 6) {
                                    if (selectedChannel == null || selectedChannel.intValue() != 7) {
                                        return 0.0f;
                                    }
                                    return Intrinsics.areEqual(key, "L") ? result[14] : result[15];
                                }
                                return Intrinsics.areEqual(key, "L") ? result[12] : result[13];
                            }
                            return Intrinsics.areEqual(key, "L") ? result[10] : result[11];
                        }
                        return Intrinsics.areEqual(key, "L") ? result[8] : result[9];
                    }
                    return Intrinsics.areEqual(key, "L") ? result[6] : result[7];
                }
                return Intrinsics.areEqual(key, "L") ? result[4] : result[5];
            }
            return Intrinsics.areEqual(key, "L") ? result[2] : result[3];
        }
        return Intrinsics.areEqual(key, "L") ? result[0] : result[1];
    }

    /**
     * Registers every listener that onPause later clears, so it runs on each resume, after the
     * binding exists.
     */
    private final void bindChannelControls() {
        MixService mixer = getMixService();
        if (mixer != null) {
            // On a rack console, asks the sync manager for meters before subscribing to the
            // buffer; other consoles skip the request.
            if (MixerUiHelpersKt.isRackConsole(mixer.console)) {
                mixer.syncManager.requestMeters14();
            }
            mixer.console.dynamics.paramBufferD.addListener((value, sender, arg) -> bindChannelControls$lambda$0(this, mixer, (float[]) value, sender, arg), false);
        }
        View view = ((HallReverbFaderBinding) requireBinding()).icon3;
        RackEffect subscriptions = getSubscriptions();
        // icon3 mirrors slot 6. It is set once here from the slot's current value, then kept in
        // step by a listener and flipped by clicks.
        view.setSelected(Intrinsics.areEqual(new FloatParam((subscriptions != null && subscriptions.effectSlots != null) ? subscriptions.effectSlots[6] : null).get(), (Object) true));
        RackEffect subscriptions2 = getSubscriptions();
        DataAdapter dataAdapter = (subscriptions2 != null && subscriptions2.effectSlots != null) ? subscriptions2.effectSlots[6] : null;
        if (dataAdapter != null) {
            dataAdapter.addListener((value, sender, arg) -> bindChannelControls$lambda$2(this, (Float) value, sender, arg), true);
        }
        ((HallReverbFaderBinding) requireBinding()).icon3.setOnClickListener(it -> bindChannelControls$lambda$3(this, it));
        // icon1 mirrors slot 7 in the same three steps that icon3 uses for slot 6.
        View view2 = ((HallReverbFaderBinding) requireBinding()).icon1;
        RackEffect subscriptions3 = getSubscriptions();
        ServerParam slot = null;
        if (subscriptions3 != null && subscriptions3.effectSlots != null) {
            slot = subscriptions3.effectSlots[7];
        }
        view2.setSelected(Intrinsics.areEqual(new FloatParam(slot).get(), (Object) true));
        RackEffect subscriptions4 = getSubscriptions();
        DataAdapter dataAdapter2 = (subscriptions4 != null && subscriptions4.effectSlots != null) ? subscriptions4.effectSlots[7] : null;
        if (dataAdapter2 != null) {
            dataAdapter2.addListener((value, sender, arg) -> bindChannelControls$lambda$5(this, (Float) value, sender, arg), true);
        }
        ((HallReverbFaderBinding) requireBinding()).icon1.setOnClickListener(it -> bindChannelControls$lambda$6(this, it));
    }

    /**
     * Meter callback that is ignored while paused. On a rack console, the strips take the level
     * from the two-stride layout as is. Other consoles use the ten-stride layout and pass each
     * reading through interpolate with the bounds 5, 195, 0 and 1 before setting the strip. A
     * missing effect makes the channel null, so the lookups return 0.
     */
    private static final void bindChannelControls$lambda$0(PrecisionLimiterScreen this$0, MixService it, float[] result, Object sender, Object arg) {
        if (!this$0.isViewReady) {
            return;
        }
        if (MixerUiHelpersKt.isRackConsole(it.console)) {
            FaderLedStrip faderLedStripLeft = ((HallReverbFaderBinding) this$0.requireBinding()).ledStripLeft;
            RackEffect subscriptions = this$0.getSubscriptions();
            faderLedStripLeft.setProgress(this$0.getFaderLevel(result, subscriptions != null ? Integer.valueOf(subscriptions.channel) : null, "L"));
            FaderLedStrip faderLedStrip = ((HallReverbFaderBinding) this$0.requireBinding()).ledStripRight;
            RackEffect subscriptions2 = this$0.getSubscriptions();
            faderLedStrip.setProgress(this$0.getFaderLevel(result, subscriptions2 != null ? Integer.valueOf(subscriptions2.channel) : null, "R"));
            return;
        }
        RackEffect subscriptions = this$0.getSubscriptions();
        float leftProgress = MixerUiHelpersKt.interpolate(5.0f, 195.0f, 0.0f, 1.0f, this$0.getGainLevel(result, subscriptions != null ? Integer.valueOf(subscriptions.channel) : null, "L"));
        ((HallReverbFaderBinding) this$0.requireBinding()).ledStripLeft.setProgress(leftProgress);
        RackEffect subscriptions2 = this$0.getSubscriptions();
        float rightProgress = MixerUiHelpersKt.interpolate(5.0f, 195.0f, 0.0f, 1.0f, this$0.getGainLevel(result, subscriptions2 != null ? Integer.valueOf(subscriptions2.channel) : null, "R"));
        ((HallReverbFaderBinding) this$0.requireBinding()).ledStripRight.setProgress(rightProgress);
    }

    /**
     * Selected only when the slot value equals 1.0; any other value deselects the icon.
     */
    private static final void bindChannelControls$lambda$2(PrecisionLimiterScreen this$0, Float aFloat, Object sender, Object arg) {
        ((HallReverbFaderBinding) this$0.requireBinding()).icon3.setSelected(Intrinsics.areEqual(aFloat, 1.0f));
    }

    /**
     * Flips the icon at once, then sends the opposite of the slot. It sends true when the slot's
     * current value equals Boolean false and false otherwise, with this screen as sender.
     */
    private static final void bindChannelControls$lambda$3(PrecisionLimiterScreen this$0, View it) {
        View view = ((HallReverbFaderBinding) this$0.requireBinding()).icon3;
        view.setSelected(true ^ view.isSelected());
        RackEffect subscriptions = this$0.getSubscriptions();
        FloatParam floatParam = new FloatParam((subscriptions != null && subscriptions.effectSlots != null) ? subscriptions.effectSlots[6] : null);
        RackEffect subscriptions2 = this$0.getSubscriptions();
        ServerParam current = null;
        if (subscriptions2 != null && subscriptions2.effectSlots != null) {
            current = subscriptions2.effectSlots[6];
        }
        floatParam.sendBoolean(Intrinsics.areEqual(new FloatParam(current).get(), Boolean.FALSE), this$0);
    }

    /**
     * Same rule as for icon3: selected only when slot 7 equals 1.0.
     */
    private static final void bindChannelControls$lambda$5(PrecisionLimiterScreen this$0, Float aFloat, Object sender, Object arg) {
        ((HallReverbFaderBinding) this$0.requireBinding()).icon1.setSelected(Intrinsics.areEqual(aFloat, 1.0f));
    }

    /**
     * Same toggle as for icon3, acting on icon1 and slot 7.
     */
    private static final void bindChannelControls$lambda$6(PrecisionLimiterScreen this$0, View it) {
        View view = ((HallReverbFaderBinding) this$0.requireBinding()).icon1;
        view.setSelected(true ^ view.isSelected());
        RackEffect subscriptions = this$0.getSubscriptions();
        FloatParam floatParam = new FloatParam((subscriptions != null && subscriptions.effectSlots != null) ? subscriptions.effectSlots[7] : null);
        RackEffect subscriptions2 = this$0.getSubscriptions();
        ServerParam current = null;
        if (subscriptions2 != null && subscriptions2.effectSlots != null) {
            current = subscriptions2.effectSlots[7];
        }
        floatParam.sendBoolean(Intrinsics.areEqual(new FloatParam(current).get(), Boolean.FALSE), this$0);
    }

    /**
     * Binding happens here rather than in onViewCreated, so the listeners removed by onPause are
     * added back after every pause.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.isViewReady = true;
        RackEffect subscriptions = getSubscriptions();
        if (subscriptions != null) {
            bindFaders(subscriptions);
        }
        bindChannelControls();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set false first so that meter updates arriving after this point are dropped.
        this.isViewReady = false;
        RackEffect subscriptions = getSubscriptions();
        if (subscriptions != null) {
            subscriptions.effectSlots[6].clearListeners();
            subscriptions.effectSlots[7].clearListeners();
            // The faders' slots 0 to 5 too, as bindFaders binds them again at each resume.
            for (int i = 0; i < 6; i++) {
                subscriptions.effectSlots[i].clearListeners();
            }
        }
        MixService mixer = getMixService();
        if (mixer != null) {
            // Clears every listener on the dynamics buffer, so the next resume adds exactly one
            // meter callback.
            mixer.console.dynamics.paramBufferD.clearListeners();
        }
    }

    /**
     * Repeats the cleanup of the icon slots and the meter buffer that onPause does.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RackEffect subscriptions = getSubscriptions();
        if (subscriptions != null) {
            subscriptions.effectSlots[6].clearListeners();
            subscriptions.effectSlots[7].clearListeners();
        }
        MixService mixer = getMixService();
        if (mixer != null) {
            mixer.console.dynamics.paramBufferD.clearListeners();
        }
    }
}
