/*
 * Binds the channel-sends layout, whose root is a ConstraintLayout holding one SendsMixerView, and
 * exposes that view through the inherited sendMixerView field. The public constructor maps the
 * view tree into an array, and the private one hands the mixer view to the superclass. A single
 * dirty flag tracks whether a bind pass is pending; with no variables or observables, a bind pass
 * only clears that flag.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.sends.SendsMixerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChannelSendsBinding extends FragmentChannelSendsBinding {

    /**
     * Maps a view id to its slot in the array that mapBindings fills. Slot 0 is the root, so the
     * mixer view lands at index 1.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();


    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.sendMixerView, 1);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    public ChannelSendsBinding(DataBindingComponent component, View rootView) {
        // Asks for 2 slots: the root plus the one id in VIEW_IDS.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 2, null, VIEW_IDS));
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

    private ChannelSendsBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView,
                0, (SendsMixerView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
