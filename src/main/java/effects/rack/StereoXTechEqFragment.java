/*
 * Binds slots 0 to 10 of the stereo X Tech EQ effect to nine knobs and three toggle icons,
 * rebuilding the bindings on every resume. The knob order is not sequential: knobTwo 1, knobEight
 * 2, knobNine 3, knobSeven 4, knobFour 5, knobFive 6, knobSix 7, knobThree 8, and knobOne 9 with
 * knob ratio 0.9. iconThree toggles slot 10, while iconOne and iconTwo both toggle slot 0.
 * onResume clears listeners on every slot before bindKnobs adds new ones. Each icon follows its
 * slot through a listener and also flips itself locally when tapped.
 */
package effects.rack;

import android.view.View;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment;

import app.effects.binding.ModulationBindingBase;
import app.mixer.params.FloatParam;
import app.mixer.params.ServerParam;
import app.rack.RackEffect;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment for the stereo X Tech EQ effect and binds its knobs,
 * Handles user interactions with the effect's controls and synchronizes the UI
 * with the real-time state.
 */
public final class StereoXTechEqFragment extends BaseBindingFragment {

    /**
     * Single shared factory; create sets the subscribed effect right after the fragment is
     * constructed.
     */
    public static final Factory Companion = new Factory(null);

    public StereoXTechEqFragment() {
        super(R.layout.fx_stereo_xtech_eq1);
    }

    //  Binds the rackEffect into the binding initializing values, interactions, and observing changes.
    private void bindKnobs(RackEffect rackEffect) {
        // Knos binding with for each control.

        ((ModulationBindingBase) getBinding()).knobTwo.bind(
                rackEffect.effectSlots != null ? rackEffect.effectSlots[1] : null,
                rackEffect.params != null && rackEffect.params[1] != null
                        ? rackEffect.params[1].createController() : null
        );

        ((ModulationBindingBase) getBinding()).knobEight.bind(
                rackEffect.effectSlots != null ? rackEffect.effectSlots[2] : null,
                rackEffect.params != null && rackEffect.params[2] != null
                        ? rackEffect.params[2].createController() : null
        );

        ((ModulationBindingBase) getBinding()).knobSeven.bind(
                rackEffect.effectSlots != null ? rackEffect.effectSlots[4] : null,
                rackEffect.params != null && rackEffect.params[4] != null
                        ? rackEffect.params[4].createController() : null
        );

        ((ModulationBindingBase) getBinding()).knobFive.bind(
                rackEffect.effectSlots != null ? rackEffect.effectSlots[6] : null,
                rackEffect.params != null && rackEffect.params[6] != null
                        ? rackEffect.params[6].createController() : null
        );

        ((ModulationBindingBase) getBinding()).knobThree.bind(
                rackEffect.effectSlots != null ? rackEffect.effectSlots[8] : null,
                rackEffect.params != null && rackEffect.params[8] != null
                        ? rackEffect.params[8].createController() : null
        );

        ((ModulationBindingBase) getBinding()).knobFour.bind(
                rackEffect.effectSlots != null ? rackEffect.effectSlots[5] : null,
                rackEffect.params != null && rackEffect.params[5] != null
                        ? rackEffect.params[5].createController() : null
        );

        ((ModulationBindingBase) getBinding()).knobNine.bind(
                rackEffect.effectSlots != null ? rackEffect.effectSlots[3] : null,
                rackEffect.params != null && rackEffect.params[3] != null
                        ? rackEffect.params[3].createController() : null
        );

        ((ModulationBindingBase) getBinding()).knobSix.bind(
                rackEffect.effectSlots != null ? rackEffect.effectSlots[7] : null,
                rackEffect.params != null && rackEffect.params[7] != null
                        ? rackEffect.params[7].createController() : null
        );

        ((ModulationBindingBase) getBinding()).knobOne.setKnobRatio(0.9F);
        ((ModulationBindingBase) getBinding()).knobOne.bind(
                rackEffect.effectSlots != null ? rackEffect.effectSlots[9] : null,
                rackEffect.params != null && rackEffect.params[9] != null
                        ? rackEffect.params[9].createController() : null
        );

        // iconThree mirrors slot 10; a null Boolean from FloatParam.get() counts as off, so a
        // missing slot leaves it deselected.
        View iconThree = ((ModulationBindingBase) getBinding()).iconThree;
        ServerParam effectSlot;

        // Toggle slots are read through getSubscriptions() rather than the rackEffect argument;
        // when called from onResume both refer to the same effect.
        if (getSubscriptions() != null && getSubscriptions().effectSlots != null) {
            effectSlot = getSubscriptions().effectSlots[10];
        } else {
            effectSlot = null;
        }

        Boolean toggleValue = new FloatParam(effectSlot).get();
        boolean selected = Intrinsics.areEqual(toggleValue, Boolean.TRUE);
        iconThree.setSelected(selected);

        if (getSubscriptions() != null
                && getSubscriptions().effectSlots != null
                && getSubscriptions().effectSlots[10] != null) {

            // Slot 10 is cleared here as well, although onResume has already cleared every slot
            // before calling bindKnobs.
            getSubscriptions().effectSlots[10].clearListeners();
            getSubscriptions().effectSlots[10].addListener(
                    (value, source, extra) -> {
                        // Only a value equal to 1.0 selects the icon; null or any other number
                        // deselects it.
                        boolean isOn = Intrinsics.areEqual((Float) value, 1.0F);
                        ((ModulationBindingBase) getBinding()).iconThree.setSelected(isOn);
                    },
                    true
            );
        }

        ((ModulationBindingBase) getBinding()).iconThree.setOnClickListener(v -> {
            // Toggle local UI state.
            ((ModulationBindingBase) getBinding()).iconThree.setSelected(!((ModulationBindingBase) getBinding()).iconThree.isSelected());
            // The icon flips locally first so the tap shows at once; the slot listener sets it
            // again whenever the slot reports a value.
            ServerParam fxSlot;

            if (getSubscriptions() != null && getSubscriptions().effectSlots != null) {
                fxSlot = getSubscriptions().effectSlots[10];
            } else {
                fxSlot = null;
            }

            FloatParam paramInfo = new FloatParam(fxSlot);

            // Invert boolean state.
            boolean newValue;

            // The second lookup returns the same element as the first, so paramInfo and the read
            // below wrap the same slot.
            if (getSubscriptions() != null && getSubscriptions().effectSlots != null) {
                fxSlot = getSubscriptions().effectSlots[10];

            } else {
                fxSlot = null;
            }

            Boolean currentValue = new FloatParam(fxSlot).get();
            // Comparing with FALSE inverts the state: false becomes true, while true or a null
            // Boolean becomes false. Example: a slot reading FALSE sends true.
            newValue = Intrinsics.areEqual(currentValue, Boolean.FALSE);

            // Inside the lambda, this is the enclosing fragment, which is passed as the source of
            // the send.
            paramInfo.sendBoolean(newValue, this);
        });

        // iconOne mirrors slot 0 in the same way that iconThree mirrors slot 10.
        View iconOne = ((ModulationBindingBase) getBinding()).iconOne;
        ServerParam effectSlotOne;

        if (getSubscriptions() != null && getSubscriptions().effectSlots != null) {
            effectSlotOne = getSubscriptions().effectSlots[0];

        } else {
            effectSlotOne = null;
        }

        Boolean toggleValueOne = new FloatParam(effectSlotOne).get();
        boolean selectedOne = Intrinsics.areEqual(toggleValueOne, Boolean.TRUE);
        iconOne.setSelected(selectedOne);

        if (getSubscriptions() != null
                && getSubscriptions().effectSlots != null
                && getSubscriptions().effectSlots[0] != null) {

            // Slot 0 is cleared only here; iconTwo later adds its own listener to the same slot
            // without clearing it, so both icons follow slot 0 after a bind.
            getSubscriptions().effectSlots[0].clearListeners();
            getSubscriptions().effectSlots[0].addListener(
                    (value, source, extra) -> {
                        boolean isOn = Intrinsics.areEqual((Float) value, 1.0F);
                        ((ModulationBindingBase) getBinding()).iconOne.setSelected(isOn);
                    },
                    true
            );
        }

        ((ModulationBindingBase) getBinding()).iconOne.setOnClickListener(v -> {
            // Toggle local UI state.
            ((ModulationBindingBase) getBinding()).iconOne.setSelected(!((ModulationBindingBase) getBinding()).iconOne.isSelected());

            ServerParam fxOneSlot;

            if (getSubscriptions() != null && getSubscriptions().effectSlots != null) {
                fxOneSlot = getSubscriptions().effectSlots[0];

            } else {
                fxOneSlot = null;
            }

            FloatParam paramInfoOne = new FloatParam(fxOneSlot);

            // Invert boolean state.
            boolean newValue;

            if (getSubscriptions() != null && getSubscriptions().effectSlots != null) {
                fxOneSlot = getSubscriptions().effectSlots[0];

            } else {
                fxOneSlot = null;
            }

            Boolean currentValue = new FloatParam(fxOneSlot).get();
            newValue = Intrinsics.areEqual(currentValue, Boolean.FALSE);

            paramInfoOne.sendBoolean(newValue, this);
        });

        // iconTwo also reads slot 0, so it starts in the same state as iconOne.
        View iconTwo = ((ModulationBindingBase) getBinding()).iconTwo;
        ServerParam effectTwoSlot;

        if (getSubscriptions() != null && getSubscriptions().effectSlots != null) {
            effectTwoSlot = getSubscriptions().effectSlots[0];

        } else {
            effectTwoSlot = null;
        }

        Boolean toggleValueTwo = new FloatParam(effectTwoSlot).get();
        boolean selectedTwo = Intrinsics.areEqual(toggleValueTwo, Boolean.TRUE);
        iconTwo.setSelected(selectedTwo);

        if (getSubscriptions() != null
                && getSubscriptions().effectSlots != null
                && getSubscriptions().effectSlots[0] != null) {

            // Unlike iconOne's block, no clearListeners call comes first, so this listener is
            // added next to iconOne's on slot 0.
            getSubscriptions().effectSlots[0].addListener(
                    (value, source, extra) -> {
                        boolean isOn = Intrinsics.areEqual((Float) value, 1.0F);
                        ((ModulationBindingBase) getBinding()).iconTwo.setSelected(isOn);
                    },
                    true
            );
        }

        ((ModulationBindingBase) getBinding()).iconTwo.setOnClickListener(v -> {
            // Toggle local UI state.
            ((ModulationBindingBase) getBinding()).iconTwo.setSelected(!((ModulationBindingBase) getBinding()).iconTwo.isSelected());

            ServerParam fxTwoSlot;

            if (getSubscriptions() != null && getSubscriptions().effectSlots != null) {
                fxTwoSlot = getSubscriptions().effectSlots[0];

            } else {
                fxTwoSlot = null;
            }

            FloatParam paramInfoTwo = new FloatParam(fxTwoSlot);

            // Invert boolean state.
            boolean newValue;

            if (getSubscriptions() != null && getSubscriptions().effectSlots != null) {
                fxTwoSlot = getSubscriptions().effectSlots[0];

            } else {
                fxTwoSlot = null;
            }

            Boolean currentValue = new FloatParam(fxTwoSlot).get();
            newValue = Intrinsics.areEqual(currentValue, Boolean.FALSE);

            // Both iconOne and iconTwo send to slot 0, so tapping either one changes the value
            // that both icons follow.
            paramInfoTwo.sendBoolean(newValue, this);
        });
    }

    // Synchronizes knobs
    @Override
    public void onResume() {
        super.onResume();

        // With no subscribed effect, nothing is cleared or bound.
        RackEffect rackEffect = getSubscriptions();
        if (rackEffect != null) {
            // The last resume's slot listeners are cleared first, as BaseBindingFragment.onStop does.
            for (ServerParam serverParam : rackEffect.effectSlots) {
                serverParam.clearListeners();
            }
            // Binding runs on every resume, so knobs and toggles are rebuilt after each pause.
            bindKnobs(rackEffect);
        }
    }

    // Factory method to create StereoXTechEqFragment.
    public static final class Factory {
        public final StereoXTechEqFragment create(RackEffect rackEffect) {
            Intrinsics.checkNotNullParameter(rackEffect, "rackEffect");
            StereoXTechEqFragment fragment = new StereoXTechEqFragment();
            // The effect is attached before the instance is returned, and onResume reads it back
            // through getSubscriptions().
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

}
