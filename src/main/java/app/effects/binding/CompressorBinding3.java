/*
 * Connects the compressor effect layout to its abstract parent's fields: four knobs, a VU meter
 * needle, a background image and eight button images. mapBindings fills a 15-slot array from the
 * id table, the private constructor passes slots 1 to 14 up in the parent's order, and the root
 * ConstraintLayout at slot 0 stays in a private field. Rebinds are tracked by a single dirty bit
 * that only invalidateAll sets and only executeBindings clears.
 */
package app.effects.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvenix.mxmix.R;

public class CompressorBinding3 extends AbstractCompressorBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fourteen ids occupy slots 1 to 14 and the root takes slot 0, giving the size 15 used
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fxBgImage, 1);
        sViewsWithIds.put(R.id.needle, 2);
        sViewsWithIds.put(R.id.outputKnob, 3);
        sViewsWithIds.put(R.id.inputKnob, 4);
        sViewsWithIds.put(R.id.attackKnob, 5);
        sViewsWithIds.put(R.id.releaseKnob, 6);
        sViewsWithIds.put(R.id.ratio20, 7);
        sViewsWithIds.put(R.id.ratio12, 8);
        sViewsWithIds.put(R.id.ratio8, 9);
        sViewsWithIds.put(R.id.ratio4, 10);
        sViewsWithIds.put(R.id.grButton, 11);
        sViewsWithIds.put(R.id.limitButton, 12);
        sViewsWithIds.put(R.id.activeButton, 13);
        sViewsWithIds.put(R.id.offButton, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CompressorBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes,
                sViewsWithIds));
    }

    private CompressorBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: slot 13, the active button, comes first; slot 2
        // is cast to the VU meter view; the ratio buttons go in slot order 8, 7, 10, 9.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (com.pelvenix.mxmix.screens.effects.common.VUMeterView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[6]
        );
        // The parent receives no root argument, so slot 0 is cast and kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass runs even though no views depend on data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the read is locked; the result can be outdated as soon as the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and value, reporting true without keeping the variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag under the same lock that invalidateAll uses, so a concurrent
            // invalidation is not lost between read and write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
