package com.pelvenix.mxmix.screens.effects.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.cos
import kotlin.math.sin

/**
 * Row of LED views laid out on a circular arc (de-esser gain-reduction meters). The views come
 * from a [LedAdapter]; they are spread evenly from the start angle to the end angle, clockwise,
 * at [radius] px around the centre of this view. Angles are in degrees, 0 pointing right; an end
 * angle below the start wraps through 0 (345 to 100 spans 115 degrees).
 */
class ArcLedStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /** Supplies the LED row views; the strip only places them. */
    abstract class LedAdapter {
        abstract fun getViews(): List<View>
        abstract fun getCount(): Int
        abstract fun getView(position: Int): View
    }

    private var startAngle = 0.0
    private var endAngle = 180.0

    var adapter: LedAdapter? = null
        set(value) {
            field = value
            removeAllViews()
            value?.let { a ->
                for (i in 0 until a.getCount()) {
                    val child = a.getView(i)
                    (child.parent as? ViewGroup)?.removeView(child)
                    addView(child)
                }
            }
            requestLayout()
        }

    var radius: Float = 0f
        set(value) {
            field = value
            requestLayout()
        }

    fun setArcRange(start: Double, end: Double) {
        startAngle = start
        endAngle = end
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        for (i in 0 until childCount) {
            getChildAt(i).measure(unspecified, unspecified)
        }
        val size = (2 * radius).toInt() + paddingLeft + paddingRight
        setMeasuredDimension(
            resolveSize(size, widthMeasureSpec),
            resolveSize(size, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val count = childCount
        if (count == 0) return
        val cx = (r - l) / 2.0
        val cy = (b - t) / 2.0
        var sweep = (endAngle - startAngle) % 360.0
        if (sweep < 0) sweep += 360.0
        val stepAngle = if (count > 1) sweep / (count - 1) else 0.0
        for (i in 0 until count) {
            val child = getChildAt(i)
            val angle = Math.toRadians(startAngle + i * stepAngle)
            val x = cx + radius * cos(angle)
            val y = cy + radius * sin(angle)
            val w = child.measuredWidth
            val h = child.measuredHeight
            val left = (x - w / 2.0).toInt()
            val top = (y - h / 2.0).toInt()
            child.layout(left, top, left + w, top + h)
        }
    }
}
