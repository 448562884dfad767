/*
 * Fills a row layout from two plain values, a slot index and an EffectPresetDetails. The index
 * chooses between two background colour sets by parity, and the details supply the title,
 * subtitle, a number and which parts are visible. Each setter stores its value, sets a dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the lock and
 * updates only the view groups tied to the bits it found. The constructor calls invalidateAll so
 * the first pass fills every view.
 */
package app.effects.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.fx.EffectType;
import app.preset.EffectPresetDetails;
import app.ui.helpers.ViewStylesKt;
import com.pelvenix.mxmix.BR;
import com.pelvenix.mxmix.R;

public class EffectRowBinding extends EffectsPresetRowBinding {

    /**
     * Only views without binding expressions are listed, at slots 9 to 11. mapBindings finds the
     * bound views for slots 1 to 8 by their layout tags, and slot 0 is the root, which gives the
     * 12 slots.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.rowIcon, 9);
        VIEW_IDS.put(R.id.view, 10);
        VIEW_IDS.put(R.id.guideline, 11);
    }

    // bit 0x1: index, 0x2: effect, 0x4: full rebind
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public EffectRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    private EffectRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing here is observed and views change only through
        // the setters or invalidateAll.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[7], (Guideline) bindings[11], (LinearLayout) bindings[2], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (View) bindings[10]);
        // The bound views' tags were needed only while mapBindings located them, so they are
        // cleared once the views are held in fields.
        this.contentLayout.setTag(null);
        this.selectionLayout.setTag(null);
        this.iconView.setTag(null);
        this.trailingLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionsLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSlotIndex(@Nullable Integer index) {
        this.slotIndex = index;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPresetState(@Nullable EffectPresetDetails effect) {
        this.presetState = effect;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Assigns 0x4 rather than ORing it in: that bit alone passes both the 0x5 and 0x6 masks in
     * executeBindings, so every view is rewritten.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the bits in one locked step. A setter that runs during the pass then
        // adds its bit to a fresh value and gets a pass of its own instead of being cleared.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer rowIndex = slotIndex;
        EffectPresetDetails effectDetails = presetState;
        boolean even = false;
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null index into 0, so a row with no index is painted as even. For
            // example, index 3 gives 3 % 2 == 1, an odd row, and index -3 gives -1, also odd.
            even = ViewDataBinding.safeUnbox(rowIndex) % 2 == 0;
            if ((dirtyFlags & 0x5L) != 0) {
                if (even) {
                    dirtyFlags |= 5376L;
                } else {
                    dirtyFlags |= 2688L;
                }
            }
        }
        String boxCompressorDetails = null;
        String effectTypeName = null;
        int effectSlot = 0;
        int effectSelectedVisibility = 0;
        int boxCompressorNameVisibility = 0;
        int effectIconVisibility = 0;
        // Runs when the details changed or on a full rebind. With null details every value keeps
        // its default: contentLayout, iconView and titleView are hidden, both texts are set from
        // null and the number is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean isEffectSelected = false;
            EffectType effectType = null;
            if (effectDetails != null) {
                boxCompressorDetails = effectDetails.getPresetName();
                effectSlot = effectDetails.getSerialNumber();
                isEffectSelected = effectDetails.isPresetSelected();
                effectType = effectDetails.getEffectType();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isEffectSelected ? 16384L : 8192L;
            }
            boolean isBoxCompressorDetailsEmpty = TextUtils.isEmpty(boxCompressorDetails);
            effectSelectedVisibility = isEffectSelected ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isBoxCompressorDetailsEmpty ? 0x10L : 0x8L;
            }
            if (effectType != null) {
                effectTypeName = effectType.getDisplayName();
            }
            // iconView follows the preset name, not the effect type: a null or empty name hides
            // it.
            boxCompressorNameVisibility = isBoxCompressorDetailsEmpty ? View.GONE : View.VISIBLE;
            boolean isEffectTypeNameEmpty = TextUtils.isEmpty(effectTypeName);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= isEffectTypeNameEmpty ? 0x40L : 0x20L;
            }
            // titleView is hidden when there is no effect type or TextUtils.isEmpty finds its
            // display name empty.
            effectIconVisibility = isEffectTypeNameEmpty ? View.GONE : View.VISIBLE;
        }
        int rowBackgroundColor = 0;
        int iconBackgroundColor = 0;
        int lightningColor = 0;
        // Even rows take effect_row for actionsLayout and effect_row_opacity for the other two
        // layouts; odd rows take the same names ending in an underscore. Each colour is resolved
        // against the view it will paint.
        if ((dirtyFlags & 0x5L) != 0) {
            if (even) {
                rowBackgroundColor = getColorFromResource(actionsLayout, R.color.effect_row);
            } else {
                rowBackgroundColor = getColorFromResource(actionsLayout, R.color.effect_row_);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (even) {
                iconBackgroundColor = getColorFromResource(selectionLayout, R.color.effect_row_opacity);
            } else {
                iconBackgroundColor = getColorFromResource(selectionLayout, R.color.effect_row_opacity_);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (even) {
                lightningColor = getColorFromResource(trailingLayout, R.color.effect_row_opacity);
            } else {
                lightningColor = getColorFromResource(trailingLayout, R.color.effect_row_opacity_);
            }
        }
        // Texts and visibilities are written only when 0x2 or 0x4 was set, so a change of index
        // alone never touches them.
        if ((dirtyFlags & 0x6L) != 0) {
            contentLayout.setVisibility(effectSelectedVisibility);
            iconView.setVisibility(boxCompressorNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, effectTypeName);
            titleView.setVisibility(effectIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, boxCompressorDetails);
            ViewStylesKt.setTwoDigitText(valueView, effectSlot);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(selectionLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(iconBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(trailingLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(lightningColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(actionsLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rowBackgroundColor));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes the two layout variables by their BR id to the typed setters and returns false
        // for any other id. A value of the wrong class throws ClassCastException at the cast.
        if (BR.slotIndex == variableId) {
            setSlotIndex((Integer) variable);
        } else if (BR.presetDetails == variableId) {
            setPresetState((EffectPresetDetails) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The variables are plain values, not observables.
        return false;
    }
}
