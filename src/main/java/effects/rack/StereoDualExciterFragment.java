/*
 * Drives an exciter control panel. For side 0 or 1, bindControls wires six knobs and a solo-mode
 * button to seven consecutive effect parameter slots. onResume binds side 0 at once for
 * StereoExciter. Otherwise it writes selectedIndex into the view model's tab and observes it, and
 * each tab change clears the effect's slot listeners and rebinds. onPause removes the tab
 * observers so each resume adds only its own. There is no meter here; onDestroyView only clears
 * listeners on the dynamics chain's paramBufferA.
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

import app.effects.binding.KnobPanelBinding2;

import effects.DualExciter;
import effects.StereoExciter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.mixer.params.FloatParam;
import app.mixer.params.ServerParam;

import app.rack.RackEffect;

/**
 * Exciter panel with six knobs and a solo-mode button per side. Dual models switch sides through
 * the view model's selection. StereoExciter binds side 0 directly.
 */
public final class StereoDualExciterFragment extends BaseBindingFragment {
    /**
     * Side last bound by the selection observer. It is pushed back into the view model on resume
     * and used for the background in onViewCreated.
     */
    private int selectedIndex;
    private boolean viewActive;

    public StereoDualExciterFragment() {
        super(R.layout.stereo_dual_exciter);
    }

    /**
     * Only the dual model swaps artwork: A for side 0, B for any other index.
     */
    private void updateBackground(@NonNull RackEffect effect, int index) {
        if (effect instanceof DualExciter) {
            ((KnobPanelBinding2)this.requireBinding()).fxBackgroundImage.setImageResource(
                    index == 0 ? R.drawable.fx_dual_exciter_a_bg : R.drawable.fx_dual_exciter_b_bg);
        }
    }

    /**
     * Slots from start: the tune, peak, zero fill, timbre, harmonics and mix knobs, then the
     * solo-mode button at start + 6. Side 0 starts at 0 and side 1 at 7, so side 1's mix knob uses
     * slot 12 and its button slot 13. Any other index starts at the index itself.
     */
    private void bindControls(RackEffect effect, int index) {
        updateBackground(effect, index);
        // The second side's parameters start after the first side's seven
        final int start = index == 1 ? index * 7 : index;
        // Shared with the button's click lambda. Binding advances it to start + 6, and the toggle
        // resets it from start itself.
        final Ref.IntRef valueIndex = new Ref.IntRef();
        // Each knob is unbound first so a side switch detaches it from the other side's slot. It
        // then gets a 0.125 ratio and is bound to the slot and a fresh controller from params; a
        // missing array or entry binds null.
        valueIndex.element = start;
        ((KnobPanelBinding2)this.requireBinding()).tuneKnob.unbind();
        ((KnobPanelBinding2)this.requireBinding()).tuneKnob.setKnobRatio(0.125f);
        ((KnobPanelBinding2)this.requireBinding()).tuneKnob.bind(effect.effectSlots != null ? effect.effectSlots[valueIndex.element] : null, effect.params != null && effect.params[valueIndex.element] != null ? effect.params[valueIndex.element].createController() : null);
        valueIndex.element = start + 1;
        ((KnobPanelBinding2)this.requireBinding()).peakKnob.unbind();
        ((KnobPanelBinding2)this.requireBinding()).peakKnob.setKnobRatio(0.125f);
        ((KnobPanelBinding2)this.requireBinding()).peakKnob.bind(effect.effectSlots != null ? effect.effectSlots[valueIndex.element] : null, effect.params != null && effect.params[valueIndex.element] != null ? effect.params[valueIndex.element].createController() : null);
        valueIndex.element = start + 2;
        ((KnobPanelBinding2)this.requireBinding()).zeroFillKnob.unbind();
        ((KnobPanelBinding2)this.requireBinding()).zeroFillKnob.setKnobRatio(0.125f);
        ((KnobPanelBinding2)this.requireBinding()).zeroFillKnob.bind(effect.effectSlots != null ? effect.effectSlots[valueIndex.element] : null, effect.params != null && effect.params[valueIndex.element] != null ? effect.params[valueIndex.element].createController() : null);
        valueIndex.element = start + 3;
        ((KnobPanelBinding2)this.requireBinding()).timbreKnob.unbind();
        ((KnobPanelBinding2)this.requireBinding()).timbreKnob.setKnobRatio(0.125f);
        ((KnobPanelBinding2)this.requireBinding()).timbreKnob.bind(effect.effectSlots != null ? effect.effectSlots[valueIndex.element] : null, effect.params != null && effect.params[valueIndex.element] != null ? effect.params[valueIndex.element].createController() : null);
        valueIndex.element = start + 4;
        ((KnobPanelBinding2)this.requireBinding()).harmonicsKnob.unbind();
        ((KnobPanelBinding2)this.requireBinding()).harmonicsKnob.setKnobRatio(0.125f);
        ((KnobPanelBinding2)this.requireBinding()).harmonicsKnob.bind(effect.effectSlots != null ? effect.effectSlots[valueIndex.element] : null, effect.params != null && effect.params[valueIndex.element] != null ? effect.params[valueIndex.element].createController() : null);
        valueIndex.element = start + 5;
        ((KnobPanelBinding2)this.requireBinding()).mixKnob.unbind();
        ((KnobPanelBinding2)this.requireBinding()).mixKnob.setKnobRatio(0.125f);
        ((KnobPanelBinding2)this.requireBinding()).mixKnob.bind(effect.effectSlots != null ? effect.effectSlots[valueIndex.element] : null, effect.params != null && effect.params[valueIndex.element] != null ? effect.params[valueIndex.element].createController() : null);
        valueIndex.element = start + 6;
        {
            ServerParam[] slots = effect.effectSlots;
            if (slots != null) {
                ServerParam param = slots[valueIndex.element];
                if (param != null) {
                    // Clearing earlier listeners first keeps a rebind of the same side from adding
                    // a second button updater to this slot.
                    param.clearListeners();
                }
            }
            slots = effect.effectSlots;
            if (slots != null) {
                DataAdapter listener = slots[valueIndex.element];
                if (listener != null) {
                    listener.addListener((snapshot, ch, i) ->
                            updateButtonA(StereoDualExciterFragment.this, (Float) snapshot, ch, i), false);
                }
            }
            slots = effect.effectSlots;
            // The button shows as selected only when the slot holds exactly 1.0; a missing slot
            // leaves it unselected.
            Float selected = null;
            if (slots != null && slots[valueIndex.element] != null) {
                selected = (Float) slots[valueIndex.element].get();
            }
            ((KnobPanelBinding2)requireBinding()).soloModeButton.setSelected(Intrinsics.areEqual(selected, 1.0f));
            ((KnobPanelBinding2)requireBinding()).soloModeButton.setOnClickListener((v) ->
                    toggleA(valueIndex, start, effect, StereoDualExciterFragment.this, v));
        }
    }

    /**
     * Listener on the solo-mode slot: keeps the button's selected state in step with value
     * changes.
     */
    private static void updateButtonA(StereoDualExciterFragment self, Float input, Object event, Object ctx) {
        ((KnobPanelBinding2)self.requireBinding()).soloModeButton.setSelected(
                Intrinsics.areEqual(input, 1.0f));
    }

    /** Toggles the parameter at {@code index + 6}. */
    private static void toggleA(Ref.IntRef valueIndex, int index, RackEffect rackEffect, StereoDualExciterFragment fragment, View view) {
        // The click can run long after binding, so the slot is recomputed from the side start; for
        // side 1 that is slot 13.
        valueIndex.element = index + 6;
        ServerParam[] effectSlots = rackEffect.effectSlots;
        if (effectSlots != null) {
            ServerParam param = effectSlots[valueIndex.element];
            if (param != null) {
                FloatParam floatParam = new FloatParam(param);
                // Sends 0.0 if the current value reads as true, otherwise 1.0, passing this
                // fragment along with it.
                param.setAndSend(floatParam.get().booleanValue() ? 0.0f : 1.0f, fragment);
            }
        }
    }

    /**
     * Each call adds a new observer with no stored reference; onPause removes all observers owned
     * by the view lifecycle, which keeps one active per resume.
     */
    private void observeSelection() {
        getViewModel().getTab().observe(getViewLifecycleOwner(), new Observer<Integer>() {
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
                    // Every slot's listeners are cleared before the new side is bound, so the side
                    // being left stops updating the panel.
                    ServerParam[] slots = current.effectSlots;
                    if (slots != null) {
                        for (ServerParam param : slots) {
                            param.clearListeners();
                        }
                    }
                }
                // Stored so the side survives a pause and is restored by onResume.
                selectedIndex = index;
                bindControls(subs, index);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MixService service = getMixService();
        if (service != null) {
            // Clears every listener on paramBufferA.
            service.console.dynamics.paramBufferA.clearListeners();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        viewActive = false;
        // Pairs with observeSelection in onResume; without this removal each resume would add
        // another rebinding observer.
        getViewModel().getTab().removeObservers(getViewLifecycleOwner());
    }

    @Override
    public void onResume() {
        super.onResume();
        // StereoExciter is bound to side 0 directly. Other effects restore selectedIndex
        // through the view model and rebind from its selection.
        if (this.getSubscriptions() instanceof StereoExciter) {
            RackEffect subs = this.getSubscriptions();
            if (subs != null) {
                bindControls(subs, 0);
            }
        } else {
            // The tab is set before observing, so the side that gets bound is the restored
            // selectedIndex.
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
            // Only the artwork is set here; the controls are bound from onResume.
            updateBackground(subs, selectedIndex);
        }
    }

    public static final class Factory {
        private Factory() {
        }

        @NonNull
        public StereoDualExciterFragment create(@NonNull RackEffect rackEffect) {
            // Attaches the rack effect before the fragment is shown; the lifecycle methods read it
            // through getSubscriptions.
            StereoDualExciterFragment fragment = new StereoDualExciterFragment();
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
