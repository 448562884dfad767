/*
 * Binds a layout of ten knob controls, an ImageView and a ConstraintLayout root, with no variables
 * or observable fields. The public constructor has mapBindings collect twelve slots by
 * viewIdIndex. The private constructor casts them into the KnobLayoutBinding constructor, then
 * tags the root and queues a first rebind. mDirtyFlags is guarded by this binding's monitor:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class ReverbBinding extends KnobLayoutBinding {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.reverbBackground, 1);
        viewIdIndex.put(R.id.levelKnob, 2);
        viewIdIndex.put(R.id.preDelayKnob, 3);
        viewIdIndex.put(R.id.decayKnob, 4);
        viewIdIndex.put(R.id.attackKnob, 5);
        viewIdIndex.put(R.id.densityKnob, 6);
        viewIdIndex.put(R.id.spreadKnob, 7);
        viewIdIndex.put(R.id.loCutKnob, 8);
        viewIdIndex.put(R.id.hiSvrFrKnob, 9);
        viewIdIndex.put(R.id.hiSvrGnKnob, 10);
        viewIdIndex.put(R.id.diffKnob, 11);
    }

    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ReverbBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: index 0 for the root plus ids mapped to 1 through 11. A new id needs this
        // count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdIndex));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, a rebind only resets the flag to 0.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private ReverbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow KnobLayoutBinding's parameter order. For example, slot 5 goes first,
        // the root from slot 0 goes fifth and the ImageView from slot 1 goes eleventh.
        super(bindingComponent, root, 0
                , (CommonKnobControlView) bindings[5]
                , (CommonKnobControlView) bindings[4]
                , (CommonKnobControlView) bindings[6]
                , (CommonKnobControlView) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (CommonKnobControlView) bindings[9]
                , (CommonKnobControlView) bindings[10]
                , (CommonKnobControlView) bindings[2]
                , (CommonKnobControlView) bindings[8]
                , (CommonKnobControlView) bindings[3]
                , (ImageView) bindings[1]
                , (CommonKnobControlView) bindings[7]
        );
        // knobLayout is inherited and read only after super returns. Its tag is cleared before
        // setRootTag attaches this binding to root.
        this.knobLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
