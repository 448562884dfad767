package effects.rack

import android.widget.ImageView
import com.pelvenix.mxmix.R
import app.effects.binding.PanelBaseBinding
import app.mixer.params.ServerParam
import app.rack.RackEffect
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment

/**
 * Suboctaver: two sections, A in slots 0–4 and B in slots 5–9. Slots 0 and 5 (Active) are shown
 * by the left and right indicator and toggled by tapping it; the range and the three levels of
 * each side sit on four knobs.
 */
class SuboctaverFragment : BaseBindingFragment<PanelBaseBinding>(R.layout.sub_octaver_layout) {
    companion object Factory {
        fun create(rackEffect: RackEffect): SuboctaverFragment {
            return SuboctaverFragment().apply {
                this.subscriptions = rackEffect
            }
        }
    }

    // Knob order: A range, direct, oct1, oct2, then the same for B (the fields hold the views
    // knobARange, knobADirect, knobAOct1, knobAOct2, knobBRange, knobBDirect, knobBOct1, knobBOct2)
    private val knobs get() = run {
        listOf(
            binding.knobMoMain,
            binding.knobMdMain,
            binding.knobMdStereo,
            binding.knobMoDecay,
            binding.knobSoSend,
            binding.knobMoSwitch,
            binding.knobSoMain,
            binding.knobSoPan
        )
    }

    // Effect slots bound to the knobs, in knob order
    private val knobIndices = listOf(1, 2, 3, 4, 6, 7, 8, 9)

    /**
     * Exactly 1 shows the down-state image; any other value shows the up-state one.
     */
    private fun updateLed(value: Float, ledView: ImageView) {
        if (value == 1f) {
            ledView.setImageResource(R.drawable.maxer_led_downstate)
        } else {
            ledView.setImageResource(R.drawable.maxer_led_upstate)
        }
    }

    private fun bindKnobs(effect: RackEffect) {
        (parentFragment as RackEffectFragment).bindPageSelector()
        knobs.forEachIndexed { index, knob ->
            knob.bind(effect.effectSlots[knobIndices[index]], effect.params[knobIndices[index]].createController())
        }
        val activeA = effect.effectSlots[0]
        val activeB = effect.effectSlots[5]
        bindLed(activeA, binding.indicatorLeft)
        bindLed(activeB, binding.indicatorRight)
        binding.indicatorLeft.setOnClickListener { toggleParameter(activeA) }
        binding.indicatorRight.setOnClickListener { toggleParameter(activeB) }
    }

    /**
     * 1 becomes 0; any other value becomes 1.
     */
    private fun toggleParameter(param: ServerParam) {
        param.setAndSend(if (param.get() == 1f) 0f else 1f, this)
    }

    private fun bindLed(param: ServerParam, ledView: ImageView) {
        // Clearing first keeps one LED listener per parameter when this runs again on each resume.
        param.clearListeners()
        updateLed(param.get() as Float? ?: 0f, ledView)
        param.addListener({ value, _, _ ->
            updateLed(value as Float? ?: 0f, ledView)
        }, true)
    }

    override fun onResume() {
        super.onResume()
        // The last resume's slot listeners are cleared first, as BaseBindingFragment.onStop does.
        subscriptions?.effectSlots?.forEach { it.clearListeners() }
        subscriptions?.let { bindKnobs(it) }
    }
}
