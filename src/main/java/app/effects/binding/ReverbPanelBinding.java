/*
 * Binds a twelve-slot layout of ten knob controls, an ImageView and a ConstraintLayout root. It
 * uses the same id map and the same casts into KnobLayoutBinding as ReverbBinding. Construction
 * maps the view tree, passes the cast slots up, tags the root and requests the first rebind.
 * mDirtyFlags records whether that rebind is still pending.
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

public class ReverbPanelBinding extends KnobLayoutBinding {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        // Indices start at 1; slot 0 is reserved for the root view, which mapBindings places
        // there.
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

    public ReverbPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve covers the eleven mapped ids plus the root slot. A mapped index of 12 or more
        // would fall outside the array.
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
            // Any non-zero value means pending; 1 is set here and cleared to 0 in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private ReverbPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose runtime type differs from its cast throws ClassCastException here, during
        // construction; a null slot passes through.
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
        this.knobLayout.setTag(null);
        setRootTag(root);
        // Construction ends with a rebind request, so hasPendingBindings stays true until the
        // first executeBindings.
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
