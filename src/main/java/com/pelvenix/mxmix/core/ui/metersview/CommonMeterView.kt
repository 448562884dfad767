/*
 * Builds a row of MeterFaderView channels and drives their LED meters, colors, level bindings and
 * stereo mode by zero-based index. createFaders rebuilds the row and the channelViews map the
 * other methods read, and init runs it once with the count taken from XML attributes.
 * setMeterValue and setMeterValues store their parameters in shared fields; the value getters read
 * them back, and the readings are interpolated over commonInputMinRange to 0 before the progress
 * reaches the chosen fader. As a ValueListener it only logs incoming values.
 */
package com.pelvenix.mxmix.core.ui.metersview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import channel.ChannelLevel
import app.ui.helpers.interpolate
import app.mixer4.MeterLabel
import app.parameter.DataAdapter
import app.parameter.DataBinding
import app.parameter.FloatParameter
import app.parameter.ValueListener
import app.resources.Styleables

class CommonMeterView (context: Context?, attrs: AttributeSet?) : LinearLayout(context,attrs) ,
    ValueListener<Any?> {

    private var valueAdapter: FloatParameter? = null
    private var valueAdapter2: FloatParameter? = null
    protected var dataAdapters = hashMapOf<Int, DataBinding<*>>()
    var meterViewArray = arrayListOf<View>()
    private var channelViews: SparseArray<RelativeLayout>? = null
    /**
     * Never assigned in this class, so every fader is created with false; setStereo2 changes
     * stereo on individual views afterwards.
     */
    private var stereoEnabled: Boolean = false

    var numberOfChannels: Int = 32
        /**
         * Updated by createFaders, so it matches the last built row.
         */
        private set
    private var faderVisible: Boolean = true

    init {
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        // Attribute indices: 3 = channel count, 0 = fader visibility
        context.obtainStyledAttributes(attrs,Styleables.meterViewAttrs).apply {
            numberOfChannels = getColor(3, numberOfChannels)
            faderVisible = getBoolean(0, faderVisible)
            recycle()
        }
        channelViews = SparseArray()
        createFaders(numberOfChannels)
    }
    /**
     * Lower bound of the meter range and also the reading reported when no adapter is set.
     */
    val commonInputMinRange  = -70f

    fun setFaderVisible(faderVisible: Boolean) {
        // Only read when faders are created, so a change takes effect on the next createFaders
        // call.
        this.faderVisible = faderVisible
    }

    fun setLevelData(levelData: ChannelLevel,ind:Int) {
        // Keeps the bound level per index as well as binding it to the view; a missing index
        // throws on the cast.
        dataAdapters[ind] = levelData.level
        val channelView = channelViews?.get(ind) as MeterFaderView
        channelView.bindLevel(levelData.level)


    }
    override fun onValueChanged(value: Any?, fromMidi: Any?, fromTP: Any?){
        // Throws if value is neither null nor a Float; fromMidi and fromTP are passed on but not
        // used.
        logDataChanged(value as Float?, fromMidi, fromTP)
    }
    fun setMeterValue(
        value1: FloatParameter?,
        ind:Int,
    ) {
        if(value1==null) return
        valueAdapter = value1

        val channelView = channelViews?.get(ind) as? MeterFaderView

        channelView?.setLedProgress(interpolate(
            commonInputMinRange,
            0f,
            0f,
            1f,
            value
        ))
    }

    fun setFaderColors(
        configColor: DataAdapter<*>,
        colorList: List<MeterLabel>,
        channelNum: Int,
        multiColor: Boolean
    ) {

        val channelView = channelViews?.get(channelNum) as MeterFaderView
        channelView.applyColors(configColor, colorList,multiColor)
    }

    fun setMeterValues(value1: FloatParameter?,
                      value2: FloatParameter?,
                      ind:Int) {
        if(value1==null || value2 == null) return
        valueAdapter = value1
        valueAdapter2 = value2
        val channelView = channelViews?.get(ind) as? MeterFaderView
        // Both legs share the commonInputMinRange to 0 range, one reading from each stored
        // parameter.
        channelView?.setLedProgresses(interpolate(
            commonInputMinRange,
            0f,
            0f,
            1f,
            value
        )
        , interpolate(
                commonInputMinRange,
                0f,
                0f,
                1f,
                this.value2
            ))
    }
    fun logDataChanged(data: Float?, fromMidi: Any?, fromTP: Any?){
        Log.e("dataChanged ---", data.toString())
    }

/**
 * Reads the shared adapter, so every channel sees the last stored parameter; no adapter gives -70,
 * the floor of the range, and a null value gives 0.
 */
val value : Float get() = if (valueAdapter == null) commonInputMinRange else valueAdapter?.value ?: 0f
val value2 : Float get() = if (valueAdapter2 == null) commonInputMinRange else valueAdapter2?.value ?: 0f

    fun createFaders(
        channelCount: Int,
        nameArrays:ArrayList<String> = arrayListOf() ,
        parentWidthDivider:Int = 32
        ) {
        numberOfChannels = channelCount
        removeAllViews() // Clear previous views if any
        channelViews = SparseArray()
        val initialWidth = (measuredWidth/parentWidthDivider)

        val params = LayoutParams(0, LayoutParams.MATCH_PARENT)
        (parent as? View)?.layoutParams?.width = (initialWidth) * channelCount
        params.weight = 1f // Set equal weight for all meters

        for(i in 0 until channelCount) {
            // stereoEnabled and faderVisible are captured here, when each fader is constructed.
            val channelView = MeterFaderView(context,stereoEnabled, faderVisible).apply {

                // Labels default to 1-based numbers; a non-empty nameArrays needs at least
                // channelCount entries.
                if(nameArrays.isEmpty())
                    channelName = (i + 1).toString()
                else
                    channelName = nameArrays[i]

            }
            addView(channelView, params)
            channelViews?.append(i, channelView)
        }
    }


    fun setStereo2(channelNum: Int,stereo2:Boolean=false) {


        // -1 applies stereo2 to every fader; any other index targets that channel and throws if it
        // does not exist.
        if(channelNum == -1){
            val gainArray = channelViews
            gainArray?.let {
                for (i in 0 until it.size()) {
                    val gainView = it.valueAt(i) as MeterFaderView
                    gainView.setStereo(stereo2)
                }
            }
        }
        else
        {
            val channelView = channelViews?.get(channelNum) as MeterFaderView
            channelView.setStereo(stereo2)
        }

    }
}
