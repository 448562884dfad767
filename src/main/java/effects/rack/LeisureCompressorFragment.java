/*
 * Drives a compressor control panel. For the chosen side (0 or 1), bindControls wires two on/off
 * icons and three knobs to five consecutive effect parameter slots, and hooks a level buffer to
 * the VU needle. onResume binds side 0 at once for StereoLeisureCompressor. Otherwise it pushes
 * selectedIndex into the view model's tab and observes it, so each tab change clears the old slot
 * listeners and rebinds. viewActive is set by onViewCreated, onResume and onPause, and gates
 * needle updates. onDestroyView clears the listeners left on the dynamics chain's level buffers.
 */
package effects.rack;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.parameter.DataAdapter;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.data.MixService;
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment;

import app.effects.binding.VuMeterBinding;

import effects.DualLeisureCompressor;
import effects.StereoLeisureCompressor;

import app.ui.helpers.MixerUiHelpersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.mixer4.MixerChannelBase;

import app.mixer.params.FloatParam;
import app.mixer.params.ServerParam;

import app.rack.RackChain;
import app.rack.RackEffect;

/**
 * Compressor panel with a VU needle, two toggles and three knobs per side. Dual models switch
 * sides through the view model's selection. StereoLeisureCompressor binds side 0 directly.
 */
public final class LeisureCompressorFragment extends BaseBindingFragment {
    /**
     * Side last bound by the selection observer. It is written back into the view model on resume
     * so the same side is rebound, and onViewCreated uses it to pick the background.
     */
    private int selectedIndex;
    /**
     * Gate for updateNeedle: meter callbacks that arrive while it is false are dropped instead of
     * rotating the needle.
     */
    private boolean viewActive;
    /**
     * Kept so observeSelection can remove the previous observer before adding a new one; without
     * it each resume would stack another observer, and a tab change would rebind once per stacked
     * copy.
     */
    private Observer<Integer> selectionObserver;

    public LeisureCompressorFragment() {
        super(R.layout.leisure_compressor);
    }

    /**
     * Connects the meter buffer to the needle for the given channel and side. Does nothing without
     * a MixService. On a rack console the meters are requested before the listener is added.
     */
    private void observeMeter(@Nullable DataAdapter buffer, int channel, int index) {
        MixService service = getMixService();
        if (service == null) {
            return;
        }
        MixerChannelBase console = service.console;
        if (MixerUiHelpersKt.isRackConsole(console)) {
            service.syncManager.requestMeters14();
        }
        // A null buffer, as when bindControls finds no service, console or dynamics chain, still
        // gets the meter request but no listener. The listener captures channel and index so every
        // snapshot is read at this channel's slot for this side.
        if (buffer != null) {
            buffer.addListener((snapshot, ch, i) ->
                    updateNeedle(LeisureCompressorFragment.this, service, channel, index, (float[]) snapshot, ch, i), false);
        }
    }

    /**
     * Turns one meter snapshot into a needle angle. Rack consoles pack 4 values per channel and
     * other consoles 10, with the side index as the offset inside that block. For example, channel
     * 2, side 1 reads element 9 on a rack console and element 21 otherwise.
     */
    private static void updateNeedle(LeisureCompressorFragment self, MixService service, int channel, int index,
                                     float[] snapshot, Object type, Object origin) {
        // While paused nothing is drawn, but the listener stays registered and drawing resumes
        // once onResume sets the flag again.
        if (!self.viewActive) {
            return;
        }
        MixerChannelBase console = service.console;
        if (MixerUiHelpersKt.isRackConsole(console)) {
            float value = snapshot[channel * 4 + index];
            System.out.println(value);
            // Clamps the value into 0.01..0.59, the input bounds handed to interpolate: 0.005
            // becomes 0.01 and 0.8 becomes 0.59.
            if (value < 0.01f) value = 0.01f;
            value = MixerUiHelpersKt.interpolate(0.01f, 0.59f, -52f, 17f,
                    value > 0.59f ? 0.59f : value);
            ((VuMeterBinding)self.requireBinding()).vuMeter.setRotationAngle(value);
            return;
        }
        float value = snapshot[channel * 10 + index];
        // Other consoles report a value that is inverted against 1290 and then held within
        // 100..1290. For example, 200 becomes 1090; 1250 gives 40, which is raised to 100; and -10
        // gives 1300, which is capped at 1290.
        value = 1290 - value;
        if (value < 0) value = 0f;
        if (value < 100) value = 100f;
        // The bounds are passed with 1290 paired to -43 and 100 paired to 17.
        value = MixerUiHelpersKt.interpolate(1290f, 100f, -43f, 17f,
                value > 1290 ? 1290f : value);
        ((VuMeterBinding)self.requireBinding()).vuMeter.setRotationAngle(value);
    }

    /**
     * Only the dual model swaps artwork: A for side 0, B for any other index. Other effects keep
     * the layout's image.
     */
    private void updateBackground(@NonNull RackEffect effect, int index) {
        if (effect instanceof DualLeisureCompressor) {
            ((VuMeterBinding)requireBinding()).iconImage.setImageResource(index == 0
                    ? R.drawable.leisure_comp_a_bg
                    : R.drawable.leisure_comp_b_bg);
        }
    }

    /**
     * Slot layout from start: icon A, knobX, knobC, icon Y, knobB. Side 0 starts at 0 and side 1
     * at 5; any other index starts at the index itself.
     */
    private void bindControls(@NonNull RackEffect effect, int index) {
        updateBackground(effect, index);
        // The second side's parameters start after the first side's five
        final int start = index == 1 ? index * 5 : index;
        // Shared with the click lambdas below. Binding steps it through the slots, so each toggle
        // rewrites it from start before use instead of relying on its value at click time.
        final Ref.IntRef valueIndex = new Ref.IntRef();
        valueIndex.element = start;
        {
            ServerParam[] slots = effect.effectSlots;
            if (slots != null) {
                ServerParam param = slots[start];
                if (param != null) {
                    // Listeners from an earlier bind are cleared first, so rebinding the same side
                    // does not leave two icon updaters on one slot.
                    param.clearListeners();
                }
            }
            slots = effect.effectSlots;
            if (slots != null) {
                DataAdapter listener = slots[valueIndex.element];
                if (listener != null) {
                    listener.addListener((snapshot, ch, i) ->
                            updateButtonA(LeisureCompressorFragment.this, (Float) snapshot, ch, i), false);
                }
            }
            slots = effect.effectSlots;
            // The icon shows as selected only when the slot currently holds exactly 1.0; a missing
            // slot array or slot leaves it unselected.
            Float selected = null;
            if (slots != null && slots[valueIndex.element] != null) {
                selected = (Float) slots[valueIndex.element].get();
            }
            ((VuMeterBinding)requireBinding()).iconA.setSelected(Intrinsics.areEqual(selected, 1.0f));
            ((VuMeterBinding)requireBinding()).iconA.setOnClickListener((v) ->
                    toggleA(valueIndex, start, effect, LeisureCompressorFragment.this, v));
        }
        // knobX and knobC are unbound before rebinding so a side switch detaches them from the
        // other side's slots, and both get a 0.125 knob ratio. A missing params entry binds a null
        // controller.
        valueIndex.element = start + 1;
        ((VuMeterBinding)requireBinding()).knobX.unbind();
        ((VuMeterBinding)requireBinding()).knobX.setKnobRatio(0.125f);
        ((VuMeterBinding)requireBinding()).knobX.bind(
                effect.effectSlots != null ? effect.effectSlots[valueIndex.element] : null,
                effect.params != null && effect.params[valueIndex.element] != null
                        ? effect.params[valueIndex.element].createController() : null);
        valueIndex.element = start + 2;
        ((VuMeterBinding)requireBinding()).knobC.unbind();
        ((VuMeterBinding)requireBinding()).knobC.setKnobRatio(0.125f);
        ((VuMeterBinding)requireBinding()).knobC.bind(
                effect.effectSlots != null ? effect.effectSlots[valueIndex.element] : null,
                effect.params != null && effect.params[valueIndex.element] != null
                        ? effect.params[valueIndex.element].createController() : null);
        // Icon Y repeats icon A's pattern for the slot three past start; its click handler
        // recomputes that slot from start.
        valueIndex.element = start + 3;
        {
            ServerParam[] slots = effect.effectSlots;
            if (slots != null) {
                ServerParam param = slots[valueIndex.element];
                if (param != null) {
                    param.clearListeners();
                }
            }
            slots = effect.effectSlots;
            if (slots != null) {
                DataAdapter listener = slots[valueIndex.element];
                if (listener != null) {
                    listener.addListener((snapshot, ch, i) ->
                            updateButtonB(LeisureCompressorFragment.this, (Float) snapshot, ch, i), false);
                }
            }
            slots = effect.effectSlots;
            Float selected = null;
            if (slots != null && slots[valueIndex.element] != null) {
                selected = (Float) slots[valueIndex.element].get();
            }
            ((VuMeterBinding)requireBinding()).iconY.setSelected(Intrinsics.areEqual(selected, 1.0f));
            ((VuMeterBinding)requireBinding()).iconY.setOnClickListener((v) ->
                    toggleB(valueIndex, start, effect, LeisureCompressorFragment.this, v));
        }
        // knobB sets no ratio, so it keeps whatever ratio it already has.
        valueIndex.element = start + 4;
        ((VuMeterBinding)requireBinding()).knobB.unbind();
        ((VuMeterBinding)requireBinding()).knobB.bind(
                effect.effectSlots != null ? effect.effectSlots[valueIndex.element] : null,
                effect.params != null && effect.params[valueIndex.element] != null
                        ? effect.params[valueIndex.element].createController() : null);
        // The needle listens on the dynamics chain's paramBufferC. Its listeners are cleared first
        // so each rebind leaves a single needle listener.
        MixService service = getMixService();
        DataAdapter buffer = null;
        if (service != null && service.console != null) {
            RackChain chain = service.console.dynamics;
            if (chain != null) {
                chain.paramBufferC.clearListeners();
                buffer = chain.paramBufferC;
            }
        }
        RackEffect subs = getSubscriptions();
        // The channel comes from the bound effect, falling back to 0 when there is none; index
        // selects the side within that channel's meter block.
        observeMeter(buffer, subs != null ? subs.channel : 0, index);
    }

    /**
     * Listener for slot start: keeps icon A in step with value changes, selected only at exactly
     * 1.0.
     */
    private static void updateButtonA(LeisureCompressorFragment self, Float value, Object type, Object origin) {
        ((VuMeterBinding)self.requireBinding()).iconA.setSelected(Intrinsics.areEqual(value, 1.0f));
    }

    /**
     * Flips the slot at index between 1.0 and 0.0 based on its current boolean reading through
     * FloatParam, and sends the new value with this fragment passed along. A missing slot makes
     * the click do nothing.
     */
    private static void toggleA(Ref.IntRef valueIndex, int index, RackEffect effect, LeisureCompressorFragment self, View v) {
        valueIndex.element = index;
        ServerParam[] slots = effect.effectSlots;
        if (slots != null) {
            ServerParam param = slots[index];
            if (param != null) {
                FloatParam floatParam = new FloatParam(param);
                param.setAndSend(floatParam.get().booleanValue() ? 0.0f : 1.0f, self);
            }
        }
    }

    /**
     * Icon Y counterpart of updateButtonA, for the slot at start + 3.
     */
    private static void updateButtonB(LeisureCompressorFragment self, Float value, Object type, Object origin) {
        ((VuMeterBinding)self.requireBinding()).iconY.setSelected(Intrinsics.areEqual(value, 1.0f));
    }

    /**
     * Same flip as toggleA, applied to index + 3; index is the side's start, so side 1 toggles
     * slot 8.
     */
    private static void toggleB(Ref.IntRef valueIndex, int index, RackEffect effect, LeisureCompressorFragment self, View v) {
        valueIndex.element = index + 3;
        ServerParam[] slots = effect.effectSlots;
        if (slots != null) {
            ServerParam param = slots[valueIndex.element];
            if (param != null) {
                FloatParam floatParam = new FloatParam(param);
                param.setAndSend(floatParam.get().booleanValue() ? 0.0f : 1.0f, self);
            }
        }
    }

    /**
     * Replaces any earlier observer with a fresh one tied to the view lifecycle owner.
     */
    private void observeSelection() {
        if (selectionObserver != null) {
            getViewModel().getTab().removeObserver(selectionObserver);
        }
        selectionObserver = new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer index) {
                RackEffect subs = getSubscriptions();
                if (subs == null) {
                    return;
                }
                // An index of -1 is ignored, leaving the current binding in place.
                if (index != null && index.intValue() == -1) {
                    return;
                }
                RackEffect current = getSubscriptions();
                if (current != null) {
                    // Listeners on every slot of the effect are cleared before the new side is
                    // bound, so the slots of the side being left stop driving these views.
                    ServerParam[] slots = current.effectSlots;
                    if (slots != null) {
                        for (ServerParam param : slots) {
                            param.clearListeners();
                        }
                    }
                }
                // Stored so the choice survives a pause and is pushed back into the view model by
                // onResume.
                selectedIndex = index;
                bindControls(subs, index);
            }
        };
        getViewModel().getTab().observe(getViewLifecycleOwner(), selectionObserver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MixService service = getMixService();
        if (service != null) {
            // Clears every listener on both buffers, not only the needle listener that
            // bindControls adds to paramBufferC.
            service.console.dynamics.paramBufferA.clearListeners();
            service.console.dynamics.paramBufferC.clearListeners();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the needle gate changes here; the bound knobs and icons are not detached.
        viewActive = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        viewActive = true;
        // StereoLeisureCompressor is bound to side 0 directly. Other effects restore selectedIndex
        // through the view model and rebind from its selection.
        if (getSubscriptions() instanceof StereoLeisureCompressor) {
            RackEffect subs = getSubscriptions();
            if (subs != null) {
                bindControls(subs, 0);
            }
        } else {
            // The tab is set before the observer is added, so the side the new observer binds is
            // the restored selectedIndex.
            getViewModel().setTab(selectedIndex);
            observeSelection();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewActive = true;
        RackEffect subs = getSubscriptions();
        if (subs != null) {
            // Only the artwork is set here; the controls are bound later from onResume.
            updateBackground(subs, selectedIndex);
        }
    }

    public static final class Factory {
        private Factory() {
        }

        @NonNull
        public LeisureCompressorFragment create(@NonNull RackEffect rackEffect) {
            // Attaches the rack effect before the fragment is shown; the lifecycle methods read it
            // through getSubscriptions.
            LeisureCompressorFragment fragment = new LeisureCompressorFragment();
            fragment.setSubscriptions(rackEffect);
            return fragment;
        }
    }

    /**
     * Shared factory instance; Factory's private constructor makes it the only one.
     */
    @NonNull
    public static final Factory FACTORY = new Factory();
}
