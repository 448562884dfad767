/*
 * Connects a layout's background image, one GeqView fader group, one FxDualGeqFaderView and five
 * guidelines to the fields of AbstractDualGeqBinding, and keeps the root ConstraintLayout in a
 * field of its own. One mapBindings pass fills a nine-slot array from the id table. The private
 * constructor then casts each slot to its type. With no layout variables, the dirty flag only
 * records whether a requested rebind has run.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelvenix.mxmix.R;

public class StereoGeqBinding extends AbstractDualGeqBinding {

    // view id -> index in the mapped bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.effectBackground, 1);
        sViewsWithIds.put(R.id.imageTopGuideLine, 2);
        sViewsWithIds.put(R.id.imageBottomGuideLine, 3);
        sViewsWithIds.put(R.id.faderGroupLeftGuideLine, 4);
        sViewsWithIds.put(R.id.faderGroupRightGuideLine, 5);
        sViewsWithIds.put(R.id.faderGroup, 6);
        sViewsWithIds.put(R.id.faderMasterGuideLine, 7);
        sViewsWithIds.put(R.id.fader32, 8);
    }
    /**
     * Holds slot 0, which the parent constructor does not receive.
     */
    private final ConstraintLayout rootLayout;

    public StereoGeqBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the highest slot, 8 for fader32, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private StereoGeqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the alphabetical order of the ids: effectBackground 1, fader32 8,
        // faderGroup 6, faderGroupLeftGuideLine 4, faderGroupRightGuideLine 5,
        // faderMasterGuideLine 7, imageBottomGuideLine 3, imageTopGuideLine 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.pelvenix.mxmix.screens.effects.common.FxDualGeqFaderView) bindings[8]
            , (com.pelvenix.mxmix.screens.effects.common.GeqView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Nothing is written to views. Clearing the flags makes hasPendingBindings return false
        // until invalidateAll runs again.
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
