package com.pelvenix.mxmix.screens.effects.common

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.mixer.params.ServerParam
import app.params.Parameter

/**
 * Tap-tempo button of the FX configuration page. The time between two taps sets the bound
 * tap-time parameter: a time in ms as it is, a speed in Hz as 1000 / interval. The value goes
 * out normalized through the parameter's controller and is reported to the listener.
 */
class TapTimeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private var param: ServerParam? = null
    private var info: Parameter? = null
    private var onValue: ((Float) -> Unit)? = null
    private var lastTap = 0L

    init {
        setOnClickListener { onTap() }
    }

    /** Binds the button to one effect slot and its parameter description. */
    fun bind(param: ServerParam?, info: Parameter?, onValue: (Float) -> Unit) {
        this.param = param
        this.info = info
        this.onValue = onValue
        lastTap = 0L
    }

    /** Drops the binding; taps do nothing until the next bind. */
    fun clear() {
        param = null
        info = null
        onValue = null
        lastTap = 0L
    }

    private fun onTap() {
        val now = SystemClock.elapsedRealtime()
        val interval = now - lastTap
        lastTap = now
        // The first tap, or one after a long pause, only starts a new measurement.
        if (interval <= 0L || interval > MAX_INTERVAL_MS) return
        val p = info ?: return
        val slot = param ?: return
        val real = if (p.unit?.contains("Hz") == true) 1000f / interval else interval.toFloat()
        val clamped = real.coerceIn(p.min, p.max)
        val normalized = p.createController().floorToStep(clamped).coerceIn(0f, 1f)
        slot.setValue(normalized, this)
        onValue?.invoke(normalized)
    }

    private companion object {
        const val MAX_INTERVAL_MS = 3000L
    }
}
