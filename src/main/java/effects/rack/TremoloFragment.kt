/*
 * Binds a tremolo screen's nine knobs to the first nine effect slots and parameters of a rack
 * effect each time the fragment starts. onStart hands subscriptions to bindRackEffect, which
 * refreshes the parent's page selector and unbinds every knob. It then binds knob i to
 * effectSlots[i] with params[i]'s value.
 */
package effects.rack

import app.effects.binding.FlangerBindingBase
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment
import app.rack.RackEffect

class TremoloFragment : BaseBindingFragment<FlangerBindingBase>(R.layout.fragment_tremolo) {

    // Ordered to match the rack effect's slot and parameter indices
    private val knobViews get() = run {
        listOf(
            requireBinding().speedKnob,
            requireBinding().phaseKnob,
            requireBinding().waveKnob,
            requireBinding().depthKnob,
            requireBinding().envSpeedKnob,
            requireBinding().envDepthKnob,
            requireBinding().attackKnob,
            requireBinding().holdKnob,
            requireBinding().releaseKnob
        )
    }

    private fun bindRackEffect(rackEffect: RackEffect) {
        (parentFragment as RackEffectFragment).bindPageSelector()
        // Unbinding first means no knob keeps an earlier binding when it is bound again.
        resetKnobs()
        knobViews.forEachIndexed { i, knobView ->
            knobView.bind(rackEffect.effectSlots[i], rackEffect.params[i].value())
        }
    }

    override fun onStart() {
        super.onStart()
        // Nothing is bound when subscriptions is null.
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
                subscriptions = rackEffect
            }
        }
    }

}
