/*
 * Shows a guitar amp effect as eight knobs, a background image and an LED toggle, and binds them
 * to one channel's block of server parameters. For a dual amp, the channel comes from the view
 * model's tab LiveData. onResume pushes the remembered channel into the tab, then observeChannel
 * stores each new tab value and rebinds through bindEffect. A stereo amp skips the tab and always
 * binds channel 0. Each rebind unbinds every knob first and keeps one LED listener, on the active
 * channel's LED slot, so switching channels leaves no stale bindings.
 */
package effects.rack;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.effects.binding.EffectBaseBinding;
import app.mixer.params.ServerParam;
import app.rack.RackEffect;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

import effects.DualGuitarAmp;
import effects.StereoGuitarAmp;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DualGuitarAmpScreen extends BaseBindingFragment<EffectBaseBinding> {
    public static final Factory Companion = new Factory(null);
    public static final int KNOB_COUNT = 8;
    private boolean isLoaded;
    private int slotIndex = -1;
    /**
     * Last channel chosen through the tab. It starts at 0 and is pushed back into the view model
     * each time a dual amp resumes.
     */
    private Integer selectedChannel = 0;
    /**
     * Filled by collectKnobViews. The order of this list decides which slot each knob gets: knob i
     * takes offset i within the channel's block.
     */
    private ArrayList<CommonKnobControlView> knobViews = new ArrayList<>();
    /**
     * Kept so observeChannel can remove the previous observer before adding a new one. Without
     * that, each resume would stack another observer, and every tab change would rebind once per
     * stacked copy.
     */
    private FunctionObserver channelObserver;

    public DualGuitarAmpScreen() {
        super(R.layout.fx_stereo_dual_guitar_amp);
    }

    /**
     * Rebuilds the list from the current binding on every call, so after the view is recreated the
     * knobs belong to the new view.
     */
    private final void collectKnobViews() {
        EffectBaseBinding b = (EffectBaseBinding) requireBinding();
        CommonKnobControlView commonKnobControlView = b.knobShf;
        CommonKnobControlView commonKnobControlView2 = b.knobBalance;
        CommonKnobControlView commonKnobControlView3 = b.knobStereoPan;
        CommonKnobControlView commonKnobControlView4 = b.knobInputGain;
        CommonKnobControlView commonKnobControlView5 = b.knobIsolaTwo;
        CommonKnobControlView commonKnobControlView6 = b.knobMonoPan;
        CommonKnobControlView commonKnobControlView7 = b.knobScope;
        CommonKnobControlView commonKnobControlView8 = b.knobMain;
        this.knobViews = CollectionsKt.arrayListOf(commonKnobControlView, commonKnobControlView2, commonKnobControlView3, commonKnobControlView4, commonKnobControlView5, commonKnobControlView6, commonKnobControlView7, commonKnobControlView8);
    }

    /**
     * Any nonzero value shows the lit LED drawable, and exactly 0 sets resource 0, which clears
     * the image. The null checks make a layout without the indicator a no-op.
     */
    private final void updateLedImage(float state) {
        if (state == 0.0f) {
            AppCompatImageView appCompatImageView = ((EffectBaseBinding) requireBinding()).indicatorImage;
            if (appCompatImageView != null) {
                appCompatImageView.setImageResource(0);
                return;
            }
            return;
        }
        AppCompatImageView appCompatImageView2 = ((EffectBaseBinding) requireBinding()).indicatorImage;
        if (appCompatImageView2 != null) {
            appCompatImageView2.setImageResource(R.drawable.guitar_amp_led_on);
        }
    }

    /**
     * Effect types other than these two leave the background as the layout set it.
     */
    private final void updateBackground(RackEffect effect) {
        if (effect instanceof StereoGuitarAmp) {
            ((EffectBaseBinding) requireBinding()).backgroundImage.setImageResource(R.drawable.stereo_guitar_amp_bg);
        } else if (effect instanceof DualGuitarAmp) {
            ((EffectBaseBinding) requireBinding()).backgroundImage.setImageResource(R.drawable.dual_guitar_amp_bg);
        }
    }

    /**
     * Channel 0 binds the knobs to slots 0..7 and uses slot 8 for the LED. Channel 1 binds slots
     * 9..16 and uses slot 17. A null channel leaves every knob unbound, titles the screen B and
     * uses slot 17 for the LED.
     */
    private final void bindEffect(RackEffect effect, Integer selectedChannel) {
        collectKnobViews();
        this.isLoaded = true;
        updateBackground(effect);
        if (effect instanceof DualGuitarAmp) {
            TextView textView = ((EffectBaseBinding) requireBinding()).stereoPitchTitle;
            if (textView != null) {
                textView.setText((selectedChannel != null && selectedChannel.intValue() == 0) ? "A" : "B");
            }
        }
        // Unbind every knob before binding any, so no knob keeps a slot from the other channel.
        int knobCount = this.knobViews.size();
        for (int i = 0; i < knobCount; i++) {
            this.knobViews.get(i).unbind();
        }
        int knobCount2 = this.knobViews.size();
        for (int i2 = 0; i2 < knobCount2; i2++) {
            if (selectedChannel != null) {
                // each channel owns a block of nine parameters; the last one of a block drives the LED
                int idx = (selectedChannel.intValue() * 9) + i2;
                this.knobViews.get(i2).bind(effect.effectSlots[idx], effect.params[idx].getSpec());
            }
        }
        // Read the current LED value once so the image is right before any change arrives.
        int ledIndex = (selectedChannel == null || selectedChannel.intValue() != 0) ? 17 : 8;
        Object obj = effect.effectSlots[ledIndex].get();
        updateLedImage(((Number) obj).floatValue());
        // Clear both channels' LED slots so that only the active one ends up with this screen's
        // listener after a channel switch.
        effect.effectSlots[8].clearListeners();
        effect.effectSlots[17].clearListeners();
        effect.effectSlots[ledIndex].addListener((value, sender, arg) -> bindEffect$lambda$3(this, (Float) value, sender, arg), false);
        View view = ((EffectBaseBinding) requireBinding()).indicatorImage;
        if (view != null) {
            view.setOnClickListener(it -> bindEffect$lambda$5(effect, ledIndex, this, it));
        }
    }

    /**
     * Runs on every change of the active LED slot and redraws the indicator.
     */
    private static final void bindEffect$lambda$3(DualGuitarAmpScreen this$0, Float value, Object sender, Object arg) {
        this$0.updateLedImage(value.floatValue());
    }

    /**
     * Toggles the LED slot: 0 becomes 1 and any other value becomes 0. The new value is sent with
     * this screen as sender.
     */
    private static final void bindEffect$lambda$5(RackEffect effect, int ledIndex, DualGuitarAmpScreen this$0, View it) {
        ServerParam param = effect.effectSlots[ledIndex];
        param.setAndSend(Intrinsics.areEqual((Float) param.get(), 0.0f) ? 1.0f : 0.0f, this$0);
    }

    private final void observeChannel() {
        LiveData<Integer> $this$observe$iv = getViewModel().getTab();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        final class ChannelModeLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
            ChannelModeLambda() {
                super(1);
            }

            /**
             * A tab value of -1 is ignored and the current binding stays. A null value is stored
             * and bound, which leaves the knobs unbound. Nothing happens when there is no effect.
             */
            public final void applyMode(Integer mode) {
                RackEffect effect = DualGuitarAmpScreen.this.getSubscriptions();
                if (effect != null) {
                    DualGuitarAmpScreen dualGuitarAmpScreen = DualGuitarAmpScreen.this;
                    if (mode != null && mode.intValue() == -1) {
                        return;
                    }
                    dualGuitarAmpScreen.selectedChannel = mode;
                    dualGuitarAmpScreen.bindEffect(effect, mode);
                }
            }

            @Override
            public Unit invoke(Integer num) {
                applyMode(num);
                return Unit.INSTANCE;
            }
        }
        Function1<Integer, Unit> applyMode = new ChannelModeLambda();
        if (this.channelObserver != null) {
            $this$observe$iv.removeObserver(this.channelObserver);
        }
        this.channelObserver = new FunctionObserver(applyMode);
        $this$observe$iv.observe(lifecycleOwner, this.channelObserver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.isLoaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stereo amp always binds channel 0 and never observes the tab.
        if (getSubscriptions() instanceof StereoGuitarAmp) {
            RackEffect subscriptions = getSubscriptions();
            if (subscriptions != null) {
                bindEffect(subscriptions, 0);
                return;
            }
            return;
        }
        // Restore the remembered channel into the tab before observing it, so the first value the
        // observer receives matches the channel shown last.
        if (this.selectedChannel != null) {
            getViewModel().setTab(this.selectedChannel.intValue());
        }
        observeChannel();
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        /**
         * The effect must be set here before the fragment is shown, because onResume reads it
         * through getSubscriptions and binds nothing without it.
         */
        public final DualGuitarAmpScreen create(RackEffect rackEffect) {
            DualGuitarAmpScreen screen = new DualGuitarAmpScreen();
            screen.setSubscriptions(rackEffect);
            return screen;
        }
    }
}
