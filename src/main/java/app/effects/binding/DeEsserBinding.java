/*
 * Connects a layout of fifteen identified views (four knobs, four ArcLedStrip views, six image
 * indicators and a background image) plus a ConstraintLayout root to the fields of its parent
 * binding. The public constructor has mapBindings fill a sixteen-slot array, and the private one
 * casts every slot, the root included, and hands it to the parent constructor. The only binding
 * state is one dirty flag: invalidateAll sets it to 1, executeBindings clears it and
 * hasPendingBindings tests it.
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
import com.pelvenix.mxmix.screens.effects.common.ArcLedStrip;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class DeEsserBinding extends ArcLedBinding {

    // Maps layout view ids to their index in the bindings array
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.dualDeEsserBackground, 1);
        viewIndexMap.put(R.id.loBandReductionA, 2);
        viewIndexMap.put(R.id.hiBandReductionA, 3);
        viewIndexMap.put(R.id.loBandReductionB, 4);
        viewIndexMap.put(R.id.hiBandReductionB, 5);
        viewIndexMap.put(R.id.leftMaleLED, 6);
        viewIndexMap.put(R.id.rightMaleLED, 7);
        viewIndexMap.put(R.id.leftLowLED, 8);
        viewIndexMap.put(R.id.leftHiLED, 9);
        viewIndexMap.put(R.id.rightLowLED, 10);
        viewIndexMap.put(R.id.rightHiLED, 11);
        viewIndexMap.put(R.id.hiBandLeftLED, 12);
        viewIndexMap.put(R.id.loBandLeftLED, 13);
        viewIndexMap.put(R.id.loBandRightLED, 14);
        viewIndexMap.put(R.id.hiBandRightLED, 15);
    }

    /**
     * Starts at -1, which hasPendingBindings already treats as pending; only 0 means bound.
     */
    private long dirtyFlags = -1;

    public DeEsserBinding(DataBindingComponent bindingComponent, View root) {
        // 16 slots: the root at 0 and the fifteen ids above at 1 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIndexMap));
    }

    private DeEsserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in alphabetical order of their ids rather than slot order, so the root
        // (0) comes last; for example, hiBandLeftLED (12) is second and hiBandReductionA (3)
        // third. Each cast must match the type of the view in that slot, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ArcLedStrip) bindings[12], (CommonKnobControlView) bindings[3], (CommonKnobControlView) bindings[5], (ArcLedStrip) bindings[15], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[6], (ArcLedStrip) bindings[13], (CommonKnobControlView) bindings[2], (CommonKnobControlView) bindings[4], (ArcLedStrip) bindings[14], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[0]);
        // rootLayoutStereo is inherited from the parent; its tag is cleared before setRootTag
        // records this binding on root.
        this.rootLayoutStereo.setTag(null);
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
        // Runs outside the lock; the library then schedules a pass that ends in executeBindings.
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
