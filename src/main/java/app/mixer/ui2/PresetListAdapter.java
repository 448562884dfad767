/*
 * Shows PresetsDetails rows through a ListAdapter, so the list comes in through submitList and is
 * diffed by PresetDiffCallback rather than held in a field. Each row is a data-bound
 * PresetRowBinding whose view model is the preset. Click, long-click and checkbox events become
 * calls to three optional Kotlin function listeners. Each listener is given the holder's adapter
 * position read when the event fires. Click and long-click handlers are wired once when a holder
 * is created, while the checkbox handler is replaced on every bind.
 */
package app.mixer.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.effects.binding.PresetRowBinding;
import app.preset.PresetsDetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class PresetListAdapter extends ListAdapter {
    /**
     * Invoked with (position, the row's preset text field); each of the three listeners may be
     * null, and then its event is dropped.
     */
    private Function2 clickListener;
    /**
     * Invoked with the position only; shared by long presses on the whole row and on its text
     * field.
     */
    private Function1 longClickListener;
    /**
     * Invoked with (position, new checked state).
     */
    private Function2 checkedListener;

    public PresetListAdapter(Function2 function2, Function1 function1, Function2 function22) {
        super((DiffUtil.ItemCallback) new PresetDiffCallback());
        this.clickListener = function2;
        this.longClickListener = function1;
        this.checkedListener = function22;
    }

    /**
     * areItemsTheSame delegates to isContentSame and areContentsTheSame to isSameItem. As a
     * result, item identity is judged by serial number plus five boolean flags, and content
     * sameness by equals.
     */
    public static final class PresetDiffCallback extends DiffUtil.ItemCallback {
        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areContentsTheSame(Object obj, Object obj2) {
            return isSameItem((PresetsDetails) obj, (PresetsDetails) obj2);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public boolean areItemsTheSame(Object obj, Object obj2) {
            return isContentSame((PresetsDetails) obj, (PresetsDetails) obj2);
        }

        public boolean isSameItem(PresetsDetails oldItem, PresetsDetails newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Null-safe comparison that falls through to PresetsDetails.equals.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        public boolean isContentSame(PresetsDetails oldItem, PresetsDetails newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Example: two presets with the same serial number but differing isPresetSelected are
            // not the same item, so DiffUtil treats the change as a removal plus an insertion
            // rather than an in-place update.
            return oldItem.getSerialNumber() == newItem.getSerialNumber()
                    && oldItem.isPresetSelected() == newItem.isPresetSelected()
                    && oldItem.isFlag5() == newItem.isFlag5()
                    && oldItem.isFlag1() == newItem.isFlag1()
                    && oldItem.isFlag4() == newItem.isFlag4()
                    && oldItem.isFlag3() == newItem.isFlag3();
        }
    }

    public final class PresetViewHolder extends RecyclerView.ViewHolder {
        private final PresetRowBinding binding;

        public PresetViewHolder(PresetRowBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // Registered once per holder; the position is read when the tap happens, so a recycled
            // holder reports the row it currently shows.
            binding.getRoot().setOnClickListener(view -> {
                onItemClick(PresetListAdapter.this, this, view);
            });

            // Returning true consumes the long press so the click handler does not also fire for
            // it.
            binding.getRoot().setOnLongClickListener(view -> {
                onItemLongClick(PresetListAdapter.this, this, view);
                return true;
            });

            // Long presses on the text field go to the same long-click listener as the row, so
            // both report the row's position.
            binding.txtPresetView.setOnLongClickListener(view -> {
                onTextLongClick(PresetListAdapter.this, this, view);
                return true;
            });
        }

        public final void bind(PresetsDetails presetsDetails, final int position) {
            Intrinsics.checkNotNullParameter(presetsDetails, "presetsDetails");
            // Setting the view model is what lets the row layout's bindings read this preset's
            // fields.
            this.binding.setViewModel(presetsDetails);

            // Replaced on each bind, so a recycled holder keeps only one checkbox listener; it
            // reports the position read when the box changes.
            binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onCheckedChanged(PresetListAdapter.this, this, buttonView, isChecked);
            });
        }

        private static void onItemClick(PresetListAdapter PresetListAdapter, PresetViewHolder holder, View view) {
            Function2 clickListener = getClickListener(PresetListAdapter);
            if (clickListener != null) {
                // The click listener gets this text field as its second argument.
                AppCompatEditText txtPresetView = holder.binding.txtPresetView;
                Intrinsics.checkNotNullExpressionValue(txtPresetView, "txtPresetView");
                // May pass NO_POSITION (-1) if the row is leaving the list when the tap lands.
                clickListener.invoke(holder.getBindingAdapterPosition(), txtPresetView);
            }
        }

        private static boolean onItemLongClick(PresetListAdapter PresetListAdapter, PresetViewHolder holder, View view) {
            Function1 longClickListener = getLongClickListener(PresetListAdapter);
            if (longClickListener != null) {
                longClickListener.invoke(holder.getBindingAdapterPosition());
            }
            return true;
        }

        private static boolean onTextLongClick(PresetListAdapter PresetListAdapter, PresetViewHolder holder, View view) {
            Function1 longClickListener = getLongClickListener(PresetListAdapter);
            if (longClickListener != null) {
                longClickListener.invoke(holder.getBindingAdapterPosition());
            }
            return true;
        }

        private static void onCheckedChanged(PresetListAdapter PresetListAdapter, PresetViewHolder holder, CompoundButton buttonView, boolean isChecked) {
            Function2 checkedListener = getCheckedListener(PresetListAdapter);
            if (checkedListener != null) {
                checkedListener.invoke(holder.getBindingAdapterPosition(), isChecked);
            }
        }
    }

    // Static accessors for the listener fields, used by the view holder
    public static final Function2 getClickListener(PresetListAdapter instance) {
        return instance.clickListener;
    }

    public static final Function1 getLongClickListener(PresetListAdapter instance) {
        return instance.longClickListener;
    }

    public static final Function2 getCheckedListener(PresetListAdapter instance) {
        return instance.checkedListener;
    }

    @Override
    public PresetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates the binding without attaching it to the parent; the holder's constructor then
        // wires the click and long-click handlers.
        PresetRowBinding binding = PresetRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PresetViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPreset((PresetViewHolder) holder, position);
    }

    public void bindPreset(PresetViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem reads from the list most recently applied through submitList.
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        holder.bind((PresetsDetails) item, position);
    }
}
