package effects.rack

import app.effects.binding.KnobLayoutBinding
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment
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
     * Read from the binding at each use, so it needs the view to exist. Position in the list is the slot index.
     */
    private val knobs get() = run {
        listOf(
            requireBinding().fifthKnob,
            requireBinding().leftKnob,
            requireBinding().centerKnob,
            requireBinding().rightKnob,
            requireBinding().lastKnob,
            requireBinding().thirdKnob,
            requireBinding().fourthKnob,
            requireBinding().firstKnob,
            requireBinding().secondKnob,
            requireBinding().topKnob
        )
    }

    override fun onStart() {
        super.onStart()
        subscriptions?.let {
            applyEffectValues(it)
        }
    }

    /**
     * The parent must be an RackEffectFragment. effectSlots and params need at least ten
     * entries each.
     */
    private fun applyEffectValues(rackEffect: RackEffect) {
        (parentFragment as RackEffectFragment).bindPageSelector()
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
