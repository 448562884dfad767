/*
 * Binds a drive effect layout that declares no variables. The public constructor collects the
 * views once through ViewDataBinding.mapBindings, and the private one casts them into the
 * superclass fields. One dirty flag tracks a pending rebind: invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it because nothing is bound.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class DriveEffectBinding extends KnobPanelBindingBase {

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1, so a new binding counts as pending until the first executeBindings. Any
     * nonzero value means a rebind is pending.
     */
    private long dirtyFlags = -1L;

    // Maps view ids to their index in the bindings array.
    static {
        viewIds.put(R.id.fxBgImage, 1);
        viewIds.put(R.id.knobDrive, 2);
        viewIds.put(R.id.knobEven, 3);
        viewIds.put(R.id.knobOdd, 4);
        viewIds.put(R.id.knobGain, 5);
        viewIds.put(R.id.knobLoCut, 6);
        viewIds.put(R.id.knobHiCut, 7);
        viewIds.put(R.id.knobBassGain, 8);
        viewIds.put(R.id.knobBassFreq, 9);
        viewIds.put(R.id.knobTrebleGain, 10);
        viewIds.put(R.id.knobTrebleFreq, 11);
    }

    public DriveEffectBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest index in viewIds (11) plus one for slot 0, which is not in the map and
        // is read as the root ConstraintLayout.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private DriveEffectBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The superclass takes the views in its own parameter order, not index order, so each cast
        // index must agree with viewIds. For example, bindings[2] is knobDrive, yet it is the
        // third view argument.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (CommonKnobControlView) bindings[9], (CommonKnobControlView) bindings[8], (CommonKnobControlView) bindings[2], (CommonKnobControlView) bindings[3], (CommonKnobControlView) bindings[5], (CommonKnobControlView) bindings[7], (CommonKnobControlView) bindings[6], (CommonKnobControlView) bindings[4], (CommonKnobControlView) bindings[11], (CommonKnobControlView) bindings[10], (ConstraintLayout) bindings[0]);
        // rootLayout is not declared in this class, so it comes from the superclass.
        rootLayout.setTag(null);
        setRootTag(root);
        // hasPendingBindings now returns true until executeBindings runs.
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
