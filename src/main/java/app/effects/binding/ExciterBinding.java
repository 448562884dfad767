/*
 * Binds a layout of eight views with ids and a ConstraintLayout root: one ImageView, six knob
 * controls and one AppCompatImageView. It holds no variables. The public constructor maps the tree
 * into nine slots. The private constructor casts slots 1 to 8 into KnobPanelBinding2's constructor
 * and keeps slot 0 itself. invalidateAll sets mDirtyFlags and requests a rebind, and
 * executeBindings clears it, all under this binding's monitor.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class ExciterBinding extends KnobPanelBinding2 {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.fxBgImage, 1);
        viewIdIndex.put(R.id.tuneKnob, 2);
        viewIdIndex.put(R.id.peakKnob, 3);
        viewIdIndex.put(R.id.zeroFillKnob, 4);
        viewIdIndex.put(R.id.timbreKnob, 5);
        viewIdIndex.put(R.id.harmonicsKnob, 6);
        viewIdIndex.put(R.id.mixKnob, 7);
        viewIdIndex.put(R.id.soloModeButton, 8);
    }

    // Root layout of the bound view tree
    private final ConstraintLayout fxRackExciterLayout;
    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ExciterBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: index 0 for the root plus ids mapped to 1 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndex));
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private ExciterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows KnobPanelBinding2's parameters: slot 1 first, then 6, 7, 3, 8, 5, 2 and 4.
        // A wrong view type throws ClassCastException during construction.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CommonKnobControlView) bindings[6]
                , (CommonKnobControlView) bindings[7]
                , (CommonKnobControlView) bindings[3]
                , (AppCompatImageView) bindings[8]
                , (CommonKnobControlView) bindings[5]
                , (CommonKnobControlView) bindings[2]
                , (CommonKnobControlView) bindings[4]
        );
        this.fxRackExciterLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root, before setRootTag attaches this binding
        // to root.
        this.fxRackExciterLayout.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings, which only resets mDirtyFlags to 0.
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
