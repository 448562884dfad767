/*
 * Lays out a row of checkbox segments, one per label from populate, that toggle independently of
 * each other. Each box's change handler finds its index by looking its text up in the label list,
 * then passes that index and the new checked state to the OnSegmentToggledListener. checkItem and
 * uncheckItem set a box from code, and this also fires the handler when the state actually
 * changes.
 */
package com.pelvenix.mxmix.core.ui.commoncontrol

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get

import com.pelvenix.mxmix.R

class SegmentViewWithMultiSelection(context: Context, attrs: AttributeSet?) :
        LinearLayout(context, attrs) {
    interface OnSegmentToggledListener {
        fun onSegmentToggled(selectedIndexInArray: Int, flag: Boolean)
    }

    private var listener: OnSegmentToggledListener? = null

    init {
        orientation = HORIZONTAL
    }

    /**
     * Both bounds are checked, so -1 or an index past the last box is ignored.
     */
    fun checkItem(index: Int) {
        if (index < childCount && index > -1) {
            val child = this[index]
            (child as CheckBox).isChecked = true
        }
    }

    fun uncheckItem(index: Int) {
        // An index at or past childCount is ignored.
        if (index < childCount) {
            val child = this[index]
            (child as CheckBox).isChecked = false
        }
    }

    /**
     * Same layout as SegmentView.populate: weight 1 per box and a transparent button drawable,
     * with labels that must be CharSequence or null. A second call appends more boxes after the
     * existing ones.
     */
    fun populate(
        listOfSegmentDetails: List<*>,
        containerBackgroundDrawableID: Int = R.drawable.segment_background_black,
        segmentWidth: Int, segmentHeight: Int,
        segmentBackgroundDrawableID: Int = R.drawable.btn_segmented,
        textColorID: Int,
        listener: OnSegmentToggledListener,
        fontRes: Int = R.font.flamasemicondensed,
    ) {
        this.listener = listener
        background = ContextCompat.getDrawable(
            context, containerBackgroundDrawableID
        )

        for(i in listOfSegmentDetails.indices) {
            val checkBox = CheckBox(context)
            checkBox.background = ContextCompat.getDrawable(
                checkBox.context,
                segmentBackgroundDrawableID
            )
            checkBox.gravity = Gravity.CENTER
            checkBox.setButtonDrawable(android.R.color.transparent)
            checkBox.text = listOfSegmentDetails[i] as CharSequence?
            checkBox.layoutParams = LayoutParams(segmentWidth, segmentHeight, 1.0f)
            checkBox.typeface = ResourcesCompat.getFont(checkBox.context, fontRes)
            checkBox.setTextColor(ContextCompat.getColor(checkBox.context, textColorID))

            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                val index = listOfSegmentDetails.indexOf(buttonView.text)
                listener.onSegmentToggled(index, isChecked)
            }
            addView(checkBox)
        }
    }
}
