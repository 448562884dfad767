/*
 * Lists effect presets, one per effect slot, in a ListAdapter whose PresetDiffCallback lets a new
 * list be diffed instead of rebinding every row. Each row is an EffectsPresetRowBinding: bind
 * pushes the preset and its index into the binding, sets the effect icon, and for the fifth to
 * eighth slots either enables the row or greys it out, depending on whether the effect supports
 * those slots. Taps on the trailing area call the three-argument listener with the slot index, the
 * row's subtitle view and the preset. There are two click paths: the view holder constructor sets
 * one that looks up the live adapter position, and bind can replace it with one that uses the
 * bound position.
 */
package app.mixer.ui2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.effects.binding.EffectsPresetRowBinding;
import app.fx.EffectType;
import app.preset.EffectPresetDetails;

import com.pelvenix.mxmix.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import java.util.Objects;

/**
 * @noinspection ALL
 */
public final class PresetAdapter extends ListAdapter {

    /**
     * Called with the slot index, the subtitle view and the preset on a trailing-area tap; while
     * it is null, both click paths ignore taps.
     */
    private Function3<? super Integer, ? super AppCompatTextView, ? super EffectPresetDetails, Unit> listener;
    private Function1<Object, Unit> secondaryListener;

    public PresetAdapter(Function3<? super Integer, ? super AppCompatTextView, ? super EffectPresetDetails, Unit> channelEqAdapter, Function1<Object, Unit> secondaryAdapter) {
        // ListAdapter owns the item list, and rows are read through getItem, so every position
        // refers to the list most recently submitted to the adapter.
        super((DiffUtil.ItemCallback) (new PresetDiffCallback()));
        this.listener = channelEqAdapter;
        this.secondaryListener = secondaryAdapter;
    }

    public void bind(PresetViewHolder holder, int position) {
        EffectPresetDetails preset = (EffectPresetDetails) getItem(position);
        Context context = holder.getBinding().titleView.getContext();
        // The binding gets both the preset and its index as variables, so the row layout can show
        // fields of the preset without further code here.
        holder.getBinding().setPresetState(preset);
        holder.getBinding().setSlotIndex(position);
        EffectType effectType = ((EffectPresetDetails) this.getItem(position)).getEffectType();
        // The icon is refreshed when there is no effect type, which sets a null background, or
        // when the type has a non-zero drawable id. A type whose id is 0 leaves whatever icon the
        // recycled row already shows.
        if ( effectType == null || effectType.getResId() != 0) {
            View icon = holder.getBinding().iconView;
            Drawable drawable = null;
            EffectType fxType = preset.getEffectType();
            if (fxType != null) {
                int resId = fxType.getResId();
                drawable = AppCompatResources.getDrawable(holder.getBinding().contentLayout.getContext(), resId);
            }
            icon.setBackground(drawable);

        }

        // For example, fxPosition 6 with an effect whose getFx5to8() is false gets no click
        // listener and disabled text colours. fxPosition 2 skips this block and keeps the holder's
        // existing listener and colours.
        int slot = preset.getFxPosition();
        // effect slots 5 to 8 are only usable by effects that support them
        if (slot >= 4 && slot < 8) {
            EffectType fxType = preset.getEffectType();
            if (fxType == null || fxType.getFx5to8()) {
                // Replaces the listener set in the holder's constructor with one that reports the
                // position captured at this bind.
                holder.getBinding().trailingLayout.setOnClickListener((view) -> handlePresetClick(this, position, holder, view));
                holder.getBinding().valueView.setTextColor(ContextCompat.getColor(context, R.color.whiteTextColor));
                holder.getBinding().titleView.setTextColor(ContextCompat.getColor(context, R.color.whiteTextColor));
                holder.getBinding().subtitleView.setTextColor(ContextCompat.getColor(context, R.color.whiteTextColor));
            } else {
                // With the listener cleared, taps on the trailing area of a slot the effect can't
                // use do nothing.
                holder.getBinding().trailingLayout.setOnClickListener(null);
                holder.getBinding().valueView.setTextColor(ContextCompat.getColor(context, R.color.disableButtonColor));
                holder.getBinding().titleView.setTextColor(ContextCompat.getColor(context, R.color.disableButtonColor));
                holder.getBinding().subtitleView.setTextColor(ContextCompat.getColor(context, R.color.disableButtonColor));
            }
        }
    }

    @Override
    public PresetViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView adds the root view itself.
        EffectsPresetRowBinding binding = EffectsPresetRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PresetViewHolder(binding);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        this.bind((PresetViewHolder) holder, position);
    }

    /**
     * Tells DiffUtil how to match presets between the old list and a newly submitted one.
     */
    public static final class PresetDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame( Object oldItem,  Object newItem) {
            return this.isSameItem((EffectPresetDetails) oldItem, (EffectPresetDetails) newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem,  Object newItem) {
            return this.isSameContent((EffectPresetDetails) oldItem, (EffectPresetDetails) newItem);
        }

        /**
         * Two items count as the same only when the whole objects are equal by equals(); DiffUtil
         * checks contents only for pairs that pass this test.
         */
        public boolean isSameItem( EffectPresetDetails oldItem,  EffectPresetDetails newItem) {
            return Objects.equals(oldItem, newItem);
        }

        public boolean isSameContent(EffectPresetDetails oldItem, EffectPresetDetails newItem) {
            // Compares only the fields this row depends on: serial number, name, selected flag,
            // slot position and effect type. A difference in any of them rebinds the row.
            return oldItem.getSerialNumber() == newItem.getSerialNumber() && Objects.equals(oldItem.getPresetName(), newItem.getPresetName()) && oldItem.isPresetSelected() == newItem.isPresetSelected() && oldItem.getFxPosition() == newItem.getFxPosition() && Objects.equals(oldItem.getEffectType(), newItem.getEffectType());
        }
    }

    /**
     * An inner class so that its constructor can register a handler that refers to the enclosing
     * adapter.
     */
    public final class PresetViewHolder extends RecyclerView.ViewHolder {

        private final EffectsPresetRowBinding binding;

        public PresetViewHolder( EffectsPresetRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Default click path. It resolves the position when tapped, so it stays correct after
            // items move, and bind may replace it for slots at positions 4 to 7.
            this.binding.trailingLayout.setOnClickListener((view) -> handleClick(PresetAdapter.this, this, view));

        }

        public final EffectsPresetRowBinding getBinding() {
            return this.binding;
        }

        private static final void handleClick(PresetAdapter adapter, PresetViewHolder viewHolder, View it) {
            Function3<? super Integer, ? super AppCompatTextView, ? super EffectPresetDetails, Unit> listener = getListener(adapter);
            if (listener != null) {
                Integer position = viewHolder.getBindingAdapterPosition();
                // A holder that is being removed or isn't laid out yet reports NO_POSITION, and
                // the tap is dropped instead of indexing the list with -1.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                AppCompatTextView presetText = viewHolder.binding.subtitleView;
                EffectPresetDetails preset = getItemAt(adapter, viewHolder.getBindingAdapterPosition());
                listener.invoke(position, presetText, preset);
            }
        }
    }

    /**
     * Static accessors that let the holder's static click handler reach the adapter's items and
     * listener.
     */
    public static final EffectPresetDetails getItemAt(PresetAdapter adapter, int position) {
        return (EffectPresetDetails) adapter.getItem(position);
    }

    public static final Function3<? super Integer, ? super AppCompatTextView, ? super EffectPresetDetails, Unit> getListener(PresetAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Click path installed by bind. Unlike the holder's own handler, it uses the position captured
     * at bind time and doesn't check for NO_POSITION.
     */
    private static final void handlePresetClick(PresetAdapter adapter, int position, PresetViewHolder holder, View it) {
        Function3<? super Integer, ? super AppCompatTextView, ? super EffectPresetDetails, Unit> listener = adapter.listener;
        if (listener != null) {
            Integer slotIndex = position;
            AppCompatTextView presetText = holder.getBinding().subtitleView;
            EffectPresetDetails item = (EffectPresetDetails) adapter.getItem(position);
            listener.invoke(slotIndex, presetText, item);
        }

    }
}
