/*
 * Binds the two-channel effect layout. mapBindings collects the root and eleven tagged views, and
 * the private constructor passes them, root included, to MaxerEffectBaseBinding, then retags the
 * root and calls invalidateAll. The class keeps no root field of its own and uses the inherited
 * rootLayout. dirtyFlags, read and written under the instance lock, is the only state, and
 * executeBindings clears it.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MaxerEffectBinding extends MaxerEffectBaseBinding {

    /**
     * Assigns slots 1 to 11 in layout order; slot 0, the root, has no entry.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();


    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.maxerBackground, 1);
        VIEW_IDS.put(R.id.loContourA, 2);
        VIEW_IDS.put(R.id.processA, 3);
        VIEW_IDS.put(R.id.gainA, 4);
        VIEW_IDS.put(R.id.loContourB, 5);
        VIEW_IDS.put(R.id.processB, 6);
        VIEW_IDS.put(R.id.gainB, 7);
        VIEW_IDS.put(R.id.aInButton, 8);
        VIEW_IDS.put(R.id.aInLed, 9);
        VIEW_IDS.put(R.id.bInButton, 10);
        VIEW_IDS.put(R.id.bInLed, 11);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    public MaxerEffectBinding(DataBindingComponent component, View rootView) {
        // 12 slots: the root plus eleven ids.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 12, null, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Zero only after executeBindings; -1 and 1 both mean pending.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    private MaxerEffectBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Order is the superclass's: the buttons and LEDs at slots 8 to 11 go first, gainA (4)
        // precedes gainB (7), and bindings[0] fills rootLayout.
        super(component, rootView,
                0,
                (ImageView) bindings[8], (ImageView) bindings[9],
                (ImageView) bindings[10], (ImageView) bindings[11],
                (CommonKnobControlView) bindings[4], (CommonKnobControlView) bindings[7],
                (CommonKnobControlView) bindings[2], (CommonKnobControlView) bindings[5],
                (ImageView) bindings[1], (ConstraintLayout) bindings[0],
                (CommonKnobControlView) bindings[3], (CommonKnobControlView) bindings[6]);
        // Refers to the inherited field that the super call filled from bindings[0].
        this.rootLayout.setTag(null);
        this.setRootTag(rootView);
        this.invalidateAll();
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
