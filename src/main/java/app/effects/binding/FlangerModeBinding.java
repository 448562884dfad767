/*
 * Connects a layout of a background image and nine state images under a ConstraintLayout root to
 * the fields of LedStripBinding. The public constructor fills an eleven-slot array through
 * mapBindings. The private one casts the slots into the parent constructor and keeps the root for
 * itself. No variable or observable field is bound, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test a dirty flag.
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

public class FlangerModeBinding extends LedStripBinding {

    // Maps layout view ids to their index in the bindings array
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.flangerBackground, 1);
        viewIndexMap.put(R.id.imgStereo, 2);
        viewIndexMap.put(R.id.imgDry, 3);
        viewIndexMap.put(R.id.imgOff, 4);
        viewIndexMap.put(R.id.imgMod1, 5);
        viewIndexMap.put(R.id.imgMod2, 6);
        viewIndexMap.put(R.id.imgMod3, 7);
        viewIndexMap.put(R.id.imgMode4, 8);
        viewIndexMap.put(R.id.imgPowerIndicator, 9);
        viewIndexMap.put(R.id.imgPower, 10);
    }

    /**
     * Slot 0 of the bindings array, kept here because the parent constructor is not given it.
     */
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public FlangerModeBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at 0 and the ten ids mapped above at 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }

    private FlangerModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Images are passed in alphabetical order of their ids: imgDry (3), imgMod1 to imgMod3 (5
        // to 7), imgMode4 (8), imgOff (4), imgPower (10), imgPowerIndicator (9), imgStereo (2).
        super(bindingComponent, root, 0, (ImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
