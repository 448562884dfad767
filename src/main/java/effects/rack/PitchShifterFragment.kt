/*
 * Binds a stereo pitch shifter screen's six knobs to the rack effect's first six slots and
 * parameter controllers. The effect comes from Factory.create. On each resume the old slot
 * listeners are dropped, the parent RackEffectFragment's page selector is bound, and the knobs are
 * bound afresh from the current view binding.
 */
package effects.rack

import com.pelvenix.mxmix.R
import app.effects.binding.AbstractStereoPitchBinding
import app.rack.RackEffect
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment

class PitchShifterFragment: BaseBindingFragment<AbstractStereoPitchBinding>(R.layout.fragment_stereo_picth_shifter) {
    companion object Factory {
        fun create(rackEffect: RackEffect): PitchShifterFragment {
            return PitchShifterFragment().apply {
                this.effect = rackEffect
            }
        }
    }

    /**
     * Built at each use from the current view binding; list position is the slot and
     * param index each knob binds to.
     */
    private val knobs get() = run {
        listOf(
            (requireBinding() as AbstractStereoPitchBinding).semiKnob,
            (requireBinding() as AbstractStereoPitchBinding).centKnob,
            (requireBinding() as AbstractStereoPitchBinding).delayKnob,
            (requireBinding() as AbstractStereoPitchBinding).loCutKnob,
            (requireBinding() as AbstractStereoPitchBinding).hiCutKnob,
            (requireBinding() as AbstractStereoPitchBinding).mixKnob
        )
    }

    /**
     * Needs a RackEffectFragment parent, or the cast throws, and at least six slots and params, or
     * the indexing throws. semiKnob gets index 0 and mixKnob gets index 5.
     */
    private fun bindKnobs(effect: RackEffect) {
        (parentFragment as RackEffectFragment).bindPageSelector()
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
