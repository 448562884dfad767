/*
 * Binds an envelope effect layout. mapBindings fills nine slots, eight views go to the
 * EffectsCommonBinding parent, and slot 0 is kept as the root layout. invalidateAll sets a single
 * dirty bit and requests a rebind, executeBindings clears it, and nothing else is bound.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelvenix.mxmix.R;

public class EnvelopeFxBinding extends EffectsCommonBinding {

    /**
     * Two knob groups, A and B, each with attack, sustain and gain, take slots 3 to 8 after the
     * background layout and image in 1 and 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bgConstraintLayout, 1);
        sViewsWithIds.put(R.id.fxBgImage, 2);
        sViewsWithIds.put(R.id.knobAAttack, 3);
        sViewsWithIds.put(R.id.knobASustain, 4);
        sViewsWithIds.put(R.id.knobAGain, 5);
        sViewsWithIds.put(R.id.knobBAttack, 6);
        sViewsWithIds.put(R.id.knobBSustain, 7);
        sViewsWithIds.put(R.id.knobBGain, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public EnvelopeFxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Knob arguments follow id name order, not slot order: knobAAttack (3), knobAGain (5),
     * knobASustain (4), then the B knobs with 6, 8, 7. A slot the layout lacks passes null to the
     * parent.
     */
    private EnvelopeFxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[3]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[5]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[4]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[6]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[8]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[7]
            );
        // Slot 0 is not in the id map and is kept here as the root. Its tag is cleared and this
        // binding is recorded on root before invalidateAll schedules the first pass.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
