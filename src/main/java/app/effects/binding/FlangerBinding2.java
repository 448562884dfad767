/*
 * Connects a layout's root ConstraintLayout, background image and nine knob controls to the fields
 * of FlangerBindingBase. mapBindings walks the view tree once and drops each view whose id is in
 * sViewsWithIds into its slot of an eleven-entry array. The private constructor then casts those
 * slots in the base class's parameter order. Because the layout has no variables, a rebind only
 * clears the dirty flag that invalidateAll set.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelvenix.mxmix.R;

public class FlangerBinding2 extends FlangerBindingBase {

    // view id -> index in the mapped bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        // A view's slot decides which argument receives it: R.id.attackKnob goes to slot 8, and
        // bindings[8] is the first knob cast below, so that view lands in attackKnob.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flangerBackground, 1);
        sViewsWithIds.put(R.id.speedKnob, 2);
        sViewsWithIds.put(R.id.phaseKnob, 3);
        sViewsWithIds.put(R.id.waveKnob, 4);
        sViewsWithIds.put(R.id.depthKnob, 5);
        sViewsWithIds.put(R.id.envSpeedKnob, 6);
        sViewsWithIds.put(R.id.envDepthKnob, 7);
        sViewsWithIds.put(R.id.attackKnob, 8);
        sViewsWithIds.put(R.id.holdKnob, 9);
        sViewsWithIds.put(R.id.releaseKnob, 10);
    }

    public FlangerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FlangerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is passed sixth and stored as rootLayout. A cast
        // throws ClassCastException if the view under an id has a different type.
        super(bindingComponent, root, 0
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[8]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[5]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[7]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[9]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[3]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[10]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[2]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[4]
            );
        // Clears the root's tag now that mapping is done, then attaches this binding to the root
        // through setRootTag before scheduling the first rebind.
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
