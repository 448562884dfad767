/*
 * Connects a layout's root ConstraintLayout, background image and nine knob controls to the fields
 * of ReverbBindingBase. mapBindings walks the view tree once and places each view whose id is in
 * sViewsWithIds into its slot of an eleven-entry array. The private constructor then casts the
 * slots in the base class's parameter order. The layout has no variables, so rebinding only clears
 * the flag that invalidateAll set.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelvenix.mxmix.R;

public class ReverbBinding2 extends ReverbBindingBase {

    // view id -> index in the mapped bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        // Example: R.id.decayKnob maps to slot 4, and bindings[4] is the first argument after the
        // field count, so that view lands in decayKnob.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reverbBackground, 1);
        sViewsWithIds.put(R.id.levelKnob, 2);
        sViewsWithIds.put(R.id.preDelayKnob, 3);
        sViewsWithIds.put(R.id.decayKnob, 4);
        sViewsWithIds.put(R.id.riseKnob, 5);
        sViewsWithIds.put(R.id.diffKnob, 6);
        sViewsWithIds.put(R.id.spreadKnob, 7);
        sViewsWithIds.put(R.id.loCutKnob, 8);
        sViewsWithIds.put(R.id.hiSvrFrKnob, 9);
        sViewsWithIds.put(R.id.hiSvrGnKnob, 10);
    }

    public ReverbBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size 11 is the largest slot, 10 for hiSvrGnKnob, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ReverbBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[4]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[6]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[9]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[10]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[2]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[8]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[5]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[7]
            );
        // rootLayout is bindings[0] as stored by ReverbBindingBase. Its tag is cleared once
        // mapping is done, and setRootTag attaches this binding to the root view.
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
     * Starts as all ones, but invalidateAll in the constructor sets it to 0x1 before construction
     * finishes; within this class only executeBindings brings it to zero.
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
