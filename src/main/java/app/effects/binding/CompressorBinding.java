/*
 * Connects a layout of nine identified views and a ConstraintLayout root to the typed fields of
 * its parent binding. The public constructor has mapBindings fill an array using the slots in
 * viewIndexMap, and the private one casts each slot and passes it up. With no variables or
 * observable fields, the only state is a dirty flag: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reports it.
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
import com.pelvenix.mxmix.screens.effects.common.VUMeterView;

public class CompressorBinding extends StereoFairCompressorBinding {

    // Maps layout view ids to their index in the bindings array
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // Slots start at 1 because slot 0 holds the root layout, which the private constructor
        // reads.
        viewIndexMap.put(R.id.fxBgImage, 1);
        viewIndexMap.put(R.id.xTechTransOnAndOff, 2);
        viewIndexMap.put(R.id.needle, 3);
        viewIndexMap.put(R.id.inputKnobInputGain, 4);
        viewIndexMap.put(R.id.inputKnobThreshold, 5);
        viewIndexMap.put(R.id.inputKnobTime, 6);
        viewIndexMap.put(R.id.inputKnobOutPutGain, 7);
        viewIndexMap.put(R.id.inputKnobBias, 8);
        viewIndexMap.put(R.id.inputKnobBalance, 9);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Any non-zero value counts as pending; the constructor's invalidateAll turns this -1 into 1.
     */
    private long dirtyFlags = -1;

    public CompressorBinding(DataBindingComponent bindingComponent, View root) {
        // The size 10 covers the root at slot 0 plus the nine ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexMap));
    }

    private CompressorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the ids in alphabetical order, not slot order: after fxBgImage (1) come
        // the knobs Balance (9), Bias (8), InputGain (4), OutPutGain (7), Threshold (5) and Time
        // (6), then needle (3) and xTechTransOnAndOff (2).
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CommonKnobControlView) bindings[9], (CommonKnobControlView) bindings[8], (CommonKnobControlView) bindings[4], (CommonKnobControlView) bindings[7], (CommonKnobControlView) bindings[5], (CommonKnobControlView) bindings[6], (VUMeterView) bindings[3], (AppCompatImageView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag left on the root layout before setRootTag records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;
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
