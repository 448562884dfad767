/*
 * Binds a flanger rack effect to twelve knobs and keeps a text readout next to most of them. At
 * each onStart, applyEffectValues binds the parent's page selector and binds the knobs by slot. It
 * then writes every label once from the slot's current value and registers one listener per slot,
 * which sends later values through updateKnobValue into updateLabel. updateLabel chooses the text
 * view and the format by slot index. When the binding is created, updateBackground swaps the image
 * for DelayFlangerPreset effects.
 */
package effects.rack

import androidx.core.content.ContextCompat
import app.effects.binding.DelayEffectBindingBase
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment
import app.parameter.DataAdapter
import effects.DelayFlangerPreset
import app.rack.RackEffect
import app.range.StepRounder

/**
 * Twelve knobs on slots 0 to 11, each with a text label kept current by listeners. A
 * DelayFlangerPreset also swaps the backGroundImage.
 */
class FlangerFragment :
    BaseBindingFragment<DelayEffectBindingBase>(R.layout.flanger_fx_layout) {
    companion object {
        fun create(rackEffect: RackEffect): FlangerFragment =
            FlangerFragment().apply {
                subscriptions = rackEffect
            }
    }

    /**
     * Listener adapter: drops the two extra listener arguments and rewrites the label for slot i
     * from the new value and that slot's rounder.
     */
    private fun updateKnobValue(
        fragment: FlangerFragment,
        i: Int,
        rackEffect: RackEffect,
        f1: Float?,
        b2: Any?,
        b3: Any?
    ) {
        fragment.updateLabel(i, f1, rackEffect.params[i].rounder)
    }

    override fun DelayEffectBindingBase.onBindingCreated() {
        updateBackground()
    }

    private fun applyEffectValues() {
        (parentFragment as RackEffectFragment).bindPageSelector()
        subscriptions?.let { rackEffect ->
            with(requireBinding()) {
                msKnob.bind(rackEffect.effectSlots[0], rackEffect.params[0].rounder)
                pattenKnob.bind(rackEffect.effectSlots[1], rackEffect.params[1].rounder)
                khzKnob.bind(rackEffect.effectSlots[2], rackEffect.params[2].rounder)
                percentageKnob.bind(rackEffect.effectSlots[3], rackEffect.params[3].rounder)
                crossFeedKnob.bind(rackEffect.effectSlots[4], rackEffect.params[4].rounder)
                balanceKnob.bind(rackEffect.effectSlots[5], rackEffect.params[5].rounder)
                hzKnob.bind(rackEffect.effectSlots[6], rackEffect.params[6].rounder)
                percentage1Knob.bind(rackEffect.effectSlots[7], rackEffect.params[7].rounder)
                ms1Knob.bind(rackEffect.effectSlots[8], rackEffect.params[8].rounder)
                degKnob.bind(rackEffect.effectSlots[9], rackEffect.params[9].rounder)
                percent2Knob.bind(rackEffect.effectSlots[10], rackEffect.params[10].rounder)
                mixKnob.bind(rackEffect.effectSlots[11], rackEffect.params[11].rounder)
                // Only slots 0 to 11 get a label and a listener; any further entries in
                // effectSlots are skipped.
                rackEffect.effectSlots.forEachIndexed { effectSlotIndex, dataAdapter ->
                    if (effectSlotIndex < 12) {
                        // The slots are read as Float adapters. The cast is unchecked, so a
                        // non-Float value only fails later, where it is used as a Float.
                        dataAdapter as DataAdapter<Float>
                        // The label is written from the current value before the listener is
                        // added, so the readout is right without waiting for a change.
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
                        }, true)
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
        // Slot 1 goes to the txtPattn text through formatValue instead of label.
        if (i == 1) {
            requireBinding().txtPattn.text = f1?.let { d?.formatValue(it) }
            return
        }
        // Most slots show only the first space-separated word of the rounder's label, so a label
        // such as "30 %" becomes "30". Slots 5 and 9 show the whole label. Slot 11 and any other
        // index show nothing.
        val label = f1?.let { d?.label(it) }
        when (i) {
            0 -> if (f1 != null) {
                // Slot 0 keeps the first word and pads values under 100: a label "45 ms" gives
                // "45.00", while "250 ms" stays "250". A null value leaves the text unchanged.
                val s = d?.label(f1)?.split(" ")?.get(0)
                // Values below 100 are shown with two decimals
                requireBinding().txtTime.text =
                    if (s == null || s.toInt() < 100) "$s.00" else s
            }

            2 -> {
                requireBinding().txtFeedhc.text = label?.split(" ")?.get(0) ?: ""
            }

            3 -> {
                requireBinding().txtFeed.text = label?.split(" ")?.get(0) ?: ""
            }

            4 -> {
                requireBinding().txtXFeed.text = label?.split(" ")?.get(0) ?: ""
            }

            5 -> {
                requireBinding().txtBal.text = label
            }

            6 -> {
                requireBinding().txtSpeed.text = label?.split(" ")?.get(0) ?: ""
            }

            7 -> {
                requireBinding().txtDepth.text = label?.split(" ")?.get(0) ?: ""
            }

            8 -> {
                requireBinding().txtDelay.text = label?.split(" ")?.get(0) ?: ""
            }

            9 -> {
                requireBinding().txtPhase.text = label
            }

            10 -> {
                requireBinding().txtWave.text = label?.split(" ")?.get(0) ?: ""
            }

            else -> {}
        }
    }

    /**
     * Runs from onBindingCreated, so the image is set once for each created view; other effects
     * keep the layout's own image.
     */
    private fun updateBackground() {
        // Only a DelayFlangerPreset replaces the layout's backGroundImage image.
        if (subscriptions is DelayFlangerPreset) {
            requireBinding().backGroundImage.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.delay_and_flanger_background
                )
            )
        }
    }

    /**
     * Labels and listeners are set here rather than at view creation, so they are set up again
     * each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        applyEffectValues()
    }
}
