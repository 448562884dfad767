/*
 * Binds a fixed chorus-chamber layout to typed view references and has no data variables or
 * observed fields. The public constructor runs mapBindings over the view tree into a 26-slot
 * array, using VIEW_IDS to place each view, and then passes the cast views to the superclass.
 * Construction ends by marking the binding dirty and requesting a rebind. executeBindings only
 * clears that flag, so a rebind pass changes no views. Every read and write of mDirtyFlags happens
 * under this object's monitor.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class ChorusChamberBindingImpl extends KnobGridBinding  {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is not
     * listed; the constructor casts it to the root ConstraintLayout. Each label sits at an even
     * slot and its knob at the next odd one, for example speed at 4 and speedKnob at 5.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.chorusChamberBackGround, 1);
        VIEW_IDS.put(R.id.balance, 2);
        VIEW_IDS.put(R.id.balanceKnob, 3);
        VIEW_IDS.put(R.id.speed, 4);
        VIEW_IDS.put(R.id.speedKnob, 5);
        VIEW_IDS.put(R.id.depth, 6);
        VIEW_IDS.put(R.id.depthKnob, 7);
        VIEW_IDS.put(R.id.delay, 8);
        VIEW_IDS.put(R.id.delayKnob, 9);
        VIEW_IDS.put(R.id.phase, 10);
        VIEW_IDS.put(R.id.phaseKnob, 11);
        VIEW_IDS.put(R.id.wave, 12);
        VIEW_IDS.put(R.id.waveKnob, 13);
        VIEW_IDS.put(R.id.preDelay, 14);
        VIEW_IDS.put(R.id.preDelayKnob, 15);
        VIEW_IDS.put(R.id.decay, 16);
        VIEW_IDS.put(R.id.decayKnob, 17);
        VIEW_IDS.put(R.id.size, 18);
        VIEW_IDS.put(R.id.sizeKnob, 19);
        VIEW_IDS.put(R.id.damping, 20);
        VIEW_IDS.put(R.id.dampingKnob, 21);
        VIEW_IDS.put(R.id.loCut, 22);
        VIEW_IDS.put(R.id.loCutKnob, 23);
        VIEW_IDS.put(R.id.mix, 24);
        VIEW_IDS.put(R.id.mixKnob, 25);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings() reports pending work even before the first
     * invalidateAll call.
     */
    private long mDirtyFlags = -1L;
    public ChorusChamberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 26 covers slots 0 through 25, and 25 is the highest index in VIEW_IDS. A view
        // added with index 26 needs this count raised, or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, VIEW_IDS));
    }

    // Clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }


    private ChorusChamberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange observing nothing. Each slot
        // is cast to the view class the layout declares, and a mismatch throws ClassCastException
        // at construction. Views go in as label-then-knob pairs in the superclass's parameter
        // order, not in slot order: balance (2, 3) comes first, then root 0 and background 1, then
        // damping (20, 21).
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (CommonKnobControlView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[20]
                , (CommonKnobControlView) bindings[21]
                , (android.widget.TextView) bindings[16]
                , (CommonKnobControlView) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (CommonKnobControlView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (CommonKnobControlView) bindings[7]
                , (android.widget.TextView) bindings[22]
                , (CommonKnobControlView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (CommonKnobControlView) bindings[25]
                , (android.widget.TextView) bindings[10]
                , (CommonKnobControlView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (CommonKnobControlView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (CommonKnobControlView) bindings[19]
                , (android.widget.TextView) bindings[4]
                , (CommonKnobControlView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (CommonKnobControlView) bindings[13]
        );
        // Clears the tag on the root container once mapBindings has already placed it in slot 0.
        // setRootTag then stores this binding on root so it can be looked up from the view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass, which reaches executeBindings
        // and clears the bit.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending. The read happens under the
            // same lock that invalidateAll and executeBindings use when they write the flag.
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
        // Runs after the lock is released, so this binding's monitor is not held during requestRebind().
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
