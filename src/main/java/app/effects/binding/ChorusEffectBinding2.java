/*
 * Binds the chorus effect layout's views to the typed fields of ChorusEffectBinding. A static
 * table maps view ids to slots 1–10, and ViewDataBinding.mapBindings fills an 11-slot array from
 * the root view. The private constructor then casts each slot to the type the superclass expects.
 * The layout has no variables or observable fields, so the binding only tracks a dirty flag:
 * construction sets it through invalidateAll(), and executeBindings() clears it without touching
 * any view.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;

public class ChorusEffectBinding2 extends ChorusEffectBinding {

    /**
     * Maps each layout view id to its index in the array mapBindings returns; every index must
     * stay below the 11 passed to mapBindings.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.chorusBackground, 1);
        viewIds.put(R.id.knobSpeed, 2);
        viewIds.put(R.id.knobHiSpeed, 3);
        viewIds.put(R.id.knobAccel, 4);
        viewIds.put(R.id.knobDistance, 5);
        viewIds.put(R.id.knobBalance, 6);
        viewIds.put(R.id.knobMix, 7);
        viewIds.put(R.id.imgRots1, 8);
        viewIds.put(R.id.imgRots2, 9);
        viewIds.put(R.id.imgStop, 10);
    }

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until executeBindings() runs. Any nonzero value
     * counts as dirty.
     */
    private long dirtyFlags = -1L;

    public ChorusEffectBinding2(DataBindingComponent bindingComponent, View root) {
        // 11 slots cover indices 0 to 10; the null means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }
    private ChorusEffectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's parameter order, not slot order; a slot holding a view of
        // another class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[4]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[6]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[5]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[3]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[7]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[2]
            );
        this.clKnobContainer.setTag(null);
        setRootTag(root);
        // Runs after every field is set; it leaves the flag at 1 until the requested rebind
        // reaches executeBindings() and clears it.
        invalidateAll();
    }

    // Bindings have been applied; clear the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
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

    // Marks the layout dirty and schedules a rebind.
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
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
