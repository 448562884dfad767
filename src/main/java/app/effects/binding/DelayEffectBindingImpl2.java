/*
 * Binds the delay effect layout to DelayEffectBindingBase by resolving its 25 views once, at
 * construction; it has no data expressions to evaluate. The static map assigns each view id a
 * slot. The public constructor asks ViewDataBinding.mapBindings to fill an array of that size from
 * the root view, and the private constructor casts each slot into the parent's fields. After tying
 * itself to the root view it calls invalidateAll, which sets dirtyFlags to 0x1 and requests a
 * rebind. executeBindings later only clears the flags, and hasPendingBindings reports whether any
 * flag is still set.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class DelayEffectBindingImpl2 extends DelayEffectBindingBase {
    /**
     * Slot index for each view id, with no two ids sharing a slot. Slot 0 is left out of the map
     * and is read as the root ConstraintLayout, so the indexes here run from 1 to 24.
     */
    private static final android.util.SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new android.util.SparseIntArray();
        viewIndexMap.put(R.id.backGroundImage, 1);
        viewIndexMap.put(R.id.txtTime, 2);
        viewIndexMap.put(R.id.txtPattn, 3);
        viewIndexMap.put(R.id.txtFeedhc, 4);
        viewIndexMap.put(R.id.txtFeed, 5);
        viewIndexMap.put(R.id.txtXFeed, 6);
        viewIndexMap.put(R.id.txtBal, 7);
        viewIndexMap.put(R.id.txtSpeed, 8);

        viewIndexMap.put(R.id.txtDepth, 9);
        viewIndexMap.put(R.id.txtDelay, 10);
        viewIndexMap.put(R.id.txtPhase, 11);
        viewIndexMap.put(R.id.txtWave, 12);
        viewIndexMap.put(R.id.msKnob, 13);
        viewIndexMap.put(R.id.pattenKnob, 14);
        viewIndexMap.put(R.id.khzKnob, 15);

        viewIndexMap.put(R.id.percentageKnob, 16);
        viewIndexMap.put(R.id.crossFeedKnob, 17);
        viewIndexMap.put(R.id.balanceKnob, 18);
        viewIndexMap.put(R.id.hzKnob, 19);

        viewIndexMap.put(R.id.percentage1Knob, 20);
        viewIndexMap.put(R.id.ms1Knob, 21);
        viewIndexMap.put(R.id.degKnob, 22);
        viewIndexMap.put(R.id.percent2Knob, 23);

        viewIndexMap.put(R.id.mixKnob, 24);

    }

    /**
     * All bits are set at start, so hasPendingBindings() is true before invalidateAll.
     */
    private long dirtyFlags = -1L;

    public DelayEffectBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 25 must exceed the largest mapped slot: mixKnob sits at 24, so an array of 24
        // would leave no room for it. The null argument means the layout includes no other
        // layouts.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIndexMap));
    }

    private DelayEffectBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, balanceKnob
        // comes second, right after the background image in slot 1, but it is read from slot 18
        // because the map gives R.id.balanceKnob 18. The 0 passed as localFieldCount means no
        // observable fields are watched.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CommonKnobControlView) bindings[18]
                , (ConstraintLayout) bindings[0]
                , (CommonKnobControlView) bindings[17]
                , (CommonKnobControlView) bindings[22]
                , (CommonKnobControlView) bindings[19]
                , (CommonKnobControlView) bindings[15]
                , (CommonKnobControlView) bindings[24]
                , (CommonKnobControlView) bindings[21]
                , (CommonKnobControlView) bindings[13]
                , (CommonKnobControlView) bindings[14]
                , (CommonKnobControlView) bindings[23]
                , (CommonKnobControlView) bindings[20]
                , (CommonKnobControlView) bindings[16]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[6]

        );
        // Clears the root layout's tag once its views have been mapped into the array.
        this.rootLayout.setTag(null);


        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Comes last, after every field is set, because it schedules the first binding pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Called by ViewDataBinding when the scheduled rebind runs. With no variables or
        // expressions there is nothing to write to the views, so resetting dirtyFlags to 0 is the
        // only work, and hasPendingBindings then returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that invalidateAll and executeBindings write it
        // under, so it sees their latest value. The value is -1 until invalidateAll runs in the
        // constructor, 0x1 after it and 0 after executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x1 under the lock. requestRebind() is called after the lock is released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false for any id, telling the caller the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Never reports a change, so no observed data can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
