/*
 * Connects the chorus effect layout to its abstract parent's fields: a background image, five
 * indicator and state images, twelve knobs and the root ConstraintLayout. Unlike bindings that
 * keep the root in a private field, this one passes slot 0 up to the parent and reaches it again
 * through the inherited chorusRoot field. After construction the binding is marked dirty once, and
 * executeBindings only clears that mark, because no variables or observable fields are bound.
 */
package app.effects.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvenix.mxmix.R;

public class ChorusBinding2 extends AbstractChorusBinding {

    /**
     * Null, so mapBindings resolves no included layouts for this binding.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eighteen ids fill slots 1 to 18; with the root at slot 0 the array needs 19 entries, the
        // count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chorusBackground, 1);
        sViewsWithIds.put(R.id.knobSpeed, 2);
        sViewsWithIds.put(R.id.knobDepth, 3);
        sViewsWithIds.put(R.id.knobReso, 4);
        sViewsWithIds.put(R.id.knobBase, 5);
        sViewsWithIds.put(R.id.knobMode, 6);
        sViewsWithIds.put(R.id.knobMix, 7);
        sViewsWithIds.put(R.id.knobWave, 8);
        sViewsWithIds.put(R.id.knobPhase, 9);
        sViewsWithIds.put(R.id.knobEnvMod, 10);
        sViewsWithIds.put(R.id.knobAttack, 11);
        sViewsWithIds.put(R.id.knobRelease, 12);
        sViewsWithIds.put(R.id.knobDrive, 13);
        sViewsWithIds.put(R.id.imgIndicator2, 14);
        sViewsWithIds.put(R.id.imgIndicator4, 15);
        sViewsWithIds.put(R.id.imagePoles, 16);
        sViewsWithIds.put(R.id.imageSideChain, 17);
        sViewsWithIds.put(R.id.imgSideChainOn, 18);
    }

    public ChorusBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes,
                sViewsWithIds));
    }

    private ChorusBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the parent's order: the background from slot 1, the root from slot 0,
        // images from slots 16, 17, 14, 15 and 18, then knobs starting with attack (11) and base
        // (5).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[11]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[5]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[3]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[13]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[10]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[7]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[6]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[9]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[12]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[4]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[2]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[8]
        );
        // chorusRoot is the parent's field holding slot 0, so this clears the root layout's plain
        // tag before setRootTag attaches the binding to the root.
        this.chorusRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used; the same monitor guards this write, the read in
            // hasPendingBindings and the reset in executeBindings.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the pass does not happen while holding
        // this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id and any value, null included, gives true; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was built with zero local fields, so no observable field is tracked and this
        // never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
