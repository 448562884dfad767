/*
 * Lists the strings in autoMixtypes in send_list_item rows. The row at selectedIndex gets the
 * enabled colour with black text, and the rest get the send_main_background drawable with white
 * text. A tap records the tapped row's bind-time position as selectedIndex and forwards it to
 * OnTypeClickListener. Nothing in the adapter triggers a redraw after a tap, so the highlight
 * updates on the next bind.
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

public final class TypeListAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Elements are cast to CharSequence at bind time, so they must be strings or similar values or
     * binding throws ClassCastException.
     */
    private final java.util.List autoMixtypes;
    /**
     * Starts from the constructor argument; a value outside 0..size-1 highlights no row.
     */
    private int selectedIndex;
    private final OnTypeClickListener listener;

    public TypeListAdapter(Context context, java.util.List autoMixtypes, int selectedIndex, OnTypeClickListener onTypeClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(autoMixtypes, "autoMixtypes");
        Intrinsics.checkNotNullParameter(onTypeClickListener, "onTypeClickListener");
        this.context = context;
        this.autoMixtypes = autoMixtypes;
        this.selectedIndex = selectedIndex;
        this.listener = onTypeClickListener;
    }

    public interface OnTypeClickListener {
        /**
         * Receives the position of the tapped row within autoMixtypes.
         */
        void onTypeClick(int i);
    }

    public final class TypeViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public TypeViewHolder(View itemView) {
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
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.send_list_item, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new TypeViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.autoMixtypes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((TypeViewHolder) holder, position);
    }

    public void bindItem(TypeViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The list is read at bind time, not copied, so later edits show when a row is next bound.
        holder.getTextView().setText((CharSequence) this.autoMixtypes.get(position));

        // Example: with selectedIndex 0, the first row is drawn with the enabled colour and black
        // text, and a row at position 1 gets the drawable with white text.
        if (position == this.selectedIndex) {
            holder.getTextView().setBackgroundColor(ContextCompat.getColor(this.context, R.color.channelEnabledColor));
            holder.getTextView().setTextColor(ContextCompat.getColor(this.context, R.color.black));
        } else {
            holder.getTextView().setBackgroundResource(R.drawable.send_main_background);
            // Setting both colours in each branch keeps recycled views from carrying over a
            // previous row's look.
            holder.getTextView().setTextColor(ContextCompat.getColor(this.context, R.color.white));
        }

        // The index reported on tap is the position captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TypeListAdapter.onItemClicked(TypeListAdapter.this, position, view);
            }
        });
    }

    private static final void onItemClicked(TypeListAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Stored before the listener runs; no notify call follows, so colours change only after
        // rows are rebound.
        adapter.selectedIndex = position;
        adapter.listener.onTypeClick(position);
    }
}
