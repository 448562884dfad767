/*
 * Draws a square on/off switch: a black rounded track, ON and OFF labels, and two squares, one
 * near each end, whose opacities cross-fade as thumbRect slides between two center positions.
 * onMeasure must run before drawing or clicking, since it sizes the view and derives the padding,
 * knob width and the two thumb centers. performClick animates between those centers, and
 * drawLabels and drawThumb divide by them. A click flips the state at once, notifies the listener
 * and starts a 250 ms animation whose frame callbacks move thumbRect and invalidate, so each
 * onDraw reads the thumb's current center to set label and square alpha. setSwitchOn and setOn
 * change the state without notifying the listener.
 */
package com.pelvenix.mxmix.core.ui.commoncontrol

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.pelvenix.mxmix.R

import kotlin.math.min

class OnOffViewSquareV2(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    
    /**
     * Measured size in px, written by onMeasure; drawing and performClick read these, while
     * setSwitchOn uses width and height instead.
     */
    protected var switchWidth: Int = 0
    protected var switchHeight: Int = 0
    /**
     * Logical state, starting on. performClick flips it as the animation starts, so it gives the
     * target end rather than where the thumb is drawn at that moment.
     */
    private var switchedOn: Boolean = true
    
    /**
     * Set in onMeasure to (switchHeight - knobWidth) / 2, e.g. 23 for a height of 72 with
     * knobWidth 25; it also sets the horizontal insets and the square size min(w, h) - padding.
     */
    private var padding = 0
    /**
     * min(width, height) / 2.88 truncated, e.g. 25 for a 72 px side; the thumbRect end positions
     * and the label positions use it.
     */
    private var knobWidth = 0
    /**
     * Called from performClick with the new state; setOnOffListener writes this same property.
     */
    var switchOnListener: OnToggleListener? = null
    
    
    
    // Paint objects for drawing	
    private var paint: Paint? = null

    // Rect objects
    private var leftRect: RectF? = null
    /**
     * Together with leftRect, set in onMeasure to squares of side 2 * radius flush with the left
     * and right edges.
     */
    private var rightRect: RectF? = null
    /**
     * Set in onMeasure to the end squares shrunk by padding / 10 on every side.
     */
    private var leftHighlightRect: RectF? = null
    private var rightHighlightRect: RectF? = null
    private var thumbRect: RectF? = null 		// Acts as the sliding toggle button.
    private var radius = 0
    /**
     * Thumb centers at the on (right) and off (left) ends, fixed by onMeasure. They are the end of
     * the on-to-off animation and the zero and full points of every alpha ratio in drawLabels and
     * drawThumb.
     */
    private var onCenterX = 0f
    private var offCenterX = 0f
    
    /**
     * Scratch rectangles reused on every draw: trackRect for the background, knobRect for each of
     * the two squares in turn.
     */
    private val trackRect = RectF()
    private val knobRect = RectF()
    /**
     * Stays 1 unless isPill, in which case onDraw replaces it with half the height; drawThumb uses
     * whatever value onDraw left.
     */
    private var cornerRadius = 1.0f
    /**
     * Gap in px between the view edge and the track on every side, e.g. a 200x72 view gives a
     * track from (4, 4) to (196, 68).
     */
    private val borderInset = 4f
    private var isPill = false
    
    // Text attributes
    private var onLabel = "ON"
    private var offLabel = "OFF"
    /**
     * Pixels, computed in init from 12 dp.
     */
    private var textSize = 0
    
    // Colors
    private var onColor = Color.parseColor("#FFB819")
    /**
     * onColor tints the ON label and the right square, offColor the OFF label and the left square.
     */
    private var offColor = Color.parseColor("#FFFFFF")
    private var enabledColor = 0
    /**
     * disabledColor takes onColor's place for the right square, and for the ON label in the off
     * state, when the view is disabled.
     */
    private var disabledColor = 0
    
    init {
        isEnabled = true
        // Being clickable lets a tap reach performClick.
        isClickable = true
        
        // Get display density
        val density = resources.displayMetrics.density
        // e.g. a density of 2.0 gives 24 px.
        textSize = (12 * density).toInt()
        
        // Instantiate all the paint / drawing objects.
        paint = Paint().apply {
            isAntiAlias = true
        }
        
        // Allocated once here and mutated in place afterwards, so thumbRect is non-null whenever
        // onMeasure or an animation frame touches it.
        leftRect = RectF()
        rightRect = RectF()
        leftHighlightRect = RectF()
        rightHighlightRect = RectF()
        thumbRect = RectF()

        parseAttributes(context, attrs)
    }
    
    private fun parseAttributes(context: Context, attrs: AttributeSet?) {
    }
    
    
    /**
     * Reads switchedOn before flipping it, so the branch animates away from the current end. The
     * listener gets the new state right away, before the 250 ms animation has moved the thumb.
     */
    public override fun performClick(): Boolean {
        if (switchedOn) {
            val side = min(switchWidth, switchHeight)
            // Used as the thumb's half-width in updateOnAnimation, which spans value ± knobPx, so
            // the thumb center equals the animated value; e.g. 49 for 200x72 with padding 23.
            val knobPx = side - padding
            // The thumb center slides from onCenterX down to offCenterX, e.g. 164.5 to 35.5 for a
            // 200x72 view with padding 23.
            val startX = onCenterX
            val endX = offCenterX
            val animator = ValueAnimator.ofFloat(startX, endX)
            animator.addUpdateListener { animation-> updateOnAnimation(this, knobPx, animation) }
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.duration = 250
            animator.start()
        }
        else {
            val side = min(switchWidth, switchHeight)
            val knobPx = side - padding
            // This direction animates the left edge rather than the center: from padding to
            // switchWidth - (knobPx + padding / 2), e.g. 23 to 139.5 for 200x72, ending at a rect
            // of 139.5..188.5 with center 164.
            val startX = padding.toFloat()
            val endX = (switchWidth - (knobPx + padding / 2f))
            val animator = ValueAnimator.ofFloat(startX, endX)
            animator.addUpdateListener { animation -> updateOffAnimation(this, knobPx, animation) }
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.duration = 250
            animator.start()
        }
        
        // The animator only moves thumbRect, never this flag.
        switchedOn = !switchedOn
        
        val toggledOn = switchedOn
        switchOnListener?.onToggle(toggledOn)
        return true
    }
    
    /**
     * Changes the flag only: thumbRect and the drawing stay as they are until onMeasure
     * repositions the thumb for this state or an animation runs.
     */
    protected fun setOn(isSetOn: Boolean) {
        switchedOn = isSetOn
    }

    /**
     * Layers are drawn track first, then labels, then the squares, so later ones cover earlier
     * ones.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        val paint = this.paint ?: return
        
        paint.textSize = this.textSize.toFloat()
        
        paint.color = if (this.isEnabled) this.enabledColor else this.disabledColor
        
        paint.color = this.offColor
        val onCenterX = this.thumbRect!!.centerX()
        
        paint.color =  Color.BLACK
        trackRect.set(borderInset, borderInset, switchWidth - borderInset, switchHeight - borderInset)
        // Keeps the previous radius unless isPill.
        cornerRadius = if (isPill) switchHeight / 2f else cornerRadius
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, paint)
        
        val offCenterX = this.thumbRect!!.centerX()
        
        paint.color = Color.BLACK
        trackRect.set(borderInset, borderInset, switchWidth - borderInset, switchHeight - borderInset)
        cornerRadius = if (isPill) switchHeight / 2f else cornerRadius
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, paint)
        
        // Draw labels
        drawLabels(canvas, paint)
        
        // Draw thumb
        drawThumb(canvas, paint)
    }
    
    /**
     * Both branches fade each label by where the thumb center sits against the horizontal middle.
     * OFF is opaque at offCenterX and clear at or right of the middle, ON the reverse, so with
     * centers 35.5 and 164.5 in a 200 px view a center of 100 hides both. Alphas are clamped to
     * 0..255.
     */
    private fun drawLabels(canvas: Canvas, paint: Paint) {
        // Half the width of "N" is added to the baseline at height / 2 so the text sits roughly
        // centered vertically.
        val labelVMargin = paint.measureText("N") / 2.0f
        if (this.switchedOn) {
            val range = (this.width ushr 1) - this.offCenterX
            var alpha = ((((this.width ushr 1) - this.thumbRect!!.centerX()) / range) * 255).toInt()
            if (alpha < 0) alpha = 0 else if (alpha > 255) alpha = 255
            paint.color = Color.argb(alpha, Color.red(this.offColor), Color.green(this.offColor), Color.blue(this.offColor))
            // OFF is centered in the span right of 2 * knobWidth + 1.5 * padding; for 200x72
            // (knobWidth 25, padding 23) its center is 84 + 46 = 130.
            canvas.drawText(this.offLabel, (this.knobWidth shl 1).toFloat() + padding.toFloat() + (padding ushr 1).toFloat() + ((this.width - padding - (this.knobWidth shl 1) - padding - (padding ushr 1)) ushr 1) - paint.measureText(this.offLabel) / 2f, (this.height ushr 1).toFloat() + labelVMargin, paint)

            val denomOn = (this.onCenterX - (this.width ushr 1))
            var alphaOn = (((this.thumbRect!!.centerX() - (this.width ushr 1)) / denomOn) * 255).toInt()
            if (alphaOn < 0) alphaOn = 0 else if (alphaOn > 255) alphaOn = 255
            paint.color = Color.argb(alphaOn, Color.red(this.onColor), Color.green(this.onColor), Color.blue(this.onColor))
            // ON is centered at padding + (padding / 2 + width - 3 * padding - 2 * knobWidth) / 2,
            // e.g. 23 + 46 = 69 for 200x72.
            canvas.drawText(this.onLabel, padding + ((((padding ushr 1) + (this.width - (padding shl 1) - (this.knobWidth shl 1)) - padding) ushr 1)).toFloat() - paint.measureText(this.onLabel) / 2f, (this.height ushr 1).toFloat() + labelVMargin, paint)
        } else {
            // In the off state only the ON label switches to disabledColor when disabled; the OFF
            // label keeps offColor.
            val alphaOff = (255.0f * (this.thumbRect!!.centerX() - (this.width ushr 1)) / (this.onCenterX - (this.width ushr 1))).toInt()
            paint.color = if (this.isEnabled) Color.argb(if (alphaOff < 0) 0 else if (alphaOff > 255) 255 else alphaOff, Color.red(this.onColor), Color.green(this.onColor), Color.blue(this.onColor)) else Color.argb(if (alphaOff < 0) 0 else if (alphaOff > 255) 255 else alphaOff, Color.red(this.disabledColor), Color.green(this.disabledColor), Color.blue(this.disabledColor))
            canvas.drawText(this.onLabel, padding + ((((padding ushr 1) + (this.width - (padding shl 1) - (this.knobWidth shl 1)) - padding) ushr 1)).toFloat() - paint.measureText(this.onLabel) / 2f, (this.height ushr 1).toFloat() + labelVMargin, paint)

            val denomOff = ((this.width ushr 1) - this.offCenterX)
            var alphaOffR = (255.0f * ((this.width ushr 1) - this.thumbRect!!.centerX()) / denomOff).toInt()
            if (alphaOffR < 0) alphaOffR = 0 else if (alphaOffR > 255) alphaOffR = 255
            paint.color = Color.argb(alphaOffR, Color.red(this.offColor), Color.green(this.offColor), Color.blue(this.offColor))
            canvas.drawText(this.offLabel, (this.knobWidth shl 1).toFloat() + padding.toFloat() + (padding ushr 1).toFloat() + ((this.width - padding - (this.knobWidth shl 1) - padding - (padding ushr 1)) ushr 1) - paint.measureText(this.offLabel) / 2f, (this.height ushr 1).toFloat() + labelVMargin, paint)
        }
    }
    
    private fun drawThumb(canvas: Canvas, paint: Paint) {
        // onAlpha runs from 0 at offCenterX to 255 at onCenterX, e.g. a center of 100 between 35.5
        // and 164.5 gives 127.
        val onAlpha = (255 * ((this.thumbRect!!.centerX() - this.offCenterX) / (this.onCenterX - this.offCenterX))).toInt()
        val colorOn = Color.argb(if (onAlpha < 0) 0 else if (onAlpha > 255) 255 else onAlpha, Color.red(this.onColor), Color.green(this.onColor), Color.blue(this.onColor))
        val colorOff = Color.argb(if (onAlpha < 0) 0 else if (onAlpha > 255) 255 else onAlpha, Color.red(this.disabledColor), Color.green(this.disabledColor), Color.blue(this.disabledColor))
        paint.color = if (this.isEnabled) colorOn else colorOff
        // The square's place depends only on the size, not on thumbRect; only its alpha follows
        // the thumb.
        val side = min(switchWidth, switchHeight)
        val contentInset = padding
        val knobSide = side - contentInset
        val offsetKnobLeft = padding / 2f
        val top = (switchHeight - knobSide) / 2f
        val square = knobSide.toFloat()
        val anchorX = switchWidth
        // Right square inset padding / 2 from the right edge and centered vertically: for 200x72
        // it spans x 139.5..188.5, y 11.5..60.5.
        knobRect.set(anchorX - (offsetKnobLeft + square), top, anchorX - offsetKnobLeft, top + square)
        canvas.drawRoundRect(knobRect, cornerRadius, cornerRadius, paint)

        // Draw the left square, faded in as the slider moves towards off
        val offAlpha = (255 * ((this.onCenterX - this.thumbRect!!.centerX()) / (this.onCenterX - this.offCenterX))).toInt()
        // offAlpha is the complement of onAlpha, so the two squares cross-fade with alphas that
        // sum to 255 up to truncation.
        paint.color = Color.argb(if (offAlpha < 0) 0 else if (offAlpha > 255) 255 else offAlpha, Color.red(this.offColor), Color.green(this.offColor), Color.blue(this.offColor))

        // Draw the thumb
        val side2 = min(switchWidth, switchHeight)
        val contentInset2 = padding
        val knobSide2 = side2 - contentInset2
        val offsetKnobLeft2 = padding / 2f
        val top2 = (switchHeight - knobSide2) / 2f
        // Left square mirrors the right one, inset padding / 2 from the left edge, e.g. x
        // 11.5..60.5.
        knobRect.set(offsetKnobLeft2, top2, offsetKnobLeft2 + knobSide2, top2 + knobSide2)
        canvas.drawRoundRect(knobRect, cornerRadius, cornerRadius, paint)
    }

    /**
     * Starts from the labeled_default_width and labeled_default_height dimensions. AT_MOST caps
     * them at the offered size, EXACTLY takes the offered size, and UNSPECIFIED keeps the default.
     */
    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        
        var desiredWidth = resources.getDimensionPixelSize(R.dimen.labeled_default_width)
        var desiredHeight = resources.getDimensionPixelSize(R.dimen.labeled_default_height)
        
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        
        when (widthMode) {
            MeasureSpec.AT_MOST -> desiredWidth = min(desiredWidth, widthSize)
            MeasureSpec.EXACTLY -> desiredWidth = widthSize
        }
        this.switchWidth = desiredWidth
        when (heightMode) {
            MeasureSpec.AT_MOST -> desiredHeight = min(desiredHeight, heightSize)
            MeasureSpec.EXACTLY -> desiredHeight = heightSize
        }
        this.switchHeight = desiredHeight
        setMeasuredDimension(this.switchWidth, this.switchHeight)
        
        // All geometry follows from the shorter side, e.g. 200x72 gives radius 36, knobWidth 25
        // and padding 23.
        radius = min(switchWidth,switchHeight) ushr 1
        knobWidth = (min(switchWidth, switchHeight) /2.88f).toInt()
        padding = (this.switchHeight - this.knobWidth) ushr 1
        
        // The indexed assignment calls RectF.set(left, top, right, bottom). thumbRect is placed at
        // each end in turn only to record the two centers, then set to match switchedOn, so every
        // measure pass snaps the thumb to the current state.
        thumbRect!![(this.switchWidth - this.padding - this.knobWidth).toFloat(), this.padding.toFloat(), (this.switchWidth - this.padding).toFloat()] =
                (this.switchHeight - this.padding).toFloat()
        this.onCenterX = thumbRect!!.centerX()
        
        thumbRect!![this.padding.toFloat(), this.padding.toFloat(), (this.padding + this.knobWidth).toFloat()] = (this.switchHeight - this.padding).toFloat()
        this.offCenterX = thumbRect!!.centerX()
        
        if (this.switchedOn) {
            thumbRect!![(this.switchWidth - this.padding - this.knobWidth).toFloat(), this.padding.toFloat(), (this.switchWidth - this.padding).toFloat()] =
                    (this.switchHeight - this.padding).toFloat()
        } else {
            thumbRect!![this.padding.toFloat(), this.padding.toFloat(), (this.padding + this.knobWidth).toFloat()] = (this.switchHeight - this.padding).toFloat()
        }
        
        // For 200x72 leftRect spans x 0..72 and rightRect 128..200; the highlight rects are these
        // shrunk by padding / 10, here 2 px.
        leftRect!![0F, 0F, (this.radius shl 1).toFloat()] = switchHeight.toFloat()
        rightRect!![(this.switchWidth - (this.radius shl 1)).toFloat(), 0F, switchWidth.toFloat()] = switchHeight.toFloat()
        
        leftHighlightRect!![(this.padding / 10).toFloat(), (this.padding / 10).toFloat(), ((this.radius shl 1) - (this.padding / 10)).toFloat()] =
                (this.switchHeight - (this.padding / 10)).toFloat()
        rightHighlightRect!![(this.switchWidth - (this.radius shl 1) + (this.padding / 10)).toFloat(), (this.padding / 10).toFloat(), (this.switchWidth - (this.padding / 10)).toFloat()] =
                (this.switchHeight - (this.padding / 10)).toFloat()
    }

    fun setOnOffListener(listener: OnToggleListener?) {
        switchOnListener = listener
    }

    companion object {
        /**
         * Centers thumbRect on the animated value with half-width side and keeps top and bottom;
         * invalidate makes onDraw recompute every alpha for this frame.
         */
        private fun updateOnAnimation(view: OnOffViewSquareV2, side: Int, animation: ValueAnimator) {
            val val1 = animation.animatedValue as Float
            if (view.thumbRect != null) {
                view.thumbRect!!.left = val1 - side
                view.thumbRect!!.top = view.thumbRect!!.top
                view.thumbRect!!.right = val1 + side
                view.thumbRect!!.bottom = view.thumbRect!!.bottom
            }
            view.invalidate()
        }

        /**
         * Puts thumbRect's left edge at the animated value and keeps its width at side.
         */
        private fun updateOffAnimation(view: OnOffViewSquareV2, side: Int, animation: ValueAnimator) {
            val value = animation.animatedValue as Float
            if (view.thumbRect != null) {
                view.thumbRect!!.left = value
                view.thumbRect!!.top = view.thumbRect!!.top
                view.thumbRect!!.right = value + side
                view.thumbRect!!.bottom = view.thumbRect!!.bottom
            }
            view.invalidate()
        }
    }

    fun getIsOn(): Boolean = switchedOn

    /**
     * Snaps thumbRect to the chosen end with no animation and without calling switchOnListener,
     * then redraws.
     */
    fun setSwitchOn(value: Boolean) {
        // The bounds follow the view's measured width and height.
        if (value) {
            thumbRect!![(this.width - this.padding - this.knobWidth).toFloat(), this.padding.toFloat(), (this.width - this.padding).toFloat()] =
                    (this.height - this.padding).toFloat()
        } else {
            thumbRect!![this.padding.toFloat(), this.padding.toFloat(), (this.padding + this.knobWidth).toFloat()] = (this.height - this.padding).toFloat()
        }
        this.switchedOn = value
        invalidate()
    }
}
