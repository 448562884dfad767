/*
 * Shows a stereo phaser rack panel of twelve knobs. Each knob is bound to the effect slot and
 * parameter settings matching its position in the knobs list. On every resume, bindEffect first
 * unbinds all knobs, then rebinds them to the RackEffect handed to newInstance.
 */
package effects.rack

import app.effects.binding.FlangerKnobsBindingBase
import app.rack.RackEffect
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment

class StereoPhaserFragment : BaseBindingFragment<FlangerKnobsBindingBase>(R.layout.fragment_stereo_phaser) {

    companion object {
        fun newInstance(rackEffect: RackEffect): StereoPhaserFragment = StereoPhaserFragment().also {
            it.subscriptions = rackEffect
        }
    }

    /**
     * Position i binds effectSlots[i] and params[i], so this order, not the knob names, decides
     * which parameter each knob drives. Built at each use, it needs the view to exist.
     */
    private val knobs: List<CommonKnobControlView> get() = run {

        with(requireBinding()) {
            listOf(
                knobTen,
                knobThree,
                knobNine,
                knobTwo,
                knobEleven,
                knobSix,
                knobTwelve,
                knobSeven,
                knobFour,
                knobOne,
                knobFive,
                knobEight
            )
        }
    }

    /**
     * effectSlots and params must each hold at least twelve entries, one per knob, or the indexing
     * throws. The parent must be a RackEffectFragment for the cast to succeed.
     */
    private fun bindEffect(effect: RackEffect) {
        (parentFragment as RackEffectFragment).bindPageSelector()
        // Unbinding first detaches knobs attached on an earlier resume before binding them again.
        resetKnobs()
        knobs.forEachIndexed { index, knob ->
            knob.bind(effect.effectSlots[index], effect.params[index].knobSettings())
        }

    }

    private fun resetKnobs() {
        knobs.forEach { it.unbind() }
    }

    override fun onResume() {
        super.onResume()
        // With no RackEffect set, no knob is bound.
        subscriptions?.let { effect: RackEffect -> bindEffect(effect) }
    }

}
