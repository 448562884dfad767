/*
 * Shows send type labels as single-choice rows and highlights the row whose index equals
 * selectedIndex. Each entry of the list is cast to CharSequence and set on the tv_busName view of
 * a send_list_item row. A tap records the index in selectedIndex and then reports it to the
 * OnTypeClickListener. The highlight moves only when rows are bound again.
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
public final class SendTypeAdapter extends RecyclerView.Adapter {

    private final OnTypeClickListener listener;
    private final Context context;
    private final List types;
    /**
     * The highlighted row; any value outside 0..size-1, such as -1, leaves all rows plain.
     */
    private int selectedIndex;
    private boolean selectable;

    public SendTypeAdapter( Context context, List types, int selectedIndex, boolean selectable, OnTypeClickListener onTypeClickListener) {
        this.context = context;
        this.types = types;
        this.selectedIndex = selectedIndex;
        this.selectable = selectable;
        this.listener = onTypeClickListener;
    }

    /**
     * Stores the tapped position before notifying, so any rebind after the listener call
     * highlights the new row.
     */
    private static final void handleClick(SendTypeAdapter adapter, int position, View it) {
        adapter.selectedIndex = position;
        adapter.listener.onItemClick(position);
    }

    /**
     * Both branches set the background and the text colour, which keeps a recycled row from
     * carrying the previous row's highlight.
     */
    public void bind( TypeViewHolder holder, int position) {
        if (position == this.selectedIndex) {
            holder.getLabel().setBackgroundColor(ContextCompat.getColor(context, R.color.channelEnabledColor));
            holder.getLabel().setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            holder.getLabel().setBackgroundResource(R.drawable.send_main_background);
            holder.getLabel().setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        holder.getLabel().setText((CharSequence) types.get(position));
        // The lambda captures the position from bind time, so a row reports the index it had when
        // it was last bound.
        holder.itemView.setOnClickListener((view) -> handleClick(this, position, view));
    }

    @Override
    public TypeViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.send_list_item, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        this.bind((TypeViewHolder) holder, position);
    }

    public final class TypeViewHolder extends RecyclerView.ViewHolder {

        private final TextView label;

        /**
         * Looks up the label once per inflated row; send_list_item must define tv_busName, or the
         * label is null.
         */
        public TypeViewHolder(View itemView) {
            super(itemView);
            View labelView = itemView.findViewById(R.id.tv_busName);
            this.label = (TextView) labelView;
        }

        public final TextView getLabel() {
            return label;
        }
    }

    public interface OnTypeClickListener {
        void onItemClick(int position);
    }
}
