/*
 * Shows a richer plate reverb on six faders that page through three groups of effect parameters.
 * The page number arrives through the view model's tab LiveData. An observer tied to the view
 * records it in mode and calls applyMode, which unbinds every fader, restores hidden views, sets
 * the matching labels and binds each fader to one effect slot and parameter config. onViewCreated
 * styles the faders and shows the stored page once. Each onResume pushes the stored page to the
 * view model and registers the observer again.
 */
package app.ui.reverb;

import app.effects.binding.ReverbFaderPanelBinding;
import app.rack.RackEffect;
import app.ui.helpers.ViewExtensionsKt;
import effects.rack.ObserverAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment;
import com.pelvenix.mxmix.screens.effects.fx.ReverbFader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class RichPlateReverbFragment extends BaseBindingFragment {

    public static final Factory Companion;

    public static final int FADER_COUNT;

    /**
     * Current page. It starts at 0, the pre-delay page, and the mode observer stores each page
     * it applies.
     */
    private int mode;
    private final ArrayList preDelayLabels;

    private final ArrayList loCutLabels;

    private final ArrayList reflectionLabels;

    private ObserverAdapter modeObserverAdapter;

    public RichPlateReverbFragment() {
        super(R.layout.fragment_hall_reverb_view_v2);
        preDelayLabels = CollectionsKt.arrayListOf("PRE DEL", "DECAY", "SIZE", "DAMP", "DIFF", "LEVEL");
        loCutLabels = CollectionsKt.arrayListOf("LO CUT", "HI CUT", "BASSMULT", "SPREAD", "SHAPE", "SPIN");
        // Each list holds six entries because setLabels reads indexes 0 to 5. The reflection list
        // pads its last two with empty strings, and page 2 writes only its first four directly.
        reflectionLabels = CollectionsKt.arrayListOf("REFL L DEL", "REFL R DEL", "REFL L GAIN", "REFL R GAIN", "", "");
    }

    /**
     * Called by ModeObserver; it only forwards the same effect and page to applyMode.
     */
    public static final void onModeChanged(final RichPlateReverbFragment parent, final RackEffect subs, final Integer it) {
        parent.applyMode(subs, it);
    }

    /**
     * Writes entries 0 to 5 to the size, feedback, dry/wet, pre-delay, decay and damp value texts
     * in that order. A list shorter than six throws.
     */
    private final void setLabels(ArrayList labels) {
        final ReverbFaderPanelBinding binding = (ReverbFaderPanelBinding) requireBinding();
        binding.sizeValueText.setText((CharSequence) labels.get(0));
        binding.feedbackValueText.setText((CharSequence) labels.get(1));
        binding.dryWetValueText.setText((CharSequence) labels.get(2));
        binding.preDelayValueText.setText((CharSequence) labels.get(3));
        binding.decayValueText.setText((CharSequence) labels.get(4));
        binding.dampValueText.setText((CharSequence) labels.get(5));
    }

    /**
     * Runs once per view from onViewCreated. It gives all six faders the same thumb, range and
     * track, colours the six value texts, and styles the title as selected.
     */
    private final void initFaders() {
        final int textColor = ContextCompat.getColor(this.requireContext(), R.color.chamber_reverb_text_color);
        final ReverbFaderPanelBinding binding = (ReverbFaderPanelBinding) requireBinding();
        final ReverbFader fader1 = binding.feedbackFader;
        Intrinsics.checkNotNullExpressionValue(fader1, "fader1");
        this.styleFader(fader1);
        final ReverbFader fader2 = binding.dryWetFader;
        Intrinsics.checkNotNullExpressionValue(fader2, "fader2");
        this.styleFader(fader2);
        final ReverbFader fader3 = binding.decayFader;
        Intrinsics.checkNotNullExpressionValue(fader3, "fader3");
        this.styleFader(fader3);
        final ReverbFader fader4 = binding.preDelayFader;
        Intrinsics.checkNotNullExpressionValue(fader4, "fader4");
        this.styleFader(fader4);
        final ReverbFader fader5 = binding.sizeFader;
        Intrinsics.checkNotNullExpressionValue(fader5, "fader5");
        this.styleFader(fader5);
        final ReverbFader fader6 = binding.dampFader;
        Intrinsics.checkNotNullExpressionValue(fader6, "fader6");
        this.styleFader(fader6);
        binding.sizeValueText.setTextColor(textColor);
        binding.feedbackValueText.setTextColor(textColor);
        binding.dryWetValueText.setTextColor(textColor);
        binding.preDelayValueText.setTextColor(textColor);
        binding.decayValueText.setTextColor(textColor);
        binding.dampValueText.setTextColor(textColor);
        binding.titleText.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.black));
        binding.titleText.setBackgroundResource(R.drawable.selected_reverb_button);
    }

    /**
     * Shows page it for effect subs. The return on null slots comes before resetFaders, so the
     * faders keep any earlier bindings. Every other call first unbinds all six faders and makes
     * the size and damp faders and the decay and damp texts visible again, since page 2 hides
     * them. Page 0 binds slots 0 to 5, page 1 slots 6 to 11 and page 2 slots 12 to 15. Null or any
     * other value leaves all faders unbound and the labels as they were.
     */
    private final void applyMode(RackEffect subs, Integer it) {
        if (subs.effectSlots == null) {
            return;
        }
        this.resetFaders();
        final ReverbFader fader5 = ((ReverbFaderPanelBinding) this.requireBinding()).sizeFader;
        Intrinsics.checkNotNullExpressionValue(fader5, "fader5");
        ViewExtensionsKt.setVisible(fader5);
        final ReverbFader fader6 = ((ReverbFaderPanelBinding) this.requireBinding()).dampFader;
        Intrinsics.checkNotNullExpressionValue(fader6, "fader6");
        ViewExtensionsKt.setVisible(fader6);
        final AppCompatTextView decayValueText = ((ReverbFaderPanelBinding) this.requireBinding()).decayValueText;
        Intrinsics.checkNotNullExpressionValue(decayValueText, "faderTitleFive");
        ViewExtensionsKt.setVisible(decayValueText);
        final AppCompatTextView dampValueText = ((ReverbFaderPanelBinding) this.requireBinding()).dampValueText;
        Intrinsics.checkNotNullExpressionValue(dampValueText, "faderTitleSix");
        ViewExtensionsKt.setVisible(dampValueText);
        // A null page fails every test below, as does any value other than 0, 1 or 2.
        if (it == null || it != 0) {
            if (it == null || it != 1) {
                if (it != null && it == 2) {
                    // Page 2 needs at least sixteen slots and parameters. It sets the first four
                    // labels one by one instead of through setLabels and binds four faders to
                    // slots 12 to 15. The other two faders stay unbound after resetFaders, and
                    // they and their texts are hidden.
                    final ReverbFaderPanelBinding binding = (ReverbFaderPanelBinding) this.requireBinding();
                    binding.sizeValueText.setText((CharSequence) this.reflectionLabels.get(0));
                    binding.feedbackValueText.setText((CharSequence) this.reflectionLabels.get(1));
                    binding.dryWetValueText.setText((CharSequence) this.reflectionLabels.get(2));
                    binding.preDelayValueText.setText((CharSequence) this.reflectionLabels.get(3));
                    binding.feedbackFader.bind(subs.effectSlots[12], subs.params[12].getConfig());
                    binding.dryWetFader.bind(subs.effectSlots[13], subs.params[13].getConfig());
                    binding.decayFader.bind(subs.effectSlots[14], subs.params[14].getConfig());
                    binding.preDelayFader.bind(subs.effectSlots[15], subs.params[15].getConfig());
                    final ReverbFader fader5_1 = binding.sizeFader;
                    Intrinsics.checkNotNullExpressionValue(fader5_1, "fader5");
                    ViewExtensionsKt.setInvisible(fader5_1);
                    final ReverbFader fader6_1 = binding.dampFader;
                    Intrinsics.checkNotNullExpressionValue(fader6_1, "fader6");
                    ViewExtensionsKt.setInvisible(fader6_1);
                    final AppCompatTextView decayValueText1 = binding.decayValueText;
                    Intrinsics.checkNotNullExpressionValue(decayValueText1, "faderTitleFive");
                    ViewExtensionsKt.setInvisible(decayValueText1);
                    final AppCompatTextView dampValueText1 = binding.dampValueText;
                    Intrinsics.checkNotNullExpressionValue(dampValueText1, "faderTitleSix");
                    ViewExtensionsKt.setInvisible(dampValueText1);
                }
            } else {
                // On page 1, feedbackFader gets slot 6, dryWetFader 7, decayFader 8, preDelayFader
                // 9, sizeFader 10 and dampFader 11, each with the config of the parameter at the
                // same index.
                this.setLabels(this.loCutLabels);

                final ReverbFaderPanelBinding binding = (ReverbFaderPanelBinding) this.requireBinding();
                binding.feedbackFader.bind(subs.effectSlots[6], subs.params[6].getConfig());
                binding.dryWetFader.bind(subs.effectSlots[7], subs.params[7].getConfig());
                binding.decayFader.bind(subs.effectSlots[8], subs.params[8].getConfig());
                binding.preDelayFader.bind(subs.effectSlots[9], subs.params[9].getConfig());
                binding.sizeFader.bind(subs.effectSlots[10], subs.params[10].getConfig());
                binding.dampFader.bind(subs.effectSlots[11], subs.params[11].getConfig());
            }
        } else {
            this.setLabels(this.preDelayLabels);
            final ReverbFaderPanelBinding binding = (ReverbFaderPanelBinding) this.requireBinding();
            binding.feedbackFader.bind(subs.effectSlots[0], subs.params[0].getConfig());
            binding.dryWetFader.bind(subs.effectSlots[1], subs.params[1].getConfig());
            binding.decayFader.bind(subs.effectSlots[2], subs.params[2].getConfig());
            binding.preDelayFader.bind(subs.effectSlots[3], subs.params[3].getConfig());
            binding.sizeFader.bind(subs.effectSlots[4], subs.params[4].getConfig());
            binding.dampFader.bind(subs.effectSlots[5], subs.params[5].getConfig());
        }
    }

    /**
     * Runs on every resume. Removing the adapter kept from the previous call first stops an
     * earlier registration from applying each page a second time.
     */
    private final void observeRack() {
        final LiveData liveData = this.getViewModel().getTab();
        final LifecycleOwner owner = this.getViewLifecycleOwner();
        final class ModeObserver extends Lambda implements Function1 {
            ModeObserver() {
                super(1);
            }

            public final void accept(final Integer it) {
                final RackEffect effect = RichPlateReverbFragment.this.getSubscriptions();
                if (effect != null) {
                    final RichPlateReverbFragment pc = RichPlateReverbFragment.this;
                    // -1 means no mode selected
                    if (it == null || it != -1) {
                        if (it != null) {
                            // Stored so onViewCreated and onResume can bring this page back.
                            pc.mode = it;
                        }
                        RichPlateReverbFragment.onModeChanged(pc, effect, it);
                    }
                }
            }

            @Override
            public Object invoke(Object value) {
                this.accept((Integer) value);
                return Unit.INSTANCE;
            }
        }

        Function1 modeObserver = new ModeObserver();
        if (this.modeObserverAdapter != null) {
            liveData.removeObserver(this.modeObserverAdapter);
        }
        this.modeObserverAdapter = new ObserverAdapter(modeObserver);
        // Delivery is tied to the view's lifecycle, so updates reach the observer only while the
        // view is at least started.
        liveData.observe(owner, this.modeObserverAdapter);
    }

    private final void resetFaders() {
        final ReverbFaderPanelBinding binding = (ReverbFaderPanelBinding) this.requireBinding();
        binding.feedbackFader.unbind();
        binding.dryWetFader.unbind();
        binding.decayFader.unbind();
        binding.preDelayFader.unbind();
        binding.sizeFader.unbind();
        binding.dampFader.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored page goes to the view model before the observer is registered. LiveData gives
        // a newly active observer its latest value, so the page can be applied again straight
        // away.
        this.getViewModel().setTab(this.mode);
        this.observeRack();
    }

    @Override
    public void onBindingCreated(final ViewDataBinding binding) {
        this.bindLayout((ReverbFaderPanelBinding) binding);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Faders are styled first. Then the stored page, 0 on first creation, is shown without
        // waiting for the observer.
        this.initFaders();
        final RackEffect subs = this.getSubscriptions();
        if (subs != null) {
            this.applyMode(subs, this.mode);
        }

    }

    /**
     * Every fader gets the range 0 to 1. The track colour is set only when the fader has a
     * context.
     */
    public final void styleFader(final ReverbFader fader) {
        Intrinsics.checkNotNullParameter(fader, "<this>");
        fader.setThumbDrawable(R.drawable.rich_plate_head);
        fader.setRange(0.0F, 1.0F);
        final Context context = fader.getContext();
        if (context != null) {
            fader.setSliderTrackColor(ContextCompat.getColor(context, R.color.black));
        }

    }

    /**
     * Only rejects a null binding; the layout needs no further setup here.
     */
    public void bindLayout(final ReverbFaderPanelBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<this>");
    }

    static {
        Companion = new Factory(null);
        FADER_COUNT = 8;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * A fragment made this way carries the effect. One built with the plain constructor has
         * none, so onViewCreated and the mode observer bind nothing.
         */
        public final RichPlateReverbFragment newInstance(final RackEffect rackEffect) {
            Intrinsics.checkNotNullParameter(rackEffect, "rackEffect");
            final RichPlateReverbFragment rackFragment = new RichPlateReverbFragment();
            rackFragment.setSubscriptions(rackEffect);
            return rackFragment;
        }

        private Factory() {}
    }
}
