/*
 * Resolves the 14 views of its layout and passes 13 of them to ModulationBindingBase: a background
 * image, nine CommonKnobControlView knobs and three AppCompatImageView images. The root
 * ConstraintLayout is kept in a field of its own. mapBindings fills a 14-slot array from a static
 * id-to-slot map, and the private constructor casts the slots in the parent's order. invalidateAll
 * then marks the binding dirty and requests a rebind, and executeBindings only clears dirtyFlags
 * since no data is bound.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class XTechFilterBindingImpl extends ModulationBindingBase {
    /**
     * Shares some ids with XTechEqBindingImpl, but each map is independent: inputKnobXtechLoFreq
     * is slot 4 there and 8 here.
     */
    private static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.fxBgImage, 1);
        viewIndexMap.put(R.id.inputKnobXtechGain, 2);
        viewIndexMap.put(R.id.inputKnobXtechLoBoost, 3);
        viewIndexMap.put(R.id.inputKnobXtechLoAtt, 4);
        viewIndexMap.put(R.id.inputKnobXtechHiBoost, 5);
        viewIndexMap.put(R.id.inputKnobXtechHiAtt, 6);
        viewIndexMap.put(R.id.inputKnobXtechHiBandWidth, 7);
        viewIndexMap.put(R.id.inputKnobXtechLoFreq, 8);
        viewIndexMap.put(R.id.inputKnobXtechHiFreq, 9);
        viewIndexMap.put(R.id.inputKnobXtechAttSel, 10);
        viewIndexMap.put(R.id.xTech1OnOff, 11);
        viewIndexMap.put(R.id.xTech1InOnOff, 12);
        viewIndexMap.put(R.id.xTechTransOnAndOff, 13);
    }

    // views
    private final ConstraintLayout rootLayout;

    /**
     * All bits are set at start, so hasPendingBindings() is true before invalidateAll.
     */
    private long dirtyFlags = -1L;

    public XTechFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 14 slots cover 0 to 13, and xTechTransOnAndOff at 13 is the highest mapped.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexMap));
    }

    private XTechFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first knob passed is inputKnobXtechAttSel from slot 10, then the gain knob from slot
        // 2. The parent's parameter order, not the slot order, fixes the sequence.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CommonKnobControlView) bindings[10]
                , (CommonKnobControlView) bindings[2]
                , (CommonKnobControlView) bindings[6]
                , (CommonKnobControlView) bindings[7]
                , (CommonKnobControlView) bindings[5]
                , (CommonKnobControlView) bindings[9]
                , (CommonKnobControlView) bindings[4]
                , (CommonKnobControlView) bindings[3]
                , (CommonKnobControlView) bindings[8]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[13]);
        // Set after super, as Java requires, and its tag is cleared right after.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Ties the binding to root before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();

    }

    /**
     * Run by ViewDataBinding when the requested rebind executes. Clearing the flags is its only
     * effect.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // Sets bit 0x1 under the lock. requestRebind() is called after it is released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any variable id is rejected with false.
     */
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
