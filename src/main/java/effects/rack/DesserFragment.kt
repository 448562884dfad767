/*
 * Drives a de-esser rack effect screen: it binds knobs and toggle icons to the effect's parameter
 * slots and animates four seven-LED arc strips from analyzer frames. bindEffect runs from onStart.
 * It binds the first two knobs, then the mode slot 5, whose listener re-binds the last two knobs
 * and redraws the band icons. It also binds the slot 4 toggle and the band icons for slots 0 to 3.
 * It then subscribes to one analyzer buffer, chosen by console type. Each frame goes through
 * updateBandLeds, a nearest-entry lookup in the level tables, then LedAdapter.lightLeds on the
 * main thread. The bandActive flag gates that path, and onDestroyView clears the listeners on both
 * buffers.
 */
package effects.rack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import app.parameter.DataAdapter
import app.parameter.DataBinding
import app.mixer.params.ServerParam
import app.rack.RackEffect
import app.ui.helpers.interpolate
import app.ui.helpers.isRackConsole
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.core.data.MixService
import com.pelvenix.mxmix.screens.effects.common.ArcLedStrip
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView
import app.effects.binding.EffectArcKnobsBinding
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.log10
import kotlin.random.Random

/**
 * The LED adapters are assigned in onViewCreated, which the fragment lifecycle runs before
 * onStart, so bindEffect and incoming analyzer frames find them initialised.
 */
class DesserFragment : BaseBindingFragment<EffectArcKnobsBinding>(R.layout.fragment_stereo_desser) {

    // ---------- Adapters for the four arc LED strips ----------
    private lateinit var leftLowBandAdapter: LedAdapter
    private lateinit var rightLowBandAdapter: LedAdapter
    private lateinit var leftHiBandAdapter: LedAdapter
    private lateinit var rightHiBandAdapter: LedAdapter

    // ---------- Analyzer state ----------
    private var bandActive = false

    // ---------- Level tables for nearest-neighbour mapping ----------
    /** Reference levels used to pick the lit LED count on the hi-band strips. */
    private val hiBandFreqs = listOf(0.0, 2.0, 6.0, 10.6, 14.0, 20.0, 26.0, 40.0)

    /** Reference levels for the low-band strips (the hi-band table reversed). */
    private val lowBandFreqs = listOf(40.0, 26.0, 20.0, 14.0, 10.6, 6.0, 2.0, 0.0)

    /**
     * The four knobs; the last two are re-bound when the M/S mode changes.
     */
    private val knobs: List<CommonKnobControlView>
        get() = run {
        // The list is rebuilt from binding on every access. Index order is knobThree, knobOne,
        // knobFour, knobTwo, so knobs[0] means knobThree, and so on.
        listOf(
            binding.knobThree, binding.knobOne,
            binding.knobFour,  binding.knobTwo
        )
    }

    /**
     * The stored RackEffect is read again in onStart, and its channel picks the frame offset in
     * updateBandLeds.
     */
    companion object {
        /**
         * Creates the fragment and binds the incoming [RackEffect] parameter set.
         */
        fun create(rackEffect: RackEffect): DesserFragment =
            DesserFragment().also { it.subscriptions = rackEffect }
    }

    // ---------- Lifecycle ----------

    override fun onStart() {
        super.onStart()
        // Binding is redone on every start. If no RackEffect was stored, no knobs, icons or
        // analyzer listener get bound.
        subscriptions?.let { bindEffect(it) }
    }

    override fun onResume() {
        super.onResume()
        // Resume reacting to analyzer updates
        bandActive = true
    }

    override fun onPause() {
        super.onPause()
        // Stop reacting to analyzer updates
        bandActive = false
    }

    override fun onDestroyView() {
        // Both buffers are cleared whichever one applyBandListener subscribed to, so no frame
        // callback outlives the view.
        super.onDestroyView()
        // Remove listeners registered on the analyzer buffers
        mixService?.console?.dynamics?.paramBufferD?.clearListeners()
        mixService?.console?.dynamics?.paramBufferA?.clearListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Start reacting to analyzer updates
        bandActive = true

        // Hi-band strips: 345° → 100° (7 LEDs)
        leftHiBandAdapter = LedAdapter(layoutInflater).also { adapter ->
            adapter.turnAllOff()
            // Only the hi-band adapters are switched off before their strip is bound. Hi strips
            // span 345° to 100° and low strips 100° to 220°.
            bindLedStrip(adapter, binding.arcLedOne,  345.0 to 100.0, radius = 100f)
        }

        // Low-band strips: 100° → 220° (7 LEDs)
        leftLowBandAdapter = LedAdapter(layoutInflater).also { adapter ->
            bindLedStrip(adapter, binding.arcLedThree, 100.0 to 220.0, radius = 100f)
        }
        rightLowBandAdapter = LedAdapter(layoutInflater).also { adapter ->
            bindLedStrip(adapter, binding.arcLedFour, 100.0 to 220.0, radius = 100f)
        }
        rightHiBandAdapter = LedAdapter(layoutInflater).also { adapter ->
            adapter.turnAllOff()
            bindLedStrip(adapter, binding.arcLedTwo, 345.0 to 100.0, radius = 100f)
        }

        // Repeats every 100 ms while the view is alive
        viewLifecycleOwner.lifecycleScope.launch {
            // The loop lives in the view lifecycle scope, so it ends when that scope is cancelled
            // as the view is destroyed.
            while (isActive) {
                delay(100)
                Random.nextInt(1, 6)
            }
        }
    }

    // ---------- Data binding ----------

    private fun bindEffect(effectParams: RackEffect) {
        // Page selector sits in the parent RackEffectFragment
        (parentFragment as RackEffectFragment).bindPageSelector()

        // 1. First two knobs (slots 0, 1)
        for (i in 0..1) {
            // knobs[0] (knobThree) gets slot 0 and knobs[1] (knobOne) gets slot 1. Each knob takes
            // its range from the matching params entry.
            knobs[i].bind(effectParams.effectSlots[i], effectParams.params[i].knobSpec())
        }

        // 2. M/S toggle  (slot 5)
        val msProcess = effectParams.effectSlots[5] as ServerParam
        // Slot 5 holds the mode as a Float, where 1f means M/S. This first call also draws all
        // band icons through updateMsIndicators.
        setBandKnobs(effectParams, msProcess.get() as Float)  // initial binding of the last two knobs
        binding.iconFour.setOnClickListener { toggleMsProcess(msProcess, it) }
        // Every later mode change repeats the unbind, rebind and icon redraw.
        msProcess.addListener({ value, _, _ -> setBandKnobs(effectParams, value as Float) }, true)

        // 3. “Male” toggle  (slot 4)
        val maleParam = effectParams.effectSlots[4] as ServerParam
        updateMaleIcons(maleParam.get() as Float)
        maleParam.addListener({ value, _, _ -> updateMaleIcons(value as Float) }, true)
        // One listener is shared by iconThree and iconSeven, so tapping either one flips the same
        // slot 4 value.
        val maleToggle = View.OnClickListener { toggleMale(maleParam, it) }
        binding.iconThree.setOnClickListener(maleToggle)
        binding.iconSeven.setOnClickListener(maleToggle)

        // 4. Band indicator icons
        // 4-A  Slot 0
        val lowFreq = effectParams.effectSlots[0]
        updateLowBandIcons(lowFreq.get() as Float, msProcess)
        lowFreq.addListener({ value, _, _ -> updateLowBandIcons(value as Float, msProcess) }, true)

        // 4-B  Slot 2 – initial state only applied in M/S mode
        val leftHiFreq = effectParams.effectSlots[2]
        // setBandKnobs has already drawn slot 2's icons via updateMsIndicators. This repeats that
        // drawing only in M/S mode.
        if (msProcess.get() == 1f) {
            updateLowRightLeds(leftHiFreq.get() as Float, msProcess)
        }
        leftHiFreq.addListener({ value, _, _ -> updateLowRightLeds(value as Float, msProcess) }, true)

        // 4-C  Slot 1
        val rightHiFreq = effectParams.effectSlots[1]
        updateLeftBandLeds(rightHiFreq.get() as Float, msProcess)
        rightHiFreq.addListener({ value, _, _ -> updateLeftBandLeds(value as Float, msProcess) }, true)

        // 4-D  Slot 3
        val rightHiFreq2 = effectParams.effectSlots[3]
        updateRightHiLeds(rightHiFreq2.get() as Float, msProcess)
        rightHiFreq2.addListener({ value, _, _ -> updateRightHiLeds(value as Float, msProcess) }, true)

        // 5. Listen to the analyzer buffer matching the console type
        val mixService = mixService
        val dynamics = mixService?.console?.dynamics
        // Rack consoles feed paramBufferD and other consoles feed paramBufferA. The layout of each
        // frame differs too; see updateBandLeds.
        val activeBufferFreq = mixService?.let {
            if (isRackConsole(it.console)) dynamics?.paramBufferD else dynamics?.paramBufferA
        }
        // With no stored channel, channel 0 is used, so frames are read from offset 0.
        applyBandListener(activeBufferFreq, subscriptions?.channel ?: 0)
    }

    // ---------- Gesture & toggle handlers ----------

    private fun toggleMsProcess(param: ServerParam, @Suppress("UNUSED_PARAMETER") v: View) {
        // Any value other than exactly 1f is sent as 1f. For example, 0.5 becomes 1 and 1 becomes
        // 0.
        param.setAndSend(if (param.get() == 1f) 0f else 1f, this)
    }

    private fun toggleMale(param: ServerParam, @Suppress("UNUSED_PARAMETER") v: View) {
        param.setAndSend(if (param.get() == 1f) 0f else 1f, this)
    }

    /**
     * A slot value above 0.01 counts as on. The mode is re-read at call time, so the icons follow
     * the current mode, not the mode at the time of binding.
     */
    private fun updateLeftBandLeds(freq: Float, msProcess: DataBinding<*>) {
        if (freq > 0.01f) {
            setLeftHiLeds(msProcess.get() as Float)
        } else {
            clearLeftHiLeds(msProcess.get() as Float)
        }
    }

    private fun updateLowBandIcons(freq: Float, msProcess: DataBinding<*>) {
        if (freq > 0.01f) {
            setLeftLowLeds(msProcess.get() as Float)
        } else {
            clearLeftLowLeds(msProcess.get() as Float)
        }
    }

    private fun updateRightHiLeds(freq: Float, msProcess: DataBinding<*>) {
        if (freq > 0.01f) {
            setRightHiLeds(msProcess.get() as Float)
        } else {
            clearRightHiLeds(msProcess.get() as Float)
        }
    }

    private fun updateLowRightLeds(freq: Float, msProcess: DataBinding<*>) {
        if (freq > 0.01f) {
            setRightLowLeds(msProcess.get() as Float)
        } else {
            clearRightLowLeds(msProcess.get() as Float)
        }
    }

    /**
     * In stereo mode (msm 0) both icons of the hi pair are cleared. In M/S mode only this side's
     * icon, iconOne, is cleared. The right-hand variants swap iconOne and iconFive.
     */
    private fun clearLeftHiLeds(msm: Float) {
        if (msm == 0f) {
            binding.iconFive.setImageResource(0)
        }
        binding.iconOne.setImageResource(0)
    }

    /**
     * The same pairing applies to the low icons, iconTwo and iconSix.
     */
    private fun clearLeftLowLeds(msm: Float) {
        if (msm == 0f) {
            binding.iconSix.setImageResource(0)
        }
        binding.iconTwo.setImageResource(0)
    }

    private fun clearRightHiLeds(msm: Float) {
        if (msm == 0f) {
            binding.iconOne.setImageResource(0)
        }
        binding.iconFive.setImageResource(0)
    }

    private fun clearRightLowLeds(msm: Float) {
        if (msm == 0f) {
            binding.iconTwo.setImageResource(0)
        }
        binding.iconSix.setImageResource(0)
    }

    /**
     * These mirror the clear functions, setting de_esser_low_on instead of no image. In stereo
     * mode one slot therefore lights both icons of its pair.
     */
    private fun setLeftHiLeds(msm: Float) {
        if (msm == 0f) {
            binding.iconFive.setImageResource(R.drawable.de_esser_low_on)
        }
        binding.iconOne.setImageResource(R.drawable.de_esser_low_on)
    }

    private fun setLeftLowLeds(msm: Float) {
        if (msm == 0f) {
            binding.iconSix.setImageResource(R.drawable.de_esser_low_on)
        }
        binding.iconTwo.setImageResource(R.drawable.de_esser_low_on)
    }

    private fun setRightHiLeds(msm: Float) {
        if (msm == 0f) {
            binding.iconOne.setImageResource(R.drawable.de_esser_low_on)
        }
        binding.iconFive.setImageResource(R.drawable.de_esser_low_on)
    }

    private fun setRightLowLeds(msm: Float) {
        if (msm == 0f) {
            binding.iconTwo.setImageResource(R.drawable.de_esser_low_on)
        }
        binding.iconSix.setImageResource(R.drawable.de_esser_low_on)
    }

    /**
     * iconFour shows ms_process_on only when the mode is exactly 1f.
     */
    private fun updateMsIndicators(effectParams: RackEffect, msProcess: Float) {
        if (msProcess == 1f) {
            binding.iconFour.setImageResource(R.drawable.ms_process_on)
        } else {
            binding.iconFour.setImageResource(0)
        }
        val leftHiFreq = effectParams.effectSlots[2]
        val getMsProc = effectParams.effectSlots[5] as ServerParam
        // The slot 0 to 3 updates light different icons depending on the mode, so all are
        // redrawn when it changes.
        updateLowRightLeds(leftHiFreq.get() as Float, getMsProc)
        // The redraw order matters in stereo mode because the pairs share icons. With slot 3 = 0
        // and slot 1 = 0.5, updateRightHiLeds clears iconOne and iconFive, then updateLeftBandLeds
        // lights both. Likewise slot 0 decides over slot 2.
        updateRightHiLeds(effectParams.effectSlots[3].get() as Float, getMsProc)
        updateLeftBandLeds(effectParams.effectSlots[1].get() as Float, getMsProc)

        val lowFreq = effectParams.effectSlots[0]
        val getMsForLowFreq = effectParams.effectSlots[5] as ServerParam
        updateLowBandIcons(lowFreq.get() as Float, getMsForLowFreq)
    }

    /**
     * Any value other than exactly 1.0 blanks both icons.
     */
    private fun updateMaleIcons(male: Float) {
        if (male == 1.0f) {
            binding.iconThree.setImageResource(R.drawable.male_on)
            binding.iconSeven.setImageResource(R.drawable.male_on)
        } else {
            binding.iconThree.setImageResource(0)
            binding.iconSeven.setImageResource(0)
        }
    }

    // ---------- Helper: LED-strip binding ----------

    private fun bindLedStrip(
        adapter: LedAdapter,
        strip: ArcLedStrip,
        range: Pair<Double, Double>,
        radius: Float
    ) {
        // The adapter is attached before the arc range and radius are set on the strip.
        strip.adapter = adapter
        strip.setArcRange(range.first, range.second)
        strip.radius = radius
    }

    // ---------- Analyzer-buffer subscription ----------

    private fun applyBandListener(
        dataBuffer: DataAdapter<*>?,
        channel: Int
    ) {
        // Without a MixService nothing is subscribed and no meters are requested.
        mixService?.let { mixService ->
            if (isRackConsole(mixService.console)) {
                // Only rack consoles get this meter request before listening.
                mixService.syncManager.requestMeters14()
            }

            // Clearing first keeps repeated onStart calls from stacking a second frame listener on
            // the same buffer.
            dataBuffer?.clearListeners()

            // Each frame is cast to FloatArray and handed on together with the captured service
            // and channel.
            dataBuffer?.addListener(
                { bands, _, _ ->
                    updateBandLeds(mixService, channel, bands as FloatArray)
                },
                false
            )
        }
    }

    /** Updates all LED strips when a new FloatArray arrives. */
    private fun updateBandLeds(mixService: MixService, channel: Int, bands: FloatArray) {
        // Analyzer frames that arrive after onPause are dropped here. The flag is set again in
        // onResume.
        if (!bandActive) return

        // Rack frames hold 4 floats per channel. Channel 2 uses indices 8 to 11 in the order
        // leftLow, rightLow, leftHi, rightHi.
        if (isRackConsole(mixService.console)) {
            // 4 floats / channel : [leftLow, rightLow, leftHi, rightHi]
            val index = channel * 4
            // Values are negated, so a reading of -14 becomes 14. nearestHiBandIndex maps 14 to
            // index 4, and lightLeds(4, false) lights rows 6, 5 and 4.
            val muteVal = -1
            var leftLowDb = bands[index] * muteVal
            var leftHiDb = bands[index + 2] * muteVal
            var rightLowDb = bands[index + 1] * muteVal
            var rightHiDb = bands[index + 3] * muteVal

            // This coroutine uses the fragment's lifecycleScope, not the view's. Adapter views are
            // touched only on the main dispatcher, using values captured before launch.
            lifecycleScope.launch(Dispatchers.Main) {
                // Hi bands
                if (!leftHiDb.isInfinite()) {
                    val leftHiTarget = nearestHiBandIndex(leftHiDb.toDouble())
                    leftHiBandAdapter.lightLeds(leftHiTarget, isForward = false)
                }
                if (!rightHiDb.isInfinite()) {
                    val rightHiTarget = nearestHiBandIndex(rightHiDb.toDouble())
                    rightHiBandAdapter.lightLeds(rightHiTarget, isForward = false)
                }
                // Low bands
                val leftLowTarget  = nearestLowBandIndex(leftLowDb.toDouble())
                // For the low bands, 14 maps to lowBandFreqs index 3, and lightLeds(3, true)
                // lights rows 0 to 2.
                val rightLowTarget = nearestLowBandIndex(rightLowDb.toDouble())
                leftLowBandAdapter.lightLeds(leftLowTarget, isForward = true)
                rightLowBandAdapter.lightLeds(rightLowTarget, isForward = true)
            }
        } else {
            // 10 floats / channel, starting at i * 10:
            // [leftLow, rightLow, leftHi, rightHi, ...]
            val index = channel * 10

            // Analyzer reports linear levels → convert to dB
            var leftLowDb = log10(bands[index].toDouble()).toFloat() * 20f
            // Non-rack frames hold 10 floats per channel, of which only the first four are read. A
            // linear 0.1 gives -20 dB, and a linear 0 gives -Infinity, which the hi-band checks
            // below skip.
            var leftHiDb = log10(bands[index + 2].toDouble()).toFloat() * 20f
            var rightLowDb = log10(bands[index + 1].toDouble()).toFloat() * 20f
            var rightHiDb = log10(bands[index + 3].toDouble()).toFloat() * 20f

            lifecycleScope.launch(Dispatchers.Main) {
                // Hi bands
                if (!leftHiDb.isInfinite()) {
                    // The dB value is first rescaled by gainToAngle. A rescaled 21.0 lies nearest
                    // 20.0, which is hiBandFreqs index 5, so rows 6 and 5 light.
                    val leftHiTarget = nearestHiBandIndex(gainToAngle(leftHiDb))
                    leftHiBandAdapter.lightLeds(leftHiTarget, isForward = false)
                }
                if (!rightHiDb.isInfinite()) {
                    val rightHiTarget = nearestHiBandIndex(gainToAngle(rightHiDb))
                    rightHiBandAdapter.lightLeds(rightHiTarget, isForward = false)
                }
                // Low bands
                val leftLowTarget  = nearestLowBandIndex(gainToAngle(leftLowDb))
                val rightLowTarget = nearestLowBandIndex(gainToAngle(rightLowDb))
                leftLowBandAdapter.lightLeds(leftLowTarget, isForward = true)
                rightLowBandAdapter.lightLeds(rightLowTarget, isForward = true)
            }
        }
    }

    // ---------- Knob assignment ----------

    /**
     * Re-bind the last two knobs depending on M/S mode.
     */
    private fun setBandKnobs(effectParams: RackEffect, msProcess: Float) {
        // discard current bindings on the last two knobs
        knobs[2].unbind()
        // Both knobs are unbound before rebinding so that neither keeps a listener on its previous
        // slot.
        knobs[3].unbind()

        // determine the correct param indices
        val (idxFreq, idxGain) = if (msProcess == 1f) 2 to 3 else 0 to 1

        // In M/S mode, knobFour takes slot 2 and knobTwo slot 3. In stereo mode they take slots 0
        // and 1, the same slots as knobs[0] and knobs[1].
        knobs[2].bind(effectParams.effectSlots[idxFreq], effectParams.params[idxFreq].knobSpec())
        knobs[3].bind(effectParams.effectSlots[idxGain], effectParams.params[idxGain].knobSpec())

        // refresh M/S indicators whenever the mode changes
        updateMsIndicators(effectParams, msProcess)
    }

    // ---------- Level-to-LED-index mapping (nearest neighbour) ----------

    /**
     * Index of the entry in [hiBandFreqs] closest to [freq].
     */
    private fun nearestHiBandIndex(freq: Double): Int =
        hiBandFreqs.mapIndexed { index, f -> index to abs(f - freq) }
            .minByOrNull { (_, dist) -> dist }
            ?.first ?: -1

    /**
     * When two entries are equally close, minByOrNull keeps the earlier one. The tables are fixed
     * and non-empty, so the -1 fallback is not reached. In both tables larger values light fewer
     * LEDs. A value of 40 gives index 7 in the hi table, which lights nothing backward, and index
     * 0 in the low table, which lights nothing forward. A value of 0 lights all seven in both.
     */
    private fun nearestLowBandIndex(freq: Double): Int =
        lowBandFreqs.mapIndexed { index, f -> index to abs(f - freq) }
            .minByOrNull { (_, dist) -> dist }
            ?.first ?: -1

    /**
     * Map a level in dB (23.2..70) onto the scale of the level tables (42..0).
     */
    private fun gainToAngle(value: Float): Double =
        interpolate(
            inMin = 23.2f,  inMax = 70.0f,
            outMin = 42.0f, outMax = 0.0f,
            value = value
        ).toDouble()

    // ---------- Inner adapter ----------

    class LedAdapter(inflater: LayoutInflater) : ArcLedStrip.LedAdapter() {

        // Seven rows are inflated without a parent, one per LED. The strip gets them through the
        // overrides below.
        private val rows: ArrayList<View> = arrayListOf<View>().apply {
            repeat(7) { add(inflater.inflate(R.layout.desser_led_view_row, null)) }
        }

        override fun getViews() = rows
        override fun getCount() = rows.size
        override fun getView(position: Int): View = rows[position]

        /** Turn every LED off. */
        fun turnAllOff() {
            // Rows without imgIndicator are skipped by the safe call.
            rows.forEach { v ->
                v.findViewById<ImageView>(R.id.imgIndicator)
                    ?.setImageResource(R.drawable.de_esser_led_off)
            }
        }

        /**
         * Light LEDs up to (or from) [targetIndex].  Existing state is cleared first.
         */
        fun lightLeds(targetIndex: Int, isForward: Boolean) {
            // Clearing first makes each call draw from a blank strip, so LEDs from the previous
            // frame never stay lit.
            turnAllOff()

            if (isForward) {
                // Forward mode lights exactly targetIndex rows, counted from row 0.
                for (i in 0 until targetIndex) {
                    rows[i]
                        .findViewById<ImageView>(R.id.imgIndicator)
                        ?.setImageResource(R.drawable.de_esser_led_on)
                }
            } else {
                // Light from the last LED down to targetIndex
                for (i in (rows.size - 1) downTo targetIndex) {
                    // Backward mode lights rows.size minus targetIndex rows. A target of 4 lights
                    // rows 6, 5 and 4.
                    rows[i]
                        .findViewById<ImageView>(R.id.imgIndicator)
                        ?.setImageResource(R.drawable.de_esser_led_on)
                }
            }
        }
    }
}
