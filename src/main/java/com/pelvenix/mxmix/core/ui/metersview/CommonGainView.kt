/*
 * Lays out a row of GainMeterView channels and pushes gain readings and display settings into them
 * by zero-based channel index. createChannels rebuilds both the child views and the channelViews
 * map that every other method reads, so it must run before any per-channel call; init runs it once
 * with the count read from XML attributes. updateGain and setGainValues store the FloatParameter
 * they receive in shared fields, and the actualValue getters read those fields back to compute the
 * progress given to the chosen channel. Lookups through as? skip a missing channel silently, while
 * methods using a plain cast throw.
 */
package com.pelvenix.mxmix.core.ui.metersview

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.core.ui.FaderLedStrip
import app.ui.helpers.interpolate
import app.mixer4.MeterLabel
import app.parameter.DataAdapter
import app.parameter.DataBinding
import app.parameter.FloatParameter
import app.resources.Styleables

/**
 * Row of GainMeterView channels, one per index, held in channelViews so callers can address a
 * channel by its zero-based number.
 */
class CommonGainView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Set by updateGain and setGainValues and shared by all channels, so actualValue reflects only
     * the most recent call.
     */
    private var valueAdapter: FloatParameter? = null
    private var valueAdapter2: FloatParameter? = null

    var showBottomLabel: Boolean = false

    protected var dataAdapters = hashMapOf<Int, DataBinding<*>>()

    private var numberOfChannels: Int = 32
    private var channelMode: Int = 20

    /**
     * Replaced on each createChannels call, so the indexes of removed views disappear with them.
     */
    private var channelViews: SparseArray<RelativeLayout>? = null

    init {
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        // Attribute indices: 3 = channel count, 4 = bottom label, 2 = channel mode
        context.obtainStyledAttributes(attrs,Styleables.meterViewAttrs).apply {
            numberOfChannels = getInt(3, numberOfChannels)
            showBottomLabel = getBoolean(4, showBottomLabel)
            channelMode = getInt(2, channelMode)
            recycle()
        }
        channelViews = SparseArray()
        createChannels(numberOfChannels)
    }
    fun createChannels(
        channelCount: Int,
        nameArrays:ArrayList<String> = arrayListOf() ,
        parentWidthDivider:Int = 32
    ) {
        removeAllViews() // Clear previous views if any
        channelViews = SparseArray()
        // Integer division: a measured width of 640 and divider 32 give 20 per channel, so 8
        // channels set the parent width to 160; before the view is measured this is 0.
        val initialWidth = (measuredWidth/parentWidthDivider)

        // Zero width with weight 1 makes the meters share the row equally.
        val params = LayoutParams(0, LayoutParams.MATCH_PARENT)
        (parent as? View)?.layoutParams?.width = (initialWidth) * channelCount
        params.weight = 1f // Set equal weight for all meters

        for(i in 0 until channelCount) {
            // Create a new GainMeterView for each channel
            val channelView = GainMeterView(context,channelMode).apply {
                setChannelNameVisibility(showBottomLabel)

                // Default labels run "1", "2" and so on; a non-empty nameArrays needs at least
                // channelCount names or the index lookup throws.
                if(nameArrays.isEmpty())
                    setChannelName((i+1).toString())
                else
                    setChannelName(nameArrays[i])
            }
            addView(channelView, params)
            channelViews?.append(i, channelView)
        }
    }
    fun updateGain(adapter: FloatParameter , channelNum: Int, show:Boolean, rangeMax:Float , rangeMin:Float ) {
        valueAdapter = adapter
        val channelView = channelViews?.get(channelNum) as? GainMeterView
        // Computed before the show branch, so a -90 reading that is reset to 0 below still feeds
        // -90 into this call's progress.
        val progress = interpolate(
            rangeMin,
            rangeMax,
            0f,
            1f,
            actualValue
        )
        if (show) {
            // Writes 0 into the shared parameter when it holds -90, the same value actualValue
            // reports when no adapter is set.
            if(valueAdapter?.value == -90f)
                valueAdapter?.value = 0f
            channelView?.findViewById<FaderLedStrip>(R.id.vm_gain)?.rotation = 180f
        }
        channelView?.setProgress(progress)

    }
    fun setChannelColors(
        configColor: DataAdapter<*>,
        colorList: List<MeterLabel>,
        channelNum: Int,
        multiColor: Boolean
    ) {

        // Plain cast: an index with no channel throws rather than being skipped.
        val channelView = channelViews?.get(channelNum) as GainMeterView
        channelView.updateMeterColor(configColor, colorList, multiColor)
    }

    fun setGainValues(
        value1: FloatParameter?,
        value2: FloatParameter?,
        channelNum: Int
    ) {
        if(value1 == null || value2 == null)
            return
        valueAdapter = value1
        valueAdapter2 = value2
        val channelView = channelViews?.get(channelNum) as? GainMeterView
        // Both legs use a fixed -60 to 0 range, unlike updateGain, whose range comes from the
        // caller.
        val range = -60.0f

        with(channelView) {

            val progress = interpolate(
                range,
                0f,
                0f,
                1f,
                actualValue
            )
            val progress2 = interpolate(
                range,
                0f,
                0f,
                1f,
                actualValue2
            )
            this?.setStereoProgress( progress, progress2)
        }
        }

    fun setStereoMeter(channelNum: Int) {
        val channelView = channelViews?.get(channelNum) as GainMeterView

        channelView.showMeterLayout()
    }
    /**
     * The default -1 applies the flag to every channel by walking valueAt; any other index targets
     * that one channel.
     */
    fun setMultiColorChannels(multiColor: Boolean ,ind:Int=-1) {
        if(ind == -1) {
            val gainArray = channelViews
            gainArray?.let {
                for (i in 0 until it.size()) {
                    val gainView = it.valueAt(i) as GainMeterView
                    gainView.setMultiColor(multiColor)

                }
            }
        }
        else
            (channelViews?.get(ind) as GainMeterView).setMultiColor(multiColor)
    }
    fun refreshChannels(channelNums:ArrayList<Int>) {
        (channelNums).forEach {
            // Hides the container of each listed channel; an index that was never created throws
            // on the cast.
            val channelView = channelViews?.get(it) as GainMeterView
            channelView.hideContainer()
        }
    }
    val commonInputMinRange  = -60f
    var meterViewArray = arrayListOf<View>()

    val actualValue: Float
        get() = if (valueAdapter == null) -90f else valueAdapter?.value ?: 0f

    val actualValue2: Float
        get() = if (valueAdapter2 == null) -90f else valueAdapter2?.value ?: 0f

}
