package com.pelvenix.mxmix.screens.effects.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelvenix.mxmix.R

/**
 * Column of labelled LEDs of the vintage reverb screen, one row per label, drawn like
 * SingleMeterLedView (red LED art, label to the right). lightLed switches exactly one row on;
 * an index outside the rows (such as -1) switches all off.
 */
class VintageReverbLed @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val leds = ArrayList<ImageView>()

    init {
        orientation = VERTICAL
    }

    /** Rebuilds the rows, one per label, all off. */
    fun setNameOfLed(names: List<String>) {
        removeAllViews()
        leds.clear()
        for (name in names) {
            val row = LinearLayout(context).apply {
                orientation = HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }
            val led = ImageView(context).apply {
                setImageResource(R.drawable.vintage_reverb_red_led_off)
            }
            val label = TextView(context).apply {
                text = name
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
            }
            row.addView(led)
            row.addView(label)
            addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1f))
            leds.add(led)
        }
    }

    fun lightLed(index: Int) {
        leds.forEachIndexed { i, led ->
            led.setImageResource(
                if (i == index) R.drawable.vintage_reverb_red_led_on else R.drawable.vintage_reverb_red_led_off
            )
        }
    }
}
