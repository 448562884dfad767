package effects.rack

import app.effects.binding.KnobLayoutBinding
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.FxDetailScreenFragment
import app.rack.RackEffect

/**
 * Ten knobs bound to effect slots 0 to 9 each time the fragment starts.
 */
class GatedReverbFragment :
    BaseBindingFragment<KnobLayoutBinding>(R.layout.fragment_gated_reverb) {
    companion object {
        fun create(effect: RackEffect): GatedReverbFragment =
            GatedReverbFragment().apply {
                subscriptions = effect
            }
    }

    /**
     * Lazy so the binding exists when it is first read. Position in the list is the slot index.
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
            requireBinding().param9Knob
        )
    }

    override fun onStart() {
        super.onStart()
        subscriptions?.let {
            applyEffectValues(it)
        }
    }

    /**
     * The parent must be an FxDetailScreenFragment. effectSlots and params need at least ten
     * entries each.
     */
    private fun applyEffectValues(rackEffect: RackEffect) {
        (parentFragment as FxDetailScreenFragment).bindSelectPageButton()
        knobs.forEachIndexed { i, commonKnobControlView ->
            val slot = rackEffect.effectSlots[i]
            val rounder = rackEffect.params[i].rounder
            // The second parameter uses the alternate display format
            if (i == 1) {
                commonKnobControlView.bindWithAltFormat(slot, rounder)
            } else {
                commonKnobControlView.bind(slot, rounder)
            }
        }
    }
}
