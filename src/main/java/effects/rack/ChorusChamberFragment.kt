package effects.rack

import app.effects.binding.KnobGridBinding
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.FxDetailScreenFragment
import app.rack.RackEffect

/**
 * Twelve knobs, bound in order to effect slots 0 to 11 each time the fragment starts.
 */
class ChorusChamberFragment :
    BaseBindingFragment<KnobGridBinding>(R.layout.fragment_chorus_chamber) {
    companion object {
        fun create(effect: RackEffect): ChorusChamberFragment =
            ChorusChamberFragment().apply {
                subscriptions = effect
            }
    }

    /**
     * Built on first use from onStart, when the binding already exists. Position in the list is
     * the slot index.
     */
    private val knobs by lazy {
        listOf(
            requireBinding().param0Knob,
            requireBinding().param1Knob,
            requireBinding().param2Knob,
            requireBinding().param3Knob,
            requireBinding().param4Knob,
            requireBinding().param5Knob,
            requireBinding().param6Knob,
            requireBinding().param7Knob,
            requireBinding().param8Knob,
            requireBinding().param9Knob,
            requireBinding().param10Knob,
            requireBinding().param11Knob
        )
    }

    override fun onStart() {
        super.onStart()
        subscriptions?.let {
            applyEffectValues(it)
        }
    }

    private fun applyEffectValues(rackEffect: RackEffect) {
        (parentFragment as FxDetailScreenFragment).bindSelectPageButton()
        // effectSlots and params need at least twelve entries each.
        knobs.forEachIndexed { i, commonKnobControlView ->
            commonKnobControlView.bind(rackEffect.effectSlots[i], rackEffect.params[i].rounder)
        }
    }
}
