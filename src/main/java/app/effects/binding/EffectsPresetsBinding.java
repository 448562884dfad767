/*
 * Binds the effects-presets screen and hands its views to FragmentEffectsPresetsBinding: a header
 * with left and right arrows, FX id and selected-channel texts, a done control, a checkbox row
 * with delete and cancel, and the presets RecyclerView. The public constructor gathers 13 tagged
 * views plus the root with mapBindings. The private one casts them in the superclass's order,
 * retags the root and calls invalidateAll. There are no variables or observed fields, so
 * dirtyFlags alone records whether a bind pass is pending.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvenix.mxmix.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EffectsPresetsBinding extends FragmentEffectsPresetsBinding {

    /**
     * Maps view ids to slot indexes. effectHeaderTitle at slot 1 becomes the superclass's
     * effectHeaderLayout.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();


    private final ConstraintLayout rootLayout;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings. invalidateAll then sets 1, and
     * a bind pass sets 0.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.effectHeaderTitle, 1);
        VIEW_IDS.put(R.id.channelNameConfigHeaderLayout, 2);
        VIEW_IDS.put(R.id.arrowLeft, 3);
        VIEW_IDS.put(R.id.txtFxId, 4);
        VIEW_IDS.put(R.id.selectedChannelHeader, 5);
        VIEW_IDS.put(R.id.arrowRight, 6);
        VIEW_IDS.put(R.id.doneLayout, 7);
        VIEW_IDS.put(R.id.doneTextView, 8);
        VIEW_IDS.put(R.id.clTopLayout, 9);
        VIEW_IDS.put(R.id.layoutCheckbox, 10);
        VIEW_IDS.put(R.id.ivDelete, 11);
        VIEW_IDS.put(R.id.txtCancel, 12);
        VIEW_IDS.put(R.id.rv_effect_presets, 13);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    public EffectsPresetsBinding(DataBindingComponent component, View rootView) {
        // 14 slots: the root plus 13 ids.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 14, null, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    private EffectsPresetsBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Order is the superclass's. bindings[3] (arrowLeft) and bindings[6] (arrowRight) come
        // first, then bindings[2] for channelNameConfigHeaderLayout, and txtFxId at slot 4 goes
        // last as fxIdText.
        super(component, rootView,
                0, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6],
                (LinearLayout) bindings[2], (ConstraintLayout) bindings[9],
                (LinearLayout) bindings[7], (TextView) bindings[8],
                (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[11],
                (LinearLayout) bindings[10], (RecyclerView) bindings[13],
                (TextView) bindings[5], (AppCompatTextView) bindings[12],
                (TextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag below attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.setRootTag(rootView);
        this.invalidateAll();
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
