/*
 * Shows RtaSource entries by name in rows inflated from rta_source_item. The row at selectedIndex
 * gets the enabled colour with black text, and the others get the send_main_background drawable
 * with white text. A tap stores the tapped row's bind-time position as the new selectedIndex, then
 * passes it to OnRtaMainClickListener. No notify call follows a tap, so highlights change only
 * when rows are next bound.
 */
package app.mixer.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.RtaSource;

import com.pelvenix.mxmix.R;

import kotlin.jvm.internal.Intrinsics;

public final class RtaSourceAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final java.util.List rtaTypes;
    /**
     * Starts from the constructor argument; a value outside 0..size-1 leaves every row
     * unhighlighted.
     */
    private int selectedIndex;
    private final OnRtaMainClickListener listener;

    public RtaSourceAdapter(Context context, java.util.List rtaTypes, int selectedIndex, OnRtaMainClickListener onRTAMainClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(rtaTypes, "rtaTypes");
        Intrinsics.checkNotNullParameter(onRTAMainClickListener, "onRTAMainClickListener");
        this.context = context;
        this.rtaTypes = rtaTypes;
        this.selectedIndex = selectedIndex;
        this.listener = onRTAMainClickListener;
    }

    public interface OnRtaMainClickListener {
        /**
         * Receives the position of the tapped row within rtaTypes.
         */
        void onRtaMainClick(int i);
    }

    public final class RtaSourceViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public RtaSourceViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Looks up tv_busName, so rta_source_item must contain a TextView with that id;
            // otherwise findViewById returns null and the check below throws.
            View findViewById = itemView.findViewById(R.id.tv_busName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.textView = (TextView) findViewById;
        }

        public final TextView getTextView() {
            return this.textView;
        }
    }

    @Override
    public RtaSourceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.rta_source_item, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new RtaSourceViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.rtaTypes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((RtaSourceViewHolder) holder, position);
    }

    public void bindItem(RtaSourceViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each element of rtaTypes must be an RtaSource or this cast throws.
        holder.getTextView().setText(((RtaSource) this.rtaTypes.get(position)).getName());

        // Both branches set background and text colour, so a recycled view never keeps the
        // previous row's highlight.
        if (position == this.selectedIndex) {
            holder.getTextView().setBackgroundColor(ContextCompat.getColor(this.context, R.color.channelEnabledColor));
            holder.getTextView().setTextColor(ContextCompat.getColor(this.context, R.color.black));
        } else {
            holder.getTextView().setBackgroundResource(R.drawable.send_main_background);
            holder.getTextView().setTextColor(ContextCompat.getColor(this.context, R.color.white));
        }

        // The bind-time position captured here is the index that gets stored and reported on tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RtaSourceAdapter.onItemClicked(RtaSourceAdapter.this, position, view);
            }
        });
    }

    private static final void onItemClicked(RtaSourceAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Updated before the listener runs; rows already on screen keep their old colours until
        // rebound.
        adapter.selectedIndex = position;
        adapter.listener.onRtaMainClick(position);
    }
}
