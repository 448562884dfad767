/*
 * Feeds a RecyclerView with one row per ChannelBus, showing each bus's value in a text view
 * inflated from send_list_item. The row whose position equals the index given to the constructor
 * gets the enabled colour with black text. Every other row gets the send_main_background drawable
 * with white text. A tap on any row passes that row's bind-time position to OnBusClickListener.
 * The adapter itself never moves the highlight, because selectedIndex is final.
 */
package app.mixer.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.mixer.ChannelBus;

import com.pelvenix.mxmix.R;

import kotlin.jvm.internal.Intrinsics;

public final class BusListAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final java.util.List channelBusList;
    private final OnBusClickListener listener;
    /**
     * Fixed for the adapter's whole life, so showing a different highlighted bus takes a new
     * adapter instance; a value outside 0..size-1 leaves every row unhighlighted.
     */
    private final int selectedIndex;

    public BusListAdapter(Context context, java.util.List channelBusList, OnBusClickListener onBusClickListener, int selectedIndex) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(channelBusList, "channelBusList");
        Intrinsics.checkNotNullParameter(onBusClickListener, "onBusClickListener");
        this.context = context;
        this.channelBusList = channelBusList;
        this.listener = onBusClickListener;
        this.selectedIndex = selectedIndex;
    }

    public interface OnBusClickListener {
        /**
         * Receives the position of the tapped row within channelBusList.
         */
        void onBusClick(int i);
    }

    public final class BusViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public BusViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.tv_busName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.textView = (TextView) findViewById;
        }

        public final TextView getTextView() {
            return this.textView;
        }
    }

    @Override
    public BusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView, not the inflater, adds the row to its
        // parent.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.send_list_item, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new BusViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.channelBusList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BusViewHolder) holder, position);
    }

    public void bindItem(BusViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The list is read at bind time rather than copied, so changes to it appear when a row is
        // next bound; each element must be a ChannelBus or the cast throws.
        holder.getTextView().setText(((ChannelBus) this.channelBusList.get(position)).getValue());

        // Both branches set background and text colour because a recycled view keeps what its
        // previous binding set; a view that showed the selected row and is reused for another row
        // is reset to the drawable and white text.
        if (position == this.selectedIndex) {
            holder.getTextView().setBackgroundColor(ContextCompat.getColor(this.context, R.color.channelEnabledColor));
            holder.getTextView().setTextColor(ContextCompat.getColor(this.context, R.color.black));
        } else {
            holder.getTextView().setBackgroundResource(R.drawable.send_main_background);
            holder.getTextView().setTextColor(ContextCompat.getColor(this.context, R.color.white));
        }

        // The position handed on at tap time is the one captured when this row was bound, not
        // looked up again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BusListAdapter.onItemClicked(BusListAdapter.this, position, view);
            }
        });
    }

    /**
     * Only forwards the index; no selection state changes here.
     */
    private static final void onItemClicked(BusListAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.listener.onBusClick(position);
    }
}
