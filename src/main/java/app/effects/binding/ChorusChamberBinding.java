/*
 * Binds the chorus chamber knob layout for data binding and hands its views to KnobGridBinding.
 * The constructor gathers the views into a 26-slot array with mapBindings, using the id table to
 * place each one, then passes them to the superclass in the order its constructor expects. The
 * layout declares no variables or observable fields, so the only state is a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;

public class ChorusChamberBinding extends KnobGridBinding {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 0 is left out because the constructor reads the root from bindings[0]; entries run
        // from 1 to 25, which is why 26 is passed as the array size. Each label sits one index
        // before its knob, e.g. balance at 2 and balanceKnob at 3.
        sViewsWithIds.put(R.id.chorusChamberBackGround, 1);
        sViewsWithIds.put(R.id.balance, 2);
        sViewsWithIds.put(R.id.balanceKnob, 3);
        sViewsWithIds.put(R.id.speed, 4);
        sViewsWithIds.put(R.id.speedKnob, 5);
        sViewsWithIds.put(R.id.depth, 6);
        sViewsWithIds.put(R.id.depthKnob, 7);
        sViewsWithIds.put(R.id.delay, 8);
        sViewsWithIds.put(R.id.delayKnob, 9);
        sViewsWithIds.put(R.id.phase, 10);
        sViewsWithIds.put(R.id.phaseKnob, 11);
        sViewsWithIds.put(R.id.wave, 12);
        sViewsWithIds.put(R.id.waveKnob, 13);
        sViewsWithIds.put(R.id.preDelay, 14);
        sViewsWithIds.put(R.id.preDelayKnob, 15);
        sViewsWithIds.put(R.id.decay, 16);
        sViewsWithIds.put(R.id.decayKnob, 17);
        sViewsWithIds.put(R.id.size, 18);
        sViewsWithIds.put(R.id.sizeKnob, 19);
        sViewsWithIds.put(R.id.damping, 20);
        sViewsWithIds.put(R.id.dampingKnob, 21);
        sViewsWithIds.put(R.id.loCut, 22);
        sViewsWithIds.put(R.id.loCutKnob, 23);
        sViewsWithIds.put(R.id.mix, 24);
        sViewsWithIds.put(R.id.mixKnob, 25);
    }

    // 0 once all bindings have been executed
    private long mDirtyFlags = -1L;

    public ChorusChamberBinding(DataBindingComponent bindingComponent, View root) {
        // Passing null for the includes means no included layouts are mapped into the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ChorusChamberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order: damping from 20 and 21
        // comes early while wave from 12 and 13 comes last. Neighbouring parameters share types,
        // so swapping two indices still compiles but binds the wrong views; bindings[24] must stay
        // the TextView just before mixKnob at 25.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[20]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[21]
                , (android.widget.TextView) bindings[16]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[7]
                , (android.widget.TextView) bindings[22]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[25]
                , (android.widget.TextView) bindings[10]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[13]
                );
        // Clears the tag on contentLayout before setRootTag stores this binding on the root view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending and requests the first pass, so hasPendingBindings is true
        // from construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any nonzero value means pending, and 1 is the only value written after construction;
     * requestRebind is called after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
