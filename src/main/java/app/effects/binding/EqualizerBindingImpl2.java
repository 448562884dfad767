/*
 * Binds the equalizer layout's background image, eight knobs and a solo-mode button to the fields
 * of KnobPanelBinding. The root ConstraintLayout is kept in this class. The public constructor has
 * mapBindings collect the views into an array by id and passes them positionally to the
 * superclass. It then clears the root's tag, tags the root with this binding and requests a first
 * rebind. The layout has no variables or observable fields, so executeBindings only clears
 * dirtyFlags.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvenix.mxmix.R;

public class EqualizerBindingImpl2 extends KnobPanelBinding {

    /**
     * Slots 1 to 10 come from these ids; slot 0 is reserved for the root ConstraintLayout.
     */
    private static final SparseIntArray indexByViewId = new SparseIntArray();
    static {
        indexByViewId.put(R.id.fxBgImage, 1);
        indexByViewId.put(R.id.outGainKnob, 2);
        indexByViewId.put(R.id.spreadKnob, 3);
        indexByViewId.put(R.id.bassGainKnob, 4);
        indexByViewId.put(R.id.bassFrequencyKnob, 5);
        indexByViewId.put(R.id.midGainKnob, 6);
        indexByViewId.put(R.id.midQKnob, 7);
        indexByViewId.put(R.id.hiGainKnob, 8);
        indexByViewId.put(R.id.hiFreqKnob, 9);
        indexByViewId.put(R.id.soloModeButton, 10);
    }
    private final ConstraintLayout rootLayout;
    /**
     * ~0x0 widens to a long with all bits set and is replaced with 1 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = ~0x0;
    public EqualizerBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the root slot plus the ten mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, null, indexByViewId));
    }
    private EqualizerBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows KnobPanelBinding's parameters, so bassFrequencyKnob (slot 5) comes first
        // and spreadKnob (slot 3) last; eight arguments share the knob type, so a swapped index
        // compiles but binds the wrong knob.
        super(bindingComponent, root, 0
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[5]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[9]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[8]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[6]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[7]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[3]
            );
        // None of the superclass arguments carries the root, so this class keeps its own reference
        // from slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single set bit marks the binding pending until executeBindings clears it.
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
            // No expressions exist, so clearing the flags completes the rebind.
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
