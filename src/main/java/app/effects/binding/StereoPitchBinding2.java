/*
 * Connects the stereo pitch effect layout to its abstract parent's fields: a background image,
 * mix, semi, cent, delay, lo cut and hi cut knobs, two dummy knobs and the root ConstraintLayout.
 * mapBindings fills a 10-slot array with the root at slot 0, and all ten entries go to the parent.
 * A dirty bit set at construction is cleared by the first executeBindings, after which nothing
 * sets it again except invalidateAll.
 */
package app.effects.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvenix.mxmix.R;

public class StereoPitchBinding2 extends AbstractStereoPitchBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine ids at slots 1 to 9 plus the root at slot 0 give the size 10 passed below; the two
        // dummy knobs take slots 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stereoPitchBackGround, 1);
        sViewsWithIds.put(R.id.mixKnob, 2);
        sViewsWithIds.put(R.id.semiKnob, 3);
        sViewsWithIds.put(R.id.centKnob, 4);
        sViewsWithIds.put(R.id.delayKnob, 5);
        sViewsWithIds.put(R.id.loCutKnob, 6);
        sViewsWithIds.put(R.id.hiCutKnob, 7);
        sViewsWithIds.put(R.id.dummyKnob, 8);
        sViewsWithIds.put(R.id.dummyKnob2, 9);
    }

    public StereoPitchBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    private StereoPitchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order: cent (4), delay (5), dummy knobs (8, 9), hi cut (7), lo cut (6), mix (2),
        // the root (0), semi (3) and background (1) last.
        super(bindingComponent, root, 0
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[4]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[5]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[8]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[9]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[7]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[6]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[3]
                , (android.widget.ImageView) bindings[1]
        );
        // rootLayout is the parent's field for slot 0, so this clears the root's plain tag before
        // setRootTag links the binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single 0x1 bit and asks for a pass, leaving hasPendingBindings true until it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as set, whatever the id, and keeps none of them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: no observable fields were registered, since the local field count given
        // to the parent was 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags change here; no view is updated during a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
