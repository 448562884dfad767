/*
 * Drives a dual de-esser panel in which four knobs and two on/off icons are bound to the rack
 * effect's first six slots, and meter data from the console's dynamics buffer lights four arc LED
 * strips. Each resume clears the slot listeners and calls bindParameters, which binds the knobs,
 * adds slot listeners that swap indicator images, and attaches one listener to a meter buffer.
 * Meter callbacks pick four values for the current channel, map each to an index in a fixed
 * eight-step scale, and post the LED updates to the main thread. The screenActive flag gates those
 * updates, and onDestroyView removes the buffer listeners.
 */
package effects.rack

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.effects.binding.ArcLedBinding
import effects.rack.DesserFragment.LedAdapter
import app.mixer.params.ServerParam
import app.parameter.DataAdapter
import app.rack.RackEffect
import app.ui.helpers.interpolate
import app.ui.helpers.isRackConsole
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.core.data.MixService
import com.pelvenix.mxmix.screens.effects.common.ArcLedStrip
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.log10

class DualDeEsserFragment :
    BaseBindingFragment<ArcLedBinding>(R.layout.fragment_dual_de_esser) {
    private lateinit var leftHiBandAdapter: LedAdapter
    private lateinit var rightHiBandAdapter: LedAdapter
    private lateinit var rightLowBandAdapter: LedAdapter
    private lateinit var leftLowBandAdapter: LedAdapter
    /**
     * Set true in onViewCreated and onResume and false in onPause; updateBandLeds returns at once
     * while it is false, so meter callbacks after a pause change nothing.
     */
    private var screenActive = false

    /**
     * An eight-step scale shared by both nearest-index helpers: the hi strips index it as written
     * and the low strips index its reverse.
     */
    private val ascendingFreqs = listOf(0.0, 2.0, 6.0, 10.6, 14.0, 20.0, 26.0, 40.0)

    /**
     * Requires the parent fragment to be a RackEffectFragment, or the cast throws; requires
     * effectSlots to hold at least six entries and slots 4 and 5 to be ServerParam instances.
     */
    private fun bindParameters(effect: RackEffect) {
        (parentFragment as RackEffectFragment).bindPageSelector()
        // Knob i binds slot i, so the order of knobViews decides which slot each knob controls.
        knobViews.forEachIndexed { index, knob ->
            knob.bind(effect.effectSlots[index], effect.params[index].currentValue())
        }

        // Each toggle icon is drawn once from the current value before its listener is added, so
        // it is right even if no change ever arrives.
        val leftBand = effect.effectSlots[4] as ServerParam
        updateMaleTop((leftBand.get() as Float))
        leftBand.addListener({ v, o, n -> onMaleTopChanged(v as Float, o, n) }, true)
        requireBinding().icon3.setOnClickListener {
            onMaleTopClicked(leftBand, it)
        }

        val rightBand = effect.effectSlots[5] as ServerParam
        updateMaleBottom((rightBand.get() as Float))
        rightBand.addListener({ v, o, n -> onMaleBottomChanged(v as Float, o, n) }, true)
        requireBinding().icon6.setOnClickListener {
            onMaleBottomClicked(rightBand, it)
        }

        // Slots 0 to 3 each light one indicator once their value exceeds 0.01: slot 0 lights
        // icon2, slot 1 lights icon1, slot 2 lights icon5 and slot 3 lights icon4.
        val param0 = effect.effectSlots[0]
        updateLeftLoLed((param0.get() as Float))
        param0.addListener({ v, o, n -> onLeftHiChanged(v as Float, o, n) }, true)

        val param2 = effect.effectSlots[2]
        updateRightLoLed((param2.get() as Float))
        param2.addListener({ v, o, n -> onLeftLoChanged(v as Float, o, n) }, true)

        val param1 = effect.effectSlots[1]
        updateLeftHiLed((param1.get() as Float))
        param1.addListener({ v, o, n -> onRightLoChanged(v as Float, o, n) }, true)

        val param3 = effect.effectSlots[3]
        updateRightHiLed((param3.get() as Float))
        param3.addListener({ v, o, n -> onRightHiChanged(v as Float, o, n) }, true)

        // Rack consoles deliver meters through paramBufferD and all others through paramBufferA;
        // if dynamics is null, no buffer listener is attached.
        mixService?.let { service ->
            val d = if (isRackConsole(service.console)) {
                service.console.dynamics?.paramBufferD
            } else {
                service.console.dynamics?.paramBufferA
            }

            // Without a subscription the channel falls back to 0, which selects the first block of
            // meter values.
            bindBandAdapter(d, subscriptions?.channel ?: 0)
        }
    }

    private fun onMaleTopChanged (`val`: Float, oldVal: Any?, newVal: Any?) {
        updateMaleTop(`val`)
    }

    private fun onMaleTopClicked(param: ServerParam, view: View) {
        // Only an exact 1f counts as on, so any other value, such as 0.5, is sent as 1f. The
        // fragment itself is passed as the second argument to setAndSend.
        param.setAndSend(if (param.get() == 1f) 0f else 1f, this)
    }

    private fun onMaleBottomChanged (`val`: Float, oldVal: Any?, newVal: Any?) {
        updateMaleBottom(`val`)
    }

    private fun onMaleBottomClicked(param: ServerParam, view: View) {
        param.setAndSend(if (param.get() == 1f) 0f else 1f, this)
    }

    private fun onLeftHiChanged (`val`: Float, oldVal: Any?, newVal: Any?) {
        updateLeftLoLed(`val`)
    }

    private fun onLeftLoChanged (`val`: Float, oldVal: Any?, newVal: Any?) {
        updateRightLoLed(`val`)
    }

    private fun onRightHiChanged (`val`: Float, oldVal: Any?, newVal: Any?) {
        updateRightHiLed(`val`)
    }

    private fun onRightLoChanged (`val`: Float, oldVal: Any?, newVal: Any?) {
        updateLeftHiLed(`val`)
    }

    /**
     * The threshold is strict: a value of exactly 0.01 leaves the icon cleared.
     */
    private fun updateLeftHiLed(`val`: Float) {
        if (`val` > 0.01f) {
            setLedB()
        } else {
            clearLedB()
        }
    }

    private fun updateRightLoLed(`val`: Float) {
        if (`val` > 0.01f) {
            setLedJ()
        } else {
            clearLedJ()
        }
    }

    private val descendingFreqs = ascendingFreqs.reversed()

    /**
     * Returns the index of the closest scale entry, and the first index on a tie. With 12.0 the
     * distances are 1.4 to 10.6 and 2.0 to 14.0, so the result is 3. The -1 fallback is reached
     * only for an empty list.
     */
    private fun nearestIndexAscending(freq: Double): Int =
        ascendingFreqs.mapIndexed { i, f -> i to abs(f - freq) }
            .minByOrNull { it.second }?.first ?: -1

    /**
     * Works the same on the reversed scale [40, 26, 20, 14, 10.6, 6, 2, 0], so 12.0 gives index 4
     * here, since 10.6 now sits at that position.
     */
    private fun nearestIndexDescending(freq: Double): Int =
        descendingFreqs.mapIndexed { i, f -> i to abs(f - freq) }
            .minByOrNull { it.second }?.first ?: -1

    private fun sliderToFreq(value: Float): Double {
        // Used only on the non-rack path, where it passes the dB value through interpolate with
        // these fixed bounds before the nearest-index lookup.
        return interpolate(23.2f, 70f, 42f, 0f, value).toDouble()
    }

    private fun configureLedStrip(adapter: LedAdapter, ledStrip: ArcLedStrip, angle: Pair<Double, Double>, radius: Float) {
        ledStrip.adapter = adapter
        ledStrip.setArcRange(angle.first, angle.second)
        ledStrip.radius = radius
    }

    private fun clearLedB() {
        // Resource id 0 leaves the ImageView with no drawable, which is how each indicator is
        // shown as off.
        requireBinding().icon1.setImageResource(0)
    }

    private fun setLedB() {
        requireBinding().icon1.setImageResource(R.drawable.de_esser_low_on)
    }

    private fun clearLedC() {
        requireBinding().icon2.setImageResource(0)
    }

    private fun setLedC() {
        requireBinding().icon2.setImageResource(R.drawable.de_esser_low_on)
    }

    private fun clearLedI() {
        requireBinding().icon4.setImageResource(0)
    }

    private fun setLedI() {
        requireBinding().icon4.setImageResource(R.drawable.de_esser_low_on)
    }

    private fun clearLedJ() {
        requireBinding().icon5.setImageResource(0)
    }

    private fun setLedJ() {
        requireBinding().icon5.setImageResource(R.drawable.de_esser_low_on)
    }

    private fun updateMaleTop(v: Float) {
        // Uses exact float equality, so only 1f shows the on image.
        if (v == 1f) {
            requireBinding().icon3.setImageResource(R.drawable.male_on)
        } else {
            requireBinding().icon3.setImageResource(0)
        }
    }

    private fun updateMaleBottom(v: Float) {
        if (v == 1f) {
            requireBinding().icon6.setImageResource(R.drawable.male_on)
        } else {
            requireBinding().icon6.setImageResource(0)
        }
    }

    private fun updateLeftLoLed(`val`: Float) {
        if (`val` > 0.01f) {
            setLedC()
        } else {
            clearLedC()
        }
    }

    private fun updateRightHiLed(`val`: Float) {
        if (`val` > 0.01f) {
            setLedI()
        } else {
            clearLedI()
        }
    }

    /**
     * On a rack console, meters are requested from the sync manager before listening.
     */
    private fun bindBandAdapter(d: DataAdapter<*>?, channel: Int) {
        mixService?.let { service ->
            if (isRackConsole(service.console)) {
                service.syncManager.requestMeters14()
            }

            (d)?.run {
                // Clearing first keeps a single meter listener on the buffer even though every
                // onResume calls this again.
                clearListeners()

                addListener({ a, cv, nv ->
                    updateBandLeds(service, channel, a as FloatArray)
                }, false)
            }
        }
    }

    private fun updateBandLeds(service: MixService, channel: Int, a: FloatArray) {
        // Drops meter frames while the screen is paused.
        if (!screenActive) return

        if (isRackConsole(service.console)) {
            // Rack layout per channel: offset 0 left low, 1 right low, 2 left hi, 3 right hi. For
            // channel 2 the base is 8, so left hi is read from a[10].
            val baseIndex = channel * 4  // 4 values per channel
            val leftHi = a[baseIndex + 2]
            val rightHi = a[baseIndex + 3]
            val leftLo = a[baseIndex]
            val rightLo = a[baseIndex + 1]

            // The four values are read before the launch, and the adapters are updated on the main
            // thread.
            lifecycleScope.launch(Dispatchers.Main) {
                if (!leftHi.isInfinite()) {
                    // Rack values are negated before the lookup, so -12 becomes 12, which lights
                    // ascending index 3. Hi strips pass false as the second argument and low
                    // strips pass true.
                    leftHiBandAdapter.lightLeds(nearestIndexAscending(leftHi * -1.toDouble()), false)
                }
                if (!rightHi.isInfinite()) {
                    rightHiBandAdapter.lightLeds(
                        nearestIndexAscending(rightHi * -1.toDouble()),
                        false
                    )
                }

                leftLowBandAdapter.lightLeds(
                    nearestIndexDescending(leftLo * -1.toDouble()),
                    true
                )

                rightLowBandAdapter.lightLeds(
                    nearestIndexDescending(rightLo * -1.toDouble()),
                    true
                )
            }

        } else {
            // 10 values per channel, converted to dB
            val baseIndex = channel * 10
            // 20·log10 turns a linear value into dB: 0.1 gives -20, and 0 gives negative infinity.
            val leftHi = 20f * log10(a[baseIndex + 2])
            val rightHi = 20f * log10(a[baseIndex + 3])
            val leftLo = 20f * log10(a[baseIndex])
            val rightLo = 20f * log10(a[baseIndex + 1])

            lifecycleScope.launch(Dispatchers.Main) {
                // An infinite dB value, as from a zero reading, skips the update, so the hi strip
                // keeps its last state.
                if (!leftHi.isInfinite()) {
                    leftHiBandAdapter.lightLeds(
                        nearestIndexAscending(sliderToFreq(leftHi)),
                        false
                    )
                }

                if (!rightHi.isInfinite()) {
                    rightHiBandAdapter.lightLeds(
                        nearestIndexAscending(sliderToFreq(rightHi)),
                        false
                    )
                }

                leftLowBandAdapter.lightLeds(
                    nearestIndexDescending(sliderToFreq(leftLo)),
                    true
                )

                rightLowBandAdapter.lightLeds(
                    nearestIndexDescending(sliderToFreq(rightLo)),
                    true
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Both buffers are cleared, whichever one bindBandAdapter used.
        mixService?.let { service ->
            service.console.dynamics?.paramBufferD?.clearListeners()
            service.console.dynamics?.paramBufferA?.clearListeners()
        }
    }

    /**
     * The list is rebuilt from the binding on each access, so it must only be read while the view
     * exists.
     */
    private val knobViews: List<CommonKnobControlView> get() = run {
        listOf(
            requireBinding().knobintensityLowBand,
            requireBinding().knobLeft,
            requireBinding().knobFreqLowBand,
            requireBinding().knobRight,
        )
    }

    override fun onPause() {
        super.onPause()
        screenActive = false
    }

    override fun onResume() {
        super.onResume()
        screenActive = true

        // The last resume's slot listeners are cleared first, as BaseBindingFragment.onStop does.
        subscriptions?.effectSlots?.forEach { it.clearListeners() }
        // With no subscription set, nothing is bound and the panel shows only its initial state.
        subscriptions?.run {
            bindParameters(this)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        screenActive = true

        // Both hi strips start with all LEDs off and span the arc from 345 to 100; the low strips
        // are left at their adapter's initial state and span 100 to 220. All four use radius 100.
        leftHiBandAdapter = LedAdapter(layoutInflater).apply { turnAllOff() }
        configureLedStrip(leftHiBandAdapter, requireBinding().arcLeft, Pair(345.0, 100.0), 100f)

        leftLowBandAdapter = LedAdapter(layoutInflater)
        configureLedStrip(leftLowBandAdapter, requireBinding().arcLowRight, Pair(100.0, 220.0), 100f)

        rightLowBandAdapter = LedAdapter(layoutInflater)
        configureLedStrip(rightLowBandAdapter, requireBinding().arcHiRight, Pair(100.0, 220.0), 100f)

        rightHiBandAdapter = LedAdapter(layoutInflater).apply { turnAllOff() }
        configureLedStrip(rightHiBandAdapter, requireBinding().arcRight, Pair(345.0, 100.0), 100f)
    }

    companion object {
        /**
         * The effect is stored in subscriptions, which onResume reads to bind the panel.
         */
        fun newInstance(rackEffect: RackEffect) =
            DualDeEsserFragment().apply {
                subscriptions = rackEffect
        }
    }
}
