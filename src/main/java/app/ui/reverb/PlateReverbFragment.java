/*
 * Shows a plate reverb as twelve knobs bound to the effect set through the companion factory. Each
 * resume rebuilds a fixed knob order and binds the knob at position n to the effect's slot n with
 * the config of parameter n. The effect therefore needs at least twelve slots and parameters. With
 * no effect set, nothing is bound.
 */
package app.ui.reverb;

import app.effects.binding.KnobGridBindingBase;
import app.rack.RackEffect;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class PlateReverbFragment extends BaseBindingFragment {

    public static final Factory Companion = new Factory(null);

    public PlateReverbFragment() {
        super(R.layout.reverb_plate_fx_layout);
    }

    private final void updateKnobs() {
        final RackEffect effect = this.getSubscriptions();
        if (effect != null) {
            final KnobGridBindingBase binding = (KnobGridBindingBase) this.requireBinding();
            // List position, not knob number, picks the slot: knob10 gets slot 0, knob3 slot 1,
            // and knob9 slot 11.
            final Iterable knobs = CollectionsKt.listOf(new CommonKnobControlView[]{binding.knob10, binding.knob3, binding.knob11, binding.knob2, binding.knob4, binding.knob6, binding.knob7, binding.knob5, binding.knob1, binding.knob12, binding.knob8, binding.knob9});

            int index = 0;
            int next = index + 1;

            CommonKnobControlView knob;
            for (final Iterator iterator = knobs.iterator(); iterator.hasNext(); next = index + 1) {
                knob = (CommonKnobControlView) iterator.next();
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                // The binding of the last resume is dropped first, so a knob listens once.
                knob.unbind();
                knob.bind(effect.effectSlots[index], effect.params[index].getConfig());
                index = next;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.updateKnobs();
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the non-null effect on the new fragment. A fragment made with the plain
         * constructor has no effect, so updateKnobs skips binding.
         */
        public final PlateReverbFragment newInstance(RackEffect rackEffect) {
            Intrinsics.checkNotNullParameter(rackEffect, "rackEffect");
            PlateReverbFragment rackFragment = new PlateReverbFragment();
            rackFragment.setSubscriptions(rackEffect);
            return rackFragment;
        }

        private Factory() {}
    }
}
