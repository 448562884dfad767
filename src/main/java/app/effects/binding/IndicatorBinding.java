/*
 * Binds a layout whose LinearLayout root holds one image view with an id, with no variables or
 * observable fields. The public constructor maps two slots. The private constructor passes slot 1
 * to ImageBinding, keeps slot 0 as the root, tags the root and queues the first rebind, which only
 * clears mDirtyFlags.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;

public class IndicatorBinding extends ImageBinding {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.imgIndicator, 1);
    }

    // Root layout of the bound view tree
    private final LinearLayout indicator;
    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public IndicatorBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 for the root and index 1 for imgIndicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndex));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private IndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        this.indicator = (LinearLayout) bindings[0];
        this.indicator.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1, so hasPendingBindings reports true until the rebind runs.
        invalidateAll();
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
