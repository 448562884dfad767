/*
 * Shows a list of type labels as single-choice rows and highlights the one at selectedIndex. Each
 * entry is cast to CharSequence and placed in the tv_busName view of a send_list_item row. A tap
 * records the index in selectedIndex and then hands it to the OnListTypeClickListener. The
 * highlight changes only when rows are bound again.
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

import java.util.List;

/**
 * @noinspection ALL
 */
public final class ListTypeAdapter extends RecyclerView.Adapter {

    private final OnListTypeClickListener listener;
    private final Context context;
    private final List types;
    /**
     * The highlighted row; it starts at the constructor's value and changes only when a row is
     * tapped. A value outside 0..size-1 highlights nothing.
     */
    private int selectedIndex;



    public ListTypeAdapter( Context context, List types, int selectedIndex,  OnListTypeClickListener onTypeClickListener) {
        this.context = context;
        this.types = types;
        this.selectedIndex = selectedIndex;
        this.listener = onTypeClickListener;
    }

    /**
     * Sets the text, then both colours in either branch, so a recycled row is fully restyled for
     * its new selected or unselected state.
     */
    public void bind(ListTypeViewHolder holder, int position) {
        holder.getLabel().setText((CharSequence) this.types.get(position));
        if (position == this.selectedIndex) {
            holder.getLabel().setBackgroundColor(ContextCompat.getColor(context, R.color.channelEnabledColor));
            holder.getLabel().setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            holder.getLabel().setBackgroundResource(R.drawable.send_main_background);
            holder.getLabel().setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        // The handler keeps the bind-time position rather than looking up the holder's current
        // one.
        holder.itemView.setOnClickListener((view) -> handleClick(this, position, view));
    }

    @Override
    public ListTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.send_list_item, parent, false);
        return new ListTypeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.types.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bind((ListTypeViewHolder) holder, position);
    }

    public final class ListTypeViewHolder extends RecyclerView.ViewHolder {

        private final TextView label;

        /**
         * Looks the label up once per inflated row; the layout must contain tv_busName or the
         * label is null.
         */
        public ListTypeViewHolder(View itemView) {
            super(itemView);
            View labelView = itemView.findViewById(R.id.tv_busName);
            this.label = (TextView) labelView;
        }

        public final TextView getLabel() {
            return this.label;
        }
    }

    public interface OnListTypeClickListener {
        void onItemClick(int position);
    }

    /**
     * Updates the selection first and then notifies, so a rebind caused by the listener's work
     * already sees the new index.
     */
    private static final void handleClick(ListTypeAdapter adapter, int position, View it) {
        adapter.selectedIndex = position;
        adapter.listener.onItemClick(position);
    }
}
