/*
 * Shows channel colour swatches in a RecyclerView and tracks which one is picked. The constructor
 * derives the starting selection from a channel index. bindColor paints each swatch from the
 * MeterLabel at its position and outlines the selected one. A tap reports the position to
 * OnChannelColorClickListener, stores it and redraws every row, so only the new swatch keeps the
 * outline.
 */
package ui.channel;

import app.mixer4.MeterLabel;
import app.ui.helpers.MixerUiHelpersKt;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.pelvenix.mxmix.R;

import java.util.List;

public final class ChannelColorAdapter extends RecyclerView.Adapter {
    /**
     * Picks which colour rule bindColor uses. The extra entry is an element of colorList itself,
     * since getItemCount counts every element.
     */
    private final boolean hasNoneItem;
    private final OnChannelColorClickListener colorClickListener;
    private final List colorList;
    private int selectedPosition;
    private final int channelIndex;

    public ChannelColorAdapter(boolean hasNoneItem, List colorList, int channelIndex, OnChannelColorClickListener mOnChannelColorClickListener) {
        this.hasNoneItem = hasNoneItem;
        this.colorList = colorList;
        this.channelIndex = channelIndex;
        this.colorClickListener = mOnChannelColorClickListener;
        // The -1 is replaced at once by the mapped channel index: channelIndex 10 selects position
        // 2, and channelIndex 3 selects position 3.
        this.selectedPosition = -1;
        // Indices of 8 and above map onto the first eight entries.
        this.selectedPosition = channelIndex >= 8 ? channelIndex - 8 : channelIndex;
    }

    /**
     * The listener hears the tapped position before selectedPosition changes. notifyDataSetChanged
     * then rebinds every row, so the old swatch loses its outline.
     */
    private static final void onColorItemClicked(ChannelColorAdapter adapter, int i, View view) {
        adapter.colorClickListener.onColorClick(i);
        adapter.selectedPosition = i;
        adapter.notifyDataSetChanged();
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_color_item, parent, false);
        return new ColorViewHolder(view);
    }

    /**
     * Each element must be a MeterLabel, position 0 included, because the cast runs before the
     * position check.
     */
    public void bindColor(ColorViewHolder holder, int position) {
        int fillPaintColor;

        if (hasNoneItem) {
            // With the none item, the first entry is drawn black.
            // The first eight are drawn black with a coloured outline on the strips, so their
            // swatch shows the outline colour.
            MeterLabel label = (MeterLabel) this.colorList.get(position);
            fillPaintColor = position == 0 ? Color.BLACK : (position < 8 ? label.strokePaint : label.fillPaint).getColor();
        } else {
            fillPaintColor = ((MeterLabel) this.colorList.get(position)).fillPaint.getColor();
        }

        holder.getColorView().setBackgroundColor(fillPaintColor);

        if (this.selectedPosition == position) {
            holder.getStrokeCardView().setStrokeColor(Color.parseColor("#FFB819"));
            holder.getStrokeCardView().setStrokeWidth(MixerUiHelpersKt.dpToPx(2));
        } else {
            // Clearing colour and width on rows that are not selected stops a recycled holder from
            // keeping its earlier row's outline.
            holder.getStrokeCardView().setStrokeColor(0);
            holder.getStrokeCardView().setStrokeWidth(MixerUiHelpersKt.dpToPx(0));
        }

        holder.itemView.setOnClickListener(view -> onColorItemClicked(this, position, view));
    }

    @Override
    public int getItemCount() {
        return this.colorList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindColor((ColorViewHolder) holder, position);
    }

    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep their old outline until
     * they are bound again.
     */
    public final void setSelectedPosition(int i) {
        this.selectedPosition = i;
    }

    public final class ColorViewHolder extends RecyclerView.ViewHolder {
        private final View colorView;
        private final MaterialCardView strokeCardView;

        /**
         * Both child views are found once per holder. bgColorStroke must be a MaterialCardView or
         * the cast throws.
         */
        public ColorViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.channelColor);
            this.colorView = findViewById;
            View findViewById2 = itemView.findViewById(R.id.bgColorStroke);
            this.strokeCardView = (MaterialCardView) findViewById2;
        }

        public final MaterialCardView getStrokeCardView() {
            return this.strokeCardView;
        }

        public final View getColorView() {
            return this.colorView;
        }
    }

    public interface OnChannelColorClickListener {
        void onColorClick(int index);
    }
}
