/*
 * Grid span lookup in which position 0 takes two spans and every later item takes one.
 */
package com.pelvenix.mxmix.screens.effects.common

import androidx.recyclerview.widget.GridLayoutManager

internal class HeaderSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = if (position == 0) 2 else 1
}
