/*
 * Binds a flanger knob panel layout to the KnobPanelBinding3 fields. The public constructor
 * collects views into a 14-slot array through ViewDataBinding.mapBindings, with slot 0 for the
 * root and slots 1 to 13 for the background and knob IDs in sViewsWithIds. The private constructor
 * casts each slot and passes it to the superclass. No variables or observable fields are bound, so
 * mDirtyFlags only marks whether a rebind pass is pending: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it, each under the instance lock.
 */
package app.effects.binding;

import android.view.View;

import com.pelvenix.mxmix.R;

public class FlangerBinding extends KnobPanelBinding3  {

    /**
     * Slot indices must stay within 1 to 13 to fit the 14-slot array created below, since slot 0
     * is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flangerBackground, 1);
        sViewsWithIds.put(R.id.speedKnob, 2);
        sViewsWithIds.put(R.id.widthLKnob, 3);
        sViewsWithIds.put(R.id.widthRKnob, 4);
        sViewsWithIds.put(R.id.delayLKnob, 5);
        sViewsWithIds.put(R.id.delayRKnob, 6);
        sViewsWithIds.put(R.id.mixKnob, 7);
        sViewsWithIds.put(R.id.loCutKnob, 8);
        sViewsWithIds.put(R.id.hiCutLKnob, 9);
        sViewsWithIds.put(R.id.phaseKnob, 10);
        sViewsWithIds.put(R.id.feedLCKnob, 11);
        sViewsWithIds.put(R.id.feedHCKnob, 12);
        sViewsWithIds.put(R.id.feedKnob, 13);
    }

    public FlangerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FlangerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. delayLKnob at index 5 is the first view
        // passed, and the root ConstraintLayout from slot 0 is the seventh; twelve slots are cast
        // to CommonKnobControlView.
        super(bindingComponent, root, 0
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[5]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[6]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[12]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[13]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[9]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[8]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[7]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[10]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[2]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[3]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[4]
            );
        // knobLayout is a superclass field. Its tag is cleared before setRootTag(root) links this
        // binding to the root view, and invalidateAll then marks a first pass as pending.
        this.knobLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reads under the lock shared with invalidateAll and executeBindings, so a pending mark set on
     * another thread is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Clearing to 0 makes hasPendingBindings() false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
