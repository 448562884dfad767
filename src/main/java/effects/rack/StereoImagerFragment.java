/*
 * Binds seven knobs to the subscribed rack effect by position: knob i uses params[i] for its
 * controller and effectSlots[i] for its value. Binding runs in onStart through bindKnobs and
 * refreshKnobs, and nothing is bound when no effect is subscribed.
 */
package effects.rack;

import app.effects.binding.AbstractPanEqBinding;
import app.params.Parameter;
import app.mixer.params.ServerParam;
import app.rack.RackEffect;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StereoImagerFragment extends BaseBindingFragment {
    public static final Factory FACTORY = new Factory((DefaultConstructorMarker)null);

    public StereoImagerFragment() {
        super(R.layout.stereo_imager_layout);
    }

    /**
     * The array order sets the index, so balanceKnob gets slot 0 and outGainKnob slot 6. The
     * effect must supply at least seven params and seven slots.
     */
    private final void refreshKnobs() {
        RackEffect var10000 = this.getSubscriptions();
        if (var10000 != null) {
            AbstractPanEqBinding binding = (AbstractPanEqBinding)this.requireBinding();

            CommonKnobControlView[] views = new CommonKnobControlView[]{
                    binding.balanceKnob,
                    binding.monoPanKnob,
                    binding.stereoPanKnob,
                    binding.shvGainKnob,
                    binding.shvFreqKnob,
                    binding.shvQKnob,
                    binding.outGainKnob
            };

            Iterable<CommonKnobControlView> iterable = CollectionsKt.listOf(views);
            int index = 0;
            for (Object element : iterable) {
                int i = index++;
                // Throws if the counter has wrapped negative after an int overflow.
                if (i < 0) CollectionsKt.throwIndexOverflow();

                CommonKnobControlView knob = (CommonKnobControlView) element;
                Parameter parameter = var10000.params[i];
                ServerParam adapter = var10000.effectSlots[i];

                knob.bind(adapter, parameter.createController());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Knobs are bound at every start, as BaseBindingFragment.onStop clears every slot's
        // listeners.
        this.bindKnobs((AbstractPanEqBinding) getBinding());
    }

    /**
     * Delegates to refreshKnobs, which fetches the binding itself, so the argument is only checked
     * for null.
     */
    public void bindKnobs(AbstractPanEqBinding $this$bindKnobs) {
        Intrinsics.checkNotNullParameter($this$bindKnobs, "<this>");
        this.refreshKnobs();
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Creates a fragment with the effect already set as subscriptions; refreshKnobs binds
         * nothing without it.
         */
        public final StereoImagerFragment create(RackEffect rackEffect) {
            Intrinsics.checkNotNullParameter(rackEffect, "rackEffect");
            StereoImagerFragment var2 = new StereoImagerFragment();
            var2.setSubscriptions(rackEffect);
            return var2;
        }

        private Factory() {
        }
    }
}
