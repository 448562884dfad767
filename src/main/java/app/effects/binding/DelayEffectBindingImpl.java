/*
 * Binds the delay effect layout to the fields of ToggleKnobBinding. The layout holds a background
 * image and nine mode images (eight ToggleImageView and one AppCompatImageView). It also holds
 * three text views, ten knobs and the root ConstraintLayout. The public constructor has
 * mapBindings gather the views by id into an array, passes them positionally to the superclass,
 * and clears the root's tag. It then tags the root with this binding and requests a first rebind.
 * No variables or observable fields exist, so dirtyFlags only moves between pending after
 * invalidateAll and clear after executeBindings.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

public class DelayEffectBindingImpl extends ToggleKnobBinding {

    /**
     * Ids take slots 1 to 23 and slot 0 holds the root; each slot must stay below the array size
     * given to mapBindings.
     */
    private static final SparseIntArray indexByViewId = new SparseIntArray();
    static {
        indexByViewId.put(com.pelvenix.mxmix.R.id.fxBgImage, 1);
        indexByViewId.put(com.pelvenix.mxmix.R.id.imgDly, 2);
        indexByViewId.put(com.pelvenix.mxmix.R.id.imgOneByTwo, 3);
        indexByViewId.put(com.pelvenix.mxmix.R.id.imgTwoByThree, 4);
        indexByViewId.put(com.pelvenix.mxmix.R.id.imgThreeByTwo, 5);
        indexByViewId.put(com.pelvenix.mxmix.R.id.imgSer, 6);
        indexByViewId.put(com.pelvenix.mxmix.R.id.imgAmb, 7);
        indexByViewId.put(com.pelvenix.mxmix.R.id.imgClub, 8);
        indexByViewId.put(com.pelvenix.mxmix.R.id.imgHall, 9);
        indexByViewId.put(com.pelvenix.mxmix.R.id.imgDelayModulation, 10);
        indexByViewId.put(com.pelvenix.mxmix.R.id.txtTime, 11);
        indexByViewId.put(com.pelvenix.mxmix.R.id.txtRate, 12);
        indexByViewId.put(com.pelvenix.mxmix.R.id.txtReverb, 13);
        indexByViewId.put(com.pelvenix.mxmix.R.id.knobTime, 14);
        indexByViewId.put(com.pelvenix.mxmix.R.id.knobBalance, 15);
        indexByViewId.put(com.pelvenix.mxmix.R.id.knobFeed, 16);
        indexByViewId.put(com.pelvenix.mxmix.R.id.knobLoCut, 17);
        indexByViewId.put(com.pelvenix.mxmix.R.id.knobHiCut, 18);
        indexByViewId.put(com.pelvenix.mxmix.R.id.knobDepth, 19);
        indexByViewId.put(com.pelvenix.mxmix.R.id.knobRate, 20);
        indexByViewId.put(com.pelvenix.mxmix.R.id.knobDecay, 21);
        indexByViewId.put(com.pelvenix.mxmix.R.id.knobHiDamp, 22);
        indexByViewId.put(com.pelvenix.mxmix.R.id.knobMix, 23);
    }
    /**
     * -1L has every bit set; invalidateAll in the constructor replaces it with 1.
     */
    private long dirtyFlags = -1L;
    public DelayEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 is the root slot plus the 23 mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 24, null, indexByViewId));
    }
    private DelayEffectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ToggleKnobBinding's parameter order, so slots appear out of sequence:
        // the root from slot 0 is the 21st argument and the text views come as 12, 13, 11. Because
        // many arguments share a type, a wrong index still compiles and binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.pelvenix.mxmix.screens.effects.common.ToggleImageView) bindings[7]
            , (com.pelvenix.mxmix.screens.effects.common.ToggleImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.pelvenix.mxmix.screens.effects.common.ToggleImageView) bindings[2]
            , (com.pelvenix.mxmix.screens.effects.common.ToggleImageView) bindings[9]
            , (com.pelvenix.mxmix.screens.effects.common.ToggleImageView) bindings[3]
            , (com.pelvenix.mxmix.screens.effects.common.ToggleImageView) bindings[6]
            , (com.pelvenix.mxmix.screens.effects.common.ToggleImageView) bindings[5]
            , (com.pelvenix.mxmix.screens.effects.common.ToggleImageView) bindings[4]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[15]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[21]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[19]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[16]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[18]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[22]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[17]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[23]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[20]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // rootLayout is not declared here, so it comes from the superclass; mapBindings has
        // already read the root's tag, so the tag is cleared.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the library can later look the binding up from
        // the view.
        setRootTag(root);
        // Runs last, once every field is set, so the scheduled rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the flags is the whole rebind; the lock is the same one
            // invalidateAll takes, so writes from both stay ordered.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Every call returns false, so setting any variable on this binding has no effect.
     */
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
