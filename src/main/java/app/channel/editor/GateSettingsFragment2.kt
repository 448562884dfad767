package app.channel.editor

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.effects.binding.ChannelConfigGateBinding
import app.layer.LayerElement
import app.mixer.ui2.ListTypeAdapter
import app.mixer.ui2.SimpleTypeAdapter
import app.mixer.ui2.SourceListAdapter
import app.mixer4.MixerChannelBase
import app.parameter.BoundListeners
import app.parameter.DataAdapter
import app.parameter.ValueListener
import app.range.StyleSet
import app.ui.helpers.dpToPx
import app.ui.helpers.getEqBandLabel
import app.ui.helpers.getEqLabels
import app.ui.helpers.getGateModes
import app.ui.helpers.getSendSourceLabels
import app.ui.helpers.getSubChannelLabels
import app.ui.helpers.setVisible
import com.pelvenix.mxmix.R

class GateSettingsFragment2 : BaseFragment() {

    private lateinit var gateTypes: List<String>
    private lateinit var frequencyTypes: List<String>

    private lateinit var binding: ChannelConfigGateBinding
    private var console: MixerChannelBase? = null
    private lateinit var selectedMode: DataAdapter<Int>  // For tracking the gate mode
    private lateinit var selectedFrequency: DataAdapter<Int>
    private lateinit var backGroundWindow: PopupWindow // Overlay shown behind the selection popups
    private var converter: StyleSet? = null
    private var soloEnabled: Boolean = false

    private lateinit var selectedKeySource: DataAdapter<Int>
    private lateinit var keySources: List<String>

    // Each instance keeps its own list and index, set through create; onViewCreated binds the
    // values passed when this instance was created.
    private var pendingLayerElements: List<LayerElement>? = null
    private var pendingIndex: Int = 0

    // The listeners bindLayerElement put on the channel's adapters; onDestroyView takes them off.
    private val boundListeners = BoundListeners()

    fun setPendingLayerElements(layerElements: List<LayerElement>?) {
        pendingLayerElements = layerElements
    }

    fun setPendingIndex(index: Int) {
        pendingIndex = index
    }

    companion object Factory {
        fun create(
            layerElementInner: List<LayerElement>,
            index: Int,
            converter: StyleSet,
            soloEnabled: Boolean,
            console: MixerChannelBase
        ): GateSettingsFragment2 {
            // The layer list, index, converter, solo and console are all stored on the new instance.
            val fragment = GateSettingsFragment2().apply {
                setPendingLayerElements(layerElementInner)
                setPendingIndex(index)
                setConverter(converter)
                setSolo(soloEnabled)
                setConsole(console)

            }
            return fragment

        }
    }



    /**
     * This must run before any selection popup is shown. Each popup's dismiss listener dismisses
     * backGroundWindow, which is lateinit and only assigned here.
     */
    private fun showBackgroundOverlay() {
    // Inflate a full-screen overlay layout
    val backgroundLayout = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val backgroundView = backgroundLayout.inflate(R.layout.background_overlay, null)

    // Create a popup that matches the parent size
    backGroundWindow = PopupWindow(backgroundView,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
        true)

    // Show the popup window as a dropdown anchored to the typeLayoutMenu
    backGroundWindow.showAsDropDown(binding.typeLayout, 80, 0, 0)


    // Allow dismissing when touched outside
    backGroundWindow.isOutsideTouchable = true
}

    private fun showModePopup() {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.gate_type, null)

        // Create the PopupWindow
        val modePopupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true

        )

        // Anchor the popup to the typeLayoutMenu view
        modePopupWindow.showAsDropDown(binding.typeLayout, Gravity.TOP.toInt(), 0, 0) // The second parameter is the horizontal offset

        // Set the popup window to dismiss when touched outside
        modePopupWindow.isOutsideTouchable = true
        modePopupWindow.isFocusable = true

        // Get the RecyclerView from the popup
        val typeRecyclerView = popupView.findViewById<RecyclerView>(R.id.gateTypeList)

        // Set up RecyclerView adapter and layout
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The first item takes both columns and the rest fill two per row. For example,
                // five items lay out as 1, 2 and 2.
                return if (position == 0) 2 else 1
            }
        }

        typeRecyclerView.layoutManager = gridLayoutManager

        // Get the mode names
        val modeNames = requireContext().getGateModes()
        // Get the currently selected index dynamically
        val initialSelection = (selectedMode.get() as Number).toInt()

        // Set up the adapter with the click listener
        val adapter = SimpleTypeAdapter(
            requireContext(),
            modeNames,
            initialSelection,
            object : SimpleTypeAdapter.OnSimpleTypeClickListener {
                // Inside this object, "this" is the listener, not the fragment, so the owner value
                // differs from the one the toggle and filter pass.
                override fun onItemClick(position: Int) {
                    // Pass position and this listener as owner
                    selectedMode.setValue(position, this)

                    // Update header text immediately after selecting a mode
                    binding.typeLayout.setSubHeaderText(modeNames[position])

                    // Refresh adapter
                    typeRecyclerView.adapter?.notifyDataSetChanged()

                    // Close the popup
                    modePopupWindow.dismiss()
                }
            }
        )

        // Set the adapter to RecyclerView
        typeRecyclerView.adapter = adapter

        // Set listener to dismiss the background overlay when the popup window is dismissed
        modePopupWindow.setOnDismissListener {
            backGroundWindow.dismiss() // Dismiss the background overlay
        }
    }


    private fun showFrequencyPopup() {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.gate_type, null)

        // Create the PopupWindow
        val modePopupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // Anchor the popup to the range knob
        modePopupWindow.showAsDropDown(binding.rangeKnob, 0, 0, Gravity.BOTTOM)

        // Set the popup window to dismiss when touched outside
        modePopupWindow.isOutsideTouchable = true
        modePopupWindow.isFocusable = true

        // Get the RecyclerView from the popup
        val typeRecyclerView = popupView.findViewById<RecyclerView>(R.id.gateTypeList)

        // Set up RecyclerView layout manager
        val gridLayoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) 2 else 1
            }
        }
        typeRecyclerView.layoutManager = gridLayoutManager
        // Get frequency list
        frequencyTypes = getEqLabels()
        // Get the selected index
        val initialSelection = (selectedFrequency.get() as Number).toInt()
        // Set up the adapter with the click listener
        val adapter = ListTypeAdapter(
            requireContext(),
            frequencyTypes,
            initialSelection,
            object : ListTypeAdapter.OnListTypeClickListener {
                override fun onItemClick(position: Int) {
                    // Pass position and this listener as owner
                    selectedFrequency.setValue(position, this)
                    // Update header text immediately after selecting a frequency
                    val title = getEqBandLabel(position)
                    binding.selectedFrequency.setSubHeaderText(title)

                    // Refresh adapter
                    typeRecyclerView.adapter?.notifyDataSetChanged()
                    // Close the popup
                    modePopupWindow.dismiss()
                }
            }
        )

        // Set the adapter to RecyclerView
        typeRecyclerView.adapter = adapter

        // Set listener to dismiss the background overlay when the popup window is dismissed
        modePopupWindow.setOnDismissListener {
            backGroundWindow.dismiss() // Dismiss the background overlay
        }
    }

    private fun showKeySourcePopup() {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.gate_type, null)

        // Create the PopupWindow
        val modePopupWindow = PopupWindow(
            popupView,
            dpToPx(320),
            dpToPx(520),
            true
        )

        // Anchor the popup to the source button, centered horizontally
        modePopupWindow.showAsDropDown(binding.sourceButton, 0, 0, Gravity.TOP or Gravity.CENTER_HORIZONTAL)

        // Set the popup window to dismiss when touched outside
        modePopupWindow.isOutsideTouchable = true
        modePopupWindow.isFocusable = true

        // Get the RecyclerView from the popup
        val typeRecyclerView = popupView.findViewById<RecyclerView>(R.id.gateTypeList)

        // Set up RecyclerView layout manager
        val gridLayoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The first item spans both columns
                return if (position == 0) 2 else 1
            }
        }
        typeRecyclerView.layoutManager = gridLayoutManager


        // Get the currently selected index dynamically
        val initialSelection = (selectedKeySource.get() as Number).toInt()

        // Set up the adapter with the click listener
        val adapter = SourceListAdapter(
            requireContext(),
            keySources,
            initialSelection,
            object : SourceListAdapter.OnSourceClickListener {
                override fun onSourceClick(position: Int) {
                    // Pass position and this listener as owner
                    selectedKeySource.setValue(position, this)
                    // Update the source button text immediately after selecting a source
                    binding.sourceButton.setSubTitle(keySources[position])
                    // Refresh adapter
                    typeRecyclerView.adapter?.notifyDataSetChanged()
                    // Close the popup
                    modePopupWindow.dismiss()
                }
            }
        )

        // Set the adapter to RecyclerView
        typeRecyclerView.adapter = adapter

        // Set listener to dismiss the background overlay when the popup window is dismissed
        modePopupWindow.setOnDismissListener {
            backGroundWindow.dismiss() // Dismiss the background overlay
        }
    }


    private fun bindLayerElement(layerElement: LayerElement) {
            // Handle the frequency values
            frequencyTypes = getEqLabels()
            layerElement.channel?.gate?.frequencyParams?.frequencyIndex?.let { frequencyControl ->
                if (frequencyControl.get() != null) {  // Ensure the value is not null
                    // Update button text immediately
                    val initialTitle = getEqBandLabel(frequencyControl.get() as Int)
                    binding.selectedFrequency.setSubHeaderText(initialTitle)

                    boundListeners.add(frequencyControl, true, object : ValueListener<Any?> {
                        override fun onValueChanged(
                            value: Any?,
                            oldValue: Any?,
                            owner: Any?
                        ) {
                            // Update button text
                            val updatedIndex = (value as Number).toInt()
                            val updatedTitle =
                                getEqBandLabel(updatedIndex)
                            binding.selectedFrequency.setSubHeaderText(updatedTitle)
                        }
                    })
                }
            }

            // Handle the Knob values
            val threshold = layerElement.channel?.gate?.threshold
            val range = layerElement.channel?.gate?.range
            val attack = layerElement.channel?.gate?.attack
            val hold = layerElement.channel?.gate?.hold
            val release = layerElement.channel?.gate?.release
            val frequency = layerElement.channel?.gate?.frequencyParams?.frequency
            // Each knob gets a different style from the converter. If no converter was set, every
            // style is null.
            binding.threshHoldKnob.bind("THRESH", threshold, converter?.cardStyle)
            binding.rangeKnob.bind("RANGE", range, converter?.backgroundStyle)
            binding.attackKnob.bind("ATTACK", attack, converter?.shadowStyle)
            binding.holdKnob.bind("HOLD", hold, converter?.borderStyle)
            binding.releaseKnob.bind("RELEASE", release, converter?.errorStyle)
            binding.frequencyKnob.bind("FREQ", frequency, converter?.headerStyle)

            // For On/OFF
            layerElement.channel?.gate?.let { channel ->
                // Bind ToggleButton to channel.onOff
                val mutableChannel = channel
                mutableChannel.onOff?.let { toggleOption ->
                    // Set the initial state of the ToggleButton
                    binding.toggleButton.selectOption((toggleOption.get() as Boolean?)!!)

                    // Attach listener to channel.onOff for external changes
                    boundListeners.add(toggleOption, true) { value, _, _ ->
                        onEnabledChanged(
                            value as Boolean?
                        )
                    }

                    // Handle user interaction with ToggleButton (ToggleButton -> channel.onOff)
                    binding.toggleButton.setCallback { _, isOn ->
                        // Update channel's onOff when ToggleButton is toggled by the user
                        toggleOption.setValue(isOn, this@GateSettingsFragment2)
                    }
                }
            }

            // For Gate Type (mode)
            binding.typeLayout.getBinding().rootLayout.setOnClickListener {
                onModeClicked(it)
            }
            // For the frequency menu
            binding.selectedFrequency.getBinding().rootLayout.setOnClickListener {
                onFrequencyClicked(it)
            }
            // the underlying element
            val element = layerElement.channel?.gate
            if (element != null) {
                // The graph is bound only when both the meter and the console's send settings
                // exist.
                console?.sendSettings?.let { binding.gateGraphView.bind(element, it) }
            }

            // now Gate type
            gateTypes = requireContext().getGateModes()
            if (element != null) {
                // mode and frequencyIndex must be non-null whenever the meter exists, or these
                // lines throw. If the meter is null, the selectors stay uninitialised, and opening
                // their popups would throw.
                selectedMode = element.mode!!
            }
            if (element != null) {
                selectedFrequency = element.frequencyParams?.frequencyIndex!!
                // button Init State
                binding.typeLayout.setSubHeaderText(gateTypes[(selectedMode.get() as Number).toInt()])
                boundListeners.add(selectedMode, true) { value, _, _ -> onGateTypeChanged(value as Int?) }
            }
            //Gate Filter
            layerElement.channel?.gate?.frequencyParams?.filterEnabled?.let { filter ->
                boundListeners.add(filter, true, object : ValueListener<Any?> {
                    override fun onValueChanged(value: Any?, oldValue: Any?, owner: Any?) {
                        // Synchronize the control's value when filter.value changes externally
                        binding.filter.setChecked(value as Boolean)
                    }
                })

                // Initialize the control state
                binding.filter.setChecked((filter.get() as Boolean?)!!)
                binding.filter.getBinding().container.setOnClickListener { onEnabledClicked(filter, it) }
            }

            // Key source
            keySources = if (soloEnabled) getSendSourceLabels() else getSubChannelLabels()
            if (element != null) {
                // keySource must be non-null, and its value must be an Int within keySources.
                selectedKeySource = element.keySource!!
                //setting text for source menu
                binding.sourceButton.setSubTitle(keySources[selectedKeySource.get() as Int])
                boundListeners.add(selectedKeySource, true) { value, _, _ -> onKeySourceChanged(value as Int?) }
            }
            binding.sourceButton.getBinding().rootLayout.setOnClickListener { onKeySourceClicked(it) }
            // solo Control
            if (soloEnabled) {
                binding.solo.setVisible()
                val keySolo = console?.keySolo
                keySolo?.let { boundListeners.add(it, true) { value, _, _ -> onSoloChanged(value as Boolean?) } }
                binding.solo.setChecked(keySolo?.get() == true)
                // If the console has no keySolo, clicks still flip the button, but no value is
                // written.
                binding.solo.setOnClickListener { onSoloClicked(keySolo, it) }
            }
    }

    private fun onGateTypeChanged(value: Int?) {
        // Update the button title text
        binding.typeLayout.setSubHeaderText(gateTypes[value!!])
    }

    private fun onKeySourceChanged(value: Int?) {
        // Throws if the source value is null or falls outside the current label list.
        binding.sourceButton.setSubTitle(keySources[value!!])
    }


    private fun onModeClicked(view: android.view.View) {
        // The overlay is shown first so the mode popup opens after it, stacked above it.
        showBackgroundOverlay()
        showModePopup()
    }

    private fun onFrequencyClicked(view: View) {
        showBackgroundOverlay()
        showFrequencyPopup()
    }


    private fun onEnabledClicked(filter: DataAdapter<*>, it: View) {
        // The new state is the inverse of the inner button's selection. It is stored on the outer
        // control and then sent to the filter value.
        binding.filter.isSelected = !binding.filter.getBinding().container.isSelected
        filter.setValue(binding.filter.isSelected, this@GateSettingsFragment2)
    }

    private fun onEnabledChanged(enabled: Boolean?) {
        // Throws if the onOff value changes to null.
        binding.toggleButton.selectOption(enabled!!)
    }

    private fun onSoloChanged(value: Boolean?) {
        // Throws if keySolo changes to null.
        binding.solo.setChecked(value!!)
    }

    private fun onKeySourceClicked(view: View) {
        showBackgroundOverlay()
        showKeySourcePopup()
    }

    private fun onSoloClicked(keySolo: DataAdapter<*>?, it: View) {
        // The button state is flipped here first, and the flipped state is then what gets written
        // to keySolo.
        binding.solo.getBinding().container.isSelected =
            !binding.solo.getBinding().container.isSelected // Toggle selection manually
        keySolo?.setValue(binding.solo.getBinding().container.isSelected, this@GateSettingsFragment2)  // Update the control state

    }

    fun setSolo(soloEnabled: Boolean) {
        this.soloEnabled = soloEnabled
    }

    fun setProgress(value: Float) {
        // This can be called before onCreateView has inflated the binding, so updates made before
        // that are dropped.
        if (::binding.isInitialized) {
            binding.threshHoldLED.setProgress(value)
        }
    }

    fun setConsole(console: MixerChannelBase?) {
        this.console = console
    }

    fun setConverter(converter: StyleSet?) {
        this.converter = converter
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChannelConfigGateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The knobs are unbound and the listeners added in bindLayerElement taken off.
        binding.threshHoldKnob.unbind()
        binding.rangeKnob.unbind()
        binding.attackKnob.unbind()
        binding.holdKnob.unbind()
        binding.releaseKnob.unbind()
        binding.frequencyKnob.unbind()
        boundListeners.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // pendingIndex must be a valid position in the pending list, or the lookup throws. If no
        // list was set, nothing is bound and the selectors stay uninitialised.
        pendingLayerElements?.let { elements ->
            val pendingLayerElement = elements[pendingIndex]
            pendingLayerElement?.let {
                bindLayerElement(it)
            }
        }
    }


}
