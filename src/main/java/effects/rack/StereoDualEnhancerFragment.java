/*
 * Shows a rack effect that is either a stereo enhancer or a dual enhancer with A and B halves,
 * binding each knob to one server parameter slot and a toggle icon to the slot after the knobs.
 * For the dual enhancer, a tab value from the view model picks the half; each change clears every
 * slot listener and rebinds from base slot 0 or 8. The stereo enhancer is bound once at base 0 and
 * has an extra spread knob. A slot listener keeps the toggle icon in step with server values, and
 * onDestroyView clears listeners on the slots of every effect.
 */
package effects.rack;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.data.MixService;
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

import app.effects.binding.KnobPanelBinding;
import app.mixer.params.FloatParam;
import app.mixer.params.ServerParam;
import app.rack.RackEffect;
import app.ui.helpers.ViewExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import effects.DualEnhancer;
import effects.StereoEnhancer;

/**
 * Fragment for the stereo dual enhancer rack effect and binds all associated knobs,
 * Manages user interactions and synchronizes the UI with the real time effect state.
 */
public final class StereoDualEnhancerFragment extends BaseBindingFragment {

    /**
     * Single shared factory; create sets the subscribed effect right after the fragment is
     * constructed.
     */
    public static final Factory Companion = new Factory(null);

    public StereoDualEnhancerFragment() {
        super(R.layout.stereo_dual_enhancer);
    }

    // Binds knobs
    private void bindKnobsForValue(RackEffect rackEffect, int index) {
        // Visibility runs first so knobF is already hidden for the dual enhancer; after that, each
        // knob takes the next slot in a fixed order.
        updateSpreadVisibility(rackEffect, index);

        // Base slot for the half: index 0 gives 0, index 1 gives 1 × STEP_SIZE = 8, and any other
        // index is used unchanged. Example for half B: knobD 8, knobX 9, knobW 10, knobB 11, knobC
        // 12, knobA 13, knobZ 14, toggle 15. Slot and controller lookups are null-guarded, and a
        // null params entry binds a knob with no controller.
        int valueIndex = index == 1 ? index * STEP_SIZE : index;

        // Knobs binding with for each control.
        ((KnobPanelBinding) getBinding()).knobD.unbind();
        ((KnobPanelBinding) getBinding()).knobD.setKnobRatio(0.125F);
        ((KnobPanelBinding) getBinding()).knobD.bind(
                rackEffect.effectSlots != null ? rackEffect.effectSlots[valueIndex] : null,
                rackEffect.params != null && rackEffect.params[valueIndex] != null
                        ? rackEffect.params[valueIndex].createController() : null);

        // Tests the fragment's subscribed effect, not the rackEffect argument. For a stereo
        // enhancer, knobF takes a slot and shifts every later knob up by one: at base 0 this gives
        // knobD 0, knobF 1 and knobZ 7.
        if (getSubscriptions() instanceof StereoEnhancer) {
            valueIndex += 1;

            ((KnobPanelBinding) getBinding()).knobF.unbind();
            ((KnobPanelBinding) getBinding()).knobF.setKnobRatio(0.125F);
            ((KnobPanelBinding) getBinding()).knobF.bind(
                    rackEffect.effectSlots != null ? rackEffect.effectSlots[valueIndex] : null,
                    rackEffect.params != null && rackEffect.params[valueIndex] != null
                            ? rackEffect.params[valueIndex].createController() : null
            );
        }

        // Both branches add one, so from here on each knob takes the next slot whatever the effect
        // type.
        valueIndex = getSubscriptions() instanceof StereoEnhancer ? valueIndex + 1 : valueIndex + 1;

        ((KnobPanelBinding) getBinding()).knobX.unbind();
        ((KnobPanelBinding) getBinding()).knobX.setKnobRatio(0.125F);
        ((KnobPanelBinding) getBinding()).knobX.bind(
                rackEffect.effectSlots != null ? rackEffect.effectSlots[valueIndex] : null,
                rackEffect.params != null && rackEffect.params[valueIndex] != null
                        ? rackEffect.params[valueIndex].createController() : null
        );

        valueIndex = getSubscriptions() instanceof StereoEnhancer ? valueIndex + 1 : valueIndex + 1;

        ((KnobPanelBinding) getBinding()).knobW.unbind();
        ((KnobPanelBinding) getBinding()).knobW.setKnobRatio(0.125F);
        ((KnobPanelBinding) getBinding()).knobW.bind(
                rackEffect.effectSlots != null ? rackEffect.effectSlots[valueIndex] : null,
                rackEffect.params != null && rackEffect.params[valueIndex] != null
                        ? rackEffect.params[valueIndex].createController() : null
        );

        // knobB, knobC, knobA and knobZ keep their existing knob ratio; only knobD, knobF, knobX
        // and knobW are set to 0.125.
        valueIndex = getSubscriptions() instanceof StereoEnhancer ? valueIndex + 1 : valueIndex + 1;

        ((KnobPanelBinding) getBinding()).knobB.unbind();
        ((KnobPanelBinding) getBinding()).knobB.bind(
                rackEffect.effectSlots != null ? rackEffect.effectSlots[valueIndex] : null,
                rackEffect.params != null && rackEffect.params[valueIndex] != null
                        ? rackEffect.params[valueIndex].createController() : null
        );

        valueIndex = getSubscriptions() instanceof StereoEnhancer ? valueIndex + 1 : valueIndex + 1;

        ((KnobPanelBinding) getBinding()).knobC.unbind();
        ((KnobPanelBinding) getBinding()).knobC.bind(
                rackEffect.effectSlots != null ? rackEffect.effectSlots[valueIndex] : null,
                rackEffect.params != null && rackEffect.params[valueIndex] != null
                        ? rackEffect.params[valueIndex].createController() : null
        );

        valueIndex = getSubscriptions() instanceof StereoEnhancer ? valueIndex + 1 : valueIndex + 1;

        ((KnobPanelBinding) getBinding()).knobA.unbind();
        ((KnobPanelBinding) getBinding()).knobA.bind(
                rackEffect.effectSlots != null ? rackEffect.effectSlots[valueIndex] : null,
                rackEffect.params != null && rackEffect.params[valueIndex] != null
                        ? rackEffect.params[valueIndex].createController() : null
        );

        valueIndex = getSubscriptions() instanceof StereoEnhancer ? valueIndex + 1 : valueIndex + 1;

        ((KnobPanelBinding) getBinding()).knobZ.unbind();
        ((KnobPanelBinding) getBinding()).knobZ.bind(
                rackEffect.effectSlots != null ? rackEffect.effectSlots[valueIndex] : null,
                rackEffect.params != null && rackEffect.params[valueIndex] != null
                        ? rackEffect.params[valueIndex].createController() : null
        );

        // The index now points at the on/off slot: base + 7 for the dual enhancer and base + 8 for
        // the stereo enhancer, the same offsets the click handler recomputes.
        valueIndex = getSubscriptions() instanceof StereoEnhancer ? valueIndex + 1 : valueIndex + 1;

        if (rackEffect.effectSlots != null && rackEffect.effectSlots[valueIndex] != null) {
            // Runs before addListener, so each bind starts this slot with its listeners cleared.
            rackEffect.effectSlots[valueIndex].clearListeners();
        }

        // Listen for toggle state changes

        if (rackEffect.effectSlots != null && rackEffect.effectSlots[valueIndex] != null) {
            rackEffect.effectSlots[valueIndex].addListener((value, source, extra) -> {
                // Only a value equal to 1.0 selects iconE; 0, any other number or null deselects
                // it.
                boolean isOn = Intrinsics.areEqual((Float) value, 1.0F);
                ((KnobPanelBinding) getBinding()).iconE.setSelected(isOn);
            }, false);

        }

        View iconE = ((KnobPanelBinding) getBinding()).iconE;
        Float param;

        // Sets the initial icon state from the slot's current value; when the slot is missing,
        // param stays null and areEqual treats it as off.
        if (rackEffect.effectSlots != null && rackEffect.effectSlots[valueIndex] != null) {
            param = (Float) rackEffect.effectSlots[valueIndex].get();

        } else {
            param = null;
        }

        boolean selected = Intrinsics.areEqual(param, 1.0F);
        iconE.setSelected(selected);

        // The handler recomputes the toggle index from the captured index, because valueIndex is
        // reassigned and so cannot be captured by the lambda.
        iconE.setOnClickListener(v -> {
            int baseIndex = index == 1 ? index * STEP_SIZE : index;
            // Example: dual enhancer half B gives 8 + 7 = 15, and the stereo enhancer gives 0 + 8
            // = 8.
            int currentIndex = getSubscriptions() instanceof StereoEnhancer ? baseIndex + 8 : baseIndex + 7;

            if (rackEffect.effectSlots != null) {
                ServerParam slot = rackEffect.effectSlots[currentIndex];
                if (slot != null) {
                    // Toggle the parameter's value and send it to the server.
                    Boolean currentValue = new FloatParam(slot).get();
                    boolean newValue = !currentValue.booleanValue();
                    // The flipped Boolean is sent as 1.0 or 0.0, and this inside the lambda is the
                    // fragment, which is passed as the source.
                    slot.setAndSend(newValue ? 1.0f : 0.0f, this);
                }
            }
        });
    }

    // Adjust the knobs ann updates the UI
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // viewVisible stays true from here until onPause sets it false.
        viewVisible = true;

        // Update knob visibility for the selected index.

        RackEffect rackEffect = getSubscriptions();
        if (rackEffect != null) {
            // Uses the stored selectedIndex, so a recreated view shows the knobF visibility and
            // A/B background of the last selection.
            updateSpreadVisibility(rackEffect, selectedIndex);
        }
    }

    /**
     * For the dual enhancer, knobF is hidden and the background is A for index 0 and B for any
     * other index. For the stereo enhancer, knobF is shown. Other effect types change nothing.
     */
    private void updateSpreadVisibility(RackEffect rackEffect, int index) {
        if (rackEffect instanceof DualEnhancer) {
            CommonKnobControlView spreadKnob = ((KnobPanelBinding) getBinding()).knobF;
            Intrinsics.checkNotNullExpressionValue(spreadKnob, "spreadKnob");
            ViewExtensionsKt.setGone(spreadKnob);
            ((KnobPanelBinding) getBinding()).iconY.setImageResource(
                    index == 0
                            ? R.drawable.fx_dual_enhancer_a_bg
                            : R.drawable.fx_dual_enhancer_b_bg
            );
        } else if (rackEffect instanceof StereoEnhancer) {
            CommonKnobControlView spreadKnob = ((KnobPanelBinding) getBinding()).knobF;
            Intrinsics.checkNotNullExpressionValue(spreadKnob, "spreadKnob");
            ViewExtensionsKt.setVisible(spreadKnob);
        }
    }

    private void observeValueChanges() {
        // Here lifecycleOwner holds the tab LiveData and selectionObserver holds the view's
        // LifecycleOwner.
        LiveData lifecycleOwner = getViewModel().getTab();
        LifecycleOwner selectionObserver = getViewLifecycleOwner();
        // Apply callback that listens for changes in the selected slot index
        final class SelectionHandler extends Lambda implements Function1 {
            SelectionHandler() {
                super(1);
            }

            public final void onSelectionChanged(Integer value) {
                RackEffect selectedEffect = getSubscriptions();

                if (selectedEffect == null) return;

                // A tab value of -1 is ignored. Any other value clears the listeners on every slot
                // of the effect and rebinds the knobs from that index.
                if (value == null || value.intValue() != -1) {
                    RackEffect currentEffect = getSubscriptions();

                    if (currentEffect != null) {
                        if (currentEffect.effectSlots != null) {
                            ServerParam[] slotArray = currentEffect.effectSlots;

                            Intrinsics.checkNotNull(slotArray);
                            ServerParam[] sources = slotArray;
                            int count = 0;

                            // Every slot is cleared, so listeners left by the previous half's bind
                            // go too, not only those of the slots about to be rebound.
                            for (int length = slotArray.length; count < length; ++count) {
                                ServerParam slot = sources[count];
                                slot.clearListeners();
                            }
                        }
                    }

                    // Stored so onViewCreated and the next onResume reuse this selection.
                    selectedIndex = value;
                    bindKnobsForValue(selectedEffect, value);
                }
            }

            @Override
            public Object invoke(Object input) {
                this.onSelectionChanged((Integer) input);
                return Unit.INSTANCE;
            }
        }

        SelectionHandler changeHandler = new SelectionHandler();
        Observer<? super Integer> observer =
                new FunctionObserver(changeHandler);
        // The previous observer is removed before the new one is stored, so calling this on every
        // resume leaves one tab observer rather than one per resume.
        if (tabObserver != null) {
            lifecycleOwner.removeObserver(tabObserver);
        }
        tabObserver = observer;
        // Tied to the view lifecycle, so LiveData stops delivering once the view is destroyed.
        lifecycleOwner.observe(selectionObserver, observer);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MixService mixService = getMixService();
        if (mixService != null) {
            // Covers every slot of every effect in the console's dynamics rack, not only the
            // subscribed effect; null effects and effects without slots are skipped.
            for (RackEffect effect : mixService.console.dynamics.effects) {
                if (effect != null && effect.effectSlots != null) {
                    for (ServerParam slot : effect.effectSlots) {
                        slot.clearListeners();
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        viewVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // StereoEnhancer has no A/B selection, so it is bound once at index 0.
        if (getSubscriptions() instanceof StereoEnhancer) {
            RackEffect rackEffect = getSubscriptions();
            if (rackEffect != null) {
                // Index 0 gives base slot 0, so knobF takes slot 1 and the toggle takes slot 8.
                bindKnobsForValue(rackEffect, 0);
            }
        } else {
            // Set the current selection to the ViewModel
            getViewModel().setTab(selectedIndex);

            // Start observing selection changes; the knobs are rebound on each change
            observeValueChanges();
        }
    }

    // Factory method to create StereoDualEnhancerFragment.
    public static final class Factory {
        public final StereoDualEnhancerFragment create(RackEffect rackEffect) {
            Intrinsics.checkNotNullParameter(rackEffect, "rackEffect");
            StereoDualEnhancerFragment fragment = new StereoDualEnhancerFragment();
            // The effect is attached before the instance is returned, and the fragment reads it
            // back through getSubscriptions().
            fragment.setSubscriptions(rackEffect);
            return fragment;
        }

        private Factory() { }

        /**
         * Only delegates to the private constructor; Companion is built through it with a null
         * marker.
         */
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Slot offset of half B: half A uses slots 0–7 (seven knobs and the toggle) and half B uses
     * 8–15.
     */
    public static final int STEP_SIZE = 8;

    // selected index, 0=A, 1=B
    private int selectedIndex;

    private boolean viewVisible;

    /**
     * The last observer registered on the tab LiveData, kept so that observeValueChanges can
     * remove it before it registers a new one.
     */
    private Observer<? super Integer> tabObserver;

}
