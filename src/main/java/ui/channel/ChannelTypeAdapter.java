/*
 * Shows channel types by name in a RecyclerView with one row marked selected. The selection is a
 * list position. It starts at initialType and is replaced on a tap with the holder's current
 * adapter position. The tapped row's bound position goes to OnChannelTypeClickListener before all
 * rows are redrawn.
 */
package ui.channel;

import app.preset.ChannelType;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvenix.mxmix.R;

import java.util.List;

public final class ChannelTypeAdapter extends RecyclerView.Adapter {
    private final OnChannelTypeClickListener typeClickListener;
    private final List types;
    private final int initialType;
    private int selectedPosition;

    public ChannelTypeAdapter(List types, int initialType, OnChannelTypeClickListener onChannelTypeClick) {
        this.types = types;
        this.initialType = initialType;
        this.typeClickListener = onChannelTypeClick;
        // initialType is used directly as a list position, so for example 2 marks the third row. A
        // value outside 0 to size-1 marks no row.
        this.selectedPosition = initialType;
    }

    /**
     * Two positions come in. The holder's position at tap time becomes selectedPosition, while the
     * listener gets i, the position captured when the row was bound.
     */
    private static final void onTypeItemClicked(ChannelTypeAdapter adapter, TypeViewHolder holder, int i, View view) {
        adapter.selectedPosition = holder.getBindingAdapterPosition();
        adapter.typeClickListener.onTypeSelected(i);
        adapter.notifyDataSetChanged();
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_type_item, parent, false);
        return new TypeViewHolder(view);
    }

    public void bindType(TypeViewHolder holder, int position) {
        holder.getTypeView().setSelected(this.selectedPosition == position);
        // Every element of types must be a ChannelType, or the cast fails.
        holder.getTypeView().setText(((ChannelType) this.types.get(position)).getName());
        holder.itemView.setOnClickListener(view -> {
            onTypeItemClicked(this, holder, position, view);
        });
    }

    @Override
    public int getItemCount() {
        return this.types.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindType((TypeViewHolder) holder, position);
    }

    public final class TypeViewHolder extends RecyclerView.ViewHolder {
        private final TextView typeView;

        public TypeViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.channelType);
            this.typeView = (TextView) findViewById;
        }

        public final TextView getTypeView() {
            return this.typeView;
        }
    }

    public interface OnChannelTypeClickListener {
        void onTypeSelected(int index);
    }
}
