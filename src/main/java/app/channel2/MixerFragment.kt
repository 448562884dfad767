/*
 * Shows a mixing console's input channels, gate and gain-reduction levels and fx returns as strips
 * of faders and meters, laid out one way for rack consoles and another for the rest. Once the view
 * exists, setupStrips sizes the strips for the console type, fixLayoutParams places a label, and
 * isBound is set. Each resume posts refreshConsole, which wires console parameters to strip slots
 * through bindConsoleChannels, bindChannels (non-rack only) and updateMeterLevels. Listeners added
 * through boundListeners are released in onPause and added again at the next resume, while those
 * registered with setListener are not part of that set.
 */
package app.channel2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.effects.binding.FragmentChannelBinding
import app.mixer4.ChannelRange
import app.mixer4.MixerChannelBase
import app.parameter.BoundListeners
import app.parameter.FloatParameter
import app.scan.ConnectionListener
import app.ui.helpers.isRackConsole
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.core.activities.HomeActivity
import com.pelvenix.mxmix.core.data.MixService
import java.util.ArrayList

class MixerFragment : Fragment(), ConnectionListener {
    /**
     * Assigned in onCreateView; every strip method and listener closure reaches the views through
     * it, so none of them may run before the view is inflated.
     */
    lateinit var binding: FragmentChannelBinding
    /**
     * Becomes true only in onViewCreated, after setupStrips has run, and is never set back to
     * false; onResume and bindConsoleChannels check it before writing to strips.
     */
    private var isBound = false
    // The adapters and listeners that refreshConsole added at the last resume. onPause removes
    // them, so each resume adds one set.
    private val boundListeners = BoundListeners()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentChannelBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Null when the fragment has no HomeActivity or getService gives null; the methods that need
     * the console return early in that case.
     */
    val mixService: MixService?
        get() = (activity as? HomeActivity)?.getService()

    override fun onResume() {
        super.onResume()
        // Already true on the first resume, because onViewCreated runs before onResume.
        if (isBound) {
            // Posting runs the refresh on a later turn of the UI thread's queue, after work
            // already queued; with no view, nothing is posted.
            view?.post { refreshConsole() }
        }
    }

    override fun onPause() {
        super.onPause()
        // Removes what refreshConsole added to boundListeners, so the next resume can add a fresh
        // set without doubling listeners.
        boundListeners.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before isBound is set, so later bindings write into slots that setupStrips has
        // already created.
        setupStrips()

        fixLayoutParams()

        isBound = true
    }


    /**
     * Channels 0 to 15 go to channelStrip16 at the same index; on a rack console channels from 16
     * go to channelStrip32 at index minus 16, so channel 20 lands in slot 4. On other consoles
     * those higher channels are skipped here, and the aux channels instead share slot 16 of
     * channelStrip16.
     */
    fun bindConsoleChannels(console: MixerChannelBase) {
        // Bind Console Channels to Channel Strips once
        repeat(console.layout.mixerConfig.channelCount) {
            if (isBound) {
                val channelBase = console.channels[it]
                val index = it
                if (index < 16) {
                    // The pan value is drawn once now and again on each change of the parameter.
                    val strip16 = channelBase.panDisplay
                    binding.channelStrip16.setMeterValue(strip16, index)
                    strip16.setListener { _, _, _ ->
                        binding.channelStrip16.setMeterValue(strip16, index)
                    }

                    // toList makes a copy, so the color listener below keeps using the palette as
                    // it was at this refresh.
                    val labelList = console.layout.palette.colors.toList()
                    binding.channelStrip16.setFaderColors(
                        channelBase.controller.color,
                        labelList,
                        index,
                        isRackConsole(console)
                    )

                    // Goes through boundListeners, so onPause removes it, unlike the pan and gain
                    // listeners set with setListener.
                    boundListeners.add(channelBase.controller.color, true) { _, _, _ ->
                        binding.channelStrip16.setFaderColors(
                            channelBase.controller.color,
                            labelList,
                            index,
                            isRackConsole(console)
                        )
                    }

                    val gain = channelBase.gate.level
                    // Gate level drives the gain strip on a -30 to 0 scale.
                    gain.setListener { oldX, newY, oldY -> bindGain16(gain, index, oldX as Float?, newY, oldY) }
                    val dynGain = channelBase.dynamics.MeterGainReduction
                    // Gain reduction uses the narrower -18 to 0 scale on the dyn gain strip.
                    dynGain.setListener { oldX, newY, oldY -> bindDynGain16(dynGain, index, oldX as Float?, newY, oldY) }

                } else if (isRackConsole(console)) {
                    // Slot in the second strip: channel 16 is slot 0, channel 31 is slot 15.
                    val newX = index - 16
                    val strip32 = channelBase.panDisplay
                    binding.channelStrip32.setMeterValue(strip32, newX)
                    strip32.setListener { _, _, _ ->
                        binding.channelStrip32.setMeterValue(strip32, newX)
                    }

                    val labelList = console.layout.palette.colors.toList()

                    binding.channelStrip32.setFaderColors(
                        channelBase.controller.color,
                        labelList,
                        newX,
                        isRackConsole(console)
                    )

                    boundListeners.add(channelBase.controller.color, true) { _, _, _ ->
                        binding.channelStrip32.setFaderColors(
                            channelBase.controller.color,
                            labelList,
                            newX,
                            isRackConsole(console)
                        )
                    }
                    val gain = channelBase.gate.level
                    gain.setListener { oldX, newY, oldY -> bindGain32(gain, newX, oldX as Float?, newY, oldY) }
                    val dynGain = channelBase.dynamics.MeterGainReduction
                    dynGain.setListener { oldX, newY, oldY -> bindDynGain32(dynGain, newX, oldX as Float?, newY, oldY) }
                }
            }
        }

        // Non-rack consoles show their aux channels in slot 16 of channelStrip16, the extra slot
        // that setupStrips labels 17/18.
        if (!isRackConsole(console)) {
            for (i in console.layout.mixerConfig.auxStart until console.layout.mixerConfig.auxStart + console.layout.mixerConfig.auxCount) {
                val channel = console.channels[i]
                // Aux channels without a mute get no binding.
                if (!channel.config.hasMute) continue

                val strip16 = channel.panDisplay
                val strip16Mute = channel.muteDisplay
                // Every aux channel with a mute writes slot 16, so after the loop the slot shows
                // the last such channel until a listener fires for another.
                binding.channelStrip16.setMeterValues(strip16, strip16Mute, 16)
                strip16.setListener { _, _, _ ->
                    binding.channelStrip16.setMeterValues(strip16, strip16Mute, 16)
                }
                binding.channelStrip16.setMeterValues(strip16, strip16Mute, 16)
                strip16Mute.setListener { _, _, _ ->
                    binding.channelStrip16.setMeterValues(strip16, strip16Mute, 16)
                }
            }
        }

    }


    /**
     * Connection events start no work here; binding happens on resume through refreshConsole.
     */
    override fun onOpen() {

    }

    /**
     * The listener's extra arguments are not used; the slot is redrawn from the parameter c.
     */
    private fun bindGain16(c: FloatParameter, newX: Int, oldX: Float?, newY: Any?, oldY: Any?) {
        binding.gainStrip16.updateGain(c, newX, true, -30f, 0f)
    }

    private fun bindGain32(
        c: FloatParameter,
        newX: Int,
        oldX: Float?,
        newY: Any?,
        oldY: Any?
    ) {
        binding.gainStrip32.updateGain(c, newX, true, -30F, 0F)
    }

    private fun bindDynGain16(
        c: FloatParameter,
        newX: Int,
        oldX: Float?,
        newY: Any?,
        oldY: Any?
    ) {
        binding.dynGainStrip16.updateGain(c, newX, true, -18f, 0f)
    }

    private fun bindDynGain32(c: FloatParameter, newX: Int, oldX: Float?, newY: Any?, oldY: Any?) {
        binding.dynGainStrip32.updateGain(c, newX, true, -18F, 0F)
    }


    /**
     * Stops quietly without a service or console, and nothing retries until the next resume.
     */
    private fun refreshConsole() {
        val service = mixService ?: return
        val console = service.console ?: return
        bindConsoleChannels(console)
        // Fx returns are wired only for non-rack consoles, the only type for which setupStrips
        // shows the fx return group.
        if (!isRackConsole(console)) {
            bindChannels(console, console.layout.mixerConfig)
        }
        // Meter levels are bound only when the connection manager gives a meter source; that value
        // is passed on as rev.
        mixService?.connectionManager?.meterSource()?.let { updateMeterLevels(console, it) }
    }

    override fun onClose() {

    }

    /**
     * Returns without creating any strips when no service or console is available.
     */
    private fun setupStrips() {
        // Set up the Channel Strip.
        val mixService = mixService ?: return
        val console = mixService.console ?: return
        val range = console.layout.mixerConfig
        val isRack = isRackConsole(console)
        // Create channel strip channels based on console type:
        if (isRack) {
            // For Rack consoles, inputs 1-16 and 17-32 go to separate strips.
            binding.channelStrip16.createFaders(16, parentWidthDivider = 16)
            // Labels start at "17", one string for each index from 0 to 16, for the second strip's
            // faders.
            val rackTags = Array(17) { (it + 17).toString() }.asList()
            binding.channelStrip32.createFaders(16, ArrayList(rackTags), 16)
            binding.gainStrip16.createChannels(16, parentWidthDivider = 16)
            binding.gainStrip32.createChannels(16, parentWidthDivider = 16)
            binding.dynGainStrip16.createChannels(16, parentWidthDivider = 16)
            binding.dynGainStrip32.createChannels(16, parentWidthDivider = 16)
        } else {
            // For non-Rack consoles, use a single channel strip plus the fx returns.
            val params = binding.glMiddleVertical.layoutParams as ConstraintLayout.LayoutParams
            // Moves the middle vertical guideline to 60 percent across.
            params.guidePercent = 0.6f
            // Reassigning layoutParams is what makes the changed guidePercent take effect.
            binding.glMiddleVertical.layoutParams = params

            binding.fxReturnGroup.visibility = View.VISIBLE
            // Halving applies only to rack consoles; in this branch each fx return gets its own
            // fader, so 8 returns give 8 faders.
            val strips = if (isRackConsole(console)) range.fxReturnCount / 2 else range.fxReturnCount
            binding.fxReturns.createFaders(strips, parentWidthDivider = 4)
            binding.fxReturns.setStereo2(-1, false)

            // Create channel strip channels and set metering.
            val channelData = ArrayList(
                Array(16) { (it + 1).toString() }.asList()
            )
            // Seventeenth label, for slot 16, which setStereo2(16) marks and the aux channels
            // write to.
            channelData.add("17/18")

            // One fader per channel plus the 17/18 slot, e.g. 17 faders for a 16-channel console.
            binding.channelStrip16.createFaders(range.channelCount + 1, channelData, 16)
            binding.channelStrip16.setStereo2(16)
            // The right-hand panes are hidden; on this console type bindConsoleChannels writes
            // nothing to channelStrip32 or the 32 gain strips.
            binding.constraintLayoutRight.visibility = View.GONE
            binding.gainStrip16.createChannels(range.channelCount + 1, parentWidthDivider = 16)
            // refreshChannels gets slot 16, the same extra slot the channel strip marks as stereo.
            binding.gainStrip16.refreshChannels(arrayListOf(16))
            binding.clGainLayoutRight.visibility = View.GONE
            binding.dynGainStrip16.createChannels(range.channelCount + 1, parentWidthDivider = 16)
            binding.dynGainStrip16.refreshChannels(arrayListOf(16))
            binding.clDyngainLayoutRight.visibility = View.GONE
        }
    }

    private fun fixLayoutParams() {
        // Fix the Constraint Layout Constraints
        val mixService = mixService ?: return
        val console = mixService.console ?: return
        // Pinning start and end to the same parent centres the label horizontally, and only for
        // non-rack consoles.
        if (!isRackConsole(console)) {
            val params = binding.tvInputChannels.layoutParams
            (params as? ConstraintLayout.LayoutParams)?.let {
                it.startToStart = R.id.constraintLayout
                it.endToEnd = R.id.constraintLayout
                // Reassigning the params applies the new constraints.
                binding.tvInputChannels.layoutParams = it
            }
        }
    }

    /**
     * Binds fx return channels to fxReturns: fader color and level data through boundListeners,
     * the left and right levels through setListener. dynamics.levels is read as two entries per
     * return, left at the even index and right at the odd one.
     */
    private fun bindChannels(console: MixerChannelBase, range: ChannelRange) {
        val labels = console.layout.palette.colors
        val colorList = labels.toList()

        if (isRackConsole(console)) {
            // Rack console: one fx return strip per stereo pair
            for (i in range.fxReturnStart until range.fxReturnStart + range.fxReturnCount step 2) {
                val channel = console.channels[i]
                val index = i - range.fxReturnStart  // 0,2,4,...

                val strip16FxReturn = channel.controller.color
                binding.fxReturns.setFaderColors(
                    strip16FxReturn,
                    colorList,
                    index / 2,
                    isRackConsole(console)
                )
                boundListeners.add(channel.controller.color, true) { _, _, _ ->
                    val j = index / 2
                    binding.fxReturns.setFaderColors(
                        channel.controller.color,
                        colorList,
                        j,
                        isRackConsole(console)
                    )
                }
                // Map stereo levels L→even, R→odd

                val strip16FxReturnL = console.dynamics.levels[index]
                // Only the left level gets a listener in this branch, and it redraws both halves
                // of the pair.
                strip16FxReturnL.setListener { _, _, _ ->
                    val stripIndex = index / 2
                    binding.fxReturns.setMeterValues(
                        console.dynamics.levels[index],
                        console.dynamics.levels[index + 1], stripIndex
                    )
                }


                // Level meter data
                val chInfo = console.getChannelInfo(channel, -1)!!
                // Drawn once now and again on each change of chInfo.level.
                binding.fxReturns.setLevelData(chInfo, index / 2)
                boundListeners.add(chInfo.level, true) { _, _, _ ->
                    val stripIndex = index / 2
                    binding.fxReturns.setLevelData(chInfo, stripIndex)
                }
            }
        } else {
            // Non-rack console metering

            val fxRange = range.fxReturnStart until range.fxReturnStart + range.fxReturnCount
            for (i in fxRange) {
                val ch = console.channels[i]
                val strip32FxReturn = ch.controller.color
                binding.fxReturns.setFaderColors(strip32FxReturn, colorList, i - range.fxReturnStart, isRackConsole(console))
                boundListeners.add(ch.controller.color, true) { _, _, _ ->
                    binding.fxReturns.setFaderColors(ch.controller.color, colorList, i - range.fxReturnStart, isRackConsole(console))
                }

                // With k = i - fxReturnStart, levels[2k] is the left level; k = 3 reads levels 6
                // and 7 and draws strip 3.
                val strip32FxReturnL = console.dynamics.levels[(i - range.fxReturnStart) + (i - range.fxReturnStart)]
                strip32FxReturnL.setListener { _, _, _ ->
                    binding.fxReturns.setMeterValues(
                        console.dynamics.levels[(i - range.fxReturnStart) + (i - range.fxReturnStart)],
                        console.dynamics.levels[(i - range.fxReturnStart) + (i - range.fxReturnStart) + 1],
                        i - range.fxReturnStart
                    )
                }
                // Both halves get a listener here, so a change on either side redraws the pair.
                val strip32FxReturnR = console.dynamics.levels[(i - range.fxReturnStart) + (i - range.fxReturnStart) + 1]
                strip32FxReturnR.setListener { _, _, _ ->
                    binding.fxReturns.setMeterValues(
                        console.dynamics.levels[(i - range.fxReturnStart) + (i - range.fxReturnStart)],
                        console.dynamics.levels[(i - range.fxReturnStart) + (i - range.fxReturnStart) + 1],
                        i - range.fxReturnStart
                    )
                }

                // Level meter data
                val chInfo = console.getChannelInfo(console.channels[i], -1)!!
                binding.fxReturns.setLevelData(chInfo, i - range.fxReturnStart)
                boundListeners.add(chInfo.level, true) { _, _, _ ->
                    binding.fxReturns.setLevelData(chInfo, i - range.fxReturnStart)
                }
            }
        }
    }

    /** Update level meters for all channels */
    fun updateMeterLevels(console: MixerChannelBase, rev: Int) {
        val range = console.layout.mixerConfig
        // Channels from 16 go to channelStrip32 here without a rack check, unlike
        // bindConsoleChannels.
        repeat(range.channelCount) {
            if (it < 16) {  // 0..15
                // !! throws a NullPointerException if getChannelInfo gives null, stopping the
                // refresh partway through the channels.
                val chInfo = console.getChannelInfo(console.channels[it], rev)!!
                binding.channelStrip16.setLevelData(chInfo, it)
                // Added on each call; since onPause releases the set, one refresh per resume
                // leaves one listener per channel.
                boundListeners.add(chInfo.level, true) { _, _, _ ->
                    binding.channelStrip16.setLevelData(chInfo, it)
                }
            } else {  // 16..31
                val newX = it - 16
                val chInfo = console.getChannelInfo(console.channels[it], rev)!!
                binding.channelStrip32.setLevelData(chInfo, newX)
                boundListeners.add(chInfo.level, true) { _, _, _ ->
                    binding.channelStrip32.setLevelData(chInfo, newX)
                }
            }
        }
        if (!isRackConsole(console)) {
            for (i in range.auxStart until range.auxStart + range.auxCount) {
                // these channels share the last slot of the channel strip
                val chInfo = console.getChannelInfo(console.channels[i], rev)!!
                // Each aux channel's listener writes this same slot, so the level that changed
                // last is the one shown.
                binding.channelStrip16.setLevelData(chInfo, 16)
                boundListeners.add(chInfo.level, true) { _, _, _ ->
                    binding.channelStrip16.setLevelData(chInfo, 16)
                }
            }
        }
    }
}
