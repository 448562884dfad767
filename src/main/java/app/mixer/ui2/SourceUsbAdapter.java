/*
 * Shows one of two string lists in send_list_item rows, chosen by usbMode. When usbMode is
 * Boolean.FALSE the sources list is used; otherwise the usbSources list is used. Each list keeps
 * its own selected index, so switching modes and back restores each list's highlight. usbMode is
 * read once from the DataAdapter at construction and afterwards changes only through setUsbMode,
 * which redraws all rows. Taps in either mode update that mode's index and go to the same
 * callback, which receives only a position.
 */
package app.mixer.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.parameter.DataAdapter;

import com.pelvenix.mxmix.R;

import kotlin.jvm.internal.Intrinsics;

public final class SourceUsbAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final java.util.List sources;
    private final java.util.List usbSources;
    private final OnUsbSourceClickListener listener;
    private int selectedUsbIndex;
    private int selectedSourceIndex;
    /**
     * Consulted only in the constructor; later changes to the provider's value are not seen unless
     * setUsbMode is called.
     */
    private DataAdapter usbModeProvider;
    /**
     * Nullable: null when no provider is given, and null is handled like true, so the USB list is
     * shown.
     */
    private Boolean usbMode;

    public SourceUsbAdapter(Context context, java.util.List sources, java.util.List usbsources, int selectedSourceIndex, int selectedUsbIndex, DataAdapter usbModeProvider, OnUsbSourceClickListener onSourceClickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sources, "sources");
        Intrinsics.checkNotNullParameter(usbsources, "usbsources");
        Intrinsics.checkNotNullParameter(onSourceClickListener, "onSourceClickListener");
        this.context = context;
        this.sources = sources;
        this.usbSources = usbsources;
        this.selectedSourceIndex = selectedSourceIndex;
        this.selectedUsbIndex = selectedUsbIndex;
        this.usbModeProvider = usbModeProvider;
        this.listener = onSourceClickListener;
        // The provider's value is cast to Boolean, so it must yield a Boolean or null, or
        // construction throws ClassCastException.
        this.usbMode = usbModeProvider != null ? (Boolean) usbModeProvider.get() : null;
    }

    public interface OnUsbSourceClickListener {
        /**
         * Receives a position in whichever list is showing; both modes call this same method.
         */
        void onSourceClick(int i);
    }

    public final void setUsbMode(boolean usbmode) {
        this.usbMode = usbmode;
        // A full refresh is needed because both the item count and every row's text depend on
        // usbMode.
        notifyDataSetChanged();
    }

    public final class SourceUsbViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public SourceUsbViewHolder(View itemView) {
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
    public SourceUsbViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.send_list_item, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new SourceUsbViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        // Example: 4 sources and 2 usbSources give 4 rows when usbMode is FALSE, and 2 rows when
        // it is TRUE or null.
        return Intrinsics.areEqual(this.usbMode, Boolean.FALSE) ? this.sources.size() : this.usbSources.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SourceUsbViewHolder) holder, position);
    }

    public void bindItem(SourceUsbViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Uses the same test as getItemCount, so position stays within the list whose size was
        // reported.
        if (Intrinsics.areEqual(this.usbMode, Boolean.FALSE)) {
            holder.getTextView().setText((CharSequence) this.sources.get(position));

            // Checked against selectedSourceIndex in this branch, and against selectedUsbIndex in
            // the other, so the two lists highlight independently.
            if (position == this.selectedSourceIndex) {
                holder.getTextView().setBackgroundColor(ContextCompat.getColor(this.context, R.color.channelEnabledColor));
                holder.getTextView().setTextColor(ContextCompat.getColor(this.context, R.color.black));
            } else {
                holder.getTextView().setBackgroundResource(R.drawable.send_main_background);
                holder.getTextView().setTextColor(ContextCompat.getColor(this.context, R.color.white));
            }

            // Both branches replace the click listener, so a holder reused across a mode switch
            // reports through the handler for the current list.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SourceUsbAdapter.onSourceClick(SourceUsbAdapter.this, position, view);
                }
            });
        } else {
            holder.getTextView().setText((CharSequence) this.usbSources.get(position));

            if (position == this.selectedUsbIndex) {
                holder.getTextView().setBackgroundColor(ContextCompat.getColor(this.context, R.color.channelEnabledColor));
                holder.getTextView().setTextColor(ContextCompat.getColor(this.context, R.color.black));
            } else {
                holder.getTextView().setBackgroundResource(R.drawable.send_main_background);
                holder.getTextView().setTextColor(ContextCompat.getColor(this.context, R.color.white));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SourceUsbAdapter.onUsbClick(SourceUsbAdapter.this, position, view);
                }
            });
        }
    }

    private static final void onSourceClick(SourceUsbAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Neither click handler notifies; the new highlight appears when rows are rebound, for
        // example by setUsbMode.
        adapter.selectedSourceIndex = position;
        adapter.listener.onSourceClick(position);
    }

    private static final void onUsbClick(SourceUsbAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        adapter.selectedUsbIndex = position;
        // Same callback as onSourceClick, so the receiver must know the current mode to tell which
        // list the index refers to.
        adapter.listener.onSourceClick(position);
    }
}
