package com.pelvenix.mxmix.core.ui.metersview

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelvenix.mxmix.core.ui.FaderLedStrip
import app.mixer4.MeterLabel
import app.parameter.DataAdapter
import app.parameter.DataBinding
import app.parameter.ValueListener

/**
 * One channel of a CommonMeterView row: left and (when stereo) right LED meters, a marker showing
 * the channel's fader level (0..1, from the bound level binding), a colour stripe and the channel
 * name. Built from code only; the fader marker is display-only.
 */
class MeterFaderView(
    context: Context,
    private var stereo: Boolean,
    private val faderVisible: Boolean
) : RelativeLayout(context), ValueListener<Any?> {

    private val leftStrip = FaderLedStrip(context, null)
    private val rightStrip = FaderLedStrip(context, null)
    private val faderMarker = View(context)
    private val colorView = View(context)
    private val nameText = TextView(context)
    private var level: DataBinding<*>? = null
    private var faderLevel = 0f

    var channelName: String
        get() = nameText.text.toString()
        set(value) {
            nameText.text = value
        }

    init {
        nameText.id = View.generateViewId()
        nameText.gravity = Gravity.CENTER
        nameText.setTextColor(Color.WHITE)
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9f)
        nameText.maxLines = 1
        addView(nameText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(ALIGN_PARENT_BOTTOM)
        })

        colorView.id = View.generateViewId()
        colorView.setBackgroundColor(Color.BLACK)
        addView(colorView, LayoutParams(LayoutParams.MATCH_PARENT, dp(3)).apply {
            addRule(ABOVE, nameText.id)
        })

        val meters = LinearLayout(context)
        meters.orientation = LinearLayout.HORIZONTAL
        leftStrip.setMeter(true)
        rightStrip.setMeter(true)
        // 20 segments, as CommonGainView's channel mode gives its GainMeterView strips and as the
        // strip's green, amber and red bands (10 + 5 + 5) add up to.
        leftStrip.setNumberSegments(20)
        rightStrip.setNumberSegments(20)
        meters.addView(leftStrip, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        meters.addView(rightStrip, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f).apply {
            marginStart = dp(1)
        })
        addView(meters, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            addRule(ABOVE, colorView.id)
            setMargins(dp(2), dp(2), dp(2), dp(2))
        })

        faderMarker.setBackgroundColor(Color.WHITE)
        faderMarker.visibility = if (faderVisible) View.VISIBLE else View.GONE
        addView(faderMarker, LayoutParams(LayoutParams.MATCH_PARENT, dp(2)))

        setStereo(stereo)
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    /** Follows the channel's fader level; replaces any earlier binding. */
    fun bindLevel(levelBinding: DataBinding<*>?) {
        level?.removeListener(this)
        level = levelBinding
        levelBinding?.addListener(this, true)
    }

    override fun onValueChanged(value: Any?, extra: Any?, sender: Any?) {
        faderLevel = ((value as? Number)?.toFloat() ?: 0f).coerceIn(0f, 1f)
        requestLayout()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The marker sits at the fader level inside the meter area (above the colour stripe).
        val meterBottom = colorView.top
        val y = (meterBottom - meterBottom * faderLevel).toInt().coerceIn(0, maxOf(0, meterBottom - faderMarker.height))
        faderMarker.layout(0, y, width, y + faderMarker.height)
    }

    /** Both strips show the same value in mono. */
    fun setLedProgress(progress: Float) {
        leftStrip.setProgress(progress)
        rightStrip.setProgress(progress)
    }

    fun setLedProgresses(leftProgress: Float, rightProgress: Float) {
        leftStrip.setProgress(leftProgress)
        rightStrip.setProgress(rightProgress)
    }

    /**
     * The colour stripe takes the palette entry the channel's colour value points at; the flag
     * switches the strips between multi-colour (green/amber/red) and single-colour segments.
     */
    fun applyColors(configColor: DataAdapter<*>, colorList: List<MeterLabel>, multiColor: Boolean) {
        val index = (configColor.get() as Number).toInt()
        colorView.setBackgroundColor(colorList[index].fillPaint.color)
        leftStrip.setMultiColor(multiColor)
        rightStrip.setMultiColor(multiColor)
        leftStrip.invalidate()
        rightStrip.invalidate()
    }

    /** Mono shows the left strip only, stretched over the width. */
    fun setStereo(stereo: Boolean) {
        this.stereo = stereo
        rightStrip.visibility = if (stereo) View.VISIBLE else View.GONE
    }
}
