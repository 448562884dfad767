/*
 * Binds a delay effect layout to typed fields and declares no variables. The layout has eight
 * toggle images, a modulation image, three text labels and ten knobs. The public constructor fills
 * a 24-slot array with mapBindings and VIEW_IDS and passes every slot to the superclass, including
 * root slot 0. The constructor then clears the root tag, stores the binding on root and calls
 * invalidateAll. That rebind reaches executeBindings, which only resets mDirtyFlags under the
 * object's lock.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;
import com.pelvenix.mxmix.screens.effects.common.ToggleImageView;

public class DelayBindingImpl extends ToggleKnobBinding  {

    /**
     * Slot layout: 1 is the background, 2 to 9 are the toggle images, 10 is the modulation image,
     * 11 to 13 are text labels and 14 to 23 are knobs. Slot 0 is left for the root container.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.fxBgImage, 1);
        VIEW_IDS.put(R.id.imgDly, 2);
        VIEW_IDS.put(R.id.imgOneByTwo, 3);
        VIEW_IDS.put(R.id.imgTwoByThree, 4);
        VIEW_IDS.put(R.id.imgThreeByTwo, 5);
        VIEW_IDS.put(R.id.imgSer, 6);
        VIEW_IDS.put(R.id.imgAmb, 7);
        VIEW_IDS.put(R.id.imgClub, 8);
        VIEW_IDS.put(R.id.imgHall, 9);
        VIEW_IDS.put(R.id.imgDelayModulation, 10);
        VIEW_IDS.put(R.id.txtTime, 11);
        VIEW_IDS.put(R.id.txtRate, 12);
        VIEW_IDS.put(R.id.txtReverb, 13);
        VIEW_IDS.put(R.id.knobTime, 14);
        VIEW_IDS.put(R.id.knobBalance, 15);
        VIEW_IDS.put(R.id.knobFeed, 16);
        VIEW_IDS.put(R.id.knobLoCut, 17);
        VIEW_IDS.put(R.id.knobHiCut, 18);
        VIEW_IDS.put(R.id.knobDepth, 19);
        VIEW_IDS.put(R.id.knobRate, 20);
        VIEW_IDS.put(R.id.knobDecay, 21);
        VIEW_IDS.put(R.id.knobHiDamp, 22);
        VIEW_IDS.put(R.id.knobMix, 23);
    }

    /**
     * All bits set at start, so hasPendingBindings() reports dirty before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public DelayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 24 covers slots 0 through 23, and 23 is the highest index in VIEW_IDS. Raise it
        // if a view is added with a higher index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, VIEW_IDS));
    }

    // Clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }



    private DelayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, not slot order. For example, toggles 7
        // (imgAmb) and 8 (imgClub) precede 2 (imgDly). Eight toggles and ten knobs each share one
        // type, so a swapped slot compiles and silently binds the wrong view. Root slot 0 goes to
        // the superclass here rather than to a field of this class.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (ToggleImageView) bindings[7]
                , (ToggleImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (ToggleImageView) bindings[2]
                , (ToggleImageView) bindings[9]
                , (ToggleImageView) bindings[3]
                , (ToggleImageView) bindings[6]
                , (ToggleImageView) bindings[5]
                , (ToggleImageView) bindings[4]
                , (CommonKnobControlView) bindings[15]
                , (CommonKnobControlView) bindings[21]
                , (CommonKnobControlView) bindings[19]
                , (CommonKnobControlView) bindings[16]
                , (CommonKnobControlView) bindings[18]
                , (CommonKnobControlView) bindings[22]
                , (CommonKnobControlView) bindings[17]
                , (CommonKnobControlView) bindings[23]
                , (CommonKnobControlView) bindings[20]
                , (CommonKnobControlView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
        // rootLayout is not declared in this class, so it is the superclass field set from slot 0
        // in the call above. It must be read after super returns.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the starting -1, means a pass is still due. The read is taken
            // under the lock that guards every write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind() runs after the lock is released.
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
