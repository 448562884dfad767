package com.pelvenix.mxmix.screens.effects.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Needle of the compressor VU meters. The needle pivots at the bottom centre; the rotation angle
 * is in degrees from upright, negative to the left (the screens map levels to about -52..17).
 */
class VUMeterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val needlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        strokeWidth = 3f
        strokeCap = Paint.Cap.ROUND
    }

    private var rotationAngle = 0f

    fun setRotationAngle(angle: Float) {
        rotationAngle = angle
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pivotX = width / 2f
        val pivotY = height.toFloat() - paddingBottom
        val length = min(height - paddingTop - paddingBottom, width / 2).toFloat()
        val rad = Math.toRadians(rotationAngle.toDouble())
        val endX = pivotX + length * sin(rad).toFloat()
        val endY = pivotY - length * cos(rad).toFloat()
        canvas.drawLine(pivotX, pivotY, endX, endY, needlePaint)
    }
}
