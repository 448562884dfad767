/*
 * Binds the flanger effect layout, which has no data expressions. mapBindings collects 12 view
 * slots by id. The private constructor passes slots 1 to 11 to the PanelBaseBinding constructor
 * and keeps slot 0 as the root ConstraintLayout. The dirty-flag methods only track whether a pass
 * is pending.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class FlangerEffectBinding extends PanelBaseBinding {

    /**
     * Gives slot indexes 1 to 11 by view id. Each index must stay below 12, the array size given
     * to mapBindings.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.flangerBackground, 1);
        viewIndexMap.put(R.id.imgActiveB, 2);
        viewIndexMap.put(R.id.imgActiveA, 3);
        viewIndexMap.put(R.id.knobADirect, 4);
        viewIndexMap.put(R.id.knobARange, 5);
        viewIndexMap.put(R.id.knobAOct1, 6);
        viewIndexMap.put(R.id.knobAOct2, 7);
        viewIndexMap.put(R.id.knobBDirect, 8);
        viewIndexMap.put(R.id.knobBRange, 9);
        viewIndexMap.put(R.id.knobBOct1, 10);
        viewIndexMap.put(R.id.knobBOct2, 11);
    }

    /**
     * -1 sets all bits, so the binding counts as pending before its first pass.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public FlangerEffectBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 12, null, viewIndexMap));
    }

    private FlangerEffectBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Arguments follow PanelBaseBinding's parameter order, not slot order: slot 3 comes before
        // slot 2, and the A knobs go in as 4, 6, 7, 5 (direct, oct1, oct2, range). The eight knobs
        // share one type, so a misplaced index still compiles.
        super(
                bindingComponent,
                rootView,
                0,
                (ImageView) bindings[1],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2],
                (CommonKnobControlView) bindings[4],
                (CommonKnobControlView) bindings[6],
                (CommonKnobControlView) bindings[7],
                (CommonKnobControlView) bindings[5],
                (CommonKnobControlView) bindings[8],
                (CommonKnobControlView) bindings[10],
                (CommonKnobControlView) bindings[11],
                (CommonKnobControlView) bindings[9]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once it is held in a field.
        this.rootLayout.setTag(null);

        // Links this binding to rootView so it can be found from the view.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so the scheduled pass sees pending work.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the pass only marks the binding clean.
            dirtyFlags = 0L;
        }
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
