/*
 * Shows a row of radio-button segments that populate builds, one per label. Checking a segment
 * looks its label up in the list, writes a boolean to stateListener when that is non-null, and
 * reports the index and label to the OnSegmentSelectedListener. In the other direction,
 * onValueChanged takes a Boolean and checks segment 0 for false or segment 1 for true, which
 * passes through the same checked-change handler. The boolean only separates the first segment
 * from all others.
 */
package com.pelvenix.mxmix.core.ui.commoncontrol

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get

import app.parameter.DataAdapter
import app.parameter.ValueListener

import com.pelvenix.mxmix.R

class SegmentView(context: Context, attributeSet: AttributeSet?): RadioGroup(context, attributeSet),
    ValueListener<Any?> {
    interface OnSegmentSelectedListener {
        fun onSegmentSelected(selectedIndexInArray: Int, label: String)
    }

    private var listener: OnSegmentSelectedListener? = null
    /**
     * Gets false when the first segment is checked and true for any other.
     */
    private var stateListener: DataAdapter<*>? = null

    init {
        orientation = LinearLayout.HORIZONTAL
    }
    
   /**
    * value must be a Boolean or null; any other type makes the cast throw ClassCastException.
    */
   override fun onValueChanged( value: Any?, originator: Any?, range: Any?) {
       selectByFlag(value as Boolean?, originator, range)
   }

    fun setOrientationAndRedraw(orientation: Int) {
        this.orientation = orientation
        invalidate()
    }

    /**
     * An index at or past childCount is ignored. Checking a button also fires the checked-change
     * listener that populate sets, once populate has run.
     */
    fun selectIndex(index: Int) {
        if (index < childCount) {
            val child = this[index]
            (child as RadioButton).isChecked = true
       }
    }

    fun selectByFlag(flag: Boolean?, sender: Any?, extra: Any?) {
        // null leaves the selection unchanged.
        if (flag != null) {
            selectIndex(if (flag) 1 else 0)
        }
    }
            
    /**
     * Each label becomes a RadioButton with weight 1, so spare width is split evenly, and the
     * radio circle is replaced by a transparent drawable so only the segment background shows the
     * state. Items must be CharSequence or null or the cast throws. Returns this for chaining.
     */
    fun populate(
        listOfSegmentDetails: List<*>,
        containerBackgroundDrawableID: Int = R.drawable.segment_background_black,
        segmentWidth: Int,
        segmentHeight: Int,
        segmentBackgroundDrawableID: Int = R.drawable.btn_segmented,
        textColorID: Int,
        listener: OnSegmentSelectedListener,
        fontRes: Int = R.font.flamasemicondensed,
    ): SegmentView {
        this.listener = listener
        background = ContextCompat.getDrawable(context, containerBackgroundDrawableID)

        for (i in listOfSegmentDetails.indices) {
            val radioButton = RadioButton(context)
            radioButton.background = ContextCompat.getDrawable(
                radioButton.context,
                segmentBackgroundDrawableID
            )
            radioButton.gravity = Gravity.CENTER
            radioButton.setButtonDrawable(android.R.color.transparent)
            radioButton.text = listOfSegmentDetails[i] as CharSequence?
            radioButton.layoutParams = LinearLayout.LayoutParams(segmentWidth, segmentHeight, 1.0f)
            radioButton.typeface = ResourcesCompat.getFont(radioButton.context, fontRes)
            radioButton.setTextColor(ContextCompat.getColor(radioButton.context, textColorID))

            addView(radioButton)
        }

        // RadioGroup reports the checked button by view id; the handler resolves it back to the
        // button and then to an index by matching its text.
        setOnCheckedChangeListener {  group, checkedId ->
            onRadioChecked(listOfSegmentDetails, this, listener,group,checkedId)

        }

        return this
    }
    
    companion object {
       private fun onRadioChecked(listOfSegmentDetails:List<*>, segmentView: SegmentView, listener: OnSegmentSelectedListener,group: RadioGroup,checkedId :Int){
           val radioButton = group.findViewById<RadioButton>(checkedId)
           // With duplicate labels the first match wins.
           val index = listOfSegmentDetails.indexOf(radioButton.text)
           // Any index other than 0 sends true, including -1 when no label matches.
           if(index==0) segmentView.stateListener?.setValue(false,segmentView) else segmentView.stateListener?.setValue(true,segmentView)
           listener.onSegmentSelected(index, radioButton.text.toString())
        }
    }
}
