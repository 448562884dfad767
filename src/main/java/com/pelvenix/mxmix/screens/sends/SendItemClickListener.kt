/*
 * Handles a pick in the send-to-bus list: it stores the picked index into the tap, redraws the
 * whole list so the marked entry moves, then closes the popup.
 */
package com.pelvenix.mxmix.screens.sends

import app.mixer.ui2.TypeListAdapter
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.parameter.DataAdapter

internal class SendItemClickListener(
    private val tap: DataAdapter<*>,
    private val fragment: SendsFragment,
    private val recycler: RecyclerView,
    private val popup: PopupWindow,
) : TypeListAdapter.OnTypeClickListener {
    override fun onTypeClick(index: Int) {
        tap.setValue(index, fragment)
        recycler.adapter?.notifyDataSetChanged()
        popup.dismiss()
    }
}
