/*
 * Shows a twelve-knob grid for a rack effect and binds each knob to the effect slot and parameter
 * controller at the knob's list position. Factory.create sets the effect before the fragment is
 * shown. Each onResume clears the slots' listeners, binds the parent RackEffectFragment's page
 * selector, then binds every knob again.
 */
package effects.rack

import com.pelvenix.mxmix.R
import app.effects.binding.KnobGridAltBinding
import app.rack.RackEffect
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment

class FlangerFragment2 : BaseBindingFragment<KnobGridAltBinding>(R.layout.fragment_flanger_chamber) {
    companion object Factory {
        fun create(effect: RackEffect): FlangerFragment2 {
            return FlangerFragment2().apply {
                this.effect = effect
            }
        }
    }

    /**
     * This is a getter, so the list is rebuilt from the live binding on each access. Order alone
     * sets the index, so knobEleven takes slot 0 and mainKnob, sixth in the list, takes slot 5.
     */
    private val knobs get() = run {
        listOf(
            (requireBinding() as KnobGridAltBinding).knobEleven,
            (requireBinding() as KnobGridAltBinding).knobFour,
            (requireBinding() as KnobGridAltBinding).knobThree,
            (requireBinding() as KnobGridAltBinding).knobEight,
            (requireBinding() as KnobGridAltBinding).knobFive,
            (requireBinding() as KnobGridAltBinding).mainKnob,
            (requireBinding() as KnobGridAltBinding).knobNine,
            (requireBinding() as KnobGridAltBinding).knobTwo,
            (requireBinding() as KnobGridAltBinding).knobTen,
            (requireBinding() as KnobGridAltBinding).knobOne,
            (requireBinding() as KnobGridAltBinding).knobSix,
            (requireBinding() as KnobGridAltBinding).knobSeven
        )
    }

    private fun bindKnobs(effect: RackEffect) {
        (parentFragment as RackEffectFragment).bindPageSelector()
        // effectSlots and params each need at least twelve entries, or the indexing throws.
        knobs.forEachIndexed { index, knobControlView ->
            knobControlView.bind(effect.effectSlots[index], effect.params[index].createController())
        }
    }

    override fun onResume() {
        super.onResume()
        // The last resume's slot listeners are cleared first, as BaseBindingFragment.onStop does.
        effect?.effectSlots?.forEach { it.clearListeners() }
        effect?.let { bindKnobs(it) }
    }
}
