/*
 * Shows the effect sources as single-choice rows, with the label of each row taken from the name
 * of the EffectsFragment.SourceInfo at that position. Rows come from the effect_source_item
 * layout, and the row at selectedIndex gets the highlighted colours. A tap records the index in
 * selectedIndex and then reports it to the OnSourceClickListener. The highlight moves only when
 * rows are bound again.
 */
package app.mixer.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.source.EffectsFragment;

import com.pelvenix.mxmix.R;

import java.util.List;

/**
 * @noinspection ALL
 */
public final class SourceAdapter extends RecyclerView.Adapter {

    private final OnSourceClickListener listener;
    private final Context context;
    private final List sources;
    /**
     * The index of the highlighted source; a value outside 0..size-1 leaves every row plain.
     */
    private int selectedIndex;

    public SourceAdapter(Context context, List sources,
                         int selectedIndex, OnSourceClickListener onSourceClickListener) {
        this.context = context;
        this.sources = sources;
        this.selectedIndex = selectedIndex;
        this.listener = onSourceClickListener;
    }

    /**
     * Each list entry must be an EffectsFragment.SourceInfo; both colour branches set background
     * and text, so a recycled row is fully restyled.
     */
    public void bind(SourceViewHolder holder, int position) {
        holder.getLabel().setText(((EffectsFragment.SourceInfo) this.sources.get(position)).getName());
        if (position == this.selectedIndex) {
            holder.getLabel().setBackgroundColor(ContextCompat.getColor(context, R.color.channelEnabledColor));
            holder.getLabel().setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            holder.getLabel().setBackgroundResource(R.drawable.send_main_background);
            holder.getLabel().setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        // The lambda captures the position from bind time, so a tap reports the index the row had
        // when it was last bound.
        holder.itemView.setOnClickListener((view) -> handleClick(this, position, view));


    }

    @Override
    public SourceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the effect_source_item layout, but the holder still expects a TextView with the id
        // tv_busName inside it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.effect_source_item, parent, false);
        return new SourceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.sources.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bind((SourceViewHolder) holder, position);
    }

    public final class SourceViewHolder extends RecyclerView.ViewHolder {

        private final TextView label;

        public SourceViewHolder(View itemView) {
            super(itemView);
            View labelView = itemView.findViewById(R.id.tv_busName);
            this.label = (TextView) labelView;
        }

        public final TextView getLabel() {
            return this.label;
        }
    }

    public interface OnSourceClickListener {
        void onItemClick(int position);
    }

    private static final void handleClick(SourceAdapter adapter, int position, View it) {
        // The selection is stored before the listener runs, so any rebind after the call
        // highlights the tapped source.
        adapter.selectedIndex = position;
        adapter.listener.onItemClick(position);
    }
}
