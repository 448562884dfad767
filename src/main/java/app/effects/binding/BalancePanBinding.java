/*
 * Connects the balance and pan effect layout to typed view fields held by its abstract parent.
 * mapBindings collects the root and nine id-mapped views into one array, and the private
 * constructor hands them to the parent in the parent's parameter order while keeping the root
 * layout itself. One long of dirty flags, always read and written under the instance lock, drives
 * the rebind cycle: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.effects.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvenix.mxmix.R;

public class BalancePanBinding extends AbstractPanEqBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are array slots; slot 0 is left for the root, so slots 1 to
        // 9 give the array length 10 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgConstraintLayout, 1);
        sViewsWithIds.put(R.id.fxBgImage, 2);
        sViewsWithIds.put(R.id.knobBalance, 3);
        sViewsWithIds.put(R.id.knobMonoPan, 4);
        sViewsWithIds.put(R.id.knobStereoPan, 5);
        sViewsWithIds.put(R.id.knobShvGain, 6);
        sViewsWithIds.put(R.id.knobShvFreq, 7);
        sViewsWithIds.put(R.id.knobShvQ, 8);
        sViewsWithIds.put(R.id.knobOutGain, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BalancePanBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: knobBalance is registered at slot 3, so bindings[3] holds it and the private
        // constructor passes it as the third view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    private BalancePanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the parent's parameter order, not slot order: after slots 1 to 4 comes slot
        // 9, the output gain knob, then slots 7, 6, 8 and 5.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[3]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[4]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[9]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[7]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[6]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[8]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root so it can
        // be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this replaces the all-ones start value with
        // 0x1 and schedules the first pass.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing here depends on variables, so a pass only resets the flags and
        // hasPendingBindings reports false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
