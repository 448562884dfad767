/*
 * Binds the compressor layout's root ConstraintLayout and seven child views to the fields of
 * VuMeterBinding: a background image, a VU needle, three knobs and two image buttons. The public
 * constructor lets mapBindings collect each view by id into an array, passes the entries to the
 * superclass, and then marks the binding dirty. The layout has no variables or observable fields,
 * so a rebind only clears dirtyFlags.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvenix.mxmix.R;

public class CompressorBindingImpl2 extends VuMeterBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which the
     * constructor casts to ConstraintLayout.
     */
    private static final SparseIntArray indexByViewId = new SparseIntArray();
    static {
        indexByViewId.put(R.id.fxBgImage, 1);
        indexByViewId.put(R.id.needle, 2);
        indexByViewId.put(R.id.gainKnob, 3);
        indexByViewId.put(R.id.peakReductionKnob, 4);
        indexByViewId.put(R.id.outputGain, 5);
        indexByViewId.put(R.id.onOffButton, 6);
        indexByViewId.put(R.id.limitCompButton, 7);
    }
    private final ConstraintLayout rootLayout;
    /**
     * ~0x0 is the int -1, widened to a long with all 64 bits set; the constructor's invalidateAll
     * call overwrites it with 1 before any binding runs.
     */
    private long dirtyFlags = ~0x0;
    public CompressorBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 8 is the root slot plus the seven mapped ids; adding an id to
        // indexByViewId requires raising this count.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, null, indexByViewId));
    }
    private CompressorBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass constructor's parameter order, not slot order: slot 3
        // (gainKnob) precedes slot 7 (limitCompButton), and slots 3, 5 and 4 are all knobs, so a
        // swapped index compiles silently.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.pelvenix.mxmix.screens.effects.common.VUMeterView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[5]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One set bit is enough for hasPendingBindings to report true until executeBindings
            // runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing the bindings only clears the pending state.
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
