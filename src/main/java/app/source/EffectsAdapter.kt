/*
 * Fills a RecyclerView with one row per RackEffect and builds each row's views in code, not from a
 * layout. onCreateViewHolder makes a horizontal LinearLayout with a square icon and a name label,
 * and EffectRowHolder keeps all three views. onBindViewHolder fills those views from the list
 * entry and attaches the tap handler. The list is fixed at construction, and its size is the item
 * count.
 */
package app.source

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.rack.RackEffect

/**
 * Rows of the effect type picker: the type icon and the effect name. A tap reports the effect
 * and its row position to the listener.
 */
class EffectsAdapter(
    private val effects: List<RackEffect>,
    private val listener: EffectClickListener
) : RecyclerView.Adapter<EffectsAdapter.EffectRowHolder>() {

    /**
     * The index passed here is the adapter position when the tap happens, and the effect is the
     * list entry at that same index.
     */
    interface EffectClickListener {
        fun onEffectClicked(effect: RackEffect, index: Int)
    }

    class EffectRowHolder(
        val row: LinearLayout,
        val icon: ImageView,
        val name: TextView
    ) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EffectRowHolder {
        val context = parent.context
        /**
         * Sizes are given in dp and multiplied by the density to get pixels. At density 2.0 the 8
         * dp padding becomes 16 px and the icon becomes 96 px square.
         */
        val density = context.resources.displayMetrics.density
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            val pad = (8 * density).toInt()
            setPadding(pad, pad, pad, pad)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val iconSize = (48 * density).toInt()
        val icon = ImageView(context)
        row.addView(icon, LinearLayout.LayoutParams(iconSize, iconSize))
        val name = TextView(context).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setPadding((12 * density).toInt(), 0, 0, 0)
        }
        /**
         * A width of 0 with weight 1 gives the label all the width the icon leaves free.
         */
        row.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        return EffectRowHolder(row, icon, name)
    }

    override fun onBindViewHolder(holder: EffectRowHolder, position: Int) {
        val effect = effects[position]
        // Effects without an icon keep sourceId -1 and show no image.
        if (effect.sourceId > 0) {
            holder.icon.setImageResource(effect.sourceId)
        } else {
            // Holders are reused, so clearing the image stops a row from keeping the icon of the
            // effect it showed before.
            holder.icon.setImageDrawable(null)
        }
        holder.name.text = effect.name
        holder.row.setOnClickListener {
            // The position is read at tap time, not captured while binding, because the row may
            // have moved since then. A NO_POSITION tap is ignored.
            val index = holder.bindingAdapterPosition
            if (index != RecyclerView.NO_POSITION) {
                listener.onEffectClicked(effects[index], index)
            }
        }
    }

    override fun getItemCount(): Int = effects.size
}
