/*
 * Shows a two-bank graphic EQ screen whose two bank views and single fader are bound to either the
 * lower or upper half of the rack effect's parameter slots, chosen by the view model's tab value.
 * onViewCreated reads a style object from the mix service and posts the first binding of the lower
 * half: left bank from slot 0, right bank from slot 16, fader on slot 31. Each resume registers
 * new observers on the tab and visible LiveData. A tab of 0 selects the lower half, any other
 * value or null selects the upper half (slots 32, 48 and 63), and -1 is ignored.
 */
package effects.rack;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.data.MixService;
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment;

import app.effects.binding.DualGeqFaderBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.mixer4.MixerChannelBase;

import app.mixer.params.ServerParam;
import app.ui.helpers.ViewExtensionsKt;

import app.rack.RackEffect;

import app.range.StepRounder;
import app.range.StyleSet;

/**
 * Fragment that drives the Dual True EQ / Dual GEQ rack screen: two GEQ bank views and one
 * fader, switched between the lower and upper half of the effect's parameters.
 */
public final class DualTrueEqFragment extends BaseBindingFragment {

    /**
     * Stateless factory whose create builds a fragment and sets its rack effect through the base
     * class.
     */
    public static final Factory FACTORY = new Factory();

    /**
     * Style taken from the console's send settings in onViewCreated and passed to every bank and
     * fader bind; it is null when any link of the service chain is missing, and it is not the
     * RackEffect returned by getRackEffect.
     */
    private StepRounder rackEffect;

    /**
     * View lifecycle owner for which the page was last reset to 0; a recreated view has a new
     * owner, which triggers exactly one more reset.
     */
    private LifecycleOwner observedPageOwner;

    public DualTrueEqFragment() {
        super(R.layout.fragment_dual_tru_e_q);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page is set to 0 once per view; later resumes keep the page shown, and the fresh
        // observer gets it and rebinds.
        if (observedPageOwner != getViewLifecycleOwner()) {
            observedPageOwner = getViewLifecycleOwner();
            getViewModel().setTab(0);
        }
        // Runs on every resume, not only once per view, because observeViewModel clears its own
        // earlier observers before adding new ones.
        observeViewModel();
    }

    /**
     * Reads the style used by the bank views and fader, then binds them once they are laid out.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MixService service = getMixService();
        MixerChannelBase console;
        StyleSet sendSettings;
        StepRounder bodyStyle;
        // Each link may be null; any missing link leaves the style null, and the banks and fader
        // are then bound with a null style.
        if (service != null && (console = service.console) != null && (sendSettings = console.sendSettings) != null) {
            bodyStyle = sendSettings.bodyStyle;
        } else {
            bodyStyle = null;
        }
        rackEffect = bodyStyle;

        ((DualGeqFaderBinding) getBinding()).leftGeqView.post(() -> configureLeftBank(this));
        ((DualGeqFaderBinding) getBinding()).rightGeqView.post(() -> configureRightBank(this));
        ((DualGeqFaderBinding) getBinding()).faderView.post(() -> refreshBankOne(this));
    }

    private void observeViewModel() {
        // The observers of the previous resume are removed first, so each LiveData has one
        // observer here; the fresh ones receive the current values, so the tab observer rebinds.
        getViewModel().getTab().removeObservers(getViewLifecycleOwner());
        getViewModel().getVisible().removeObservers(getViewLifecycleOwner());

        getViewModel().getTab().observe(getViewLifecycleOwner(), new ObserverAdapter((Function1<Integer, Unit>) rawState -> {
            // Nothing is bound until a rack effect is set; -1 is skipped, while null passes
            // through and applyPowerState treats it as the upper half.
            if (getRackEffect() != null && (rawState == null || rawState != -1)) {
                applyPowerState(rawState);
            }
            return Unit.INSTANCE;
        }));

        getViewModel().getVisible().observe(getViewLifecycleOwner(), new ObserverAdapter((Function1<Boolean, Unit>) allReady -> {
            // Only true resets the banks; false leaves them as they are.
            if (allReady) {
                resetBanks();
            }
            return Unit.INSTANCE;
        }));
    }

    /**
     * Rebinds both banks and the fader to one half of the slots and swaps the background plate.
     * Example: state 1 binds the left bank from slot 32 and the right from slot 48 and posts the
     * fader onto slot 63; state 0 gives 0, 16 and 31.
     */
    private void applyPowerState(Integer powerState) {
        RackEffect effect = getRackEffect();

        if (powerState == null || powerState != 0) {
            // Upper half of the parameters.
            ServerParam[] params = effect != null ? effect.effectSlots : null;
            // Without slots the banks keep their earlier bindings, but the fader refresh is still
            // posted and then does nothing.
            if (params != null) {
                ((DualGeqFaderBinding) getBinding()).leftGeqView.bindValues(params, rackEffect, 32);
                ((DualGeqFaderBinding) getBinding()).rightGeqView.bindValues(params, rackEffect, 48);
            }
            ((DualGeqFaderBinding) getBinding()).faderView.post(() -> refreshUpperBank(this));
        } else {
            // Lower half of the parameters.
            ServerParam[] params = effect != null ? effect.effectSlots : null;
            if (params != null) {
                ((DualGeqFaderBinding) getBinding()).leftGeqView.bindValues(params, rackEffect, 0);
                ((DualGeqFaderBinding) getBinding()).rightGeqView.bindValues(params, rackEffect, 16);
            }
            ((DualGeqFaderBinding) getBinding()).faderView.post(() -> refreshLowerBank(this));
        }

        int geqBackgroundDrawableId;
        // Only an effect named exactly "Dual GEQ" gets the GEQ artwork; any other name, or a
        // missing name or effect, gets the True EQ plate, with the a image for page 0 and the b
        // image for every other page.
        if (effect != null && effect.name != null && effect.name.contentEquals("Dual GEQ")) {
            geqBackgroundDrawableId =
                    powerState == null || powerState != 0 ? R.drawable.dual_geq_b : R.drawable.dual_geq_a;
        } else {
            geqBackgroundDrawableId =
                    powerState == null || powerState != 0 ? R.drawable.dual_trueq_plate_b : R.drawable.dual_trueq_plate_a;
        }

        ((DualGeqFaderBinding) getBinding()).backgroundView.setImageResource(geqBackgroundDrawableId);
    }

    /**
     * Binds the fader to the last parameter of the upper half.
     */
    private static void refreshUpperBank(DualTrueEqFragment fragment) {
        // Runs later from a post on the fader view, so it reads the rack effect at that time; slot
        // 63 requires at least 64 slots, and the unbind detaches the fader from its earlier slot
        // before the new bind.
        RackEffect effect = fragment.getRackEffect();
        if (effect != null) {
            ServerParam[] params = effect.effectSlots;
            if (params != null) {
                ((DualGeqFaderBinding) fragment.getBinding()).faderView.unbind();
                ((DualGeqFaderBinding) fragment.getBinding()).faderView.bind(params[63], fragment.rackEffect);
            }
        }
    }

    /**
     * Binds the fader to the last parameter of the lower half.
     */
    private static void refreshLowerBank(DualTrueEqFragment fragment) {
        // Same as refreshUpperBank but for slot 31, the fader slot of page 0; unlike
        // refreshBankOne it only unbinds when slots exist.
        RackEffect effect = fragment.getRackEffect();
        if (effect != null) {
            ServerParam[] params = effect.effectSlots;
            if (params != null) {
                ((DualGeqFaderBinding) fragment.getBinding()).faderView.unbind();
                ((DualGeqFaderBinding) fragment.getBinding()).faderView.bind(params[31], fragment.rackEffect);
            }
        }
    }

    /**
     * Called when the visible LiveData turns true: both banks reset their faders and the single
     * fader is made visible.
     */
    public final void resetBanks() {
        ((DualGeqFaderBinding) getBinding()).leftGeqView.resetFaders();
        ((DualGeqFaderBinding) getBinding()).rightGeqView.resetFaders();
        ViewExtensionsKt.setVisible(((DualGeqFaderBinding) getBinding()).faderView);
    }

    /**
     * Posted from onViewCreated; the left bank's channel count of 16 is set before its first
     * values are bound from slot 0.
     */
    private static void configureLeftBank(DualTrueEqFragment fragment) {
        ((DualGeqFaderBinding) fragment.getBinding()).leftGeqView.setNumberOfChannels(16);
        RackEffect effect = fragment.getRackEffect();
        if (effect != null) {
            ServerParam[] params = effect.effectSlots;
            if (params != null) {
                ((DualGeqFaderBinding) fragment.getBinding()).leftGeqView.bindValues(params, fragment.rackEffect, 0);
            }
        }
    }

    /**
     * The right bank gets 15 channels, one fewer than the left, so 16 left and 15 right channels
     * fit between offsets 0 and 16 and the fader slot 31; the upper page repeats this pattern at
     * 32, 48 and 63.
     */
    private static void configureRightBank(DualTrueEqFragment fragment) {
        ((DualGeqFaderBinding) fragment.getBinding()).rightGeqView.setNumberOfChannels(15);
        RackEffect effect = fragment.getRackEffect();
        if (effect != null) {
            ServerParam[] params = effect.effectSlots;
            if (params != null) {
                ((DualGeqFaderBinding) fragment.getBinding()).rightGeqView.bindValues(params, fragment.rackEffect, 16);
            }
        }
    }

    /**
     * First fader binding for page 0; it unbinds even when no rack effect or slots exist, so the
     * fader then stays unbound.
     */
    private static void refreshBankOne(DualTrueEqFragment fragment) {
        ((DualGeqFaderBinding) fragment.getBinding()).faderView.unbind();
        RackEffect effect = fragment.getRackEffect();
        if (effect != null) {
            ServerParam[] params = effect.effectSlots;
            if (params != null) {
                ((DualGeqFaderBinding) fragment.getBinding()).faderView.bind(params[31], fragment.rackEffect);
            }
        }
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The style field is not set here; it is filled later in onViewCreated.
         */
        public final DualTrueEqFragment create(RackEffect rackEffect) {
            DualTrueEqFragment fragment = new DualTrueEqFragment();
            fragment.setRackEffect(rackEffect);
            return fragment;
        }
    }
}
