/*
 * Binds the GEQ effect layout, which has no data expressions. mapBindings gathers ten view slots
 * using the id table. The private constructor passes slots 1 to 9 to the DualGeqFxBinding
 * constructor and keeps slot 0 as the root ConstraintLayout. The remaining methods track a single
 * dirty flag under the binding's monitor.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.FxDualGeqFaderView;
import com.pelvenix.mxmix.screens.effects.common.GeqView;

public class GeqEffectBinding extends DualGeqFxBinding {

    /**
     * Maps view id to slot; each index must stay below 10, the array size given to mapBindings.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.effectBackground, 1);
        viewIndexMap.put(R.id.imageTopGuideLine, 2);
        viewIndexMap.put(R.id.imageBottomGuideLine, 3);
        viewIndexMap.put(R.id.faderGroupMiddleGuideLine, 4);
        viewIndexMap.put(R.id.faderGroup16, 5);
        viewIndexMap.put(R.id.faderGroupMiddle2GuideLine, 6);
        viewIndexMap.put(R.id.faderGroup32, 7);
        viewIndexMap.put(R.id.faderMasterGuideLine, 8);
        viewIndexMap.put(R.id.fader32, 9);
    }

    /**
     * All bits are set at the start, so a pass counts as pending before invalidateAll.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public GeqEffectBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 10, null, viewIndexMap));
    }

    private GeqEffectBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Order follows DualGeqFxBinding's parameters: the fader from slot 9 comes second, then
        // the GeqViews from slots 5 and 7, then guidelines 6, 4, 8, 3, 2. The five Guideline
        // arguments share one type, so reordering them compiles but fills the wrong fields.
        super(
                bindingComponent,
                rootView,
                0,
                (AppCompatImageView) bindings[1],
                (FxDualGeqFaderView) bindings[9],
                (GeqView) bindings[5],
                (GeqView) bindings[7],
                (Guideline) bindings[6],
                (Guideline) bindings[4],
                (Guideline) bindings[8],
                (Guideline) bindings[3],
                (Guideline) bindings[2]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after capture.
        this.rootLayout.setTag(null);

        // Attaches this binding to the root view so it can be found from there.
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
            // Assigned before requestRebind, so the scheduled pass finds work pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no values to compute, so the pass just resets the flag.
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
