/*
 * Shows a two-bank graphic equalizer plus one fader for a rack effect's server parameters. Each
 * resume re-registers view-model observers only when the view lifecycle owner has changed. It then
 * refreshes sourceState from the mix service and posts setup of both banks and the fader to their
 * views. Tab changes rebind everything through refreshMeters, which also picks the background by
 * effect name, and a true visibility value resets both banks and unbinds the fader.
 */
package effects.rack;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.effects.binding.DualGeqFxBinding;
import app.mixer.params.ServerParam;
import app.mixer4.MixerChannelBase;
import app.range.StepRounder;
import app.rack.RackEffect;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.data.MixService;
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StereoTrueQFragment extends BaseBindingFragment<DualGeqFxBinding> {
    public StereoTrueQFragment() {
        super(R.layout.fragment_stereo_tru_e_q);
    }

    /**
     * Step rounder from the console's send settings, refreshed on each resume and passed to every
     * bind; null when the mix service, console or send settings is missing.
     */
    private StepRounder sourceState;

    @Nullable
    private LifecycleOwner observedOwner;

    @NonNull
    public static final Factory factory = new Factory(null);

    /**
     * Wraps a Function1 as an Observer, with equality and hash by the wrapped function.
     */
    private static final class FunctionObserver implements Observer, FunctionAdapter {
        FunctionObserver(@NonNull Function1 function) {
            this.function = function;
        }

        @NonNull
        private final Function1 function;

        @Override
        public final Function getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object value) {
            this.function.invoke(value);
        }

        @Override
        public final boolean equals(@Nullable Object object) {
            return object instanceof Observer && object instanceof FunctionAdapter
                    ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter)object).getFunctionDelegate())
                    : false;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LifecycleOwner viewOwner = getViewLifecycleOwner();
        if (viewOwner != observedOwner) {
            observedOwner = viewOwner;
            observeViewModel();
        }

        MixService mixer = getMixService();
        MixerChannelBase console = mixer != null ? mixer.console : null;
        sourceState = (console != null ? console.sendSettings : null) != null
                ? console.sendSettings.bodyStyle
                : null;

        // setup views
        getBinding().geqOne.post(() -> setupFirstBank(this));
        // Posting defers each setup to the view's message queue, so it runs after onResume returns
        // rather than during it.
        getBinding().geqTwo.post(() -> setupSecondBank(this));
        getBinding().geqFader.post(() -> refreshBottomMeter(this));
    }

    private final void observeViewModel() {
        LiveData pendingIndex = getViewModel().getTab();
        LifecycleOwner owner = getViewLifecycleOwner();

        final class IndexListener extends Lambda implements Function1 {
            IndexListener() {
                super(1);
            }

            public final void onChanged(@Nullable Integer index) {
                if (getSubscriptions() == null) return;

                // -1 is ignored; any other value, null included, triggers a full rebind.
                if (index == null || index != -1) onIndexChanged(StereoTrueQFragment.this, index);
            }

            @Nullable
            @Override
            public Object invoke(@Nullable Object object) {
                onChanged((Integer)object);
                // Function1 requires a return value, so Unit.INSTANCE is returned.
                Unit i = Unit.INSTANCE;
                return i;
            }
        }

        IndexListener indexListener = new IndexListener();
        pendingIndex.observe(owner, new FunctionObserver(indexListener));

        LiveData shouldStopMeters = getViewModel().getVisible();
        LifecycleOwner ownerTwo = getViewLifecycleOwner();

        final class FlagListener extends Lambda implements Function1 {
            FlagListener() {
                super(1);
            }

            public final void onChanged(Boolean flag) {
                // Only true acts; false leaves the banks and the fader as they are.
                if (flag) stopMeters();
            }

            @Override
            public Object invoke(Object object) {
                onChanged((Boolean)object);
                Unit i = Unit.INSTANCE;
                return i;
            }
        }

        FlagListener flagListener = new FlagListener();
        shouldStopMeters.observe(ownerTwo, new FunctionObserver(flagListener));
    }

    private final void refreshMeters(final Integer index) {
        RackEffect rackEffect = getSubscriptions();
        if (rackEffect != null )  {
            ServerParam[] slots = rackEffect.effectSlots;
            if (slots != null) {
                getBinding().geqOne.bindValues(slots, sourceState, 0);
                getBinding().geqTwo.bindValues(slots, sourceState, 16);
            }
        }

        // The fader rebind is posted, so it runs after this method returns, as it does on resume.
        getBinding().geqFader.post(() -> refreshTopMeter(this));

        rackEffect = getSubscriptions();
        String name = rackEffect != null ? rackEffect.name : null;
        // An exact, case-sensitive match on "Stereo GEQ" gets its own background; any other name,
        // or none, gets the plate image.
        if (name != null && name.contentEquals("Stereo GEQ"))
            getBinding().fxBackground.setImageResource(R.drawable.stereo_geq_bg);
        else
            getBinding().fxBackground.setImageResource(R.drawable.stereotrueq_plate);
    }

    /**
     * Resets both banks and unbinds the fader; a later tab value or resume binds them again.
     */
    public final void stopMeters() {
        getBinding().geqOne.resetFaders();
        getBinding().geqTwo.resetFaders();
        getBinding().geqFader.unbind();
    }

    public static final void onIndexChanged(StereoTrueQFragment self, Integer index) {
        self.refreshMeters(index);
    }

    public static final int SLOT_COUNT = 8;

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {}

        /**
         * Only the effect is stored; no start page is set, so binding comes from the posted setup
         * on resume and from tab changes.
         */
        public final StereoTrueQFragment create(@NonNull RackEffect rackEffect) {
            StereoTrueQFragment fragment = new StereoTrueQFragment();
            fragment.setSubscriptions(rackEffect);
            return fragment;
        }
    }

    // region Setup and Helpers for views.

    private static void setupFirstBank(StereoTrueQFragment self) {
        // Bank one gets 16 channels from offset 0, bank two gets 15 from offset 16, and the fader
        // reads slot 31, so effectSlots must hold at least 32 entries.
        self.getBinding().geqOne.setNumberOfChannels(16);

        RackEffect rackEffect = self.getSubscriptions();
        if (rackEffect != null) {
            ServerParam[] slots = rackEffect.effectSlots;
            if (slots != null) {
                self.getBinding().geqOne.bindValues(slots, self.sourceState, 0);
            }
        }
    }

    private static void setupSecondBank(StereoTrueQFragment self) {
        self.getBinding().geqTwo.setNumberOfChannels(15);

        RackEffect rackEffect = self.getSubscriptions();
        if (rackEffect != null) {
            ServerParam[] slots = rackEffect.effectSlots;
            if (slots != null) {
                self.getBinding().geqTwo.bindValues(slots, self.sourceState, 16);
            }
        }
    }

    private static void refreshTopMeter(StereoTrueQFragment self) {
        RackEffect rackEffect = self.getSubscriptions();
        if (rackEffect != null) {
            ServerParam[] slots = rackEffect.effectSlots;
            if (slots != null) {
                // The fader is unbound only when slots exist, so with no effect the old binding
                // stays; refreshBottomMeter unbinds first either way.
                self.getBinding().geqFader.unbind();
                self.getBinding().geqFader.bind(slots[31], self.sourceState);
            }
        }
    }

    private static void refreshBottomMeter(StereoTrueQFragment self) {
        self.getBinding().geqFader.unbind();

        RackEffect rackEffect = self.getSubscriptions();
        if (rackEffect != null) {
            ServerParam[] slots = rackEffect.effectSlots;
            if (slots != null) {
                self.getBinding().geqFader.bind(slots[31], self.sourceState);
            }
        }
    }

    // endregion
}
