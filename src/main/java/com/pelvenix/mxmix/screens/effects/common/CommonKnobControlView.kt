/*
 * Draws a rotary knob and keeps it in step with a bound server parameter. bind or
 * bindWithAltFormat attach a StepRounder scale and a ServerParam. Incoming values pass through
 * applyValue and setValue, which hold the value in 0..1 and map it to an angle between startAngle
 * and endAngle for onDraw. onTouchEvent acts according to swipeDirection, and only the default
 * mode writes stepped values back to the parameter while a tooltip shows the label. unbind removes
 * the listener that bind registered.
 */
package com.pelvenix.mxmix.screens.effects.common

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.LightingColorFilter
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelvenix.mxmix.R
import app.mixer.params.ServerParam
import app.parameter.DataBinding
import app.parameter.ValueListener
import app.range.StepRounder
import app.resources.Styleables
import it.sephiroth.android.library.xtooltip.Tooltip
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class CommonKnobControlView : View, ValueListener<Any?> {
    var radius: Float = 0f
    private var scaledRadius: Float = 0f
    var centerX: Float = 0f
    var centerY: Float = 0f
    var angle: Double = 0.0
    var lastX: Int = 0
    var lastY: Int = 0
    var swipeing: Boolean = false
    private var enabled: Boolean = true
    /**
     * Selects the touch mode. NONE ignores touches, UP_DOWN and LEFT_RIGHT only detect swipes,
     * BOTH (the default) drags the value, and DIRECT (4) turns the knob toward the finger. For any
     * other value onTouchEvent returns true without acting.
     */
    var swipeDirection: Int = SWIPE_DIRECTION_BOTH
    /**
     * A finger must travel this many pixels along the swipe axis before UP_DOWN or LEFT_RIGHT mode
     * counts a swipe.
     */
    private var swipeSensibility: Int = 100
    protected var baseDrawable: Drawable? = null
    var minAngle: Float = 0f
    /**
     * In DIRECT mode a move is applied only when the gap, in degrees, between the current angle
     * and the touched angle lies in minAngle..maxAngle. With attributes present, readAttributes
     * resets maxAngle to half the arc, which is 160 for 40 and 360.
     */
    var maxAngle: Float = (360 - 40).toFloat() / 2
    var offsetX: Float = 0f
    var offsetY: Float = 0f
    /**
     * Position of the last angle within the arc, 0 at startAngle and 1 at endAngle; createTooltip
     * labels from it.
     */
    var ratio: Double = 0.0
    /**
     * Set by bind. While it is true, incoming values do not show the tooltip; firstTimeResetTask
     * clears it.
     */
    var firstTime: Boolean = true
    var dragging: Boolean = false
    private var tooltip: Tooltip? = null

    private var labelView: TextView? = null
    private var handler: Handler = Handler(Looper.getMainLooper())
    private val firstTimeResetTask = Runnable { resetFirstTime(this) }
    private var tooltipPopup: PopupWindow? = null
    private var tooltipText: TextView? = null
    private var touchY = 0f
    private var touchX = 0f
    protected var getMouseUpdate: Boolean = false
    private val defaultKnobRatio = 0.3f
    /**
     * Value change per view height of drag in BOTH mode. With 0.3, dragging across the full height
     * moves the 0..1 value by 0.3 before stepping.
     */
    var knobRatio = defaultKnobRatio
    private var touchActive: Boolean = false
    /**
     * Works with lastTapTime. endTouch sets this flag on a first release; a second release while
     * it is still set zeroes lastTapTime. A move that counts as at least one step clears it.
     */
    private var tapPending: Boolean = false
    private var lastTapTime: Long = 0
    private val doubleTapTimeout: Int = ViewConfiguration.getDoubleTapTimeout() - 40
    protected var pointerID: Int = 0

    var cursorDrawable: Drawable? = ContextCompat.getDrawable(getContext(), R.drawable.stereochorus_rotarybase)
    private var value = 0f
    var useAltFormat = false
    var cursorWidth: Float = 0f
    var cursorHeight: Float = 0f
    /**
     * readAttributes and onLayout never set this, so at its default of 0 the cursor is drawn
     * centred on the base.
     */
    var trackRadius: Float = 0f
    var baseWidth: Float = 0f
    var baseHeight: Float = 0f
    var radiusRatio: Float = 0.8f
    /**
     * setValue maps value 0 to startAngle and 1 to endAngle, both in degrees, so 0.5 with 40 and
     * 360 gives 200 degrees.
     */
    var startAngle: Float = 40.0f
    var endAngle: Float = 360.0f

    var rotatesCursor: Boolean = true

    private var valueBinding: DataBinding<*>? = null
    private var valueScale: StepRounder? = null
        private set
    /**
     * init fills this before readAttributes, which reads styled attributes through it and skips
     * them while it is null.
     */
    private var context: Context? = null
    private var tooltipColorAdd: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.init(attrs)
    }

    var swipeSensibilityPixels: Int
        get() = this.swipeSensibility
        set(value) { this.swipeSensibility = value }

    private fun disallowParentIntercept() {
        val parent = getParent()
        parent?.requestDisallowInterceptTouchEvent(true)
    }

    /**
     * Runs for each applied value. Every call cancels the pending reset and posts it 500 ms later,
     * so values at 0 and 300 ms lead to a reset at 800 ms. While firstTime is set the tooltip
     * stays hidden. Later values show the tooltip unless a DIRECT drag is in progress.
     */
    private fun scheduleFirstTimeReset() {
        if (!this.firstTime) {
            if (!this.dragging) {
                updateTooltip()
                handler.removeCallbacks(this.firstTimeResetTask)
                handler.postDelayed(this.firstTimeResetTask, 500)
            }
        } else {
            handler.removeCallbacks(this.firstTimeResetTask)
            handler.postDelayed(this.firstTimeResetTask, 500)
        }
    }

    private fun dismissTooltip() {
        if (this.tooltip?.isShowing() == true) {
            tooltip?.dismiss()
        }
    }

    /**
     * Builds the tooltip anchored to this view, limited to half the screen width, shown for 3000
     * ms and without an overlay; updateTooltip sets its text later.
     */
    private fun createTooltip() {
        val context = getContext()
        this.labelView = TextView(context)
        val mDrawable = ContextCompat.getDrawable(getContext(), R.drawable.background_rounded_black)
        val mColor = ContextCompat.getColor(getContext(), R.color.white)
        val mFilter = LightingColorFilter(mColor, tooltipColorAdd)
        mDrawable?.colorFilter = mFilter
        this.labelView?.setBackground(mDrawable)
        this.labelView?.setTextColor(ContextCompat.getColor(getContext(), R.color.black))
        this.labelView?.setGravity(Gravity.CENTER)
        updateTooltip()
        val dm = getResources().getDisplayMetrics()
        val builderContext = getContext()

        val f = valueScale?.label(ratio.toFloat()).toString()
        tooltip = Tooltip.Builder(builderContext)
            .anchor(this, 0, 0, false)
            .text(f)
            .maxWidth(dm.widthPixels / 2)
            .arrow(true)
            .showDuration(3000)
            .overlay(false)
            .create()

        this.tooltip?.doOnHidden({ })?.doOnFailure({ })
    }


    /**
     * Stores the down point as the drag anchor. A new tap sequence starts now if there is none or
     * more than doubleTapTimeout ms have passed since lastTapTime. The result is always true.
     */
    private fun startTouch(x: Float, y: Float): Boolean {
        this.touchY = y
        this.touchX = x
        this.touchActive = true
        if (this.lastTapTime == 0L || System.currentTimeMillis() - this.lastTapTime > this.doubleTapTimeout.toLong()) {

            this.tapPending = false
            this.lastTapTime = System.currentTimeMillis()
        }
        return true
    }

    private fun handleTouchMove(x: Float, y: Float) {
        // Upward and rightward moves both raise the value, each measured against the view height
        // and scaled by knobRatio. For example, height 200, knobRatio 0.3 and a 100 px upward drag
        // give 0.15.
        val dx = (this.touchY - y) / getHeight() * knobRatio - (this.touchX - x) / getHeight() * this.knobRatio
        val scale = valueScale
        if (scale != null) {
            val abs = abs(dx)
            val f2 = scale.step
            // A move smaller than one step keeps the old anchor, so a slow drag adds up until it
            // spans a step instead of being lost.
            if (abs < f2) {
                return
            }
            this.tapPending = false
            this.touchY = y
            this.touchX = x
            // Updates the local value first, then sends its ceilToStep form to the parameter,
            // passing this view as the source.
            setValue(this.value + scale.roundToStep(dx))
            updateTooltip()
            valueBinding?.setValue(scale.ceilToStep(this.value), this)
        }
    }

    /**
     * On release the value is applied again, the stepped value is sent once more and the tooltip
     * closes. Without a scale, only the tap and touch state change.
     */
    private fun endTouch(x: Float, y: Float) {
        if (!this.tapPending) {
            this.tapPending = true
        } else {
            this.lastTapTime = 0
        }

        this.touchActive = false
        val scale = valueScale
        if (scale != null) {
            setValue(this.value)
            valueBinding?.setValue(scale.ceilToStep(this.value), this)
            dismissTooltip()
        }
    }

    /**
     * angleValue is in radians. The stored angle is clamped to the arc shifted by angleOffset
     * degrees, but ratio comes from the unclamped input without the offset, so it can fall outside
     * 0..1. Example: 200 degrees with a 40..360 arc gives ratio (200-40)/320 = 0.5.
     */
    fun updateAngle(angleValue: Float, angleOffset: Double = 0.0) {
        val angleRadiusMin = Math.toRadians(this.startAngle + angleOffset)
        val angleRadiusMax = Math.toRadians(this.endAngle + angleOffset)


        val raw = angleValue.toDouble()
        this.angle = raw.coerceIn(angleRadiusMin, angleRadiusMax)

        this.ratio = (Math.toDegrees(raw) - this.startAngle) / (this.endAngle - this.startAngle)
        invalidate()
    }

    /**
     * Each call shows the tooltip again, if one exists, to the right of the knob. It then sets the
     * text to the scale's label of value, or formatLabel when useAltFormat is set, followed by a
     * space.
     */
    private fun updateTooltip() {
        val f = tooltip
        if (f != null)
            f.show(this, Tooltip.Gravity.RIGHT, true)


        if (this.useAltFormat) {
            tooltip?.update(valueScale?.formatLabel(this.value) + " ")
        } else {
            tooltip?.update(valueScale?.label(this.value) + " ")
        }
    }

    /**
     * Throws if the parameter delivers null or a value that is not a Number.
     */
    override fun onValueChanged(value: Any?, oldValue: Any?, extra: Any?) {
        this.applyValue((value as Number).toFloat(), oldValue, extra)
    }

    /**
     * Registers this view on db, where a null db throws, and then applies the parameter's current
     * value when it is not null. A current value that is not a Float throws at the cast.
     * useAltFormat keeps the value it already had.
     */
    fun bind(db: ServerParam?, vs: StepRounder?) {
        this.firstTime = true
        this.valueScale = vs
        this.valueBinding = db

        db!!.addListener(this, true)
        val v = this.valueBinding?.get() as Float?
        if (v != null) {
            this.applyValue(v, null, null)
        }
    }

    /**
     * Same as bind, but it switches labels to formatLabel, and nothing here sets them back.
     */
    fun bindWithAltFormat(db: ServerParam?, vs: StepRounder?) {
        this.firstTime = true
        this.useAltFormat = true
        this.valueScale = vs

        this.valueBinding = db
        db!!.addListener(this, true)

        val get = this.valueBinding?.get() as Float?
        if (get != null) {
            this.applyValue(get, null, null)
        }
    }

    /**
     * Clamps through the scale's range, then setValue moves the angle and schedules the tooltip
     * reset. Without a bound scale the value is dropped.
     */
    fun applyValue(newValue: Float, oldValue: Any?, extra: Any?) {
        val scale = this.valueScale
        if (scale != null) {
            setValue(scale.clampToRange(newValue))
            scheduleFirstTimeReset()
        }
    }

    fun init(attrs: AttributeSet?) {
        this.context = getContext()
        this.readAttributes(attrs)
        this.createTooltip()
    }

    fun readAttributes(attributeSet: AttributeSet?) {
        // Without attributes, the popup setup and every attribute read are skipped, and the field
        // defaults stay in place.
        if (attributeSet == null) return

        val inflater = getContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


        val layout = inflater.inflate(R.layout.tooltip_layout, null)

        val tooltipText: TextView? = layout.findViewById(R.id.tooltip_text)
        this.tooltipText = tooltipText

// Create PopupWindow
        val popupWindow = PopupWindow(
            layout,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

// Configure popup

        popupWindow.isOutsideTouchable = false
        tooltipPopup = popupWindow
        tooltipPopup?.isFocusable = false
        val context2 = this.context
        val styledAttributes: TypedArray? = context2?.obtainStyledAttributes(
            attributeSet,
            Styleables.knobControlAttrs
        )

        // The numeric indexes are positions in Styleables.knobControlAttrs, so reordering that
        // array changes which attribute each line reads.
        if (styledAttributes != null) {
            val baseSize = this.baseHeight
            // Height is read first so that a missing width falls back to it.
            this.baseHeight = styledAttributes.getDimension(10, baseSize)
            this.baseWidth =
                styledAttributes.getDimension(3, this.baseHeight)
            this.cursorWidth =
                styledAttributes.getDimension(6, this.cursorWidth)
            this.cursorHeight =
                styledAttributes.getDimension(5, this.cursorHeight)
            this.baseDrawable = ContextCompat.getDrawable(
                    this.getContext(), styledAttributes.getResourceId(
                        2, R.drawable.stereochorus_rotarybase
                    )
            )
            this.cursorDrawable = ContextCompat.getDrawable(
                this.getContext(), styledAttributes.getResourceId(
                    4, R.drawable.stereochorus_rotarycursor
                )
            )
            this.startAngle = styledAttributes.getFloat(12, this.startAngle)
            this.endAngle = styledAttributes.getFloat(11, this.endAngle)
            this.minAngle = styledAttributes.getFloat(15, 0.0f)
            this.maxAngle = styledAttributes.getFloat(14, (this.endAngle - this.startAngle) / 2.0f)
            this.angle = styledAttributes.getFloat(1, this.angle.toFloat()).toDouble()
            this.rotatesCursor = styledAttributes.getBoolean(7, this.rotatesCursor)
            this.offsetX = styledAttributes.getDimension(8, this.offsetX)
            this.offsetY = styledAttributes.getDimension(9, this.offsetY)
            styledAttributes.recycle()
        }
    }

    /**
     * The base is centred on the view centre plus offsetX and offsetY. The cursor ignores those
     * offsets and is shifted by trackRadius times the sine and cosine of the value computed from
     * angle.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val baseX = this.centerX
        val baseY = this.centerY
        baseDrawable?.setBounds(
          (baseX - (this.baseWidth / 2.0f) + this.offsetX).toInt(),
      (baseY - (this.baseHeight / 2.0f) + this.offsetY).toInt(),
      (baseX + (this.baseWidth / 2.0f) + this.offsetX).toInt(),
      (baseY + (this.baseHeight / 2.0f) + this.offsetY).toInt()
        )
        baseDrawable?.draw(canvas)
        val angleRadians = Math.toRadians(this.angle)
        val dx = this.trackRadius * sin(angleRadians)
        val dy = this.trackRadius * cos(angleRadians)
        cursorDrawable?.setBounds(
            (baseX - (this.cursorWidth / 2.0f) - dx).toInt(),
      (baseY - (this.cursorHeight / 2.0f) - dy).toInt(),
      (baseX + (this.cursorWidth / 2.0f) - dx).toInt(),
      (baseY + (this.cursorHeight / 2.0f) - dy).toInt()
        )


        // The canvas turns around the centre by the radian angle converted to degrees; save and
        // restore keep that rotation out of later drawing.
        if (rotatesCursor) {
            canvas.save()
            canvas.rotate(Math.toDegrees(angle).toFloat(), centerX, centerY)

            cursorDrawable?.draw(canvas)
            canvas.restore()
        } else {
            cursorDrawable?.draw(canvas)
        }



    }

    /**
     * Recomputes the geometry on every layout. The centre uses integer halves, so a 201 by 150
     * view centres at (100, 75). radius is half the smaller side, 75, which gives scaledRadius 60.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = getWidth()
        val height = getHeight()
        this.radius = min(width, height) * 0.5f
        this.scaledRadius = this.radius * this.radiusRatio
        this.centerX = (width / 2).toFloat()
        this.centerY = (height / 2).toFloat()
        // Sizes no attribute gave follow the view: the base fills the knob circle and the
        // cursor, turned about the centre, covers it.
        if (this.baseWidth == 0f) this.baseWidth = this.scaledRadius * 2
        if (this.baseHeight == 0f) this.baseHeight = this.baseWidth
        if (this.cursorWidth == 0f) this.cursorWidth = this.baseWidth
        if (this.cursorHeight == 0f) this.cursorHeight = this.baseHeight
    }

    companion object {
        const val SWIPE_DIRECTION_UP_DOWN: Int = 1
        const val SWIPE_DIRECTION_LEFT_RIGHT: Int = 2
        const val SWIPE_DIRECTION_BOTH: Int = 3
        const val SWIPE_DIRECTION_DIRECT: Int = 4
        const val SWIPE_DIRECTION_NONE: Int = 0

        /**
         * Runs 500 ms after the last incoming value. It hides the tooltip and ends the silent
         * period that starts with bind.
         */
        private fun resetFirstTime(cc: CommonKnobControlView) {
            cc.dismissTooltip()
            cc.firstTime = false
        }
    }

    /**
     * Actions are compared as raw MotionEvent codes: 0 down, 1 up, 2 move, 3 cancel, 5 pointer
     * down, 6 pointer up. A null event leaves action null, which matches no branch.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val action: Int?
        val actionIndex: Int?
        val pointerIdLocal: Int?

        if (event != null) {
            action = event.actionMasked
        } else {
            action = null;
        }

        if (event != null) {
            actionIndex = event.actionIndex;
        } else {
            actionIndex = null;
        }

        if (actionIndex != null) {
            pointerIdLocal = event?.getPointerId(actionIndex)
        } else {
            pointerIdLocal = null;
        }
        if (this.swipeDirection == SWIPE_DIRECTION_NONE) {
            return false
        }
        // Tracks only vertical travel. A move of more than swipeSensibility from lastY in either
        // direction moves lastY and marks a swipe, and the value never changes. LEFT_RIGHT below
        // does the same on x.
        if (this.swipeDirection == SWIPE_DIRECTION_UP_DOWN) {
            val y = if (event != null) event.y.toInt() else 0;
            if (action == 0) {
                this.lastY = y
                this.swipeing = false
                disallowParentIntercept()
            } else if (action == 2) {
                if (y - this.lastY > this.swipeSensibility) {
                    this.lastY = y
                    this.swipeing = true
                    return true
                } else if (this.lastY - y > this.swipeSensibility) {
                    this.lastY = y
                    this.swipeing = true
                    return true
                }
            } else if (action == 1) {
                return true
            }
            return false
        }
        if (this.swipeDirection == SWIPE_DIRECTION_LEFT_RIGHT) {
            val x = if (event != null) event.x.toInt()  else 0
            if (action == 0) {
                this.lastX = x
                this.swipeing = false
                disallowParentIntercept()
            } else if (action == 2) {
                if (x - this.lastX > this.swipeSensibility) {
                    this.lastX = x
                    this.swipeing = true
                    return true
                } else if (this.lastX - x > this.swipeSensibility) {
                    this.lastX = x
                    this.swipeing = true
                    return true
                }
            } else if (action == 1) {
                return true
            }
            return false
        }
        // BOTH mode follows one pointer. Subtracting the view's position cancels out in the deltas
        // that handleTouchMove uses.
        if (this.swipeDirection == SWIPE_DIRECTION_BOTH) {
            if (action == 0 || action == 5) {
                // A second finger going down resets the anchor and becomes the followed pointer.
                if (startTouch(
                        (event!!.getX(actionIndex!!)) - getX(),
                        (event!!.getY(actionIndex!!)) - getY()
                    )
                ) {
                    if (pointerIdLocal != null) {
                        this.pointerID = pointerIdLocal
                    }

                    this.getMouseUpdate = true
                } else {
                    this.pointerID = -1
                }
                return this.getMouseUpdate
            } else if (action == 1 || action == 6 || action == 3) {
                // A cancel always ends the drag, but an up only ends it when it belongs to the
                // followed pointer, so lifting another finger leaves the drag running.
                if (this.getMouseUpdate && (action == 3 || (pointerIdLocal != null && pointerIdLocal == this.pointerID))) {
                    endTouch(
                        event!!.getX(actionIndex!!) - getX(),
                        event!!.getY(actionIndex!!) - getY()
                    )
                    this.getMouseUpdate = false
                    this.pointerID = -1
                }
                return false
            } else if (action == 2) {
                if (this.getMouseUpdate) {
                    var i = 0
                    val pointerCount = event!!.pointerCount
                    // Finds the followed pointer by id, because its index can change as other
                    // fingers go down or up.
                    while (true) {
                        if (i >= pointerCount) {
                            break
                        } else if (event!!.getPointerId(i) == this.pointerID) {
                            handleTouchMove(
                                event!!.getX(i) - getX(),
                                event!!.getY(i) - getY()
                            )
                            break
                        } else {
                            i++
                        }
                    }
                    return true
                }
                return this.getMouseUpdate
            }
        } else if (this.swipeDirection == 4) {
            val x = if (event != null) event.x.toInt()  else 0
            val y = if (event != null) event.y.toInt()  else 0

            if (action != 0) {
                if (action == 2) {
                    this.dragging = true
                    // Adding 1.5707963267948966 (π/2) makes a touch straight above the centre give
                    // 0, and the wrap below keeps the result in -π..π.
                    var touchAngle = atan2((y - this.centerY).toDouble(), (x - this.centerX).toDouble()) + 1.5707963267948966
                    this.swipeing = true
                    if (touchAngle > Math.PI) {
                        touchAngle -= 2 * Math.PI
                    }
                    val deltaAngle = abs(Math.toDegrees(this.angle) - Math.toDegrees(touchAngle)).toFloat()
                    // Jumps outside minAngle..maxAngle are ignored, but the tooltip is still
                    // refreshed.
                    if (deltaAngle >= this.minAngle && deltaAngle <= this.maxAngle) {
                        updateAngle(touchAngle.toFloat())
                    }
                    updateTooltip()
                    return true
                } else if (action == 1) {
                    this.dragging = false
                    dismissTooltip()
                    return true
                }
            } else {
                this.dragging = true
                this.swipeing = false
                disallowParentIntercept()
            }

            return false
        }
        return true
    }

    fun unbind() {
        valueBinding?.removeListener(this)
        valueBinding = null
    }

    /**
     * Clamps to 0..1, so 1.4 becomes 1. It then maps the value linearly onto the
     * startAngle..endAngle arc in radians, and updateAngle redraws.
     */
    fun setValue(newValue: Float) {
        if (newValue < 0.0f) {
            value = 0.0f
        } else if (newValue > 1.0f) {
            value = 1.0f
        } else {
            value = newValue
        }

        updateAngle(((Math.toRadians(0.0 + startAngle)) + (value * ((Math.toRadians(
            0.0 + endAngle
        )) - (Math.toRadians(0.0 + startAngle))))).toFloat())
    }
}
