/*
 * Binds a layout's root ConstraintLayout, two image views, two text views and two barriers to the
 * fields of ExpandableMenuBinding. The public constructor walks the root view once through
 * mapBindings, which fills a seven-slot array from the id table. The private constructor then
 * casts each slot and passes it up. With no variables or observable fields, the dirty flag only
 * records that a rebind was requested until executeBindings clears it.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelvenix.mxmix.R;

public class ExpandableMenuBinding2 extends ExpandableMenuBinding{

    // view id -> index in the mapped bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 has no entry here; the private constructor reads it as the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.barrier, 2);
        sViewsWithIds.put(R.id.tvHeader, 3);
        sViewsWithIds.put(R.id.tvSubHeader, 4);
        sViewsWithIds.put(R.id.headerBarrier, 5);
        // The layout's view must carry that exact id, or slot 6 stays null.
        sViewsWithIds.put(R.id.icon, 6);
    }

    public ExpandableMenuBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 7 is the largest slot in the table, 6, plus one; adding an id at slot 7 would
        // need a count of 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ExpandableMenuBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * The all-ones initializer runs after super(...) returns but before the constructor body, so
     * the invalidateAll call in that body replaces it with 0x1 before construction ends.
     */
    private  long dirtyFlags = 0xffffffffffffffffL;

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
