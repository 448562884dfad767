/*
 * Declares the view fields of the effects-presets layout and inflates that layout, returning it as
 * this type. Subclasses fill the final fields once, in constructor order, from views found by
 * mapBindings. Callers then reach the header arrows, the done and delete controls and the presets
 * RecyclerView through these fields.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvenix.mxmix.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEffectsPresetsBinding extends ViewDataBinding {
    public final AppCompatImageView arrowLeft;
    public final AppCompatImageView arrowRight;
    public final LinearLayout channelNameConfigHeaderLayout;
    public final ConstraintLayout clTopLayout;
    public final LinearLayout doneLayout;
    public final TextView doneTextView;
    /**
     * Receives the view tagged effectHeaderTitle in the layout, according to
     * EffectsPresetsBinding's id table.
     */
    public final ConstraintLayout effectHeaderLayout;
    /**
     * deleteIcon, cancelText and fxIdText hold the views with ids ivDelete, txtCancel and txtFxId.
     */
    public final AppCompatImageView deleteIcon;
    public final LinearLayout layoutCheckbox;
    public final RecyclerView presetsRecyclerView;
    public final TextView selectedChannelHeader;
    public final AppCompatTextView cancelText;
    public final TextView fxIdText;

    /**
     * Only stores the views; the local field count goes to ViewDataBinding, and
     * EffectsPresetsBinding passes 0 because it observes no fields.
     */
    protected FragmentEffectsPresetsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView arrowLeft, AppCompatImageView arrowRight, LinearLayout channelNameConfigHeaderLayout, ConstraintLayout clTopLayout, LinearLayout doneLayout, TextView doneTextView, ConstraintLayout effectHeaderLayout, AppCompatImageView deleteIcon, LinearLayout layoutCheckbox, RecyclerView presetsRecyclerView, TextView selectedChannelHeader, AppCompatTextView cancelText, TextView fxIdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.channelNameConfigHeaderLayout = channelNameConfigHeaderLayout;
        this.clTopLayout = clTopLayout;
        this.doneLayout = doneLayout;
        this.doneTextView = doneTextView;
        this.effectHeaderLayout = effectHeaderLayout;
        this.deleteIcon = deleteIcon;
        this.layoutCheckbox = layoutCheckbox;
        this.presetsRecyclerView = presetsRecyclerView;
        this.selectedChannelHeader = selectedChannelHeader;
        this.cancelText = cancelText;
        this.fxIdText = fxIdText;
    }

    
    public static FragmentEffectsPresetsBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_effects_presets via inflateInternal. The cast fails with
        // ClassCastException if the library maps that layout to another binding type.
        return (FragmentEffectsPresetsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_effects_presets, root, attachToRoot, component);
    }

    
    public static FragmentEffectsPresetsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Uses a null component.
        return inflateWithComponent(inflater, root, attachToRoot, (Object)null);
    }
}
