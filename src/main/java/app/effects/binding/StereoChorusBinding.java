/*
 * Binds the stereo chorus layout for data binding, passing its background image, root layout and
 * eleven knobs to EffectKnobsBinding. The constructor gathers the views into a 13-slot array with
 * mapBindings and hands them to the superclass in its parameter order. With no variables or
 * observable fields, the only state is a dirty flag: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;

public class StereoChorusBinding extends EffectKnobsBinding {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Index 0 is left out because the constructor reads the root from bindings[0]; entries 1
        // to 12 give the size of 13 used below. Only knobs are mapped here, with no label
        // TextViews.
        sViewsWithIds.put(R.id.chorusBackground, 1);
        sViewsWithIds.put(R.id.speedKnob, 2);
        sViewsWithIds.put(R.id.widthLKnob, 3);
        sViewsWithIds.put(R.id.widthRKnob, 4);
        sViewsWithIds.put(R.id.delayLKnob, 5);
        sViewsWithIds.put(R.id.delayRKnob, 6);
        sViewsWithIds.put(R.id.mixKnob, 7);
        sViewsWithIds.put(R.id.loCutKnob, 8);
        sViewsWithIds.put(R.id.hiCutLKnob, 9);
        sViewsWithIds.put(R.id.phaseKnob, 10);
        sViewsWithIds.put(R.id.waveKnob, 11);
        sViewsWithIds.put(R.id.spreadKnob, 12);
    }

    // 0 once all bindings have been executed
    private long mDirtyFlags = -1L;

    public StereoChorusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private StereoChorusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: delayL and delayR from 5 and 6 come
        // right after the root, speed from 2 sits near the end, and widthL and widthR from 3 and 4
        // come last. All knobs share one type, so a swapped index compiles and silently binds the
        // wrong knob.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[5]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[6]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[9]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[8]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[7]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[10]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[2]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[12]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[11]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[3]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[4]
                );
        // Clears the tag on rootLayout before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending and requests its first pass.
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

    public void invalidateAll() {
        // Any nonzero value reads as pending, including the initial -1 that this call replaces
        // with 1.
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
