/*
 * Pairs one tab's root view with its text_view child. The Context constructor inflates a fresh tab
 * layout with no parent, and the View constructor wraps an existing tab, such as a child of the
 * container.
 */
package com.pelvenix.mxmix.core.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.pelvenix.mxmix.R

class ToggleSwitchButton(private var view: View) {
    private var textView: TextView

    constructor(context: Context) : this(LayoutInflater.from(context).inflate(R.layout.item_widget_toggle_switch, null))

    init {
        // Throws if the view has no TextView with this ID.
        textView = view.findViewById<View>(R.id.text_view) as TextView
    }

    fun getTextView(): TextView {
        return textView
    }

    fun getView(): View {
        return view
    }
}
