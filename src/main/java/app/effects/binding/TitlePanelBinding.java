/*
 * Data binding for a title panel layout with no variables and no observed fields. It maps four
 * view ids and the root into the views handed to SourceLayoutBinding. The public constructor has
 * mapBindings fill a five-slot array, where slot 0 is the root and slots 1 to 4 follow
 * viewIndexMap. The private constructor passes those slots to the superclass. invalidateAll() and
 * executeBindings() only set and clear a dirty flag.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;

public class TitlePanelBinding extends SourceLayoutBinding {

    private long mDirtyFlags;
    // view id -> index in the mapped bindings array
    private static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.topPanel, 1);
        viewIndexMap.put(R.id.guideline, 2);
        viewIndexMap.put(R.id.txtTitle, 3);
        viewIndexMap.put(R.id.txtSubTitle, 4);
    }

    public TitlePanelBinding(DataBindingComponent component, View w) {
        // The array size is 5: slot 0 for the root plus the four mapped ids, which use indexes 1
        // to 4.
        this(component, w,
                ViewDataBinding.mapBindings(component, w, 5, null, viewIndexMap));
    }

    /**
     * Marks a rebind as pending before requestRebind() runs.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Reports pending bindings while any dirty bit is set. executeBindings() clears them back to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private TitlePanelBinding(final DataBindingComponent component, View w, final Object[] objs) {
        // The arguments do not follow slot order: the guideline from slot 2 comes first, and the
        // text view in slot 4 comes before the one in slot 3.
        super(component, w, 0
                , (Guideline) objs[2]
                , (ConstraintLayout) objs[0]
                , (View) objs[1]
                , (TextView) objs[4]
                , (TextView) objs[3] );
        // -1L sets every bit, so hasPendingBindings() reports true until executeBindings() clears
        // it.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);

        this.setRootTag(( w));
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
