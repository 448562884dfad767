/*
 * Binds a layout of a background image and twelve knobs that has no variables and no observed
 * fields. The constructor fills a 14-slot array from the view ids, casts the slots into the
 * superclass constructor, clears the root tag and calls invalidateAll. The pass that follows only
 * resets dirtyFlags, as there is nothing to write into the views.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class ReverbKnobsBinding extends KnobGridBindingBase {

    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 0 is the root, so the thirteen ids use slots 1 to 13 and mapBindings is given 14
        // slots.
        VIEW_IDS.put(R.id.backGroundImage, 1);
        VIEW_IDS.put(R.id.knobLevel, 2);
        VIEW_IDS.put(R.id.knobPreDelay, 3);
        VIEW_IDS.put(R.id.knobDecay, 4);
        VIEW_IDS.put(R.id.knobSize, 5);
        VIEW_IDS.put(R.id.knobDamp, 6);
        VIEW_IDS.put(R.id.knobDiff, 7);
        VIEW_IDS.put(R.id.knobLoCut, 8);
        VIEW_IDS.put(R.id.knobHiCut, 9);
        VIEW_IDS.put(R.id.knobBaseMult, 10);
        VIEW_IDS.put(R.id.knobXOver, 11);
        VIEW_IDS.put(R.id.knobModDep, 12);
        VIEW_IDS.put(R.id.knobModSpd, 13);
    }

    private long dirtyFlags = -1L;

    public ReverbKnobsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private ReverbKnobsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The knobs are passed in alphabetical order of name, not slot order: knobBaseMult at slot
        // 10 is the second argument and knobLevel at slot 2 the seventh. The root from slot 0 goes
        // last as a ConstraintLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CommonKnobControlView) bindings[10], (CommonKnobControlView) bindings[6], (CommonKnobControlView) bindings[4], (CommonKnobControlView) bindings[7], (CommonKnobControlView) bindings[9], (CommonKnobControlView) bindings[2], (CommonKnobControlView) bindings[8], (CommonKnobControlView) bindings[12], (CommonKnobControlView) bindings[13], (CommonKnobControlView) bindings[3], (CommonKnobControlView) bindings[5], (CommonKnobControlView) bindings[11], (ConstraintLayout) bindings[0]);
        // The root layout's tag is cleared before setRootTag marks the root view as belonging to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass only marks the binding clean.
        synchronized (this) {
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
        // Setting 1 makes hasPendingBindings true until the scheduled pass zeroes it.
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
