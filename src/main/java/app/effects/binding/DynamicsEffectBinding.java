/*
 * Binds a dynamics-effect layout to its views. The constructor lets mapBindings fill a 38-slot
 * array, passes 37 views to the ChannelDynamicsBinding parent and keeps slot 0 as the root layout.
 * The methods below share one dirty flag: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. No variables or observable fields
 * are bound, so a rebind changes no view.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelvenix.mxmix.R;

public class DynamicsEffectBinding extends ChannelDynamicsBinding {

    /**
     * Gives each view id its index in the array built by mapBindings, using slots 1 to 37; slot 0
     * is not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The layout's views must carry these ids, or those slots stay empty.
        sViewsWithIds.put(R.id.left, 1);
        sViewsWithIds.put(R.id.right, 2);
        sViewsWithIds.put(R.id.dynFrequencyKnob, 3);
        sViewsWithIds.put(R.id.dynSelectedFrequency, 4);
        sViewsWithIds.put(R.id.dynFilter, 5);
        sViewsWithIds.put(R.id.dynSolo, 6);
        sViewsWithIds.put(R.id.dynSourceButton, 7);
        sViewsWithIds.put(R.id.dynAttackKnob, 8);
        sViewsWithIds.put(R.id.line3, 9);
        sViewsWithIds.put(R.id.dynHoldKnob, 10);
        sViewsWithIds.put(R.id.dynReleaseKnob, 11);
        sViewsWithIds.put(R.id.dynMixKnob, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.dynThreshHoldKnob, 14);
        sViewsWithIds.put(R.id.dynRangeKnob, 15);
        sViewsWithIds.put(R.id.dynKneeKnob, 16);
        sViewsWithIds.put(R.id.dynGainKnob, 17);
        sViewsWithIds.put(R.id.dynamicToggle, 18);
        sViewsWithIds.put(R.id.typeLayout, 19);
        sViewsWithIds.put(R.id.gateGraphView, 20);
        sViewsWithIds.put(R.id.ledLayout, 21);
        sViewsWithIds.put(R.id.threshHoldLED, 22);
        sViewsWithIds.put(R.id.thrTitle, 23);
        sViewsWithIds.put(R.id.six, 24);
        sViewsWithIds.put(R.id.twelve, 25);
        sViewsWithIds.put(R.id.eighteen, 26);
        sViewsWithIds.put(R.id.twentyFour, 27);
        sViewsWithIds.put(R.id.thirty, 28);
        sViewsWithIds.put(R.id.thirtySix, 29);
        sViewsWithIds.put(R.id.fortyTwo, 30);
        sViewsWithIds.put(R.id.fortyEight, 31);
        sViewsWithIds.put(R.id.fiftyFour, 32);
        sViewsWithIds.put(R.id.envelopeTitle, 33);
        sViewsWithIds.put(R.id.manualSegment, 34);
        sViewsWithIds.put(R.id.linSegment, 35);
        sViewsWithIds.put(R.id.detectionTitle, 36);
        sViewsWithIds.put(R.id.detectionSegment, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    /**
     * mapBindings returns an array of 38 entries, indexed 0 to 37, which the private constructor
     * splits up. The count must be at least one more than the highest slot in sViewsWithIds (37),
     * or that slot has no place in the array.
     */
    public DynamicsEffectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    /**
     * Each entry is cast to its view class. An empty slot casts to null, and a view of another
     * class throws ClassCastException. Arguments follow the ASCII order of the id names, not slot
     * order: first slot 37 (detectionSegment), then 36 (detectionTitle), then 8 (dynAttackKnob).
     * dynThreshHoldKnob comes before dynamicToggle because uppercase sorts first.
     */
    private DynamicsEffectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelvenix.mxmix.core.ui.commoncontrol.SegmentView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (com.pelvenix.mxmix.core.ui.KnobControlView) bindings[8]
            , (com.pelvenix.mxmix.core.ui.commoncontrol.CommonControlView) bindings[5]
            , (com.pelvenix.mxmix.core.ui.KnobControlView) bindings[3]
            , (com.pelvenix.mxmix.core.ui.KnobControlView) bindings[17]
            , (com.pelvenix.mxmix.core.ui.KnobControlView) bindings[10]
            , (com.pelvenix.mxmix.core.ui.KnobControlView) bindings[16]
            , (com.pelvenix.mxmix.core.ui.KnobControlView) bindings[12]
            , (com.pelvenix.mxmix.core.ui.KnobControlView) bindings[15]
            , (com.pelvenix.mxmix.core.ui.KnobControlView) bindings[11]
            , (com.pelvenix.mxmix.core.ui.ExpandableMenu) bindings[4]
            , (com.pelvenix.mxmix.core.ui.commoncontrol.CommonControlView) bindings[6]
            , (com.pelvenix.mxmix.core.ui.SourceButton) bindings[7]
            , (com.pelvenix.mxmix.core.ui.KnobControlView) bindings[14]
            , (com.pelvenix.mxmix.core.ui.commoncontrol.OnOffView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (com.pelvenix.mxmix.screens.common.graph.gate.DynamicGraphPreview) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.pelvenix.mxmix.core.ui.commoncontrol.SegmentView) bindings[35]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (com.pelvenix.mxmix.core.ui.commoncontrol.SegmentView) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (com.pelvenix.mxmix.core.ui.FaderLedStrip) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (com.pelvenix.mxmix.core.ui.ExpandableMenu) bindings[19]
            );
        // Slot 0 is read as the root ConstraintLayout and is kept only in this class.
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root layout's tag is cleared after mapping, then setRootTag records this binding on
        // root so it can be found from the view.
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which brings the flag from 0x1 down to 0.
        invalidateAll();
    }

    /**
     * The flag is written under the lock before requestRebind, so a rebind scheduled by that call
     * sees it set.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers; any nonzero value, including the all-ones start
        // value, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings stays false until the next
        // invalidateAll.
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
