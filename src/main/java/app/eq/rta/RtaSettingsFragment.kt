/*
 * Builds a settings screen that edits a console's RTA options: dB range, pre/post source, peak/RMS
 * detector, decay, peak hold, gain, auto gain, a six-bit overlay option mask and the source
 * channel. onViewCreated sets things up in a fixed order: it gets the mix service, hides the EQ
 * views for non-rack consoles, fills the segment controls, points rtaSurface at the spectrum and
 * gain, binds current values and listeners, and then builds the channel menu. Most controls write
 * straight to their DataAdapter as the user acts, and parameter listeners push outside changes
 * back into the views. The peak hold value and selectedIndex are only held in fields until Save
 * writes them to MyApplication.peakHold and the view model slot. Every option toggle rebuilds all
 * six bits from the live parameter, so only the touched bit changes.
 */
package app.eq.rta

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.effects.binding.RtaSettingsBinding
import app.mixer.params.BitFlagParam
import app.mixer.ui2.RtaSourceAdapter
import app.mixer4.MixerChannelBase
import app.parameter.DataAdapter
import app.parameter.ValueListener
import app.ui.helpers.RtaSource
import app.ui.helpers.bitSetToInt
import app.ui.helpers.getChannelOutputs
import app.ui.helpers.getChannelSources
import app.ui.helpers.indexToMillis
import app.ui.helpers.interpolate
import app.ui.helpers.isRackConsole
import app.ui.helpers.setInvisible
import com.pelvenix.mxmix.MyApplication
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.core.data.MixService
import com.pelvenix.mxmix.core.ui.ExpandableMenu
import com.pelvenix.mxmix.core.ui.KnobControlView
import com.pelvenix.mxmix.core.ui.commoncontrol.SegmentView
import com.pelvenix.mxmix.core.ui.commoncontrol.SegmentViewWithMultiSelection
import com.pelvenix.mxmix.screens.eq.DbRange
import com.pelvenix.mxmix.viewmodel.HomeActivityViewModel
import java.util.BitSet

/**
 * Settings dialog for the RTA display. console may be null, in which case its parameters are
 * skipped. callback runs after Save, before dismissal. Both have defaults, so the framework can
 * re-create a shown dialog (rotation) through the no-argument constructor.
 */
class RtaSettingsFragment(
    private val console: MixerChannelBase? = null,
    private val callback: () -> Unit = {},
) : DialogFragment() {

    // Assigned in onCreateView. Every helper reads it, so none of them may run before the view is
    // inflated.
    private lateinit var binding: RtaSettingsBinding
    // Assigned only by showBackgroundOverlay. The menu click calls that before showRtaSourcePopup,
    // so the popup's dismiss listener always finds it initialized.
    private lateinit var backGroundWindow: PopupWindow

    // Set in onViewCreated before hideEqViews and setupChannelMenu. Its console decides the rack
    // check and the source parameter, and it can differ from the constructor console.
    private lateinit var mixService: MixService


    // Latest peak hold knob position. It reaches MyApplication.peakHold only through onSaveClick.
    private var peakHoldValue: Float = 0f

    // The console's posParam read as a Boolean: true means post (rtaSource index 1) and false
    // means pre (index 0).
    private var detector: DataAdapter<Boolean>? = null

    // Defaults to the channel sources. setupChannelMenu swaps in the channel outputs for a rack
    // console. Popup positions and findItemIndex results index into whichever list is current.
    private var channelItems: List<RtaSource> = getChannelSources()
    // Stays -1 until the scaleParam listener runs onDecayChanged. onSaveClick passes it to
    // viewModel.setSlot as it stands.
    private var selectedIndex: Int = -1

    private val viewModel by activityViewModels<HomeActivityViewModel>()

    // Used by the two-column source grid. Item 0 fills a whole row and the rest pair up, so items
    // 1 and 2 share the second row.
    private class RtaSourceSpanLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (position == 0) 2 else 1
        }
    }

    // Must run after mixService is set, because both the item list and the source parameter come
    // from mixService.console.
    private fun setupChannelMenu() {
        if (isRackConsole(mixService.console)) {
            channelItems = getChannelOutputs()
        }

        // Read from mixService.console, not from the constructor console, so the menu works even
        // when console is null.
        val sourceParam = mixService.console.rta.sourceParam
        (sourceParam?.get() as Int?)?.let {
            // Any stored value that matches no item shows the first item's name, through
            // findItemIndex.
            binding.menu1.setSubHeaderText(channelItems[findItemIndex(it)].name)
            binding.label2.text = channelItems[findItemIndex(it)].name
        }

        // The overlay is shown before the popup, which ensures backGroundWindow exists when the
        // popup's dismiss listener closes it.
        binding.menu1.setClickListener(object : ExpandableMenu.ClickListener {
            override fun onClick() {
                showBackgroundOverlay()
                sourceParam?.get()?.let { value ->
                    val intVal: Int = value as Int
                    showRtaSourcePopup(sourceParam as DataAdapter<Int>)
                }

            }
        })

        // Keeps label2 and the menu header in step with later source changes made anywhere, not
        // only through the popup.
        sourceParam?.addListener(object : ValueListener<Int> {
            override fun onValueChanged(value: Int, oldValue: Any?, source: Any?) {
                val newIntVal: Int = value
                binding.label2.text = channelItems[findItemIndex(newIntVal)].name
                binding.menu1.setSubHeaderText(channelItems[findItemIndex(newIntVal)].name)
            }
        }, true)
    }

    // Falls back to the first entry when no item matches.
    private fun findItemIndex(matchingVal: Int): Int {
        val index = channelItems.indexOfFirst { item -> item.value == matchingVal }
        return if (index != -1) index else 0
    }

    // Hides the EQ overlay controls and their labels for non-rack consoles. setInvisible is used
    // rather than removal, so they still take up layout space.
    private fun hideEqViews() {
        binding.label3.setInvisible()
        binding.label4.setInvisible()
        binding.svChannelEQ.setInvisible()
        binding.svGraphicEQ.setInvisible()
        binding.label5.setInvisible()
        binding.txtSoloPriority.setInvisible()
    }

    // A full-screen focusable popup anchored 80 px right of menu1. It dims the screen behind the
    // source list, which is stacked on top of it.
    private fun showBackgroundOverlay() {
        val inflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val backgroundView = inflater.inflate(R.layout.background_overlay, null)

        backGroundWindow = PopupWindow(
            backgroundView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        )

        backGroundWindow.showAsDropDown(binding.menu1, 80, 0, 0)
        backGroundWindow.isOutsideTouchable = true
    }

    private fun showRtaSourcePopup(sourceParam: DataAdapter<Int>) {
        val inflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.rta_source_layout, null)

        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // Anchored at the same menu1 offset as the overlay, so the list lines up over it.
        popupWindow.showAsDropDown(binding.menu1, 80, 0, 0)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isTouchModal =
            true

        val listView = popupView.findViewById<RecyclerView>(R.id.rtaSourceList)
        val gradLayoutManager: GridLayoutManager =
            GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        gradLayoutManager.spanSizeLookup = RtaSourceSpanLookup()
        listView.layoutManager = gradLayoutManager
        // The adapter gets the index of the current source value so it can mark that entry.
        listView.adapter = RtaSourceAdapter(
            requireContext(),
            channelItems,
            findItemIndex(sourceParam.get() as Int),
            object : RtaSourceAdapter.OnRtaMainClickListener {
                override fun onRtaMainClick(pos: Int) {
                    // Position 0 does not write channelItems[0].value. It writes
                    // MyApplication.levelScale, plus 2 when the constructor console is a rack
                    // console.
                    if (pos == 0) {
                        // This check uses the constructor console, while the item list was chosen
                        // from mixService.console.
                        if (console != null && isRackConsole(console!!)) {
                            sourceParam.setValue(MyApplication.levelScale + 2, this)
                        } else {
                            sourceParam.setValue(MyApplication.levelScale, this)
                        }

                        binding.menu1.setSubHeaderText(channelItems[pos].name)
                        popupWindow.dismiss()
                    } else {
                        // Every other position writes that item's own value and updates the header
                        // straight away, without waiting for the listener.
                        sourceParam.setValue(channelItems[pos].value, this)
                        binding.menu1.setSubHeaderText(channelItems[pos].name)
                        popupWindow.dismiss()
                    }
                }
            })

        // Any dismissal, whether by choosing an item or by touching outside, also removes the dim
        // overlay.
        popupWindow.setOnDismissListener {
            dismissBackgroundOverlay()
        }
    }

    // Needs showBackgroundOverlay to have run first, or the lateinit access throws.
    private fun dismissBackgroundOverlay() {
        backGroundWindow.dismiss()
    }

    // Runs after setupSegments, because it calls selectIndex on segment controls that must already
    // be populated.
    private fun bindRtaSettings() {
        // hiddenBoolParam acts as auto gain here. A null console or value leaves text2 unselected
        // and auto gain off.
        binding.text2.isSelected = console?.rta?.hiddenBoolParam?.get() == true
        binding.rtaSurface.setAutoGain(console?.rta?.hiddenBoolParam?.get() == true)
        // The segment is chosen by ordinal. The segment order (30 dB, then 60 dB) must match
        // DbRange's declaration order, because position 0 writes DB_30.
        binding.rtaRangeSegment.selectIndex(MyApplication.meterRange.ordinal)

        val detParam = console?.rta?.detParam
        // Unchecked cast. Later get() calls are compared with true, so a null value counts as pre.
        detector = console?.rta?.posParam as DataAdapter<Boolean>?
        val decayParam = console?.rta?.decayParam
        val gainParam = console?.rta?.hiddenFloatParam
        val optionsParam = console?.rta?.optionsParam

        binding.knob2.bind(
            "DECAY",
            decayParam,
            console?.sendSettings?.rippleStyle,
        )

        // Converts the stored peak hold through interpolate with bounds 0..8 and 0..1 to place the
        // knob. The label shows the raw stored number with an "s" suffix.
        val peakHoldPosition =
            interpolate(0f, 8f, 0f, 1f, MyApplication.peakHold)
        val peakHoldText = MyApplication.peakHold.toString() + " s"
        binding.knob1.configure(
            "PEAK HOLD",
            peakHoldPosition,
            peakHoldText,
            console?.sendSettings?.footerStyle,
            0f, 1f, 0f, 8f,
            object : KnobControlView.ValueChangeListener {
                override fun onValueChanged(pos: Float) {
                    peakHoldValue = pos
                    binding.rtaSurface.setPeakHoldValue(pos)
                }
            })
        // The surface starts from the stored peak hold. After that, knob moves pass the knob
        // position instead.
        binding.rtaSurface.setPeakHoldValue(MyApplication.peakHold)

        binding.knob4.bind(
            "RTA GAIN",
            console?.rta?.hiddenFloatParam,
            console?.sendSettings?.sliderStyle,
        )
        // The surface gets the gain parameter object itself, not a snapshot, just as onViewCreated
        // did.
        binding.rtaSurface.setGain(gainParam)

        binding.knob3.bind(
            "EQ OVERLAY",
            console?.rta?.scaleParam,
            console?.sendSettings?.titleStyle,
        )

        // scaleParam is the parameter knob3 edits. Its changes recompute selectedIndex through
        // onDecayChanged.
        console?.rta?.scaleParam?.addListener(
            { value, oldValue, source ->
                onDecayChanged(value as Float, oldValue, source)
            },
            true,
        )

        val sourceSwitch = detector
        // A missing detector parameter selects pre (index 0).
        val sourceIndex =
            if (sourceSwitch != null && sourceSwitch.get() == true) 1 else 0
        binding.rtaSource.selectIndex(sourceIndex)

        // A missing or null detector value selects index 0, which is peak.
        val detectorIndex = detParam?.get() as Int?
        binding.rtaDetector.selectIndex(detectorIndex ?: 0)

        detParam?.addListener(
            { value, oldValue, source ->
                onDetectorChanged(value as Int, oldValue, source)
            },
            true,
        )

        val autoGainParam = console?.rta?.hiddenBoolParam
        autoGainParam?.addListener(
            { value, oldValue, source ->
                onAutoGainChanged(value as Boolean, oldValue, source)
            },
            true,
        )

        detector?.addListener(
            { value, oldValue, source ->
                onSourceChanged(value as Boolean?, oldValue, source)
            },
            true,
        )

        // Registers the listener first, then applies the current mask once, so the EQ segment
        // shows the stored state at once.
        observeChannelSelection(optionsParam as DataAdapter<Int>?)
        optionsParam?.let { updateChannelSelection(it as DataAdapter<Int>) }
    }

    private fun onDecayChanged(value: Float, oldValue: Any?, source: Any?) {
        // Interpolates value with bounds 0..1 and 0..12, then truncates with toInt, so a result of
        // 5.9 becomes 5. indexToMillis turns that index into the stored slot.
        selectedIndex = indexToMillis(interpolate(0f, 1f, 0f, 12f, value).toInt())
    }

    // The detector segment follows detParam: 0 is peak and 1 is RMS, as populated.
    private fun onDetectorChanged(value: Int, oldValue: Any?, source: Any?) {

        binding.rtaDetector.selectIndex(value)
    }

    private fun onAutoGainChanged(enabled: Boolean, oldValue: Any?, source: Any?) {
        binding.text2.isSelected = enabled
        binding.rtaSurface.setAutoGain(enabled)
    }

    // A null value is treated like false and shows pre.
    private fun onSourceChanged(isPost: Boolean?, oldValue: Any?, source: Any?) {
        val index: Int = if (isPost == true) 1 else 0
        binding.rtaSource.selectIndex(index)
    }

    // Checks only one svChannelEQ item. Bit 0 wins over bit 1, so a mask with both bits set checks
    // item 0, and -1 means neither is set. Bits 2 to 5 are left to the change listener.
    private fun updateChannelSelection(options: DataAdapter<Int>) {
        val posParam = console?.rta?.posParam
        val sourceIndex: Int = if (posParam?.get() == true) 1 else 0
        binding.rtaSource.selectIndex(sourceIndex)

        val selected = when {
            BitFlagParam(options, 0).get() -> 0
            BitFlagParam(options, 1).get() -> 1
            else -> -1
        }
        binding.svChannelEQ.checkItem(selected)
    }

    private fun observeChannelSelection(options: DataAdapter<Int>?) {
        options?.addListener(
            { value, oldValue, source ->
                onChannelSelectionChanged(options, value as Int?, oldValue, source)
            },
            true,
        )
    }

    private fun onChannelSelectionChanged(
        options: DataAdapter<Int>,
        value: Int?,
        oldValue: Any?,
        source: Any?,
    ) {
        // Refreshes only when the change carries a non-null source. The toggle handlers in this
        // class pass one.
        if (source != null) {
            // Bit map: bits 0 and 1 go to svChannelEQ items 0 and 1. Bits 3, 4 and 2 go to
            // svGraphicEQ items 0, 1 and 2. Bit 5 goes to txtSoloPriority.
            if (BitFlagParam(options, 0).get()) binding.svChannelEQ.checkItem(0) else binding.svChannelEQ.uncheckItem(
                0
            )
            if (BitFlagParam(options, 1).get()) binding.svChannelEQ.checkItem(1) else binding.svChannelEQ.uncheckItem(
                1
            )
            if (BitFlagParam(options, 2).get()) binding.svGraphicEQ.checkItem(2) else binding.svGraphicEQ.uncheckItem(
                2
            )
            if (BitFlagParam(options, 3).get()) binding.svGraphicEQ.checkItem(0) else binding.svGraphicEQ.uncheckItem(
                0
            )
            if (BitFlagParam(options, 4).get()) binding.svGraphicEQ.checkItem(1) else binding.svGraphicEQ.uncheckItem(
                1
            )
            binding.txtSoloPriority.isSelected = BitFlagParam(options, 5).get()
        }
    }

    // Listener positions follow the order of each label list given to populate, so reordering
    // labels changes which value is written.
    private fun setupSegments() {
        binding.rtaRangeSegment.populate(
            listOf(requireContext().getString(R.string._30db), requireContext().getString(R.string._60db)),
            R.drawable.black,
            resources.getDimension(R.dimen.gap_60dp).toInt(),
            resources.getDimension(R.dimen.gap_40dp).toInt(),
            R.drawable.btn_segmented,
            R.color.text_segments,
            object : SegmentView.OnSegmentSelectedListener {
                override fun onSegmentSelected(pos: Int, str: String) {
                    if (pos == 0) {
                        // The range is stored app-wide and applied to both the background grid and
                        // the surface. knob4 is then rebound with captionStyle for 30 dB, or
                        // sliderStyle for 60 dB.
                        MyApplication.meterRange = DbRange.DB_30
                        binding.peqBackground.setRtaRange(DbRange.DB_30)

                        binding.knob4.bind(
                            "RTA GAIN",
                            console?.rta?.hiddenFloatParam,
                            console?.sendSettings?.captionStyle,
                        )
                        (console?.rta?.hiddenFloatParam?.get() as Float?)?.let {
                            // Pushes the current gain into the freshly rebound knob so it shows
                            // the stored value and not a default.
                            binding.knob4.setValue(it)
                        }

                        binding.rtaSurface.set30or60db(true)
                        binding.rtaSurface.setGain(console?.rta?.hiddenFloatParam)
                    } else {
                        binding.knob4.bind(
                            "RTA GAIN",
                            console?.rta?.hiddenFloatParam,
                            console?.sendSettings?.sliderStyle,
                        )
                        (console?.rta?.hiddenFloatParam?.get() as Float?)?.let {
                            binding.knob4.setValue(it)
                        }

                        MyApplication.meterRange = DbRange.DB_60
                        binding.peqBackground.setRtaRange(DbRange.DB_60)

                        binding.rtaSurface.set30or60db(false)
                        binding.rtaSurface.setGain(console?.rta?.hiddenFloatParam)
                    }
                }
            },
        )

        binding.rtaSource.populate(
            listOf(requireContext().getString(R.string.pre), requireContext().getString(R.string.post)),
            R.drawable.black,
            resources.getDimension(R.dimen.gap_60dp).toInt(),
            resources.getDimension(R.dimen.gap_40dp).toInt(),
            R.drawable.btn_segmented,
            R.color.text_segments,
            object : SegmentView.OnSegmentSelectedListener {
                override fun onSegmentSelected(pos: Int, str: String) {
                    if (pos == 0) {
                        // Pre writes false and post writes true to posParam. With no console,
                        // nothing is written.
                        detector?.setValue(false, this)
                    } else {
                        detector?.setValue(true, this)
                    }
                }
            },
        )

        binding.rtaDetector.populate(
            listOf(getString(R.string.peak), getString(R.string.RMS)),
            R.drawable.black,
            resources.getDimension(R.dimen.gap_60dp).toInt(),
            resources.getDimension(R.dimen.gap_40dp).toInt(),
            R.drawable.btn_segmented,
            R.color.text_segments,
            object : SegmentView.OnSegmentSelectedListener {
                override fun onSegmentSelected(pos: Int, str: String) {
                    // The segment position is written as the detector value itself: 0 is peak and
                    // 1 is RMS.
                    console?.rta?.detParam?.setValue(pos, this)
                }
            },
        )

        binding.svChannelEQ.populate(
            listOf(getString(R.string.pre_eq), getString(R.string.spectro)),
            R.drawable.black,
            resources.getDimension(R.dimen._30sdp).toInt(),
            resources.getDimension(R.dimen.gap_40dp).toInt(),
            R.drawable.btn_segmented,
            R.color.text_segments,
            object : SegmentViewWithMultiSelection.OnSegmentToggledListener {
                override fun onSegmentToggled(pos: Int, checked: Boolean) {
                    // Rebuilds all six bits from the live mask so that other toggles survive. For
                    // example, bits 0, 2 and 5 set with item 1 turned on gives bits 0, 1, 2 and 5.
                    // BitFlagParam is called even when options is null.
                    val set = BitSet(6)
                    val options = console?.rta?.optionsParam
                    if (pos == 0) set.set(0, checked) else set.set(0, BitFlagParam(options, 0).get())
                    if (pos == 1) set.set(1, checked) else set.set(1, BitFlagParam(options, 1).get())
                    set.set(2, BitFlagParam(options, 2).get())
                    set.set(3, BitFlagParam(options, 3).get())
                    set.set(4, BitFlagParam(options, 4).get())
                    set.set(5, BitFlagParam(options, 5).get())
                    options?.setValue(set.bitSetToInt(), this)
                }
            },
        )

        binding.svGraphicEQ.populate(
            listOf(
                getString(R.string.post_geq),
                getString(R.string.spectro),
                getString(R.string.rta_src),
            ),
            R.drawable.black,
            resources.getDimension(R.dimen._40sdp).toInt(),
            resources.getDimension(R.dimen.gap_40dp).toInt(),
            R.drawable.btn_segmented,
            R.color.text_segments,
            object : SegmentViewWithMultiSelection.OnSegmentToggledListener {
                override fun onSegmentToggled(pos: Int, checked: Boolean) {
                    val set = BitSet(6)
                    val options = console?.rta?.optionsParam

                    set.set(0, BitFlagParam(options, 0).get())
                    set.set(1, BitFlagParam(options, 1).get())
                    // Segment positions map to bits out of order: position 0 is bit 3, position 1
                    // is bit 4 and position 2 is bit 2, matching onChannelSelectionChanged.
                    if (pos == 0) set.set(3, checked) else set.set(3, BitFlagParam(options, 3).get())
                    if (pos == 1) set.set(4, checked) else set.set(4, BitFlagParam(options, 4).get())
                    if (pos == 2) set.set(2, checked) else set.set(2, BitFlagParam(options, 2).get())
                    set.set(5, BitFlagParam(options, 5).get())
                    options?.setValue(set.bitSetToInt(), this)
                }
            },
        )

        // txtSoloPriority toggles bit 5, text2 toggles auto gain, and text1 saves.
        binding.txtSoloPriority.setOnClickListener() { v -> onPreEqClick(v) }
        binding.text2.setOnClickListener() { v -> onAutoGainClick(v) }
        binding.text1.setOnClickListener() { v -> onSaveClick(v) }
    }

    // Parameter edits were already written as they happened. Save commits only the held peak hold
    // and the slot index, then runs the callback before dismissing.
    private fun onSaveClick(v: View) {
        MyApplication.peakHold = peakHoldValue
        viewModel.setSlot(selectedIndex)

        callback.invoke()
        dismiss()
    }

    // Copies bits 0 to 4 unchanged and flips bit 5, the solo priority flag that
    // onChannelSelectionChanged shows on txtSoloPriority.
    private fun onPreEqClick(v: View) {
        val set = BitSet(6)
        val options = console?.rta?.optionsParam
        set.set(0, BitFlagParam(options, 0).get())
        set.set(1, BitFlagParam(options, 1).get())
        set.set(2, BitFlagParam(options, 2).get())
        set.set(3, BitFlagParam(options, 3).get())
        set.set(4, BitFlagParam(options, 4).get())
        set.set(5, !BitFlagParam(options, 5).get())
        // Passing the fragment as the source makes the change non-null, which
        // onChannelSelectionChanged needs before it refreshes the views.
        options?.setValue(set.bitSetToInt(), this@RtaSettingsFragment)
    }

    private fun onAutoGainClick(v: View) {
        val autoGain = console?.rta?.hiddenBoolParam
        // Flips the current auto gain value. Its listener then updates text2 and the surface.
        autoGain?.setValue(!(autoGain.get() as Boolean), this@RtaSettingsFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RtaSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Sizes the window to 95% of the display before the framework starts it. A 1080 px wide screen
    // gives 1026 px.
    override fun onStart() {
        val params = dialog?.window?.attributes

        params?.width = (resources.displayMetrics.widthPixels * .95).toInt()
        params?.height = (resources.displayMetrics.heightPixels * .95).toInt()
        dialog?.window?.attributes = params as WindowManager.LayoutParams
        super.onStart()
    }

    override fun getTheme(): Int = R.style.RectangleCornersDialog

    // The order matters: mixService must be set before the rack checks, setupSegments before
    // bindRtaSettings, and bindRtaSettings before setupChannelMenu.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showsDialog = false
        mixService = MixService.instance

        if (!isRackConsole(mixService.console)) {
            hideEqViews()
        }

        setupSegments()

        // The background, bars and gain source are set before values are bound, so later listener
        // calls have a surface to update.
        binding.peqBackground.setRtaSource(console?.sendSettings)
        binding.rtaSurface.setBarsVisible(true)
        binding.rtaSurface.setGainSource(console?.rta?.spectrum)
        binding.rtaSurface.setGain(console?.rta?.hiddenFloatParam)

        bindRtaSettings()

        setupChannelMenu()
    }
}
