/*
 * Drives the screen of a five-band rack effect by binding one block of 29 consecutive server
 * parameter slots of a RackEffect to knobs, toggle buttons, triangles and LED strips. The block
 * number comes from the view model: each resume pushes effectSlot to it and observes the selected
 * index, and each delivered index rebinds the whole block through bindEffect, which ends on the
 * LOW band. A mode slot at offset 28 selects one of three layouts (bandMode 0, 1 or 2). Listeners
 * on the console's dynamics meter buffer turn meter values into strip progress, with a formula
 * chosen by that mode and by whether the console is a rack console. Band buttons move currentBand,
 * which decides what two knobs and the band-on indicator show, and onDestroyView removes the
 * listeners the binds added.
 */
package effects.rack;

import app.parameter.DataAdapter;
import app.parameter.ValueListener;
import app.range.StepRounder;
import app.effects.binding.CombinatorEffectBinding;
import app.ui.helpers.MixerUiHelpersKt;
import app.mixer4.MixerChannelBase;
import app.params.Parameter;
import app.mixer.params.FloatParam;
import app.mixer.params.ServerParam;
import app.rack.RackChain;
import app.rack.RackEffect;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.data.MixService;
import com.pelvenix.mxmix.core.ui.CombinatorLedStrip;
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment;
import com.pelvenix.mxmix.screens.effects.common.ColoredRectanglesView;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;
import com.pelvenix.mxmix.screens.effects.fx.TriangleCombinator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Fragment representing a 5‑band combinator effect. The effect presents several modes (gain
 * reduction, level metering and spectrum balance) and five configurable frequency bands.
 * The user can adjust the threshold and gain for each band and view control surface values
 * through bound adapters.
 */
public final class CombinatorFragment extends BaseBindingFragment {

    /**
     * Builds configured instances and is reached through the single Companion field; create stores
     * the pending index, the rack effect and the effect slot on a new fragment, and onResume later
     * hands that effect slot to the view model.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * Only delegates to the private constructor; the marker is ignored, and Companion passes
         * null for it.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final CombinatorFragment create(
                int pendingIndex,
                RackEffect rackEffect,
                int effectSlot
        ) {
            // A null rackEffect fails here, before any fragment is created.
            Intrinsics.checkNotNullParameter(rackEffect, "rackEffect");
            CombinatorFragment fragment = new CombinatorFragment();
            fragment.setPendingIndex(pendingIndex);
            fragment.setSubscriptions(rackEffect);
            fragment.setEffectSlot(effectSlot);
            return fragment;
        }
    }

    /**
     * Shared factory instance, used as CombinatorFragment.Companion.create(pendingIndex,
     * rackEffect, effectSlot).
     */
    public static final Factory Companion = new Factory(null);

    /**
     * Slot set at creation and updated to each index the index observer binds. X0 passes it to
     * the view model, and J0 uses it to find the mode parameter: 1 gives 57, any other value
     * gives 28.
     */
    private int effectSlot;

    /**
     * Starts at -1 and is written only by setPendingIndex, which Factory.create calls.
     */
    private int pendingIndex = -1;

    /**
     * Removes the listeners from all bound adapters.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is tested instead of getMainOnAdapter(), which throws while unset; bindEffect
        // assigns this adapter first of the six, so when no bind has happened all six getters are
        // skipped.
        if (mainOnAdapter != null) {
            getMainOnAdapter().clearListeners();
            getSoloAdapter().clearListeners();
            getReleaseAdapter().clearListeners();
            getSbcAdapter().clearListeners();
            getDbAdapter().clearListeners();
            getBandOnAdapter().clearListeners();
        }


        // Same mode slot bindEffect listens on, offset 28 inside a 29-slot block: slot 1 gives 1 *
        // 29 + 28 = 57, and any other slot is treated as block 0, giving 28.
        int modeIndex = (effectSlot == 1) ? 57 : 28;

        // The mode listener was added straight to the slot rather than to a wrapper field, so it
        // is reached through the RackEffect; a missing effect, slot array or slot is skipped.
        RackEffect rackEffect = getRackEffect();
        if (rackEffect != null) {
            ServerParam[] slots = rackEffect.effectSlots;
            if (slots != null) {
                DataAdapter adapter = slots[modeIndex];
                if (adapter != null) {
                    adapter.clearListeners();
                }
            }
        }
        // Wrappers of each band's on slot; entries are still null when no bind has run, hence the
        // null check.
        int gainCount = gainAdapters.length;
        for (int i = 0; i < gainCount; i++) {
            FloatParam adapter = gainAdapters[i];
            if (adapter != null) {
                adapter.clearListeners();
            }
        }
        // Removes the meter listeners that applyLedColors attached to the dynamics chain's buffer
        // during the last bind.
        MixService mixService = getMixService();
        if (mixService != null) {
            MixerChannelBase console = mixService.console;
            DataAdapter levelAdapter =
                    console.dynamics.paramBufferA;
            levelAdapter.clearListeners();
        }
    }

    /**
     * Clears the view-ready flag.
     */
    @Override
    public void onPause() {
        super.onPause();
        // While false, syncPressedStates returns at once, so band-on changes do not touch the
        // buttons.
        viewReady = false;
    }

    /**
     * Selects the effect slot in the view model and begins observing the selected index.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewReady = true;
        // The slot is pushed to the view model before observeIndex registers; if the tab data
        // holds a value, the new observer receives it and bindEffect runs again.
        getViewModel().setTab(
                effectSlot
        );
        observeIndex();
    }

    /**
     * Marks the view as ready and sets up the band navigation buttons.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        viewReady = true;
        // The band navigation buttons only move currentBand, so they are wired once per view and
        // need no rebinding when the effect slot changes.
        bindButtons();
    }

    /**
     * Wrapper of the main on slot at offset 0. Like the five adapter fields below it is replaced
     * on every bind, used there to add its listener and read again in onDestroyView to clear
     * listeners.
     */
    private FloatParam mainOnAdapter;

    /**
     * Lateinit-style access: the Intrinsics call throws UninitializedPropertyAccessException while
     * the field is unset, so the return null after it is never reached; the other five getters
     * work the same way.
     */
    public FloatParam getMainOnAdapter() {
        FloatParam adapter = this.mainOnAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainOnAdapter");
        return null;
    }

    public void setMainOnAdapter(FloatParam adapter) {
        // Null is rejected, so once set the field cannot go back to the unset state.
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.mainOnAdapter = adapter;
    }

    /**
     * Solo slot at offset 1, kept unwrapped because it holds a band number (1 to 5) or 0 rather
     * than an on/off value.
     */
    private ServerParam soloAdapter;

    public ServerParam getSoloAdapter() {
        ServerParam adapter = this.soloAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("soloAdapter");
        return null;
    }

    public void setSoloAdapter(ServerParam adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.soloAdapter = adapter;
    }

    /**
     * Wrapper of the slot at offset 5; its state is shown on image13 and image14 toggles it.
     */
    private FloatParam releaseAdapter;

    public FloatParam getReleaseAdapter() {
        FloatParam adapter = this.releaseAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("releaseAdapter");
        return null;
    }

    public void setReleaseAdapter(FloatParam adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.releaseAdapter = adapter;
    }

    /**
     * Wrapper of the slot at offset 7; image15 both shows and toggles it.
     */
    private FloatParam sbcAdapter;

    public FloatParam getSbcAdapter() {
        FloatParam adapter = this.sbcAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sbcAdapter");
        return null;
    }

    public void setSbcAdapter(FloatParam adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.sbcAdapter = adapter;
    }

    /**
     * Wrapper of the slot at offset 9; image10 both shows and toggles it.
     */
    private FloatParam dbAdapter;

    public FloatParam getDbAdapter() {
        FloatParam adapter = this.dbAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dbAdapter");
        return null;
    }

    public void setDbAdapter(FloatParam adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.dbAdapter = adapter;
    }

    /**
     * Rewritten for each band inside the bindEffect loop, so after a bind it wraps the HIGH band's
     * on slot at block offset 15 + 4 * 3 = 27.
     */
    private FloatParam bandOnAdapter;

    public FloatParam getBandOnAdapter() {
        FloatParam adapter = this.bandOnAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bandOnAdapter");
        return null;
    }

    public void setBandOnAdapter(FloatParam adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.bandOnAdapter = adapter;
    }

    /**
     * Sizes the three per-band arrays and matches the five BandPosition entries.
     */
    private static final int BAND_COUNT = 5;

    /**
     * Indexed by BandPosition ordinal: a wrapper of each band's on slot at block offset 15 + 3 *
     * band. setBand, syncPressedStates and onToggleCurrentBand read it; entries are null until the
     * first bind, so every read checks.
     */
    private final FloatParam[] gainAdapters = new FloatParam[BAND_COUNT];

    /**
     * Per band, the slot at block offset 13 + 3 * band with its converter; setBand binds the
     * current band's entry to knob3.
     */
    private final BandGainThreshold[] levelThresholds = new BandGainThreshold[BAND_COUNT];

    /**
     * Per band, the slot at block offset 14 + 3 * band with its converter. It feeds the five
     * triangles, knob2 for the current band, the strip start index in mode 0 and the meter ceiling
     * in computeBandMeter.
     */
    private final BandGainThreshold[] gainThresholds = new BandGainThreshold[BAND_COUNT];

    /**
     * Band order used as the index of the per-band arrays and of the LED strips; the code uses the
     * ordinal, not the constructor argument.
     */
    public enum BandPosition {
        LOW(0), LO_MID(1), MID(2), HI_MID(3), HIGH(4);

        /**
         * Cached entry list; onPrevBand and onNextBand index it with bandIndex, which they keep
         * within 0 to 4.
         */
        private static final EnumEntries<BandPosition> ENTRIES = EnumEntriesKt.enumEntries(values());

        /**
         * The position argument is not stored; for every entry it equals the ordinal.
         */
        BandPosition(int position) {
        }

        public static EnumEntries<BandPosition> getEntries() {
            return ENTRIES;
        }
    }

    /**
     * Band whose knobs and on indicator are bound; only setBand changes it.
     */
    private BandPosition currentBand = BandPosition.LOW;

    /**
     * Position moved by the previous and next buttons, clamped to 0 to 4 and reset to 0 at the end
     * of each bind together with currentBand.
     */
    private int bandIndex = BandPosition.LOW.ordinal();

    /**
     * Last mode applied by applyMode (0, 1 or 2), starting at 0; updateLedLevels and
     * setLedProgress branch on it and the mode buttons step from it.
     */
    private int bandMode;

    /**
     * Header text written to label39 by applyGainReductionMode; the next two strings are written
     * by applyLevelMeterMode and applySpectrumMode.
     */
    private final String gainReductionLabel = "BAND GAIN REDUCTION";

    private final String levelMetersLabel = "BAND LEVEL METERS(PEAK)";

    private final String spectrumBalanceLabel = "AUTOMATIC SPECTRUM BALANCE";

    /**
     * True between b1 and S0, and again from each resume to the next pause.
     */
    private boolean viewReady;

    /**
     * Index observer registered by observeIndex. Replaced on each call.
     */
    private FunctionObserver indexObserver;

    /**
     * The six listeners are built once in the constructor, so each bind adds the same instances to
     * the new adapters instead of new lambdas.
     */
    private ValueListener bandOnObserver;

    private ValueListener sbcObserver;

    private ValueListener mainOnObserver;

    private ValueListener releaseObserver;

    private ValueListener dbObserver;

    private ValueListener soloObserver;

    /**
     * Helper wrapper for a threshold adapter and its associated converter.
     */
    public static final class BandGainThreshold {
        private final ServerParam intFloatDataAdapter;
        private final StepRounder valueConverterBase;

        public BandGainThreshold(ServerParam intFloatDataAdapter, StepRounder valueConverterBase) {
            // Both parts are required; a null slot or converter fails construction.
            Intrinsics.checkNotNullParameter(intFloatDataAdapter, "intFloatDataAdapter");
            Intrinsics.checkNotNullParameter(valueConverterBase, "valueConverterBase");
            this.intFloatDataAdapter = intFloatDataAdapter;
            this.valueConverterBase = valueConverterBase;
        }

        public ServerParam getIntFloatDataAdapter() {
            return this.intFloatDataAdapter;
        }

        public StepRounder getValueConverterBase() {
            return this.valueConverterBase;
        }

        @Override
        public boolean equals(Object that) {
            if (this == that) return true;
            // The empty then-branch leaves null and other types to the final return false.
            if (!(that instanceof BandGainThreshold)); else {
                BandGainThreshold other = (BandGainThreshold) that;
                if (!Intrinsics.areEqual(this.intFloatDataAdapter, other.intFloatDataAdapter)) return false;
                if (!Intrinsics.areEqual(this.valueConverterBase, other.valueConverterBase)) return false;
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // 31 times the slot hash plus the converter hash, consistent with equals.
            int result = this.intFloatDataAdapter.hashCode();
            result = 31 * result + this.valueConverterBase.hashCode();
            return result;
        }

        @Override
        public String toString() {
            ServerParam adapter = this.intFloatDataAdapter;
            StepRounder converter = this.valueConverterBase;
            return "BandGainThreshold(intFloatDataAdapter=" + adapter + ", valueConverterBase=" + converter + ")";
        }
    }

    /**
     * Mirrors the db toggle state on its button.
     */
    private static final void syncBypassView(CombinatorFragment fragment, Boolean value, Object old, Object target) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = ((CombinatorEffectBinding) fragment.requireBinding()).image10;
        // A null value fails here before the button changes.
        Intrinsics.checkNotNull(value);
        view.setSelected(value.booleanValue());
    }

    /**
     * Called when the band mode value changes. Apply mode configuration to UI elements.
     */
    private static final void onModeChanged(CombinatorFragment fragment, Float value, Object old, Object target) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The raw Float goes to applyMode, which ignores values other than exactly 0, 1 and 2.
        fragment.applyMode(value);
    }

    /**
     * Observes the selected index in the view model and binds the effect for it.
     */
    private final void observeIndex() {
        // Selected slot index from the view model. It is observed for the owner returned by getViewLifecycleOwner().
        LiveData liveData = getViewModel().getTab();
        // The observer is tied to the view lifecycle owner, so LiveData stops delivering to it
        // once the view is destroyed.
        LifecycleOwner owner = getViewLifecycleOwner();
        // Kotlin function type that FunctionObserver wraps for LiveData; invoke casts each value
        // to Integer and hands it on.
        final class SelectedIndexObserver extends Lambda implements Function1 {
            SelectedIndexObserver() {
                super(1);
            }

            public final void onIndexChanged(Integer index) {
                if (getRackEffect() != null) {
                    CombinatorFragment fragment = CombinatorFragment.this;
                    // Index -1 is skipped; a null index passes this test and then fails
                    // checkNotNull, which throws.
                    if (index == null
                        || index != -1) {
                        Intrinsics.checkNotNull(index);
                        int intIndex = index;
                        // Stored so onDestroyView and the next onResume work with the slot that
                        // was bound last.
                        fragment.effectSlot = intIndex;
                        System.out.println(intIndex);
                        RackEffect rackEffect = fragment.getRackEffect();
                        if (rackEffect != null) {
                            // Rebinds every control to this slot's block of 29 slots.
                            applyEffect(fragment, rackEffect, index);
                        }
                    }
                }
            }

            @Override
            public Object invoke(Object value) {
                onIndexChanged((Integer) value);
                return Unit.INSTANCE;
            }
        }

        SelectedIndexObserver observer = new SelectedIndexObserver();
        // Removing the previous observer first keeps a single index observer per fragment even
        // though every resume calls this method.
        if (indexObserver != null) {
            liveData.removeObserver(indexObserver);
        }
        indexObserver = new FunctionObserver(observer);
        liveData.observe(
                owner,
                indexObserver);
    }

    /**
     * Called when the previous mode button is clicked. Decrement the current band mode and send the
     * updated mode.
     */
    private static final void onPrevMode(Ref.IntRef valueIndex, int baseIndex, CombinatorFragment fragment, View button) {
        Intrinsics.checkNotNullParameter(valueIndex, "valueIndex");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The IntRef is shared by the solo and mode click handlers that bindEffect creates, and
        // onSoloToggle moves it to offset 1, so it is set again on every click.
        valueIndex.element = baseIndex + 28;
        int mode = fragment.bandMode;
        // Steps backwards and wraps: 0 to 2, 2 to 1, 1 to 0. bandMode is not changed here; only
        // applyMode sets it, when the mode slot reports the new value.
        int previousMode = !(mode == 0) ? mode - 1 : 2;
        RackEffect rackEffect = fragment.getRackEffect();
        if (rackEffect != null) {
            ServerParam[] slots = rackEffect.effectSlots;
            if (slots != null) {
                ServerParam slot = slots[valueIndex.element];
                if (slot != null) {
                    // Sent as a float; a missing effect, slot array or slot sends nothing.
                    slot.setAndSend((float) previousMode, fragment);
                }
            }
        }
    }

    /**
     * Called when the mode next button is clicked. Increment the band mode.
     */
    private static final void onNextMode(Ref.IntRef valueIndex, int baseIndex, CombinatorFragment fragment, View button) {
        Intrinsics.checkNotNullParameter(valueIndex, "valueIndex");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        valueIndex.element = baseIndex + 28;
        int mode = fragment.bandMode;
        // Steps forwards and wraps: 0 to 1, 1 to 2, 2 to 0.
        int nextMode = (mode == 2) ? 0 : mode + 1;
        RackEffect rackEffect = fragment.getRackEffect();
        if (rackEffect != null) {
            ServerParam[] slots = rackEffect.effectSlots;
            if (slots != null) {
                ServerParam slot = slots[valueIndex.element];
                if (slot != null) {
                    slot.setAndSend((float) nextMode, fragment);
                }
            }
        }
    }

    /**
     * Toggles the on state of the current band.
     */
    private static final void onToggleCurrentBand(CombinatorFragment fragment, View button) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The current band's on wrapper; before the first bind it is null and the click sends
        // nothing.
        FloatParam adapter =
                fragment.gainAdapters[fragment.currentBand.ordinal()];
        if (adapter != null) {
            FloatParam current = fragment.gainAdapters[fragment.currentBand.ordinal()];

            // Sends true only when the band reads false; a band reading true, or any other value,
            // is sent false.
            adapter.sendBoolean(current != null ? Intrinsics.areEqual(current.get(), false) : false, fragment);
        }
    }

    /**
     * Toggles the main on switch of the effect.
     */
    private static final void toggleEffectSlot(RackEffect rackEffect, int baseIndex, CombinatorFragment fragment, View button) {
        Intrinsics.checkNotNullParameter(rackEffect, "effect");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // A fresh wrapper is made per click, so the current value is read straight from the slot;
        // baseIndex here is the block start passed in by bindEffect, not the block number.
        new FloatParam(rackEffect.effectSlots[baseIndex]).sendBoolean(
                Intrinsics.areEqual(new FloatParam(rackEffect.effectSlots[baseIndex]).get(), Boolean.FALSE), fragment);
    }

    /**
     * Toggles the release switch at offset 5.
     */
    private static final void toggleOffsetFive(int baseIndex, RackEffect rackEffect, CombinatorFragment fragment, View button) {
        Intrinsics.checkNotNullParameter(rackEffect, "effect");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // baseIndex is already the block start, so for block 1 this is 29 + 5 = 34; the two
        // toggles below follow the same pattern at offsets 7 and 9.
        int slotIndex = baseIndex + 5;
        new FloatParam(rackEffect.effectSlots[slotIndex]).sendBoolean(
                Intrinsics.areEqual(new FloatParam(rackEffect.effectSlots[slotIndex]).get(), Boolean.FALSE), fragment);
    }

    /**
     * Toggles the sbc switch at offset 7.
     */
    private static final void toggleOffsetSeven(int baseIndex, RackEffect rackEffect, CombinatorFragment fragment, View button) {
        Intrinsics.checkNotNullParameter(rackEffect, "effect");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        int slotIndex = baseIndex + 7;
        new FloatParam(rackEffect.effectSlots[slotIndex]).sendBoolean(
                Intrinsics.areEqual(new FloatParam(rackEffect.effectSlots[slotIndex]).get(), Boolean.FALSE), fragment);
    }

    /**
     * Toggles the db switch at offset 9.
     */
    private static final void toggleOffsetNine(int baseIndex, RackEffect rackEffect, CombinatorFragment fragment, View button) {
        Intrinsics.checkNotNullParameter(rackEffect, "effect");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        int slotIndex = baseIndex + 9;
        new FloatParam(rackEffect.effectSlots[slotIndex]).sendBoolean(
                Intrinsics.areEqual(new FloatParam(rackEffect.effectSlots[slotIndex]).get(), Boolean.FALSE), fragment);
    }

    /**
     * Toggles solo: sends the 1-based number of the current band, or 0 to turn solo off.
     */
    private static final void onSoloToggle(Ref.IntRef valueIndex, int baseIndex, CombinatorFragment fragment, RackEffect rackEffect, View button) {
        Intrinsics.checkNotNullParameter(valueIndex, "valueIndex");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(rackEffect, "effect");
        // Offset 1 is the solo slot; the IntRef is shared with the mode buttons, so it is set here
        // on every click.
        valueIndex.element = baseIndex + 1;
        ((CombinatorEffectBinding) fragment.requireBinding()).image16.setSelected(!((CombinatorEffectBinding) fragment.requireBinding()).image16.isSelected());
        float soloValue;
        float currentBandIndex;
        // The button is flipped before this test, so its new state decides the value: with MID
        // (ordinal 2) current, selecting sends 3 and deselecting sends 0.
        if (((CombinatorEffectBinding) fragment.requireBinding()).image16.isSelected()) {
            currentBandIndex = (float) fragment.currentBand.ordinal();
            soloValue = currentBandIndex + 1f;
        } else {
            soloValue = 0.0f;
        }
        // The solo value is not resent when the band changes later, only on this click.
        rackEffect.effectSlots[valueIndex.element].setAndSend(soloValue, fragment);
    }

    /**
     * Mirrors the release toggle state on its indicator.
     */
    private static final void syncC1Selected(
            CombinatorFragment fragment,
            Boolean isOn,
            Object old,
            Object target
    ) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = (View) ((CombinatorEffectBinding) fragment.requireBinding()).image13;
        // A null value fails here before the indicator changes.
        Intrinsics.checkNotNull(isOn);
        ((View) view).setSelected(isOn);
    }

    /**
     * Marks the main on button as selected when the value is false.
     */
    private static final void syncMainOn(CombinatorFragment fragment, Boolean value, Object old, Object target) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The initial call from bindEffect passes true only for a slot holding exactly 1.0, so any
        // other stored value shows image4 selected.
        View view = (View) ((CombinatorEffectBinding) fragment.requireBinding()).image4;
        ((View) view).setSelected(!value);
    }

    /**
     * Mirrors the sbc toggle state on its button.
     */
    private static final void syncFSelected(
            CombinatorFragment fragment,
            Boolean isOn,
            Object oldValue,
            Object newValue
    ) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        View view = (View) ((CombinatorEffectBinding) fragment.requireBinding()).image15;
        Intrinsics.checkNotNull(isOn);
        ((View) view).setSelected(isOn);
    }

    /**
     * Synchronizes the selected state of the solo toggle button based on the parameter value.
     */
    private static final void syncSoloState(Float value, Object old, Object target, CombinatorFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Exactly 0 deselects image16; any other value, including null and a band number 1 to 5,
        // selects it.
        if (Intrinsics.areEqual(value, 0.0f)) {
            ((CombinatorEffectBinding) fragment.requireBinding()).image16.setSelected(false);
        } else {
            ((CombinatorEffectBinding) fragment.requireBinding()).image16.setSelected(true);
        }
    }

    /**
     * Updates the LED strips from the meter buffer according to the console type and the
     * current mode.
     */
    private static final void updateLedLevels(MixService mixService, CombinatorFragment fragment, float[] levels, Object old, Object target) {
        Intrinsics.checkNotNullParameter(mixService, "service");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        MixerChannelBase console = mixService.console;
        Intrinsics.checkNotNullExpressionValue(console, "console");
        // Rack consoles read the five bands from odd offsets 1, 3, 5, 7, 9 inside the channel's
        // group of ten, other consoles from even offsets 0 to 8; for channel 3 that is levels[31]
        // to levels[39] or levels[30] to levels[38].
        if (MixerUiHelpersKt.isRackConsole(console)) {
            RackEffect rackEffect = fragment.getRackEffect();
            // Without an effect the channel falls back to 0.
            int channel = rackEffect != null ? rackEffect.channel : 0;

            // Gain reduction maps each level from -10 up to the band's computeBandMeter value onto
            // progress 0 to 1, so the band's gain threshold moves the top of the scale.
            if (fragment.bandMode == 0) {
                // Strip-to-band pairing used in every branch: highBandLed LOW, hiHighBandLed
                // LO_MID, midBandLed MID, lowMidBandLed HI_MID, lowBandLed HIGH; each strip also
                // takes its threshold from that band's ordinal.
                float highBandMax = fragment.computeBandMeter(BandPosition.LOW.ordinal());
                float outMin = 0.0f;
                float highBandLevel = MixerUiHelpersKt.interpolate(
                        -10.0f, highBandMax, outMin, 1.0f, levels[1 + channel * 10]);
                CombinatorLedStrip highBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).highBandLed;
                Intrinsics.checkNotNullExpressionValue(highBandLed, "highBandLed");
                fragment.setLedProgress(highBandLed, BandPosition.LOW.ordinal(), highBandLevel);
                float hiHighBandMax = fragment.computeBandMeter(BandPosition.LO_MID.ordinal());
                float hiHighBandLevel = MixerUiHelpersKt.interpolate(
                        -10.0f, hiHighBandMax, outMin, 1.0f, levels[3 + channel * 10]);
                CombinatorLedStrip hiHighBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).hiHighBandLed;
                Intrinsics.checkNotNullExpressionValue(hiHighBandLed, "hiHighBandLed");
                fragment.setLedProgress(hiHighBandLed, BandPosition.LO_MID.ordinal(), hiHighBandLevel);
                float midBandMax = fragment.computeBandMeter(BandPosition.MID.ordinal());
                float midBandLevel = MixerUiHelpersKt.interpolate(
                        -10.0f, midBandMax, outMin, 1.0f, levels[5 + channel * 10]);
                CombinatorLedStrip midBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).midBandLed;
                Intrinsics.checkNotNullExpressionValue(midBandLed, "midBandLed");
                fragment.setLedProgress(midBandLed, BandPosition.MID.ordinal(), midBandLevel);
                float lowMidBandMax = fragment.computeBandMeter(BandPosition.HI_MID.ordinal());
                float lowMidBandLevel = MixerUiHelpersKt.interpolate(
                        -10.0f, lowMidBandMax, outMin, 1.0f, levels[7 + channel * 10]);
                CombinatorLedStrip lowMidBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).lowMidBandLed;
                Intrinsics.checkNotNullExpressionValue(lowMidBandLed, "lowMidBandLed");
                fragment.setLedProgress(lowMidBandLed, BandPosition.HI_MID.ordinal(), lowMidBandLevel);
                float lowBandMax = fragment.computeBandMeter(BandPosition.HIGH.ordinal());
                float lowBandLevel = MixerUiHelpersKt.interpolate(
                        -10.0f, lowBandMax, outMin, 1.0f, levels[9 + channel * 10]);
                CombinatorLedStrip lowBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).lowBandLed;
                Intrinsics.checkNotNullExpressionValue(lowBandLed, "lowBandLed");
                fragment.setLedProgress(lowBandLed, BandPosition.HIGH.ordinal(), lowBandLevel);
            }
            else if (fragment.bandMode != 2) {
                float highBandLevel = MixerUiHelpersKt.interpolate(
                        -54.0f, 8.0f, 0.0f, 1.0f, levels[1 + channel * 10]);
                CombinatorLedStrip highBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).highBandLed;
                Intrinsics.checkNotNullExpressionValue(highBandLed, "highBandLed");
                fragment.setLedProgress(highBandLed, BandPosition.LOW.ordinal(), highBandLevel);
                float hiHighBandLevel = MixerUiHelpersKt.interpolate(
                        -54.0f, 0.0f, 0.0f, 1.0f, levels[3 + channel * 10]);
                CombinatorLedStrip hiHighBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).hiHighBandLed;
                Intrinsics.checkNotNullExpressionValue(hiHighBandLed, "hiHighBandLed");
                fragment.setLedProgress(hiHighBandLed, BandPosition.LO_MID.ordinal(), hiHighBandLevel);
                float midBandLevel = MixerUiHelpersKt.interpolate(
                        -54.0f, 0.0f, 0.0f, 1.0f, levels[5 + channel * 10]);
                CombinatorLedStrip midBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).midBandLed;
                Intrinsics.checkNotNullExpressionValue(midBandLed, "midBandLed");
                fragment.setLedProgress(midBandLed, BandPosition.MID.ordinal(), midBandLevel);
                float lowMidBandLevel = MixerUiHelpersKt.interpolate(
                        -54.0f, 0.0f, 0.0f, 1.0f, levels[7 + channel * 10]);
                CombinatorLedStrip lowMidBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).lowMidBandLed;
                Intrinsics.checkNotNullExpressionValue(lowMidBandLed, "lowMidBandLed");
                fragment.setLedProgress(lowMidBandLed, BandPosition.HI_MID.ordinal(), lowMidBandLevel);
                float lowBandLevel = MixerUiHelpersKt.interpolate(
                        -54.0f, 0.0f, 0.0f, 1.0f, levels[9 + channel * 10]);
                CombinatorLedStrip lowBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).lowBandLed;
                Intrinsics.checkNotNullExpressionValue(lowBandLed, "lowBandLed");
                fragment.setLedProgress(lowBandLed, BandPosition.HIGH.ordinal(), lowBandLevel);

            } else {
                // Mode 2 maps -24 to 6 onto 0 to 1 for all five bands, and setLedProgress then
                // raises anything under 0.5 to 0.5.
                float highBandLevel = MixerUiHelpersKt.interpolate(
                        -24.0f, 6.0f, 0.0f, 1.0f, levels[1 + channel * 10]);
                CombinatorLedStrip highBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).highBandLed;
                Intrinsics.checkNotNullExpressionValue(highBandLed, "highBandLed");
                fragment.setLedProgress(highBandLed, BandPosition.LOW.ordinal(), highBandLevel);
                float hiHighBandLevel = MixerUiHelpersKt.interpolate(
                        -24.0f, 6.0f, 0.0f, 1.0f, levels[3 + channel * 10]);
                CombinatorLedStrip hiHighBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).hiHighBandLed;
                Intrinsics.checkNotNullExpressionValue(hiHighBandLed, "hiHighBandLed");
                fragment.setLedProgress(hiHighBandLed, BandPosition.LO_MID.ordinal(), hiHighBandLevel);
                float midBandLevel = MixerUiHelpersKt.interpolate(
                        -24.0f, 6.0f, 0.0f, 1.0f, levels[5 + channel * 10]);
                CombinatorLedStrip midBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).midBandLed;
                Intrinsics.checkNotNullExpressionValue(midBandLed, "midBandLed");
                fragment.setLedProgress(midBandLed, BandPosition.MID.ordinal(), midBandLevel);
                float lowMidBandLevel = MixerUiHelpersKt.interpolate(
                        -24.0f, 6.0f, 0.0f, 1.0f, levels[7 + channel * 10]);
                CombinatorLedStrip lowMidBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).lowMidBandLed;
                Intrinsics.checkNotNullExpressionValue(lowMidBandLed, "lowMidBandLed");
                fragment.setLedProgress(lowMidBandLed, BandPosition.HI_MID.ordinal(), lowMidBandLevel);
                float lowBandLevel = MixerUiHelpersKt.interpolate(
                        -24.0f, 6.0f, 0.0f, 1.0f, levels[9 + channel * 10]);
                CombinatorLedStrip lowBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).lowBandLed;
                Intrinsics.checkNotNullExpressionValue(lowBandLed, "lowBandLed");
                fragment.setLedProgress(lowBandLed, BandPosition.HIGH.ordinal(), lowBandLevel);
            }
        }
        else {
            RackEffect rackEffect = fragment.getRackEffect();
            int channel = rackEffect != null ? rackEffect.channel : 0;

            if (fragment.bandMode == 0) {
                float highBandMax = fragment.computeBandMeter(BandPosition.LOW.ordinal());
                float outMin = 0.0f;
                // Raw values are divided by 333 before the mapping from 0 up to the band's meter
                // ceiling; a raw 666 becomes 2.0.
                float highBandLevel = MixerUiHelpersKt.interpolate(
                        0.0f, highBandMax, outMin, 1.0f, levels[channel * 10 + 0] / 333.0f);
                CombinatorLedStrip highBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).highBandLed;
                Intrinsics.checkNotNullExpressionValue(highBandLed, "highBandLed");
                fragment.setLedProgress(highBandLed, BandPosition.LOW.ordinal(), highBandLevel);
                float hiHighBandMax = fragment.computeBandMeter(BandPosition.LO_MID.ordinal());
                float hiHighBandLevel = MixerUiHelpersKt.interpolate(
                        0.0f, hiHighBandMax, outMin, 1.0f, levels[2 + channel * 10] / 333.0f);
                CombinatorLedStrip hiHighBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).hiHighBandLed;
                Intrinsics.checkNotNullExpressionValue(hiHighBandLed, "hiHighBandLed");
                fragment.setLedProgress(hiHighBandLed, BandPosition.LO_MID.ordinal(), hiHighBandLevel);
                float midBandMax = fragment.computeBandMeter(BandPosition.MID.ordinal());
                float midBandLevel = MixerUiHelpersKt.interpolate(
                        0.0f, midBandMax, outMin, 1.0f, levels[4 + channel * 10] / 333.0f);
                CombinatorLedStrip midBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).midBandLed;
                Intrinsics.checkNotNullExpressionValue(midBandLed, "midBandLed");
                fragment.setLedProgress(midBandLed, BandPosition.MID.ordinal(), midBandLevel);
                float lowMidBandMax = fragment.computeBandMeter(BandPosition.HI_MID.ordinal());
                float lowMidBandLevel = MixerUiHelpersKt.interpolate(
                        0.0f, lowMidBandMax, outMin, 1.0f, levels[6 + channel * 10] / 333.0f);
                CombinatorLedStrip lowMidBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).lowMidBandLed;
                Intrinsics.checkNotNullExpressionValue(lowMidBandLed, "lowMidBandLed");
                fragment.setLedProgress(lowMidBandLed, BandPosition.HI_MID.ordinal(), lowMidBandLevel);
                float lowBandMax = fragment.computeBandMeter(BandPosition.HIGH.ordinal());
                float lowBandLevel = MixerUiHelpersKt.interpolate(
                        0.0f, lowBandMax, outMin, 1.0f, levels[8 + channel * 10] / 333.0f);
                CombinatorLedStrip lowBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).lowBandLed;
                Intrinsics.checkNotNullExpressionValue(lowBandLed, "lowBandLed");
                fragment.setLedProgress(lowBandLed, BandPosition.HIGH.ordinal(), lowBandLevel);
            }
            else if (fragment.bandMode == 1) {
                // Level mode turns each raw value into 20 * log10(value) and maps 10 to 75 onto 0
                // to 1: a raw 1000 gives 60. A raw 0 gives negative infinity and a negative raw
                // NaN before interpolate sees them.
                float decibelFactor = 20f;
                float highBandLevel = MixerUiHelpersKt.interpolate(
                        10.0f, 75.0f, 0.0f, 1.0f,
                        (float) Math.log10(levels[0 + channel * 10]) * decibelFactor);
                CombinatorLedStrip highBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).highBandLed;
                Intrinsics.checkNotNullExpressionValue(highBandLed, "highBandLed");
                fragment.setLedProgress(highBandLed, BandPosition.LOW.ordinal(), highBandLevel);
                float hiHighBandLevel = MixerUiHelpersKt.interpolate(
                        10.0f, 75.0f, 0.0f, 1.0f,
                        (float) Math.log10(levels[2 + channel * 10]) * decibelFactor);
                CombinatorLedStrip hiHighBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).hiHighBandLed;
                Intrinsics.checkNotNullExpressionValue(hiHighBandLed, "hiHighBandLed");
                fragment.setLedProgress(hiHighBandLed, BandPosition.LO_MID.ordinal(), hiHighBandLevel);
                float midBandLevel = MixerUiHelpersKt.interpolate(
                        10.0f, 75.0f, 0.0f, 1.0f,
                        (float) Math.log10(levels[4 + channel * 10]) * decibelFactor);
                CombinatorLedStrip midBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).midBandLed;
                Intrinsics.checkNotNullExpressionValue(midBandLed, "midBandLed");
                fragment.setLedProgress(midBandLed, BandPosition.MID.ordinal(), midBandLevel);
                float lowMidBandLevel = MixerUiHelpersKt.interpolate(
                        10.0f, 75.0f, 0.0f, 1.0f,
                        (float) Math.log10(levels[6 + channel * 10]) * decibelFactor);
                CombinatorLedStrip lowMidBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).lowMidBandLed;
                Intrinsics.checkNotNullExpressionValue(lowMidBandLed, "lowMidBandLed");
                fragment.setLedProgress(lowMidBandLed, BandPosition.HI_MID.ordinal(), lowMidBandLevel);
                float lowBandLevel = MixerUiHelpersKt.interpolate(
                        10.0f, 75.0f, 0.0f, 1.0f,
                        (float) Math.log10(levels[8 + channel * 10]) * decibelFactor);
                CombinatorLedStrip lowBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).lowBandLed;
                Intrinsics.checkNotNullExpressionValue(lowBandLed, "lowBandLed");
                fragment.setLedProgress(lowBandLed, BandPosition.HIGH.ordinal(), lowBandLevel);
            }
            else if (fragment.bandMode == 2) {
                // Mode 2 maps the descending range -400 to -3500 onto 0 to 1. On these consoles a
                // mode other than 0, 1 or 2 leaves the strips untouched.
                float highBandLevel = MixerUiHelpersKt.interpolate(
                        -400.0f, -3500.0f, 0.0f, 1.0f, levels[channel * 10 + 0]);
                CombinatorLedStrip highBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).highBandLed;
                Intrinsics.checkNotNullExpressionValue(highBandLed, "highBandLed");
                fragment.setLedProgress(highBandLed, BandPosition.LOW.ordinal(), highBandLevel);
                float hiHighBandLevel = MixerUiHelpersKt.interpolate(
                        -400.0f, -3500.0f, 0.0f, 1.0f, levels[2 + channel * 10]);
                CombinatorLedStrip hiHighBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).hiHighBandLed;
                Intrinsics.checkNotNullExpressionValue(hiHighBandLed, "hiHighBandLed");
                fragment.setLedProgress(hiHighBandLed, BandPosition.LO_MID.ordinal(), hiHighBandLevel);
                float midBandLevel = MixerUiHelpersKt.interpolate(
                        -400.0f, -3500.0f, 0.0f, 1.0f, levels[4 + channel * 10]);
                CombinatorLedStrip midBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).midBandLed;
                Intrinsics.checkNotNullExpressionValue(midBandLed, "midBandLed");
                fragment.setLedProgress(midBandLed, BandPosition.MID.ordinal(), midBandLevel);
                float lowMidBandLevel = MixerUiHelpersKt.interpolate(
                        -400.0f, -3500.0f, 0.0f, 1.0f, levels[6 + channel * 10]);
                CombinatorLedStrip lowMidBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).lowMidBandLed;
                Intrinsics.checkNotNullExpressionValue(lowMidBandLed, "lowMidBandLed");
                fragment.setLedProgress(lowMidBandLed, BandPosition.HI_MID.ordinal(), lowMidBandLevel);
                float lowBandLevel = MixerUiHelpersKt.interpolate(
                        -400.0f, -3500.0f, 0.0f, 1.0f, levels[8 + channel * 10]);
                CombinatorLedStrip lowBandLed = ((CombinatorEffectBinding) fragment.requireBinding()).lowBandLed;
                Intrinsics.checkNotNullExpressionValue(lowBandLed, "lowBandLed");
                fragment.setLedProgress(lowBandLed, BandPosition.HIGH.ordinal(), lowBandLevel);
            }
        }
    }

    /**
     * Block layout from the start baseIndex * 29: offset 0 main on, 1 solo, 2 to 4, 6, 8 and 10 to
     * 12 knobs, 5, 7 and 9 toggles, 13 + 3b, 14 + 3b and 15 + 3b for band b, and 28 the mode.
     */
    private void bindEffect(RackEffect rackEffect, int baseIndex) {
        // Only blocks 0 and 1 relabel label1, as A and B; any other block keeps the previous text.
        if (baseIndex != 0) {
            if (baseIndex == 1) {
                ((CombinatorEffectBinding) requireBinding()).label1.setText("B");
            }
        }
        else {
            ((CombinatorEffectBinding) requireBinding()).label1.setText("A");
        }

        // Listeners of an earlier bind (each resume and each index change binds) are cleared first.
        for (ServerParam serverParam : rackEffect.effectSlots) {
            serverParam.clearListeners();
        }
        int value = rackEffect.channel;
        // Block start: block 1 gives 29, so its mode slot is 57 and its last band-on slot 56.
        int offset = baseIndex * 29;
        Parameter[] localParams = rackEffect.params;
        // The same IntRef walks the offsets here and is captured by the solo and mode click
        // handlers, which reset it before use; when this method returns it is left at the last
        // loop value, block start + 12.
        Ref.IntRef index = new Ref.IntRef();
        index.element = offset;
        ServerParam slotAdapter = rackEffect.effectSlots[offset];
        // A new wrapper per bind; the next line pushes the current state once, so the button is
        // right before any change arrives.
        setMainOnAdapter(new FloatParam(slotAdapter));
        getMainOnAdapter().addListener(mainOnObserver, false);
        // Pushed as a Boolean that is true only when the slot holds exactly 1.0.
        mainOnObserver.onValueChanged(Intrinsics.areEqual((Float) rackEffect.effectSlots[index.element].get(), 1.0f), null, null);
        ((CombinatorEffectBinding) requireBinding()).image4.setOnClickListener((v) -> {
            toggleEffectSlot(
                    rackEffect, offset,  this, v);
        });
        index.element = offset + 1;
        ServerParam soloSlot = rackEffect.effectSlots[index.element];
        setSoloAdapter(soloSlot);
        getSoloAdapter().floatFormat = true;
        getSoloAdapter().addListener(soloObserver, false);
        // Passed raw, because the solo observer casts to Float, not Boolean.
        soloObserver.onValueChanged(rackEffect.effectSlots[index.element].get(), null, null);
        ((CombinatorEffectBinding) requireBinding()).image16.setOnClickListener((v) -> {
            onSoloToggle(
                    index, offset,  this, rackEffect, v);
        });
        index.element = offset + 2;
        ((CombinatorEffectBinding) requireBinding()).knob5.unbind();
        CommonKnobControlView knobAtOffset2 = ((CombinatorEffectBinding) requireBinding()).knob5;
        knobAtOffset2.bind(rackEffect.effectSlots[index.element], localParams[index.element].toValueConverter());
        index.element = offset + 3;
        ((CombinatorEffectBinding) requireBinding()).knob1.unbind();
        CommonKnobControlView knobAtOffset3 = ((CombinatorEffectBinding) requireBinding()).knob1;
        knobAtOffset3.bind(rackEffect.effectSlots[index.element], localParams[index.element].toValueConverter());
        index.element = offset + 4;
        ((CombinatorEffectBinding) requireBinding()).knob6.unbind();
        CommonKnobControlView knobAtOffset4 = ((CombinatorEffectBinding) requireBinding()).knob6;
        knobAtOffset4.bind(rackEffect.effectSlots[index.element], localParams[index.element].toValueConverter());
        index.element = offset + 5;
        slotAdapter = rackEffect.effectSlots[index.element];
        setReleaseAdapter(new FloatParam(slotAdapter));
        getReleaseAdapter().addListener(releaseObserver, false);
        releaseObserver.onValueChanged(Intrinsics.areEqual((Float) rackEffect.effectSlots[index.element].get(), 1.0f), null, null);
        ((CombinatorEffectBinding) requireBinding()).image14.setOnClickListener((v) -> {
            toggleOffsetFive(
                    offset, rackEffect,  this, v);
        });
        index.element = offset + 6;
        ((CombinatorEffectBinding) requireBinding()).knob7.unbind();
        CommonKnobControlView knobAtOffset6 = ((CombinatorEffectBinding) requireBinding()).knob7;
        knobAtOffset6.bind(rackEffect.effectSlots[index.element], localParams[index.element].toValueConverter());
        index.element = offset + 7;
        slotAdapter = rackEffect.effectSlots[index.element];
        setSbcAdapter(new FloatParam(slotAdapter));
        getSbcAdapter().addListener(sbcObserver, false);
        sbcObserver.onValueChanged(Intrinsics.areEqual((Float) rackEffect.effectSlots[index.element].get(), 1.0f), null, null);
        ((CombinatorEffectBinding) requireBinding()).image15.setOnClickListener((v) -> {
            toggleOffsetSeven(
                    offset, rackEffect, this, v);
        });
        index.element = offset + 8;
        ((CombinatorEffectBinding) requireBinding()).knob10.unbind();
        CommonKnobControlView knobAtOffset8 = ((CombinatorEffectBinding) requireBinding()).knob10;
        knobAtOffset8.bind(rackEffect.effectSlots[index.element], localParams[index.element].toValueConverter());

        // rectangles1 uses the same offset 8 slot and converter source as knob10, so both show one
        // value.
        ColoredRectanglesView coloredRectanglesView = ((CombinatorEffectBinding) requireBinding()).rectangles1;
        coloredRectanglesView.bind(rackEffect.effectSlots[index.element], rackEffect.params[index.element].toValueConverter());

        index.element = offset + 9;
        slotAdapter = rackEffect.effectSlots[index.element];
        setDbAdapter(new FloatParam(slotAdapter));
        getDbAdapter().addListener(dbObserver, false);
        dbObserver.onValueChanged(Intrinsics.areEqual((Float) rackEffect.effectSlots[index.element].get(), 1.0f), null, null);
        ((CombinatorEffectBinding) requireBinding()).image10.setOnClickListener((v) -> {
            toggleOffsetNine(
                    offset, rackEffect,  this, v);
        });
        index.element = offset + 10;
        ((CombinatorEffectBinding) requireBinding()).knob4.unbind();
        CommonKnobControlView knobAtOffset10 = ((CombinatorEffectBinding) requireBinding()).knob4;
        knobAtOffset10.bind(rackEffect.effectSlots[index.element], localParams[index.element].toValueConverter());
        index.element = offset + 11;
        ((CombinatorEffectBinding) requireBinding()).knob9.unbind();
        CommonKnobControlView knobAtOffset11 = ((CombinatorEffectBinding) requireBinding()).knob9;
        knobAtOffset11.bind(rackEffect.effectSlots[index.element], localParams[index.element].toValueConverter());
        index.element = offset + 12;
        ((CombinatorEffectBinding) requireBinding()).knob8.unbind();
        CommonKnobControlView knobAtOffset12 = ((CombinatorEffectBinding) requireBinding()).knob8;
        knobAtOffset12.bind(rackEffect.effectSlots[index.element], localParams[index.element].toValueConverter());
        // The mode is read through getRackEffect() rather than the argument; a missing effect,
        // slot array or slot leaves mode null, and applyMode then changes nothing.
        index.element = offset + 28;
        Float mode = null;
        RackEffect modeEffect = getRackEffect();
        ServerParam[] modeSlots;
        DataAdapter modeAdapter;
        if (modeEffect != null && (modeSlots = modeEffect.effectSlots) != null && (modeAdapter = modeSlots[index.element]) != null) {
            mode = (Float) modeAdapter.get();
        }

        // The layout is applied from the stored mode before the listener is attached, so it is
        // right even if the mode never changes.
        applyMode(mode);
        RackEffect listenedEffect = getRackEffect();
        if (listenedEffect != null) {
            ServerParam[] slots = listenedEffect.effectSlots;
            if (slots != null) {
                DataAdapter adapter = slots[index.element];
                if (adapter != null) {
                    // This listener is removed by the slot loop at the start of the next bind and
                    // by onDestroyView through slot 28 or 57.
                    adapter.addListener((newValue, oldValue, source) -> onModeChanged(this, (Float) newValue, oldValue, source), false);
                }
            }
        }


        MixService mixService = getMixService();
        RackChain chain = null;
        if (mixService != null) {
            MixerChannelBase console = mixService.console;
            if (console != null) {
                chain = console.dynamics;
            }
        }

        // The meter listeners of the previous bind are dropped before the loop adds five new ones.
        if (chain != null) {
            chain.paramBufferA.clearListeners();
        }

        int i = 0;
        int length = gainAdapters.length;

        for (; i < length; i++) {
            // Band i uses the three slots at block + 13 + 3i, + 14 + 3i and + 15 + 3i: block 0,
            // band 4 uses 25, 26 and 27.
            index.element = baseIndex * 29 + i * 3;

            // For channel 2, band 3, block 1 this is 20 + 6 + 1 = 27; it is handed to
            // applyLedColors.
            int meterIndex = value * 10 + i * 2 + baseIndex;
            levelThresholds[i] = new BandGainThreshold(rackEffect.effectSlots[index.element + 13],
                    rackEffect.params[index.element + 13].toValueConverter());

            gainThresholds[i] = new BandGainThreshold(rackEffect.effectSlots[index.element + 14],
                    rackEffect.params[index.element + 14].toValueConverter());

            // A wrapper of the same slot that bandOnAdapter wraps on this pass; gainAdapters keeps
            // one per band while bandOnAdapter keeps only the latest.
            gainAdapters[i] = new FloatParam(rackEffect.effectSlots[index.element + 15]);

            slotAdapter = rackEffect.effectSlots[index.element + 15];
            setBandOnAdapter(new FloatParam(slotAdapter));
            getBandOnAdapter().addListener(bandOnObserver, false);
            // bandOnObserver redraws all five buttons from gainAdapters, so this call also draws
            // bands whose entries this loop has not yet replaced (null on a first bind, shown not
            // pressed).
            bandOnObserver.onValueChanged(new FloatParam(rackEffect.effectSlots[index.element + 15]).get(), null, null);
            // Called once per band, so each bind adds five meter listeners to the buffer, each of
            // which updates all five strips.
            applyLedColors(chain != null ? chain.paramBufferA : null, meterIndex);
        }

        ((CombinatorEffectBinding) requireBinding()).image2.setOnClickListener((v) -> {
            onToggleCurrentBand(
                    this, v);
        });
        ((CombinatorEffectBinding) requireBinding()).image11.setOnClickListener((v) -> {
            onPrevMode(
                    index, offset,  this, v);
        });
        ((CombinatorEffectBinding) requireBinding()).image12.setOnClickListener((v) -> {
            onNextMode(
                    index, offset,  this, v);
        });
        // Binding always ends on the LOW band, with bandIndex reset to match.
        bandIndex = BandPosition.LOW.ordinal();
        setBand(BandPosition.LOW);
    }

    /**
     * Sets up the previous and next band buttons.
     */
    private final void bindButtons() {
        ((CombinatorEffectBinding) requireBinding()).image1.setOnClickListener((v) -> {
            // Both buttons go through bandIndex, never through currentBand directly.
            onPrevBand(
                    this, v);
        });
        ((CombinatorEffectBinding) requireBinding()).image3.setOnClickListener((v) -> {
            onNextBand(
                    this, v);
        });
    }

    /**
     * Applies the layout for the mode value: 0 gain reduction, 1 level meters, 2 spectrum balance.
     */
    private void applyMode(Float value) {
        // Exact float comparison; null or a value such as 0.5 leaves bandMode and the layout as
        // they were.
        if (Intrinsics.areEqual(value, 0.0f)) {
            applyGainReductionMode();
        }
        else if (Intrinsics.areEqual(value, 1.0f)) {
            applyLevelMeterMode();
        }
        else if (Intrinsics.areEqual(value, 2.0f)) {
            applySpectrumMode();
        }
    }

    /**
     * Sets up the UI for gain reduction mode and labels it accordingly.
     */
    private void applyGainReductionMode() {
        // bandMode is set before the views change; the next meter update and setLedProgress read
        // it.
        bandMode = 0;
        setLedTypeForMode(0);

        // Containers 9 to 12 are shown, containers 1 to 4 hidden, and all five triangles shown at
        // the end.
        MixerUiHelpersKt.forEachView(CollectionsKt.listOf(new ConstraintLayout[]{((CombinatorEffectBinding) requireBinding()).container9, ((CombinatorEffectBinding) requireBinding()).container10, ((CombinatorEffectBinding) requireBinding()).container11, ((CombinatorEffectBinding) requireBinding()).container12}), ViewActionFour.INSTANCE);
        MixerUiHelpersKt.forEachView(CollectionsKt.listOf(new ConstraintLayout[]{((CombinatorEffectBinding) requireBinding()).container1, ((CombinatorEffectBinding) requireBinding()).container2, ((CombinatorEffectBinding) requireBinding()).container3, ((CombinatorEffectBinding) requireBinding()).container4}), ViewActionFive.INSTANCE);
        // Spacing through scaleToDisplay: triangle top margin from 0, bottom margin from 4,
        // container padding from 7.
        setTriangleStateB(MixerUiHelpersKt.scaleToDisplay(0));
        setTriangleState(MixerUiHelpersKt.scaleToDisplay(4));
        setGroupAState(MixerUiHelpersKt.scaleToDisplay(7));
        ((CombinatorEffectBinding) requireBinding()).label39.setText(gainReductionLabel);
        MixerUiHelpersKt.forEachView(CollectionsKt.listOf(new TriangleCombinator[]{((CombinatorEffectBinding) requireBinding()).triangle3, ((CombinatorEffectBinding) requireBinding()).triangle5, ((CombinatorEffectBinding) requireBinding()).triangle4, ((CombinatorEffectBinding) requireBinding()).triangle2, ((CombinatorEffectBinding) requireBinding()).triangle1}), ViewActionSix.INSTANCE);
    }

    /**
     * Sets up the UI for level metering mode and labels it accordingly.
     */
    private void applyLevelMeterMode() {
        bandMode = 1;
        setLedTypeForMode(1);
        // Level meter mode swaps the container groups (1 to 4 shown, 9 to 12 hidden) and hides all
        // five triangles.
        MixerUiHelpersKt.forEachView(
                CollectionsKt.listOf(new ConstraintLayout[]{((CombinatorEffectBinding) requireBinding()).container9, ((CombinatorEffectBinding) requireBinding()).container10, ((CombinatorEffectBinding) requireBinding()).container11, ((CombinatorEffectBinding) requireBinding()).container12}),
                ViewActionSeven.INSTANCE);

        MixerUiHelpersKt.forEachView(
                CollectionsKt.listOf(new ConstraintLayout[]{((CombinatorEffectBinding) requireBinding()).container1, ((CombinatorEffectBinding) requireBinding()).container2, ((CombinatorEffectBinding) requireBinding()).container3, ((CombinatorEffectBinding) requireBinding()).container4}),
                ViewActionEight.INSTANCE);

        // Padding and top margin drop to 0 while the bottom margin stays at the scaled 4.
        setGroupAState(0);
        setTriangleState(MixerUiHelpersKt.scaleToDisplay(4));
        setTriangleStateB(0);
        ((CombinatorEffectBinding) requireBinding()).label39.setText(levelMetersLabel);
        MixerUiHelpersKt.forEachView(
                CollectionsKt.listOf(new TriangleCombinator[]{((CombinatorEffectBinding) requireBinding()).triangle3, ((CombinatorEffectBinding) requireBinding()).triangle5, ((CombinatorEffectBinding) requireBinding()).triangle4, ((CombinatorEffectBinding) requireBinding()).triangle2, ((CombinatorEffectBinding) requireBinding()).triangle1}),
                ViewActionNine.INSTANCE);
    }

    /**
     * Sets up the UI for spectrum balance mode and labels it accordingly.
     */
    private void applySpectrumMode() {
        bandMode = 2;
        setLedTypeForMode(2);
        // Spectrum mode hides containers 1 to 4 and shows 9 to 12 and the triangles.
        MixerUiHelpersKt.forEachView(
                CollectionsKt.listOf(new ConstraintLayout[]{((CombinatorEffectBinding) requireBinding()).container1, ((CombinatorEffectBinding) requireBinding()).container2, ((CombinatorEffectBinding) requireBinding()).container3, ((CombinatorEffectBinding) requireBinding()).container4}),
                ViewActionOne.INSTANCE);

        MixerUiHelpersKt.forEachView(
                CollectionsKt.listOf(new ConstraintLayout[]{((CombinatorEffectBinding) requireBinding()).container9, ((CombinatorEffectBinding) requireBinding()).container10, ((CombinatorEffectBinding) requireBinding()).container11, ((CombinatorEffectBinding) requireBinding()).container12}),
                ViewActionTwo.INSTANCE);

        // The scaled 4 moves from the bottom margin to the top margin, and the padding is 0.
        setGroupAState(0);
        setTriangleState(0);
        setTriangleStateB(MixerUiHelpersKt.scaleToDisplay(4));
        ((CombinatorEffectBinding) requireBinding()).label39.setText(spectrumBalanceLabel);
        MixerUiHelpersKt.forEachView(CollectionsKt.listOf(new TriangleCombinator[]{((CombinatorEffectBinding) requireBinding()).triangle3, ((CombinatorEffectBinding) requireBinding()).triangle5, ((CombinatorEffectBinding) requireBinding()).triangle4, ((CombinatorEffectBinding) requireBinding()).triangle2, ((CombinatorEffectBinding) requireBinding()).triangle1}), ViewActionThree.INSTANCE);
    }

    /**
     * Sets the specified band as the current band. Updates UI state and binds controls
     * corresponding to the chosen band.
     */
    private void setBand(BandPosition band) {
        // Must come first: the on indicator lookup below reads currentBand.
        currentBand = band;
        // Exactly one of image9 (LOW) to image5 (HIGH) ends up selected.
        BandPosition blockIndexLow = BandPosition.LOW;
        ((CombinatorEffectBinding) requireBinding()).image9.setSelected(band == blockIndexLow);

        BandPosition blockIndexLoMid = BandPosition.LO_MID;
        ((CombinatorEffectBinding) requireBinding()).image8.setSelected(band == blockIndexLoMid);

        BandPosition blockIndexMid = BandPosition.MID;
        ((CombinatorEffectBinding) requireBinding()).image7.setSelected(band == blockIndexMid);

        BandPosition blockIndexHiMid = BandPosition.HI_MID;
        ((CombinatorEffectBinding) requireBinding()).image6.setSelected(band == blockIndexHiMid);

        BandPosition blockIndexHigh = BandPosition.HIGH;
        ((CombinatorEffectBinding) requireBinding()).image5.setSelected(band == blockIndexHigh);


        // image17 shows whether the chosen band is on; with no bind yet it is unselected.
        FloatParam currentAdapter = gainAdapters[currentBand.ordinal()];
        ((CombinatorEffectBinding) requireBinding()).image17.setSelected(currentAdapter != null ? Intrinsics.areEqual(currentAdapter.get(), true) : false);

        ((CombinatorEffectBinding) requireBinding()).knob3.unbind();
        ((CombinatorEffectBinding) requireBinding()).knob2.unbind();

        // All five triangles are rebound to their band's gain threshold on each band change,
        // triangle1 HIGH, triangle2 HI_MID, triangle4 MID, triangle5 LO_MID, triangle3 LOW;
        // entries still null are skipped.
        BandGainThreshold threshold = gainThresholds[blockIndexHigh.ordinal()];
        if (threshold != null) {
            StepRounder converter = threshold.getValueConverterBase();
            if (converter != null) {
                TriangleCombinator triangle1 = ((CombinatorEffectBinding) requireBinding()).triangle1;
                BandGainThreshold band1 = gainThresholds[blockIndexHigh.ordinal()];
                triangle1.bind(band1 != null ? band1.getIntFloatDataAdapter() : null, converter);
            }
        }

        threshold = gainThresholds[blockIndexHiMid.ordinal()];
        if (threshold != null) {
            StepRounder converter = threshold.getValueConverterBase();
            if (converter != null) {
                TriangleCombinator triangle2 = ((CombinatorEffectBinding) requireBinding()).triangle2;
                BandGainThreshold band2 = gainThresholds[blockIndexHiMid.ordinal()];
                triangle2.bind(band2 != null ? band2.getIntFloatDataAdapter() : null, converter);
            }
        }

        threshold = gainThresholds[blockIndexMid.ordinal()];
        if (threshold != null) {
            StepRounder converter = threshold.getValueConverterBase();
            if (converter != null) {
                TriangleCombinator triangle4 = ((CombinatorEffectBinding) requireBinding()).triangle4;
                BandGainThreshold band4 = gainThresholds[blockIndexMid.ordinal()];
                triangle4.bind(band4 != null ? band4.getIntFloatDataAdapter() : null, converter);
            }
        }

        threshold = gainThresholds[blockIndexLoMid.ordinal()];
        if (threshold != null) {
            StepRounder converter = threshold.getValueConverterBase();
            if (converter != null) {
                TriangleCombinator triangle5 = ((CombinatorEffectBinding) requireBinding()).triangle5;
                BandGainThreshold band5 = gainThresholds[blockIndexLoMid.ordinal()];
                triangle5.bind(
                        band5 != null ? band5.getIntFloatDataAdapter() : null,
                        converter);
            }
        }

        threshold = gainThresholds[blockIndexLow.ordinal()];
        if (threshold != null) {
            StepRounder converter = threshold.getValueConverterBase();
            if (converter != null) {
                TriangleCombinator triangle3 = ((CombinatorEffectBinding) requireBinding()).triangle3;
                BandGainThreshold band3 = gainThresholds[blockIndexLow.ordinal()];
                triangle3.bind(
                        band3 != null ? band3.getIntFloatDataAdapter() : null,
                        converter);
            }
        }

        // knob3 follows the chosen band's slot 13 + 3b and knob2, below, its slot 14 + 3b; both
        // were unbound above so they let go of the previous band.
        threshold = levelThresholds[band.ordinal()];
        if (threshold != null) {
            StepRounder converter = threshold.getValueConverterBase();
            if (converter != null) {
                CommonKnobControlView knobF = ((CombinatorEffectBinding) requireBinding()).knob3;
                BandGainThreshold band6 = levelThresholds[band.ordinal()];
                knobF.bind(band6 != null ? band6.getIntFloatDataAdapter() : null, converter);
            }
        }

        threshold = gainThresholds[band.ordinal()];
        if (threshold != null) {
            StepRounder converter = threshold.getValueConverterBase();
            if (converter != null) {
                CommonKnobControlView knobA = ((CombinatorEffectBinding) requireBinding()).knob2;
                BandGainThreshold band7 = gainThresholds[band.ordinal()];
                knobA.bind(band7 != null ? band7.getIntFloatDataAdapter() : null, converter);
            }
        }

        // Each case sets the pressed state of the other four buttons from their band-on values;
        // the chosen button keeps its selection and its pressed state is not changed here.
        switch (band) {
            case LOW: {
                ((CombinatorEffectBinding) requireBinding()).image9.setSelected(true);
                FloatParam bandAdapter = gainAdapters[1];
                ((CombinatorEffectBinding) requireBinding()).image8.setPressed(bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);

                bandAdapter = gainAdapters[2];
                ((CombinatorEffectBinding) requireBinding()).image7.setPressed(bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);

                bandAdapter = gainAdapters[3];
                ((CombinatorEffectBinding) requireBinding()).image6.setPressed(bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);

                bandAdapter = gainAdapters[4];
                ((CombinatorEffectBinding) requireBinding()).image5.setPressed(bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);

                return;
            }
            case LO_MID: {
                FloatParam bandAdapter = gainAdapters[0];
                ((CombinatorEffectBinding) requireBinding()).image9.setPressed(
                        bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);

                ((CombinatorEffectBinding) requireBinding()).image8.setSelected(true);
                bandAdapter = gainAdapters[2];
                ((CombinatorEffectBinding) requireBinding()).image7.setPressed(
                        bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);

                bandAdapter = gainAdapters[3];
                ((CombinatorEffectBinding) requireBinding()).image6.setPressed(
                        bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);

                bandAdapter = gainAdapters[4];
                ((CombinatorEffectBinding) requireBinding()).image5.setPressed(
                        bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);

                return;
            }
            case MID: {
                FloatParam bandAdapter = gainAdapters[0];
                ((CombinatorEffectBinding) requireBinding()).image9.setPressed(
                        bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);

                bandAdapter = gainAdapters[1];
                ((CombinatorEffectBinding) requireBinding()).image8.setPressed(
                        bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);

                ((CombinatorEffectBinding) requireBinding()).image7.setSelected(true);
                bandAdapter = gainAdapters[3];
                ((CombinatorEffectBinding) requireBinding()).image6.setPressed(
                        bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);

                bandAdapter = gainAdapters[4];
                ((CombinatorEffectBinding) requireBinding()).image5.setPressed(
                        bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);

                return;
            }
            case HI_MID: {
                FloatParam bandAdapter = gainAdapters[0];
                ((CombinatorEffectBinding) requireBinding()).image9.setPressed(
                        bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);

                bandAdapter = gainAdapters[1];
                ((CombinatorEffectBinding) requireBinding()).image8.setPressed(
                        bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);

                bandAdapter = gainAdapters[2];
                ((CombinatorEffectBinding) requireBinding()).image7.setPressed(
                        bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);

                ((CombinatorEffectBinding) requireBinding()).image6.setSelected(true);
                bandAdapter = gainAdapters[4];
                ((CombinatorEffectBinding) requireBinding()).image5.setPressed(
                        bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);

                return;
            }
            case HIGH: {
                FloatParam bandAdapter = gainAdapters[0];
                ((CombinatorEffectBinding) requireBinding()).image9.setPressed(
                        bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);

                bandAdapter = gainAdapters[1];
                ((CombinatorEffectBinding) requireBinding()).image8.setPressed(
                        bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);

                bandAdapter = gainAdapters[2];
                ((CombinatorEffectBinding) requireBinding()).image7.setPressed(
                        bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);

                bandAdapter = gainAdapters[3];
                ((CombinatorEffectBinding) requireBinding()).image6.setPressed(
                        bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);

                ((CombinatorEffectBinding) requireBinding()).image5.setSelected(true);
                return;
            }
            default:
        }

    }

    /**
     * Colours the LED strips and triangles, and subscribes to the meter buffer so the LED
     * levels follow it.
     */
    private void applyLedColors(DataAdapter adapter, int meterIndex) {
        ((CombinatorEffectBinding) requireBinding()).highBandLed.setLedColor(ContextCompat.getColor(requireContext(), R.color.combinator_bar_one_dark));
        ((CombinatorEffectBinding) requireBinding()).hiHighBandLed.setLedColor(ContextCompat.getColor(requireContext(), R.color.combinator_bar_two_dark));
        ((CombinatorEffectBinding) requireBinding()).midBandLed.setLedColor(ContextCompat.getColor(requireContext(), R.color.combinator_bar_three_dark));
        ((CombinatorEffectBinding) requireBinding()).lowMidBandLed.setLedColor(ContextCompat.getColor(requireContext(), R.color.combinator_bar_four_dark));
        ((CombinatorEffectBinding) requireBinding()).lowBandLed.setLedColor(ContextCompat.getColor(requireContext(), R.color.combinator_bar_five_dark));
        ((CombinatorEffectBinding) requireBinding()).triangle3.setColorTriangle(ContextCompat.getColor(requireContext(), R.color.combinator_bar_one));
        ((CombinatorEffectBinding) requireBinding()).triangle5.setColorTriangle(ContextCompat.getColor(requireContext(), R.color.combinator_bar_two));
        ((CombinatorEffectBinding) requireBinding()).triangle4.setColorTriangle(ContextCompat.getColor(requireContext(), R.color.combinator_bar_three));
        ((CombinatorEffectBinding) requireBinding()).triangle2.setColorTriangle(ContextCompat.getColor(requireContext(), R.color.combinator_bar_four));
        ((CombinatorEffectBinding) requireBinding()).triangle1.setColorTriangle(ContextCompat.getColor(requireContext(), R.color.combinator_bar_five));

        // The strip and triangle colours above are set on every call, even without a MixService.
        MixService mixService = getMixService();
        if (mixService != null) {
            MixerChannelBase console = mixService.console;
            Intrinsics.checkNotNullExpressionValue(console, "console");
            if (MixerUiHelpersKt.isRackConsole(console)) {
                // On a rack console this request is made on each call, which is five times per
                // bind.
                mixService.syncManager.requestMeters14();
            }
            // The listener captures this MixService; with no dynamics chain the buffer is null and
            // no meter listener is added.
            if (adapter != null) {
                adapter.addListener((levels, old, target) -> updateLedLevels(mixService, this, (float[]) levels, old, target), false);
            }
        }
    }

    /**
     * Sets the LED type of all strips for the given mode.
     */
    private void setLedTypeForMode(int mode) {
        // 0 sets TOP_BOTTOM, 1 NORMAL, 2 SINGLE on all five strips; any other mode leaves them as
        // they are.
        switch (mode) {
            case 0: {
                CombinatorLedStrip strip = ((CombinatorEffectBinding) requireBinding()).highBandLed;
                CombinatorLedStrip.LedType ledType = CombinatorLedStrip.LedType.TOP_BOTTOM;
                strip.setLedType(ledType);
                ((CombinatorEffectBinding) requireBinding()).hiHighBandLed.setLedType(ledType);
                ((CombinatorEffectBinding) requireBinding()).midBandLed.setLedType(ledType);
                ((CombinatorEffectBinding) requireBinding()).lowMidBandLed.setLedType(ledType);
                ((CombinatorEffectBinding) requireBinding()).lowBandLed.setLedType(ledType);
                return;
            }
            case 1: {
                CombinatorLedStrip strip = ((CombinatorEffectBinding) requireBinding()).highBandLed;
                CombinatorLedStrip.LedType ledType = CombinatorLedStrip.LedType.NORMAL;
                strip.setLedType(ledType);
                ((CombinatorEffectBinding) requireBinding()).hiHighBandLed.setLedType(ledType);
                ((CombinatorEffectBinding) requireBinding()).midBandLed.setLedType(ledType);
                ((CombinatorEffectBinding) requireBinding()).lowMidBandLed.setLedType(ledType);
                ((CombinatorEffectBinding) requireBinding()).lowBandLed.setLedType(ledType);
                return;
            }
            case 2: {
                CombinatorLedStrip strip = ((CombinatorEffectBinding) requireBinding()).highBandLed;
                CombinatorLedStrip.LedType ledType = CombinatorLedStrip.LedType.SINGLE;
                strip.setLedType(ledType);
                ((CombinatorEffectBinding) requireBinding()).hiHighBandLed.setLedType(ledType);
                ((CombinatorEffectBinding) requireBinding()).midBandLed.setLedType(ledType);
                ((CombinatorEffectBinding) requireBinding()).lowMidBandLed.setLedType(ledType);
                ((CombinatorEffectBinding) requireBinding()).lowBandLed.setLedType(ledType);
                return;
            }
            default:
        }
    }

    /**
     * Sets the progress of an individual LED strip based on the current band mode and the
     * provided level. In gain reduction mode the start index is set from the band's gain
     * threshold. In spectrum mode a minimum progress of 0.5 is enforced. Otherwise the progress
     * is passed directly.
     */
    private void setLedProgress(CombinatorLedStrip strip, int blockIndex, float value) {
        Float startIndex = null;
        // In gain reduction the strip's start index is the band's gain threshold value, and null
        // is passed when the band has no threshold yet.
        if (bandMode == 0) {
            BandGainThreshold threshold = gainThresholds[blockIndex];
            ServerParam adapter;
            if (threshold != null && (adapter = threshold.getIntFloatDataAdapter()) != null) {
                startIndex = (Float) adapter.get();
            }

            strip.setLedStartIndex(startIndex);
        }

        // Spectrum mode floors progress at 0.5: 0.3 shows as 0.5 and 0.8 stays 0.8.
        if (bandMode == 2) {
            if (value > 0.5f) {
                strip.setProgress(value);
            } else {
                strip.setProgress(0.5f);
            }
        }
        else {
            strip.setProgress(value);
        }

    }

    /**
     * Sets the bottom padding of the group A containers.
     */
    private void setGroupAState(int value) {
        // The value is a pixel amount already passed through scaleToDisplay by the mode methods,
        // or 0.
        MixerUiHelpersKt.forEachView(
                CollectionsKt.listOf(new ConstraintLayout[]{((CombinatorEffectBinding) requireBinding()).container9, ((CombinatorEffectBinding) requireBinding()).container10, ((CombinatorEffectBinding) requireBinding()).container11, ((CombinatorEffectBinding) requireBinding()).container12}),
                new ViewStateA(value));
    }

    /**
     * Sets the bottom margin of the first four combinator triangle controls.
     */
    private void setTriangleState(int value) {
        // Covers four triangles; triangle1 keeps its margin, while the visibility actions in the
        // mode methods reach all five.
        MixerUiHelpersKt.forEachView(CollectionsKt.listOf(new TriangleCombinator[]{((CombinatorEffectBinding) requireBinding()).triangle3, ((CombinatorEffectBinding) requireBinding()).triangle5, ((CombinatorEffectBinding) requireBinding()).triangle4, ((CombinatorEffectBinding) requireBinding()).triangle2,}), new ViewStateB(value));
    }

    /**
     * Similar to {@link #setTriangleState(int)} but modifies the top margins instead.
     */
    private void setTriangleStateB(int value) {
        // Same four triangles as setTriangleState, so triangle1's top margin is not changed
        // either.
        MixerUiHelpersKt.forEachView(CollectionsKt.listOf(new TriangleCombinator[]{((CombinatorEffectBinding) requireBinding()).triangle3, ((CombinatorEffectBinding) requireBinding()).triangle5, ((CombinatorEffectBinding) requireBinding()).triangle4, ((CombinatorEffectBinding) requireBinding()).triangle2
        }), new ViewStateC(value));
    }

    /**
     * Maps the band's gain threshold to the upper end of its meter range; the mapping
     * depends on whether the console is a rack console.
     */
    private float computeBandMeter(int blockIndex) {
        Float thresholdValue = null;

        MixService mixService = getMixService();

        if (mixService != null) {
            MixerChannelBase console = mixService.console;
            // Rack console: the threshold, over 0 to 1, becomes -3 to 17 and is the top of the
            // scale that starts at -10 in updateLedLevels; a missing threshold counts as 0 and
            // gives -3.
            if (console != null && MixerUiHelpersKt.isRackConsole(console)) {
                BandGainThreshold threshold = gainThresholds[blockIndex];
                if (threshold != null) {
                    ServerParam adapter = threshold.getIntFloatDataAdapter();
                    if (adapter != null) {
                        thresholdValue = (Float) adapter.get();
                    }
                }
                return MixerUiHelpersKt.interpolate(0.0f, 1.0f, -3.0f, 17.0f, thresholdValue == null ? 0.0f : thresholdValue);
            }
        }

        // No MixService, no console or a non-rack console all take this path.
        BandGainThreshold threshold = gainThresholds[blockIndex];
        if (threshold != null) {
            ServerParam adapter = threshold.getIntFloatDataAdapter();
            if (adapter != null) {
                thresholdValue = (Float) adapter.get();
            }
        }

        // Descending range -12 to -20, used as the top of a scale starting at 0 for raw values
        // divided by 333; a missing threshold gives -12.
        return MixerUiHelpersKt.interpolate(0.0f, 1.0f, -12.0f, -20.0f, thresholdValue == null ? 0.0f : thresholdValue);
    }

    /**
     * Binds the given effect slot to the views.
     */
    public static final void applyEffect(CombinatorFragment fragment, RackEffect rackEffect, int slot) {
        // Static entry used by the index observer; it only forwards to bindEffect.
        fragment.bindEffect(rackEffect, slot);
    }

    /**
     * Invoked when the previous band selection button is pressed. Decrements the band index
     * and updates the band view accordingly.
     */
    private static final void onPrevBand(CombinatorFragment fragment, View button) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.bandIndex--;
        if (fragment.bandIndex < 0) {
            fragment.bandIndex = 0;
        }

        // After the clamp the index is within 0 to 4, so setBand runs on every press and pressing
        // at LOW applies LOW again.
        if (fragment.bandIndex >= BandPosition.LOW.ordinal()) {
            fragment.setBand((BandPosition) BandPosition.getEntries().get(fragment.bandIndex));
        }

    }

    /**
     * Invoked when the next band selection button is pressed. Increments the band index and
     * updates the band view accordingly.
     */
    private static final void onNextBand(CombinatorFragment fragment, View button) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.bandIndex++;
        if (fragment.bandIndex > 4) {
            fragment.bandIndex = 4;
        }

        // After the clamp the index is within 0 to 4, so pressing at HIGH applies HIGH again.
        if (fragment.bandIndex <= BandPosition.HIGH.ordinal()) {
            fragment.setBand((BandPosition) BandPosition.getEntries().get(fragment.bandIndex));
        }

    }

    /**
     * Synchronizes the pressed state of the band buttons and the on state of the currently
     * active band.
     */
    private static final void syncPressedStates(CombinatorFragment fragment, Boolean bypassed, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Band-on changes delivered before b1 or while paused are dropped.
        if (!fragment.viewReady) {
            return;
        }
        else {
            // The delivered value is not used; every button is recomputed from gainAdapters, so
            // one listener serves all five band slots.
            View bandOnView = (View) ((CombinatorEffectBinding) fragment.requireBinding()).image17;
            FloatParam bandAdapter = fragment.gainAdapters[fragment.currentBand.ordinal()];
            boolean currentBandOn = bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false;
            bandOnView.setSelected(currentBandOn);
            // Pressed marks a band that is on, image5 HIGH through image9 LOW; unlike setBand,
            // this also sets the pressed state of the selected band's button.
            View highButton = (View) ((CombinatorEffectBinding) fragment.requireBinding()).image5;
            bandAdapter = fragment.gainAdapters[4];
            highButton.setPressed(bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);
            View hiMidButton = ((CombinatorEffectBinding) fragment.requireBinding()).image6;
            bandAdapter = fragment.gainAdapters[3];
            hiMidButton.setPressed(bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);
            View midButton = ((CombinatorEffectBinding) fragment.requireBinding()).image7;
            bandAdapter = fragment.gainAdapters[2];
            midButton.setPressed(bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);
            View loMidButton = ((CombinatorEffectBinding) fragment.requireBinding()).image8;
            bandAdapter = fragment.gainAdapters[1];
            loMidButton.setPressed(bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);
            View lowButton = ((CombinatorEffectBinding) fragment.requireBinding()).image9;
            bandAdapter = fragment.gainAdapters[0];
            lowButton.setPressed(bandAdapter != null ? Intrinsics.areEqual(bandAdapter.get(), true) : false);
            return;
        }
    }

    public final void setEffectSlot(int slot) {
        // Set by Factory.create and by the index observer; onResume passes it to the view model.
        effectSlot = slot;
    }

    public final void setPendingIndex(int index) {
        pendingIndex = index;
    }

    public CombinatorFragment() {
        // The layout fx_combinator goes to the base class; the six listeners are created here,
        // once per instance, because every bind adds these same instances.
        super(R.layout.fx_combinator);
        // Only the first listener argument is used; five handlers cast it to Boolean and the solo
        // handler casts it to Float.
        bandOnObserver = (value, old, target) -> syncPressedStates(this, (Boolean) value, old, target);

        sbcObserver = (value, what, old) -> syncFSelected(this, (Boolean) value, what, old);

        mainOnObserver = (value, what, old) -> syncMainOn(this, (Boolean) value, what, old);

        releaseObserver = (value, what, old) -> syncC1Selected(this, (Boolean) value, what, old);

        dbObserver = (value, what, old) -> syncBypassView(this, (Boolean) value, what, old);

        // Takes a Float, unlike the five above, because the solo slot holds 0 or a band number.
        soloObserver = (value, what, old) -> syncSoloState((Float) value, what, old, this);

    }

}
