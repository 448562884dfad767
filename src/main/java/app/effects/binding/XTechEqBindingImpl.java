/*
 * Resolves the 18 views of its layout and passes 17 of them to TextKnobBindingBase, keeping the
 * root ConstraintLayout in its own field. The 17 are a background image, seven
 * CommonKnobControlView knobs, six AppCompatTextView labels and three AppCompatImageView images.
 * ViewDataBinding.mapBindings fills an 18-slot array using a static id-to-slot map, and the
 * private constructor casts the slots in the parent's parameter order. Construction ends with
 * invalidateAll, and with no data bound, executeBindings only clears dirtyFlags.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class XTechEqBindingImpl extends TextKnobBindingBase {
    /**
     * Labels and knobs are interleaved in slot order, for example inputKnobXtechLoFreq at 4 and
     * txtLoFreq at 5. Slot 0 is unmapped and holds the root layout.
     */
    private static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.fxBgImage, 1);
        viewIndexMap.put(R.id.inputKnobXtechGain, 2);
        viewIndexMap.put(R.id.inputKnobXtechMidcut, 3);
        viewIndexMap.put(R.id.inputKnobXtechLoFreq, 4);
        viewIndexMap.put(R.id.txtLoFreq, 5);
        viewIndexMap.put(R.id.inputKnobXtechMidFreq, 6);
        viewIndexMap.put(R.id.txtMidFreq, 7);
        viewIndexMap.put(R.id.inputKnobXtechHiFreq, 8);
        viewIndexMap.put(R.id.txtHiFreq, 9);
        viewIndexMap.put(R.id.inputKnobXtechLOBoost, 10);
        viewIndexMap.put(R.id.txtLoBoost, 11);
        viewIndexMap.put(R.id.txtMidCut, 12);
        viewIndexMap.put(R.id.inputKnobXtechHiBoost, 13);
        viewIndexMap.put(R.id.txtHiBoost, 14);
        viewIndexMap.put(R.id.xTech5OnOff, 15);
        viewIndexMap.put(R.id.xTech5InOnOff, 16);
        viewIndexMap.put(R.id.xTechTransOnAndOff, 17);
    }

    // views
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings() is true before invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;

    public XTechEqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 18 slots cover 0 to 17, and xTechTransOnAndOff at 17 is the highest mapped.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIndexMap));
    }

    private XTechEqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by type for the parent rather than by slot. The knobs come from
        // slots 2, 13, 8, 10, 4, 6 and 3, the labels from 14, 9, 11, 5, 12 and 7, and the three
        // images from 16, 15 and 17.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (CommonKnobControlView) bindings[2]
                , (CommonKnobControlView) bindings[13]
                , (CommonKnobControlView) bindings[8]
                , (CommonKnobControlView) bindings[10]
                , (CommonKnobControlView) bindings[4]
                , (CommonKnobControlView) bindings[6]
                , (CommonKnobControlView) bindings[3]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[7]
                , (AppCompatImageView) bindings[16]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[17]);
        // Read after super returns, since this class's field cannot be set before the parent
        // constructor. Its tag is cleared right after.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Ties the binding to root before invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on the instance like the writers do, so it sees their latest value. Any non-zero
        // flag means work is pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x1 under the lock. requestRebind() is called outside it.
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
