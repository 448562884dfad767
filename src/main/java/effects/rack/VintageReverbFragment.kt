/*
 * Drives a reverb effect's control page, lighting LED meters and binding four faders to the
 * parameter slots of a RackEffect. The page index comes from the view model's tab LiveData. Each
 * new index re-runs initControls, which drops the previous slot listeners and attaches new ones.
 * Every LED meter is set once from the slot's current value and then updated on each slot change,
 * after the value is snapped by that parameter's StepRounder and mapped to an LED index by one of
 * the threshold functions. Two level flows feed a three-LED peak meter, but only after a page has
 * been bound.
 */
package effects.rack

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.effects.binding.ReverbMetersBindingBase
import app.mixer.params.FloatParam
import app.mixer.params.ServerParam
import app.range.StepRounder
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment
import com.pelvenix.mxmix.screens.effects.fx.ReverbFader
import app.rack.RackEffect
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * The subscriptions and viewModel fields used below come from BaseBindingFragment, and
 * binding<ReverbMetersBindingBase>() gives the views of the layout passed to its constructor.
 */
class VintageReverbFragment : BaseBindingFragment<ReverbMetersBindingBase>(R.layout.fragment_vintage_reverb) {

    companion object {
        /**
         * Subscriptions are attached before the fragment is shown. The page observer reads them
         * through getSubscriptions. pendingIndex is the page the host shows; slotIndex is not
         * needed here.
         */
        fun newInstance(slotIndex: Int, rackEffect: RackEffect, pendingIndex: Int): VintageReverbFragment {
            val fragment = VintageReverbFragment()
            // The page observer binds controls only while subscriptions is non-null, so a fragment
            // created without newInstance never binds any controls.
            fragment.subscriptions = rackEffect
            fragment.pendingIndex = pendingIndex
            return fragment
        }
    }

    /**
     * Latest level from each of the two meter flows, kept so each update can compare against the
     * other channel's last value.
     */
    private var level1 = 0f
    private var level2 = 0f
    private var maxLevel = 0f
    /**
     * Gates onLevelChanged: false until the first page binding and again after the view is
     * destroyed.
     */
    private var bound = false
    /**
     * Consumed once in onStart and then set to null.
     */
    private var pendingIndex: Int? = null

    /**
     * Sixteen labels for reverbLedMain, ordered from highest to lowest, so index 0 is the top LED;
     * setLedLevel produces indices 0 to 15 that line up with these entries.
     */
    private var decayTimes = arrayListOf("4.5", "4.0", "3.6", "3.3", "3.0", "2.8", "2.5", "2.2", "2.0", "1.8", "1.5", "1.2", "1.0", "0.8", "0.6", "0.4")
    /**
     * Thirteen labels for meterLedFive, descending in steps of 10; nearestPreDelayIndex returns a
     * position in this list.
     */
    private var preDelays = arrayListOf("120", "110", "100", "90", "80", "70", "60", "50", "40", "30", "20", "10", "0")
    /**
     * The four-entry lists give LED names top to bottom; the index functions below return 0 to 3,
     * so each list must keep four entries.
     */
    private var multiplierLabels = arrayListOf("X2.0", "X1.5", "X1.0", "X0.5")
    private var crossoverLabels = arrayListOf("500 Hz", "200 Hz", "50 Hz", "10 Hz")
    private var rateLabels = arrayListOf("max", "X0.5", "X0.33", "X0.25")
    private var cutoffLabels = arrayListOf("20kHz", "16kHz", "13kHz", "10kHz")
    private var mixLabels = arrayListOf("100%", "75%", "50%", "25%")
    private var gainLabels = arrayListOf("+12dB", "+4dB", "-4dB", "-12dB")

    /**
     * Example: 10.0 gives 0, 2.0 gives 1, exactly 0.0 gives -1, and 0.3 falls past the first three
     * tests and gives 2, as does -5.0; -9.0 gives 3.
     */
    private fun gainIndex(value: Double): Int = when {
        value >= 8.0 -> 0
        value >= 0.5 -> 1
        value == 0.0 -> -1
        value >= -8.0 -> 2
        else -> 3
    }

    /**
     * Example: 400 gives 0, 200 gives 1, 50 gives 2, and 31 or any negative value gives 3.
     */
    private fun delayIndex(value: Int): Int = when {
        value >= 366 -> 0
        value >= 132 -> 1
        value >= 32 -> 2
        else -> 3
    }

    /**
     * Example: 2.0 gives 0, 1.5 gives 1, 1.0 gives 2, and anything below 0.76 gives 3.
     */
    private fun decayIndex(value: Double): Int = when {
        value >= 1.79 -> 0
        value >= 1.28 -> 1
        value >= 0.76 -> 2
        else -> 3
    }

    /**
     * Only this function uses a strict test at the top: 87 gives 0 but 86 gives 1. 40 gives 2, 20
     * gives 3, and 13 or lower gives -1.
     */
    private fun highCutIndex(value: Int): Int = when {
        value > 86 -> 0
        value >= 64 -> 1
        value >= 36 -> 2
        value >= 14 -> 3
        else -> -1
    }

    /**
     * Example: 17000 gives 0, 14000 gives 1, 12000 gives 2, and anything below 11640 gives 3.
     */
    private fun sizeIndex(value: Int): Int = when {
        value >= 16400 -> 0
        value >= 13755 -> 1
        value >= 11640 -> 2
        else -> 3
    }

    /**
     * Example: 0.8 gives 0, 0.5 gives 1, 0.35 gives 2, and 0.29 gives 3.
     */
    private fun dampingIndex(value: Double): Int = when {
        value >= 0.76 -> 0
        value >= 0.40 -> 1
        value >= 0.30 -> 2
        else -> 3
    }

    // Index of the first pre-delay label lying within 5 below or 5 above the value
    private fun nearestPreDelayIndex(value: Int): Int {
        // Labels are scanned from index 0, so the first match wins. For 63, "60" lies in [58, 63)
        // and gives 6. For 57, "60" lies in [57, 62) and also gives 6. For 5, only "0" matches and
        // gives 12. A value with no label in range, such as 200 or -5, gives 0.
        for (i in preDelays.indices) {
            if (preDelays[i].toInt() in (value - 5) until value) return i
            if (preDelays[i].toInt() in value until (value + 5)) return i
        }
        return 0
    }

    /**
     * Member extension, so it can only be called inside this fragment. Every fader gets the same 0
     * to 1 range. When the fader has no context, the track colour is left as it was.
     */
    fun ReverbFader.setupFader(drawableRes: Int) {
        setThumbDrawable(drawableRes)
        setRange(0f, 1f)
        this.context?.let { ctx ->
            setSliderTrackColor(ContextCompat.getColor(ctx, android.R.color.transparent))
        }
    }

    /**
     * Runs on every page selection. The cast throws unless the parent is an
     * RackEffectFragment. Setting bound lets onLevelChanged start driving the meters.
     */
    private fun initControls(rackEffect: RackEffect, selectedIndex: Int?) {
        (parentFragment as RackEffectFragment).bindPageSelector()
        // Set before any listener is attached, so level updates start driving the meters as soon
        // as the first page is bound.
        bound = true
        // The last selection's slot listeners are cleared first, so each page switch adds one set.
        rackEffect.effectSlots.forEach { it.clearListeners() }
        // Slot 3 drives the logo's selected state both ways. Its listener updates the logo, and a
        // tap writes the inverted value back through FloatParam.
        run {
            val reverbSlot = rackEffect.effectSlots[3]
            val reverbPowerParam = FloatParam(reverbSlot)
            // FloatParam.get() is treated as a Boolean here, as in the toggles below.
            binding<ReverbMetersBindingBase>().logoImage.isSelected = reverbPowerParam.get() == true
            reverbSlot.addListener({ value, _, _ -> updateLogoFromValue(value as Float?) }, true)
            binding<ReverbMetersBindingBase>().logoImage.setOnClickListener {
                reverbPowerParam.setValue(!reverbPowerParam.get(), this)
            }
        }

        // Meter background / bypass
        run {
            // Slot 4 toggles from either the meter background or the bypass icon. The initial
            // state sets the two views opposite to each other, and setBypassIcons keeps them that
            // way on later changes.
            val bypassSlot = rackEffect.effectSlots[4]
            val bypassParam = FloatParam(bypassSlot)
            binding<ReverbMetersBindingBase>().meterBackground.isSelected = !bypassParam.get()
            binding<ReverbMetersBindingBase>().bypassIcon.isSelected = bypassParam.get()
            bypassSlot.addListener({ value, _, _ -> setBypassIcons(value as Float?) }, true)
            binding<ReverbMetersBindingBase>().meterBackground.setOnClickListener {
                bypassParam.setValue(!bypassParam.get(), this)
            }
            binding<ReverbMetersBindingBase>().bypassIcon.setOnClickListener {
                bypassParam.setValue(!bypassParam.get(), this)
            }
        }
        // Faders are unbound before any new binding, so a selectedIndex other than 0 or 1
        // (including null) leaves all four faders unbound.
        resetFaders()


        run {
            // For every meter below, the rounder and slot share the same index in params and
            // effectSlots, and the same rounder serves both the initial read and the listener.
            val roundedParamDecayTime = rackEffect.params[1].rounded()
            val decayTimeSlot = rackEffect.effectSlots[1]
            // The initial LED state is posted to the view's queue, so it is applied after the
            // current UI work. The listener handles every later change.
            binding<ReverbMetersBindingBase>().reverbLedMain.post {
                setLedLevel(roundedParamDecayTime.snapToStep((decayTimeSlot.get() as Number).toFloat()))
            }
            decayTimeSlot.addListener({ value, _, _ -> updateMainLevelFromValue(roundedParamDecayTime, value as Float?) }, true)


            //PreDelay
            val roundedParamPreDelay = rackEffect.params[0].rounded()
            val preDelaySingleRackParam = rackEffect.effectSlots[0]
            binding<ReverbMetersBindingBase>().meterLedFive.post {
                updatePreDelayLed(roundedParamPreDelay, preDelaySingleRackParam)
            }
            preDelaySingleRackParam.addListener({ value, _, _ -> updatePreDelayLedFromValue(roundedParamPreDelay, value as Float?) }, true)


            // Multiplier
            val roundedParamHighCut = rackEffect.params[8].rounded()
            val highCutSlot = rackEffect.effectSlots[8]
            binding<ReverbMetersBindingBase>().meterLedThree.post {
                updateDecayLed(roundedParamHighCut, highCutSlot)
            }
            highCutSlot.addListener({ value, _, _ -> updateDecayLedFromValue(roundedParamHighCut, value as Float?) }, true)

            // Crossover
            val roundedParamDecayRel = rackEffect.params[6].rounded()
            val decayRelSlot = rackEffect.effectSlots[6]

            binding<ReverbMetersBindingBase>().meterLedFour.post { updateHighCutLed(roundedParamDecayRel, decayRelSlot) }
            decayRelSlot.addListener({ value, _, _ -> updateHighCutLedFromValue(roundedParamDecayRel, value as Float?) }, true)

            // Rate
            val roundeddecays = rackEffect.params[9].rounded()
            val decays = rackEffect.effectSlots[9]
            binding<ReverbMetersBindingBase>().meterLedSeven.post {
                updateSizeLed(roundeddecays, decays)
            }
            decays.addListener({ value, _, _ -> updateSizeLedFromValue(roundeddecays, value as Float?) }, true)
            // Cutoff
            val roundedParamMIx = rackEffect.params[7].rounded()
            val mixSlot = rackEffect.effectSlots[7]
            binding<ReverbMetersBindingBase>().meterLedTwo.post { updateSpreadLed(roundedParamMIx, mixSlot) }
            mixSlot.addListener({ value, _, _ -> updateSpreadLedFromValue(roundedParamMIx, value as Float?) }, true)

            // Mix
            val roundedParamDecay = rackEffect.params[2].rounded()
            val decaySlot = rackEffect.effectSlots[2]
            binding<ReverbMetersBindingBase>().meterLedSix.post { updateDampingLed(roundedParamDecay, decaySlot) }
            decaySlot.addListener({ value, _, _ -> updateDampingLedFromValue(roundedParamDecay, value as Float?) }, true)

            // Gain
            val roundedParamGain = rackEffect.params[5].rounded()
            val gainSlot = rackEffect.effectSlots[5]
            binding<ReverbMetersBindingBase>().meterLedOne.post { updateGainLed(roundedParamGain, gainSlot) }
            gainSlot.addListener({ value, _, _ -> updateGainLedFromValue(roundedParamGain, value as Float?) }, true)

            // Page 0 puts slots 1, 8, 9 and 2 on the four faders, and page 1 puts slots 0, 6, 7
            // and 5.
            when (selectedIndex) {
                0 -> {
                    // Faders
                    binding<ReverbMetersBindingBase>().fader1.bind(decayTimeSlot, roundedParamDecayTime)
                    binding<ReverbMetersBindingBase>().fader2.bind(highCutSlot, roundedParamHighCut)
                    binding<ReverbMetersBindingBase>().fader3.bind(decays, roundeddecays)
                    binding<ReverbMetersBindingBase>().fader4.bind(decaySlot, roundedParamDecay)
                }

                1 -> {
                    // Faders
                    binding<ReverbMetersBindingBase>().fader1.bind(preDelaySingleRackParam, roundedParamPreDelay)
                    binding<ReverbMetersBindingBase>().fader2.bind(decayRelSlot, roundedParamDecayRel)
                    binding<ReverbMetersBindingBase>().fader3.bind(mixSlot, roundedParamMIx)
                    // This uses the same slot as gainSlot but passes a StepRounder freshly made
                    // from params[5], not roundedParamGain.
                    binding<ReverbMetersBindingBase>().fader4.bind(rackEffect.effectSlots[5], rackEffect.params[5].rounded())
                }
            }

        }
    }

    /**
     * The bucket counts up from the low end and is subtracted from 15 to index decayTimes, which
     * runs from high to low. Example: 2.1 is in the <= 2.2 bucket 8, giving index 7, the "2.2"
     * LED. 4.0 is in bucket 14, giving index 1, the "4.0" LED. Anything above 4.4 gives index 0,
     * and 0.3 gives 15.
     */
    private fun setLedLevel(ledIndexFromValue: Float) {
        val index =
            ((decayTimes.lastIndex)) - (
                    when {
                        ledIndexFromValue <= 0.4f -> 0
                        ledIndexFromValue <= 0.6f -> 1
                        ledIndexFromValue <= 0.8f -> 2
                        ledIndexFromValue <= 1.0f -> 3
                        ledIndexFromValue <= 1.2f -> 4
                        ledIndexFromValue <= 1.5f -> 5
                        ledIndexFromValue <= 1.8f -> 6
                        ledIndexFromValue <= 2.0f -> 7
                        ledIndexFromValue <= 2.2f -> 8
                        ledIndexFromValue <= 2.5f -> 9
                        ledIndexFromValue <= 2.8f -> 10
                        ledIndexFromValue <= 3.0f -> 11
                        ledIndexFromValue <= 3.3f -> 12
                        ledIndexFromValue <= 3.6f -> 13
                        ledIndexFromValue <= 4.4f -> 14
                        else -> 15
                    })

        binding<ReverbMetersBindingBase>().reverbLedMain.lightLed(index)
    }

    private fun updateMainLevelFromValue(
        roundedParam: StepRounder,
        level: Float?
    ) {
        // The listener value is force-unwrapped, so a null update from the slot throws. This
        // applies to every FromValue handler below.
        val roundedIndex = roundedParam.snapToStep(level!!)
        setLedLevel(roundedIndex)
    }

    private fun updatePreDelayLed(
        roundedParam: StepRounder,
        preDelaySingleRackParam: ServerParam
    ) {
        val effectRoundedValue =
            roundedParam.snapToStep((preDelaySingleRackParam.get() as Number).toFloat())
        val rawPreDelay = effectRoundedValue
        // The snapped value is truncated to Int before the label search, so 62.7 is searched as 62
        // and lights the "60" LED.
        val index = nearestPreDelayIndex(rawPreDelay.toInt())
        binding<ReverbMetersBindingBase>().meterLedFive.lightLed(index)
    }

    private fun updatePreDelayLedFromValue(
        roundedParam: StepRounder,
        level: Float?
    ) {
        val roundedIndex = roundedParam.snapToStep(level!!)
        val rawPreDelay = roundedIndex
        val index = nearestPreDelayIndex(rawPreDelay.toInt())
        binding<ReverbMetersBindingBase>().meterLedFive.lightLed(index)
    }

    private fun updateDecayLed(
        roundedParam: StepRounder,
        decaySlot: ServerParam
    ) {
        val decayRoundedValue =
            roundedParam.snapToStep((decaySlot.get() as Number).toFloat()).toDouble()
        val decay = decayRoundedValue
        // Each non-FromValue updater reads the slot directly and follows the same snap-then-map
        // path as its listener twin, so both agree for the same value.
        binding<ReverbMetersBindingBase>().meterLedThree.lightLed(decayIndex(decay))
    }

    private fun updateDecayLedFromValue(
        roundedParam: StepRounder,
        level: Float?
    ) {
        val roundedIndex = roundedParam.snapToStep(level!!)
        val decay = roundedIndex.toDouble()
        binding<ReverbMetersBindingBase>().meterLedThree.lightLed(decayIndex(decay))
    }

    private fun updateHighCutLed(
        roundedParam: StepRounder,
        shaperSlot: ServerParam
    ) {
        val shaperRoundedValue =
            roundedParam.snapToStep((shaperSlot.get() as Number).toFloat())
        val shaperVal = shaperRoundedValue
        binding<ReverbMetersBindingBase>().meterLedFour.lightLed(delayIndex(shaperVal.toInt()))
    }

    private fun updateHighCutLedFromValue(
        roundedParam: StepRounder,
        level: Float?
    ) {
        val roundedIndex = roundedParam.snapToStep(level!!)
        val shaperRoundedValue = roundedIndex
        binding<ReverbMetersBindingBase>().meterLedFour.lightLed(delayIndex(shaperRoundedValue.toInt()))
    }

    private fun updateSizeLed(
        roundedParam: StepRounder,
        decaysSlot: ServerParam
    ) {
        val decaysRoundedValue =
            roundedParam.snapToStep((decaysSlot.get() as Number).toFloat()).toDouble()
        val decaysVal = decaysRoundedValue
        binding<ReverbMetersBindingBase>().meterLedSeven.lightLed(dampingIndex(decaysVal))
    }

    private fun updateSizeLedFromValue(
        roundedParam: StepRounder,
        level: Float?
    ) {
        val roundedIndex = roundedParam.snapToStep(level!!)
        val decaysRoundedValue = roundedIndex.toDouble()
        binding<ReverbMetersBindingBase>().meterLedSeven.lightLed(dampingIndex(decaysRoundedValue))
    }


    private fun updateSpreadLed(
        roundedParam: StepRounder,
        densitySlot: ServerParam
    ) {
        val densityRoundedValue =
            roundedParam.snapToStep((densitySlot.get() as Number).toFloat())
        val densityVal = densityRoundedValue
        binding<ReverbMetersBindingBase>().meterLedTwo.lightLed(sizeIndex(densityVal.toInt()))
    }

    private fun updateSpreadLedFromValue(
        roundedParam: StepRounder,
        level: Float?
    ) {
        val roundedIndex = roundedParam.snapToStep(level!!)
        val densityRoundedValue = roundedIndex
        binding<ReverbMetersBindingBase>().meterLedTwo.lightLed(sizeIndex(densityRoundedValue.toInt()))
    }

    private fun updateDampingLed(
        roundedParam: StepRounder,
        sizeSlot: ServerParam
    ) {
        val sizeRoundedValue =
            roundedParam.snapToStep((sizeSlot.get() as Number).toFloat())
        val sizeVal = sizeRoundedValue
        binding<ReverbMetersBindingBase>().meterLedSix.lightLed(highCutIndex(sizeVal.toInt()))
    }

    private fun updateDampingLedFromValue(
        roundedParam: StepRounder,
        level: Float?
    ) {
        val roundedIndex = roundedParam.snapToStep(level!!)
        val sizeRoundedValue = roundedIndex
        binding<ReverbMetersBindingBase>().meterLedSix.lightLed(highCutIndex(sizeRoundedValue.toInt()))
    }

    private fun updateGainLed(
        roundedParam: StepRounder,
        gainSlot: ServerParam
    ) {
        val gainRoundedValue =
            roundedParam.snapToStep((gainSlot.get() as Number).toFloat()).toDouble()
        val gainVal = gainRoundedValue
        binding<ReverbMetersBindingBase>().meterLedOne.lightLed(gainIndex(gainVal))
    }

    private fun updateGainLedFromValue(
        roundedParam: StepRounder,
        level: Float?
    ) {
        val roundedIndex = roundedParam.snapToStep(level!!)
        val gainVal = roundedIndex.toDouble()
        binding<ReverbMetersBindingBase>().meterLedOne.lightLed(gainIndex(gainVal))
    }

    private fun updateLogoFromValue(value: Float?) {
        // Only exactly 1.0 selects the logo; null or any other value clears it.
        binding<ReverbMetersBindingBase>().logoImage.isSelected = (value == 1.0f)
    }

    private fun setBypassIcons(value: Float?) {
        // Only exactly 0.0 counts as bypass here. Null or any other value selects the bypass icon
        // and deselects the background.
        val bypass = value == 0.0f
        binding<ReverbMetersBindingBase>().meterBackground.isSelected = bypass
        binding<ReverbMetersBindingBase>().bypassIcon.isSelected = !bypass
    }

    /**
     * Pairs each LED meter with its label list. Index functions must keep the order of these
     * lists. The peak meter LEDs get fixed names, and the centre LED is coloured red.
     */
    private fun initLedNames() {
        binding<ReverbMetersBindingBase>().reverbLedMain.setNameOfLed(decayTimes)
        binding<ReverbMetersBindingBase>().meterLedFive.setNameOfLed(preDelays)
        binding<ReverbMetersBindingBase>().meterLedThree.setNameOfLed(multiplierLabels)
        binding<ReverbMetersBindingBase>().meterLedFour.setNameOfLed(crossoverLabels)
        binding<ReverbMetersBindingBase>().meterLedSeven.setNameOfLed(rateLabels)
        binding<ReverbMetersBindingBase>().meterLedTwo.setNameOfLed(cutoffLabels)
        binding<ReverbMetersBindingBase>().meterLedSix.setNameOfLed(mixLabels)
        binding<ReverbMetersBindingBase>().meterLedOne.setNameOfLed(gainLabels)
        binding<ReverbMetersBindingBase>().meterCenter.setRightName(getString(R.string._0_db))
        binding<ReverbMetersBindingBase>().meterCenter.setLedColor(Color.RED)
        binding<ReverbMetersBindingBase>().meterLeft.setRightName(getString(R.string._6_db))
        binding<ReverbMetersBindingBase>().meterRight.setRightName(getString(R.string._12_db))

    }

    /**
     * Sets up one LiveData observer and two coroutines, all tied to the view lifecycle, so they
     * stop when the view is destroyed.
     */
    private fun observeViewModel() {
        // Page selection
        viewModel.getTab().observe(
            viewLifecycleOwner,
            Observer<Any?> { index ->
                subscriptions?.apply {
                    // A tab value of -1 is ignored, and so is any update while subscriptions is
                    // null. Every other value, including a repeated one, rebinds the whole page.
                    if (index != -1) initControls(this, index as Int?)
                }
            })

        // Meter 1
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission is cast to Float. Flow 0 feeds level1 and flow 1 feeds level2.
            viewModel.getLevel0().collect { level ->
                onLevelChanged(level as Float, 0)
            }
        }

        // Meter 2
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getLevel1().collect { level ->
                onLevelChanged(level as Float, 1)
            }
        }
    }

    /**
     * Uses the louder of the two last-known channel levels. Example: -3 and -8 give -3, which
     * lights left and right. Anything at 0 or above lights all three LEDs, -10 lights only the
     * right one, and below -12 all stay off. An index other than 0 or 1 changes no level but still
     * redraws.
     */
    fun onLevelChanged(level: Float, index: Int) {
        if (!bound) return
        when (index) {
            0 -> level1 = level
            1 -> level2 = level
        }
        maxLevel = max(level1, level2)
        // All three LEDs are turned off first, so each update shows only the new level's set
        // rather than adding to the old one.
        clearMeters()
        when {
            maxLevel >= 0f -> {
                binding<ReverbMetersBindingBase>().meterCenter.turnLedOn()
                binding<ReverbMetersBindingBase>().meterLeft.turnLedOn()
                binding<ReverbMetersBindingBase>().meterRight.turnLedOn()
            }

            maxLevel >= -6f -> {
                binding<ReverbMetersBindingBase>().meterLeft.turnLedOn()
                binding<ReverbMetersBindingBase>().meterRight.turnLedOn()
            }

            maxLevel >= -12f -> {
                binding<ReverbMetersBindingBase>().meterRight.turnLedOn()
            }
        }
    }

    private fun clearMeters() {
        binding<ReverbMetersBindingBase>().meterRight.turnLedOff()
        binding<ReverbMetersBindingBase>().meterLeft.turnLedOff()
        binding<ReverbMetersBindingBase>().meterCenter.turnLedOff()
    }

    /**
     * Detaches all four faders so the bindings of the next page do not overlap the previous one.
     */
    private fun resetFaders() {
        binding<ReverbMetersBindingBase>().fader1.unbind()
        binding<ReverbMetersBindingBase>().fader2.unbind()
        binding<ReverbMetersBindingBase>().fader3.unbind()
        binding<ReverbMetersBindingBase>().fader4.unbind()
    }

    override fun onStart() {
        super.onStart()
        // A stored page index is handed to the view model at the first start, before the page
        // observer becomes active. Later starts hand on the page shown, so the observer binds it
        // again (BaseBindingFragment.onStop clears the slot listeners) and the page stays.
        (pendingIndex ?: viewModel.getTab().value as Int?)?.let { viewModel.setTab(it) }
        pendingIndex = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Label setup is posted so it runs after view creation finishes. Fader setup and observers
        // are applied immediately.
        binding<ReverbMetersBindingBase>().reverbLedMain.post {
            initLedNames()
        }
        // Observers start before the faders are styled. Binding itself waits for a tab value,
        // which onStart supplies.
        observeViewModel()
        binding<ReverbMetersBindingBase>().fader1.setupFader(R.drawable.red_fader_header)
        binding<ReverbMetersBindingBase>().fader2.setupFader(R.drawable.grey_fader_header)
        binding<ReverbMetersBindingBase>().fader3.setupFader(R.drawable.grey_fader_header)
        binding<ReverbMetersBindingBase>().fader4.setupFader(R.drawable.grey_fader_header)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the base teardown so late level calls stop touching views once the binding
        // is gone.
        bound = false
    }
}
