/*
 * Binds the LED row layout, whose root is a LinearLayout holding a left text, an indicator image
 * and a right text. mapBindings fills a four-slot array, and the private constructor passes the
 * three views to LedViewRowBaseBinding and marks the binding dirty. Since there are no variables,
 * a bind pass only zeroes dirtyFlags.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelvenix.mxmix.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LedViewRowBinding extends LedViewRowBaseBinding {

    /**
     * Slots follow layout order: txtLeft 1, imgIndicator 2, txtRight 3.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();


    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.txtLeft, 1);
        VIEW_IDS.put(R.id.imgIndicator, 2);
        VIEW_IDS.put(R.id.txtRight, 3);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    public LedViewRowBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 4, null, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending until a bind pass sets zero.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    private LedViewRowBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // The superclass wants the image first, so slot 2 is passed before slots 1 and 3.
        super(component, rootView,
                0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(rootView);
        this.invalidateAll();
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
