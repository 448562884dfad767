/*
 * Connects an effect layout of twelve input knobs, three guidelines, a mode image and a background
 * image to its abstract parent's fields. mapBindings gathers them with the root into an 18-slot
 * array; the private constructor passes slots 1 to 17 to the parent and keeps the root
 * ConstraintLayout at slot 0 in a private field. Rebinding uses one dirty bit under the instance
 * lock, set by invalidateAll and cleared by executeBindings.
 */
package app.effects.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvenix.mxmix.R;

public class InputKnobsBinding2 extends DelayBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seventeen ids fill slots 1 to 17, so with the root at slot 0 the size is 18. Knob and
        // slot numbers differ: knobs 1 and 2 sit at slots 2 and 3, but knob 3 is at slot 7, since
        // guidelines and the mode image use slots 4 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fxBgImage, 1);
        sViewsWithIds.put(R.id.inputKnob1, 2);
        sViewsWithIds.put(R.id.inputKnob2, 3);
        sViewsWithIds.put(R.id.imageGuideLineLeft, 4);
        sViewsWithIds.put(R.id.imageGuideLineRight, 5);
        sViewsWithIds.put(R.id.modeImg, 6);
        sViewsWithIds.put(R.id.inputKnob3, 7);
        sViewsWithIds.put(R.id.inputKnob4, 8);
        sViewsWithIds.put(R.id.inputKnob5, 9);
        sViewsWithIds.put(R.id.inputKnob6, 10);
        sViewsWithIds.put(R.id.imageTopGuideLine2, 11);
        sViewsWithIds.put(R.id.inputKnob7, 12);
        sViewsWithIds.put(R.id.inputKnob8, 13);
        sViewsWithIds.put(R.id.inputKnob9, 14);
        sViewsWithIds.put(R.id.inputKnob10, 15);
        sViewsWithIds.put(R.id.inputKnob11, 16);
        sViewsWithIds.put(R.id.inputKnob12, 17);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InputKnobsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes,
                sViewsWithIds));
    }

    private InputKnobsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order: background (1), guidelines (4, 5, 11), knob 1 (2), knobs 10 to 12 (15 to 17),
        // knob 2 (3), knobs 3 to 9 (7 to 10 and 12 to 14), and the mode image (6) last.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[2]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[15]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[16]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[17]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[3]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[7]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[8]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[9]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[10]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[12]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[13]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        );
        // The parent takes no root argument, so slot 0 is cast and kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes 0x1 and the first
        // pass is scheduled.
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
            // Any nonzero value means a pass is still due; only executeBindings brings it back to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id and value, null included, yields true with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable can call this, and false means no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag under the same monitor as invalidateAll; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
