package effects.rack

import app.effects.binding.FlangerBindingBase
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.FxDetailScreenFragment
import app.rack.RackEffect

class TremoloFragment : BaseBindingFragment(R.layout.fragment_tremolo) {

    // Ordered to match the rack effect's slot and parameter indices
    private val knobViews by lazy {
        listOf(
            requireBinding<FlangerBindingBase>().speedKnob,
            requireBinding<FlangerBindingBase>().phaseKnob,
            requireBinding<FlangerBindingBase>().waveKnob,
            requireBinding<FlangerBindingBase>().depthKnob,
            requireBinding<FlangerBindingBase>().envSpeedKnob,
            requireBinding<FlangerBindingBase>().envDepthKnob,
            requireBinding<FlangerBindingBase>().attackKnob,
            requireBinding<FlangerBindingBase>().holdKnob,
            requireBinding<FlangerBindingBase>().releaseKnob
        )
    }

    private fun bindRackEffect(rackEffect: RackEffect) {
        (parentFragment as FxDetailScreenFragment).bindPageSelector()
        // Knobs are unbound before rebinding, so every onStart begins from knobs with no earlier
        // binding.
        resetKnobs()
        // Knob i binds effectSlots[i] and params[i], so both lists need at least nine entries.
        knobViews.forEachIndexed { i, knobView ->
            knobView.bind(rackEffect.effectSlots[i], rackEffect.params[i].value())
        }
    }

    override fun onStart() {
        super.onStart()
        // With no rack effect set, the knobs stay unbound.
        subscriptions?.let { bindRackEffect(it) }
    }

    private fun resetKnobs() {
        knobViews.forEach {
            it.unbind()
        }
    }

    companion object {
        fun newInstance(rackEffect: RackEffect): TremoloFragment {
            return TremoloFragment().apply {
                // The rack effect is kept on the instance and bound again on each onStart.
                subscriptions = rackEffect
            }
        }
    }

}
