/*
 * Lists LayerDetails by layer name and tracks one selected row, marked through the item view's
 * selected state rather than explicit colours. The selection can be set from outside through
 * setSelectedLayer or by a tap. A tap stores the holder's current adapter position, reports it to
 * OnChannelClickListener, then redraws every row so the old and new selection update together.
 * setSelectedLayer only stores the index, so rows reflect it on their next bind.
 */
package app.mixer.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.mixer.LayerDetails;

import com.pelvenix.mxmix.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelListAdapter extends RecyclerView.Adapter {
    private final java.util.List layers;
    private final OnChannelClickListener listener;
    /**
     * Starts at 0, so the first row shows as selected until setSelectedLayer or a tap changes it.
     */
    private int selectedIndex;

    public ChannelListAdapter(java.util.List layerDetails, OnChannelClickListener mChannelClickListener) {
        Intrinsics.checkNotNullParameter(layerDetails, "layerDetails");
        Intrinsics.checkNotNullParameter(mChannelClickListener, "mChannelClickListener");
        this.layers = layerDetails;
        this.listener = mChannelClickListener;
    }

    /**
     * No notify call here; visible rows show the new index only after the caller triggers a
     * rebind.
     */
    public final void setSelectedLayer(int i) {
        this.selectedIndex = i;
    }

    public final class ChannelViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.channelName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.textView = (TextView) findViewById;
        }

        public final TextView getTextView() {
            return this.textView;
        }
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_list_item, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new ChannelViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.layers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ChannelViewHolder) holder, position);
    }

    public void bindItem(final ChannelViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Set on every bind, true or false, so a recycled view does not keep the selected state of
        // the row it showed before.
        holder.itemView.setSelected(this.selectedIndex == position);
        holder.getTextView().setText(((LayerDetails) this.layers.get(position)).getLayerName());
        // The index is read from holder.getBindingAdapterPosition() at tap time, not from the position captured at bind
        // time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChannelListAdapter.onItemClicked(ChannelListAdapter.this, holder, view);
            }
        });
    }

    private static final void onItemClicked(ChannelListAdapter adapter, ChannelViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder is no
        // longer bound; in that case -1 is stored and reported, and no row matches it.
        adapter.selectedIndex = holder.getBindingAdapterPosition();
        adapter.listener.onChannelClick(holder.getBindingAdapterPosition());
        // A full refresh rebinds both the previously selected row and the tapped one, so each gets
        // its new selected state.
        adapter.notifyDataSetChanged();
    }
}
