/*
 * Resolves the 11 views of a reverb effect layout once and passes all of them, root layout
 * included, to ReverbBindingBase. A static map gives each view id a slot from 1 to 10, and
 * ViewDataBinding.mapBindings fills an 11-slot array from the root view. The private constructor
 * then casts each slot in the parent's parameter order. The constructor ends by calling
 * invalidateAll, and since the layout binds no data, executeBindings only clears dirtyFlags.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class ReverbEffectBindingImpl  extends ReverbBindingBase {
    /**
     * No two view ids share a slot. Slot 0 is unmapped and holds the root ConstraintLayout.
     */
    private static final SparseIntArray viewIndexMap;


    static {
        viewIndexMap = new SparseIntArray();

        viewIndexMap.put(R.id.reverbBackground, 1);
        viewIndexMap.put(R.id.levelKnob, 2);
        viewIndexMap.put(R.id.preDelayKnob, 3);
        viewIndexMap.put(R.id.decayKnob, 4);
        viewIndexMap.put(R.id.riseKnob, 5);
        viewIndexMap.put(R.id.diffKnob, 6);
        viewIndexMap.put(R.id.spreadKnob, 7);
        viewIndexMap.put(R.id.loCutKnob, 8);
        viewIndexMap.put(R.id.hiSvrFrKnob, 9);
        viewIndexMap.put(R.id.hiSvrGnKnob, 10);

    }

    /**
     * Every bit is set at start, so hasPendingBindings() is true until executeBindings() clears it.
     */
    private long dirtyFlags = -1L;

    public ReverbEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 11 slots cover indexes 0 to 10, and hiSvrGnKnob at 10 is the highest mapped.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }
    private ReverbEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows ReverbBindingBase's parameters, not slot numbers. decayKnob (slot 4) comes
        // first, and the root layout (slot 0) is ninth.
        super(bindingComponent, root, 0
                , (CommonKnobControlView) bindings[4]
                , (CommonKnobControlView) bindings[6]
                , (CommonKnobControlView) bindings[9]
                , (CommonKnobControlView) bindings[10]
                , (CommonKnobControlView) bindings[2]
                , (CommonKnobControlView) bindings[8]
            , (CommonKnobControlView) bindings[3]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (CommonKnobControlView) bindings[5]
            , (CommonKnobControlView) bindings[7]
        );
        // rootLayout here is the field the parent set from slot 0. Its tag is cleared before
        // setRootTag ties the binding to root.
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    /**
     * Run by ViewDataBinding when a requested rebind executes. Resetting the flags to 0 is all it
     * does.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * True for any non-zero flags, read under the same lock the writers use.
     */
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
            // Sets bit 0x1 under the lock. requestRebind() runs after the lock is released.
            dirtyFlags = 0x1L;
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
