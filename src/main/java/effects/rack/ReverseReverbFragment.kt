package effects.rack

import app.effects.binding.ReverbBindingBase
import app.rack.RackEffect
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment

class ReverseReverbFragment : BaseBindingFragment<ReverbBindingBase>(R.layout.fragment_reverse_reverb) {
    companion object {
        fun create(rackEffect: RackEffect) = ReverseReverbFragment().apply {
            this.subscriptions = rackEffect
        }
    }

    /**
     * Built on each use from the binding alive at that moment. The knob order is the slot index 0
     * to 8.
     */
    private val knobs get() = run {
        val b = requireBinding()
        listOf(
            b.preDelayKnob, b.decayKnob, b.riseKnob, b.diffKnob,
            b.spreadKnob, b.levelKnob, b.loCutKnob,
            b.hiSvrFrKnob, b.hiSvrGnKnob,
        )
    }

    /**
     * The parent fragment must be an RackEffectFragment, or the cast throws.
     */
    private fun bindKnobs(effect: RackEffect) {
        (parentFragment as RackEffectFragment).bindPageSelector()
        knobs.forEachIndexed { index, knob ->
            val slot = effect.effectSlots[index]
            val safeArray = effect.params[index].createController()
            // Only the decay knob (index 1) uses the alternate value format.
            if (index == 1) knob.bindWithAltFormat(slot, safeArray)
            else knob.bind(slot, safeArray)
        }
    }

    override fun onStart() {
        super.onStart()
        subscriptions?.let { bindKnobs(it) }
    }
}
