/*
 * Binds the device scanning screen by mapping its root ConstraintLayout and 24 id-tagged views
 * (buttons, guidelines, images, texts and a CenterRecyclerView) into an array and handing each
 * view to the superclass, which holds them as fields. Construction runs mapBindings, then the
 * private constructor, which unpacks the array, retags the root and calls invalidateAll. The
 * layout has no variables or observable fields, so the only state is dirtyFlags, which
 * invalidateAll sets and executeBindings clears under the instance lock.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.pelvenix.mxmix.utils.CenterRecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DeviceListBinding extends ScanningActivityBinding {

    /**
     * Gives each view id its slot in the bindings array. Slots 1 to 24 are the tagged views, and
     * slot 0 is the root, which needs no entry.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();


    private final ConstraintLayout rootLayout;
    /**
     * -1 keeps hasPendingBindings true until the first bind pass. invalidateAll sets 1 and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.iv_Behringer, 1);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.iv_mxmix, 2);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.iv_supportedDevice, 3);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.iv_xr12, 4);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.iv_xr16, 5);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.iv_xr18, 6);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.iv_x18, 7);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.mr12, 8);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.mr18, 9);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.iv_x32, 10);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.tv_mix, 11);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.iv_midas, 12);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.rv_deviceList, 13);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.iv_scanning, 14);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.tv_scanningTitle, 15);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.phaseTitle, 16);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.tv_appVersion, 17);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.bt_manual, 18);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.bt_rescan, 19);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.bt_demo, 20);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.gl_left, 21);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.gl_right, 22);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.gl_top, 23);
        VIEW_IDS.put(com.pelvenix.mxmix.R.id.gl_bottom, 24);
    }

    /**
     * Marks everything dirty and schedules a rebind. The lock pairs with executeBindings and
     * hasPendingBindings, so the flag is read and written under one monitor.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    public DeviceListBinding(DataBindingComponent component, View rootView) {
        // 25 is the root plus the 24 ids registered in VIEW_IDS.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 25, null, VIEW_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, either the initial -1 or the 1 from invalidateAll, counts as pending.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    private DeviceListBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. bt_demo is registered
        // at 20, so bindings[20] is passed first, then bt_manual (18) and bt_rescan (19).
        super(component, rootView,
                0, (MaterialButton) bindings[20], (MaterialButton) bindings[18],
                (MaterialButton) bindings[19], (Guideline) bindings[24],
                (Guideline) bindings[21], (Guideline) bindings[22], (Guideline) bindings[23],
                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[9], (TextView) bindings[16],
                (CenterRecyclerView) bindings[13], (TextView) bindings[17],
                (TextView) bindings[11], (TextView) bindings[15]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root view.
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
