/*
 * Binds a layout of sixteen views with ids plus a ConstraintLayout root, with no variables or
 * observable fields. The views are four ArcLedStrip strips, four knob controls, seven
 * AppCompatImageViews and an ImageView. The public constructor maps seventeen slots through
 * viewIdIndex. The private constructor casts each slot into EffectArcKnobsBinding's constructor,
 * clears the root's tag, attaches the binding with setRootTag and queues a first rebind.
 * invalidateAll and executeBindings set and clear mDirtyFlags under this binding's lock, and
 * hasPendingBindings reads it there.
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

public class StereoDesserBinding2 extends EffectArcKnobsBinding {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.stereoDesserBackground, 1);
        viewIdIndex.put(R.id.loBandReductionA, 2);
        viewIdIndex.put(R.id.hiBandReductionA, 3);
        viewIdIndex.put(R.id.loBandReductionB, 4);
        viewIdIndex.put(R.id.hiBandReductionB, 5);
        // As the casts below show, the LED ids at 6 to 12 arrive as AppCompatImageView and those
        // at 13 to 16 as ArcLedStrip.
        viewIdIndex.put(R.id.msProcessLED, 6);
        viewIdIndex.put(R.id.leftMaleLED, 7);
        viewIdIndex.put(R.id.rightMaleLED, 8);
        viewIdIndex.put(R.id.leftLowLED, 9);
        viewIdIndex.put(R.id.leftHiLED, 10);
        viewIdIndex.put(R.id.rightLowLED, 11);
        viewIdIndex.put(R.id.rightHiLED, 12);
        viewIdIndex.put(R.id.hiBandLeftLED, 13);
        viewIdIndex.put(R.id.loBandLeftLED, 14);
        viewIdIndex.put(R.id.loBandRightLED, 15);
        viewIdIndex.put(R.id.hiBandRightLED, 16);
    }

    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public StereoDesserBinding2(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: the root at 0 and ids at 1 through 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdIndex));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0x0L) {
                // Read under the same lock that invalidateAll and executeBindings use to write it.
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private StereoDesserBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow EffectArcKnobsBinding's order, not slot order. Slot 13 comes first, and
        // the ImageView from slot 1 and the root from slot 0 come last.
        super(bindingComponent, root, 0
                , (ArcLedStrip) bindings[13]
                , (CommonKnobControlView) bindings[3]
                , (CommonKnobControlView) bindings[5]
                , (ArcLedStrip) bindings[16]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[7]
                , (ArcLedStrip) bindings[14]
                , (CommonKnobControlView) bindings[2]
                , (CommonKnobControlView) bindings[4]
                , (ArcLedStrip) bindings[15]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[8]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // contentLayout is an inherited field, usable here because super has returned; clearing
        // its tag precedes setRootTag.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests executeBindings, which only resets it to 0.
        invalidateAll();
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
