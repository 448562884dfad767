/*
 * Connects a layout's background image, three image views and twelve knob controls to the fields
 * of AbstractKnobsBinding, and keeps the root ConstraintLayout itself. The public constructor
 * fills a seventeen-slot array through mapBindings and the id table. The private constructor casts
 * the slots, passes sixteen of them up and stores slot 0 locally. The layout binds no variables,
 * so the dirty-flag methods only track whether a requested rebind has run.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelvenix.mxmix.R;

public class FlangerDetailBinding extends AbstractKnobsBinding {

    // view id -> index in the mapped bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flangerBackground, 1);
        sViewsWithIds.put(R.id.imgDry, 2);
        sViewsWithIds.put(R.id.imgXFeed, 3);
        sViewsWithIds.put(R.id.imgMono, 4);
        sViewsWithIds.put(R.id.knobTimeBase, 5);
        sViewsWithIds.put(R.id.knobFeed, 6);
        sViewsWithIds.put(R.id.knobFactorB, 7);
        sViewsWithIds.put(R.id.knobFactorA, 8);
        sViewsWithIds.put(R.id.knobGainBase, 9);
        sViewsWithIds.put(R.id.knobPanBase, 10);
        sViewsWithIds.put(R.id.knobLoCut, 11);
        sViewsWithIds.put(R.id.knobHiCut, 12);
        sViewsWithIds.put(R.id.knobGainA, 13);
        sViewsWithIds.put(R.id.knobPanA, 14);
        sViewsWithIds.put(R.id.knobGainB, 15);
        sViewsWithIds.put(R.id.knobPanB, 16);
    }
    /**
     * Holds slot 0. None of the views passed to the parent constructor comes from slot 0, so this
     * is the only field in this class that refers to the root layout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FlangerDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the highest slot in sViewsWithIds, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FlangerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The knob casts run in alphabetical order of their ids, not in slot order: knobFactorA
        // from slot 8, knobFactorB from 7, knobFeed from 6, and on through knobTimeBase from 5.
        // The three image views follow the same rule: imgDry 2, imgMono 4, imgXFeed 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[8]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[7]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[6]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[13]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[15]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[9]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[12]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[11]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[14]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[16]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[10]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[5]
            );
        // The cast must happen before setTag, which clears the root's tag after mapping;
        // setRootTag then attaches this binding to the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
            this.dirtyFlags = 0;
        }
    }
    private  long dirtyFlags = 0xffffffffffffffffL;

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
