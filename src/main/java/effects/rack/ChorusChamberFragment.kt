/*
 * Shows a chorus rack effect as twelve knobs, each bound to the effect slot of the same index.
 * create stores the RackEffect in subscriptions. At every onStart the fragment asks its parent
 * RackEffectFragment to bind its page selector, then binds each knob to its slot and that
 * parameter's rounder. When subscriptions is null, nothing is bound.
 */
package effects.rack

import app.effects.binding.KnobGridBinding
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment
import app.rack.RackEffect

class ChorusChamberFragment :
    BaseBindingFragment<KnobGridBinding>(R.layout.fragment_chorus_chamber) {
    companion object {
        fun create(effect: RackEffect): ChorusChamberFragment =
            ChorusChamberFragment().apply {
                subscriptions = effect
            }
    }

    /**
     * Built on each use from onStart, when the binding already exists. Position in the list is
     * the slot index.
     */
    private val knobs get() = run {
        listOf(
            requireBinding().knobTen,
            requireBinding().knobFour,
            requireBinding().knobThree,
            requireBinding().knobSeven,
            requireBinding().knobEleven,
            requireBinding().mainKnob,
            requireBinding().knobEight,
            requireBinding().knobTwo,
            requireBinding().knobNine,
            requireBinding().knobOne,
            requireBinding().knobFive,
            requireBinding().knobSix
        )
    }

    override fun onStart() {
        super.onStart()
        subscriptions?.let {
            applyEffectValues(it)
        }
    }

    private fun applyEffectValues(rackEffect: RackEffect) {
        (parentFragment as RackEffectFragment).bindPageSelector()
        // effectSlots and params each need at least twelve entries. For example, i = 5 binds
        // mainKnob to effectSlots[5] with params[5].rounder.
        knobs.forEachIndexed { i, commonKnobControlView ->
            commonKnobControlView.bind(rackEffect.effectSlots[i], rackEffect.params[i].rounder)
        }
    }
}
