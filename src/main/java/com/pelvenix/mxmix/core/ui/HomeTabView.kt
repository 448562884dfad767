/*
 * Builds a row of tabs inside an inflated container, one ToggleSwitchButton per label, and colours
 * each tab with a rounded ShapeDrawable background and a text colour. setLabels rebuilds the row,
 * and each addTab leaves tab 0 active. A click on a tab's text is mapped to its index in the
 * container. selectTab then restyles every tab, records currentTab and notifies the listener.
 * Styling wraps the container's children in new ToggleSwitchButton objects on each call, so no
 * button objects are kept between calls.
 */
package com.pelvenix.mxmix.core.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvenix.mxmix.R

class HomeTabView : LinearLayout, View.OnClickListener {

    /**
     * Set in initViews; addTab inflates new tabs from it.
     */
    private var context: Context? = null
    private var layoutInflater: LayoutInflater? = null

    private var container: LinearLayout? = null
    private var listener: OnToggleSwitchChangeListener? = null
    private var labels: ArrayList<String>? = null

    /**
     * Index of the active tab; isTabSelected compares against it.
     */
    private var currentTab = 0

    private var activeColor = 0
    private var activeTextColor = 0
    private var inactiveColor = 0
    private var inactiveTextColor = 0
    private var highlightColor = 0
    private var defaultTextColor = 0
    /**
     * Stored in pixels, so addTab applies it with COMPLEX_UNIT_PX.
     */
    private var textSize = 0
    private var cornerRadius = 0f

    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        initViews(set)
    }

    private fun initViews(set: AttributeSet?) {
        context = getContext()
        layoutInflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this view makes the layout's views children of this view, so the
        // findViewById call below can find the container.
        layoutInflater?.inflate(R.layout.widget_toggle_switch, this, true)
        container = findViewById<View>(R.id.toggle_switches_container) as LinearLayout

        // Set default values
        activeColor = Color.parseColor("#FFB819")
        activeTextColor = Color.parseColor("#000000")
        inactiveColor = Color.parseColor("#111111")
        inactiveTextColor = Color.parseColor("#AAAAAA")
        highlightColor = Color.parseColor("#66AAAAAA")
        defaultTextColor = TabColors.getDefaultTextColorRes()
        // At a system density of 2.0, 11 dp gives 22 px.
        textSize = dpToPixels(11)
        // Uses this view's densityDpi, so 320 dpi gives a radius of 4 * 2 = 8 px.
        cornerRadius = dpToPx(getContext(), 4F)
    }

    /**
     * Truncates toward zero: at density 1.5, 11 dp is 16.5 and becomes 16 px.
     */
    fun dpToPixels(dps: Int): Int {
        return (dps * Resources.getSystem().displayMetrics.density).toInt()
    }

    private fun dpToPx(context: Context, dpValue: Float): Float {
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        return dpValue * (displayMetrics.densityDpi / 160f)
    }

    // Applies the given style to a particular view
    protected fun applyStyle(toggleSwitchButton: ToggleSwitchButton, backgroundColor: Int, textColor: Int) {
        // A new drawable per call, so tabs never share a Paint colour.
        val backgroundShape = ShapeDrawable(createBackgroundShape(toggleSwitchButton))
        backgroundShape.paint.color = backgroundColor

        val view: View? = toggleSwitchButton.getView()
        view?.let {
            view.background = backgroundShape
        }

        val textView: TextView? = toggleSwitchButton.getTextView()

        textView?.let {
            textView.setTextColor(textColor)
        }

    }

    private fun createBackgroundShape(toggleSwitchButton: ToggleSwitchButton): RoundRectShape {
        // Eight values give the x and y radius of each of the four corners; the null inset makes a
        // filled rounded rectangle.
        return RoundRectShape(
            floatArrayOf(
                this.cornerRadius,
                this.cornerRadius,
                this.cornerRadius,
                this.cornerRadius,
                this.cornerRadius,
                this.cornerRadius,
                this.cornerRadius,
                this.cornerRadius,
            ),
            null, null)
    }

    override fun onClick(v: View?) {
        // addTab registers this listener on each tab's TextView, so its parent is the tab root
        // that sits directly in the container; the cast throws if that root is not a
        // ConstraintLayout.
        val clickedViewParent = v?.parent as ConstraintLayout
        //the view that is clicked is the parent constraint layout of current view
        val clickedIndex = container?.indexOfChild(clickedViewParent)

        // indexOfChild gives -1 for a view that is not a child. Indexes 0 to 4 select the tab; any
        // other index skips restyling and only reports to the listener, e.g. index 6 with
        // currentTab 0 sends onTabChanged(6, false).
        if (clickedIndex != null && 0 <= clickedIndex && clickedIndex <= 4) {
            selectTab(clickedIndex)
        } else {
            if (clickedIndex != null) {

                listener?.onTabChanged(clickedIndex, isTabSelected(clickedIndex));
            }
        }
    }

    protected fun setActiveStyle(index: Int) {
        val toggleSwitchButton = getTabButton(index)
        // Throws if no child exists at this index.
        applyStyle(toggleSwitchButton!!, activeColor, activeTextColor)
    }

    protected fun addLabels() {
        // Requires setLabels to have stored a list first.
        for (label in labels!!) {
            addTab(label)
        }
    }

    protected fun setInactiveStyle(index: Int) {
        val toggleSwitchButton = getTabButton(index)
        toggleSwitchButton?.let {
            applyStyle(toggleSwitchButton, inactiveColor, inactiveTextColor)
        }
    }

    protected fun setAllInactive() {
        val inactiveRange = container?.childCount
        // Restyles every child, whatever the number of labels.
        for (i in 0 until inactiveRange!!) {
            setInactiveStyle(i)
        }
    }

    fun highlightTab(index: Int) {
        val toggleSwitchButton = getTabButton(index)
        toggleSwitchButton?.let {
            // The background stays the inactive colour; only the text switches to the
            // semi-transparent highlight colour.
            applyStyle(toggleSwitchButton, inactiveColor, highlightColor)
        }
    }

    protected fun getTabButton(index: Int): ToggleSwitchButton? {
        container?.let {
            // getChildAt gives null for an index out of range, so this returns null; otherwise it
            // looks up the text view again on a fresh wrapper.
            val clickedViewParent = container!!.getChildAt(index)
            return clickedViewParent?.let {
                ToggleSwitchButton(clickedViewParent) }
        }
        return null
    }

    protected fun isTabSelected(index: Int): Boolean {
        return currentTab == index
    }

    fun notifyTabChanged(index: Int) {
        // Indexes outside 0 to 4 are dropped without notifying.
        if (0 <= index && index <= 4) {
            listener?.onTabChanged(index, isTabSelected(index))
        }
    }

    /**
     * currentTab is set before notifying, so for indexes 0 to 4 the listener receives isChecked
     * true.
     */
    protected fun selectTab(index: Int) {
        setAllInactive()
        setActiveStyle(index)
        currentTab = index
        notifyTabChanged(index)
    }

    fun setLabels(labels: ArrayList<String>?) {
        // Null or empty lists throw; a one-element list is accepted.
        if (labels == null || labels.isEmpty()) {
            throw RuntimeException("The list of labels must contains at least 2 elements")
        }
        this.labels = labels
        // Clearing the old tabs first makes the new tabs' indexes start at 0.
        container?.removeAllViews()
        addLabels()
    }

    fun setTab(index: Int) {
        selectTab(index)
    }

    fun setOnToggleSwitchChangeListener(listener: OnToggleSwitchChangeListener?) {
        this.listener = listener
    }

    interface OnToggleSwitchChangeListener {
        fun onTabChanged(position: Int, isChecked: Boolean)
    }

    private fun addTab(text: String) {
        // Inflate the layout
        val toggleSwitchButton: ToggleSwitchButton? = context?.let { ToggleSwitchButton(it) }
        val textView: TextView? = toggleSwitchButton?.getTextView()
        val view: View? = toggleSwitchButton?.getView()
        textView?.text = text.uppercase()
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())

        // The listener goes on the text, not the tab root, which is why onClick reads the parent.
        toggleSwitchButton?.getTextView()?.setOnClickListener(this)

        // Add the layout to the parent
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Equal weights share the row's width evenly among the tabs.
        params.weight = 1F
        // Add some margin between the views
        params.gravity = Gravity.CENTER
        params.setMargins(dpToPixels(5), dpToPixels(5), dpToPixels(5), dpToPixels(5))
        container?.addView(view, params)

        // Style the new tab as inactive and keep the first tab selected
        setInactiveStyle(container?.let { it.childCount - 1 } ?: 0)
        setActiveStyle(0)
        currentTab = 0
    }

    /**
     * Holds colour resource IDs, not resolved colours; only defaultTextColorRes is exposed.
     */
    protected object TabColors {
        private val activeTextColorRes: Int = R.color.yellowTextColor
        private val blackColorRes: Int = R.color.black
        private val inactiveColorRes: Int = R.color.inactiveTabColor
        private val defaultTextColorRes: Int = R.color.black

        fun getDefaultTextColorRes(): Int {
            return defaultTextColorRes
        }
    }
}
