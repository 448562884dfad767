/*
 * Binds an effect layout with two knob rows, A and B, each holding attack, sustain and gain
 * CommonKnobControlView knobs, plus a background image and an inner ConstraintLayout, and forwards
 * all of them to EffectsCommonBinding. mapBindings finds the views once in the public constructor,
 * and the private constructor unpacks them. dirtyFlags, guarded by the instance lock, is the only
 * mutable state, and with no variables a bind pass just resets it.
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

public class EffectAbKnobsBinding extends EffectsCommonBinding {

    /**
     * Assigns slots 1 to 8. Slot 0 is the outer root, which is distinct from the
     * bgConstraintLayout at slot 1.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();


    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.bgConstraintLayout, 1);
        VIEW_IDS.put(R.id.fxBgImage, 2);
        VIEW_IDS.put(R.id.knobAAttack, 3);
        VIEW_IDS.put(R.id.knobASustain, 4);
        VIEW_IDS.put(R.id.knobAGain, 5);
        VIEW_IDS.put(R.id.knobBAttack, 6);
        VIEW_IDS.put(R.id.knobBSustain, 7);
        VIEW_IDS.put(R.id.knobBGain, 8);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    public EffectAbKnobsBinding(DataBindingComponent component, View rootView) {
        // 9 slots cover the root plus eight ids.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 9, null, VIEW_IDS));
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
            // Zero means the last bind pass ran after the latest invalidateAll.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    private EffectAbKnobsBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Within each row the superclass order is attack, gain, sustain. So slot 5 (knobAGain)
        // precedes slot 4 (knobASustain), and slot 8 likewise precedes slot 7.
        super(component, rootView,
                0, (ConstraintLayout) bindings[1], (ImageView) bindings[2],
                (CommonKnobControlView) bindings[3],
                (CommonKnobControlView) bindings[5], (CommonKnobControlView) bindings[4],
                (CommonKnobControlView) bindings[6], (CommonKnobControlView) bindings[8],
                (CommonKnobControlView) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
