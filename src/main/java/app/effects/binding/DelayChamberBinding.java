/*
 * Binds a layout of twenty-five views with ids plus its root, with no variables or observable
 * fields. The public constructor has mapBindings walk the view tree into a 26-slot array placed by
 * viewIdIndex. The private constructor casts each slot into the ModulationEffectBinding
 * constructor, then tags the root and requests a first rebind. mDirtyFlags links invalidateAll,
 * hasPendingBindings and executeBindings: invalidateAll sets it, executeBindings clears it, and
 * each access holds this binding's monitor.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class DelayChamberBinding extends ModulationEffectBinding {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.delayChamberBackGround, 1);
        viewIdIndex.put(R.id.balance, 2);
        viewIdIndex.put(R.id.balanceKnob, 3);
        // Lookup is by numeric id, so index 4 is filled only if the layout's time view has it.
        viewIdIndex.put(R.id.time, 4);
        viewIdIndex.put(R.id.timeKnob, 5);
        viewIdIndex.put(R.id.pattern, 6);
        viewIdIndex.put(R.id.patternKnob, 7);
        viewIdIndex.put(R.id.feedHc, 8);
        viewIdIndex.put(R.id.feedHCKnob, 9);
        viewIdIndex.put(R.id.feedBack, 10);
        viewIdIndex.put(R.id.feedBackKnob, 11);
        viewIdIndex.put(R.id.xFeed, 12);
        viewIdIndex.put(R.id.xFeedKnob, 13);
        viewIdIndex.put(R.id.preDelay, 14);
        viewIdIndex.put(R.id.preDelayKnob, 15);
        viewIdIndex.put(R.id.decay, 16);
        viewIdIndex.put(R.id.decayKnob, 17);
        viewIdIndex.put(R.id.size, 18);
        viewIdIndex.put(R.id.sizeKnob, 19);
        viewIdIndex.put(R.id.damping, 20);
        viewIdIndex.put(R.id.dampingKnob, 21);
        viewIdIndex.put(R.id.loCut, 22);
        viewIdIndex.put(R.id.loCutKnob, 23);
        viewIdIndex.put(R.id.mix, 24);
        viewIdIndex.put(R.id.mixKnob, 25);
    }

    // Non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public DelayChamberBinding(DataBindingComponent bindingComponent, View root) {
        // 26 is the slot count: indices 1 to 25 from viewIdIndex plus index 0 for the root. An id
        // mapped to 26 or higher would not fit the array unless this count is raised too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIdIndex));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag starts at -1, so this reports pending work until executeBindings first
            // runs. It is read under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag under the lock, then asks ViewDataBinding to schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables are bound, so a rebind pushes nothing to views and only clears the flag
            // that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }

    private DelayChamberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not index order: slot 2 is passed first and
        // slot 0, the root, third. A view of the wrong type throws ClassCastException, while a
        // slot left null by mapBindings passes through as null.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (CommonKnobControlView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[20]
                , (CommonKnobControlView) bindings[21]
                , (TextView) bindings[16]
                , (CommonKnobControlView) bindings[17]
                , (ImageView) bindings[1]
                , (TextView) bindings[10]
                , (CommonKnobControlView) bindings[11]
                , (CommonKnobControlView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[22]
                , (CommonKnobControlView) bindings[23]
                , (TextView) bindings[24]
                , (CommonKnobControlView) bindings[25]
                , (TextView) bindings[6]
                , (CommonKnobControlView) bindings[7]
                , (TextView) bindings[14]
                , (CommonKnobControlView) bindings[15]
                , (TextView) bindings[18]
                , (CommonKnobControlView) bindings[19]
                , (TextView) bindings[4]
                , (CommonKnobControlView) bindings[5]
                , (TextView) bindings[12]
                , (CommonKnobControlView) bindings[13]
        );
        // rootLayout is inherited and usable once super has returned. Its tag, which mapBindings
        // read, is cleared before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests the first executeBindings.
        invalidateAll();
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
