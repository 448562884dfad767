/*
 * Connects the dual shift effect layout, two voices of semi, cent, delay, gain and pan knobs plus
 * hi cut and mix, to the fields of an abstract knob grid parent. mapBindings returns a 14-slot
 * array whose slot 0 is the root; the private constructor passes every slot, root included, to the
 * parent. The dirty flag cycle is the same as in the other effect bindings: set by invalidateAll,
 * cleared by executeBindings.
 */
package app.effects.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvenix.mxmix.R;

public class DualShiftBinding extends AbstractKnobGridBinding {

    /**
     * Null, so no included layouts are mapped.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Thirteen ids at slots 1 to 13 plus the root at slot 0 give the array size 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dualShiftBackground, 1);
        sViewsWithIds.put(R.id.semiOneKnob, 2);
        sViewsWithIds.put(R.id.centOneKnob, 3);
        sViewsWithIds.put(R.id.delayOneKnob, 4);
        sViewsWithIds.put(R.id.gainOneKnob, 5);
        sViewsWithIds.put(R.id.panOneKnob, 6);
        sViewsWithIds.put(R.id.semiTwoKnob, 7);
        sViewsWithIds.put(R.id.centTwoKnob, 8);
        sViewsWithIds.put(R.id.delayTwoKnob, 9);
        sViewsWithIds.put(R.id.gainTwoKnob, 10);
        sViewsWithIds.put(R.id.panTwoKnob, 11);
        sViewsWithIds.put(R.id.hiCutKnob, 12);
        sViewsWithIds.put(R.id.mixKnob, 13);
    }

    public DualShiftBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes,
                sViewsWithIds));
    }

    private DualShiftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Knobs arrive in pairs for voice one and two: cent (slots 3, 8), delay (4, 9), then
        // background (1), root (0), gain (5, 10), hi cut (12), mix (13), pan (6, 11) and semi (2,
        // 7).
        super(bindingComponent, root, 0
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[3]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[8]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[4]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[5]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[10]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[12]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[13]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[6]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[11]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[2]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[7]
        );
        // gridLayout is the parent's field that received slot 0, the root ConstraintLayout.
        this.gridLayout.setTag(null);
        setRootTag(root);
        // Leaves exactly the 0x1 bit set, so hasPendingBindings is true until the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any variable id; the value is dropped.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change reaches this method and it
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to zero is the only work a pass does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
