/*
 * Binds a layout that declares no variables: it only looks up the views and hands them to the
 * superclass. The constructor fills a ten-slot array from the view ids, casts each slot into the
 * superclass constructor, tags the root and calls invalidateAll. The requested pass then runs
 * executeBindings, which just resets dirtyFlags so that hasPendingBindings reports false.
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

public class DualGeqEffectBinding extends DualGeqFaderBinding {

    /**
     * Slot 0 is the root, so the nine ids use slots 1 to 9. For example, R.id.fader32 is slot 9,
     * which is why bindings[9] is cast to FxDualGeqFaderView.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.effectBackground, 1);
        VIEW_IDS.put(R.id.imageTopGuideLine, 2);
        VIEW_IDS.put(R.id.imageBottomGuideLine, 3);
        VIEW_IDS.put(R.id.faderGroupMiddleGuideLine, 4);
        VIEW_IDS.put(R.id.faderGroup16, 5);
        VIEW_IDS.put(R.id.faderGroupMiddle2GuideLine, 6);
        VIEW_IDS.put(R.id.faderGroup32, 7);
        VIEW_IDS.put(R.id.faderMasterGuideLine, 8);
        VIEW_IDS.put(R.id.fader32, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit dirty; the constructor's invalidateAll sets it to 1 before the
     * constructor returns.
     */
    private long dirtyFlags = -1L;

    public DualGeqEffectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private DualGeqEffectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five Guidelines are passed from slots 2, 3, 4, 6 and 8, which are imageTop,
        // imageBottom, faderGroupMiddle, faderGroupMiddle2 and faderMaster in that order. A view
        // of another type at any slot makes its cast throw ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (FxDualGeqFaderView) bindings[9], (GeqView) bindings[5], (GeqView) bindings[7], (Guideline) bindings[2], (Guideline) bindings[3], (Guideline) bindings[4], (Guideline) bindings[6], (Guideline) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a pass only marks the binding clean.
            dirtyFlags = 0L;
        }
    }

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
