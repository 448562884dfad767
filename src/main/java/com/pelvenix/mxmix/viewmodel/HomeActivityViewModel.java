/*
 * Keeps screen state in an AndroidX ViewModel: an index, a detached copy of a preset, tab,
 * visibility and slot values published as LiveData, a copy mode, and four meter levels published
 * as StateFlow. Setters write this state and getters expose it through read-only types.
 * buildEffects does not touch that state. It takes a rack effect's channel and returns the effects
 * that channel can host, looking each type up in the effect factory reached through the mix
 * service.
 */
package com.pelvenix.mxmix.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.mixer.params.ServerParam;
import app.rack.EffectFactory;
import app.rack.RackEffect;

import com.pelvenix.mxmix.core.data.MixService;
import com.pelvenix.mxmix.screens.effects.common.EffectType;
import com.pelvenix.mxmix.screens.effects.common.LegacyEffectType;

import dialogs.EffectCopyDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.comparisons.ComparisonsKt;

public final class HomeActivityViewModel extends ViewModel {
    /**
     * -1 is the starting value meaning nothing chosen. setSelectedIndex stores any int without a
     * range check.
     */
    private int selectedIndex = -1;

    /**
     * Set only through setPreset, so it is either null or a new RackEffect whose slot array is not
     * the caller's array.
     */
    private RackEffect preset;

    private MutableLiveData tab = new MutableLiveData(0);

    private MutableLiveData visible = new MutableLiveData(Boolean.FALSE);

    /**
     * Starts at -1, like selectedIndex, and changes only through setSlot.
     */
    private MutableLiveData slot = new MutableLiveData(Integer.valueOf(-1));

    private EffectCopyDialog.CopyMode selection;

    /**
     * Meters 0 to 3 each start at 0.0. setLevel writes them by meter number, and the getters
     * expose them as StateFlow so callers cannot write.
     */
    private final MutableStateFlow level0 = StateFlowKt.MutableStateFlow(Float.valueOf(0.0f));

    private final MutableStateFlow level1 = StateFlowKt.MutableStateFlow(Float.valueOf(0.0f));

    private final MutableStateFlow level2 = StateFlowKt.MutableStateFlow(Float.valueOf(0.0f));

    private final MutableStateFlow level3 = StateFlowKt.MutableStateFlow(Float.valueOf(0.0f));

    // Keeps a copy of the given preset with its own copies of the effect slots
    public final void setPreset(RackEffect source) {
        // A null source leaves copy null, so passing null clears any earlier preset.
        RackEffect copy = null;
        if (source != null) {
            copy = new RackEffect(source.name);
            copy.index = source.index;
            ServerParam[] slots = source.effectSlots;
            ServerParam[] slotCopies = null;
            // A null slot array stays null in the copy. Each element must be non-null, because
            // copy() is called on every one.
            if (slots != null) {
                Collection copies = new ArrayList(slots.length);
                int length = slots.length;

                for (int position = 0; position < length; ++position) {
                    ServerParam param = slots[position];
                    copies.add(param.copy());
                }

                // Passing a zero-length ServerParam array makes toArray allocate a correctly sized
                // array of that type.
                ServerParam[] empty = new ServerParam[0];
                slotCopies = (ServerParam[]) copies.toArray(empty);
            }

            copy.effectSlots = slotCopies;
            // state is not copied from the source; it takes the length of source.params, which
            // therefore must be non-null.
            copy.state = source.params.length;
        }

        this.preset = copy;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final RackEffect getPreset() {
        return this.preset;
    }

    public final LiveData getTab() {
        return this.tab;
    }

    /**
     * Returns null when mixService is null and an empty list when effect is null. Otherwise it
     * builds an ordered list of types and gives each type's ordinal(), not its code, to findEffect
     * together with the channel. The checkNotNullExpressionValue call throws NullPointerException
     * if findEffect returns null, so one missing effect aborts the whole list.
     */
    public final List buildEffects(MixService mixService, RackEffect effect) {
        EffectFactory factory;
        List effects;

        if (mixService != null) {
            effects = new ArrayList();
            factory = mixService.console.dynamics.owner;
            if (effect != null) {
                int channel = effect.channel;
                // Channels below 4 offer every effect type, the others a reduced set
                if (channel < 4) {
                    List effectList = new ArrayList();

                    int count;
                    // Types with the codes 0 to 6 come first, in code order
                    for (count = 0; count < 7; ++count) {
                        // Codes that fromCode maps to null are skipped, so this prefix may hold
                        // fewer than seven types.
                        EffectType type = EffectType.Companion.fromCode(count);
                        if (type != null) {
                            effectList.add(type);
                        }
                    }

                    // These 54 types follow the code 0 to 6 prefix. For channel 2 the result has
                    // up to 7 + 54 = 61 entries, one RackEffect per type.
                    Iterable types = CollectionsKt.listOf(new EffectType[] {EffectType.VINTAGE_ROOM
                    , EffectType.GATED_REVERB
                    , EffectType.REVERSE_REVERB
                    , EffectType.STEREO_DELAY
                    , EffectType.THREE_TAP_DELAY
                    , EffectType.RHYTHM_DELAY
                    , EffectType.STEREO_CHORUS
                    , EffectType.STEREO_FLANGER
                    , EffectType.STEREO_PHASE
                    , EffectType.TREMOLO_PANNER
                    , EffectType.DELAY_AND_CHAMBER
                    , EffectType.CHORUS_AND_CHAMBER
                    , EffectType.FLANGER_AND_CHAMBER
                    , EffectType.DELAY_AND_CHORUS
                    , EffectType.DELAY_AND_FLANGER
                    , EffectType.MODULATION_DELAY
                    , EffectType.DUAL_GRAPHIC_EQ
                    , EffectType.STEREO_GRAPHIC_EQ
                    , EffectType.DUAL_TRUE_EQ
                    , EffectType.STEREO_TRUE_EQ
                    , EffectType.DUAL_DE_ESSER
                    , EffectType.STEREO_DE_ESSER
                    , EffectType.STEREO_XTEC_EQ1
                    , EffectType.DUAL_XTEC_EQ1
                    , EffectType.STEREO_XTEC_EQ5
                    , EffectType.DUAL_XTEC_EQ5
                    , EffectType.WAVE_DESIGNER
                    , EffectType.PRECISION_LIMITER
                    , EffectType.COMBINATOR
                    , EffectType.DUAL_COMBINATOR
                    , EffectType.FAIR_COMP
                    , EffectType.LEISURE_COMP
                    , EffectType.DUAL_LEISURE_COMP
                    , EffectType.MS_FAIR_COMP
                    , EffectType.DUAL_FAIR_COMP
                    , EffectType.ULTIMO_COMP
                    , EffectType.DUAL_ULTIMO_COMP
                    , EffectType.SOUND_MAXER
                    , EffectType.DUAL_GUITAR_AMP
                    , EffectType.STEREO_GUITAR_AMP
                    , EffectType.DUAL_TUBE_STAGE
                    , EffectType.STEREO_TUBE_STAGE
                    , EffectType.STEREO_PITCH
                    , EffectType.DUAL_PITCH_SHIFTER
                    , EffectType.STEREO_EXCITER
                    , EffectType.DUAL_EXCITER
                    , EffectType.STEREO_IMAGER
                    , EffectType.DIMENSION_C
                    , EffectType.STEREO_ENHANCER
                    , EffectType.DUAL_ENHANCER
                    , EffectType.MOOD_FILTER
                    , EffectType.ROTARY_SPEAKER
                    , EffectType.SUBOCTAVER
                    , EffectType.EDISON_EX1});
                    // Orders types by ascending getCode(). Because sortedWith is stable, types
                    // with equal codes keep the order written above.
                    Comparator byCode = new Comparator() {
                        @Override
                        public final int compare(Object first, Object second) {
                            return ComparisonsKt.compareValues(((EffectType) first).getCode(), ((EffectType) second).getCode());
                        }

                    };
                    effectList.addAll(CollectionsKt.sortedWith(types, byCode));
                    // count is reused here to hold the full list size for the lookup loop.
                    count = effectList.size();

                    for (int index = 0; index < count; ++index) {
                        RackEffect resolved = factory.findEffect(channel, ((EffectType) effectList.get(index)).ordinal());
                        Intrinsics.checkNotNullExpressionValue(resolved, "resolveEffect(...)");
                        effects.add(resolved);
                    }
                } else {
                    // Channels 4 and above get only these 30 LegacyEffectType values, sorted by
                    // code, with no code 0 to 6 prefix. A channel-5 effect therefore yields 30
                    // RackEffects.
                    List effectList = new ArrayList();
                    effectList.addAll(CollectionsKt.sortedWith(CollectionsKt.listOf(new LegacyEffectType[]{LegacyEffectType.DUAL_GRAPHIC_EQ
                    , LegacyEffectType.STEREO_GRAPHIC_EQ
                    , LegacyEffectType.DUAL_TRUE_EQ
                    , LegacyEffectType.STEREO_TRUE_EQ
                    , LegacyEffectType.DUAL_DE_ESSER
                    , LegacyEffectType.STEREO_DE_ESSER
                    , LegacyEffectType.STEREO_XTEC_EQ5
                    , LegacyEffectType.DUAL_XTEC_EQ5
                    , LegacyEffectType.WAVE_DESIGNER
                    , LegacyEffectType.PRECISION_LIMITER
                    , LegacyEffectType.FAIR_COMP
                    , LegacyEffectType.MS_FAIR_COMP
                    , LegacyEffectType.DUAL_FAIR_COMP
                    , LegacyEffectType.LEISURE_COMP
                    , LegacyEffectType.DUAL_LEISURE_COMP
                    , LegacyEffectType.ULTIMO_COMP
                    , LegacyEffectType.DUAL_ULTIMO_COMP
                    , LegacyEffectType.SOUND_MAXER
                    , LegacyEffectType.DUAL_GUITAR_AMP
                    , LegacyEffectType.STEREO_GUITAR_AMP
                    , LegacyEffectType.DUAL_TUBE_STAGE
                    , LegacyEffectType.STEREO_TUBE_STAGE
                    , LegacyEffectType.STEREO_EXCITER
                    , LegacyEffectType.DUAL_EXCITER
                    , LegacyEffectType.STEREO_IMAGER
                    , LegacyEffectType.STEREO_ENHANCER
                    , LegacyEffectType.DUAL_ENHANCER
                    , LegacyEffectType.MOOD_FILTER
                    , LegacyEffectType.SUBOCTAVER
                    , LegacyEffectType.EDISON_EX1}), new Comparator() {
                        @Override
                        public final int compare(Object first, Object second) {
                            return ComparisonsKt.compareValues(((LegacyEffectType) first).getCode(), ((LegacyEffectType) second).getCode());
                        }
                    }));
                    int count = effectList.size();

                    for (int index = 0; index < count; ++index) {
                        // The ordinal passed here is the LegacyEffectType position, so the same
                        // number can stand for a different type than it does in the EffectType
                        // branch.
                        RackEffect resolved = factory.findEffect(channel, ((LegacyEffectType) effectList.get(index)).ordinal());
                        Intrinsics.checkNotNullExpressionValue(resolved, "resolveEffect(...)");
                        effects.add(resolved);
                    }
                }
            }
        } else {
            // Callers must tell this null apart from the empty list returned when effect is null.
            effects = null;
        }

        return effects;
    }

    public final StateFlow getLevel0() {
        return this.level0;
    }

    public final StateFlow getLevel1() {
        return this.level1;
    }

    public final StateFlow getLevel2() {
        return this.level2;
    }

    public final StateFlow getLevel3() {
        return this.level3;
    }

    public final LiveData getVisible() {
        return this.visible;
    }

    public final LiveData getSlot() {
        return this.slot;
    }

    public final EffectCopyDialog.CopyMode getSelection() {
        return this.selection;
    }

    public final void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public final void setTab(int tab) {
        // LiveData.setValue must run on the main thread and updates observers at once. The same
        // holds for setVisible.
        this.tab.setValue(tab);
    }

    public final void setVisible(boolean visible) {
        this.visible.setValue(visible);
    }

    public final void setSlot(int slot) {
        // postValue can be called from any thread but delivers later on the main thread. If
        // several posts arrive before delivery, only the last value is seen.
        this.slot.postValue(slot);
    }

    public final void setSelection(EffectCopyDialog.CopyMode selection) {
        // Throws NullPointerException on null, so once set, selection cannot be cleared. Before
        // the first call, getSelection returns null.
        Intrinsics.checkNotNullParameter(selection, "selection");
        this.selection = selection;
    }

    /**
     * A null level, or a meter outside 0 to 3, is ignored. A StateFlow does not re-emit a value
     * equal to its current one, so repeating 0.5f on meter 2 leaves collectors untouched.
     */
    public final void setLevel(Float level, int meter) {
        if (level != null) {
            switch (meter) {
                case 0:
                    this.level0.setValue(level);
                    break;
                case 1:
                    this.level1.setValue(level);
                    break;
                case 2:
                    this.level2.setValue(level);
                    break;
                case 3:
                    this.level3.setValue(level);
            }
        }

    }
}
