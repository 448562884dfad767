/*
 * Binds the amp effect layout, which has no data expressions. The public constructor has
 * mapBindings collect views into a 13-slot array, using the id-to-slot table for slots 1 to 12.
 * The private constructor hands those slots to the EffectBaseBinding constructor and keeps slot 0,
 * the root ConstraintLayout, for itself. The dirty-flag methods share one long guarded by the
 * binding's monitor, and executeBindings only clears it because no view values are computed.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class AmpEffectBinding extends EffectBaseBinding {

    /**
     * Maps each view id to its index in the array that mapBindings returns. Slot 0 is not listed
     * and is read as the root layout. Every index must stay below 13, the array size passed in the
     * public constructor.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.bgConstraintLayout, 1);
        viewIndexMap.put(R.id.fxBgImage, 2);
        viewIndexMap.put(R.id.preAmpKnob, 3);
        viewIndexMap.put(R.id.buzzKnob, 4);
        viewIndexMap.put(R.id.punchKnob, 5);
        viewIndexMap.put(R.id.crunchKnob, 6);
        viewIndexMap.put(R.id.driveKnob, 7);
        viewIndexMap.put(R.id.levelKnob, 8);
        viewIndexMap.put(R.id.lowKnob, 9);
        viewIndexMap.put(R.id.highKnob, 10);
        viewIndexMap.put(R.id.cabinetImage, 11);
        viewIndexMap.put(R.id.pageName, 12);
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before
     * invalidateAll runs; 0 means nothing is pending.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout6;

    public AmpEffectBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 13, null, viewIndexMap));
    }

    private AmpEffectBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Order follows EffectBaseBinding's constructor, not slot order. Eight knobs share one type,
        // so a swapped index compiles and binds the wrong knob.
        super(
                bindingComponent,
                rootView,
                0,
                (ConstraintLayout) bindings[1],
                (CommonKnobControlView) bindings[4],
                (AppCompatImageView) bindings[11],
                (CommonKnobControlView) bindings[6],
                (CommonKnobControlView) bindings[7],
                (ImageView) bindings[2],
                (CommonKnobControlView) bindings[10],
                (CommonKnobControlView) bindings[8],
                (CommonKnobControlView) bindings[9],
                (AppCompatTextView) bindings[12],
                (CommonKnobControlView) bindings[3],
                (CommonKnobControlView) bindings[5]
        );

        // Slot 0 is not passed to the base constructor, so this class keeps the root
        // ConstraintLayout itself.
        this.rootLayout6 = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag now that the view is held in a field.
        this.rootLayout6.setTag(null);

        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(rootView);
        // Sets the pending flag and schedules the first pass, so the binding starts dirty.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when they
        // write it.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites whatever bits were set with 1 before asking for a rebind, so the
            // scheduled pass finds work pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a pass only marks the binding clean until the next
            // invalidateAll.
            dirtyFlags = 0L;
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
