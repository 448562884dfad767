/*
 * Binds a twelve-knob rack effect page plus two on/off switches stored in slots 12 and 13. On
 * every resume it clears slot listeners and binds knob i to slot i and params[i]. It then draws
 * the switch images and LEDs from the current values of slots 12 and 13, and adds listeners that
 * redraw them on change. Finally it adds click handlers that flip each slot between 0 and 1. A
 * slot value of exactly 0.0f counts as off; anything else, null included, is drawn as on.
 */
package effects.rack

import android.view.View
import android.widget.ImageView
import app.effects.binding.AbstractChorusBinding
import app.mixer.params.ServerParam
import app.parameter.ValueListener
import app.rack.RackEffect
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment

class MoodFilterFragment : BaseBindingFragment<AbstractChorusBinding>(R.layout.fragment_mood_filter) {

    /**
     * Rebuilt from the binding on each read; position i is bound to slot i, so speedKnob takes
     * slot 0 and driveKnob slot 11.
     */
    private val knobViews get() = run {
        val binding = requireBinding() as AbstractChorusBinding
        listOf(
            binding.speedKnob,
            binding.depthKnob,
            binding.resoKnob,
            binding.baseKnob,
            binding.modeKnob,
            binding.mixKnob,
            binding.waveKnob,
            binding.phaseKnob,
            binding.envModKnob,
            binding.attackKnob,
            binding.releaseKnob,
            binding.driveKnob
        )
    }

    companion object {
        fun create(rackEffect: RackEffect): MoodFilterFragment {
            val fragment = MoodFilterFragment()
            fragment.subscriptionData = rackEffect
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // The last resume's slot listeners are cleared first, as BaseBindingFragment.onStop does.
        subscriptionData?.effectSlots?.forEach { it.clearListeners() }
        subscriptionData?.let { bindParams(it) }
    }

    private fun bindParams(rackEffect: RackEffect) {
        (parentFragment as RackEffectFragment).bindPageSelector()
        knobViews.forEachIndexed { index, knob ->
            knob.bind(
                rackEffect.effectSlots[index],
                rackEffect.params[index].createController()
            )
        }
        // Slots 12 and 13 follow the knob slots, so effectSlots must hold at least fourteen
        // entries.
        val isSwitchOff: Boolean = (rackEffect.effectSlots[12].get() as Float?) == 0.0f
        (requireBinding() as AbstractChorusBinding).apply {
            // imgIndicator2 is lit when the switch is off and imgIndicator4 when it is on.
            updateIndicators(imgIndicator2, imgIndicator4, isSwitchOff)
            imagePoles.setImageResource(if (isSwitchOff) R.drawable.mood_effect_switchoff else R.drawable.mood_effect_switchon)

            val isSideChainOff: Boolean = (rackEffect.effectSlots[13].get() as Float?) == 0.0f
            imageSideChain.setImageResource(if (isSideChainOff) R.drawable.mood_effect_switchoff else R.drawable.mood_effect_switchon)
            updateSideChainLed(imgSideChainOn, isSideChainOff)
        }
        // Initial images are drawn before listeners and click handlers are added, so the first
        // draw comes from the values read above rather than from a listener.
        attachListeners(rackEffect)
        bindClickListeners(rackEffect)
    }

    private fun bindClickListeners(rackEffect: RackEffect) {
        (requireBinding() as AbstractChorusBinding).apply {
            imagePoles.setOnClickListener { onSwitchClick(rackEffect, it) }
            imageSideChain.setOnClickListener { onSideChainClick(rackEffect, it) }
        }
    }

    private fun onSwitchClick(rackEffect: RackEffect, view: View) {
        toggleParam(rackEffect.effectSlots[12], this)
    }

    private fun onSideChainClick(rackEffect: RackEffect, view: View) {
        toggleParam(rackEffect.effectSlots[13], this)
    }

    private fun attachListeners(rackEffect: RackEffect) {
        // Both listeners reuse the same drawing paths as the initial draw, keeping the images and
        // LEDs consistent after remote or local changes.
        rackEffect.effectSlots[12].addListener(
            ValueListener<Any?> { newValue, oldValue, param ->
                updateSwitchImage(newValue as Float?)
            },
            false
        )
        rackEffect.effectSlots[13].addListener(
            ValueListener<Any?> { newValue, oldValue, param ->
                updateSideChainImage(newValue as Float?)
            },
            false
        )
    }

    private fun updateSwitchImage(value: Float?) {
        (requireBinding() as AbstractChorusBinding).apply {
            // Repeats the off test from bindParams: only 0.0f counts as off.
            val isSwitchOff: Boolean = value == 0.0f
            imagePoles.setImageResource(if (isSwitchOff) R.drawable.mood_effect_switchoff else R.drawable.mood_effect_switchon)
            updateIndicators(imgIndicator2, imgIndicator4, isSwitchOff)
        }
    }

    private fun updateSideChainImage(value: Float?) {
        (requireBinding() as AbstractChorusBinding).apply {
            val isSideChainOff: Boolean = value == 0.0f
            imageSideChain.setImageResource(if (isSideChainOff) R.drawable.mood_effect_switchoff else R.drawable.mood_effect_switchon)
            updateSideChainLed(imgSideChainOn, isSideChainOff)
        }
    }

    /**
     * Sends 0.0f when the slot holds exactly 1.0f and 1.0f otherwise, e.g. 0.0f, null or 0.5f all
     * become 1.0f; a null param sends nothing.
     */
    private fun toggleParam(param: ServerParam?, source: Any) {
        if (param != null) {
            param.setAndSend(if (param.get() as Float? == 1.0f) 0.0f else 1.0f, source)
        }
    }

    /**
     * The two LEDs are complementary: exactly one of them gets the on drawable for any switch
     * state.
     */
    private fun updateIndicators(offImage: ImageView, onImage: ImageView, isSwitchOff: Boolean) {
        offImage.setImageResource(if (isSwitchOff) R.drawable.vintage_reverb_red_led_on else R.drawable.vintage_reverb_red_led_off)
        onImage.setImageResource(if (!isSwitchOff) R.drawable.vintage_reverb_red_led_on else R.drawable.vintage_reverb_red_led_off)
    }

    /**
     * The side-chain LED is on unless slot 13 is exactly 0.0f.
     */
    private fun updateSideChainLed(sideChainOnImage: ImageView, isSideChainOff: Boolean) {
        sideChainOnImage.setImageResource(
            if (isSideChainOff) R.drawable.vintage_reverb_red_led_off else R.drawable.vintage_reverb_red_led_on
        )
    }
}
