/*
 * Binds an equalizer layout to typed fields and declares no variables. The layout has eight knobs,
 * a background image and a solo-mode button. The public constructor fills an 11-slot array through
 * mapBindings and VIEW_IDS, passes ten views to the superclass and keeps the root container in its
 * own field. The constructor then calls invalidateAll, whose rebind reaches executeBindings, which
 * only clears mDirtyFlags.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class EqualizerBindingImpl extends KnobPanelBinding {

    /**
     * Slots 1 to 10 hold the listed views. Slot 0 is the root ConstraintLayout, which the
     * constructor reads from the array directly.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.fxBgImage, 1);
        VIEW_IDS.put(R.id.outGainKnob, 2);
        VIEW_IDS.put(R.id.spreadKnob, 3);
        VIEW_IDS.put(R.id.bassGainKnob, 4);
        VIEW_IDS.put(R.id.bassFrequencyKnob, 5);
        VIEW_IDS.put(R.id.midGainKnob, 6);
        VIEW_IDS.put(R.id.midQKnob, 7);
        VIEW_IDS.put(R.id.hiGainKnob, 8);
        VIEW_IDS.put(R.id.hiFreqKnob, 9);
        VIEW_IDS.put(R.id.soloModeButton, 10);
    }

    /**
     * Starts with every bit set, so a pass is pending from construction until executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Kept in this class rather than passed to the superclass.
     */
    private final ConstraintLayout rootLayout;

    public EqualizerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 11 covers slots 0 through 10, and 10 is the highest index in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    // Clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private EqualizerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order: slot 5, bassFrequencyKnob, comes first,
        // then slot 4, bassGainKnob. Eight of the views are the same knob type, so a swapped slot
        // compiles and binds the wrong control. Slot 10 is the solo-mode button, cast to
        // AppCompatImageView.
        super(bindingComponent, root, 0
                , (CommonKnobControlView) bindings[5]
                , (CommonKnobControlView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (CommonKnobControlView) bindings[9]
                , (CommonKnobControlView) bindings[8]
                , (CommonKnobControlView) bindings[6]
                , (CommonKnobControlView) bindings[7]
                , (CommonKnobControlView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (CommonKnobControlView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the starting -1, means a pass is still due.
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
