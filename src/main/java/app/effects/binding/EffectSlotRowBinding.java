/*
 * Renders one preset row from a PresetsDetails view model. setVariable or setViewModel stores the
 * model and sets a dirty bit, requestRebind schedules executeBindings, and that pass reads every
 * field of the model and pushes check state, visibilities, icon tints and texts onto views held by
 * PresetRowBinding. The dirty long is shared by setViewModel, invalidateAll, hasPendingBindings
 * and executeBindings, and it is only touched while holding the binding's monitor. Views come from
 * a 15-slot array built by mapBindings; the constructor hands slots 1 to 14 to the base class and
 * keeps slot 0 as the root.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.preset.PresetsDetails;
import app.ui.helpers.ViewStylesKt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvenix.mxmix.BR;
import com.pelvenix.mxmix.R;

/**
 * Binding for a preset row: maps the {@link PresetsDetails} view model onto the row's views.
 */
public class EffectSlotRowBinding extends PresetRowBinding {

    /**
     * Only slots 12 to 14 are listed by view id; mapBindings fills the other slots of the 15-entry
     * array without this table.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.dividerView, 12);
        viewIndexMap.put(R.id.rowIcon, 13);
        viewIndexMap.put(R.id.guideline, 14);
    }

    // Bit 0: view model changed, bit 1: full rebind requested.
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public EffectSlotRowBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 15, null, viewIndexMap));
    }

    private EffectSlotRowBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(
                bindingComponent,
                rootView,
                0,
                (AppCompatCheckBox) bindings[2],
                (AppCompatImageView) bindings[7],
                (View) bindings[12],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[9],
                (Guideline) bindings[14],
                (LinearLayout) bindings[1],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[13],
                (AppCompatEditText) bindings[4],
                (AppCompatTextView) bindings[3],
                (View) bindings[5]
        );
        // Clears the tag on each bound view after it has been captured. The list covers every view
        // that executeBindings later writes to, plus the root.
        checkBox.setTag(null);
        closeDialogAction.setTag(null);
        editImageAction.setTag(null);
        editTextAction.setTag(null);
        favouriteAction.setTag(null);
        mainContainer.setTag(null);
        overwriteImageAction.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        saveAction.setTag(null);
        txtPresetView.setTag(null);
        typeOfPreset.setTag(null);
        viewOne.setTag(null);

        setRootTag(rootView);
        // Sets bit 1 and schedules the first pass, so a row with no view model still has its views
        // reset to the defaults in executeBindings.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable PresetsDetails viewModel) {
        // The model is stored before the dirty bit is set under the lock, so a pass that sees bit
        // 0 also sees the new model.
        this.mItemViewModel = viewModel;
        synchronized (this) {
            // ORs rather than assigns, so a pending full rebind (bit 1) is not lost.
            dirtyFlags |= 1L;
        }
        // Tells registered property-change listeners that this variable changed before the rebind
        // is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 0. Nothing is lost, because executeBindings tests
            // both bits with the same mask 3 and recomputes everything either way.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsSnapshot;
        synchronized (this) {
            // Snapshots and clears under the lock. A setViewModel that arrives while this pass
            // runs sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlagsSnapshot = dirtyFlags;
            dirtyFlags = 0L;
        }

        PresetsDetails details = this.mItemViewModel;
        // These defaults remain when the model is null: every icon is hidden, the box is
        // unchecked, the name is null and the serial is 0.
        boolean iconLeftTinted = false;
        boolean iconOneTinted = false;
        boolean iconBottomTinted = false;
        boolean iconTopTinted = false;
        boolean iconRightTinted = false;
        boolean presetSelected = false;
        boolean rowViewVisible = false;
        boolean iconTopVisible = false;
        boolean iconBottomVisible = false;
        boolean iconTwoTinted = false;
        boolean iconOneVisible = false;
        boolean iconRightVisible = false;
        boolean iconLeftVisible = false;
        boolean iconTwoVisible = false;
        boolean showRadioButton = false;
        String presetName = null;
        int serialNumber = 0;

        int rowViewVisibility = 0;
        int iconLeftVisibility = 0;
        int iconRightVisibility = 0;
        int iconTopVisibility = 0;
        int iconBottomVisibility = 0;
        int containerVisibility = 0;
        int iconOneVisibility = 0;
        int iconTwoVisibility = 0;

        // Mask 3 covers bit 0 (new model) and bit 1 (full rebind). Either one triggers a full
        // recompute, since there are no per-field bits.
        if ((dirtyFlagsSnapshot & 3L) != 0L) {
            if (details != null) {
                iconLeftTinted = details.isIconLeftTinted();
                rowViewVisible = details.isRowViewVisible();
                iconTopVisible = details.isIconTopVisible();
                iconTopTinted = details.isIconTopTinted();
                showRadioButton = details.getShowRadioButton();
                iconBottomVisible = details.isIconBottomVisible();
                iconRightVisible = details.isIconRightVisible();
                iconLeftVisible = details.isIconLeftVisible();
                presetName = details.getPresetName();
                iconBottomTinted = details.isIconBottomTinted();
                iconRightTinted = details.isIconRightTinted();
                serialNumber = details.getSerialNumber();
                iconOneTinted = details.isIconOneTinted();
                iconOneVisible = details.isIconOneVisible();
                presetSelected = details.isPresetSelected();
                iconTwoVisible = details.isIconTwoVisible();
                iconTwoTinted = details.isIconTwoTinted();
            }

            if ((dirtyFlagsSnapshot & 3L) != 0L) {
                // Each choice sets one of a pair of bits in the local snapshot to record which
                // branch was taken; for example, rowViewVisible true sets 8 and false sets 4. The
                // snapshot goes away when the method returns.
                dirtyFlagsSnapshot |= rowViewVisible ? 8L : 4L;
            }
            if ((dirtyFlagsSnapshot & 3L) != 0L) {
                dirtyFlagsSnapshot |= iconTopVisible ? 8192L : 4096L;
            }
            if ((dirtyFlagsSnapshot & 3L) != 0L) {
                dirtyFlagsSnapshot |= showRadioButton ? 512L : 256L;
            }
            if ((dirtyFlagsSnapshot & 3L) != 0L) {
                dirtyFlagsSnapshot |= iconBottomVisible ? 2048L : 1024L;
            }
            if ((dirtyFlagsSnapshot & 3L) != 0L) {
                dirtyFlagsSnapshot |= iconRightVisible ? 32768L : 16384L;
            }
            if ((dirtyFlagsSnapshot & 3L) != 0L) {
                dirtyFlagsSnapshot |= iconLeftVisible ? 128L : 64L;
            }
            if ((dirtyFlagsSnapshot & 3L) != 0L) {
                dirtyFlagsSnapshot |= iconOneVisible ? 32L : 16L;
            }
            if ((dirtyFlagsSnapshot & 3L) != 0L) {
                dirtyFlagsSnapshot |= iconTwoVisible ? 131072L : 65536L;
            }

            // 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE. Hidden icons and viewOne become
            // INVISIBLE and keep their layout space, while a hidden mainContainer becomes GONE and
            // gives its space up; for example, showRadioButton false gives containerVisibility 8.
            rowViewVisibility = rowViewVisible ? 0 : 4;
            iconLeftVisibility = iconLeftVisible ? 0 : 4;
            iconRightVisibility = iconRightVisible ? 0 : 4;
            iconTopVisibility = iconTopVisible ? 0 : 4;
            iconBottomVisibility = iconBottomVisible ? 0 : 4;
            containerVisibility = showRadioButton ? 0 : 8;
            iconOneVisibility = iconOneVisible ? 0 : 4;
            iconTwoVisibility = iconTwoVisible ? 0 : 4;
        }

        if ((dirtyFlagsSnapshot & 3L) != 0L) {
            // Every view is written in one block whenever either bit is set, so the model's values
            // fully replace what the views showed before, including after a null model.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, presetSelected);
            this.closeDialogAction.setVisibility(iconLeftVisibility);
            // Tint and visibility are applied as a pair for each action icon, and a hidden icon
            // still gets its tint set.
            ViewStylesKt.setIconTint(this.closeDialogAction, iconLeftTinted);
            this.editImageAction.setVisibility(iconRightVisibility);
            ViewStylesKt.setIconTint(this.editImageAction, iconRightTinted);
            this.editTextAction.setVisibility(iconTopVisibility);
            ViewStylesKt.setIconTint(this.editTextAction, iconTopTinted);
            this.favouriteAction.setVisibility(iconBottomVisibility);
            ViewStylesKt.setIconTint(this.favouriteAction, iconBottomTinted);
            this.mainContainer.setVisibility(containerVisibility);
            this.overwriteImageAction.setVisibility(iconOneVisibility);
            ViewStylesKt.setIconTint(this.overwriteImageAction, iconOneTinted);
            this.saveAction.setVisibility(iconTwoVisibility);
            ViewStylesKt.setIconTint(this.saveAction, iconTwoTinted);
            TextViewBindingAdapter.setText(this.txtPresetView, presetName);
            ViewStylesKt.setTwoDigitText(this.typeOfPreset, serialNumber);
            this.viewOne.setVisibility(rowViewVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after each setViewModel or
            // invalidateAll.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the presetDetails variable is accepted. The cast throws ClassCastException if a
        // caller passes another type under that id.
        if (BR.presetDetails == variableId) {
            setViewModel((PresetsDetails) variable);
            return true;
        }
        // False tells the caller this layout has no variable with that id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model is a plain value, not an observable.
        return false;
    }
}
