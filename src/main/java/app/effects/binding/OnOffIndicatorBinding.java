/*
 * Binds a layout made of a root LinearLayout holding an indicator image and a text view.
 * mapBindings finds the views, and the constructor hands the two to MeterLedRowBinding as its
 * fields. The dirty flag only tracks whether a rebind is pending, because the layout declares no
 * variables and no observable fields.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;

public class OnOffIndicatorBinding extends MeterLedRowBinding {

    // Maps layout view ids to their index in the bindings array
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Slot 0 of the three-slot bindings array is the root; these ids fill slots 1 and 2, which
        // the private constructor casts to the image and text views.
        viewIndexMap.put(R.id.imgIndicator, 1);
        viewIndexMap.put(R.id.txtRight, 2);
    }


    private final LinearLayout rootLayout;

    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll. executeBindings clears it
     * to 0, and hasPendingBindings checks only that.
     */
    private long dirtyFlags = -1;

    public OnOffIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private OnOffIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's own tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
