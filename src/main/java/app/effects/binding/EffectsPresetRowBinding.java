/*
 * Abstract binding for the effects preset row layout. inflate builds the view tree from
 * R.layout.effects_presets_row and returns the concrete subclass through
 * ViewDataBinding.inflateInternal. That subclass fills the eleven public view fields through the
 * protected constructor, and callers pass row data through the two abstract setters.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;

public abstract class EffectsPresetRowBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;

    public final ConstraintLayout selectionLayout;

    public final AppCompatImageView iconView;

    public final Guideline guideline;

    public final LinearLayout trailingLayout;

    public final ConstraintLayout actionsLayout;

    public final AppCompatImageView badgeView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView valueView;

    public final View divider;

    /**
     * Protected so the concrete subclass can read and write it; it stays null until a value is
     * set.
     */
    protected app.preset.EffectPresetDetails presetState;

    /**
     * A boxed Integer, so null is a valid value distinct from 0.
     */
    protected java.lang.Integer slotIndex;

    protected EffectsPresetRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout contentLayout, ConstraintLayout selectionLayout,
            AppCompatImageView iconView, Guideline guideline, LinearLayout trailingLayout,
            ConstraintLayout actionsLayout, AppCompatImageView badgeView,
            AppCompatTextView titleView, AppCompatTextView subtitleView,
            AppCompatTextView valueView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.selectionLayout = selectionLayout;
        this.iconView = iconView;
        this.guideline = guideline;
        this.trailingLayout = trailingLayout;
        this.actionsLayout = actionsLayout;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.divider = divider;
    }

    public abstract void setPresetState(@Nullable app.preset.EffectPresetDetails presetState);

    /**
     * Also accepts null, which is a different value from slot 0.
     */
    public abstract void setSlotIndex(@Nullable java.lang.Integer slotIndex);

    public static EffectsPresetRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EffectsPresetRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the returned root view is not added to root, and root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.effects_presets_row, root, attachToRoot, component);
    }

}
