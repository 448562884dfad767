/*
 * Concrete binding for the effects layout: it locates the root ConstraintLayout, the effects
 * RecyclerView and the fragment container in one pass and hands the last two to
 * EffectsFragmentBinding. The layout has no variables or observables, so the dirty-flag cycle only
 * marks a rebind and then clears it.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;

public class EffectsBinding extends EffectsFragmentBinding  {

    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is the root, hence 3
     * slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.effectsList, 1);
        sViewsWithIds.put(R.id.effectsContainer, 2);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public EffectsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private EffectsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the container before the list, hence bindings[2] then bindings[1].
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the layout marker used to find the root, and setRootTag links the
        // root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // requestRebind schedules executeBindings, which resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
