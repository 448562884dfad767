/*
 * Binds the multiband compressor layout to the view fields of CombinatorEffectBinding. A static
 * table assigns slots 1–118 to layout view ids, and ViewDataBinding.mapBindings fills a 119-slot
 * array from the root view. The private constructor casts slots 1–118 in the superclass's
 * parameter order and keeps slot 0, a ConstraintLayout, in a private field. The layout declares no
 * variables or observable fields, so setVariable() and onFieldChange() return false and
 * executeBindings() only clears the dirty flag that construction sets through invalidateAll().
 * That flag is the only state the three synchronized methods share.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;

/**
 * Extends CombinatorEffectBinding, which receives every mapped view except slot 0 as a constructor
 * argument.
 */
public class MultibandCompressorBinding extends CombinatorEffectBinding {

    /**
     * Maps each layout view id to its slot in the array mapBindings returns. The values run from 1
     * to 118 without gaps, so the highest index, 118, needs the 119 passed to mapBindings; adding
     * a view means a new slot here, a larger count and a new cast in the constructor.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots 1 and 2 are the parent layout and the background image; slots 3–12 are the ten
        // knobs, all later cast to CommonKnobControlView.
        viewIds.put(R.id.combinatorParentLayout, 1);
        viewIds.put(R.id.combinatorBackGround, 2);
        viewIds.put(R.id.mixKnob, 3);
        viewIds.put(R.id.attKnob, 4);
        viewIds.put(R.id.relKnob, 5);
        viewIds.put(R.id.speedSBCKnob, 6);
        viewIds.put(R.id.xOverKnob, 7);
        viewIds.put(R.id.globalRatioKnob, 8);
        viewIds.put(R.id.trimThreshKnob, 9);
        viewIds.put(R.id.trimGainKnob, 10);
        viewIds.put(R.id.bandThreshKnob, 11);
        viewIds.put(R.id.bandGainKnob, 12);
        // Slot 13 is a ConstraintLayout; slots 14–17 are four dot images cast to
        // AppCompatImageView.
        viewIds.put(R.id.insideBlackLayout, 13);
        viewIds.put(R.id.sbcDot, 14);
        viewIds.put(R.id.fDot, 15);
        viewIds.put(R.id.soloDot, 16);
        viewIds.put(R.id.bypDot, 17);
        // Slots 18–21 are cast to Guideline, and 22 and 23 to AppCompatImageView.
        viewIds.put(R.id.verticalGuideLineOne, 18);
        viewIds.put(R.id.horizontalGuideLineOne, 19);
        viewIds.put(R.id.autoVerticalLine, 20);
        viewIds.put(R.id.autoHorizontalLine, 21);
        viewIds.put(R.id.redAuto, 22);
        viewIds.put(R.id.releaseOnOff, 23);
        // Slot 24 is a second inner ConstraintLayout; 25–29 are images, 30–34 the five band title
        // text views, 35 and 36 the band arrows, and 37–40 more guidelines.
        viewIds.put(R.id.insideBlackTwoLayout, 24);
        viewIds.put(R.id.dchigh, 25);
        viewIds.put(R.id.dchigh1, 26);
        viewIds.put(R.id.dchigh2, 27);
        viewIds.put(R.id.dchigh3, 28);
        viewIds.put(R.id.dchigh4, 29);
        viewIds.put(R.id.highTitle, 30);
        viewIds.put(R.id.hiMidTitle, 31);
        viewIds.put(R.id.midTitle, 32);
        viewIds.put(R.id.loMidTitle, 33);
        viewIds.put(R.id.lowTitle, 34);
        viewIds.put(R.id.bandUpArrow, 35);
        viewIds.put(R.id.bandDownArrow, 36);
        viewIds.put(R.id.verticalGuideLineTwo, 37);
        viewIds.put(R.id.verticalGuideLineThree, 38);
        viewIds.put(R.id.horizontalGuideLineTwo, 39);
        viewIds.put(R.id.horizontalGuideLineThree, 40);
        // Slot 41 is a ConstraintLayout and 42 a text view.
        viewIds.put(R.id.squeezeLayout, 41);
        viewIds.put(R.id.secondHeadingTitle, 42);
        // Each CombinatorLedStrip slot (43, 79, 99, 101, 103) is followed by a TriangleCombinator
        // slot one higher.
        viewIds.put(R.id.highBandLed, 43);
        viewIds.put(R.id.triangleOneColor, 44);
        // Slots 45, 52, 59 and 66 are ConstraintLayouts, each followed by six text view slots. The
        // numeric suffix of a layout's id does not match the suffix of the titles after it; for
        // example, bandGainLayout4 at 52 precedes the ...Title3 ids at 53–58.
        viewIds.put(R.id.bandGainLayout1, 45);
        viewIds.put(R.id.zeroBandGainTitle, 46);
        viewIds.put(R.id.minusSixBandGainTitle, 47);
        viewIds.put(R.id.minusTwelveBandGainTitle, 48);
        viewIds.put(R.id.minusTwentyFourBandGainTitle, 49);
        viewIds.put(R.id.minusTirtySixBandGainTitle, 50);
        viewIds.put(R.id.minusFourtyEightBandGainTitle, 51);
        viewIds.put(R.id.bandGainLayout4, 52);
        viewIds.put(R.id.zeroBandGainTitle3, 53);
        viewIds.put(R.id.minusSixBandGainTitle3, 54);
        viewIds.put(R.id.minusTwelveBandGainTitle3, 55);
        viewIds.put(R.id.minusTwentyFourBandGainTitle3, 56);
        viewIds.put(R.id.minusTirtySixBandGainTitle3, 57);
        viewIds.put(R.id.minusFourtyEightBandGainTitle3, 58);
        viewIds.put(R.id.bandGainLayout3, 59);
        viewIds.put(R.id.zeroBandGainTitle2, 60);
        viewIds.put(R.id.minusSixBandGainTitle2, 61);
        viewIds.put(R.id.minusTwelveBandGainTitle2, 62);
        viewIds.put(R.id.minusTwentyFourBandGainTitle2, 63);
        viewIds.put(R.id.minusTirtySixBandGainTitle2, 64);
        viewIds.put(R.id.minusFourtyEightBandGainTitle2, 65);
        viewIds.put(R.id.bandGainLayout2, 66);
        viewIds.put(R.id.zeroBandGainTitle1, 67);
        viewIds.put(R.id.minusSixBandGainTitle1, 68);
        viewIds.put(R.id.minusTwelveBandGainTitle1, 69);
        viewIds.put(R.id.minusTwentyFourBandGainTitle1, 70);
        viewIds.put(R.id.minusTirtySixBandGainTitle1, 71);
        viewIds.put(R.id.minusFourtyEightBandGainTitle1, 72);
        // Slots 73, 81, 87 and 93 are ConstraintLayouts, each followed by five scale title text
        // views; slots 79 and 80 sit between the first two groups.
        viewIds.put(R.id.meterLayout1, 73);
        viewIds.put(R.id.tenHighBandTitle, 74);
        viewIds.put(R.id.fiveHighBandTitle, 75);
        viewIds.put(R.id.zeroHighBandTitle, 76);
        viewIds.put(R.id.minusFiveHighBandTitle, 77);
        viewIds.put(R.id.minusTenHighBandTitle, 78);
        viewIds.put(R.id.hiHighBandLed, 79);
        viewIds.put(R.id.triangleTwoColor, 80);
        viewIds.put(R.id.meterLayout2, 81);
        viewIds.put(R.id.tenHiHighBandTitle, 82);
        viewIds.put(R.id.fiveHiHighBandTitle, 83);
        viewIds.put(R.id.zeroHiHighBandTitle, 84);
        viewIds.put(R.id.minusFiveHiHighBandTitle, 85);
        viewIds.put(R.id.minusTenHiHighBandTitle, 86);
        viewIds.put(R.id.meterLayout4, 87);
        viewIds.put(R.id.tenLowBandTitle, 88);
        viewIds.put(R.id.fiveLowBandTitle, 89);
        viewIds.put(R.id.zeroLowBandTitle, 90);
        viewIds.put(R.id.minusFiveLowBandTitle, 91);
        viewIds.put(R.id.minusTenLowBandTitle, 92);
        viewIds.put(R.id.meterLayout3, 93);
        viewIds.put(R.id.tenMidBandTitle, 94);
        viewIds.put(R.id.fiveMidBandTitle, 95);
        viewIds.put(R.id.zeroMidBandTitle, 96);
        viewIds.put(R.id.minusFiveMidBandTitle, 97);
        viewIds.put(R.id.minusTenMidBandTitle, 98);
        viewIds.put(R.id.midBandLed, 99);
        viewIds.put(R.id.triangleThreeColor, 100);
        viewIds.put(R.id.lowMidBandLed, 101);
        viewIds.put(R.id.triangleFourColor, 102);
        viewIds.put(R.id.lowBandLed, 103);
        viewIds.put(R.id.triangleFiveColor, 104);
        // Slot 105 is cast to ColoredRectanglesView, 106 to ConstraintLayout, and 107–111 to plain
        // View.
        viewIds.put(R.id.xOverRectangles, 105);
        viewIds.put(R.id.barLayout, 106);
        viewIds.put(R.id.meterColor1, 107);
        viewIds.put(R.id.meterColor2, 108);
        viewIds.put(R.id.meterColor3, 109);
        viewIds.put(R.id.meterColor4, 110);
        viewIds.put(R.id.meterColor5, 111);
        // Slots 112 and 113 are Guidelines, 114–117 AppCompatImageViews, and 118, the highest
        // slot, an AppCompatTextView.
        viewIds.put(R.id.guideBarLineEnd, 112);
        viewIds.put(R.id.twoGuideBarLineEnd, 113);
        viewIds.put(R.id.meterLeftArrow, 114);
        viewIds.put(R.id.meterRightArrow, 115);
        viewIds.put(R.id.yellowOff, 116);
        viewIds.put(R.id.bandThreshOnOff, 117);
        viewIds.put(R.id.changeTextAandB, 118);
    }

    /**
     * Holds slot 0 of the bindings array; it is not passed to the superclass, so this subclass
     * keeps its own reference.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() runs. invalidateAll() later sets it to
     * 1, which still counts as dirty.
     */
    private long dirtyFlags = -1L;

    /**
     * Public entry point: maps the views under root and hands the resulting array to the private
     * constructor.
     */
    public MultibandCompressorBinding(DataBindingComponent bindingComponent, View root) {
        // 119 covers slots 0 to 118, and the null means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 119, null, viewIds));
    }
    /**
     * Takes the mapped array so it can be used both in the super() call and afterwards for slot 0,
     * since Java allows no statement before this() or super().
     */
    private MultibandCompressorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then 118 casts in the superclass's parameter order,
        // not slot order. For example, the first cast takes slot 4, which the table fills from
        // R.id.attKnob, as a CommonKnobControlView. A slot whose view has a different class throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[117]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[106]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[118]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[83]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[95]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[112]
            , (com.pelvenix.mxmix.core.ui.CombinatorLedStrip) bindings[79]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (com.pelvenix.mxmix.core.ui.CombinatorLedStrip) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (com.pelvenix.mxmix.core.ui.CombinatorLedStrip) bindings[103]
            , (com.pelvenix.mxmix.core.ui.CombinatorLedStrip) bindings[101]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.view.View) bindings[107]
            , (android.view.View) bindings[108]
            , (android.view.View) bindings[109]
            , (android.view.View) bindings[110]
            , (android.view.View) bindings[111]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[114]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[115]
            , (com.pelvenix.mxmix.core.ui.CombinatorLedStrip) bindings[99]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[91]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[97]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[86]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[98]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[88]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[94]
            , (com.pelvenix.mxmix.screens.effects.fx.TriangleCombinator) bindings[104]
            , (com.pelvenix.mxmix.screens.effects.fx.TriangleCombinator) bindings[102]
            , (com.pelvenix.mxmix.screens.effects.fx.TriangleCombinator) bindings[44]
            , (com.pelvenix.mxmix.screens.effects.fx.TriangleCombinator) bindings[100]
            , (com.pelvenix.mxmix.screens.effects.fx.TriangleCombinator) bindings[80]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[10]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[113]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[7]
            , (com.pelvenix.mxmix.screens.effects.common.ColoredRectanglesView) bindings[105]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[116]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[84]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[90]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[96]
            );
        // Slot 0 has no entry in the id table; it is cast to ConstraintLayout and kept here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the slot 0 view once mapBindings has found it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs after every field is assigned. It drops the flag from -1 to 1 and requests a
        // rebind, whose executeBindings() sets the flag to 0.
        invalidateAll();
    }

    // Bindings have been applied; clear the dirty flags.
    @Override
    protected void executeBindings() {
        // The flag is read and written only under this object's lock, in executeBindings(), hasPendingBindings() and invalidateAll().
        synchronized(this) {
                // No view is updated, since nothing in the layout is bound to data;
                // hasPendingBindings() returns false from here until the next invalidateAll().
                dirtyFlags = 0;
        }
    }

    /**
     * Any nonzero flag, including the initial -1, counts as pending; only the read happens under
     * the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the layout dirty and schedules a rebind.
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released, so the flag is already 1 when requestRebind() runs.
        requestRebind();
    }

    /**
     * Returning false tells the data binding library that the variable id was not handled,
     * whatever value is passed, including null.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Returning false means no field change ever marks the binding dirty; after construction, only
     * invalidateAll() sets the flag nonzero.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
