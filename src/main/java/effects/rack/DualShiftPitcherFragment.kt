/*
 * Shows a twelve-knob grid for a rack effect and ties each knob to the effect slot and the
 * parameter controller at the same index. The effect is handed in through create. On each
 * onResume, after stale slot listeners are dropped, bindKnobs asks the parent RackEffectFragment
 * to bind its page selector and then binds every knob.
 */
package effects.rack

import app.effects.binding.AbstractKnobGridBinding
import app.rack.RackEffect
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment

class DualShiftPitcherFragment : BaseBindingFragment<AbstractKnobGridBinding>(R.layout.fragment_dual_shift_pitcher) {
    /**
     * Rebuilt from the current binding on every read, so it is only valid while the view exists;
     * list position is the slot index, e.g. gridKnob7 takes slot 0 and gridKnob3 slot 11.
     */
    private val knobViews get() = run {
        val binding = requireBinding() as AbstractKnobGridBinding
        listOf(
            binding.gridKnob7,
            binding.primaryKnob,
            binding.tertiaryKnob,
            binding.gridKnob1,
            binding.gridKnob5,
            binding.gridKnob4,
            binding.gridKnob8,
            binding.secondaryKnob,
            binding.quaternaryKnob,
            binding.gridKnob2,
            binding.gridKnob6,
            binding.gridKnob3
        )
    }
    companion object {
        /**
         * Sets subscriptionData before any lifecycle call, so onResume finds the effect; a
         * fragment built without create binds nothing.
         */
        fun create(rackEffect: RackEffect): DualShiftPitcherFragment {
            val fragment = DualShiftPitcherFragment()
            fragment.subscriptionData = rackEffect
            return fragment
        }
    }

    private fun bindKnobs(rackEffect: RackEffect) {
        (parentFragment as RackEffectFragment).bindPageSelector()
        // Index runs 0 to 11, so effectSlots and params each need at least twelve entries or the
        // lookup throws.
        knobViews.forEachIndexed { index, knob ->
            knob.bind(
                rackEffect.effectSlots[index],
                rackEffect.params[index].createController()
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The last resume's slot listeners are cleared first, as BaseBindingFragment.onStop does.
        subscriptionData?.effectSlots?.forEach { it.clearListeners() }
        subscriptionData?.let { bindKnobs(it) }
    }
}
