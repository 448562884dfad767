/*
 * Binds a dynamics precision panel layout to the HallReverbFaderBinding fields. The public
 * constructor has ViewDataBinding.mapBindings collect views into a 35-slot array, with slot 0 for
 * the root and slots 1 to 34 for the IDs in sViewsWithIds. The private constructor casts each slot
 * and passes it to the superclass, keeping the root ConstraintLayout in its own field. Nothing is
 * data-bound, so mDirtyFlags only records whether a rebind pass is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, all under the instance lock.
 */
package app.effects.binding;

import android.view.View;

public class DynamicsPrecisionBinding extends HallReverbFaderBinding  {

    /**
     * Lists every child view the binding keeps, guidelines and container layouts included. The 35
     * passed to mapBindings equals the highest index here, 34, plus the root slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.precisionBackGround, 1);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.precisionTitle, 2);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.guidelineEnd, 3);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.guidelineStart, 4);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.gainLayout, 5);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.precision_stereoLink, 6);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.stereoLinkTitle, 7);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.precision_autoLink, 8);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.autoGainTitle, 9);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.faderInputGain, 10);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.inputGainTitle, 11);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.faderOutputGain, 12);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.outputGainTitle, 13);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.ledLayout, 14);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.inputMainLedL, 15);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.inputMainLedR, 16);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.lTitle, 17);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.rTitle, 18);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.threeTitle, 19);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.sixTitle, 20);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.nineTitle, 21);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.twelveTitle, 22);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.fifteenTitle, 23);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.eigtheenTitle, 24);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.grTitle, 25);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.squeezeLayout, 26);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.faderSqueeze, 27);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.squeezeTitle, 28);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.faderKnee, 29);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.kneeTitle, 30);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.faderAttack, 31);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.attackTitle, 32);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.faderRelease, 33);
        sViewsWithIds.put(com.pelvenix.mxmix.R.id.releaseTitle, 34);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DynamicsPrecisionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Views are looked up once here; the array is read only inside the private constructor and
        // is not stored in any field.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    private DynamicsPrecisionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slot numbers. attackTitle has index 32,
        // so bindings[32], cast to AppCompatTextView, is the first view argument, and faderAttack
        // at 31 becomes the fourth. The six ChannelFaderHallReverb casts take slots 31, 10, 29,
        // 12, 33 and 27, and a view of another type in any of them throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.pelvenix.mxmix.screens.effects.fx.ChannelFaderHallReverb) bindings[31]
            , (com.pelvenix.mxmix.screens.effects.fx.ChannelFaderHallReverb) bindings[10]
            , (com.pelvenix.mxmix.screens.effects.fx.ChannelFaderHallReverb) bindings[29]
            , (com.pelvenix.mxmix.screens.effects.fx.ChannelFaderHallReverb) bindings[12]
            , (com.pelvenix.mxmix.screens.effects.fx.ChannelFaderHallReverb) bindings[33]
            , (com.pelvenix.mxmix.screens.effects.fx.ChannelFaderHallReverb) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.pelvenix.mxmix.core.ui.FaderLedStrip) bindings[15]
            , (com.pelvenix.mxmix.core.ui.FaderLedStrip) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        // The root is not among the superclass arguments, so this class keeps its own reference.
        // Its tag is cleared before setRootTag(root) links the binding to the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at exactly 0x1, so hasPendingBindings() stays true until executeBindings() runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, so both the all-ones start value and 0x1 read true.
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    /**
     * Replaces the all-ones initial value, or whatever is pending, with exactly 0x1. Any nonzero
     * value makes hasPendingBindings() true.
     */
    public void invalidateAll() {
        // Writing under the lock makes the new value visible to hasPendingBindings and keeps it
        // from interleaving with the clear in executeBindings.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind() runs after the lock is released, so the lock is not held during that call.
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only this method sets the flag to 0. hasPendingBindings() then stays false until invalidateAll runs
            // again.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returning false tells the caller the variable was not handled, whatever variableId holds.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Returning false reports that no field change needs a rebind, so nothing sets mDirtyFlags
     * from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
