/*
 * Binds a compressor effect layout, with a VU meter view, three knobs and two image buttons, to
 * typed fields and declares no variables. The public constructor maps views into an 8-slot array
 * through VIEW_IDS and hands seven of them to the superclass. This class keeps the root container
 * itself. Construction then marks the binding dirty and requests a rebind, whose executeBindings
 * only clears the flag.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;
import com.pelvenix.mxmix.screens.effects.common.VUMeterView;

public class CompressorBindingImpl extends VuMeterBinding  {

    /**
     * Slots 1 to 7 hold the listed views. Slot 0 is the root ConstraintLayout, which the
     * constructor takes from the array.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.fxBgImage, 1);
        VIEW_IDS.put(R.id.needle, 2);
        VIEW_IDS.put(R.id.gainKnob, 3);
        VIEW_IDS.put(R.id.peakReductionKnob, 4);
        VIEW_IDS.put(R.id.outputGain, 5);
        VIEW_IDS.put(R.id.onOffButton, 6);
        VIEW_IDS.put(R.id.limitCompButton, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() is true before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Kept here rather than passed to the superclass.
     */
    private final ConstraintLayout rootLayout;

    public CompressorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 8 covers slots 0 through 7, and 7 is the highest index in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    // Clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }



    private CompressorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, needle, is cast to VUMeterView. The on/off and limit/comp buttons in slots 6 and
        // 7 are AppCompatImageView. The three knobs share a type, so swapping two of their slots
        // still compiles but wires the wrong knob.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (CommonKnobControlView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (VUMeterView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (CommonKnobControlView) bindings[5]
                , (CommonKnobControlView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting -1, counts as pending.
            if (mDirtyFlags != 0) {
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
