package effects.rack

import com.pelvenix.mxmix.R
import app.effects.binding.KnobGridAltBinding
import app.rack.RackEffect
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.FxDetailScreenFragment

/**
 * Binds twelve knobs of a rack effect to slots 0 to 11 in list order.
 */
class FlangerFragment2 : BaseBindingFragment(R.layout.fragment_flanger_chamber) {
    companion object Factory {
        fun create(effect: RackEffect): FlangerFragment2 {
            return FlangerFragment2().apply {
                this.effect = effect
            }
        }
    }

    /**
     * List position is the slot and param index, so mainKnob drives slot 5; reordering this list
     * remaps the knobs.
     */
    private val knobs by lazy {
        listOf(
            (requireBinding() as KnobGridAltBinding).knobV,
            (requireBinding() as KnobGridAltBinding).knobH,
            (requireBinding() as KnobGridAltBinding).knobF,
            (requireBinding() as KnobGridAltBinding).knobP,
            (requireBinding() as KnobGridAltBinding).knobJ,
            (requireBinding() as KnobGridAltBinding).mainKnob,
            (requireBinding() as KnobGridAltBinding).knobR,
            (requireBinding() as KnobGridAltBinding).knobD,
            (requireBinding() as KnobGridAltBinding).knobT,
            (requireBinding() as KnobGridAltBinding).knobB,
            (requireBinding() as KnobGridAltBinding).knobL,
            (requireBinding() as KnobGridAltBinding).knobN
        )
    }

    private fun bindKnobs(effect: RackEffect) {
        (parentFragment as FxDetailScreenFragment).bindPageSelector()
        // effectSlots and params must each hold at least twelve entries, or indexing throws.
        knobs.forEachIndexed { index, knobControlView ->
            knobControlView.bind(effect.effectSlots[index], effect.params[index].createController())
        }
    }

    override fun onResume() {
        super.onResume()
        effect?.let { bindKnobs(it) }
    }
}
