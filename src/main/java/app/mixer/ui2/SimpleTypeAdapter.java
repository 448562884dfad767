/*
 * Shows plain text options as single-choice rows and highlights the entry at selectedIndex. Each
 * list entry is cast to CharSequence and placed in the tv_busName view of a send_list_item row. A
 * tap updates selectedIndex and then tells the OnSimpleTypeClickListener which position was
 * chosen. The highlight moves only when rows are bound again.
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
public final class SimpleTypeAdapter extends RecyclerView.Adapter {

    private final OnSimpleTypeClickListener listener;
    private final Context context;
    private final List types;
    /**
     * The highlighted index; it starts from the constructor's value, and a value with no matching
     * row highlights nothing.
     */
    private int selectedIndex;



    public SimpleTypeAdapter(Context context, List types, int selectedIndex, OnSimpleTypeClickListener onTypeClickListener) {
        this.context = context;
        this.types = types;
        this.selectedIndex = selectedIndex;
        this.listener = onTypeClickListener;
    }

    /**
     * Sets the text, then the colours in both branches, so each bind fully restyles a recycled row
     * for its selected or unselected state.
     */
    public void bind( SimpleTypeViewHolder holder, int position) {
        holder.getLabel().setText((CharSequence) this.types.get(position));
        if (position == this.selectedIndex) {
            holder.getLabel().setBackgroundColor(ContextCompat.getColor(context, R.color.channelEnabledColor));
            holder.getLabel().setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            holder.getLabel().setBackgroundResource(R.drawable.send_main_background);
            holder.getLabel().setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        // The handler keeps the bind-time position, not the holder's current adapter position.
        holder.itemView.setOnClickListener((view) -> handleClick(this, position, view));
    }

    @Override
    public SimpleTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.send_list_item, parent, false);
        return new SimpleTypeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.types.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        this.bind((SimpleTypeViewHolder) holder, position);
    }

    public final class SimpleTypeViewHolder extends RecyclerView.ViewHolder {

        private final TextView label;

        /**
         * Caches the label once per inflated row so that bind needn't search the layout again.
         */
        public SimpleTypeViewHolder(View itemView) {
            super(itemView);
            View labelView = itemView.findViewById(R.id.tv_busName);
            this.label = (TextView) labelView;
        }

        public final TextView getLabel() {
            return this.label;
        }
    }

    public interface OnSimpleTypeClickListener {
        void onItemClick(int position);
    }

    /**
     * Records the selection before calling the listener, so a rebind after the call shows the
     * tapped row highlighted.
     */
    private static final void handleClick(SimpleTypeAdapter adapter,  int position,  View it) {
        adapter.selectedIndex = position;
        adapter.listener.onItemClick(position);
    }
}
