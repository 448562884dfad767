/*
 * Binds an input stage effect layout to the StereoFairCompressorBinding fields. mapBindings fills
 * a 10-slot array, with slot 0 for the root and slots 1 to 9 for the background, switch image,
 * needle meter and six knobs listed in sViewsWithIds. The private constructor casts them into the
 * superclass and keeps the root in mboundView0. Nothing is data-bound, so the dirty flag only
 * marks a pending no-op rebind.
 */
package app.effects.binding;

import android.view.View;

import com.pelvenix.mxmix.R;

public class InputStageBinding extends StereoFairCompressorBinding  {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fxBgImage, 1);
        sViewsWithIds.put(R.id.xTechTransOnAndOff, 2);
        sViewsWithIds.put(R.id.needle, 3);
        sViewsWithIds.put(R.id.inputKnobInputGain, 4);
        sViewsWithIds.put(R.id.inputKnobThreshold, 5);
        sViewsWithIds.put(R.id.inputKnobTime, 6);
        sViewsWithIds.put(R.id.inputKnobOutPutGain, 7);
        sViewsWithIds.put(R.id.inputKnobBias, 8);
        sViewsWithIds.put(R.id.inputKnobBalance, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InputStageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private InputStageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. inflate's inputKnobBalance at index 9 is the
        // first knob passed and inputKnobInputGain at 4 is the third, while the needle at 3 is
        // cast to VUMeterView and the switch image at 2 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[9]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[8]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[4]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[7]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[5]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[6]
            , (com.pelvenix.mxmix.screens.effects.common.VUMeterView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // The root is not passed to the superclass, so it is held here. Clearing its tag and
        // calling setRootTag(root) links this binding to the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    /**
     * Sets the flag to exactly 0x1, replacing the all-ones initial value. Only executeBindings() brings it back
     * to 0.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // With no bound expressions, a binding pass consists only of this clear.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
