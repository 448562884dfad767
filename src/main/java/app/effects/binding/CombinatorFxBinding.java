/*
 * Binds the views of the combinator effect layout for the data-binding framework without binding
 * any data. A static table maps view ids to slots, `mapBindings` fills a 119-slot array by walking
 * the root view, and the private constructor casts those slots into the superclass's view
 * references. The layout declares no variables or observable fields, so `dirtyFlags` is the only
 * binding state. `invalidateAll` marks that state dirty and `executeBindings` clears it. Callers
 * use the public constructor, because only it builds the array the private constructor reads.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.ui.CombinatorLedStrip;
import com.pelvenix.mxmix.screens.effects.common.ColoredRectanglesView;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;
import com.pelvenix.mxmix.screens.effects.fx.TriangleCombinator;

/**
 * Adds no view fields of its own apart from the root layout; every other view reference is handed
 * to `CombinatorEffectBinding` once, at construction.
 */
public class CombinatorFxBinding extends CombinatorEffectBinding  {

    /**
     * Keys are `R.id` values and values are positions in the array returned by `mapBindings`.
     * Numbering starts at 1 because slot 0 holds the root layout.
     */
    private static final SparseIntArray viewIndices;

    private final ConstraintLayout rootLayout;
    /**
     * Any nonzero value means a rebind is pending. It starts at -1, but the constructor's call to
     * `invalidateAll` replaces that with 1 before the binding is used.
     */
    private long dirtyFlags = -1L;

    static {
        // Each id gets a unique slot from 1 to 118. Giving two ids the same slot would let one
        // view overwrite the other in the array, and the superclass would receive the wrong view.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.combinatorParentLayout, 1);
        viewIndices.put(R.id.combinatorBackGround, 2);
        viewIndices.put(R.id.mixKnob, 3);
        viewIndices.put(R.id.attKnob, 4);
        viewIndices.put(R.id.relKnob, 5);
        viewIndices.put(R.id.speedSBCKnob, 6);
        viewIndices.put(R.id.xOverKnob, 7);
        viewIndices.put(R.id.globalRatioKnob, 8);
        viewIndices.put(R.id.trimThreshKnob, 9);
        viewIndices.put(R.id.trimGainKnob, 10);
        viewIndices.put(R.id.bandThreshKnob, 11);
        viewIndices.put(R.id.bandGainKnob, 12);
        viewIndices.put(R.id.insideBlackLayout, 13);
        viewIndices.put(R.id.sbcDot, 14);
        viewIndices.put(R.id.fDot, 15);
        viewIndices.put(R.id.soloDot, 16);
        viewIndices.put(R.id.bypDot, 17);
        viewIndices.put(R.id.verticalGuideLineOne, 18);
        viewIndices.put(R.id.horizontalGuideLineOne, 19);
        viewIndices.put(R.id.autoVerticalLine, 20);
        viewIndices.put(R.id.autoHorizontalLine, 21);
        viewIndices.put(R.id.redAuto, 22);
        viewIndices.put(R.id.releaseOnOff, 23);
        viewIndices.put(R.id.insideBlackTwoLayout, 24);
        viewIndices.put(R.id.dchigh, 25);
        viewIndices.put(R.id.dchigh1, 26);
        viewIndices.put(R.id.dchigh2, 27);
        viewIndices.put(R.id.dchigh3, 28);
        viewIndices.put(R.id.dchigh4, 29);
        viewIndices.put(R.id.highTitle, 30);
        viewIndices.put(R.id.hiMidTitle, 31);
        viewIndices.put(R.id.midTitle, 32);
        viewIndices.put(R.id.loMidTitle, 33);
        viewIndices.put(R.id.lowTitle, 34);
        viewIndices.put(R.id.bandUpArrow, 35);
        viewIndices.put(R.id.bandDownArrow, 36);
        viewIndices.put(R.id.verticalGuideLineTwo, 37);
        viewIndices.put(R.id.verticalGuideLineThree, 38);
        viewIndices.put(R.id.horizontalGuideLineTwo, 39);
        viewIndices.put(R.id.horizontalGuideLineThree, 40);
        viewIndices.put(R.id.squeezeLayout, 41);
        viewIndices.put(R.id.secondHeadingTitle, 42);
        viewIndices.put(R.id.highBandLed, 43);
        viewIndices.put(R.id.triangleOneColor, 44);
        viewIndices.put(R.id.bandGainLayout1, 45);
        viewIndices.put(R.id.zeroBandGainTitle, 46);
        viewIndices.put(R.id.minusSixBandGainTitle, 47);
        viewIndices.put(R.id.minusTwelveBandGainTitle, 48);
        viewIndices.put(R.id.minusTwentyFourBandGainTitle, 49);
        viewIndices.put(R.id.minusTirtySixBandGainTitle, 50);
        viewIndices.put(R.id.minusFourtyEightBandGainTitle, 51);
        viewIndices.put(R.id.bandGainLayout4, 52);
        viewIndices.put(R.id.zeroBandGainTitle3, 53);
        viewIndices.put(R.id.minusSixBandGainTitle3, 54);
        viewIndices.put(R.id.minusTwelveBandGainTitle3, 55);
        viewIndices.put(R.id.minusTwentyFourBandGainTitle3, 56);
        viewIndices.put(R.id.minusTirtySixBandGainTitle3, 57);
        viewIndices.put(R.id.minusFourtyEightBandGainTitle3, 58);
        viewIndices.put(R.id.bandGainLayout3, 59);
        viewIndices.put(R.id.zeroBandGainTitle2, 60);
        viewIndices.put(R.id.minusSixBandGainTitle2, 61);
        viewIndices.put(R.id.minusTwelveBandGainTitle2, 62);
        viewIndices.put(R.id.minusTwentyFourBandGainTitle2, 63);
        viewIndices.put(R.id.minusTirtySixBandGainTitle2, 64);
        viewIndices.put(R.id.minusFourtyEightBandGainTitle2, 65);
        viewIndices.put(R.id.bandGainLayout2, 66);
        viewIndices.put(R.id.zeroBandGainTitle1, 67);
        viewIndices.put(R.id.minusSixBandGainTitle1, 68);
        viewIndices.put(R.id.minusTwelveBandGainTitle1, 69);
        viewIndices.put(R.id.minusTwentyFourBandGainTitle1, 70);
        viewIndices.put(R.id.minusTirtySixBandGainTitle1, 71);
        viewIndices.put(R.id.minusFourtyEightBandGainTitle1, 72);
        viewIndices.put(R.id.meterLayout1, 73);
        viewIndices.put(R.id.tenHighBandTitle, 74);
        viewIndices.put(R.id.fiveHighBandTitle, 75);
        viewIndices.put(R.id.zeroHighBandTitle, 76);
        viewIndices.put(R.id.minusFiveHighBandTitle, 77);
        viewIndices.put(R.id.minusTenHighBandTitle, 78);
        viewIndices.put(R.id.hiHighBandLed, 79);
        viewIndices.put(R.id.triangleTwoColor, 80);
        viewIndices.put(R.id.meterLayout2, 81);
        viewIndices.put(R.id.tenHiHighBandTitle, 82);
        viewIndices.put(R.id.fiveHiHighBandTitle, 83);
        viewIndices.put(R.id.zeroHiHighBandTitle, 84);
        viewIndices.put(R.id.minusFiveHiHighBandTitle, 85);
        viewIndices.put(R.id.minusTenHiHighBandTitle, 86);
        viewIndices.put(R.id.meterLayout4, 87);
        viewIndices.put(R.id.tenLowBandTitle, 88);
        viewIndices.put(R.id.fiveLowBandTitle, 89);
        viewIndices.put(R.id.zeroLowBandTitle, 90);
        viewIndices.put(R.id.minusFiveLowBandTitle, 91);
        viewIndices.put(R.id.minusTenLowBandTitle, 92);
        viewIndices.put(R.id.meterLayout3, 93);
        viewIndices.put(R.id.tenMidBandTitle, 94);
        viewIndices.put(R.id.fiveMidBandTitle, 95);
        viewIndices.put(R.id.zeroMidBandTitle, 96);
        viewIndices.put(R.id.minusFiveMidBandTitle, 97);
        viewIndices.put(R.id.minusTenMidBandTitle, 98);
        viewIndices.put(R.id.midBandLed, 99);
        viewIndices.put(R.id.triangleThreeColor, 100);
        viewIndices.put(R.id.lowMidBandLed, 101);
        viewIndices.put(R.id.triangleFourColor, 102);
        viewIndices.put(R.id.lowBandLed, 103);
        viewIndices.put(R.id.triangleFiveColor, 104);
        viewIndices.put(R.id.xOverRectangles, 105);
        viewIndices.put(R.id.barLayout, 106);
        viewIndices.put(R.id.meterColor1, 107);
        viewIndices.put(R.id.meterColor2, 108);
        viewIndices.put(R.id.meterColor3, 109);
        viewIndices.put(R.id.meterColor4, 110);
        viewIndices.put(R.id.meterColor5, 111);
        viewIndices.put(R.id.guideBarLineEnd, 112);
        viewIndices.put(R.id.twoGuideBarLineEnd, 113);
        viewIndices.put(R.id.meterLeftArrow, 114);
        viewIndices.put(R.id.meterRightArrow, 115);
        viewIndices.put(R.id.yellowOff, 116);
        viewIndices.put(R.id.bandThreshOnOff, 117);
        // Slot 118 is the highest, which is why the public constructor asks for an array of 119
        // entries (slots 0 to 118).
        viewIndices.put(R.id.changeTextAandB, 118);
    }

    public CombinatorFxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // `mapBindings` searches the hierarchy under `root` for each id in `viewIndices` and
        // stores every view it finds at that id's slot, with the root itself in slot 0. The size
        // 119 must be greater than the highest slot, here 118. An id missing from the inflated
        // layout leaves its slot null.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 119, null, viewIndices));
    }

    /**
     * There are no variables or expressions to evaluate, so running the bindings only clears the
     * pending state. `hasPendingBindings` then reports false until the next `invalidateAll`.
     */
    @Override
    protected void executeBindings() {
        // The lock on `this` is the same one used by `hasPendingBindings` and `invalidateAll`, so
        // a flag write from another thread is not lost or seen half-done.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reports true while `dirtyFlags` is nonzero, meaning from construction, or from any
     * `invalidateAll` call, until `executeBindings` runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag under the lock, then calls `requestRebind` outside it, so the framework
     * schedules `executeBindings` to clear the flag again.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Expects the array built by the public constructor, indexed by `viewIndices`. Every cast
     * below must match both the type of the view at that slot and the parameter order of the
     * superclass constructor.
     */
    private CombinatorFxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 is the local field count, which matches the fact that no observable fields are
        // bound. Each index must match the slot that `viewIndices` gave the intended view. For
        // example, `bindings[4]` is `attKnob`, cast to `CommonKnobControlView`, and
        // `bindings[105]` is `xOverRectangles`, cast to `ColoredRectanglesView`. A wrong index
        // either throws `ClassCastException` or quietly passes a different view of the same type.
        // The order in this list follows the superclass's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (CommonKnobControlView) bindings[4]
            , (Guideline) bindings[21]
            , (Guideline) bindings[20]
            , (AppCompatImageView) bindings[36]
            , (CommonKnobControlView) bindings[12]
            , (ConstraintLayout) bindings[45]
            , (ConstraintLayout) bindings[66]
            , (ConstraintLayout) bindings[59]
            , (ConstraintLayout) bindings[52]
            , (CommonKnobControlView) bindings[11]
            , (AppCompatImageView) bindings[117]
            , (AppCompatImageView) bindings[35]
            , (ConstraintLayout) bindings[106]
            , (AppCompatImageView) bindings[17]
            , (AppCompatTextView) bindings[118]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[25]
            , (AppCompatImageView) bindings[26]
            , (AppCompatImageView) bindings[27]
            , (AppCompatImageView) bindings[28]
            , (AppCompatImageView) bindings[29]
            , (AppCompatImageView) bindings[15]
            , (AppCompatTextView) bindings[83]
            , (AppCompatTextView) bindings[75]
            , (AppCompatTextView) bindings[89]
            , (AppCompatTextView) bindings[95]
            , (CommonKnobControlView) bindings[8]
            , (Guideline) bindings[112]
            , (CombinatorLedStrip) bindings[79]
            , (AppCompatTextView) bindings[31]
            , (CombinatorLedStrip) bindings[43]
            , (AppCompatTextView) bindings[30]
            , (Guideline) bindings[19]
            , (Guideline) bindings[40]
            , (Guideline) bindings[39]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[24]
            , (AppCompatTextView) bindings[33]
            , (CombinatorLedStrip) bindings[103]
            , (CombinatorLedStrip) bindings[101]
            , (AppCompatTextView) bindings[34]
            , (View) bindings[107]
            , (View) bindings[108]
            , (View) bindings[109]
            , (View) bindings[110]
            , (View) bindings[111]
            , (ConstraintLayout) bindings[73]
            , (ConstraintLayout) bindings[81]
            , (ConstraintLayout) bindings[93]
            , (ConstraintLayout) bindings[87]
            , (AppCompatImageView) bindings[114]
            , (AppCompatImageView) bindings[115]
            , (CombinatorLedStrip) bindings[99]
            , (AppCompatTextView) bindings[32]
            , (AppCompatTextView) bindings[85]
            , (AppCompatTextView) bindings[77]
            , (AppCompatTextView) bindings[91]
            , (AppCompatTextView) bindings[97]
            , (AppCompatTextView) bindings[51]
            , (AppCompatTextView) bindings[72]
            , (AppCompatTextView) bindings[65]
            , (AppCompatTextView) bindings[58]
            , (AppCompatTextView) bindings[47]
            , (AppCompatTextView) bindings[68]
            , (AppCompatTextView) bindings[61]
            , (AppCompatTextView) bindings[54]
            , (AppCompatTextView) bindings[86]
            , (AppCompatTextView) bindings[78]
            , (AppCompatTextView) bindings[92]
            , (AppCompatTextView) bindings[98]
            , (AppCompatTextView) bindings[50]
            , (AppCompatTextView) bindings[71]
            , (AppCompatTextView) bindings[64]
            , (AppCompatTextView) bindings[57]
            , (AppCompatTextView) bindings[48]
            , (AppCompatTextView) bindings[69]
            , (AppCompatTextView) bindings[62]
            , (AppCompatTextView) bindings[55]
            , (AppCompatTextView) bindings[49]
            , (AppCompatTextView) bindings[70]
            , (AppCompatTextView) bindings[63]
            , (AppCompatTextView) bindings[56]
            , (CommonKnobControlView) bindings[3]
            , (AppCompatImageView) bindings[22]
            , (CommonKnobControlView) bindings[5]
            , (AppCompatImageView) bindings[23]
            , (AppCompatImageView) bindings[14]
            , (AppCompatTextView) bindings[42]
            , (AppCompatImageView) bindings[16]
            , (CommonKnobControlView) bindings[6]
            , (ConstraintLayout) bindings[41]
            , (AppCompatTextView) bindings[82]
            , (AppCompatTextView) bindings[74]
            , (AppCompatTextView) bindings[88]
            , (AppCompatTextView) bindings[94]
            , (TriangleCombinator) bindings[104]
            , (TriangleCombinator) bindings[102]
            , (TriangleCombinator) bindings[44]
            , (TriangleCombinator) bindings[100]
            , (TriangleCombinator) bindings[80]
            , (CommonKnobControlView) bindings[10]
            , (CommonKnobControlView) bindings[9]
            , (Guideline) bindings[113]
            , (Guideline) bindings[18]
            , (Guideline) bindings[38]
            , (Guideline) bindings[37]
            , (CommonKnobControlView) bindings[7]
            , (ColoredRectanglesView) bindings[105]
            , (AppCompatImageView) bindings[116]
            , (AppCompatTextView) bindings[46]
            , (AppCompatTextView) bindings[67]
            , (AppCompatTextView) bindings[60]
            , (AppCompatTextView) bindings[53]
            , (AppCompatTextView) bindings[84]
            , (AppCompatTextView) bindings[76]
            , (AppCompatTextView) bindings[90]
            , (AppCompatTextView) bindings[96]
            );
        // Slot 0 is always the root of the mapped hierarchy, so it is the same view as `root`. The
        // cast assumes the layout's top element is a `ConstraintLayout`.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears whatever tag the inflated root carried, before `setRootTag` stores this binding
        // on the root.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Must run last, after every view reference is in place, because it requests a rebind that
        // may run `executeBindings`.
        invalidateAll();
    }

    /**
     * Returning false tells the framework that no variable id is accepted, whatever value is
     * passed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Returning false means a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
