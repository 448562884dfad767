/*
 * Lists suggested channel names as text rows and outlines the row equal to the current name. The
 * selection is kept as a string, selectedName, and every bind compares it with the row's text. A
 * tap stores the tapped string, reports its index and text to OnChannelSuggestNameClickListener
 * and redraws all rows. setSuggestions swaps in a new list and clearSelection drops the chosen
 * name; both redraw at once.
 */
package ui.channel;

import app.ui.helpers.MixerUiHelpersKt;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pelvenix.mxmix.R;

import java.util.List;
import java.util.Objects;

public final class ChannelSuggestAdapter extends RecyclerView.Adapter {
    private List suggestions;
    private final OnChannelSuggestNameClickListener suggestClickListener;
    /**
     * Only checked against null: while it is null, no row is outlined, even after a tap sets
     * selectedName.
     */
    private String initialName;
    private String selectedName;
    private int suggestionIndex;

    public ChannelSuggestAdapter(List mSuggestion, int suggestionIndex, String str, OnChannelSuggestNameClickListener onChannelSuggestNameClickListener) {
        this.suggestions = mSuggestion;
        this.suggestionIndex = suggestionIndex;
        this.initialName = str;
        this.suggestClickListener = onChannelSuggestNameClickListener;
        this.selectedName = "";
        this.selectedName = str == null ? "" : str;
    }

    /**
     * Uses the position captured when the row was bound. notifyDataSetChanged then rebinds every
     * row, so only rows whose text equals the new name keep the outline.
     */
    private static final void onSuggestItemClicked(ChannelSuggestAdapter adapter, int i, View view) {
        String str = (String) adapter.suggestions.get(i);
        adapter.selectedName = str;
        adapter.suggestClickListener.onSuggestionSelected(i, str);
        adapter.notifyDataSetChanged();
    }

    public final void clearSelection() {
        this.selectedName = "";
        notifyDataSetChanged();
    }

    @Override
    public SuggestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_suggest_item, parent, false);
        return new SuggestViewHolder(view);
    }

    public void bindSuggest(SuggestViewHolder holder, int position) {
        holder.getNameView().setText((CharSequence) this.suggestions.get(position));

        // Matching is by text, so if the list holds the same string twice, both rows are outlined.
        if (this.initialName != null && Objects.equals(this.selectedName, this.suggestions.get(position))) {
            holder.getStrokeCardView().setStrokeColor(Color.parseColor("#FFB819"));
            holder.getStrokeCardView().setStrokeWidth(MixerUiHelpersKt.dpToPx(2));
        } else {
            // Rows that do not match get colour 0 and width 0, so a recycled holder loses any
            // outline from its earlier row.
            holder.getStrokeCardView().setStrokeColor(0);
            holder.getStrokeCardView().setStrokeWidth(MixerUiHelpersKt.dpToPx(0));
        }

        holder.itemView.setOnClickListener(view -> onSuggestItemClicked(this, position, view));
    }

    /**
     * selectedName is kept across the swap, so a name that also appears in the new list stays
     * outlined.
     */
    public final void setSuggestions(int selectedItemIndex, List suggestedNames) {
        this.suggestions = suggestedNames;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.suggestions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSuggest((SuggestViewHolder) holder, position);
    }

    public final class SuggestViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final MaterialCardView strokeCardView;

        public SuggestViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.nameSuggest);
            this.nameView = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.nameOverlayStroke);
            this.strokeCardView = (MaterialCardView) findViewById2;
        }

        public final MaterialCardView getStrokeCardView() {
            return this.strokeCardView;
        }

        public final TextView getNameView() {
            return this.nameView;
        }
    }

    public interface OnChannelSuggestNameClickListener {
        void onSuggestionSelected(int index, String selectedName);
    }
}
