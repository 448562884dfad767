/*
 * Binds the same effect panel views as EdisonEffectBindingImpl, with identical slots and argument
 * order: a background image, five knobs, three image buttons and an EdisonLEDProgress bar, all
 * handed to EdisonEffectBinding. mapBindings finds the views once in the public constructor, and
 * the private constructor unpacks them, retags the root and calls invalidateAll. The only mutable
 * state is dirtyFlags, guarded by the instance lock and cleared by a bind pass, which does nothing
 * else.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;
import com.pelvenix.mxmix.screens.effects.common.EdisonLEDProgress;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EdisonEffectCompactBinding extends EdisonEffectBinding {

    /**
     * Maps each view id to its array slot. Slot 0 stays the root, and the tagged views take slots
     * 1 to 10.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();


    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.fxBgImage, 1);
        VIEW_IDS.put(R.id.stSpreadKnob, 2);
        VIEW_IDS.put(R.id.lmfSpreadKnob, 3);
        VIEW_IDS.put(R.id.balanceKnob, 4);
        VIEW_IDS.put(R.id.centerDistKnob, 5);
        VIEW_IDS.put(R.id.outputGainKnob, 6);
        VIEW_IDS.put(R.id.msInputButton, 7);
        VIEW_IDS.put(R.id.onOffButton, 8);
        VIEW_IDS.put(R.id.msOutputButton, 9);
        VIEW_IDS.put(R.id.ledProgressBar, 10);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    public EdisonEffectCompactBinding(DataBindingComponent component, View rootView) {
        // Requests 11 slots, the root plus ten tagged views.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 11, null, VIEW_IDS));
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
            // Zero appears only after executeBindings; the initial -1 and the 1 set by
            // invalidateAll both mean pending.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    private EdisonEffectCompactBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Arguments use the superclass's order, not the slot order. For example, slot 4
        // (balanceKnob) is first and slot 2 (stSpreadKnob) is last.
        super(component, rootView,
                0, (CommonKnobControlView) bindings[4],
                (CommonKnobControlView) bindings[5], (ImageView) bindings[1],
                (EdisonLEDProgress) bindings[10], (CommonKnobControlView) bindings[3],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[8], (CommonKnobControlView) bindings[6],
                (CommonKnobControlView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(rootView);
        // Replaces the initial flag with 1 and schedules a bind pass.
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
