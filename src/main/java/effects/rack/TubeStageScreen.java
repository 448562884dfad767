/*
 * Shows ten knobs that are rebound to one of two banks of rack-effect parameters whenever the view
 * model's tab value changes. onResume resets the tab to 0 once for each new view, then replaces
 * any earlier observer with a single ModeListener. That listener rebinds the knobs through
 * updateKnobs and, for a DualTubeStage effect, swaps the background. Factory.create must attach
 * the effect first, because the listener does nothing while getSubscriptions returns null.
 */
package effects.rack;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.effects.binding.KnobPanelBindingBase;
import app.rack.RackEffect;

import effects.DualTubeStage;

public final class TubeStageScreen extends BaseBindingFragment {

    public static final Factory Companion = new Factory(null);

    public static final class Factory {

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Factory method for creating a new instance of {@link TubeStageScreen}.
         *
         * @param rackEffect The rack effect.
         * @return The new instance.
         */
        public final TubeStageScreen create(RackEffect rackEffect) {
            var fragment = new TubeStageScreen();
            fragment.setSubscriptions(rackEffect);
            return fragment;
        }

        private Factory() {}
    }

    public TubeStageScreen() {
        super(R.layout.tube_stage_fx);
    }

    /**
     * Holds the view lifecycle owner whose tab has already been reset, so resuming the same view
     * keeps the mode the user picked, while a recreated view starts again at mode 0.
     */
    private Object observedViewOwner;

    @Override
    public void onResume() {
        super.onResume();
        if (observedViewOwner != getViewLifecycleOwner()) {
            observedViewOwner = getViewLifecycleOwner();
            // The mode is set to 0 once per view, before the observer is attached.
            getViewModel().setTab(0);
        }
        // The previous observer is replaced; the fresh one gets the current mode and rebinds the
        // knobs.
        getViewModel().getTab().removeObservers(getViewLifecycleOwner());
        observeMode();
    }

    private final void observeMode() {
        final class ModeListener extends Lambda implements Function1 {
            ModeListener() {
                super(1);
            }

            public final void invoke(Integer mode) {
                if (getSubscriptions() != null) {
                    // A null mode or -1 is ignored, leaving knobs and background as they were.
                    if (mode != null && mode.intValue() != -1) {
                        updateKnobs(mode);
                        setBackgroundForMode(mode);
                    }
                }
            }

            @Override
            public Object invoke(Object p1) {
                invoke((Integer) p1);
                return Unit.INSTANCE;
            }
        }
        // The observer is tied to the view lifecycle owner, so LiveData stops delivering to it
        // once the view is gone. ObserverAdapter bridges the Kotlin listener to the Observer
        // interface.
        getViewModel().getTab().observe(getViewLifecycleOwner(), new ObserverAdapter(new ModeListener()));
    }

    private final void updateKnobs(int mode) {
        // mode 0 uses the first ten parameters, any other mode the next ten
        var baseIndex = mode == 0 ? 0 : 10;
        var binding = (KnobPanelBindingBase) getBinding();
        // The list order decides the slots: knobThree gets slot baseIndex, knobFour the next one,
        // and so on. For example, in mode 1 knobNine, the tenth knob, gets slot 19.
        List<CommonKnobControlView> xceKnobs = CollectionsKt.listOf(binding.knobThree,
                binding.knobFour,
                binding.knobEight,
                binding.knobFive,
                binding.knobSeven,
                binding.knobSix,
                binding.knobTwo,
                binding.knobOne,
                binding.knobTen,
                binding.knobNine);

        for (CommonKnobControlView view : xceKnobs) {
            // Every knob is unbound before any is bound, so none stays attached to the previous
            // bank when the mode changes.
            view.unbind();
        }

        RackEffect rackEffect = getSubscriptions();
        if (rackEffect != null) {
            for (CommonKnobControlView knob : xceKnobs) {
                // Each knob takes the server parameter and the config of the param at the same
                // index. In mode 1 this reads indices 10 to 19 of both effectSlots and params.
                knob.bind(rackEffect.effectSlots[baseIndex], rackEffect.params[baseIndex].getConfig());
                baseIndex++;
            }
        }
    }

    private final void setBackgroundForMode(int mode) {
        // Other effect types keep the layout's background. For DualTubeStage, mode 0 shows
        // background a and any other mode shows background b.
        if (getSubscriptions() instanceof DualTubeStage) {
            ((KnobPanelBindingBase) getBinding()).backgroundImage.setImageResource(mode == 0 ? R.drawable.dualtubestageoverdrive_background_a : R.drawable.dualtubestageoverdrive_background_b);
        }
    }
}
