/*
 * Shows reverb parameters on six faders across two pages chosen by the view model's tab LiveData.
 * A tab value of 0 binds faders lvl1 to lvl6 to effect slots 0 to 5 with the primary labels. A
 * value of 1 binds lvl1 to lvl4 to slots 6 to 9 with the secondary labels and hides lvl5 and lvl6.
 * The Factory stores the RackEffect and a start page. onViewCreated styles the faders and binds
 * that page directly, and onResume hands it to the view model once before observing the tab, so
 * later tab changes rebind through bindParams.
 */
package effects.rack;

import app.effects.binding.FaderEffectBinding;
import app.rack.RackEffect;
import app.ui.helpers.MixerUiHelpersKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment;
import com.pelvenix.mxmix.screens.effects.fx.ReverbFader;

import java.util.ArrayList;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReverbFragment extends BaseBindingFragment<FaderEffectBinding> {
    public ReverbFragment() {
        super(R.layout.fragment_ambiance_v2);
    }

    /**
     * Start page from the Factory; read by onViewCreated and set to null on the first onResume
     * that finds it.
     */
    private Integer pendingIndex;
    private int selectedIndex = -1;

    @NonNull
    public static final Factory factory = new Factory(null);

    /**
     * Six entries each, in the order setLabels reads them; the secondary list's last two empty
     * strings blank two captions on page 1.
     */
    @NonNull
    private final ArrayList primaryLabels = CollectionsKt.arrayListOf(
            "PRE DEL", "DECAY", "SIZE", "DAMPING", "DIFFUSE", "LEVEL");
    @NonNull
    private final ArrayList secondaryLabels = CollectionsKt.arrayListOf(
            "LO CUT", "HI CUT", "MOD", "TAIL GAIN", "", "");

    /**
     * Adapts a Kotlin Function1 to a LiveData Observer; equality and hash go by the wrapped
     * function, so two adapters around the same function compare equal.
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

    private final void observeSelection() {
        LiveData pendingIndex = getViewModel().getTab();
        LifecycleOwner owner = getViewLifecycleOwner();

        final class SelectionListener extends Lambda implements Function1 {
            SelectionListener() {
                super(1);
            }

            public final void onChanged(@Nullable Integer index) {
                RackEffect rackEffect = getSubscriptions();
                if (rackEffect == null) return;

                // -1 is ignored. Null still goes through, and bindParams then unbinds all six
                // faders and binds none, leaving lvl5 and lvl6 visible but empty.
                if (index == null || index != -1) {
                    onSelectionChanged(ReverbFragment.this, rackEffect, index);
                }
            }

            @Nullable
            @Override
            public Object invoke(@Nullable Object object) {
                onChanged((Integer)object);
                Unit i = Unit.INSTANCE;
                return i;
            }
        }

        SelectionListener indexListener = new SelectionListener();
        // onResume calls this on every resume, so this owner's earlier observers on the tab are
        // dropped first; otherwise each resume would add one more observer and every change would
        // rebind once per observer.
        pendingIndex.removeObservers(owner);
        pendingIndex.observe(owner, new FunctionObserver(indexListener));
    }

    public static final void onSelectionChanged(ReverbFragment self, RackEffect rackEffect, Integer index) {
        self.bindParams(rackEffect, index);
    }

    private final void bindParams(RackEffect rackEffect, Integer index) {
        // Unbinding all six first matters when switching pages: going from 0 to 1 would otherwise
        // leave lvl5 and lvl6 bound to slots 4 and 5.
        hideAllFaders();
        // Page 1 makes these two invisible, so they are shown again here before either page is
        // chosen.
        MixerUiHelpersKt.setVisible(getBinding().lvl6);
        MixerUiHelpersKt.setVisible(getBinding().lvl5);

        if (index != null && index == 0) {
            setLabels(primaryLabels);

            getBinding().lvl1.bind(rackEffect.effectSlots[0], rackEffect.params[0].getFormat());
            getBinding().lvl2.bind(rackEffect.effectSlots[1], rackEffect.params[1].getFormat());
            getBinding().lvl3.bind(rackEffect.effectSlots[2], rackEffect.params[2].getFormat());
            getBinding().lvl4.bind(rackEffect.effectSlots[3], rackEffect.params[3].getFormat());
            getBinding().lvl5.bind(rackEffect.effectSlots[4], rackEffect.params[4].getFormat());
            getBinding().lvl6.bind(rackEffect.effectSlots[5], rackEffect.params[5].getFormat());
        } else if (index != null && index == 1) {
            setLabels(secondaryLabels);

            // Page 1 is offset by six: lvl1 takes slot 6 and lvl4 takes slot 9, each with the
            // format of the param at the same index, so effectSlots and params must each hold at
            // least ten entries.
            getBinding().lvl1.bind(rackEffect.effectSlots[6], rackEffect.params[6].getFormat());
            getBinding().lvl2.bind(rackEffect.effectSlots[7], rackEffect.params[7].getFormat());
            getBinding().lvl3.bind(rackEffect.effectSlots[8], rackEffect.params[8].getFormat());
            getBinding().lvl4.bind(rackEffect.effectSlots[9], rackEffect.params[9].getFormat());

            MixerUiHelpersKt.setInvisible(getBinding().lvl6);
            MixerUiHelpersKt.setInvisible(getBinding().lvl5);
        }
    }

    /**
     * Captions are not written in list order: entry 0 goes to tvName3, entry 1 to tvName6, entry 4
     * to tvName1. The list must hold at least six entries or get throws.
     */
    private void setLabels(ArrayList labels) {
        getBinding().tvName3.setText((CharSequence) labels.get(0));
        getBinding().tvName6.setText((CharSequence) labels.get(1));
        getBinding().tvName5.setText((CharSequence) labels.get(2));
        getBinding().tvName2.setText((CharSequence) labels.get(3));
        getBinding().tvName1.setText((CharSequence) labels.get(4));
        getBinding().tvName4.setText((CharSequence) labels.get(5));
    }

    private final void hideAllFaders() {
        getBinding().lvl1.unbind();
        getBinding().lvl2.unbind();
        getBinding().lvl3.unbind();
        getBinding().lvl4.unbind();

        getBinding().lvl5.unbind();
        getBinding().lvl6.unbind();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getArguments();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The stored page is handed to the view model once, before the observer is attached.
        Integer index = pendingIndex;
        // Clearing it keeps a later resume from pushing the start page over a tab chosen since.
        if (index != null) {
            getViewModel().setTab(index);
            pendingIndex = null;
        }

        observeSelection();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        styleFader(getBinding().lvl1);
        styleFader(getBinding().lvl2);
        styleFader(getBinding().lvl3);
        styleFader(getBinding().lvl4);
        styleFader(getBinding().lvl5);
        styleFader(getBinding().lvl6);

        getBinding().vname6.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        getBinding().vname6.setBackgroundResource(R.drawable.selected_reverb_button);

        RackEffect rackEffect = getSubscriptions();
        // On first creation the view is built before onResume, so pendingIndex is still set and
        // the start page shows at once. When the view is rebuilt after it was consumed, null
        // unbinds every fader until the tab observer delivers the current value.
        if (rackEffect != null) bindParams(rackEffect, pendingIndex);
    }

    public static final int SLOT_COUNT = 8;

    public final void styleFader(@NonNull ReverbFader $this$styleFader) {
        $this$styleFader.setThumbDrawable(R.drawable.fx_hall_reverb_fader);
        // Fader positions run from 0 to 1; the track is coloured black only when the fader has a
        // context.
        $this$styleFader.setRange(0.0f, 1.0f);

        Context context = $this$styleFader.getContext();
        if (context != null) {
            $this$styleFader.setSliderTrackColor(ContextCompat.getColor(context, R.color.black));
        }
    }

    public final void setPendingIndex(@Nullable Integer index) {
        pendingIndex = index;
    }
    public final void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public static final class Factory {
        /**
         * The public static factory field is built through this constructor with a null marker.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {}

        @NonNull
        public final ReverbFragment create(int index, @NonNull RackEffect rackEffect, int pendingIndex) {
            ReverbFragment fragment = new ReverbFragment();
            fragment.setSelectedIndex(index);
            fragment.setSubscriptions(rackEffect);
            fragment.setPendingIndex(pendingIndex);

            return fragment;
        }
    }
}
