/*
 * Connects a layout's background image, twelve knob controls and root ConstraintLayout to the
 * fields of KnobGridBindingBase. The public constructor fills a fourteen-slot array through
 * mapBindings and the id table. The private constructor casts each slot and passes all fourteen
 * up, with the root last. No variables are declared, so the dirty-flag methods only note that a
 * requested rebind is still pending.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelvenix.mxmix.R;

public class ReverbDetailBinding extends KnobGridBindingBase {

    // view id -> index in the mapped bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        // The twelve knob ids take slots 2 to 13, after the background at 1; slot 0 is unlisted
        // and holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backGroundImage, 1);
        sViewsWithIds.put(R.id.knobLevel, 2);
        sViewsWithIds.put(R.id.knobPreDelay, 3);
        sViewsWithIds.put(R.id.knobDecay, 4);
        sViewsWithIds.put(R.id.knobSize, 5);
        sViewsWithIds.put(R.id.knobDamp, 6);
        sViewsWithIds.put(R.id.knobDiff, 7);
        sViewsWithIds.put(R.id.knobLoCut, 8);
        sViewsWithIds.put(R.id.knobHiCut, 9);
        sViewsWithIds.put(R.id.knobBaseMult, 10);
        sViewsWithIds.put(R.id.knobXOver, 11);
        sViewsWithIds.put(R.id.knobModDep, 12);
        sViewsWithIds.put(R.id.knobModSpd, 13);
    }

    public ReverbDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 14 equals the largest slot, 13 for knobModSpd, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ReverbDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Knob casts follow the alphabetical order of their ids, not their slots: knobBaseMult 10,
        // knobDamp 6, knobDecay 4, knobDiff 7, knobHiCut 9, knobLevel 2, and so on to knobXOver
        // 11. A cast throws ClassCastException if the view under an id has another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[10]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[6]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[4]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[7]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[9]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[2]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[8]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[12]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[13]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[3]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[5]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The inherited rootLayout field has its tag cleared after mapping; setRootTag then
        // attaches this binding to the root view passed in.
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
