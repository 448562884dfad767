/*
 * Shows one compressor rack effect (stereo, mid/side or dual variant) as six knobs, a select
 * toggle and a rotating needle meter. Factory.create attaches the effect through setSubscriptions.
 * onViewCreated only sets the background. onResume either binds side 0 directly for the stereo
 * variant or pushes selectedIndex into the view model's tab LiveData and observes it, so each tab
 * change flows through onIndexChanged into bindControls. bindControls rebinds the toggle and knobs
 * to the slot block of the chosen side and hooks the meter buffer listener, whose updates are
 * dropped while isViewVisible is false.
 */
package effects.rack;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.data.MixService;
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

import app.effects.binding.StereoFairCompressorBinding;

import app.params.Parameter;

import effects.DualFairCompressor;
import effects.MsFairCompressor;
import effects.StereoFairCompressor;

import app.ui.helpers.MixerUiHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.mixer4.MixerChannelBase;

import app.parameter.DataAdapter;

import app.mixer.params.FloatParam;
import app.mixer.params.ServerParam;

import app.rack.RackChain;
import app.rack.RackEffect;

public final class StereoFairCompressorFragment extends BaseBindingFragment {

    /**
     * The null argument goes to the marker constructor, which only delegates to the private
     * no-argument one.
     */
    public static final Factory Companion = new Factory(null);

    public static final int CHANNEL_COUNT = 8;

    /**
     * Side currently shown: 0 picks the first side, and any other value picks the second
     * background and slot block. It is kept across pause and resume and written back to the view
     * model in onResume.
     */
    private int selectedIndex;
    /**
     * Set true in onViewCreated and onResume and false in onPause, so meter callbacks arriving
     * while paused leave the needle alone.
     */
    private boolean isViewVisible;

    public StereoFairCompressorFragment() {
        super(R.layout.stereo_fair_compressor);
    }

    /**
     * Stores the index before rebinding so a later onResume restores the same side; reached from
     * SelectedIndexHandler.
     */
    public static final void onIndexChanged(StereoFairCompressorFragment this$0, RackEffect effect, int it) {
        this$0.selectedIndex = it;
        this$0.bindControls(effect, it);
    }

    /**
     * Does nothing without a MixService. Clearing the buffer's listeners before adding one means
     * repeated bindControls calls leave a single meter listener, holding the channel and side
     * current at bind time. It also drops any other listener on that buffer.
     */
    private final void bindRotationMeter(DataAdapter parameter, final int channel, final int selectedIndex) {
        MixService mixService = getMixService();
        if (mixService != null) {
            MixerChannelBase console = mixService.console;
            Intrinsics.checkNotNullExpressionValue(console, "console");
            if (MixerUiHelpersKt.isRackConsole(console)) {
                mixService.syncManager.requestMeters14();
            }
            if (parameter != null) {
                parameter.clearListeners();
                parameter.addListener((arrayOfFloat, obj1, obj2) -> {
                    updateRotation(StereoFairCompressorFragment.this, mixService, channel, selectedIndex, (float[]) arrayOfFloat, obj1, obj2);
                }, false);
            }
        }
    }

    /**
     * Meter values sit in one flat array: rack consoles use a stride of 4 per channel, others a
     * stride of 10, with the side added as offset. For example, rack channel 2, side 1 reads
     * element 9; a non-rack console reads element 21.
     */
    private static final void updateRotation(StereoFairCompressorFragment this$0, MixService mixService, int channel, int selectedIndex, float[] arrayOfFloat, Object obj1, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(mixService, "$this_apply");
        if (this$0.isViewVisible) {
            MixerChannelBase console = mixService.console;
            Intrinsics.checkNotNullExpressionValue(console, "console");
            // Rack consoles report a 0..0.59 level, others a 1290..100 value; both map to the needle's -43..15 degrees
            if (MixerUiHelpersKt.isRackConsole(console)) {
                float f = arrayOfFloat[(channel * 4) + selectedIndex];
                // Readings are clamped into 0..0.59 before interpolating, so out-of-range values
                // pin the needle at an end.
                if (f < 0.0f) {
                    f = 0.0f;
                }
                float interpolate = MixerUiHelpersKt.interpolate(0.0f, 0.59f, -43.0f, 15.0f, f > 0.59f ? 0.59f : f);
                ((StereoFairCompressorBinding) this$0.getBinding()).needleMeter.setRotationAngle(interpolate);
                return;
            }
            // The reading is inverted: a reading of 0 gives 1290, the -43 end; 1190 gives 100, the
            // 15 end; 1250 gives 40, which is raised to 100.
            float max = Math.max(0.0f, 1290 - arrayOfFloat[(channel * 10) + selectedIndex]);
            if (max < 100.0f) {
                max = 100.0f;
            }
            float interpolate2 = MixerUiHelpersKt.interpolate(1290.0f, 100.0f, -43.0f, 15.0f, max > 1290.0f ? 1290.0f : max);
            ((StereoFairCompressorBinding) this$0.getBinding()).needleMeter.setRotationAngle(interpolate2);
        }
    }

    /**
     * Mid/side and dual variants pick the first-side image only for index 0. Other effect types
     * leave the current image in place.
     */
    private final void setBackgroundForEffect(RackEffect effect, int selectedIndex) {
        if (effect instanceof StereoFairCompressor) {
            ((StereoFairCompressorBinding) getBinding()).backgroundImage.setImageResource(R.drawable.fx_fair_comp_stereo_bg);
        } else if (effect instanceof MsFairCompressor) {
            ((StereoFairCompressorBinding) getBinding()).backgroundImage.setImageResource(selectedIndex == 0 ? R.drawable.fx_fair_comp_ms_middle_bg : R.drawable.fx_fair_comp_ms_sides_bg);
        } else if (effect instanceof DualFairCompressor) {
            ((StereoFairCompressorBinding) getBinding()).backgroundImage.setImageResource(selectedIndex == 0 ? R.drawable.fx_fair_comp_dual_a_bg : R.drawable.fx_fair_comp_dual_b_bg);
        }
    }

    /**
     * Slot layout example: stereo or dual side 1 gives base 7, select at 7, knobs at 8..13.
     * Mid/side side 1 gives base 6, knobs at 7..12 and select at 0. Mid/side side 0 gives base 0,
     * select 0, knobs 1..6. intRef is reused as a moving cursor over these slots.
     */
    private final void bindControls(RackEffect effect, int selectedIndex) {
        setBackgroundForEffect(effect, selectedIndex);
        final int n = selectedIndex;
        final RackEffect rackEffect = effect;
        // Each side owns a block of seven slots; the M/S variant uses six and a shared select slot at 0
        int n2 = (((effect instanceof MsFairCompressor) && n == 1)) ? (n * 6) : (n * 7);
        Ref.IntRef intRef = new Ref.IntRef();
        intRef.element = (effect instanceof MsFairCompressor) ? 0 : n2;
        View transitionImage = ((StereoFairCompressorBinding) getBinding()).transitionImage;
        ServerParam[] serverParams = effect.effectSlots;
        final int n3 = n2;
        Float value = null;
        // With no slot array or no slot, value stays null and the toggle shows unselected, since
        // only exactly 1.0 selects it.
        if (serverParams != null && serverParams[intRef.element] != null) {
            value = (Float) serverParams[intRef.element].get();
        }
        transitionImage.setSelected(Intrinsics.areEqual(value, 1.0f));
        ((StereoFairCompressorBinding) getBinding()).transitionImage.setOnClickListener((v) -> onSelectClick(intRef, rackEffect, n3, this, v));
        ServerParam[] serverParams2 = effect.effectSlots;
        // Clearing before adding keeps one selection listener per slot across rebinds.
        if (serverParams2 != null && serverParams2[intRef.element] != null) {
            (serverParams2[intRef.element])
                    .clearListeners();
        }

        serverParams2 = effect.effectSlots;
        if (serverParams2 != null && serverParams2[intRef.element] != null) {
            (serverParams2[intRef.element])
                    .addListener((obj, obj1, obj2) -> updateSelected(this, (Float) obj, obj1, obj2), false);
        }

        // Each knob is unbound before binding, so the previous side's parameter is released.
        // Missing arrays pass null for both slot and controller.
        intRef.element = (n3 + 1);
        ((StereoFairCompressorBinding) getBinding()).inputGainKnob.unbind();
        CommonKnobControlView commonKnobControlView = ((StereoFairCompressorBinding) getBinding()).inputGainKnob;
        ServerParam[] arrayOfServerParam1 = effect.effectSlots;
        ServerParam serverParam1 = (arrayOfServerParam1 != null) ? arrayOfServerParam1[intRef.element] : null;
        Parameter[] arrayOfParameter1 = effect.params;
        Parameter parameter1 = (arrayOfParameter1 != null) ? arrayOfParameter1[intRef.element] : null;
        commonKnobControlView.bind(serverParam1, (parameter1 != null) ? parameter1.createController() : null);

        intRef.element = (n3 + 2);
        ((StereoFairCompressorBinding) getBinding()).thresholdKnob.unbind();
        CommonKnobControlView commonKnobControlView2 = ((StereoFairCompressorBinding) getBinding()).thresholdKnob;
        ServerParam[] arrayOfServerParam2 = effect.effectSlots;
        ServerParam serverParam2 = (arrayOfServerParam2 != null) ? arrayOfServerParam2[intRef.element] : null;
        Parameter[] arrayOfParameter2 = effect.params;
        Parameter parameter2 = (arrayOfParameter2 != null) ? arrayOfParameter2[intRef.element] : null;
        commonKnobControlView2.bind(serverParam2, (parameter2 != null) ? parameter2.createController() : null);

        intRef.element = (n3 + 3);
        ((StereoFairCompressorBinding) getBinding()).timeKnob.unbind();
        CommonKnobControlView commonKnobControlView3 = ((StereoFairCompressorBinding) getBinding()).timeKnob;
        ServerParam[] arrayOfServerParam3 = effect.effectSlots;
        ServerParam serverParam3 = (arrayOfServerParam3 != null) ? arrayOfServerParam3[intRef.element] : null;
        Parameter[] arrayOfParameter3 = effect.params;
        Parameter parameter3 = (arrayOfParameter3 != null) ? arrayOfParameter3[intRef.element] : null;
        commonKnobControlView3.bind(serverParam3, (parameter3 != null) ? parameter3.createController() : null);

        intRef.element = (n3 + 4);
        ((StereoFairCompressorBinding) getBinding()).biasKnob.unbind();
        CommonKnobControlView commonKnobControlView4 = ((StereoFairCompressorBinding) getBinding()).biasKnob;
        ServerParam[] arrayOfServerParam4 = effect.effectSlots;
        ServerParam serverParam4 = (arrayOfServerParam4 != null) ? arrayOfServerParam4[intRef.element] : null;
        Parameter[] arrayOfParameter4 = effect.params;
        Parameter parameter4 = (arrayOfParameter4 != null) ? arrayOfParameter4[intRef.element] : null;
        commonKnobControlView4.bind(serverParam4, (parameter4 != null) ? parameter4.createController() : null);

        intRef.element = (n3 + 5);
        ((StereoFairCompressorBinding) getBinding()).outputGainKnob.unbind();
        CommonKnobControlView commonKnobControlView5 = ((StereoFairCompressorBinding) getBinding()).outputGainKnob;
        ServerParam[] arrayOfServerParam5 = effect.effectSlots;
        ServerParam serverParam5 = (arrayOfServerParam5 != null) ? arrayOfServerParam5[intRef.element] : null;
        Parameter[] arrayOfParameter5 = effect.params;
        Parameter parameter5 = (arrayOfParameter5 != null) ? arrayOfParameter5[intRef.element] : null;
        commonKnobControlView5.bind(serverParam5, (parameter5 != null) ? parameter5.createController() : null);

        intRef.element = (n3 + 6);
        ((StereoFairCompressorBinding) getBinding()).balanceKnob.unbind();
        CommonKnobControlView commonKnobControlView6 = ((StereoFairCompressorBinding) getBinding()).balanceKnob;
        ServerParam[] arrayOfServerParam6 = effect.effectSlots;
        ServerParam serverParam6 = (arrayOfServerParam6 != null) ? arrayOfServerParam6[intRef.element] : null;
        Parameter[] arrayOfParameter6 = effect.params;
        Parameter parameter6 = (arrayOfParameter6 != null) ? arrayOfParameter6[intRef.element] : null;
        commonKnobControlView6.bind(serverParam6, (parameter6 != null) ? parameter6.createController() : null);

        // Any missing link in console, dynamics and paramBufferC yields null. bindRotationMeter
        // then attaches no listener, though it may still request rack meters.
        MixService mixService = getMixService();
        DataAdapter dataAdapter = null;
        if (mixService != null) {
            MixerChannelBase mixerChannelBase = mixService.console;
            if (mixerChannelBase != null) {
                RackChain dynamics = mixerChannelBase.dynamics;
                if (dynamics != null) {
                    dataAdapter = dynamics.paramBufferC;
                }
            }
        }
        // The meter channel comes from the subscribed effect, falling back to 0 when none is set.
        RackEffect currentEffect = getSubscriptions();
        bindRotationMeter(dataAdapter, currentEffect != null ? currentEffect.channel : 0, selectedIndex);
    }

    /**
     * FloatParam reads the select slot as a Boolean. The new value is 0 if that reads true, else
     * 1, and the fragment is passed as the sender.
     */
    private static final void onSelectClick(Ref.IntRef valueIndex, RackEffect effect, int selectedIndex, StereoFairCompressorFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(valueIndex, "$valueIndex");
        Intrinsics.checkNotNullParameter(effect, "$effect");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        valueIndex.element = (effect instanceof MsFairCompressor) ? 0 : selectedIndex;

        ServerParam[] serverParams = effect.effectSlots;
        if (serverParams != null && serverParams[valueIndex.element] != null) {
            ServerParam serverParam = serverParams[valueIndex.element];
            // Toggles the select slot based on its own current state
            Boolean bool = (new FloatParam(serverParam)).get();
            Intrinsics.checkNotNullExpressionValue(bool, "get(...)");
            (serverParams[valueIndex.element])
                    .setAndSend(bool.booleanValue() ? 0.0f : 1.0f, this$0);
        }
    }

    /**
     * Any value other than exactly 1.0, including null, shows the toggle unselected.
     */
    private static final void updateSelected(StereoFairCompressorFragment this$0, Float it, Object obj1, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((StereoFairCompressorBinding) this$0.getBinding()).transitionImage.setSelected(Intrinsics.areEqual(it, 1.0f));
    }

    /**
     * Observation follows the lifecycle owner from getViewLifecycleOwner(), which LiveData uses to stop delivery and
     * drop the observer.
     */
    private final void observeSelectedIndex() {
        LiveData selectionLiveData = getViewModel().getTab();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        SelectedIndexHandler handler = new SelectedIndexHandler();
        // Removing earlier observers first keeps repeated onResume calls from stacking handlers.
        selectionLiveData.removeObservers(lifecycleOwner);
        selectionLiveData.observe(lifecycleOwner, new FunctionObserver(handler));
    }

    /**
     * Assumes console, dynamics and paramBufferC are all non-null at this point, and removes every
     * listener on the meter buffer.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MixService mixService = getMixService();
        if (mixService != null) {
            mixService.console.dynamics.paramBufferC.clearListeners();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isViewVisible = false;
    }

    /**
     * The stereo variant has one side, so it binds index 0 directly and never observes the tab.
     * The others write back the stored index and observe the tab, whose delivered value triggers
     * bindControls.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.isViewVisible = true;
        if ((getSubscriptions() instanceof StereoFairCompressor)) {
            RackEffect effect = getSubscriptions();
            if (effect != null) {
                bindControls(effect, 0);
            }
        } else {
            getViewModel().setTab(this.selectedIndex);
            observeSelectedIndex();
        }
    }

    /**
     * Only the background is set here; knobs and meter are bound later through onResume.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.isViewVisible = true;
        RackEffect effect = getSubscriptions();
        if (effect != null) {
            setBackgroundForEffect(effect, this.selectedIndex);
        }
    }

    /**
     * Kotlin function that FunctionObserver wraps, so tab LiveData updates arrive here. Nothing
     * happens while no effect is attached.
     */
    final class SelectedIndexHandler extends Lambda implements Function1 {
        SelectedIndexHandler() {
            super(1);
        }

        public final void invoke(Integer it) {
            RackEffect subscriptions = StereoFairCompressorFragment.this.getSubscriptions();
            if (subscriptions != null) {
                StereoFairCompressorFragment fragment = StereoFairCompressorFragment.this;
                // -1 means no selection
                if (it == null || it != -1) {
                    Intrinsics.checkNotNull(it);
                    StereoFairCompressorFragment.onIndexChanged(fragment, subscriptions, it);
                }
            }
        }

        /**
         * Erased entry point Kotlin calls; it casts to Integer and returns Unit.
         */
        @Override
        public Object invoke(Object o) {
            invoke((Integer) o);
            return Unit.INSTANCE;
        }
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * The effect is stored before the fragment is returned, so onViewCreated and onResume can
         * find it through getSubscriptions.
         */
        public final StereoFairCompressorFragment create(RackEffect rackEffect) {
            Intrinsics.checkNotNullParameter(rackEffect, "rackEffect");
            StereoFairCompressorFragment stereoFairCompressorFragment = new StereoFairCompressorFragment();
            stereoFairCompressorFragment.setSubscriptions(rackEffect);
            return stereoFairCompressorFragment;
        }
    }
}
