/*
 * An Android fragment that edits one five-band combinator effect in a rack and animates its five
 * LED meter strips. Factory.newInstance stores the effect and its effectIndex, and onViewCreated
 * wires the band-navigation arrows. Each onResume calls bindEffect, which clears listeners from
 * the previous bind, wraps the effect's parameter slots, attaches observers, and pushes each
 * current value through its observer once so the views start in sync. Observers write view state,
 * and click handlers send values back to the slots. The mode field, set from slot base+28, chooses
 * both the layout and how updateLedLevels scales meter samples; resumed gates band-switch and
 * meter updates.
 */
package effects.rack;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.effects.binding.CombinatorEffectBinding;
import app.mixer.params.FloatParam;
import app.mixer.params.ServerParam;
import app.mixer4.MixerChannelBase;
import app.parameter.DataAdapter;
import app.parameter.ValueListener;
import app.params.Parameter;
import app.range.StepRounder;
import app.rack.RackChain;
import app.rack.RackEffect;
import app.ui.helpers.MixerUiHelpersKt;
import app.ui.helpers.ViewExtensionsKt;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.data.MixService;
import com.pelvenix.mxmix.core.ui.CombinatorLedStrip;
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;
import com.pelvenix.mxmix.screens.effects.fx.TriangleCombinator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class CombinatorEffectScreen extends BaseBindingFragment {

    /**
     * Entry point for creating a configured screen through Factory.newInstance.
     */
    public static final Factory Companion = new Factory(null);
    /**
     * Selects which block of 29 slots in the effect's slot array this screen binds; bindEffect
     * starts at effectIndex*29. onDestroyView uses it to choose the mode slot: 57 when it is 1,
     * otherwise 28.
     */
    private int effectIndex;
    /**
     * Gates band-switch and meter view updates. Set true in onViewCreated and onResume, and false
     * in onPause.
     */
    private boolean resumed;
    private int slotIndex = -1;


    /**
     * Attached to each of the five band switches in bindEffect's loop; forwards the new value,
     * cast to Boolean, to onBandOnChanged.
     */
    private ValueListener bandOnObserver = new ValueListener() {
        @Override
        public final void onValueChanged(Object obj, Object obj1, Object obj2) {
            CombinatorEffectScreen.onBandOnChanged(CombinatorEffectScreen.this, (Boolean) obj, obj1, obj2);
        }
    };

    /**
     * Each setter throws a NullPointerException on null through checkNotNullParameter; bindEffect
     * calls them while it rebuilds its adapters.
     */
    public final void setBandOnAdapter(FloatParam floatParam) {
        Intrinsics.checkNotNullParameter(floatParam, "<set-?>");
        this.bandOnAdapter = floatParam;
    }

    public final void setDbAdapter(FloatParam floatParam) {
        Intrinsics.checkNotNullParameter(floatParam, "<set-?>");
        this.dbAdapter = floatParam;
    }

    public final void setEffectIndex(int i) {
        this.effectIndex = i;
    }

    public final void setMainOnAdapter(FloatParam floatParam) {
        Intrinsics.checkNotNullParameter(floatParam, "<set-?>");
        this.mainOnAdapter = floatParam;
    }

    public final void setReleaseAdapter(FloatParam floatParam) {
        Intrinsics.checkNotNullParameter(floatParam, "<set-?>");
        this.releaseAdapter = floatParam;
    }

    public final void setSbcAdapter(FloatParam floatParam) {
        Intrinsics.checkNotNullParameter(floatParam, "<set-?>");
        this.sbcAdapter = floatParam;
    }

    public final void setSlotIndex(int i) {
        this.slotIndex = i;
    }

    public final void setSoloAdapter(ServerParam serverParam) {
        Intrinsics.checkNotNullParameter(serverParam, "<set-?>");
        this.soloAdapter = serverParam;
    }

    /**
     * Throws UninitializedPropertyAccessException until bindEffect has stored the adapter, so the
     * return null after it is never reached. The getters below follow the same pattern.
     */
    public final FloatParam getBandOnAdapter() {
        FloatParam floatParam = this.bandOnAdapter;
        if (floatParam != null) {
            return floatParam;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bandOnAdapter");
        return null;
    }

    public final FloatParam getDbAdapter() {
        FloatParam floatParam = this.dbAdapter;
        if (floatParam != null) {
            return floatParam;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dbAdapter");
        return null;
    }

    public final FloatParam getMainOnAdapter() {
        FloatParam floatParam = this.mainOnAdapter;
        if (floatParam != null) {
            return floatParam;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainOnAdapter");
        return null;
    }

    public final FloatParam getReleaseAdapter() {
        FloatParam floatParam = this.releaseAdapter;
        if (floatParam != null) {
            return floatParam;
        }
        Intrinsics.throwUninitializedPropertyAccessException("releaseAdapter");
        return null;
    }

    public final FloatParam getSbcAdapter() {
        FloatParam floatParam = this.sbcAdapter;
        if (floatParam != null) {
            return floatParam;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sbcAdapter");
        return null;
    }

    public final ServerParam getSoloAdapter() {
        ServerParam serverParam = this.soloAdapter;
        if (serverParam != null) {
            return serverParam;
        }
        Intrinsics.throwUninitializedPropertyAccessException("soloAdapter");
        return null;
    }

    /**
     * One on/off switch per band, indexed by BandSlot ordinal and built from slot base+i*3+15 in
     * bindEffect. Entries stay null until the first bind, which is why every reader null-checks
     * them.
     */
    private final FloatParam[] bandSwitches = new FloatParam[5];

    /**
     * Reassigned on each pass of bindEffect's band loop, so after a bind it holds the HIGH band's
     * switch (index 4).
     */
    public FloatParam bandOnAdapter;

    /**
     * 0 = gain reduction, 1 = level meters, 2 = spectrum balance; written only by the three show
     * methods. updateLedStrip and updateLedLevels read it to scale the meters, and the mode arrows
     * read it to step to the next mode.
     */
    private int mode;

    public FloatParam mainOnAdapter;

    public ServerParam soloAdapter;

    public FloatParam releaseAdapter;

    public FloatParam sbcAdapter;

    public FloatParam dbAdapter;


    /**
     * Header text that each show method writes into label39 for its mode.
     */
    private final String gainReductionLabel = "BAND GAIN REDUCTION";

    private final String levelMetersLabel = "BAND LEVEL METERS(PEAK)";

    private final String spectrumBalanceLabel = "AUTOMATIC SPECTRUM BALANCE";


    /**
     * Listens on the slot at base+9 and forwards the Boolean to updateSoloIndicator, which sets
     * image10's selected state.
     */
    private ValueListener dbObserver = new ValueListener() {
        @Override
        public final void onValueChanged(Object value, Object sender, Object key) {
            CombinatorEffectScreen.updateSoloIndicator(CombinatorEffectScreen.this, (Boolean) value, sender, key);
        }
    };


    /**
     * Listens on the slot at base+0; updateBypassIndicator shows it inverted on image4.
     */
    private ValueListener mainOnObserver = new ValueListener() {
        @Override
        public final void onValueChanged(Object value, Object sender, Object key) {
            CombinatorEffectScreen.updateBypassIndicator(CombinatorEffectScreen.this, (Boolean) value, sender, key);
        }
    };


    /**
     * Listens on the raw solo slot (base+1), so it receives a Float and not a Boolean;
     * onSoloChanged selects image16 for any nonzero value.
     */
    private ValueListener soloObserver = new ValueListener() {
        @Override
        public final void onValueChanged(Object value, Object sender, Object key) {
            CombinatorEffectScreen.onSoloChanged(CombinatorEffectScreen.this, (Float) value, sender, key);
        }
    };

    /**
     * Per-band pairs of slot and step rounder: gain from slot base+i*3+13 and reduction from
     * base+i*3+14. Both arrays are filled in bindEffect and read by selectBand, getBandLevel and
     * updateLedStrip.
     */
    private final BandGainThreshold[] gainThresholds = new BandGainThreshold[5];
    private final BandGainThreshold[] reductionThresholds = new BandGainThreshold[5];
    /**
     * Defaults to LOW, and bindEffect resets it to LOW on every bind.
     */
    private BandSlot selectedBand = BandSlot.LOW;

    /**
     * Kept apart from selectedBand so the arrow handlers can do index arithmetic and clamp it to
     * 0..4.
     */
    private int selectedBandIndex = selectedBand.ordinal();


    /**
     * Listens on slot base+5 and mirrors it on image13 through updateTopIndicator.
     */
    private ValueListener releaseObserver = new ValueListener() {
        @Override
        public final void onValueChanged(Object value, Object sender, Object key) {
            CombinatorEffectScreen.updateTopIndicator(CombinatorEffectScreen.this, (Boolean) value, sender, key);
        }
    };


    /**
     * Listens on slot base+7 and mirrors it on image15 through updateHighlightIndicator.
     */
    private ValueListener sbcObserver = new ValueListener() {
        @Override
        public final void onValueChanged(Object value, Object sender, Object key) {
            CombinatorEffectScreen.updateHighlightIndicator(CombinatorEffectScreen.this, (Boolean) value, sender, key);
        }
    };

    /**
     * Hands the combinator layout resource to the base fragment.
     */
    public CombinatorEffectScreen() {
        super(R.layout.fx_combinator);
    }

    /**
     * Sets one strip's fill from a value already scaled by updateLedLevels, plus its start index
     * in gain-reduction mode. bandIndex chooses the reduction threshold and is not the strip's
     * position.
     */
    private final void updateLedStrip(CombinatorLedStrip strip, int bandIndex, float level) {
        DataAdapter adapter;
        if (this.mode == 0) {
            BandGainThreshold threshold = this.reductionThresholds[bandIndex];


            // In mode 0 the strip starts at the band's reduction slot value; it is null when
            // bindEffect has not built that band yet.
            strip.setLedStartIndex((threshold == null || (adapter = threshold.getDataAdapter()) == null) ? null : (Float) adapter.get());
        }
        // Spectrum-balance mode never shows less than half: a level of 0.3 becomes 0.5, while 0.8
        // stays 0.8.
        if (this.mode == 2) {
            strip.setProgress(level > 0.5f ? level : 0.5f);
        } else {
            strip.setProgress(level);
        }
    }


    /**
     * Puts all five strips into the LED style for the mode: 0 is TOP_BOTTOM, 1 is NORMAL and 2 is
     * SINGLE. Any other value leaves the styles as they were.
     */
    private final void setLedTypes(int mode) {
        if (mode == 0) {
            ((CombinatorEffectBinding) requireBinding()).highBandLed.setLedType(CombinatorLedStrip.LedType.TOP_BOTTOM);
            ((CombinatorEffectBinding) requireBinding()).hiHighBandLed.setLedType(CombinatorLedStrip.LedType.TOP_BOTTOM);
            ((CombinatorEffectBinding) requireBinding()).midBandLed.setLedType(CombinatorLedStrip.LedType.TOP_BOTTOM);
            ((CombinatorEffectBinding) requireBinding()).lowMidBandLed.setLedType(CombinatorLedStrip.LedType.TOP_BOTTOM);
            ((CombinatorEffectBinding) requireBinding()).lowBandLed.setLedType(CombinatorLedStrip.LedType.TOP_BOTTOM);
            return;
        }
        if (mode == 1) {
            ((CombinatorEffectBinding) requireBinding()).highBandLed.setLedType(CombinatorLedStrip.LedType.NORMAL);
            ((CombinatorEffectBinding) requireBinding()).hiHighBandLed.setLedType(CombinatorLedStrip.LedType.NORMAL);
            ((CombinatorEffectBinding) requireBinding()).midBandLed.setLedType(CombinatorLedStrip.LedType.NORMAL);
            ((CombinatorEffectBinding) requireBinding()).lowMidBandLed.setLedType(CombinatorLedStrip.LedType.NORMAL);
            ((CombinatorEffectBinding) requireBinding()).lowBandLed.setLedType(CombinatorLedStrip.LedType.NORMAL);
        } else if (mode == 2) {
            ((CombinatorEffectBinding) requireBinding()).highBandLed.setLedType(CombinatorLedStrip.LedType.SINGLE);
            ((CombinatorEffectBinding) requireBinding()).hiHighBandLed.setLedType(CombinatorLedStrip.LedType.SINGLE);
            ((CombinatorEffectBinding) requireBinding()).midBandLed.setLedType(CombinatorLedStrip.LedType.SINGLE);
            ((CombinatorEffectBinding) requireBinding()).lowMidBandLed.setLedType(CombinatorLedStrip.LedType.SINGLE);
            ((CombinatorEffectBinding) requireBinding()).lowBandLed.setLedType(CombinatorLedStrip.LedType.SINGLE);
        }
    }

    /**
     * Intrinsics.checkNotNull throws if the observer delivers null.
     */
    private static final void updateSoloIndicator(CombinatorEffectScreen this$0, Boolean bool, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View view = ((CombinatorEffectBinding) this$0.requireBinding()).image10;
        Intrinsics.checkNotNull(bool);
        view.setSelected(bool.booleanValue());
    }

    /**
     * Sets the bottom margin of the four band triangles other than triangle1, through
     * SetTriangleVisibility.
     */
    private final void setTriangleLevelState(int value) {
        MixerUiHelpersKt.forEachView(CollectionsKt.listOf(new TriangleCombinator[]{((CombinatorEffectBinding) requireBinding()).triangle3, ((CombinatorEffectBinding) requireBinding()).triangle5, ((CombinatorEffectBinding) requireBinding()).triangle4, ((CombinatorEffectBinding) requireBinding()).triangle2}), new SetTriangleVisibility(value));
    }

    /**
     * Sets the top margin of the same four triangles, through SetTriangleEnabled.
     */
    private final void setTriangleEnabledState(int value) {
        MixerUiHelpersKt.forEachView(CollectionsKt.listOf(new TriangleCombinator[]{((CombinatorEffectBinding) requireBinding()).triangle3, ((CombinatorEffectBinding) requireBinding()).triangle5, ((CombinatorEffectBinding) requireBinding()).triangle4, ((CombinatorEffectBinding) requireBinding()).triangle2}), new SetTriangleEnabled(value));
    }

    /**
     * Steps the selection down one band and stops at LOW. For example, index 2 becomes 1 and
     * selects LO_MID.
     */
    private static final void onPreviousBandClick(CombinatorEffectScreen this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.selectedBandIndex--;
        // After this clamp the check below always passes, so a click at LOW selects LOW again and
        // rebinds its knobs.
        if (this$0.selectedBandIndex < 0) {
            this$0.selectedBandIndex = 0;
        }
        if (this$0.selectedBandIndex >= BandSlot.LOW.ordinal()) {
            this$0.selectBand((BandSlot) BandSlot.getEntries().get(this$0.selectedBandIndex));
        }
    }

    /**
     * Steps the selection up one band and clamps at 4, so repeated clicks at HIGH keep reselecting
     * HIGH.
     */
    private static final void onNextBandClick(CombinatorEffectScreen this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int i = this$0.selectedBandIndex + 1;
        this$0.selectedBandIndex = i;
        if (i > 4) {
            this$0.selectedBandIndex = 4;
        }
        if (this$0.selectedBandIndex <= BandSlot.HIGH.ordinal()) {
            this$0.selectBand((BandSlot) BandSlot.getEntries().get(this$0.selectedBandIndex));
        }
    }

    /**
     * Makes band the current one. It updates the five band images, shows the band's on/off state
     * on image17, rebinds all five triangles to their bands' reduction slots, and rebinds knob3
     * and knob2 to this band's gain and reduction slots. Finally it gives each other band's image
     * a pressed state that mirrors its switch.
     */
    private final void selectBand(BandSlot band) {
        this.selectedBand = band;


        ((CombinatorEffectBinding) requireBinding()).image9.setSelected(band == BandSlot.LOW);
        ((CombinatorEffectBinding) requireBinding()).image8.setSelected(band == BandSlot.LO_MID);
        ((CombinatorEffectBinding) requireBinding()).image7.setSelected(band == BandSlot.MID);
        ((CombinatorEffectBinding) requireBinding()).image6.setSelected(band == BandSlot.HI_MID);
        ((CombinatorEffectBinding) requireBinding()).image5.setSelected(band == BandSlot.HIGH);


        View view = ((CombinatorEffectBinding) requireBinding()).image17;
        // image17 shows whether the selected band is on; it shows off while the switch is still
        // null.
        FloatParam floatParam = this.bandSwitches[this.selectedBand.ordinal()];
        view.setSelected(floatParam != null ? Intrinsics.areEqual(floatParam.get(), Boolean.TRUE) : false);
        ((CombinatorEffectBinding) requireBinding()).knob3.unbind();
        ((CombinatorEffectBinding) requireBinding()).knob2.unbind();
        // The triangles are rebound on every selection with a fixed mapping that does not depend
        // on band: HIGH to triangle1, HI_MID to triangle2, MID to triangle4, LO_MID to triangle5
        // and LOW to triangle3.
        BandGainThreshold bandGainThreshold = this.reductionThresholds[BandSlot.HIGH.ordinal()];
        if (bandGainThreshold != null) {
            StepRounder valueConverter = bandGainThreshold.getValueConverter();
            if (valueConverter != null) {
                TriangleCombinator triangleCombinator = ((CombinatorEffectBinding) requireBinding()).triangle1;
                BandGainThreshold bandGainThreshold2 = this.reductionThresholds[BandSlot.HIGH.ordinal()];
                triangleCombinator.bind(bandGainThreshold2 != null ? bandGainThreshold2.getDataAdapter() : null, valueConverter);
            }
        }
        BandGainThreshold bandGainThreshold3 = this.reductionThresholds[BandSlot.HI_MID.ordinal()];
        if (bandGainThreshold3 != null) {
            StepRounder valueConverter2 = bandGainThreshold3.getValueConverter();
            if (valueConverter2 != null) {
                TriangleCombinator triangleCombinator2 = ((CombinatorEffectBinding) requireBinding()).triangle2;
                BandGainThreshold bandGainThreshold4 = this.reductionThresholds[BandSlot.HI_MID.ordinal()];
                triangleCombinator2.bind(bandGainThreshold4 != null ? bandGainThreshold4.getDataAdapter() : null, valueConverter2);
            }
        }
        BandGainThreshold bandGainThreshold5 = this.reductionThresholds[BandSlot.MID.ordinal()];
        if (bandGainThreshold5 != null) {
            StepRounder valueConverter3 = bandGainThreshold5.getValueConverter();
            if (valueConverter3 != null) {
                TriangleCombinator triangleCombinator3 = ((CombinatorEffectBinding) requireBinding()).triangle4;
                BandGainThreshold bandGainThreshold6 = this.reductionThresholds[BandSlot.MID.ordinal()];
                triangleCombinator3.bind(bandGainThreshold6 != null ? bandGainThreshold6.getDataAdapter() : null, valueConverter3);
            }
        }
        BandGainThreshold bandGainThreshold7 = this.reductionThresholds[BandSlot.LO_MID.ordinal()];
        if (bandGainThreshold7 != null) {
            StepRounder valueConverter4 = bandGainThreshold7.getValueConverter();
            if (valueConverter4 != null) {
                TriangleCombinator triangleCombinator4 = ((CombinatorEffectBinding) requireBinding()).triangle5;
                BandGainThreshold bandGainThreshold8 = this.reductionThresholds[BandSlot.LO_MID.ordinal()];
                triangleCombinator4.bind(bandGainThreshold8 != null ? bandGainThreshold8.getDataAdapter() : null, valueConverter4);
            }
        }
        BandGainThreshold bandGainThreshold9 = this.reductionThresholds[BandSlot.LOW.ordinal()];
        if (bandGainThreshold9 != null) {
            StepRounder valueConverter5 = bandGainThreshold9.getValueConverter();
            if (valueConverter5 != null) {
                TriangleCombinator triangleCombinator5 = ((CombinatorEffectBinding) requireBinding()).triangle3;
                BandGainThreshold bandGainThreshold10 = this.reductionThresholds[BandSlot.LOW.ordinal()];
                triangleCombinator5.bind(bandGainThreshold10 != null ? bandGainThreshold10.getDataAdapter() : null, valueConverter5);
            }
        }
        // knob3 edits the selected band's gain slot. setFirstTime(true) is called before each
        // bind, and knob2 below gets the same treatment.
        BandGainThreshold bandGainThreshold11 = this.gainThresholds[band.ordinal()];
        if (bandGainThreshold11 != null) {
            StepRounder valueConverter6 = bandGainThreshold11.getValueConverter();
            if (valueConverter6 != null) {
                ((CombinatorEffectBinding) requireBinding()).knob3.setFirstTime(true);
                CommonKnobControlView commonKnobControlView = ((CombinatorEffectBinding) requireBinding()).knob3;
                BandGainThreshold bandGainThreshold12 = this.gainThresholds[band.ordinal()];
                commonKnobControlView.bind(bandGainThreshold12 != null ? bandGainThreshold12.getDataAdapter() : null, valueConverter6);
            }
        }
        // knob2 edits the selected band's reduction slot. Both knobs were unbound above so they do
        // not stay tied to the previous band.
        BandGainThreshold bandGainThreshold13 = this.reductionThresholds[band.ordinal()];
        if (bandGainThreshold13 != null) {
            StepRounder valueConverter7 = bandGainThreshold13.getValueConverter();
            if (valueConverter7 != null) {
                ((CombinatorEffectBinding) requireBinding()).knob2.setFirstTime(true);
                CommonKnobControlView commonKnobControlView2 = ((CombinatorEffectBinding) requireBinding()).knob2;
                BandGainThreshold bandGainThreshold14 = this.reductionThresholds[band.ordinal()];
                commonKnobControlView2.bind(bandGainThreshold14 != null ? bandGainThreshold14.getDataAdapter() : null, valueConverter7);
            }
        }
        // Image to band: image9 is LOW, image8 LO_MID, image7 MID, image6 HI_MID and image5 HIGH.
        // The selected band's image is marked selected again, and each of the other four gets a
        // pressed state from bandSwitches at its index.
        switch (band) {
            case HIGH: {
                View view2 = ((CombinatorEffectBinding) requireBinding()).image9;
                FloatParam floatParam2 = this.bandSwitches[0];
                view2.setPressed(floatParam2 != null ? Intrinsics.areEqual(floatParam2.get(), Boolean.TRUE) : false);
                View view3 = ((CombinatorEffectBinding) requireBinding()).image8;
                FloatParam floatParam3 = this.bandSwitches[1];
                view3.setPressed(floatParam3 != null ? Intrinsics.areEqual(floatParam3.get(), Boolean.TRUE) : false);
                View view4 = ((CombinatorEffectBinding) requireBinding()).image7;
                FloatParam floatParam4 = this.bandSwitches[2];
                view4.setPressed(floatParam4 != null ? Intrinsics.areEqual(floatParam4.get(), Boolean.TRUE) : false);
                View view5 = ((CombinatorEffectBinding) requireBinding()).image6;
                FloatParam floatParam5 = this.bandSwitches[3];
                view5.setPressed(floatParam5 != null ? Intrinsics.areEqual(floatParam5.get(), Boolean.TRUE) : false);
                ((CombinatorEffectBinding) requireBinding()).image5.setSelected(true);
                break;
            }
            case HI_MID: {
                View view6 = ((CombinatorEffectBinding) requireBinding()).image9;
                FloatParam floatParam6 = this.bandSwitches[0];
                view6.setPressed(floatParam6 != null ? Intrinsics.areEqual(floatParam6.get(), Boolean.TRUE) : false);
                View view7 = ((CombinatorEffectBinding) requireBinding()).image8;
                FloatParam floatParam7 = this.bandSwitches[1];
                view7.setPressed(floatParam7 != null ? Intrinsics.areEqual(floatParam7.get(), Boolean.TRUE) : false);
                View view8 = ((CombinatorEffectBinding) requireBinding()).image7;
                FloatParam floatParam8 = this.bandSwitches[2];
                view8.setPressed(floatParam8 != null ? Intrinsics.areEqual(floatParam8.get(), Boolean.TRUE) : false);
                ((CombinatorEffectBinding) requireBinding()).image6.setSelected(true);
                View view9 = ((CombinatorEffectBinding) requireBinding()).image5;
                FloatParam floatParam9 = this.bandSwitches[4];
                view9.setPressed(floatParam9 != null ? Intrinsics.areEqual(floatParam9.get(), Boolean.TRUE) : false);
                break;
            }
            case MID: {
                View view10 = ((CombinatorEffectBinding) requireBinding()).image9;
                FloatParam floatParam10 = this.bandSwitches[0];
                view10.setPressed(floatParam10 != null ? Intrinsics.areEqual(floatParam10.get(), Boolean.TRUE) : false);
                View view11 = ((CombinatorEffectBinding) requireBinding()).image8;
                FloatParam floatParam11 = this.bandSwitches[1];
                view11.setPressed(floatParam11 != null ? Intrinsics.areEqual(floatParam11.get(), Boolean.TRUE) : false);
                ((CombinatorEffectBinding) requireBinding()).image7.setSelected(true);
                View view12 = ((CombinatorEffectBinding) requireBinding()).image6;
                FloatParam floatParam12 = this.bandSwitches[3];
                view12.setPressed(floatParam12 != null ? Intrinsics.areEqual(floatParam12.get(), Boolean.TRUE) : false);
                View view13 = ((CombinatorEffectBinding) requireBinding()).image5;
                FloatParam floatParam13 = this.bandSwitches[4];
                view13.setPressed(floatParam13 != null ? Intrinsics.areEqual(floatParam13.get(), Boolean.TRUE) : false);
                break;
            }
            case LO_MID: {
                View view14 = ((CombinatorEffectBinding) requireBinding()).image9;
                FloatParam floatParam14 = this.bandSwitches[0];
                view14.setPressed(floatParam14 != null ? Intrinsics.areEqual(floatParam14.get(), Boolean.TRUE) : false);
                ((CombinatorEffectBinding) requireBinding()).image8.setSelected(true);
                View view15 = ((CombinatorEffectBinding) requireBinding()).image7;
                FloatParam floatParam15 = this.bandSwitches[2];
                view15.setPressed(floatParam15 != null ? Intrinsics.areEqual(floatParam15.get(), Boolean.TRUE) : false);
                View view16 = ((CombinatorEffectBinding) requireBinding()).image6;
                FloatParam floatParam16 = this.bandSwitches[3];
                view16.setPressed(floatParam16 != null ? Intrinsics.areEqual(floatParam16.get(), Boolean.TRUE) : false);
                View view17 = ((CombinatorEffectBinding) requireBinding()).image5;
                FloatParam floatParam17 = this.bandSwitches[4];
                view17.setPressed(floatParam17 != null ? Intrinsics.areEqual(floatParam17.get(), Boolean.TRUE) : false);
                break;
            }
            case LOW: {
                ((CombinatorEffectBinding) requireBinding()).image9.setSelected(true);
                View view18 = ((CombinatorEffectBinding) requireBinding()).image8;
                FloatParam floatParam18 = this.bandSwitches[1];
                view18.setPressed(floatParam18 != null ? Intrinsics.areEqual(floatParam18.get(), Boolean.TRUE) : false);
                View view19 = ((CombinatorEffectBinding) requireBinding()).image7;
                FloatParam floatParam19 = this.bandSwitches[2];
                view19.setPressed(floatParam19 != null ? Intrinsics.areEqual(floatParam19.get(), Boolean.TRUE) : false);
                View view20 = ((CombinatorEffectBinding) requireBinding()).image6;
                FloatParam floatParam20 = this.bandSwitches[3];
                view20.setPressed(floatParam20 != null ? Intrinsics.areEqual(floatParam20.get(), Boolean.TRUE) : false);
                View view21 = ((CombinatorEffectBinding) requireBinding()).image5;
                FloatParam floatParam21 = this.bandSwitches[4];
                view21.setPressed(floatParam21 != null ? Intrinsics.areEqual(floatParam21.get(), Boolean.TRUE) : false);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Shows the value inverted: a slot of 1.0 arrives as true and leaves image4 unselected, while
     * 0.0 selects it.
     */
    private static final void updateBypassIndicator(CombinatorEffectScreen this$0, Boolean bool, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((CombinatorEffectBinding) this$0.requireBinding()).image4.setSelected(true ^ bool.booleanValue());
    }


    /**
     * Binds every control to effect's slots for effectIndex. The base is effectIndex*29, and
     * offsets 0..12 are global controls, 13..27 are three slots for each of the five bands, and 28
     * is the mode. It must run after the view exists, because it writes through requireBinding.
     * onResume calls it on every resume, and it ends by selecting LOW.
     */
    private final void bindEffect(RackEffect effect, int effectIndex) {
        int channel = effect.channel;
        // Worked example: effectIndex 1 gives base 29, so the global controls use slots 29..41,
        // the bands use 42..56 and the mode uses 57.
        int i2 = effectIndex * 29;
        // Listeners from an earlier bind are detached first so they are not attached twice.
        if (this.mainOnAdapter != null) {
            getMainOnAdapter().clearListeners();
            getSoloAdapter().clearListeners();
            getReleaseAdapter().clearListeners();
            getSbcAdapter().clearListeners();
            getDbAdapter().clearListeners();
            // The mode slot is cleared here because a new mode listener is added further down.
            effect.effectSlots[i2 + 28].clearListeners();
            for (FloatParam bandSwitch : this.bandSwitches) {
                if (bandSwitch != null) {
                    bandSwitch.clearListeners();
                }
            }
            // The knobs, rectangles and triangles listen on the slots themselves.
            for (ServerParam slot : effect.effectSlots) {
                slot.clearListeners();
            }
        }
        // params runs parallel to effectSlots, so each knob takes its value converter from the
        // parameter at the same index as its slot.
        Parameter[] parameterArr = effect.params;
        // A mutable index shared by several click closures. After this method it is left at the
        // last band's offset (base+12), so onMeterToggleClick and the mode handlers reset it to
        // their own offset before using it.
        IntRef intRef = new IntRef();
        intRef.element = i2;
        // The slot is wrapped in a FloatParam so the observer receives Booleans. Calling the
        // observer by hand with value == 1.0 syncs image4 before any change arrives.
        setMainOnAdapter(new FloatParam(effect.effectSlots[i2]));
        getMainOnAdapter().addListener(this.mainOnObserver, false);
        this.mainOnObserver.onValueChanged(Intrinsics.areEqual((Float) effect.effectSlots[intRef.element].get(), 1.0f), null, null);
        ((CombinatorEffectBinding) requireBinding()).image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A click on image4 flips the on/off slot at base+0.
                CombinatorEffectScreen.onPrimaryToggleClick(effect, i2, CombinatorEffectScreen.this, view);
            }
        });
        intRef.element = i2 + 1;
        // The solo slot is used as it is, so soloObserver receives Float values and not Booleans.
        ServerParam soloParam = effect.effectSlots[intRef.element];
        Intrinsics.checkNotNullExpressionValue(soloParam, "get(...)");
        setSoloAdapter(soloParam);
        // floatFormat is set before the listener is attached.
        getSoloAdapter().floatFormat = true;
        getSoloAdapter().addListener(this.soloObserver, false);
        // The first sync passes the slot's current Float, so image16 starts selected for any
        // nonzero value.
        this.soloObserver.onValueChanged(effect.effectSlots[intRef.element].get(), null, null);
        ((CombinatorEffectBinding) requireBinding()).image16.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // image16 sends the selected band's number, or 0, to the solo slot; see
                // onMeterToggleClick.
                CombinatorEffectScreen.onMeterToggleClick(intRef, i2, CombinatorEffectScreen.this, effect, view);
            }
        });
        // Three knobs take slots base+2, base+3 and base+4 in the order knob5, knob1, knob6.
        intRef.element = i2 + 2;
        ((CombinatorEffectBinding) requireBinding()).knob5.bind(effect.effectSlots[intRef.element], parameterArr[intRef.element].toValueConverter());
        intRef.element = i2 + 3;
        ((CombinatorEffectBinding) requireBinding()).knob1.bind(effect.effectSlots[intRef.element], parameterArr[intRef.element].toValueConverter());
        intRef.element = i2 + 4;
        ((CombinatorEffectBinding) requireBinding()).knob6.bind(effect.effectSlots[intRef.element], parameterArr[intRef.element].toValueConverter());
        intRef.element = i2 + 5;
        // Slot base+5 is mirrored on image13, while the click that toggles it is attached to
        // image14.
        setReleaseAdapter(new FloatParam(effect.effectSlots[intRef.element]));
        getReleaseAdapter().addListener(this.releaseObserver, false);
        this.releaseObserver.onValueChanged(Intrinsics.areEqual((Float) effect.effectSlots[intRef.element].get(), 1.0f), null, null);
        ((CombinatorEffectBinding) requireBinding()).image14.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CombinatorEffectScreen.onSecondaryToggleClick(i2, effect, CombinatorEffectScreen.this, view);
            }
        });
        intRef.element = i2 + 6;
        ((CombinatorEffectBinding) requireBinding()).knob7.bind(effect.effectSlots[intRef.element], parameterArr[intRef.element].toValueConverter());
        intRef.element = i2 + 7;
        // Slot base+7 is both shown on and toggled from image15.
        setSbcAdapter(new FloatParam(effect.effectSlots[intRef.element]));
        getSbcAdapter().addListener(this.sbcObserver, false);
        this.sbcObserver.onValueChanged(Intrinsics.areEqual((Float) effect.effectSlots[intRef.element].get(), 1.0f), null, null);
        ((CombinatorEffectBinding) requireBinding()).image15.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CombinatorEffectScreen.onTertiaryToggleClick(i2, effect, CombinatorEffectScreen.this, view);
            }
        });
        // One slot (base+8) drives both knob10 and rectangles1, so both controls show the same
        // value.
        intRef.element = i2 + 8;
        ((CombinatorEffectBinding) requireBinding()).knob10.bind(effect.effectSlots[intRef.element], parameterArr[intRef.element].toValueConverter());
        ((CombinatorEffectBinding) requireBinding()).rectangles1.bind(effect.effectSlots[intRef.element], parameterArr[intRef.element].toValueConverter());
        intRef.element = i2 + 9;
        // Slot base+9 is shown on and toggled from image10.
        setDbAdapter(new FloatParam(effect.effectSlots[intRef.element]));
        getDbAdapter().addListener(this.dbObserver, false);
        this.dbObserver.onValueChanged(Intrinsics.areEqual((Float) effect.effectSlots[intRef.element].get(), 1.0f), null, null);
        ((CombinatorEffectBinding) requireBinding()).image10.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CombinatorEffectScreen.onQuaternaryToggleClick(i2, effect, CombinatorEffectScreen.this, view);
            }
        });
        // knob4, knob9 and knob8 take slots base+10, base+11 and base+12.
        intRef.element = i2 + 10;
        ((CombinatorEffectBinding) requireBinding()).knob4.bind(effect.effectSlots[intRef.element], parameterArr[intRef.element].toValueConverter());
        intRef.element = i2 + 11;
        ((CombinatorEffectBinding) requireBinding()).knob9.bind(effect.effectSlots[intRef.element], parameterArr[intRef.element].toValueConverter());
        intRef.element = i2 + 12;
        ((CombinatorEffectBinding) requireBinding()).knob8.bind(effect.effectSlots[intRef.element], parameterArr[intRef.element].toValueConverter());
        // The mode slot (base+28) is read through getSubscriptions(), which onResume also passes
        // in as effect. applyMode applies the current value once, and the listener added below
        // reapplies it on each change; a missing effect or slot gives null, which changes nothing.
        intRef.element = i2 + 28;
        DataAdapter dataAdapter;
        ServerParam[] dataAdapterArr;
        RackEffect subscriptions2 = getSubscriptions();
        applyMode((subscriptions2 == null || (dataAdapterArr = subscriptions2.effectSlots) == null || (dataAdapter = dataAdapterArr[intRef.element]) == null) ? null : (Float) dataAdapter.get());
        RackEffect subscriptions3 = getSubscriptions();
        if (subscriptions3 != null) {
            ServerParam[] dataAdapterArr2 = subscriptions3.effectSlots;
            if (dataAdapterArr2 != null) {
                DataAdapter dataAdapter2 = dataAdapterArr2[intRef.element];
                if (dataAdapter2 != null) {
                    dataAdapter2.addListener(new ValueListener() {
                        @Override
                        public final void onValueChanged(Object obj, Object obj2, Object obj3) {
                            CombinatorEffectScreen.onModeChanged(CombinatorEffectScreen.this, (Float) obj, obj2, obj3);
                        }
                    }, false);
                }
            }
        }
        MixService mixService = getMixService();
        MixerChannelBase mixerChannelBase;
        // The meter buffer comes from the console's dynamics chain; it is null when there is no
        // service or no console.
        RackChain rackChain = (mixService == null || (mixerChannelBase = mixService.console) == null) ? null : mixerChannelBase.dynamics;

        // The meter listeners of the previous bind are dropped before the loop adds five new ones.
        if (rackChain != null) {
            rackChain.paramBufferA.clearListeners();
        }

        // Band i uses slots base+i*3+13 for gain, +14 for reduction and +15 for on/off. For
        // effectIndex 0 and HIGH (i = 4) these are 25, 26 and 27, directly before the mode slot at
        // 28.
        int length = this.bandSwitches.length;
        for (int i = 0; i < length; i++) {
            intRef.element = (i * 3) + i2;
            int i3 = (channel * 10) + (i * 2) + effectIndex;
            this.gainThresholds[i] = new BandGainThreshold(effect.effectSlots[intRef.element + 13], parameterArr[intRef.element + 13].toValueConverter());
            this.reductionThresholds[i] = new BandGainThreshold(effect.effectSlots[intRef.element + 14], parameterArr[intRef.element + 14].toValueConverter());
            this.bandSwitches[i] = new FloatParam(effect.effectSlots[intRef.element + 15]);
            // bandOnAdapter is overwritten on each pass, so after the loop it refers to HIGH's
            // switch.
            setBandOnAdapter(this.bandSwitches[i]);
            getBandOnAdapter().addListener(this.bandOnObserver, false);
            // A second FloatParam over the same slot reads the current value as a Boolean, so the
            // band images start in sync.
            this.bandOnObserver.onValueChanged(new FloatParam(effect.effectSlots[intRef.element + 15]).get(), null, null);
            // Called once per band, so each bind adds five meter listeners and sets the LED
            // colours five times.
            applyLedColors(rackChain != null ? rackChain.paramBufferA : null, i3);
        }
        ((CombinatorEffectBinding) requireBinding()).image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // image2 turns the selected band on or off.
                CombinatorEffectScreen.onBandOnButtonClick(CombinatorEffectScreen.this, view);
            }
        });
        ((CombinatorEffectBinding) requireBinding()).image11.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // image11 and image12 step the mode slot down or up; the screen changes through
                // the mode listener and not directly in the click.
                CombinatorEffectScreen.onModeDecrementClick(intRef, i2, CombinatorEffectScreen.this, view);
            }
        });
        ((CombinatorEffectBinding) requireBinding()).image12.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CombinatorEffectScreen.onModeIncrementClick(intRef, i2, CombinatorEffectScreen.this, view);
            }
        });
        // Every bind, including the one on each resume, returns the selection to LOW.
        this.selectedBandIndex = BandSlot.LOW.ordinal();
        selectBand(BandSlot.LOW);
    }

    /**
     * Reads the band's reduction slot (0 when it is not bound) and passes it to interpolate with
     * fixed constants. When there is no service or console, or the console is not a rack console,
     * the constants are 0, 1, -12 and -20; on a rack console they are 0, 1, -3 and 17.
     * updateLedLevels uses the result as the upper bound of the gain-reduction meter.
     */
    private final float getBandLevel(int bandIndex) {
        MixerChannelBase mixerChannelBase;
        Float f;
        DataAdapter dataAdapter;
        MixService mixService = getMixService();
        if (mixService == null || (mixerChannelBase = mixService.console) == null || !MixerUiHelpersKt.isRackConsole(mixerChannelBase)) {
            BandGainThreshold bandGainThreshold = this.reductionThresholds[bandIndex];
            if (bandGainThreshold != null) {
                DataAdapter dataAdapter2 = bandGainThreshold.getDataAdapter();
                f = dataAdapter2 != null ? (Float) dataAdapter2.get() : null;
            } else {
                f = null;
            }
            return MixerUiHelpersKt.interpolate(0.0f, 1.0f, -12.0f, -20.0f, f != null ? f.floatValue() : 0.0f);
        }
        f = null;
        BandGainThreshold bandGainThreshold2 = this.reductionThresholds[bandIndex];
        if (bandGainThreshold2 != null && (dataAdapter = bandGainThreshold2.getDataAdapter()) != null) {
            f = (Float) dataAdapter.get();
        }
        return MixerUiHelpersKt.interpolate(0.0f, 1.0f, -3.0f, 17.0f, f != null ? f.floatValue() : 0.0f);
    }

    /**
     * Mirrors slot base+5 on image13; a null value throws in checkNotNull.
     */
    private static final void updateTopIndicator(CombinatorEffectScreen this$0, Boolean bool, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View view = ((CombinatorEffectBinding) this$0.requireBinding()).image13;
        Intrinsics.checkNotNull(bool);
        view.setSelected(bool.booleanValue());
    }

    /**
     * Mirrors slot base+7 on image15.
     */
    private static final void updateHighlightIndicator(CombinatorEffectScreen this$0, Boolean bool, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View view = ((CombinatorEffectBinding) this$0.requireBinding()).image15;
        Intrinsics.checkNotNull(bool);
        view.setSelected(bool.booleanValue());
    }

    /**
     * Mode 2: SINGLE LEDs and the spectrum-balance header. Containers 1..4 go through setInvisible
     * and containers 9..12 and all five triangles through setVisible. The four lower triangles get
     * bottom margin 0 and a top margin of scaleToDisplay(4), and containers 9..12 get bottom
     * padding 0.
     */
    private final void showSpectrumBalanceMode() {
        this.mode = 2;
        setLedTypes(2);
        MixerUiHelpersKt.forEachView(CollectionsKt.listOf(new ConstraintLayout[]{((CombinatorEffectBinding) requireBinding()).container1, ((CombinatorEffectBinding) requireBinding()).container2, ((CombinatorEffectBinding) requireBinding()).container3, ((CombinatorEffectBinding) requireBinding()).container4}), ShowLeftKnobs.INSTANCE);
        MixerUiHelpersKt.forEachView(CollectionsKt.listOf(new ConstraintLayout[]{((CombinatorEffectBinding) requireBinding()).container9, ((CombinatorEffectBinding) requireBinding()).container10, ((CombinatorEffectBinding) requireBinding()).container11, ((CombinatorEffectBinding) requireBinding()).container12}), HideLeftKnobs.INSTANCE);
        setLeftGroupVisibility(0);
        setTriangleLevelState(0);
        setTriangleEnabledState(MixerUiHelpersKt.scaleToDisplay(4));
        ((CombinatorEffectBinding) requireBinding()).label39.setText(this.spectrumBalanceLabel);
        MixerUiHelpersKt.forEachView(CollectionsKt.listOf(new TriangleCombinator[]{((CombinatorEffectBinding) requireBinding()).triangle3, ((CombinatorEffectBinding) requireBinding()).triangle5, ((CombinatorEffectBinding) requireBinding()).triangle4, ((CombinatorEffectBinding) requireBinding()).triangle2, ((CombinatorEffectBinding) requireBinding()).triangle1}), HideTriangles.INSTANCE);
    }

    /**
     * Mode 1: NORMAL LEDs and the level-meter header. Containers 9..12 and all five triangles go
     * through setInvisible, and containers 1..4 through setVisible. The lower triangles get bottom
     * margin scaleToDisplay(4) and top margin 0.
     */
    private final void showLevelMeterMode() {
        this.mode = 1;
        setLedTypes(1);
        MixerUiHelpersKt.forEachView(CollectionsKt.listOf(new ConstraintLayout[]{((CombinatorEffectBinding) requireBinding()).container9, ((CombinatorEffectBinding) requireBinding()).container10, ((CombinatorEffectBinding) requireBinding()).container11, ((CombinatorEffectBinding) requireBinding()).container12}), ShowModeView.INSTANCE);
        MixerUiHelpersKt.forEachView(CollectionsKt.listOf(new ConstraintLayout[]{((CombinatorEffectBinding) requireBinding()).container1, ((CombinatorEffectBinding) requireBinding()).container2, ((CombinatorEffectBinding) requireBinding()).container3, ((CombinatorEffectBinding) requireBinding()).container4}), HideModeView.INSTANCE);
        setLeftGroupVisibility(0);
        setTriangleLevelState(MixerUiHelpersKt.scaleToDisplay(4));
        setTriangleEnabledState(0);
        ((CombinatorEffectBinding) requireBinding()).label39.setText(this.levelMetersLabel);
        MixerUiHelpersKt.forEachView(CollectionsKt.listOf(new TriangleCombinator[]{((CombinatorEffectBinding) requireBinding()).triangle3, ((CombinatorEffectBinding) requireBinding()).triangle5, ((CombinatorEffectBinding) requireBinding()).triangle4, ((CombinatorEffectBinding) requireBinding()).triangle2, ((CombinatorEffectBinding) requireBinding()).triangle1}), ShowModeButtons.INSTANCE);
    }

    /**
     * Mode 0: TOP_BOTTOM LEDs and the gain-reduction header. Containers 9..12 and the triangles go
     * through setVisible and containers 1..4 through setInvisible. Containers 9..12 get bottom
     * padding scaleToDisplay(7), and the lower triangles get top margin scaleToDisplay(0) and
     * bottom margin scaleToDisplay(4).
     */
    private final void showGainReductionMode() {
        this.mode = 0;
        setLedTypes(0);
        MixerUiHelpersKt.forEachView(CollectionsKt.listOf(new ConstraintLayout[]{((CombinatorEffectBinding) requireBinding()).container9, ((CombinatorEffectBinding) requireBinding()).container10, ((CombinatorEffectBinding) requireBinding()).container11, ((CombinatorEffectBinding) requireBinding()).container12}), HideRightKnobs.INSTANCE);
        MixerUiHelpersKt.forEachView(CollectionsKt.listOf(new ConstraintLayout[]{((CombinatorEffectBinding) requireBinding()).container1, ((CombinatorEffectBinding) requireBinding()).container2, ((CombinatorEffectBinding) requireBinding()).container3, ((CombinatorEffectBinding) requireBinding()).container4}), ShowRightKnobs.INSTANCE);
        setTriangleEnabledState(MixerUiHelpersKt.scaleToDisplay(0));
        setTriangleLevelState(MixerUiHelpersKt.scaleToDisplay(4));
        setLeftGroupVisibility(MixerUiHelpersKt.scaleToDisplay(7));
        ((CombinatorEffectBinding) requireBinding()).label39.setText(this.gainReductionLabel);
        MixerUiHelpersKt.forEachView(CollectionsKt.listOf(new TriangleCombinator[]{((CombinatorEffectBinding) requireBinding()).triangle3, ((CombinatorEffectBinding) requireBinding()).triangle5, ((CombinatorEffectBinding) requireBinding()).triangle4, ((CombinatorEffectBinding) requireBinding()).triangle2, ((CombinatorEffectBinding) requireBinding()).triangle1}), HideTriangleGroup.INSTANCE);
    }

    /**
     * Chooses a layout by exact float match on 0, 1 or 2. Null or any other value, such as 1.5,
     * leaves mode and the views as they are.
     */
    private final void applyMode(Float mode) {
        if (Intrinsics.areEqual(mode, 0.0f)) {
            showGainReductionMode();
        } else if (Intrinsics.areEqual(mode, 1.0f)) {
            showLevelMeterMode();
        } else if (Intrinsics.areEqual(mode, 2.0f)) {
            showSpectrumBalanceMode();
        }
    }

    /**
     * Sets the bottom padding of containers 9..12 through SetVisibilityLambda.
     */
    private final void setLeftGroupVisibility(int value) {
        MixerUiHelpersKt.forEachView(CollectionsKt.listOf(new ConstraintLayout[]{((CombinatorEffectBinding) requireBinding()).container9, ((CombinatorEffectBinding) requireBinding()).container10, ((CombinatorEffectBinding) requireBinding()).container11, ((CombinatorEffectBinding) requireBinding()).container12}), new SetVisibilityLambda(value));
    }

    /**
     * Gives the five strips their dark bar colours and the five triangles the matching bright
     * colours, strip and triangle at the same position sharing a colour family. On a rack console
     * it also asks the sync manager for meters, then subscribes updateLedLevels to paramBuffer.
     * The channel argument is not read here.
     */
    private final void applyLedColors(DataAdapter paramBuffer, int channel) {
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
        // Captured by the meter listener so that updateLedLevels can check the console type on
        // each update.
        final MixService mixService = getMixService();
        if (mixService != null) {
            MixerChannelBase mixerChannelBase = mixService.console;
            Intrinsics.checkNotNullExpressionValue(mixerChannelBase, "console");
            if (MixerUiHelpersKt.isRackConsole(mixerChannelBase)) {
                mixService.syncManager.requestMeters14();
            }
            // Each bindEffect runs this once per band, so the buffer gets one listener per call.
            // bindEffect clears them before its band loop, and onDestroyView clears them all.
            if (paramBuffer != null) {
                paramBuffer.addListener(new ValueListener() {
                    @Override
                    public final void onValueChanged(Object obj, Object obj2, Object obj3) {
                        CombinatorEffectScreen.updateLedLevels(CombinatorEffectScreen.this, mixService, (float[]) obj, obj2, obj3);
                    }
                }, false);
            }
        }
    }

    /**
     * Toggles slot base+0: it sends true only when the slot currently reads false, and false
     * otherwise.
     */
    private static final void onPrimaryToggleClick(RackEffect effect, int i, CombinatorEffectScreen this$0, View view) {
        Intrinsics.checkNotNullParameter(effect, "$effect");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        new FloatParam(effect.effectSlots[i]).sendBoolean(Intrinsics.areEqual(new FloatParam(effect.effectSlots[i]).get(), Boolean.FALSE), this$0);
    }

    /**
     * Flips image16 locally, then writes the selected band's number (ordinal + 1) to the solo
     * slot, or 0 when deselected; for example, MID selected sends 3. soloObserver later selects
     * image16 for any nonzero value.
     */
    private static final void onMeterToggleClick(IntRef valueIndex, int i, CombinatorEffectScreen this$0, RackEffect effect, View view) {
        Intrinsics.checkNotNullParameter(valueIndex, "$valueIndex");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(effect, "$effect");
        valueIndex.element = i + 1;
        ((CombinatorEffectBinding) this$0.requireBinding()).image16.setSelected(!((CombinatorEffectBinding) this$0.requireBinding()).image16.isSelected());
        effect.effectSlots[valueIndex.element].setAndSend(((CombinatorEffectBinding) this$0.requireBinding()).image16.isSelected() ? this$0.selectedBand.ordinal() + 1 : 0.0f, this$0);
    }

    /**
     * Toggles slot base+5 in the same way as onPrimaryToggleClick.
     */
    private static final void onSecondaryToggleClick(int i, RackEffect effect, CombinatorEffectScreen this$0, View view) {
        Intrinsics.checkNotNullParameter(effect, "$effect");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int i2 = i + 5;
        new FloatParam(effect.effectSlots[i2]).sendBoolean(Intrinsics.areEqual(new FloatParam(effect.effectSlots[i2]).get(), Boolean.FALSE), this$0);
    }

    /**
     * Toggles slot base+7.
     */
    private static final void onTertiaryToggleClick(int i, RackEffect effect, CombinatorEffectScreen this$0, View view) {
        Intrinsics.checkNotNullParameter(effect, "$effect");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int i2 = i + 7;
        new FloatParam(effect.effectSlots[i2]).sendBoolean(Intrinsics.areEqual(new FloatParam(effect.effectSlots[i2]).get(), Boolean.FALSE), this$0);
    }

    /**
     * Toggles slot base+9.
     */
    private static final void onQuaternaryToggleClick(int i, RackEffect effect, CombinatorEffectScreen this$0, View view) {
        Intrinsics.checkNotNullParameter(effect, "$effect");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int i2 = i + 9;
        new FloatParam(effect.effectSlots[i2]).sendBoolean(Intrinsics.areEqual(new FloatParam(effect.effectSlots[i2]).get(), Boolean.FALSE), this$0);
    }

    /**
     * Live path of the mode slot: each new value is passed straight to applyMode.
     */
    private static final void onModeChanged(CombinatorEffectScreen this$0, Float f, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.applyMode(f);
    }

    /**
     * Selects image16 for any value other than 0.0; null also counts as nonzero and selects it.
     */
    private static final void onSoloChanged(CombinatorEffectScreen this$0, Float f, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!Intrinsics.areEqual(f, 0.0f)) {
            ((CombinatorEffectBinding) this$0.requireBinding()).image16.setSelected(true);
        } else {
            ((CombinatorEffectBinding) this$0.requireBinding()).image16.setSelected(false);
        }
    }

    /**
     * Ignores the value it is given apart from printing it, and re-reads all five switches,
     * because the listener does not say which band changed. While paused it only prints; the next
     * resume rebinds and resyncs everything.
     */
    private static final void onBandOnChanged(CombinatorEffectScreen this$0, Boolean bool, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        System.out.println((Object) ("Band On " + bool));
        if (this$0.resumed) {
            View view = ((CombinatorEffectBinding) this$0.requireBinding()).image17;
            FloatParam floatParam = this$0.bandSwitches[this$0.selectedBand.ordinal()];
            view.setSelected(floatParam != null ? Intrinsics.areEqual(floatParam.get(), Boolean.TRUE) : false);
            View view2 = ((CombinatorEffectBinding) this$0.requireBinding()).image5;
            FloatParam floatParam2 = this$0.bandSwitches[4];
            view2.setPressed(floatParam2 != null ? Intrinsics.areEqual(floatParam2.get(), Boolean.TRUE) : false);
            View view3 = ((CombinatorEffectBinding) this$0.requireBinding()).image6;
            FloatParam floatParam3 = this$0.bandSwitches[3];
            view3.setPressed(floatParam3 != null ? Intrinsics.areEqual(floatParam3.get(), Boolean.TRUE) : false);
            View view4 = ((CombinatorEffectBinding) this$0.requireBinding()).image7;
            FloatParam floatParam4 = this$0.bandSwitches[2];
            view4.setPressed(floatParam4 != null ? Intrinsics.areEqual(floatParam4.get(), Boolean.TRUE) : false);
            View view5 = ((CombinatorEffectBinding) this$0.requireBinding()).image8;
            FloatParam floatParam5 = this$0.bandSwitches[1];
            view5.setPressed(floatParam5 != null ? Intrinsics.areEqual(floatParam5.get(), Boolean.TRUE) : false);
            View view6 = ((CombinatorEffectBinding) this$0.requireBinding()).image9;
            FloatParam floatParam6 = this$0.bandSwitches[0];
            view6.setPressed(floatParam6 != null ? Intrinsics.areEqual(floatParam6.get(), Boolean.TRUE) : false);
        }
    }

    /**
     * Flips the selected band's switch: when it reads false it sends true, and otherwise it sends
     * false. It does nothing when that band has not been bound.
     */
    private static final void onBandOnButtonClick(CombinatorEffectScreen this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FloatParam floatParam = this$0.bandSwitches[this$0.selectedBand.ordinal()];
        if (floatParam != null) {
            FloatParam floatParam2 = this$0.bandSwitches[this$0.selectedBand.ordinal()];
            floatParam.sendBoolean(floatParam2 != null ? Intrinsics.areEqual(floatParam2.get(), Boolean.FALSE) : false, this$0);
        }
    }

    /**
     * Steps the mode down cyclically, 0 to 2, 1 to 0 and 2 to 1, and sends it to slot base+28.
     * mode itself changes only when the slot listener calls applyMode.
     */
    private static final void onModeDecrementClick(IntRef valueIndex, int i, CombinatorEffectScreen this$0, View view) {
        Intrinsics.checkNotNullParameter(valueIndex, "$valueIndex");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        valueIndex.element = i + 28;
        int i2 = this$0.mode;
        if (i2 == 0) {
            i2 = 2;
        } else {
            i2--;
        }
        RackEffect subscriptions = this$0.getSubscriptions();
        if (subscriptions != null) {
            ServerParam[] effectSlots = subscriptions.effectSlots;
            if (effectSlots != null) {
                ServerParam serverParam = effectSlots[valueIndex.element];
                if (serverParam != null) {
                    serverParam.setAndSend((float) i2, this$0);
                }
            }
        }
    }

    /**
     * Steps the mode up cyclically, 0 to 1, 1 to 2 and 2 to 0, and sends it to the same slot.
     */
    private static final void onModeIncrementClick(IntRef valueIndex, int i, CombinatorEffectScreen this$0, View view) {
        Intrinsics.checkNotNullParameter(valueIndex, "$valueIndex");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        valueIndex.element = i + 28;
        int i2 = this$0.mode;
        if (i2 == 2) {
            i2 = 0;
        } else {
            i2++;
        }
        RackEffect subscriptions = this$0.getSubscriptions();
        if (subscriptions != null) {
            ServerParam[] effectSlots = subscriptions.effectSlots;
            if (effectSlots != null) {
                ServerParam serverParam = effectSlots[valueIndex.element];
                if (serverParam != null) {
                    serverParam.setAndSend((float) i2, this$0);
                }
            }
        }
    }

    /**
     * Meter callback for each buffer update while resumed. It reads five samples starting at
     * channel*10: the odd offsets 1, 3, 5, 7, 9 on a rack console and the even offsets 0, 2, 4, 6,
     * 8 otherwise. It scales them by mode and feeds the strips. The band ordinal passed with each
     * strip pairs highBandLed with LOW and lowBandLed with HIGH.
     */
    private static final void updateLedLevels(CombinatorEffectScreen this$0, MixService this_apply, float[] fArr, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        if (this$0.resumed) {

            MixerChannelBase mixerChannelBase = this_apply.console;
            Intrinsics.checkNotNullExpressionValue(mixerChannelBase, "console");
            if (MixerUiHelpersKt.isRackConsole(mixerChannelBase)) {
                RackEffect subscriptions = this$0.getSubscriptions();
                // Falls back to channel 0 when there is no effect. For example, channel 2 on a
                // rack console reads samples 21, 23, 25, 27 and 29.
                int channel = subscriptions != null ? subscriptions.channel : 0;


                int mode = this$0.mode;
                // Gain reduction on a rack console: each sample is scaled between -10 and the
                // band's getBandLevel, so the meter's upper bound follows that band's reduction
                // setting.
                if (mode == 0) {
                    float bandLevel = this$0.getBandLevel(BandSlot.LOW.ordinal());
                    int i5 = channel * 10;
                    float f16 = MixerUiHelpersKt.interpolate(-10.0f, bandLevel, 0.0f, 1.0f, fArr[i5 + 1]);
                    CombinatorLedStrip highBandLed4 = ((CombinatorEffectBinding) this$0.requireBinding()).highBandLed;
                    Intrinsics.checkNotNullExpressionValue(highBandLed4, "highBandLed");
                    this$0.updateLedStrip(highBandLed4, BandSlot.LOW.ordinal(), f16);
                    float f17 = MixerUiHelpersKt.interpolate(-10.0f, this$0.getBandLevel(BandSlot.LO_MID.ordinal()), 0.0f, 1.0f, fArr[i5 + 3]);
                    CombinatorLedStrip hiHighBandLed4 = ((CombinatorEffectBinding) this$0.requireBinding()).hiHighBandLed;
                    Intrinsics.checkNotNullExpressionValue(hiHighBandLed4, "hiHighBandLed");
                    this$0.updateLedStrip(hiHighBandLed4, BandSlot.LO_MID.ordinal(), f17);
                    float f18 = MixerUiHelpersKt.interpolate(-10.0f, this$0.getBandLevel(BandSlot.MID.ordinal()), 0.0f, 1.0f, fArr[i5 + 5]);
                    CombinatorLedStrip midBandLed4 = ((CombinatorEffectBinding) this$0.requireBinding()).midBandLed;
                    Intrinsics.checkNotNullExpressionValue(midBandLed4, "midBandLed");
                    this$0.updateLedStrip(midBandLed4, BandSlot.MID.ordinal(), f18);
                    float f19 = MixerUiHelpersKt.interpolate(-10.0f, this$0.getBandLevel(BandSlot.HI_MID.ordinal()), 0.0f, 1.0f, fArr[i5 + 7]);
                    CombinatorLedStrip lowMidBandLed4 = ((CombinatorEffectBinding) this$0.requireBinding()).lowMidBandLed;
                    Intrinsics.checkNotNullExpressionValue(lowMidBandLed4, "lowMidBandLed");
                    this$0.updateLedStrip(lowMidBandLed4, BandSlot.HI_MID.ordinal(), f19);
                    float f20 = MixerUiHelpersKt.interpolate(-10.0f, this$0.getBandLevel(BandSlot.HIGH.ordinal()), 0.0f, 1.0f, fArr[i5 + 9]);
                    CombinatorLedStrip lowBandLed4 = ((CombinatorEffectBinding) this$0.requireBinding()).lowBandLed;
                    Intrinsics.checkNotNullExpressionValue(lowBandLed4, "lowBandLed");
                    this$0.updateLedStrip(lowBandLed4, BandSlot.HIGH.ordinal(), f20);
                } else if (mode == 2) {
                    int i4 = channel * 10;
                    float f11 = MixerUiHelpersKt.interpolate(-24.0f, 6.0f, 0.0f, 1.0f, fArr[i4 + 1]);
                    CombinatorLedStrip highBandLed3 = ((CombinatorEffectBinding) this$0.requireBinding()).highBandLed;
                    Intrinsics.checkNotNullExpressionValue(highBandLed3, "highBandLed");
                    this$0.updateLedStrip(highBandLed3, BandSlot.LOW.ordinal(), f11);
                    float f12 = MixerUiHelpersKt.interpolate(-24.0f, 6.0f, 0.0f, 1.0f, fArr[i4 + 3]);
                    CombinatorLedStrip hiHighBandLed3 = ((CombinatorEffectBinding) this$0.requireBinding()).hiHighBandLed;
                    Intrinsics.checkNotNullExpressionValue(hiHighBandLed3, "hiHighBandLed");
                    this$0.updateLedStrip(hiHighBandLed3, BandSlot.LO_MID.ordinal(), f12);
                    float f13 = MixerUiHelpersKt.interpolate(-24.0f, 6.0f, 0.0f, 1.0f, fArr[i4 + 5]);
                    CombinatorLedStrip midBandLed3 = ((CombinatorEffectBinding) this$0.requireBinding()).midBandLed;
                    Intrinsics.checkNotNullExpressionValue(midBandLed3, "midBandLed");
                    this$0.updateLedStrip(midBandLed3, BandSlot.MID.ordinal(), f13);
                    float f14 = MixerUiHelpersKt.interpolate(-24.0f, 6.0f, 0.0f, 1.0f, fArr[i4 + 7]);
                    CombinatorLedStrip lowMidBandLed3 = ((CombinatorEffectBinding) this$0.requireBinding()).lowMidBandLed;
                    Intrinsics.checkNotNullExpressionValue(lowMidBandLed3, "lowMidBandLed");
                    this$0.updateLedStrip(lowMidBandLed3, BandSlot.HI_MID.ordinal(), f14);
                    float f15 = MixerUiHelpersKt.interpolate(-24.0f, 6.0f, 0.0f, 1.0f, fArr[i4 + 9]);
                    CombinatorLedStrip lowBandLed3 = ((CombinatorEffectBinding) this$0.requireBinding()).lowBandLed;
                    Intrinsics.checkNotNullExpressionValue(lowBandLed3, "lowBandLed");
                    this$0.updateLedStrip(lowBandLed3, BandSlot.HIGH.ordinal(), f15);
                } else {
                    int i3 = channel * 10;
                    float f6 = MixerUiHelpersKt.interpolate(-54.0f, 8.0f, 0.0f, 1.0f, fArr[i3 + 1]);
                    CombinatorLedStrip highBandLed2 = ((CombinatorEffectBinding) this$0.requireBinding()).highBandLed;
                    Intrinsics.checkNotNullExpressionValue(highBandLed2, "highBandLed");
                    this$0.updateLedStrip(highBandLed2, BandSlot.LOW.ordinal(), f6);
                    float f7 = MixerUiHelpersKt.interpolate(-54.0f, 0.0f, 0.0f, 1.0f, fArr[i3 + 3]);
                    CombinatorLedStrip hiHighBandLed2 = ((CombinatorEffectBinding) this$0.requireBinding()).hiHighBandLed;
                    Intrinsics.checkNotNullExpressionValue(hiHighBandLed2, "hiHighBandLed");
                    this$0.updateLedStrip(hiHighBandLed2, BandSlot.LO_MID.ordinal(), f7);
                    float f8 = MixerUiHelpersKt.interpolate(-54.0f, 0.0f, 0.0f, 1.0f, fArr[i3 + 5]);
                    CombinatorLedStrip midBandLed2 = ((CombinatorEffectBinding) this$0.requireBinding()).midBandLed;
                    Intrinsics.checkNotNullExpressionValue(midBandLed2, "midBandLed");
                    this$0.updateLedStrip(midBandLed2, BandSlot.MID.ordinal(), f8);
                    float f9 = MixerUiHelpersKt.interpolate(-54.0f, 0.0f, 0.0f, 1.0f, fArr[i3 + 7]);
                    CombinatorLedStrip lowMidBandLed2 = ((CombinatorEffectBinding) this$0.requireBinding()).lowMidBandLed;
                    Intrinsics.checkNotNullExpressionValue(lowMidBandLed2, "lowMidBandLed");
                    this$0.updateLedStrip(lowMidBandLed2, BandSlot.HI_MID.ordinal(), f9);
                    float f10 = MixerUiHelpersKt.interpolate(-54.0f, 0.0f, 0.0f, 1.0f, fArr[i3 + 9]);
                    CombinatorLedStrip lowBandLed2 = ((CombinatorEffectBinding) this$0.requireBinding()).lowBandLed;
                    Intrinsics.checkNotNullExpressionValue(lowBandLed2, "lowBandLed");
                    this$0.updateLedStrip(lowBandLed2, BandSlot.HIGH.ordinal(), f10);
                }
            } else {
                // Non-rack console, where samples sit at the even offsets from channel*10.
                RackEffect subscriptions2 = this$0.getSubscriptions();
                int channel2 = subscriptions2 != null ? subscriptions2.channel : 0;

                int mode2 = this$0.mode;
                if (mode2 == 0) {
                    float bandLevel = this$0.getBandLevel(BandSlot.LOW.ordinal());
                    int i8 = channel2 * 10;
                    // In gain-reduction mode each sample is divided by 333 before being scaled
                    // between 0 and the band's getBandLevel.
                    float f31 = MixerUiHelpersKt.interpolate(0.0f, bandLevel, 0.0f, 1.0f, fArr[i8] / 333.0f);
                    CombinatorLedStrip highBandLed7 = ((CombinatorEffectBinding) this$0.requireBinding()).highBandLed;
                    Intrinsics.checkNotNullExpressionValue(highBandLed7, "highBandLed");
                    this$0.updateLedStrip(highBandLed7, BandSlot.LOW.ordinal(), f31);
                    float f32 = MixerUiHelpersKt.interpolate(0.0f, this$0.getBandLevel(BandSlot.LO_MID.ordinal()), 0.0f, 1.0f, fArr[i8 + 2] / 333.0f);
                    CombinatorLedStrip hiHighBandLed7 = ((CombinatorEffectBinding) this$0.requireBinding()).hiHighBandLed;
                    Intrinsics.checkNotNullExpressionValue(hiHighBandLed7, "hiHighBandLed");
                    this$0.updateLedStrip(hiHighBandLed7, BandSlot.LO_MID.ordinal(), f32);
                    float f33 = MixerUiHelpersKt.interpolate(0.0f, this$0.getBandLevel(BandSlot.MID.ordinal()), 0.0f, 1.0f, fArr[i8 + 4] / 333.0f);
                    CombinatorLedStrip midBandLed7 = ((CombinatorEffectBinding) this$0.requireBinding()).midBandLed;
                    Intrinsics.checkNotNullExpressionValue(midBandLed7, "midBandLed");
                    this$0.updateLedStrip(midBandLed7, BandSlot.MID.ordinal(), f33);
                    float f34 = MixerUiHelpersKt.interpolate(0.0f, this$0.getBandLevel(BandSlot.HI_MID.ordinal()), 0.0f, 1.0f, fArr[i8 + 6] / 333.0f);
                    CombinatorLedStrip lowMidBandLed7 = ((CombinatorEffectBinding) this$0.requireBinding()).lowMidBandLed;
                    Intrinsics.checkNotNullExpressionValue(lowMidBandLed7, "lowMidBandLed");
                    this$0.updateLedStrip(lowMidBandLed7, BandSlot.HI_MID.ordinal(), f34);
                    float f35 = MixerUiHelpersKt.interpolate(0.0f, this$0.getBandLevel(BandSlot.HIGH.ordinal()), 0.0f, 1.0f, fArr[i8 + 8] / 333.0f);
                    CombinatorLedStrip lowBandLed7 = ((CombinatorEffectBinding) this$0.requireBinding()).lowBandLed;
                    Intrinsics.checkNotNullExpressionValue(lowBandLed7, "lowBandLed");
                    this$0.updateLedStrip(lowBandLed7, BandSlot.HIGH.ordinal(), f35);
                } else if (mode2 == 1) {
                    // In level-meter mode each linear sample becomes decibels as 20*log10(x), so
                    // 100 gives 40, before being scaled from 10..75. A zero sample gives negative
                    // infinity from log10.
                    float factor = 20;
                    int i6 = channel2 * 10;
                    float f21 = MixerUiHelpersKt.interpolate(10.0f, 75.0f, 0.0f, 1.0f, ((float) Math.log10(fArr[i6])) * factor);
                    CombinatorLedStrip highBandLed5 = ((CombinatorEffectBinding) this$0.requireBinding()).highBandLed;
                    Intrinsics.checkNotNullExpressionValue(highBandLed5, "highBandLed");
                    this$0.updateLedStrip(highBandLed5, BandSlot.LOW.ordinal(), f21);
                    float f22 = MixerUiHelpersKt.interpolate(10.0f, 75.0f, 0.0f, 1.0f, ((float) Math.log10(fArr[i6 + 2])) * factor);
                    CombinatorLedStrip hiHighBandLed5 = ((CombinatorEffectBinding) this$0.requireBinding()).hiHighBandLed;
                    Intrinsics.checkNotNullExpressionValue(hiHighBandLed5, "hiHighBandLed");
                    this$0.updateLedStrip(hiHighBandLed5, BandSlot.LO_MID.ordinal(), f22);
                    float f23 = MixerUiHelpersKt.interpolate(10.0f, 75.0f, 0.0f, 1.0f, ((float) Math.log10(fArr[i6 + 4])) * factor);
                    CombinatorLedStrip midBandLed5 = ((CombinatorEffectBinding) this$0.requireBinding()).midBandLed;
                    Intrinsics.checkNotNullExpressionValue(midBandLed5, "midBandLed");
                    this$0.updateLedStrip(midBandLed5, BandSlot.MID.ordinal(), f23);
                    float f24 = MixerUiHelpersKt.interpolate(10.0f, 75.0f, 0.0f, 1.0f, ((float) Math.log10(fArr[i6 + 6])) * factor);
                    CombinatorLedStrip lowMidBandLed5 = ((CombinatorEffectBinding) this$0.requireBinding()).lowMidBandLed;
                    Intrinsics.checkNotNullExpressionValue(lowMidBandLed5, "lowMidBandLed");
                    this$0.updateLedStrip(lowMidBandLed5, BandSlot.HI_MID.ordinal(), f24);
                    float f25 = MixerUiHelpersKt.interpolate(10.0f, 75.0f, 0.0f, 1.0f, factor * ((float) Math.log10(fArr[i6 + 8])));
                    CombinatorLedStrip lowBandLed5 = ((CombinatorEffectBinding) this$0.requireBinding()).lowBandLed;
                    Intrinsics.checkNotNullExpressionValue(lowBandLed5, "lowBandLed");
                    this$0.updateLedStrip(lowBandLed5, BandSlot.HIGH.ordinal(), f25);
                } else if (mode2 == 2) {

                    // In spectrum-balance mode the raw samples are scaled between -400 and -3500.
                    // Modes other than 0, 1 and 2 leave the strips untouched on a non-rack
                    // console.
                    int i7 = channel2 * 10;
                    float f26 = MixerUiHelpersKt.interpolate(-400.0f, -3500.0f, 0.0f, 1.0f, fArr[i7]);
                    CombinatorLedStrip highBandLed6 = ((CombinatorEffectBinding) this$0.requireBinding()).highBandLed;
                    Intrinsics.checkNotNullExpressionValue(highBandLed6, "highBandLed");
                    this$0.updateLedStrip(highBandLed6, BandSlot.LOW.ordinal(), f26);
                    float f27 = MixerUiHelpersKt.interpolate(-400.0f, -3500.0f, 0.0f, 1.0f, fArr[i7 + 2]);
                    CombinatorLedStrip hiHighBandLed6 = ((CombinatorEffectBinding) this$0.requireBinding()).hiHighBandLed;
                    Intrinsics.checkNotNullExpressionValue(hiHighBandLed6, "hiHighBandLed");
                    this$0.updateLedStrip(hiHighBandLed6, BandSlot.LO_MID.ordinal(), f27);
                    float f28 = MixerUiHelpersKt.interpolate(-400.0f, -3500.0f, 0.0f, 1.0f, fArr[i7 + 4]);
                    CombinatorLedStrip midBandLed6 = ((CombinatorEffectBinding) this$0.requireBinding()).midBandLed;
                    Intrinsics.checkNotNullExpressionValue(midBandLed6, "midBandLed");
                    this$0.updateLedStrip(midBandLed6, BandSlot.MID.ordinal(), f28);
                    float f29 = MixerUiHelpersKt.interpolate(-400.0f, -3500.0f, 0.0f, 1.0f, fArr[i7 + 6]);
                    CombinatorLedStrip lowMidBandLed6 = ((CombinatorEffectBinding) this$0.requireBinding()).lowMidBandLed;
                    Intrinsics.checkNotNullExpressionValue(lowMidBandLed6, "lowMidBandLed");
                    this$0.updateLedStrip(lowMidBandLed6, BandSlot.HI_MID.ordinal(), f29);
                    float f30 = MixerUiHelpersKt.interpolate(-400.0f, -3500.0f, 0.0f, 1.0f, fArr[i7 + 8]);
                    CombinatorLedStrip lowBandLed6 = ((CombinatorEffectBinding) this$0.requireBinding()).lowBandLed;
                    Intrinsics.checkNotNullExpressionValue(lowBandLed6, "lowBandLed");
                    this$0.updateLedStrip(lowBandLed6, BandSlot.HIGH.ordinal(), f30);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches every listener this screen added, once the view is gone. A non-null
        // mainOnAdapter means bindEffect has run at least once.
        super.onDestroyView();
        if (this.mainOnAdapter != null) {
            getMainOnAdapter().clearListeners();
            getSoloAdapter().clearListeners();
            getReleaseAdapter().clearListeners();
            getSbcAdapter().clearListeners();
            getDbAdapter().clearListeners();
            getBandOnAdapter().clearListeners();
        }
        // This matches bindEffect's base+28 for effectIndex 0 (28) and 1 (57).
        int i = this.effectIndex == 1 ? 57 : 28;
        RackEffect subscriptions = getSubscriptions();
        if (subscriptions != null) {
            ServerParam[] dataAdapterArr = subscriptions.effectSlots;
            if (dataAdapterArr != null) {
                DataAdapter dataAdapter = dataAdapterArr[i];
                if (dataAdapter != null) {
                    dataAdapter.clearListeners();
                }
            }
        }
        int length = this.bandSwitches.length;
        for (int i2 = 0; i2 < length; i2++) {
            FloatParam floatParam = this.bandSwitches[i2];
            if (floatParam != null) {
                floatParam.clearListeners();
            }
        }
        MixService mixService = getMixService();
        if (mixService != null) {
            // Clears every listener on the shared meter buffer, which includes the five that
            // applyLedColors added on the last bind.
            mixService.console.dynamics.paramBufferA.clearListeners();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops band-switch and meter updates from touching views while paused.
        this.resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables updates before bindEffect, whose first sync calls depend on resumed being
        // true.
        this.resumed = true;
        RackEffect subscriptions = getSubscriptions();
        if (subscriptions != null) {
            bindEffect(subscriptions, this.effectIndex);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((CombinatorEffectBinding) requireBinding()).plainImage1.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.stereocombinatorbackground));
        AppCompatTextView changeTextAandB = ((CombinatorEffectBinding) requireBinding()).label1;
        Intrinsics.checkNotNullExpressionValue(changeTextAandB, "changeTextAandB");
        ViewExtensionsKt.setGone(changeTextAandB);
        this.resumed = true;
        bindClickListeners();
    }

    private final void bindClickListeners() {
        ((CombinatorEffectBinding) requireBinding()).image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CombinatorEffectScreen.onPreviousBandClick(CombinatorEffectScreen.this, view);
            }
        });
        ((CombinatorEffectBinding) requireBinding()).image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CombinatorEffectScreen.onNextBandClick(CombinatorEffectScreen.this, view);
            }
        });
    }

    /**
     * Ordinals 0..4 index every five-element per-band array and the band images. The screen uses
     * the ordinal, not the constructor argument.
     */
    public enum BandSlot {
        LOW(0),
        LO_MID(1),
        MID(2),
        HI_MID(3),
        HIGH(4);

        private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

        BandSlot(int index) {
        }

        public static kotlin.enums.EnumEntries getEntries() {
            return entries;
        }
    }

    /**
     * Pairs a band's parameter slot with the step rounder from its parameter, so selectBand can
     * bind a knob or triangle in one call. Two instances are equal when both parts are equal.
     */
    public static final class BandGainThreshold {
        private final ServerParam dataAdapter;
        private final StepRounder valueConverter;

        public BandGainThreshold(ServerParam intFloatDataAdapter, StepRounder valueConverterBase) {
            Intrinsics.checkNotNullParameter(intFloatDataAdapter, "intFloatDataAdapter");
            Intrinsics.checkNotNullParameter(valueConverterBase, "valueConverterBase");
            this.dataAdapter = intFloatDataAdapter;
            this.valueConverter = valueConverterBase;
        }

        public final ServerParam getDataAdapter() {
            return this.dataAdapter;
        }

        public final StepRounder getValueConverter() {
            return this.valueConverter;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BandGainThreshold)) {
                return false;
            }
            BandGainThreshold bandGainThreshold = (BandGainThreshold) other;
            if (!Intrinsics.areEqual(this.dataAdapter, bandGainThreshold.dataAdapter)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.valueConverter, bandGainThreshold.valueConverter)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (this.dataAdapter.hashCode() * 31) + this.valueConverter.hashCode();
        }

        @Override
        public String toString() {
            return "BandGainThreshold(intFloatDataAdapter=" + this.dataAdapter + ", valueConverterBase=" + this.valueConverter + ')';
        }
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a screen and stores the slot index, the effect (through setSubscriptions) and the
         * effect index; binding waits until onResume.
         */
        public final CombinatorEffectScreen newInstance(int slotIndex, RackEffect rackEffect, int effectIndex) {
            Intrinsics.checkNotNullParameter(rackEffect, "rackEffect");
            CombinatorEffectScreen screen = new CombinatorEffectScreen();
            screen.setSlotIndex(slotIndex);
            screen.setSubscriptions(rackEffect);
            screen.setEffectIndex(effectIndex);
            return screen;
        }

        private Factory() {
        }
    }


    public static final int $stable = 8;

}
