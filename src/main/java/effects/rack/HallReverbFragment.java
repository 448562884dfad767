/*
 * Shows a six-fader reverb panel whose faders are bound to one of two six-parameter pages of a
 * RackEffect, chosen by the view model's tab value. Factory.create stores the effect and a
 * starting page; onViewCreated styles every fader and binds that page, then onResume writes the
 * page into the view model once and registers an observer on the tab LiveData. Each tab change
 * goes through the observer callback to updateParams and bindFaders, which unbinds all six faders,
 * sets the six labels and rebinds the faders to slots 0–5 or 6–11.
 */
package effects.rack;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.effects.binding.ReverbFaderPanelBinding;
import app.rack.RackEffect;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment;
import com.pelvenix.mxmix.screens.effects.fx.ReverbFader;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HallReverbFragment extends BaseBindingFragment {
    public static final Factory Companion = new Factory(null);
    public static final int PARAM_COUNT = 8;
    /**
     * Page 0 labels; setFaderLabels reads only indices 0 to 5, so both label lists need at least
     * six entries or ArrayList.get throws IndexOutOfBoundsException.
     */
    private final ArrayList reverbLabels = CollectionsKt.arrayListOf(new String[]{"PRE DEL", "DECAY", "SIZE", "DAMP", "DIFF", "LEVEL"});
    /**
     * Page 1 labels, shown when the tab is 1; the entry with an embedded newline displays over two
     * lines in its text view.
     */
    private final ArrayList filterLabels = CollectionsKt.arrayListOf(new String[]{"LO CUT", "HI CUT", "BASSMULT", "SPREAD", "SHAPE", "MOD\n SPEED"});
    /**
     * Page to show when the view first appears; null means none. onViewCreated binds with it, and
     * onResume copies it into the view model and clears it, so it takes effect once per fragment
     * instance.
     */
    private Integer pendingIndex;
    private int selectedIndex = -1;

    public static final class Factory {
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * The fields are set before the fragment is attached, so onViewCreated already sees the
         * effect and the starting page; the int pendingIndex is boxed, so a fragment made here
         * never starts with a null page.
         */
        public final HallReverbFragment create(int selectedIndex, RackEffect rackEffect, int pendingIndex) {
            Intrinsics.checkNotNullParameter(rackEffect, "rackEffect");
            HallReverbFragment fragment = new HallReverbFragment();
            fragment.setSelectedIndex(selectedIndex);
            fragment.setSubscriptions(rackEffect);
            fragment.setPendingIndex(pendingIndex);
            return fragment;
        }

        private Factory() {
            super();
        }
    }

    public HallReverbFragment() {
        super(R.layout.fragment_hall_reverb_view_v2);
    }

    public final void setSelectedIndex(int value) {
        this.selectedIndex = value;
    }

    /**
     * Writes labels 0 to 5 into the six value text views in a fixed order: 0 to the size text, 1
     * feedback, 2 dry/wet, 3 pre-delay, 4 decay, 5 damp.
     */
    private void setFaderLabels(ArrayList labels) {
        ReverbFaderPanelBinding reverbFaderPanelBinding = (ReverbFaderPanelBinding) requireBinding();
        reverbFaderPanelBinding.sizeValueText.setText((CharSequence) labels.get(0));
        reverbFaderPanelBinding.feedbackValueText.setText((CharSequence) labels.get(1));
        reverbFaderPanelBinding.dryWetValueText.setText((CharSequence) labels.get(2));
        reverbFaderPanelBinding.preDelayValueText.setText((CharSequence) labels.get(3));
        reverbFaderPanelBinding.decayValueText.setText((CharSequence) labels.get(4));
        reverbFaderPanelBinding.dampValueText.setText((CharSequence) labels.get(5));
    }

    public final void setPendingIndex(Integer value) {
        this.pendingIndex = value;
    }

    /**
     * Worked example: index 0 binds slots and params 0–5, index 1 binds 6–11, in the fader order
     * feedback, dry/wet, decay, pre-delay, size, damp. Null or any other value, such as 2, leaves
     * all six faders unbound with the old labels in place. Page 1 needs effectSlots and params of
     * length at least 12.
     */
    private void bindFaders(RackEffect rackEffect, Integer index) {
        // Unbinding first keeps a fader from staying attached to the previous page's slot when the
        // page changes or the new page binds nothing.
        resetFaders();
        if (index != null) {
            if (index.intValue() == 0) {
                setFaderLabels(this.reverbLabels);
                ReverbFaderPanelBinding reverbFaderPanelBinding = (ReverbFaderPanelBinding) requireBinding();
                reverbFaderPanelBinding.feedbackFader.bind(rackEffect.effectSlots[0], rackEffect.params[0].createController());
                reverbFaderPanelBinding.dryWetFader.bind(rackEffect.effectSlots[1], rackEffect.params[1].createController());
                reverbFaderPanelBinding.decayFader.bind(rackEffect.effectSlots[2], rackEffect.params[2].createController());
                reverbFaderPanelBinding.preDelayFader.bind(rackEffect.effectSlots[3], rackEffect.params[3].createController());
                reverbFaderPanelBinding.sizeFader.bind(rackEffect.effectSlots[4], rackEffect.params[4].createController());
                reverbFaderPanelBinding.dampFader.bind(rackEffect.effectSlots[5], rackEffect.params[5].createController());
            } else {
                if (index.intValue() == 1) {
                    setFaderLabels(this.filterLabels);
                    ReverbFaderPanelBinding reverbFaderPanelBinding2 = (ReverbFaderPanelBinding) requireBinding();
                    reverbFaderPanelBinding2.feedbackFader.bind(rackEffect.effectSlots[6], rackEffect.params[6].createController());
                    reverbFaderPanelBinding2.dryWetFader.bind(rackEffect.effectSlots[7], rackEffect.params[7].createController());
                    reverbFaderPanelBinding2.decayFader.bind(rackEffect.effectSlots[8], rackEffect.params[8].createController());
                    reverbFaderPanelBinding2.preDelayFader.bind(rackEffect.effectSlots[9], rackEffect.params[9].createController());
                    reverbFaderPanelBinding2.sizeFader.bind(rackEffect.effectSlots[10], rackEffect.params[10].createController());
                    reverbFaderPanelBinding2.dampFader.bind(rackEffect.effectSlots[11], rackEffect.params[11].createController());
                }
            }
        }
    }

    /**
     * Tied to the view lifecycle owner, so LiveData stops delivering tab changes once the view is
     * destroyed.
     */
    private void observeSelection() {
        LiveData selectedPage = getViewModel().getTab();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        final class SelectedPageCallback extends Lambda implements Function1 {
            SelectedPageCallback() {
                super(1);
            }

            public final void invoke(Integer status) {
                // Nothing is rebound until the fragment has an effect; with a null effect the
                // callback does nothing.
                RackEffect instance = HallReverbFragment.this.getSubscriptions();
                if (instance != null) {
                    HallReverbFragment fragment = HallReverbFragment.this;
                    // -1 is skipped and leaves the faders as they are; null passes and reaches
                    // bindFaders, which then only unbinds.
                    if (status == null || status.intValue() != -1) {
                        HallReverbFragment.updateParams(fragment, instance, status);
                    }
                }
            }

            @Override
            public Object invoke(Object p0) {
                invoke((Integer) p0);
                return Unit.INSTANCE;
            }
        }
        SelectedPageCallback callback = new SelectedPageCallback();
        // The previous observer is removed first; the new one gets the current page and rebinds.
        selectedPage.removeObservers(lifecycleOwner);
        selectedPage.observe(lifecycleOwner, new HallReverbFragment$FunctionObserver(callback));
    }

    /**
     * Detaches all six faders; bindFaders calls it first on every rebind.
     */
    private void resetFaders() {
        ReverbFaderPanelBinding reverbFaderPanelBinding = (ReverbFaderPanelBinding) requireBinding();
        reverbFaderPanelBinding.feedbackFader.unbind();
        reverbFaderPanelBinding.dryWetFader.unbind();
        reverbFaderPanelBinding.decayFader.unbind();
        reverbFaderPanelBinding.preDelayFader.unbind();
        reverbFaderPanelBinding.sizeFader.unbind();
        reverbFaderPanelBinding.dampFader.unbind();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pending page is pushed into the view model once, before the observer is registered.
        Integer pendingIndex = this.pendingIndex;
        if (pendingIndex != null) {
            getViewModel().setTab(pendingIndex.intValue());
            this.pendingIndex = null;
        }
        observeSelection();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs before onResume, so pendingIndex still holds the factory's page here; when the view
        // is recreated later it is already null, and bindFaders only unbinds until the tab
        // observer rebinds.
        ReverbFaderPanelBinding reverbFaderPanelBinding = (ReverbFaderPanelBinding) requireBinding();
        ReverbFader reverbFader = reverbFaderPanelBinding.feedbackFader;
        Intrinsics.checkNotNullExpressionValue(reverbFader, "fader1");
        initFader(reverbFader);
        ReverbFader reverbFader2 = reverbFaderPanelBinding.dryWetFader;
        Intrinsics.checkNotNullExpressionValue(reverbFader2, "fader2");
        initFader(reverbFader2);
        ReverbFader reverbFader3 = reverbFaderPanelBinding.decayFader;
        Intrinsics.checkNotNullExpressionValue(reverbFader3, "fader3");
        initFader(reverbFader3);
        ReverbFader reverbFader4 = reverbFaderPanelBinding.preDelayFader;
        Intrinsics.checkNotNullExpressionValue(reverbFader4, "fader4");
        initFader(reverbFader4);
        ReverbFader reverbFader5 = reverbFaderPanelBinding.sizeFader;
        Intrinsics.checkNotNullExpressionValue(reverbFader5, "fader5");
        initFader(reverbFader5);
        ReverbFader reverbFader6 = reverbFaderPanelBinding.dampFader;
        Intrinsics.checkNotNullExpressionValue(reverbFader6, "fader6");
        initFader(reverbFader6);
        RackEffect rackEffect = getSubscriptions();
        if (rackEffect != null) {
            bindFaders(rackEffect, this.pendingIndex);
        }
    }

    /**
     * Gives a fader the hall-reverb thumb, a 0 to 1 range and a black track; the track colour is
     * skipped when the fader has no context.
     */
    public final void initFader(ReverbFader reverbFader) {
        Intrinsics.checkNotNullParameter(reverbFader, "<this>");
        reverbFader.setThumbDrawable(R.drawable.fx_hall_reverb_fader);
        reverbFader.setRange(0f, 1f);
        Context context = reverbFader.getContext();
        if (context != null) {
            reverbFader.setSliderTrackColor(ContextCompat.getColor(context, R.color.black));
        }
    }

    /**
     * Static bridge the tab callback uses to reach the private bindFaders.
     */
    public static final void updateParams(HallReverbFragment hallReverbFragment, RackEffect rackEffect, Integer index) {
        hallReverbFragment.bindFaders(rackEffect, index);
    }
}
