/*
 * Runs a channel's equalizer screen: it takes a list of layer elements and a selected index, binds
 * that channel's EQ bands and its optional preamp low cut filter to three knobs, a band graph and
 * a row of band column buttons, and drives an RTA view from two segment controls and the activity
 * view model. The instance is built through create(), then onViewCreated binds the layer (knobs,
 * listeners, the four-band index remap, then a first band selection) before it binds the graph.
 * Every band change goes through selectBand, which rebinds the knobs via bindBand and records
 * currentBand for the reset buttons. The index one past the last band, held in allBands, stands
 * for the low cut filter, whose only knob is frequency. Listeners added to parameters are kept in
 * fields so onDestroyView can remove them from the same parameters.
 */
package com.pelvenix.mxmix.screens.eq

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mixer.ui2.EqModeAdapter
import app.base.BaseFragment
import com.pelvenix.mxmix.MyApplication
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.core.ui.commoncontrol.OnToggleListener
import com.pelvenix.mxmix.core.ui.commoncontrol.SegmentView
import com.pelvenix.mxmix.viewmodel.HomeActivityViewModel
import app.range.StyleSet
import app.effects.binding.ChannelConfigEqBinding
import app.eq.rta.RtaSettingsFragment
import app.ui.helpers.dpToPx
import app.ui.helpers.ViewExtensionsKt.getChildAt
import app.ui.helpers.getEqTypes
import app.ui.helpers.ViewExtensionsKt.setGone
import app.layer.LayerElement
import app.mixer4.MixerChannelBase
import app.parameter.DataAdapter
import app.parameter.ValueListener

class EqScreenFragment : BaseFragment(), BandSelectionListener {
    private lateinit var binding: ChannelConfigEqBinding
    private lateinit var backGroundWindow: PopupWindow
    /**
     * Type parameter of the band whose knobs are bound; each rebind removes eqTypeHeaderListener
     * from the old parameter before adding it to the new one.
     */
    private var eqTypeParam: DataAdapter<Int>? = null
    /**
     * Filled by bindBandKnobs and bindBand before the header listener is attached, and indexed by
     * the type parameter's value.
     */
    private lateinit var eqTypes: List<String>
    private val viewModel: HomeActivityViewModel by activityViewModels()

    /**
     * Supplies the knob styles; the graph is bound only when this is non-null.
     */
    private var converter: StyleSet? = null
    private var bypassed = false
    /**
     * Read by the RTA segment and the settings dialog; when it or its rta is null, the RTA view
     * receives null sources.
     */
    var console: MixerChannelBase? = null
    // set through create() before the fragment is shown; each instance keeps its own list and index
    private var layerElementList: List<LayerElement>? = null
    private var selectedLayerIndex = 0

    companion object {
        fun create(
            layerElementInner: List<LayerElement>,
            bandIndex: Int,
            converter: StyleSet,
            bypassed: Boolean,
            console: MixerChannelBase
        ): EqScreenFragment {
            // The list, index and console are all stored on the instance.
            return EqScreenFragment().apply {
                setLayerList(layerElementInner)
                setBandIndex(bandIndex)
                setConverter(converter)
                setBypassed(bypassed)
                this.console = console
            }
        }
    }

    fun setBandIndex(index: Int) { selectedLayerIndex = index }

    fun setLayerList(list: List<LayerElement>) { layerElementList = list }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChannelConfigEqBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRtaSegment()
        setupPreSegment()
        // bindLayer runs setupFourBandLayout and a first selectBand, so the band indices are final
        // before the graph is bound below.
        layerElementList?.get(selectedLayerIndex)?.let { layerElement ->
            bindLayer(layerElement)
        }
        val faderElement = layerElementList?.get(selectedLayerIndex)?.channel?.eq
        val filterElement = layerElementList?.get(selectedLayerIndex)?.channel?.preamp
        val styleSet = converter
        // The graph needs both the EQ and a style set; the preamp part may be null.
        if (faderElement != null && styleSet != null) {
            binding.gateGraphView.bind(faderElement, filterElement, styleSet)
            binding.gateGraphView.setBandSelectionChangedListener(this)

        }

        binding.rstBandIcon.setOnClickListener{
            showPeakHoldDialog(it)
        }
        // Peak hold is applied here and again each time the settings dialog's callback runs.
        binding.rtaView.setPeakHoldValue(MyApplication.getPeakHoldValue())

        // Each slot value sets the RTA bar alpha; the observer is removed in onDestroyView.
        viewModel.slot.observe (this, bandObserver)
    }

    /**
     * Last band passed to selectBand; resetSelectedBand acts on this index.
     */
    private var currentBand = 0
    // Gain each band had when it was switched off, restored when it is switched on again.
    private val savedGains = mutableMapOf<Int, Float>()

    // The one header listener this screen keeps on the selected band's type parameter.
    private val eqTypeHeaderListener = ValueListener<Any?> { value, _, _ -> updateEqTypeHeader(value as Int?) }
    /**
     * Mirrors the EQ enabled parameter onto the toggle button; the value is cast to a non-null
     * Boolean.
     */
    private val enabledListener = ValueListener<Any?> { value, _, _ -> updateOnOffState(value as Boolean) }
    /**
     * Mirrors the preamp low cut on/off parameter onto the mainLocut selection.
     */
    private val lowCutListener = ValueListener<Any?> { value, _, _ -> updateMainSelected(value as Boolean) }
    /**
     * Kept so onDestroyView removes the listeners from the same parameters they were added to.
     */
    private var boundLayer: LayerElement? = null

    // band indices; remapped when the channel has only four bands
    private var lowCutBand   = 0
    private var low2Band   = 1
    private var lowMidBand  = 2
    private var highMidBand = 3
    private var high2Band = 4
    private var highBand = 5
    /**
     * Equals the band count in both layouts (6 by default, 4 after the remap), the index that
     * bindBand treats as the low cut filter.
     */
    private var allBands = 6

    /**
     * Releases both graph views and detaches the observer and all three parameter listeners, so
     * later parameter changes do not reach a destroyed binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.gateGraphView.release()
        binding.rtaView.release()
        viewModel.slot.removeObserver(bandObserver)
        eqTypeParam?.removeListener(eqTypeHeaderListener)
        boundLayer?.channel?.eq?.enabled?.removeListener(enabledListener)
        boundLayer?.channel?.preamp?.hpOn?.removeListener(lowCutListener)
    }

    override fun onBandSelected(band: Int) {
        selectBand(band)
    }

    /**
     * Used when the preamp has no low cut on/off parameter: the low cut column is removed, the
     * horizontal row is anchored to the low column instead, and band 0 becomes the selection.
     */
    private fun hideLowCutControls() {
        setGone(binding.mainLocut)
        setGone(binding.childLoCut)
        setGone(binding.eqLowcutTop)

        setGone( binding.dividerBelowVerticalLocut )
        setGone(binding.dividerVerticalLowcut)

        (binding.eqHorizontal.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            startToStart = binding.eqLowTop.id
        }
        binding.eqHorizontal.requestLayout()

        selectBand(lowCutBand)
    }

    /**
     * With a low cut on/off parameter, its state is shown and followed, the row is anchored to the
     * low cut column and the low cut entry is selected; without one, the low cut controls are
     * hidden.
     */
    private fun bindLayerElement(layerElement: LayerElement) {
        val filtersElement = layerElement.channel.preamp
        filtersElement?.hpOn?.let { parameter ->
            binding.mainLocut.isSelected = parameter.get() == true
            parameter.addListener(lowCutListener, true)
            (binding.eqHorizontal.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                startToStart = binding.eqLowcutTop.id
            }
            binding.eqHorizontal.requestLayout()

            // allBands has already been remapped by setupFourBandLayout inside bindBandKnobs, so a
            // four-band channel selects index 4 here.
            selectBand(allBands)
            return
        }

        hideLowCutControls()
    }

    private fun updateMainSelected(isOn: Boolean) {
        binding.mainLocut.isSelected = isOn
    }

    /**
     * PRE (index 0) hides the RTA bars and POST shows them; the first segment is checked at start.
     */
    private fun setupPreSegment() {
        binding.preSegment.populate(
            listOf("PRE", "POST"),
            R.drawable.black,
            resources.getDimension(R.dimen.gap_48dp).toInt(),
            resources.getDimension(R.dimen.gap_40dp).toInt(),
            R.drawable.btn_segmented,
            R.color.text_segments,
            listener = object : SegmentView.OnSegmentSelectedListener {
                override fun onSegmentSelected(index: Int, text: String) {
                    if (index == 0) {
                        binding.rtaView.setBarsVisible( false)
                    } else {
                        binding.rtaView.setBarsVisible( true)

                    }
                }
            }
        )

        (getChildAt(binding.preSegment, 0) as RadioButton).isChecked = true
    }

    /**
     * OFF (index 0) hides the bars and releases the RTA view; BAR shows them and attaches the
     * console's spectrum and gain. OFF is checked at start.
     */
    private fun setupRtaSegment() {
        binding.rtaSegment.populate(
            listOf("OFF", "BAR"),
            R.drawable.black,
            resources.getDimension(R.dimen.gap_48dp).toInt(),
            resources.getDimension(R.dimen.gap_40dp).toInt(),
            R.drawable.btn_segmented,
            R.color.text_segments,
            listener = object : SegmentView.OnSegmentSelectedListener {
                override fun onSegmentSelected(index: Int, text: String) {
                    if (index == 0) {
                        binding.rtaView.setBarsVisible( false)
                        binding.rtaView.release()

                    } else {
                        binding.rtaView.setBarsVisible ( true)
                        // Sources are attached again each time BAR is chosen, since OFF released
                        // the view.
                        binding.rtaView.setGainSource( console?.rta?.spectrum)
                        binding.rtaView.setGain( console?.rta?.hiddenFloatParam)

                    }
                }
            }
        )
        (getChildAt(binding.rtaSegment, 0) as RadioButton).isChecked = true


    }

    /**
     * bindBandKnobs must run first: it remaps the band indices and wires the column clicks, and
     * bindLayerElement then selects a band using those indices.
     */
    private fun bindLayer(layer: LayerElement) {
        boundLayer = layer
        bindBandKnobs(layer)
        bindLayerElement(layer)
    }

    private fun setupFourBandLayout() {
        // Only a channel with exactly four bands is remapped; any other count, or a missing EQ,
        // keeps the six-band indices 0 to 6.
        val bandCount = layerElementList?.get(selectedLayerIndex)?.channel?.eq?.bands?.size
        if (bandCount != 4) return

        lowCutBand  = 0
        // -1 matches no real band index, so the two hidden columns never show as selected.
        low2Band    = -1
        lowMidBand  = 1
        highMidBand = 2
        high2Band   = -1
        highBand    = 3
        allBands    = 4

        // hide low2 column
        setGone(binding.eqLow2)
        setGone(binding.eqLow2Top)
        setGone(binding.dividerVerticalLow2)

        // hide high2 column
        setGone(binding.eqHigh2)
        setGone(binding.eqHi2Top)
        setGone(binding.dividerVerticalHigh2)

        // update labels for the 4 visible bands
        binding.textEqLowMid.text  = "2"
        binding.textEqLowMid.setTextColor(Color.parseColor("#e2de15"))
        binding.eqLowMidTop.setStrokeColor(Color.parseColor("#e2de15"))

        binding.textEqHiMidTop.text   = "3"
        binding.textEqHiMidTop.setTextColor(Color.parseColor("#cb03cd"))
        binding.eqHiMidTop.setStrokeColor(Color.parseColor("#cb03cd"))

        binding.txtEqHighTop.text  = "4"
        binding.txtEqHighTop.setTextColor(Color.parseColor("#ec7a0f"))
        binding.eqHighTop.setStrokeColor(Color.parseColor("#ec7a0f"))
    }

    /**
     * Opens the RTA settings dialog with the console; its callback reapplies the stored peak hold
     * value to the RTA view.
     */
    private fun showPeakHoldDialog(view: View) {
        RtaSettingsFragment (console,{
            binding.rtaView.setPeakHoldValue(MyApplication.getPeakHoldValue())  })
        .show(childFragmentManager, RtaSettingsFragment::class.simpleName)
    }

    /**
     * Full-screen popup kept in backGroundWindow; it has to be shown before the type popup so that
     * the type popup's dismiss listener finds the field initialized.
     */
    private fun showBackgroundOverlay() {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.background_overlay, null)
        backGroundWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true).apply {
            // Anchored below the mode layout, shifted 80 px to the right.
            showAsDropDown(binding.eqModeLayout, 80 ,0, 0)
            isOutsideTouchable = true
        }
    }

    /**
     * Lists the EQ types in a two-column grid below the mode layout, with the bound band's current
     * type marked as selected.
     */
    private fun showGateTypePopup() {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.gate_type, null)

        val width = ViewGroup.LayoutParams.WRAP_CONTENT
        val height = dpToPx(130)

        val popupWindow = PopupWindow(popupView, width, height, true).apply {
            showAsDropDown(binding.eqModeLayout, 0, 0, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            isOutsideTouchable = true
            isFocusable = true
        }

        val gateTypeView = popupView.findViewById<RecyclerView>(R.id.gateTypeList)

        val layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Every item takes one of the two columns.
            override fun getSpanSize(position: Int): Int = 1
        }
        gateTypeView.layoutManager = layoutManager

        val eqList = getEqTypes(requireContext())

        // Index 0 is marked when no type parameter is bound.
        val selectedIndex = eqTypeParam?.get() ?: 0

        gateTypeView.adapter = EqModeAdapter(
            requireContext(),
            eqList,
            selectedIndex,
            object : EqModeAdapter.OnEqModeClickListener {
                override fun onItemClick(position: Int) {
                    // The source passed is this click listener object, not the fragment.
                    eqTypeParam?.setValue(position, this)
                    binding.eqModeLayout.setSubHeaderText(eqList[position])
                    gateTypeView.adapter?.notifyDataSetChanged()
                    popupWindow.dismiss()
                    binding.gateGraphView.redraw()
                }
            }
        )

        // However the popup closes, the background overlay closes with it.
        popupWindow.setOnDismissListener { dismissBackgroundOverlay() }
    }
    private fun dismissBackgroundOverlay() {
        backGroundWindow.dismiss()
    }

    fun setConverter (converterValue: StyleSet?) {
        converter = converterValue
    }

    /**
     * -1 leaves the bar alpha unchanged; any other value is applied as the alpha.
     */
    private fun onRtaAlphaChanged(value: Int) {
        println("EqOverlayobserver $value")
        if (value != -1) {
            binding.rtaView.getRTABar().alpha = value
        }
    }

    private val bandObserver = Observer<Int> { value ->
        onRtaAlphaChanged(value)
    }


    /**
     * A null value throws at the non-null assertion, and the index must lie within eqTypes.
     */
    private fun updateEqTypeHeader(selectedIndex: Int?) {
        binding.eqModeLayout.setSubHeaderText(eqTypes[selectedIndex!!])
    }

    private fun updateOnOffState(isOn: Boolean) {
        binding.eqToggleButton.selectOption(isOn)
    }

    /**
     * Rebinds the knobs to the band, then highlights its column and divider; for allBands the
     * gain, width, mode, per-band switch and band reset controls are made invisible, leaving the
     * frequency knob.
     */
    fun selectBand(band: Int) {
        binding.gateGraphView.setSelectedBand(band)
        layerElementList?.get(selectedLayerIndex)?.let { layerElement ->
            bindBand(layerElement, band)
        }
        currentBand = band
        updateDividerVisibility(band)

        // eqHigh highlights highMidBand and eqHighMid highlights highBand, the same pairing as
        // their click handlers.
        binding.eqLow.isSelected      = (band == lowCutBand)
        binding.eqLow2.isSelected     = (band == low2Band)
        binding.eqLowMid.isSelected   = (band == lowMidBand)
        binding.eqHigh.isSelected     = (band == highMidBand)
        binding.eqHigh2.isSelected    = (band == high2Band)
        binding.eqHighMid.isSelected  = (band == highBand)
        binding.childLoCut.isSelected = (band == allBands)

        if (band == allBands) {
            binding.eqIndividualOnOff.visibility = View.INVISIBLE
            binding.knobControlEqGain.visibility        = View.INVISIBLE
            binding.knobControlWidth.visibility         = View.INVISIBLE
            binding.eqModeLayout.visibility             = View.INVISIBLE
            binding.eqDividerOne.visibility             = View.INVISIBLE
            binding.eqRstBandAll.visibility             = View.INVISIBLE
        } else {
            binding.eqIndividualOnOff.visibility = View.VISIBLE
            binding.eqDividerOne.visibility             = View.VISIBLE
            binding.eqRstBandAll.visibility             = View.VISIBLE
            binding.knobControlEqGain.visibility        = View.VISIBLE
            binding.knobControlWidth.visibility         = View.VISIBLE
            binding.eqModeLayout.visibility             = View.VISIBLE  }
    }

    /**
     * Hides all seven dividers, then shows the one for the band; the first matching branch wins,
     * and -1 or an unknown index leaves them all hidden.
     */
    fun updateDividerVisibility(band: Int) {
        binding.dividerBelowVerticalLocut.visibility = View.GONE
        binding.dividerBelowVerticalLowcut.visibility = View.GONE
        binding.dividerBelowVerticalLow2.visibility = View.GONE
        binding.dividerBelowVerticalLowmid.visibility = View.GONE
        binding.dividerBelowVerticalHiMid.visibility = View.GONE
        binding.dividerBelowVerticalHigh2.visibility = View.GONE
        binding.dividerBelowVerticalHigh.visibility = View.GONE
        when (band) {
            allBands -> binding.dividerBelowVerticalLocut.visibility      = View.VISIBLE
            lowCutBand   -> binding.dividerBelowVerticalLowcut.visibility   = View.VISIBLE
            low2Band -> binding.dividerBelowVerticalLow2.visibility     = View.VISIBLE
            lowMidBand  -> binding.dividerBelowVerticalLowmid.visibility    = View.VISIBLE
            highMidBand -> binding.dividerBelowVerticalHiMid.visibility     = View.VISIBLE
            high2Band -> binding.dividerBelowVerticalHigh2.visibility     = View.VISIBLE
            highBand -> binding.dividerBelowVerticalHigh.visibility       = View.VISIBLE
        }
    }

    /**
     * Binds the knobs and type header to band 0 as a starting state, which the selectBand in
     * bindLayerElement replaces right away, and wires the EQ toggle, reset buttons and column
     * clicks.
     */
    private fun bindBandKnobs(layerElement: LayerElement) {
        binding.knobControlEqGain.unbind()
        binding.knobControlWidth.unbind()
        binding.knobControlFreq.unbind()

        val fader = layerElement.channel?.eq

        binding.knobControlEqGain.bind("GAIN", fader?.bands?.get(0)?.gain, converter?.navStyle)
        binding.knobControlWidth.bind("WIDTH", fader?.bands?.get(0)?.q, converter?.searchStyle)
        binding.knobControlFreq.bind("FREQ", fader?.bands?.get(0)?.frequency, converter?.headerStyle)

        eqTypes = getEqTypes(requireContext())
        eqTypeParam?.removeListener(eqTypeHeaderListener)
        eqTypeParam = fader?.bands?.get(0)?.type
        eqTypeParam?.let { parameter ->
            parameter.get()?.let { index ->
                binding.eqModeLayout.setSubHeaderText(eqTypes[index])
            }
        }
        eqTypeParam?.addListener(eqTypeHeaderListener, true)

        if (fader != null) {
            // Throws if the EQ has no enabled parameter.
            binding.eqToggleButton.selectOption(fader.enabled?.get()!!)
            fader.enabled?.addListener(enabledListener, true)

            // The toggle writes the EQ enabled parameter, and enabledListener reflects changes
            // made elsewhere.
            binding.eqToggleButton.setCallback { _, isOn ->
                layerElement.channel.eq.enabled.setValue(isOn, this)
            }
        }

        binding.mainLocut.setOnClickListener { onLowCutToggle(it) }
        binding.eqModeLayout.binding.rootLayout.setOnClickListener { onGateMenuClick(it) }
        // The remap has to happen before bindLayerElement selects a band.
        setupFourBandLayout()
        binding.eqResetAll.setOnClickListener { resetAllBands(layerElement, it) }
        binding.resetBand.setOnClickListener { resetSelectedBand(layerElement, it) }

        // Each column is made clickable, its divider is hidden, and its click is routed to
        // selectBand through its handler.
        binding.childLoCut.isClickable = true
        binding.dividerBelowVerticalLocut.visibility = View.GONE
        binding.childLoCut.setOnClickListener { onLowCutClick(layerElement, it) }

        binding.eqLow.isClickable = true
        binding.dividerBelowVerticalLowcut.visibility = View.GONE
        binding.eqLow.setOnClickListener { onLowClick(it) }

        binding.eqLow2.isClickable = true
        binding.dividerBelowVerticalLow2.visibility = View.GONE
        binding.eqLow2.setOnClickListener { onLow2Click(it) }

        binding.eqLowMid.isClickable = true
        binding.dividerBelowVerticalLowmid.visibility = View.GONE
        binding.eqLowMid.setOnClickListener { onLowMidClick(it) }

        binding.eqHigh.isClickable = true
        binding.dividerBelowVerticalHiMid.visibility = View.GONE
        binding.eqHigh.setOnClickListener { onHighMidClick(it) }

        binding.eqHigh2.isClickable = true
        binding.dividerBelowVerticalHigh2.visibility = View.GONE
        binding.eqHigh2.setOnClickListener { onHigh2Click(it) }

        binding.eqHighMid.isClickable = true
        binding.dividerBelowVerticalHigh.visibility = View.GONE
        binding.eqHighMid.setOnClickListener { onHighClick(it) }
    }

    /**
     * Unbinds all three knobs, then binds either the low cut frequency alone or the gain, width,
     * frequency and type of band; band has to be a valid index unless it equals the band count and
     * a preamp exists.
     */
    fun bindBand(layerElement: LayerElement, band: Int) {
        binding.knobControlFreq.unbind()
        binding.knobControlEqGain.unbind()
        binding.knobControlWidth.unbind()
        val channel = layerElement.channel

        // the index after the last band is the low cut filter
        val isHighBypassed = channel.preamp != null && (band == channel?.eq?.bands?.size)
        if (isHighBypassed) {
            channel.preamp.let {
                val frequencyParameter = it.frequency
                binding.knobControlFreq.bind("FREQ", frequencyParameter, converter?.overlayStyle)
            }
            return
        }

        binding.knobControlEqGain.bind("GAIN", channel?.eq?.bands?.get(band)?.gain, converter?.navStyle)
        // On each gain change, if the per-band switch reads off, it is set off again.
        binding.knobControlEqGain.setValueCallback { _ ->
            if (!binding.eqIndividualOnOff.getIsOn())
                binding.eqIndividualOnOff.setSwitchOn(false)
        }
        binding.knobControlWidth.bind("WIDTH", channel?.eq?.bands?.get(band)?.q, converter?.searchStyle)
        binding.knobControlFreq.bind("FREQ", channel?.eq?.bands?.get(band)?.frequency, converter?.headerStyle)

        eqTypes = getEqTypes(requireContext())
        eqTypeParam?.removeListener(eqTypeHeaderListener)
        eqTypeParam = channel?.eq?.bands?.get(band)?.type
        eqTypeParam?.let { parameter ->
            parameter.get()?.let { index ->
                binding.eqModeLayout.setSubHeaderText(eqTypes[index])
            }
        }
        // Removing only this screen's own listener keeps one header listener however often the
        // band is reselected, and leaves the EQ graph's listener on the same parameter in place.
        eqTypeParam?.addListener(eqTypeHeaderListener, true)

        if (channel?.eq != null) {
            val selectedBand = layerElement.channel.eq.bands[band]
            // The switch starts from the band's switchEnabled value; null reads as off.
            binding.eqIndividualOnOff.setSwitchOn(selectedBand.switchEnabled.get() == true)
            // Turning the band off stores its current gain for that band and writes 0.5; turning
            // it on writes that band's stored gain back (0.5 if none was stored).
            binding.eqIndividualOnOff.setOnOffListener(object : OnToggleListener {
                override fun onToggle(isOn: Boolean) {
                    if (isOn) {
                        selectedBand.switchEnabled.setValue(isOn, this)
                        val bandParams = layerElement.channel.eq.bands[band]
                        bandParams.gain.setValue(savedGains[band] ?: 0.5f, this)
                    } else {
                        selectedBand.switchEnabled.setValue(isOn, this)
                        val bandParams = layerElement.channel.eq.bands[band]
                        // The gain is read through Number, so any numeric parameter type is stored
                        // as a Float.
                        savedGains[band] = (bandParams.gain.get() as Number).toFloat()
                        bandParams.gain.setValue(0.5f, this)
                    }
                }
            })
        }
    }

    /**
     * Runs only when the EQ type parameter is missing or 0; any other type leaves every band
     * unchanged.
     */
    private fun resetAllBands(layerElement: LayerElement, view: View) {
        val faderType = layerElement.channel.eq.type
        if (faderType == null || faderType.get() == 0) {
            layerElement.channel.eq?.let { fader ->
                try {
                    for (bandIndex in 0 until layerElement.channel.eq.bands.size) {
                        val band = layerElement.channel.eq.bands[bandIndex]
                        // Frequencies are spread evenly: with 4 bands they become 0.25, 0.5, 0.75
                        // and 1.0.
                        band.frequency.setValue(
                            (bandIndex + 1)
                                    / layerElement.channel.eq.bands.size.toFloat(), this
                        )
                        // Pauses 8 ms after the frequency write and after the gain write, on the
                        // thread that handles the click.
                        Thread.sleep(8)

                        band.gain.setValue(0.5f, this)
                        Thread.sleep(8)

                        // The first band gets type 1, the last type 4 and the others type 2; with
                        // a single band, the 0 branch matches first and it gets type 1.
                        when (bandIndex) {
                            0 -> {
                                band.type.setValue(1, this)
                            }
                            layerElement.channel.eq.bands.size - 1 -> {
                                band.type.setValue(4, this)
                            }
                            else -> {
                                band.type.setValue(2, this)
                            }
                        }

                        // Each band's q becomes 2.
                        band.q.setValue(2f, this)
                    }
                } catch (e: InterruptedException) {
                    // An interrupt ends the loop and leaves the later bands unchanged.
                    Log.d("RESETALL", "Could not reset peq")
                }
            }

            // The low cut frequency is reset to 0.2 even when the band loop was interrupted.
            if (layerElement.channel.preamp != null) {
                layerElement.channel.preamp.frequency?.setValue(0.2f, this)
            }
        } else {
            return
        }
    }
    /**
     * Resets only currentBand, with the same values resetAllBands uses for that index; when
     * allBands is selected and a preamp exists, only the low cut frequency is reset.
     */
    private fun resetSelectedBand(layerElement: LayerElement, view: View) {
        val channel = layerElement.channel

        if (channel.preamp != null && currentBand == allBands) {
            channel.preamp.frequency?.setValue(0.2f, this)
            return
        }

        try {
            val band = channel.eq.bands[currentBand]
            // For band 2 of 6, the frequency becomes 3/6 = 0.5.
            band.frequency.setValue((currentBand + 1).toFloat() / layerElement.channel.eq.bands.size, this)
            Thread.sleep(8)
            band.gain.setValue(0.5f, this)
            Thread.sleep(8)
            when (currentBand) {
                0 -> band.type.setValue(1, this)
                layerElement.channel.eq.bands.size - 1 -> band.type.setValue(4, this)
                else -> band.type.setValue(2, this)
            }
            band.q.setValue(2f, this)
        } catch (e: InterruptedException) {
            Log.d("SurfacePEQ", "Could not reset band")
        }
    }

    /**
     * Flips the button locally and writes the inverse of the stored value; lowCutListener then
     * mirrors the written value.
     */
    private fun onLowCutToggle(view: View) {
        val lowCutOn = layerElementList?.get(selectedLayerIndex)?.channel?.preamp?.hpOn
        binding.mainLocut.isSelected = !binding.mainLocut.isSelected
        lowCutOn?.setValue(!lowCutOn.get(), this)
    }

    /**
     * selectBand(allBands) has already bound FREQ through bindBand when a preamp exists; this
     * binds the same parameter again, only when its frequency is non-null.
     */
    private fun onLowCutClick(layerElement: LayerElement, view: View) {
        selectBand(allBands)
        val filters = layerElement.channel.preamp
        if (filters != null && filters.frequency != null) {
            binding.knobControlFreq.unbind()
            binding.knobControlFreq.bind("FREQ", layerElement.channel.preamp.frequency, converter?.overlayStyle)
        }
    }

    /**
     * Each column handler selects its mapped index, so after the four-band remap the same views
     * reach the new indices.
     */
    private fun onLowClick(view: View)     { selectBand(lowCutBand) }
    private fun onLow2Click(view: View)    { selectBand(low2Band) }
    private fun onLowMidClick(view: View)  { selectBand(lowMidBand) }
    private fun onHighMidClick(view: View) { selectBand(highMidBand) }
    private fun onHigh2Click(view: View)   { selectBand(high2Band) }
    private fun onHighClick(view: View)    { selectBand(highBand) }
    /**
     * The overlay is opened first because the type popup's dismiss listener closes it.
     */
    private fun onGateMenuClick(view: View) {
        showBackgroundOverlay()
        showGateTypePopup()
    }

    fun setBypassed (isBypassed: Boolean) {
        bypassed = isBypassed
    }
}
