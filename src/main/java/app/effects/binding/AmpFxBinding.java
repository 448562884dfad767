/*
 * Wires the twelve id-tagged views of an effect layout into the fields of EffectBaseBinding and
 * tracks whether a rebind is pending. The public constructor maps the view tree into a
 * thirteen-slot array using the id table. The private constructor hands each slot to the
 * superclass, tags the root and requests a first binding pass. The layout has no variables or
 * observables, so the dirty flag is the only state: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reports it, each under the instance lock.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelvenix.mxmix.R;

public class AmpFxBinding extends EffectBaseBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not in this table; the
     * private constructor casts it to the root ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgConstraintLayout, 1);
        sViewsWithIds.put(R.id.fxBgImage, 2);
        sViewsWithIds.put(R.id.preAmpKnob, 3);
        sViewsWithIds.put(R.id.buzzKnob, 4);
        sViewsWithIds.put(R.id.punchKnob, 5);
        sViewsWithIds.put(R.id.crunchKnob, 6);
        sViewsWithIds.put(R.id.driveKnob, 7);
        sViewsWithIds.put(R.id.levelKnob, 8);
        sViewsWithIds.put(R.id.lowKnob, 9);
        sViewsWithIds.put(R.id.highKnob, 10);
        sViewsWithIds.put(R.id.cabinetImage, 11);
        sViewsWithIds.put(R.id.pageName, 12);
    }
    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout5;

    public AmpFxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the twelve ids in the table plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private AmpFxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot numbers. For example, the
        // second argument is bindings[4] (R.id.buzzKnob) and the last is bindings[5]
        // (R.id.punchKnob). Renumbering an entry in the table means updating the matching index
        // here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[6]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[10]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[8]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[3]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[5]
            );
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        // Registers this binding on the root view before the first pass is requested.
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules a pass, so hasPendingBindings stays true
        // until executeBindings runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so scheduling does not hold this
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
