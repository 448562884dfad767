/*
 * Shows a stereo delay's twelve knobs, each bound to one rack effect slot and parameter
 * controller, plus an image showing the feed mode held in slot 2. onResume binds the knobs, sets
 * the icon from slot 2's current value, then adds feedModeListener so later changes swap the icon.
 * onPause clears every slot's listeners, so each resume starts from an empty set. Factory.create
 * also stores rackPosition and slotIndex.
 */
package effects.rack

import com.pelvenix.mxmix.R
import app.effects.binding.DelayBindingBase
import app.parameter.ValueListener
import app.rack.RackEffect
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment

class StereoDelayFragment : BaseBindingFragment<DelayBindingBase>(R.layout.fx_stereo_delay) {
    companion object Factory {
        fun create(rackPosition: Int, rackEffect: RackEffect, slotIndex: Int): StereoDelayFragment {
            return StereoDelayFragment().apply {
                this.rackPosition = rackPosition
                this.effect = rackEffect
                this.slotIndex = slotIndex
            }
        }
    }
    var slotIndex: Int? = null
    /**
     * Stays -1 until Factory.create sets a position.
     */
    var rackPosition = -1

    private fun updateFeedModeIcon(value: Float?) {
        // Maps 0f, 1f and 2f to the stereo, cross and mono feed-mode drawables; null or any other
        // value leaves the current image unchanged.
        when (value) {
            0f -> { (requireBinding() as DelayBindingBase).indicatorImage.setImageResource(R.drawable.fx_sd_stereo_feed_mode)
            }
            1f -> { (requireBinding() as DelayBindingBase).indicatorImage.setImageResource(R.drawable.fx_sd_cross_feed_mode)
            }
            2f -> { (requireBinding() as DelayBindingBase).indicatorImage.setImageResource(R.drawable.fx_sd_mono_feed_mode)
            }
        }
    }


    /**
     * Held in a field, so the same instance is added on each resume and dropped again by onPause.
     */
    private var feedModeListener = ValueListener<Float> { value, _, _ ->
        updateFeedModeIcon(value)
    }

    /**
     * Knob names do not follow slot order: knobOne takes slot 0, knobSix 1, knobFive 2, knobSeven
     * to knobTwelve 3 to 8, and knobTwo to knobFour 9 to 11. The ?. calls only cover null lists;
     * fewer than twelve entries still make get throw.
     */
    private fun bindKnobs(effect:RackEffect, slotIndex: Int?) {
        (parentFragment as RackEffectFragment).bindPageSelector()
        (requireBinding() as DelayBindingBase).knobOne.bind(effect.effectSlots?.get(0), effect.params?.get(0)?.createController())
        (requireBinding() as DelayBindingBase).knobSix.bind(effect.effectSlots?.get(1), effect.params?.get(1)?.createController())
        (requireBinding() as DelayBindingBase).knobFive.bind(effect.effectSlots?.get(2), effect.params?.get(2)?.createController())
        // Sets the icon from slot 2's current value now, since feedModeListener is only added
        // after bindKnobs returns.
        updateFeedModeIcon(effect.effectSlots?.get(2)?.get() as Float?)
        (requireBinding() as DelayBindingBase).knobSeven.bind(effect.effectSlots?.get(3), effect.params?.get(3)?.createController())
        (requireBinding() as DelayBindingBase).knobEight.bind(effect.effectSlots?.get(4), effect.params?.get(4)?.createController())
        (requireBinding() as DelayBindingBase).knobNine.bind(effect.effectSlots?.get(5), effect.params?.get(5)?.createController())
        (requireBinding() as DelayBindingBase).knobTen.bind(effect.effectSlots?.get(6), effect.params?.get(6)?.createController())
        (requireBinding() as DelayBindingBase).knobEleven.bind(effect.effectSlots?.get(7), effect.params?.get(7)?.createController())
        (requireBinding() as DelayBindingBase).knobTwelve.bind(effect.effectSlots?.get(8), effect.params?.get(8)?.createController())
        (requireBinding() as DelayBindingBase).knobTwo.bind(effect.effectSlots?.get(9), effect.params?.get(9)?.createController())
        (requireBinding() as DelayBindingBase).knobThree.bind(effect.effectSlots?.get(10), effect.params?.get(10)?.createController())
        (requireBinding() as DelayBindingBase).knobFour.bind(effect.effectSlots?.get(11), effect.params?.get(11)?.createController())
    }

    override fun onPause() {
        super.onPause()
        // Clears every slot's listeners so that each resume binds the knobs and adds
        // feedModeListener once rather than stacking copies.
        effect?.effectSlots?.forEach { it.clearListeners() }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds on every resume, since onPause drops the slots' listeners.
        effect?.let { bindKnobs(it, slotIndex) }
        // Added after bindKnobs, so each later change to slot 2 updates the icon, while knobFive
        // stays bound to the same slot.
        effect?.effectSlots?.get(2)?.addListener(feedModeListener, false)
    }
}
