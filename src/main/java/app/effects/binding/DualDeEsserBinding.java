/*
 * Maps the views of a dual de-esser layout into the ArcLedBinding fields. The public constructor
 * asks ViewDataBinding.mapBindings to fill a 16-slot array, with slot 0 for the root and slots 1
 * to 15 for the IDs in sViewsWithIds. The private constructor then passes those views to the
 * superclass in its parameter order. No variables or observable fields are bound, so the dirty
 * flag only tracks whether an empty executeBindings pass is still pending.
 */
package app.effects.binding;

import android.view.View;

import com.pelvenix.mxmix.R;

public class DualDeEsserBinding extends ArcLedBinding  {

    /**
     * Maps each view ID to its slot in the bindings array; the 16 given to mapBindings must stay
     * one more than the highest index here, 15.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dualDeEsserBackground, 1);
        sViewsWithIds.put(R.id.loBandReductionA, 2);
        sViewsWithIds.put(R.id.hiBandReductionA, 3);
        sViewsWithIds.put(R.id.loBandReductionB, 4);
        sViewsWithIds.put(R.id.hiBandReductionB, 5);
        sViewsWithIds.put(R.id.leftMaleLED, 6);
        sViewsWithIds.put(R.id.rightMaleLED, 7);
        sViewsWithIds.put(R.id.leftLowLED, 8);
        sViewsWithIds.put(R.id.leftHiLED, 9);
        sViewsWithIds.put(R.id.rightLowLED, 10);
        sViewsWithIds.put(R.id.rightHiLED, 11);
        sViewsWithIds.put(R.id.hiBandLeftLED, 12);
        sViewsWithIds.put(R.id.loBandLeftLED, 13);
        sViewsWithIds.put(R.id.loBandRightLED, 14);
        sViewsWithIds.put(R.id.hiBandRightLED, 15);
    }

    public DualDeEsserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private DualDeEsserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // hiBandLeftLED is put at 12 above, so bindings[12] is cast to ArcLedStrip and passed as
        // the second view. A view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.pelvenix.mxmix.screens.effects.common.ArcLedStrip) bindings[12]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[3]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[5]
            , (com.pelvenix.mxmix.screens.effects.common.ArcLedStrip) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.pelvenix.mxmix.screens.effects.common.ArcLedStrip) bindings[13]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[2]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[4]
            , (com.pelvenix.mxmix.screens.effects.common.ArcLedStrip) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootLayoutStereo is a superclass field; its tag is cleared before setRootTag(root) links
        // this binding to the root view.
        this.rootLayoutStereo.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings() is true until executeBindings() clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flag.
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
