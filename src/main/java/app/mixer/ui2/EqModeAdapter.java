/*
 * Shows a list of EQ mode labels as single-choice rows and highlights the row whose index equals
 * selectedIndex. Each list entry is cast to CharSequence and written into the tv_busName view of a
 * send_list_item row. A tap stores the new index in selectedIndex and then reports it to the
 * OnEqModeClickListener. The highlight moves only when rows are bound again.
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
public final class EqModeAdapter extends RecyclerView.Adapter {

    private final OnEqModeClickListener listener;
    private final Context context;
    private final List modeTypes;
    /**
     * The highlighted row index; a value outside 0..size-1, such as -1, leaves every row
     * unhighlighted.
     */
    private int selectedIndex;



    public EqModeAdapter(Context context, List eqModetypes,
                         int selectedIndex, OnEqModeClickListener onTypeClickListener) {
        this.context = context;
        this.modeTypes = eqModetypes;
        this.selectedIndex = selectedIndex;
        this.listener = onTypeClickListener;
    }


    /**
     * Each branch sets both the background and the text colour, so a recycled row that was
     * highlighted goes back to the plain style when it is bound as unselected.
     */
    public void bind(EqModeViewHolder holder, int position) {
        holder.getLabel().setText((CharSequence) this.modeTypes.get(position));
        if (position == this.selectedIndex) {
            holder.getLabel().setBackgroundColor(ContextCompat.getColor(context, R.color.channelEnabledColor));
            holder.getLabel().setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            holder.getLabel().setBackgroundResource(R.drawable.send_main_background);
            holder.getLabel().setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        // The lambda keeps the position from bind time, so the listener gets the index the row had
        // when it was last bound.
        holder.itemView.setOnClickListener((view) -> handleClick(this, position, view));
    }

    @Override
    public EqModeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.send_list_item, parent, false);
        return new EqModeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.modeTypes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bind((EqModeViewHolder)holder, position);
    }

    public final class EqModeViewHolder extends RecyclerView.ViewHolder {

        private final TextView label;

        public EqModeViewHolder(View itemView) {
            super(itemView);
            View labelView = itemView.findViewById(R.id.tv_busName);
            this.label = (TextView) labelView;
        }

        /**
         * Gives bind access to the single label view cached when the holder was created.
         */
        public final TextView getLabel() {
            return this.label;
        }
    }

    public interface OnEqModeClickListener {
        void onItemClick(int position);
    }

    /**
     * The index is stored before the listener runs, so any rebind done after the call highlights
     * the tapped row.
     */
    private static final void handleClick(EqModeAdapter adapter, int position, View it) {
        adapter.selectedIndex = position;
        adapter.listener.onItemClick(position);
    }
}
