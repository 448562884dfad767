package effects.rack

import androidx.core.content.ContextCompat
import app.effects.binding.DelayEffectBindingBase
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.FxDetailScreenFragment
import app.parameter.DataAdapter
import effects.DelayFlangerPreset
import app.rack.RackEffect
import app.range.StepRounder

/**
 * Twelve knobs on slots 0 to 11, each with a text label kept current by listeners. A
 * DelayFlangerPreset also swaps the background.
 */
class FlangerFragment :
    BaseBindingFragment<DelayEffectBindingBase>(R.layout.flanger_fx_layout) {
    companion object {
        fun create(rackEffect: RackEffect): FlangerFragment =
            FlangerFragment().apply {
                subscriptions = rackEffect
            }
    }

    private fun updateKnobValue(
        fragment: FlangerFragment,
        i: Int,
        rackEffect: RackEffect,
        f1: Float?,
        b2: Any?,
        b3: Any?
    ) {
        // Only the new value is used. The other two listener arguments are ignored.
        fragment.updateLabel(i, f1, rackEffect.params[i].rounder)
    }

    override fun DelayEffectBindingBase.onBindingCreated() {
        updateBackground()
    }

    private fun applyEffectValues() {
        (parentFragment as FxDetailScreenFragment).bindSelectPageButton()
        subscriptions?.let { rackEffect ->
            with(requireBinding()) {
                param0Knob.bind(rackEffect.effectSlots[0], rackEffect.params[0].rounder)
                param1Knob.bind(rackEffect.effectSlots[1], rackEffect.params[1].rounder)
                param2Knob.bind(rackEffect.effectSlots[2], rackEffect.params[2].rounder)
                param3Knob.bind(rackEffect.effectSlots[3], rackEffect.params[3].rounder)
                param4Knob.bind(rackEffect.effectSlots[4], rackEffect.params[4].rounder)
                param5Knob.bind(rackEffect.effectSlots[5], rackEffect.params[5].rounder)
                param6Knob.bind(rackEffect.effectSlots[6], rackEffect.params[6].rounder)
                param7Knob.bind(rackEffect.effectSlots[7], rackEffect.params[7].rounder)
                param8Knob.bind(rackEffect.effectSlots[8], rackEffect.params[8].rounder)
                param9Knob.bind(rackEffect.effectSlots[9], rackEffect.params[9].rounder)
                param10Knob.bind(rackEffect.effectSlots[10], rackEffect.params[10].rounder)
                param11Knob.bind(rackEffect.effectSlots[11], rackEffect.params[11].rounder)
                // Only slots 0 to 11 get labels, and later slots are skipped. Each slot is cast to
                // DataAdapter<Float> without a check.
                rackEffect.effectSlots.forEachIndexed { effectSlotIndex, dataAdapter ->
                    if (effectSlotIndex < 12) {
                        dataAdapter as DataAdapter<Float>
                        // Fills the label right away from the current value, before any change
                        // arrives.
                        updateLabel(
                            i = effectSlotIndex,
                            f1 = dataAdapter.get(),
                            d = rackEffect.params[effectSlotIndex].rounder
                        )
                        dataAdapter.addListener({ f1: Float?, b2, b3 ->
                            updateKnobValue(
                                fragment = this@FlangerFragment,
                                i = effectSlotIndex,
                                rackEffect = rackEffect,
                                f1 = f1,
                                b2 = b2,
                                b3 = b3
                            )
                        }, requiresInit = true)
                    }
                }
            }
        }
    }

    private fun updateLabel(
        i: Int,
        f1: Float?,
        d: StepRounder?
    ) {
        // Slot 1 goes to the rate text through formatValue instead of label.
        if (i == 1) {
            requireBinding().rate.text = f1?.let { d?.formatValue(it) }
            return
        }
        val label = f1?.let { d?.label(it) }
        // Slots 5 and 9 show the whole label. Slot 11 gets no label text.
        when (i) {
            0 -> if (f1 != null) {
                // Takes the first word of the label, which must parse as an integer. A label
                // starting "45" shows "45.00", and one starting "250" shows "250".
                val s = d?.label(f1)?.split(" ")?.get(0)
                // Values below 100 are shown with two decimals
                requireBinding().param0Label.text =
                    if (s == null || s.toInt() < 100) "$s.00" else s
            }

            2 -> {
                // Keeps the text before the first space. It is empty when the value or rounder is
                // null.
                requireBinding().param2Label.text = label?.split(" ")?.get(0) ?: ""
            }

            3 -> {
                requireBinding().param3Label.text = label?.split(" ")?.get(0) ?: ""
            }

            4 -> {
                requireBinding().param4Label.text = label?.split(" ")?.get(0) ?: ""
            }

            5 -> {
                requireBinding().width.text = label
            }

            6 -> {
                requireBinding().param6Label.text = label?.split(" ")?.get(0) ?: ""
            }

            7 -> {
                requireBinding().param7Label.text = label?.split(" ")?.get(0) ?: ""
            }

            8 -> {
                requireBinding().param8Label.text = label?.split(" ")?.get(0) ?: ""
            }

            9 -> {
                requireBinding().delayValue.text = label
            }

            10 -> {
                requireBinding().param10Label.text = label?.split(" ")?.get(0) ?: ""
            }

            else -> {}
        }
    }

    private fun updateBackground() {
        // Only a DelayFlangerPreset replaces the layout's background image.
        if (subscriptions is DelayFlangerPreset) {
            requireBinding().background.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.delay_and_flanger_background
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start. No knob or label is bound while subscriptions is null.
        applyEffectValues()
    }
}
