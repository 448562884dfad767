package com.pelvenix.mxmix.screens.effects.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image button of the effect screens that shows an on/off state through its selected state, so
 * a state-list drawable in the layout picks the on or off art.
 */
class ToggleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun setState(on: Boolean) {
        isSelected = on
    }
}
