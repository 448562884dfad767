/*
 * Binds a knob-and-button effect screen to one channel's group of nine consecutive parameter slots
 * of the rack effect, picked by the view model's tab value. onResume resets the tab to 0 and
 * registers the tab observer once per view lifecycle owner. Each tab value other than -1 sets the
 * background and calls bindParameters. That method binds seven knobs to slots base+1 to base+7,
 * with controllers from the effect's Parameter entries, and wires three toggle buttons, two of
 * which share slot base while the third uses base+8. Slot listeners are cleared and added again on
 * each binding so that button selection follows the slot values.
 */
package effects.rack;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment;

import app.params.Parameter;

import app.effects.binding.KnobEffectBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import app.mixer.params.FloatParam;
import app.mixer.params.ServerParam;

import app.rack.RackEffect;

/**
 * Control view for the Stereo XTECH EQ5 effect: seven knobs and three toggle buttons,
 * nine parameters per selected channel.
 */
public final class StereoEq5Fragment extends BaseBindingFragment {

    /**
     * Stateless factory whose create builds a fragment and sets its rack effect through the base
     * class.
     */
    public static final Factory FACTORY = new Factory();

    /** View lifecycle owner that the channel observer is currently registered with. */
    private LifecycleOwner observedOwner;

    public StereoEq5Fragment() {
        super(R.layout.fx_stereo_xtech_eq5);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tab is reset to 0 on every resume, so returning to the screen shows the first
        // channel group, and an already registered observer receives the change and rebinds.
        getViewModel().setTab(0);
        // Registering only when the owner changes keeps one observer per view; a recreated view
        // has a new owner and gets a fresh observer.
        if (observedOwner != getViewLifecycleOwner()) {
            observedOwner = getViewLifecycleOwner();
            observeChannelIndex();
        }
    }

    // ── Observers ────────────────────────────────────────────────────────────

    private void observeChannelIndex() {
        getViewModel().getTab().observe(getViewLifecycleOwner(), new ObserverAdapter((Function1<Integer, Unit>) chIndex -> {
            RackEffect effect = getRackEffect();
            // Nothing binds without a rack effect, and -1 is skipped.
            if (effect != null && (chIndex == null || chIndex != -1)) {
                updateBackgroundImage(chIndex);
                bindParameters(effect, chIndex);
            }
            return Unit.INSTANCE;
        }));
    }

    // ── View update ──────────────────────────────────────────────────────────

    private void updateBackgroundImage(Integer chIndex) {
        // The same drawable is used for every channel index; the argument does not select it.
        Drawable drawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.xteceq5_stereo_background
        );
        ((KnobEffectBinding) getBinding()).fxBackgroundImage.setImageDrawable(drawable);
    }

    /**
     * Example: channel index 2 gives base 18, so buttons A and B use slot 18, the knobs use slots
     * 19 to 25 in the order knobOne, knobFive, knobFour, knobSix, knobSeven, knobThree, knobTwo,
     * and button C uses slot 26. The slot array must hold at least base+9 entries, and a null slot
     * or Parameter array leaves the knobs bound to null.
     */
    private void bindParameters(RackEffect effect, int baseIndex) {
        ServerParam[] effectSlots = effect.effectSlots;
        Parameter[] params = effect.params;

        // nine parameters per channel
        int base = baseIndex * 9;

        // Parameter slot shared with the click listeners; each listener sets it again before use.
        Ref.IntRef valueIndex = new Ref.IntRef();
        // After all knobs are bound, the shared index is left at base+8, which is why every click
        // listener sets it again.
        valueIndex.element = base;
        // Captured binding used by button C's slot listener and click listener, and passed as the
        // second argument of button A's send.
        KnobEffectBinding binding = (KnobEffectBinding) getBinding();

        // ── Button A — imageOne (param n+0) ──────────────────────────────────
        ((KnobEffectBinding) getBinding()).imageOne.setSelected(
                Boolean.TRUE.equals(new FloatParam(effectSlots != null ? effectSlots[valueIndex.element] : null).get()));
        // All listeners of slot base, including one left from an earlier binding, are removed
        // before the sync listener is added, so repeated rebinds do not stack listeners.
        RackEffect current = getRackEffect();
        if (current != null && current.effectSlots != null && current.effectSlots[valueIndex.element] != null) {
            current.effectSlots[valueIndex.element].clearListeners();
        }

        current = getRackEffect();
        if (current != null && current.effectSlots != null && current.effectSlots[valueIndex.element] != null) {
            // Each change of slot base updates buttons A and B together through
            // syncSelectionState, which selects them only for a value of exactly 1.0 and clears
            // them for anything else or null.
            current.effectSlots[valueIndex.element]
                    .addListener((value, source, param) -> syncSelectionState((Float) value), true);
        }

        ((KnobEffectBinding) getBinding()).imageOne.setOnClickListener(view -> {
            // Reset because the shared index was moved to base+8 during binding.
            valueIndex.element = base;
            ((KnobEffectBinding) getBinding()).imageOne.setSelected(!((KnobEffectBinding) getBinding()).imageOne.isSelected());
            RackEffect target = getRackEffect();
            // Sends true when the slot read from the array captured at binding reports FALSE,
            // otherwise false; the write goes to the slot of the rack effect current at click
            // time.
            new FloatParam(target != null && target.effectSlots != null ? target.effectSlots[valueIndex.element] : null)
                    .sendBoolean(
                            Boolean.FALSE.equals(new FloatParam(effectSlots != null ? effectSlots[valueIndex.element] : null).get()),
                            binding
                    );
        });

        // ── Button B — imageTwo (same param as button A) ─────────────────────
        ((KnobEffectBinding) getBinding()).imageTwo.setSelected(
                Boolean.TRUE.equals(new FloatParam(effectSlots != null ? effectSlots[valueIndex.element] : null).get()));
        ((KnobEffectBinding) getBinding()).imageTwo.setOnClickListener(view -> {
            // Button B toggles only its own selection here, then sends the inverted value of the
            // same slot as button A, reading and writing through the array captured at binding.
            valueIndex.element = base;
            ((KnobEffectBinding) getBinding()).imageTwo.setSelected(!((KnobEffectBinding) getBinding()).imageTwo.isSelected());
            new FloatParam(effectSlots != null ? effectSlots[valueIndex.element] : null).sendBoolean(
                    Boolean.FALSE.equals(new FloatParam(effectSlots != null ? effectSlots[valueIndex.element] : null).get()),
                    this
            );
        });

        // ── knobOne (param n+1) ──────────────────────────────────────────────
        valueIndex.element = base + 1;
        ((KnobEffectBinding) getBinding()).knobOne.unbind();
        ((KnobEffectBinding) getBinding()).knobOne.bind(
                effectSlots != null ? effectSlots[valueIndex.element] : null,
                params != null && params[valueIndex.element] != null ? params[valueIndex.element].createController() : null);

        // ── knobFive (param n+2) ─────────────────────────────────────────────
        valueIndex.element = base + 2;
        ((KnobEffectBinding) getBinding()).knobFive.unbind();
        ((KnobEffectBinding) getBinding()).knobFive.bind(
                effectSlots != null ? effectSlots[valueIndex.element] : null,
                params != null && params[valueIndex.element] != null ? params[valueIndex.element].createController() : null);

        // ── knobFour (param n+3) ─────────────────────────────────────────────
        valueIndex.element = base + 3;
        ((KnobEffectBinding) getBinding()).knobFour.unbind();
        ((KnobEffectBinding) getBinding()).knobFour.bind(
                effectSlots != null ? effectSlots[valueIndex.element] : null,
                params != null && params[valueIndex.element] != null ? params[valueIndex.element].createController() : null);

        // ── knobSix (param n+4) ──────────────────────────────────────────────
        valueIndex.element = base + 4;
        ((KnobEffectBinding) getBinding()).knobSix.unbind();
        ((KnobEffectBinding) getBinding()).knobSix.bind(
                effectSlots != null ? effectSlots[valueIndex.element] : null,
                params != null && params[valueIndex.element] != null ? params[valueIndex.element].createController() : null);

        // ── knobSeven (param n+5) ────────────────────────────────────────────
        valueIndex.element = base + 5;
        ((KnobEffectBinding) getBinding()).knobSeven.unbind();
        ((KnobEffectBinding) getBinding()).knobSeven.bind(
                effectSlots != null ? effectSlots[valueIndex.element] : null,
                params != null && params[valueIndex.element] != null ? params[valueIndex.element].createController() : null);

        // ── knobThree (param n+6) ────────────────────────────────────────────
        valueIndex.element = base + 6;
        ((KnobEffectBinding) getBinding()).knobThree.unbind();
        ((KnobEffectBinding) getBinding()).knobThree.bind(
                effectSlots != null ? effectSlots[valueIndex.element] : null,
                params != null && params[valueIndex.element] != null ? params[valueIndex.element].createController() : null);

        // ── knobTwo (param n+7) ──────────────────────────────────────────────
        valueIndex.element = base + 7;
        ((KnobEffectBinding) getBinding()).knobTwo.unbind();
        ((KnobEffectBinding) getBinding()).knobTwo.bind(
                effectSlots != null ? effectSlots[valueIndex.element] : null,
                params != null && params[valueIndex.element] != null ? params[valueIndex.element].createController() : null);

        // ── Button C — imageThree (param n+8) ────────────────────────────────
        valueIndex.element = base + 8;
        // Button C reads its slot from the rack effect current now rather than from the method
        // argument.
        current = getRackEffect();
        binding.imageThree.setSelected(
                Boolean.TRUE.equals(new FloatParam(
                        current != null && current.effectSlots != null ? current.effectSlots[valueIndex.element] : null).get()));

        current = getRackEffect();
        if (current != null && current.effectSlots != null && current.effectSlots[valueIndex.element] != null) {
            // Clearing and adding happen only when the slot exists; the new listener selects
            // button C when the value is exactly 1.0 and clears it otherwise.
            current.effectSlots[valueIndex.element].clearListeners();
            current.effectSlots[valueIndex.element]
                    .addListener((value, source, param) -> {
                        Float level = (Float) value;
                        binding.imageThree.setSelected(level != null && level == 1.0F);
                    }, true);
        }

        binding.imageThree.setOnClickListener(view -> {
            // Set explicitly like the other listeners, since the index is shared by all of them.
            valueIndex.element = base + 8;
            binding.imageThree.setSelected(!binding.imageThree.isSelected());
            RackEffect target = getRackEffect();
            FloatParam slot = new FloatParam(
                    target != null && target.effectSlots != null ? target.effectSlots[valueIndex.element] : null);
            RackEffect latest = getRackEffect();
            // Sends true when the slot currently reports FALSE and false otherwise, mirroring the
            // local toggle of button C.
            slot.sendBoolean(
                    Boolean.FALSE.equals(new FloatParam(
                            latest != null && latest.effectSlots != null ? latest.effectSlots[valueIndex.element] : null).get()),
                    this
            );
        });
    }

    /** Mirrors the value of the first parameter on both upper buttons. */
    private void syncSelectionState(Float value) {
        ((KnobEffectBinding) getBinding()).imageOne.setSelected(value != null && value == 1.0F);
        ((KnobEffectBinding) getBinding()).imageTwo.setSelected(value != null && value == 1.0F);
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Channel binding does not happen here; it waits for the tab observer registered on
         * resume.
         */
        public final StereoEq5Fragment create(RackEffect rackEffect) {
            StereoEq5Fragment fragment = new StereoEq5Fragment();
            fragment.setRackEffect(rackEffect);
            return fragment;
        }
    }
}
