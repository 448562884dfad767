/*
 * Binds the real-time analyzer screen layout by resolving its views once, from a table of view
 * ids, into a typed array. It passes them to the RtaSettingsBinding constructor and then marks
 * itself for a first rebind. The screen has no layout variables or observable fields, so binding
 * only clears the pending flag. Locking on the instance keeps flag reads and writes consistent
 * across threads.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelvenix.mxmix.R;

public class RtaScreenBinding extends RtaSettingsBinding {

    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is left out because it belongs to the root ConstraintLayout, so the ids fill
        // slots 1 through 23; doneButton, for example, lands in slot 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtRtaRange, 1);
        sViewsWithIds.put(R.id.rtaRangeSegment, 2);
        sViewsWithIds.put(R.id.txtRTASource, 3);
        sViewsWithIds.put(R.id.rtaSource, 4);
        sViewsWithIds.put(R.id.txtRTADetector, 5);
        sViewsWithIds.put(R.id.rtaDetector, 6);
        sViewsWithIds.put(R.id.txtAnalyzerSource, 7);
        sViewsWithIds.put(R.id.rtaSrc, 8);
        sViewsWithIds.put(R.id.txtChannel, 9);
        sViewsWithIds.put(R.id.rtaView, 10);
        sViewsWithIds.put(R.id.rtaSurfaceView, 11);
        sViewsWithIds.put(R.id.txtPreference, 12);
        sViewsWithIds.put(R.id.txtSoloPriority, 13);
        sViewsWithIds.put(R.id.knobRTADecay, 14);
        sViewsWithIds.put(R.id.knobPeakHold, 15);
        sViewsWithIds.put(R.id.knobRTAGain, 16);
        sViewsWithIds.put(R.id.knobRTAEqOverlay, 17);
        sViewsWithIds.put(R.id.txtAutoGain, 18);
        sViewsWithIds.put(R.id.txtChannelEQ, 19);
        sViewsWithIds.put(R.id.svChannelEQ, 20);
        sViewsWithIds.put(R.id.txtGraphicEQ, 21);
        sViewsWithIds.put(R.id.svGraphicEQ, 22);
        sViewsWithIds.put(R.id.doneButton, 23);
    }
    // Nonzero while a rebind is pending
    private long pendingFlags = -1L;
    private final ConstraintLayout mboundView0;

    public RtaScreenBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 24 covers the root slot plus the 23 mapped ids, so every index in the
        // table fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private RtaScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the order of the superclass constructor, not index order. For
        // example, bindings[15] (knobPeakHold) comes before bindings[14] (knobRTADecay), so
        // reordering the table or this list would put views into the wrong fields. The 0 is the
        // local field count, since nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (com.pelvenix.mxmix.core.ui.KnobControlView) bindings[15]
            , (com.pelvenix.mxmix.core.ui.KnobControlView) bindings[14]
            , (com.pelvenix.mxmix.core.ui.KnobControlView) bindings[17]
            , (com.pelvenix.mxmix.core.ui.KnobControlView) bindings[16]
            , (com.pelvenix.mxmix.core.ui.commoncontrol.SegmentView) bindings[6]
            , (com.pelvenix.mxmix.core.ui.commoncontrol.SegmentView) bindings[2]
            , (com.pelvenix.mxmix.core.ui.commoncontrol.SegmentView) bindings[4]
            , (com.pelvenix.mxmix.core.ui.ExpandableMenu) bindings[8]
            , (com.pelvenix.mxmix.screens.eq.SurfaceRTA_V2) bindings[11]
            , (com.pelvenix.mxmix.screens.eq.SurfacePEQBackground) bindings[10]
            , (com.pelvenix.mxmix.core.ui.commoncontrol.SegmentViewWithMultiSelection) bindings[20]
            , (com.pelvenix.mxmix.core.ui.commoncontrol.SegmentViewWithMultiSelection) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // The root layout has no entry in the id table and is reached only through slot 0.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tag on the root layout comes before setRootTag, which then tags the root
        // view with this binding.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Calling this at the end of construction leaves the binding marked pending, so the first
        // rebind runs after every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag inside the lock makes a concurrent hasPendingBindings see the
            // change at once. Only after that is the rebind requested outside the lock.
            pendingFlags = 1L;
        }
        requestRebind();

    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, running the bindings just resets the flag, after which
            // hasPendingBindings reports false until the next invalidateAll.
            pendingFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 before the first
            // executeBindings.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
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
