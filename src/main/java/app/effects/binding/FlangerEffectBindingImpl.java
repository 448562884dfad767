/*
 * Resolves the 17 views of a flanger effect layout once and hands 16 of them to
 * AbstractKnobsBinding, keeping the root ConstraintLayout in its own private field. The public
 * constructor has ViewDataBinding.mapBindings fill a 17-slot array using sViewsWithIds, and the
 * private one casts each slot to the parent's parameter types. Construction ends with
 * invalidateAll, which sets dirtyFlags to 0x1 and requests a rebind. executeBindings then clears
 * the flags without touching any view, since the layout binds no data.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class FlangerEffectBindingImpl extends AbstractKnobsBinding  {

    /**
     * Only slots 1 to 16 are listed. Slot 0, not in the map, holds the root layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // binding index of each view id
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flangerBackground, 1);
        sViewsWithIds.put(R.id.imgDry, 2);
        sViewsWithIds.put(R.id.imgXFeed, 3);
        sViewsWithIds.put(R.id.imgMono, 4);
        sViewsWithIds.put(R.id.knobTimeBase, 5);
        sViewsWithIds.put(R.id.knobFeed, 6);
        sViewsWithIds.put(R.id.knobFactorB, 7);
        sViewsWithIds.put(R.id.knobFactorA, 8);
        sViewsWithIds.put(R.id.knobGainBase, 9);
        sViewsWithIds.put(R.id.knobPanBase, 10);
        sViewsWithIds.put(R.id.knobLoCut, 11);
        sViewsWithIds.put(R.id.knobHiCut, 12);
        sViewsWithIds.put(R.id.knobGainA, 13);
        sViewsWithIds.put(R.id.knobPanA, 14);
        sViewsWithIds.put(R.id.knobGainB, 15);
        sViewsWithIds.put(R.id.knobPanB, 16);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before invalidateAll narrows it to
     * 0x1.
     */
    private long dirtyFlags = -1L;

    public FlangerEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 17 slots cover indexes 0 to 16, and knobPanB at 16 is the highest mapped, so the
        // size cannot be smaller.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FlangerEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. After the background
        // (slot 1) come the three images from slots 2, 4 and 3, and knobFactorA (slot 8) comes
        // before knobFactorB (slot 7). Slot 0 is not passed up.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (CommonKnobControlView) bindings[8]
                , (CommonKnobControlView) bindings[7]
                , (CommonKnobControlView) bindings[6]
                , (CommonKnobControlView) bindings[13]
                , (CommonKnobControlView) bindings[15]
                , (CommonKnobControlView) bindings[9]


                , (CommonKnobControlView) bindings[12]
                , (CommonKnobControlView) bindings[11]

                , (CommonKnobControlView) bindings[14]

                , (CommonKnobControlView) bindings[16]

                , (CommonKnobControlView) bindings[10]
                , (CommonKnobControlView) bindings[5]

        );

        // Read after super returns, since a field of this class cannot be assigned before the
        // parent constructor runs. Its tag is cleared right after.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Ties this binding to the root view, and only then schedules the first pass, once every
        // field is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any set bit counts: both -1 at start and 0x1 after invalidateAll give true. Only
     * executeBindings brings the value to 0.
     */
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
            // Only bit 0x1 is set, under the instance lock. requestRebind() runs after the lock is released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Invoked by ViewDataBinding when a requested rebind runs.
     */
    @Override
    protected void executeBindings() {
        // Clears every flag, so hasPendingBindings() stays false until invalidateAll runs again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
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
