/*
 * Shows a delay rack effect as twelve named knobs mapped to effect slots 0 to 11. The RackEffect
 * passed to create is kept in subscriptions. At each onStart, if it is set, the fragment binds the
 * parent's page selector and then every knob, so the view must already exist.
 */
package effects.rack

import app.effects.binding.ModulationEffectBinding
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment
import app.rack.RackEffect

class DelayChamberFragment :
    BaseBindingFragment<ModulationEffectBinding>(R.layout.fragment_delay_chamber) {
    companion object {
        fun create(effect: RackEffect): DelayChamberFragment =
            DelayChamberFragment().apply {
                subscriptions = effect
            }
    }

    /**
     * Built from the current binding on each access, after the binding exists. Order in the list
     * sets the slot index.
     */
    private val knobs get() = run {
        listOf(
            requireBinding().toneKnob,
            requireBinding().offsetKnob,
            requireBinding().depthKnob,
            requireBinding().feedbackKnob,
            requireBinding().filterKnob,
            requireBinding().timeKnob,
            requireBinding().phaseKnob,
            requireBinding().reverbKnob,
            requireBinding().mixKnob,
            requireBinding().rateKnob,
            requireBinding().spreadKnob,
            requireBinding().widthKnob
        )
    }

    override fun onStart() {
        super.onStart()
        subscriptions?.let {
            applyEffectValues(it)
        }
    }

    /**
     * Throws if the parent is not a RackEffectFragment. effectSlots and params each need twelve
     * entries; for example, i = 5 binds timeKnob to slot 5 with params[5].rounder.
     */
    private fun applyEffectValues(rackEffect: RackEffect) {
        (parentFragment as RackEffectFragment).bindPageSelector()
        knobs.forEachIndexed { i, knob ->
            knob.bind(rackEffect.effectSlots[i], rackEffect.params[i].rounder)
        }
    }
}
