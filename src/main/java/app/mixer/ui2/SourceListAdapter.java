/*
 * Lists plain strings in send_list_item rows and marks one chosen source. The row at selectedIndex
 * gets the enabled colour with black text, and every other row gets the send_main_background
 * drawable with white text. Tapping a row records its bind-time position as selectedIndex and
 * forwards it to OnSourceClickListener. The adapter does not notify itself after a tap, so the
 * highlight moves only when rows are rebound.
 */
package app.mixer.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvenix.mxmix.R;

import kotlin.jvm.internal.Intrinsics;

public final class SourceListAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Elements are cast to CharSequence at bind time, so the list must hold values such as String
     * or binding throws ClassCastException.
     */
    private final java.util.List sources;
    /**
     * Starts from the constructor argument and is then overwritten by each tap.
     */
    private int selectedIndex;
    private final OnSourceClickListener listener;

    public SourceListAdapter(Context context, java.util.List sources, int selectedIndex, OnSourceClickListener onSourceClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sources, "sources");
        Intrinsics.checkNotNullParameter(onSourceClickListener, "onSourceClickListener");
        this.context = context;
        this.sources = sources;
        this.selectedIndex = selectedIndex;
        this.listener = onSourceClickListener;
    }

    public interface OnSourceClickListener {
        /**
         * Receives the position of the tapped row within sources.
         */
        void onSourceClick(int i);
    }

    public final class SourceViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public SourceViewHolder(View itemView) {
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
    public SourceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.send_list_item, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new SourceViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.sources.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SourceViewHolder) holder, position);
    }

    public void bindItem(SourceViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The list is read live at bind time, so edits to it show when a row is next bound.
        holder.getTextView().setText((CharSequence) this.sources.get(position));

        // Example: with three sources and selectedIndex 2, only the third row gets the enabled
        // colour; a selectedIndex of -1 highlights none.
        if (position == this.selectedIndex) {
            holder.getTextView().setBackgroundColor(ContextCompat.getColor(this.context, R.color.channelEnabledColor));
            holder.getTextView().setTextColor(ContextCompat.getColor(this.context, R.color.black));
        } else {
            holder.getTextView().setBackgroundResource(R.drawable.send_main_background);
            holder.getTextView().setTextColor(ContextCompat.getColor(this.context, R.color.white));
        }

        // The position reported on tap is the one captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SourceListAdapter.onItemClicked(SourceListAdapter.this, position, view);
            }
        });
    }

    private static final void onItemClicked(SourceListAdapter adpater, int position, View it) {
        Intrinsics.checkNotNullParameter(adpater, "this$0");
        // Only the field changes here; no redraw is requested.
        adpater.selectedIndex = position;
        adpater.listener.onSourceClick(position);
    }
}
