/*
 * Connects a layout's background image, two GeqView groups, one FxDualGeqFaderView and five
 * guidelines to the fields of DualGeqFaderBinding, and keeps the root ConstraintLayout in its own
 * field. mapBindings fills a ten-slot array from the id table in one pass over the view tree. The
 * private constructor then casts each slot to its type. With no layout variables, invalidateAll
 * and executeBindings only set and clear a dirty flag.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelvenix.mxmix.R;

public class FxDualGeqBinding extends DualGeqFaderBinding {

    // view id -> index in the mapped bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.effectBackground, 1);
        sViewsWithIds.put(R.id.imageTopGuideLine, 2);
        sViewsWithIds.put(R.id.imageBottomGuideLine, 3);
        sViewsWithIds.put(R.id.faderGroupMiddleGuideLine, 4);
        sViewsWithIds.put(R.id.faderGroup16, 5);
        sViewsWithIds.put(R.id.faderGroupMiddle2GuideLine, 6);
        sViewsWithIds.put(R.id.faderGroup32, 7);
        sViewsWithIds.put(R.id.faderMasterGuideLine, 8);
        sViewsWithIds.put(R.id.fader32, 9);
    }
    /**
     * Holds slot 0, which is not among the views passed to the parent constructor.
     */
    private final ConstraintLayout rootLayout;

    public FxDualGeqBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FxDualGeqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the alphabetical order of the ids rather than slot order: effectBackground
        // 1, fader32 9, faderGroup16 5, faderGroup32 7, faderGroupMiddle2GuideLine 6,
        // faderGroupMiddleGuideLine 4, faderMasterGuideLine 8, imageBottomGuideLine 3,
        // imageTopGuideLine 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.pelvenix.mxmix.screens.effects.common.FxDualGeqFaderView) bindings[9]
            , (com.pelvenix.mxmix.screens.effects.common.GeqView) bindings[5]
            , (com.pelvenix.mxmix.screens.effects.common.GeqView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * One bit is enough since nothing is bound. requestRebind is called only after the
     * synchronized block ends, so scheduling does not happen while this method holds the monitor.
     */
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
