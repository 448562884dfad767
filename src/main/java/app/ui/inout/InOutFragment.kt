/*
 * Shows live level meters for a connected mixer: it picks a layout by console type, looks up the
 * meter views, sizes and labels them for that console, and then binds the console's meter values
 * to meter slots. The lifecycle sets the order. onCreateView chooses the layout. onViewCreated
 * finds the views, runs setupConsoleLayout and posts initializeLayout. Each onResume runs
 * bindConsole, and onPause releases the color listeners tracked in boundListeners. The nullable
 * view fields are the shared state, and every step skips a view that the chosen layout does not
 * contain.
 */
package app.ui.inout

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import app.mixer.model.Mixer18
import app.mixer2.SixteenChannelProfile
import app.mixer4.ChannelRange
import app.mixer4.MixerChannelBase
import app.parameter.BoundListeners
import app.ui.helpers.isRackConsole
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.core.activities.HomeActivity
import com.pelvenix.mxmix.core.data.MixService
import com.pelvenix.mxmix.core.ui.metersview.CommonGainView
import console.x32.X32CompactConsole
import console.x32.X32Console
import console.x32.X32ProducerConsole
import console.x32.X32RackConsole
import rack.channels.ChannelRack

/**
 * InOutFragment
 *
 * A UI fragment responsible for displaying the input/output meters and labels
 * of the connected mixer console. Handles console-specific layout,
 * input/output/aux/DCA/USB/AES/monitor/main bus metering, and mixbus label placement.
 *
 * Integrates with [MixService] to provide real-time metering and UI updates.
 *
 * Layout files:
 * - fragment_in_out_xr16.xml (for [SixteenChannelProfile] and [ChannelRack])
 * - fragment_in_out_xr18.xml (for [Mixer18])
 * - fragment_in_out.xml (default fallback)
 */
class InOutFragment : Fragment() {

    /**
     * Set to true at the end of initializeLayout, and only when the service had a console at that
     * moment.
     */
    private var setupDone = false
    /**
     * Set in onViewCreated after the meter views are looked up; onResume binds the console only
     * once this is true.
     */
    private var viewReady = false
    // The adapters and listeners that bindConsole added at the last resume. onPause removes them,
    // so each resume adds one set.
    private val boundListeners = BoundListeners()

    companion object {
        // Used as the DCA slot count before initializeLayout resizes it, and as the
        // parentWidthDivider for DCA meters and for the aux output meters of ChannelRack,
        // SixteenChannelProfile and Mixer18 consoles.
        private const val GROUP_SIZE = 8
    }

    /**
     * View references filled in onViewCreated, or in setupConsoleLayout for aesGroup and
     * usbRecorderMeters. Each stays null when the inflated layout has no such id, and every use
     * goes through ?., so a missing view is skipped.
     */
    private var inputsRightLayout: ConstraintLayout? = null
    private var middleGuideline: Guideline? = null
    private var dcaMeters: CommonGainView? = null
    private var aesEbuMeters: CommonGainView? = null
    private var auxInputMeters: CommonGainView? = null
    private var aesGroup: Group? = null
    private var auxOutputMeters: CommonGainView? = null
    private var inputMeters: CommonGainView? = null
    private var inputs32Meters: CommonGainView? = null
    private var monitorMeters: CommonGainView? = null
    private var outputsMeters: CommonGainView? = null
    private var ultranetMeters: CommonGainView? = null
    private var usbRecorderMeters: CommonGainView? = null
    private var mainBusMeters: CommonGainView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    /**
     * Called only from the X32 branches of setupConsoleLayout. Each of sendMeters 0 through 5 gets
     * a listener that redraws the aux output slot with the same index, which matches the 6 aux
     * output slots those branches create.
     */
    fun setupCrosspointMeters(console: MixerChannelBase) {
        for (i in 0..5) {
            for (j in 0..5) {
                console.sendMeters[j].setListener { _, _, _ ->
                    auxOutputMeters?.updateGain(console.sendMeters[j], j, false, 0f, -60f)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The first matching branch wins. With no HomeActivity host, getMixService() is null,
        // every `is` check fails and the default fragment_in_out layout is used.
        return when {
            getMixService()?.console is SixteenChannelProfile || getMixService()?.console is ChannelRack -> {
                inflater.inflate(R.layout.fragment_in_out_xr16, container, false)
            }

            getMixService()?.console is Mixer18 -> {
                inflater.inflate(R.layout.fragment_in_out_xr18, container, false)
            }

            else -> inflater.inflate(R.layout.fragment_in_out, container, false)
        }
    }

    /**
     * Binds the provided [MixerChannelBase] console model to all metering listeners.
     *
     * - Binds input, output, monitor, ultranet, DCA, AES, and main bus metering.
     * - Sets labels and listeners for auxiliary inputs via [setupAuxInputs].
     *
     * Called from `onResume` once the view has been created.
     *
     * @param console The mixer console to bind and respond to via meters and layout listeners.
     */
    fun bindConsole(console: MixerChannelBase) {
        // Each setup step reads console.layout.mixerConfig, so indexes into channels and meter
        // arrays must fit the console's declared ranges.
        setupInputMeters(console)
        setupOutputMeters(console)
        setupMonitorMeters(console)
        setupUltranetMeters(console)
        setupDcaMeters(console)
        setupAesEbuMeters(console)
        setupMainBusMeters(console)
        // setupAuxInputs uses this range to map each aux channel to a slot, computed as channel
        // index minus auxStart.
        val range = console.layout.mixerConfig
        setupAuxInputs(console, range)
    }

    override fun onResume() {
        super.onResume()
        // Binding happens on every resume. Only the DCA color listeners go through boundListeners;
        // the meter callbacks are attached with setListener on each call.
        if (viewReady) {
            getMixService()?.console?.let { console ->
                bindConsole(console)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Dropping the tracked color listeners here means the next onResume's setupDcaMeters adds
        // one fresh set rather than stacking a second one.
        boundListeners.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inputMeters = view.findViewById(R.id.inputs)
        inputs32Meters = view.findViewById(R.id.inputs32)
        auxInputMeters = view.findViewById(R.id.auxInputMeters)
        auxOutputMeters = view.findViewById(R.id.auxOutputMeters)
        inputsRightLayout = view.findViewById(R.id.inputsRightLayout)

        auxInputMeters?.showBottomLabel = true
        auxOutputMeters?.showBottomLabel = true
        // Default of 32 input slots. setupConsoleLayout recreates them with 16 or 17 slots for
        // every console type it recognises, so the 32 remain only for other consoles or when there
        // is no console.
        inputMeters?.createChannels(32, parentWidthDivider = 32)
        inputMeters?.showBottomLabel = true
        middleGuideline = view.findViewById(R.id.guidelineMiddleVertical)
        dcaMeters = view.findViewById(R.id.dca)

        // Provisional size; initializeLayout recreates the DCA meters with the console's dcaCount.
        dcaMeters?.createChannels(GROUP_SIZE)

        aesEbuMeters = view.findViewById(R.id.aesEbu)
        aesEbuMeters?.createChannels(2)

        monitorMeters = view.findViewById(R.id.monitor)
        monitorMeters?.createChannels(2, arrayListOf("L", "R"))

        outputsMeters = view.findViewById(R.id.outputs)
        ultranetMeters = view.findViewById(R.id.p16Ultranet)
        ultranetMeters?.showBottomLabel = true
        // Set before the main bus lookup. onResume always runs after onViewCreated returns, so the
        // whole view setup is finished before any binding.
        viewReady = true

        mainBusMeters = view.findViewById(R.id.mainBus)
        mainBusMeters?.createChannels(2, arrayListOf("L", "R"))
        // Posting defers initializeLayout to a later pass of the view's message queue. It
        // therefore runs after the setupConsoleLayout call below, and its DCA and main bus sizing
        // replaces any earlier sizing.
        view.post { initializeLayout() }
        // Without a service or console, no console-specific sizing happens and the views keep the
        // defaults set above.
        getMixService()?.console?.let {
            setupConsoleLayout(it)
        }
    }

    /**
     * Returns the service only when the host is a HomeActivity. A detached fragment (activity
     * null) or any other host gives null, and every caller then skips its console work.
     */
    fun getMixService(): MixService? {
        val anyHost: Activity? = activity
        return when (anyHost) {
            is HomeActivity -> anyHost.getService()
            else -> null
        }
    }

    /**
     * Binds the aux channel range to the aux output slots. For example, auxStart 16 with auxCount
     * 2 routes the meterDisplay of channels 16 and 17 to slots 0 and 1. Any exception thrown while
     * updating a slot is caught and printed, so it does not escape the listener callback.
     */
    fun setupChannelOutputMeters(console: MixerChannelBase) {
        console.layout.mixerConfig.run {
            (auxStart until (auxStart + auxCount)).forEach { i ->
                console.channels[i].meterDisplay.setListener { _, _, _ ->
                    try {
                        auxOutputMeters?.updateGain(
                            console.channels[i].meterDisplay,
                            i - console.layout.mixerConfig.auxStart,
                            false,
                            0f,
                            -60f
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Sizes, labels and shows or hides views for the console's concrete type. The checks run in
     * order and only the first match applies, so ChannelRack is handled before any other test. A
     * console that matches no branch gets only the final label flag.
     */
    private fun setupConsoleLayout(console: MixerChannelBase) {
        val isRack = console is ChannelRack
        when {
            // ---------- ChannelRack ----------
            isRack -> {
                // ----- Layout tweaks -----
                (middleGuideline?.layoutParams as ConstraintLayout.LayoutParams)
                    .apply { guidePercent = 0.6f }
                    .also { middleGuideline?.layoutParams = it }

                // ----- USB recorder meters -----
                usbRecorderMeters = getView()?.findViewById(R.id.usbRecorderIn)
                // One slot labelled "IN", made stereo at index 0. setupUsbRecorderMeters feeds it
                // the pair usbMeterA/usbMeterB through setGainValues at that same index.
                usbRecorderMeters?.createChannels(1, arrayListOf("IN"), 1)
                usbRecorderMeters?.setStereoMeter(0)
                usbRecorderMeters?.showBottomLabel = true
                getMixService()?.console?.let {
                    setupUsbRecorderMeters(it)
                }

                // ----- Input meter labels (1..16 + "USB") -----
                run {
                    // 16 numbered labels plus "USB" give 17 slots. Slot 16 is the one
                    // setupInputMeters fills with setGainValues from the aux channel range for
                    // non-rack consoles.
                    val labels = (1..16).map(Int::toString) + "USB"
                    inputMeters?.createChannels(17, ArrayList(labels), 18)
                    // This is the only console branch that calls refreshChannels on the input
                    // meters.
                    inputMeters?.refreshChannels(arrayListOf(12, 13, 14, 15))
                }

                // ----- Aux output meters -----
                auxOutputMeters?.createChannels(2, parentWidthDivider = GROUP_SIZE)
                auxOutputMeters?.showBottomLabel = true

                setupChannelOutputMeters(console)
            }

            // ---------- SixteenChannelProfile ----------
            console is SixteenChannelProfile -> {
                (middleGuideline?.layoutParams as ConstraintLayout.LayoutParams)
                    .apply { guidePercent = 0.6f }
                    .also { middleGuideline?.layoutParams = it }

                // Same USB recorder setup as the ChannelRack branch, except that setStereoMeter
                // comes after the label flag.
                usbRecorderMeters = getView()?.findViewById(R.id.usbRecorderIn)
                usbRecorderMeters?.createChannels(1, arrayListOf("IN"), 1)
                usbRecorderMeters?.showBottomLabel = true
                usbRecorderMeters?.setStereoMeter(0)
                getMixService()?.console?.let {
                    setupUsbRecorderMeters(it)
                }

                run {
                    val labels = (1..16).map(Int::toString) + "USB"
                    inputMeters?.createChannels(17, ArrayList(labels), 18)
                }

                // Four aux output slots on this console, against 2 for ChannelRack and 6 for
                // Mixer18.
                auxOutputMeters?.createChannels(4, parentWidthDivider = GROUP_SIZE)
                auxOutputMeters?.showBottomLabel = true

                setupChannelOutputMeters(console)
            }

            // ---------- Mixer18 ----------
            console is Mixer18 -> {
                (middleGuideline?.layoutParams as ConstraintLayout.LayoutParams)
                    .apply { guidePercent = 0.6f }
                    .also { middleGuideline?.layoutParams = it }

                auxOutputMeters?.createChannels(6, parentWidthDivider = GROUP_SIZE)
                auxOutputMeters?.showBottomLabel = true

                setupChannelOutputMeters(console)

                run {
                    // The 17th slot is labelled "17/18" here. It is the same slot 16 that receives
                    // the stereo aux values in setupInputMeters.
                    val labels = (1..16).map(Int::toString) + "17/18"
                    inputMeters?.createChannels(17, ArrayList(labels), 18)
                }

                // Outputs grid
                outputsMeters?.createChannels(console.layout.mixerConfig.tapeMeterCount, parentWidthDivider = 18)
                outputsMeters?.showBottomLabel = true
            }

            // ---------- X32 rack / producer ----------
            console is X32RackConsole || getMixService()?.console is X32ProducerConsole -> {
                // INVISIBLE hides the right-hand inputs and the AES group but keeps their space in
                // the ConstraintLayout, so views constrained to them stay in place.
                aesGroup = getView()?.findViewById(R.id.aesGroup)
                inputsRightLayout?.visibility = View.INVISIBLE
                aesGroup?.visibility = View.INVISIBLE
                inputMeters?.createChannels(16, parentWidthDivider = 16)
                auxOutputMeters?.createChannels(6, parentWidthDivider = 6)
                auxOutputMeters?.showBottomLabel = true
                outputsMeters?.createChannels(console.layout.mixerConfig.tapeMeterCount, parentWidthDivider = 16)
                outputsMeters?.refreshChannels(arrayListOf(8, 9, 10, 11, 12, 13, 14, 15))
                setupCrosspointMeters(console)
            }

            // ---------- Other X32 mixers ----------
            console is X32CompactConsole -> {
                // The mixbus label is re-anchored below inputsRightLayout before that layout is
                // hidden. Because INVISIBLE keeps its bounds, the label stays directly below the
                // hidden area.
                aesGroup = getView()?.findViewById(R.id.aesGroup)
                aesGroup?.visibility = View.VISIBLE
                anchorMixbusLabel()
                inputMeters?.createChannels(16, parentWidthDivider = 8 + 8)
                getView()?.findViewById<ConstraintLayout>(R.id.inputsRightLayout)?.visibility =
                    View.INVISIBLE
                auxOutputMeters?.createChannels(6, parentWidthDivider = 6)
                auxOutputMeters?.showBottomLabel = true
                outputsMeters?.createChannels(
                    console.layout.mixerConfig.tapeMeterCount,
                    parentWidthDivider = 16
                )
                outputsMeters?.refreshChannels(arrayListOf(8, 9, 10, 11, 12, 13, 14, 15))
                setupCrosspointMeters(console)
            }

            // The full X32 console shows the AES group and the inputs on the right, and it does
            // not call refreshChannels on the outputs.
            console is X32Console -> {
                aesGroup = getView()?.findViewById(R.id.aesGroup)
                aesGroup?.visibility = View.VISIBLE
                anchorMixbusLabel()
                inputMeters?.createChannels(16, parentWidthDivider = 8 + 8)
                auxOutputMeters?.createChannels(6, parentWidthDivider = 6)
                auxOutputMeters?.showBottomLabel = true
                outputsMeters?.createChannels(console.layout.mixerConfig.tapeMeterCount, parentWidthDivider = 16)
                setupCrosspointMeters(console)
            }
        }

        // Runs after whichever branch matched, and also when none did.
        inputMeters?.showBottomLabel = true
    }

    /**
     * Finalizes runtime layout after view creation.
     *
     * This method:
     * - Configures the DCA meters from the console's channel counts.
     * - Sets the main bus labels and, for rack consoles, the labels of inputs 17 and up.
     * - Hides the output meters when the console has no outputs.
     *
     * It is posted from `onViewCreated`.
     */
    private fun initializeLayout() {
        // Reads the service's console when the posted call runs; with no console, nothing here
        // happens and setupDone stays false.
        getMixService()?.console?.let { console ->
            val range = console.layout.mixerConfig
            // Replaces the GROUP_SIZE slots from onViewCreated. For example, a dcaCount of 8 gives
            // slots 0 to 7, which setupDcaMeters fills as index minus dcaStart.
            dcaMeters?.createChannels(range.dcaCount, parentWidthDivider = GROUP_SIZE)
            if (isRackConsole(console)) {
                mainBusMeters?.createChannels(2, arrayListOf("L", "R"), 2)
                // The labels "17" to "32" are 16 strings, one per slot, matching channels 16 to
                // 31. setupInputMeters writes those channels to slots index minus 16.
                val labels = (17..32).map { it.toString() }
                inputs32Meters?.createChannels(16, ArrayList(labels), 16)
                inputs32Meters?.showBottomLabel = true
            } else {
                mainBusMeters?.createChannels(2, arrayListOf("L", "R"), 2)
            }
            // With no tape meters the outputs grid is hidden, and setupOutputMeters binds nothing
            // because its range is empty.
            if (range.tapeMeterCount <= 0) outputsMeters?.visibility = View.INVISIBLE
            setupDone = true
        }
    }

    /**
     * Points the top of the mixbus label at the bottom of inputsRightLayout. Nothing changes when
     * the label is missing or its params are not ConstraintLayout params.
     */
    private fun anchorMixbusLabel() {
        val tv = getView()?.findViewById<TextView>(R.id.tv_mixbus)

        (tv?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topToBottom = R.id.inputsRightLayout
            // Assigning the params back is what makes the view pick up the changed constraint.
            tv?.layoutParams = this
        }
    }

    /**
     * Only rack consoles get AES/EBU bindings: auxMeters 0 and 1 go to the two slots created in
     * onViewCreated. For other consoles those slots get no listeners and no bottom label from
     * here.
     */
    private fun setupAesEbuMeters(console: MixerChannelBase) {
        if (isRackConsole(console)) {
            console.auxMeters[0].setListener { _, _, _ ->
                aesEbuMeters?.updateGain(console.auxMeters[0], 0, false, 0f, -60f)
            }
            console.auxMeters[1].setListener { _, _, _ ->
                aesEbuMeters?.updateGain(console.auxMeters[1], 1, false, 0f, -60f)
            }
            aesEbuMeters?.showBottomLabel = true
        }
    }

    /**
     * The range comes from bindConsole as the console's mixerConfig. For example, if auxStart were
     * 48 and auxCount 8, channels 48 to 55 would fill slots 0 to 7, labelled 1 to 6, L and R.
     */
    private fun setupAuxInputs(console: MixerChannelBase, range: ChannelRange) {
        val start = range.auxStart
        val end = start + range.auxCount
        console.layout.palette.colors.toList()
        // Eight fixed slots labelled 1–6, L, R. Slot index is channel index minus range.auxStart.
        auxInputMeters?.createChannels(
            8,
            arrayListOf("1", "2", "3", "4", "5", "6", "L", "R"),
            8
        )
        auxInputMeters?.showBottomLabel = true

        (start until end).forEach { index ->
            val channel = console.channels[index]
            // The rack check sits inside the loop, so non-rack consoles get the labelled slots but
            // no level listeners.
            if (isRackConsole(console)) {
                channel.panDisplay.setListener { _, _, _ ->
                    auxInputMeters?.updateGain(
                        console.channels[index].panDisplay,
                        index - start,
                        false,
                        0f,
                        -60f
                    )
                }
            }
        }
    }

    /**
     * Configures and binds the DCA group metering for the provided [console].
     *
     * This method:
     * - Uses the console's color set for DCA labels
     * - Determines the DCA meter range via `console.layout.mixerConfig.meterStart/meterCount`
     * - Reveals DCA meters in the UI once the view is laid out
     * - Keeps the DCA label colors in sync with the channel colors
     * @param console the [MixerChannelBase] supplying range and color information
     */
    private fun setupDcaMeters(console: MixerChannelBase) {
        // Captured once per bind; each color update below uses this same list for its index.
        val colorList = console.layout.palette.colors.toList()
        val range = console.layout.mixerConfig
        val startDcaIndex = range.dcaStart
        val endDcaIndex = startDcaIndex + range.dcaCount
        // Posting defers the label flag until the meter view's queue runs, after the current
        // layout pass.
        dcaMeters?.post {
            dcaMeters?.showBottomLabel = true
        }
        (startDcaIndex until endDcaIndex).forEach { index ->
            console.channels[index].panDisplay.setListener { _, _, _ ->
                dcaMeters?.updateGain(
                    console.channels[index].panDisplay,
                    index - startDcaIndex,
                    false,
                    0f,
                    -60f
                )
            }
            // Applies the current color right away, so the slot is colored before the controller's
            // color first changes.
            dcaMeters?.setChannelColors(
                console.channels[index].controller.color,
                colorList,
                index - startDcaIndex,
                isRackConsole(console)
            )
            // Re-applies the color whenever the channel's controller color changes. This listener
            // is tracked in boundListeners, so onPause removes it.
            boundListeners.add(console.channels[index].controller.color, true) { _, _, _ ->
                dcaMeters?.setChannelColors(
                    console.channels[index].controller.color,
                    colorList,
                    index - startDcaIndex,
                    isRackConsole(console)
                )
            }
        }
    }

    /**
     * Configures all input-related metering bindings for the provided [console].
     *
     * - For rack consoles: binds channels 0..15 to the input meters and 16..31 to the second input row.
     * - For other consoles: binds the physical input levels and the stereo levels of the channel range.
     * @param console The [MixerChannelBase] instance providing channel and layout metadata.
     */
    private fun setupInputMeters(console: MixerChannelBase) {
        // Rack consoles always bind channels 0 to 31, whatever channelCount says. Other consoles
        // bind 0 until channelCount through labelDisplay, and then map every aux channel onto slot
        // 16.
        val range = console.layout.mixerConfig
        val startRange: Int
        val inputCount = range.channelCount
        // In the rack branch, channels 0 to 15 fill inputMeters slots by index, and channels 16 to
        // 31 fill inputs32Meters at index minus 16.
        if (isRackConsole(console)) {
            (0 until 16).forEach { index ->
                console.channels[index].panDisplay.setListener { _, _, _ ->
                    inputMeters?.updateGain(console.channels[index].panDisplay, index, false, 0f, -60f)
                }
            }
            (16 until 32).forEach { index ->
                console.channels[index].panDisplay.setListener { _, _, _ ->
                    inputs32Meters?.updateGain(console.channels[index].panDisplay, index - 16, false, 0f, -60f)
                }
            }
        } else {
            (0 until inputCount).forEach { index ->
                console.channels[index].labelDisplay.setListener { _, _, _ ->
                    inputMeters?.updateGain(console.channels[index].labelDisplay, index, false, 0f, -60f)
                }
            }
            // Channels in range.auxStart until auxStart + auxCount all feed the single stereo slot 16.
            startRange = range.auxStart
            (startRange until (startRange + range.auxCount)).forEach { index ->
                console.channels[index].panDisplay.setListener { _, _, _ ->
                    activity?.runOnUiThread {
                        // Both the pan and the mute listener push the same pair, so slot 16 shows
                        // the latest values of both whichever one changed. runOnUiThread moves the
                        // update to the UI thread; when the fragment is detached, activity is null
                        // and the update is dropped.
                        val channel = console.channels[index]
                        inputMeters?.setGainValues(channel.panDisplay, channel.muteDisplay, 16)
                    }
                }
                console.channels[index].muteDisplay.setListener { _, _, _ ->
                    activity?.runOnUiThread {
                        val channel = console.channels[index]
                        inputMeters?.setGainValues(channel.panDisplay, channel.muteDisplay, 16)
                    }
                }
            }
        }
        inputMeters?.showBottomLabel = true
    }

    private fun setupMainBusMeters(console: MixerChannelBase) {
        // mainIndex selects the single channel whose meterDisplay and sendDisplay feed the L and R
        // slots.
        val mainBusChannelNumber = console.layout.mixerConfig.mainIndex
        mainBusMeters?.showBottomLabel = true
        if (isRackConsole(console)) {
            // meterDisplay goes to slot 0 ("L") and sendDisplay to slot 1 ("R"). Those are the two
            // slots that initializeLayout creates.
            console.channels[mainBusChannelNumber].let { channel ->
                channel.meterDisplay.setListener { _, _, _ ->
                    mainBusMeters?.updateGain(channel.meterDisplay, 0, false, 0f, -60f)
                }
                channel.sendDisplay.setListener { _, _, _ ->
                    mainBusMeters?.updateGain(channel.sendDisplay, 1, false, 0f, -60f)
                }
            }
        } else {
            // The non-rack path uses the same slot mapping: slot 0 from meterDisplay, slot 1 from
            // sendDisplay.
            console.channels[mainBusChannelNumber].let { fader ->
                fader.meterDisplay.setListener { _, _, _ ->
                    mainBusMeters?.updateGain(fader.meterDisplay, 0, false, 0f, -60f)
                }
                fader.sendDisplay.setListener { _, _, _ ->
                    mainBusMeters?.updateGain(fader.sendDisplay, 1, false, 0f, -60f)
                }
            }
        }
    }

    private fun setupMonitorMeters(console: MixerChannelBase) {
        // outputMeters 0 and 1 feed the "L" and "R" monitor slots created in onViewCreated.
        console.outputMeters[0].setListener { _, _, _ ->
            monitorMeters?.updateGain(console.outputMeters[0], 0, false, 0f, -60f)
        }
        console.outputMeters[1].setListener { _, _, _ ->
            monitorMeters?.updateGain(console.outputMeters[1], 1, false, 0f, -60f)
        }
        monitorMeters?.showBottomLabel = true
    }

    private fun setupOutputMeters(console: MixerChannelBase) {
        // Binds one listener per tape meter, each to the slot with the same index; a
        // tapeMeterCount of 0 binds none.
        console.layout.mixerConfig.run {
            (0 until tapeMeterCount).forEach { index ->
                console.tapeMeters[index].setListener { _, _, _ ->
                    outputsMeters?.updateGain(console.tapeMeters[index], index, false, 0f, -60f)
                }
            }
        }
        outputsMeters?.showBottomLabel = true
    }

    private fun setupUltranetMeters(console: MixerChannelBase) {
        // The first ultranetCount bus meters fill the ultranet slots by index.
        console.layout.mixerConfig.run {
            (0 until ultranetCount).forEach { index ->
                console.busMeters[index].setListener { _, _, _ ->
                    ultranetMeters?.updateGain(console.busMeters[index], index, false, 0f, -60f)
                }
            }
        }
        ultranetMeters?.showBottomLabel = true
    }

    private fun setupUsbRecorderMeters(console: MixerChannelBase) {
        // Each listener pushes both USB meters together into stereo slot 0, so either side
        // changing redraws the pair. This is called only from the ChannelRack and
        // SixteenChannelProfile branches, the only ones that look up usbRecorderMeters.
        console.media.usbMeterA.setListener { _, _, _ ->
            usbRecorderMeters?.setGainValues(console.media.usbMeterA, console.media.usbMeterB, 0)
        }
        console.media.usbMeterB.setListener { _, _, _ ->
            usbRecorderMeters?.setGainValues(console.media.usbMeterA, console.media.usbMeterB, 0)
        }
    }
}
