package effects.rack

import com.pelvenix.mxmix.R
import app.effects.binding.EffectsCommonBinding
import app.rack.RackEffect
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment

/**
 * Wave Designer: attack, sustain and gain for side A (slots 0–2) and side B (slots 3–5), one knob
 * each.
 */
class WaveDesignerFragment : BaseBindingFragment<EffectsCommonBinding>(R.layout.wave_designer_layout) {
    companion object Factory {
        fun create(rackEffect: RackEffect): WaveDesignerFragment {
            return WaveDesignerFragment().apply {
                this.subscriptions = rackEffect
            }
        }
    }

    // Knob i binds slot i: A attack, sustain, gain, then B
    private val knobs get() = run {
        listOf(
            binding.knobFirst,
            binding.knobThird,
            binding.knobSecond,
            binding.knobFourth,
            binding.knobSixth,
            binding.knobFifth
        )
    }

    private fun bindKnobs(effect: RackEffect) {
        (parentFragment as RackEffectFragment).bindPageSelector()
        knobs.forEachIndexed { index, knob ->
            knob.bind(effect.effectSlots[index], effect.params[index].createController())
        }
    }

    override fun onResume() {
        super.onResume()
        // The last resume's slot listeners are cleared first, as BaseBindingFragment.onStop does.
        subscriptions?.effectSlots?.forEach { it.clearListeners() }
        subscriptions?.let { bindKnobs(it) }
    }
}
