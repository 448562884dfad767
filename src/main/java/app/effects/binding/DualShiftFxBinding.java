/*
 * Maps thirteen id-tagged views of a knob-grid effect layout, plus the root at slot 0, into a
 * fourteen-slot array. It passes them to AbstractKnobGridBinding in that class's parameter order.
 * The constructor then clears a tag, tags the root and schedules a first pass. After that, the
 * whole state is the dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelvenix.mxmix.R;

/**
 * Binds the dual shift effect layout into AbstractKnobGridBinding's view fields. It declares no variables, so
 * a binding pass only clears its dirty flag.
 */
public class DualShiftFxBinding extends AbstractKnobGridBinding {
    /**
     * Slot numbers must match the bindings[] indexes in the private constructor. For example,
     * R.id.semiOneKnob is slot 2 and is passed as the thirteenth view argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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
    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public DualShiftFxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: thirteen table ids plus slot 0. Slot 0 is not in the table and
        // goes to the superclass as a ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private DualShiftFxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is set by the superclass parameter list, not by slot number: bindings[0] is
        // sixth and bindings[1] is fifth, so reordering either side breaks the pairing.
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
        // gridLayout is a superclass field; its tag is cleared before setRootTag registers this
        // binding on the root.
        gridLayout.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 1 and schedules a pass, so the binding reports pending
        // work until executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        // The flag is written here and read or cleared in hasPendingBindings and executeBindings,
        // and all three lock on this instance.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduled after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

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
