package effects.rack

import app.effects.binding.KnobPanelBinding3
import app.rack.RackEffect
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment

class StereoFlangerFragment : BaseBindingFragment<KnobPanelBinding3>(R.layout.fragment_stereo_flanger) {

    companion object {
        fun newInstance(rackEffect: RackEffect): StereoFlangerFragment = StereoFlangerFragment().also {
            it.subscriptions = rackEffect
        }
    }

    /**
     * List position is the slot index: the knob at position i binds effectSlots[i] and params[i],
     * so reordering this list reassigns parameters. It is built from the binding at each use, so
     * it needs the view to exist and always holds the shown view's knobs.
     */
    private val knobs: List<CommonKnobControlView> get() = run {

        with(requireBinding()) {
            listOf(
                knobDamping,
                knobLoCut,
                knobMix,
                knobBalance,
                knobTime,
                knobDecay,
                knobPreDelay,
                knobXFeed,
                knobSize,
                knobFeedBk,
                knobPattern,
                knobFeedHc
            )
        }
    }

    private fun bindEffect(effect: RackEffect) {
        (parentFragment as RackEffectFragment).bindPageSelector()
        // Unbinding first drops the previous slots before each resume rebinds.
        resetKnobs()
        // The effect needs at least 12 slots and 12 params, or indexing throws.
        knobs.forEachIndexed { index, knob ->
            knob.bind(effect.effectSlots[index], effect.params[index].knobSettings())
        }

    }

    private fun resetKnobs() {
        knobs.forEach { it.unbind() }
    }

    override fun onResume() {
        super.onResume()
        subscriptions?.let { effect: RackEffect -> bindEffect(effect) }
    }

}
