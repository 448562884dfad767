/*
 * Drives a rhythm delay rack screen by binding twelve knobs to effect slots 0 to 11 and three
 * image switches to slots 12 to 14 of the fragment's rack effect. Binding is redone at each start
 * from subscriptions, which newInstance sets. Each switch shows its slot's boolean state, follows
 * slot changes through a listener, and sends the inverted value when clicked.
 */
package effects.rack

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import app.effects.binding.DelayBindingBase2
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment
import app.mixer.params.FloatParam
import app.rack.RackEffect

class RhythmDelayFragment : BaseBindingFragment<DelayBindingBase2>(R.layout.rhythm_delay_layout) {

    /** Bound at every start, as BaseBindingFragment.onStop clears every slot's listeners. */
    override fun onStart() {
        super.onStart()
        requireBinding().bindView()
    }

    /**
     * The cast throws if the parent fragment is absent or is not a RackEffectFragment.
     */
    fun DelayBindingBase2.bindView() {
        (parentFragment as RackEffectFragment).bindPageSelector()
        bindKnobs()
        bindSwitches()
    }

    private fun bindKnobs() {
        // When subscriptions is null, no knob is bound.
        subscriptions?.let { rackEffect ->
            requireBinding().run {
                // List position, not the name, picks the slot: knobTimeBase binds slot 0,
                // knobModulationDepth slot 1, knobModulationSpd slot 11.
                listOf(
                    knobTimeBase,
                    knobModulationDepth,
                    knobFeed,
                    knobPanA,
                    knobPanB,
                    knobStereo,
                    knobFactorA,
                    knobLevelA,
                    knobFactorB,
                    knobLevelB,
                    knobSixteenth,
                    knobModulationSpd
                )
            }.forEachIndexed { i, it ->
                it.bind(rackEffect.effectSlots[i], rackEffect.params[i].value())
            }
        }
    }

    // Each switch icon is paired with the index of the effect slot it toggles
    private fun bindSwitches() {
        listOf(
            requireBinding().knobStereoLabel to 12,
            requireBinding().knobFeedLabel to 13,
            requireBinding().knobTimeBaseLabel to 14
        ).forEach { (v, i) ->
            v.isSelected = FloatParam(subscriptions?.effectSlots?.get(i)).get() == true
            v.setOnClickListener { onSwitchClicked(v, this, i, it) }
            subscriptions?.effectSlots?.get(i)?.addListener({ it, o, o1 ->
                updateSwitchState(v, it as Float?, o, o1)
            }, true)
        }
    }

    private fun updateSwitchState(
        v: AppCompatImageView,
        it: Float?,
        o: Any?,
        o1: Any?
    ) {
        // Only exactly 1f selects the switch, so null or any other value clears it; o and o1 are
        // ignored.
        v.isSelected = it == 1f
    }

    companion object {
        /**
         * Setting subscriptions here, before the fragment starts, lets onStart find the rack
         * effect to bind.
         */
        fun newInstance(rackEffect: RackEffect): RhythmDelayFragment {
            return RhythmDelayFragment().apply {
                subscriptions = rackEffect
            }
        }
    }
}

/**
 * Flips the view at once, then reads the slot and sends its negation: true sends false, false
 * sends true, and null sends false, since null == false fails.
 */
private fun onSwitchClicked(
    it: AppCompatImageView,
    fragment: RhythmDelayFragment,
    i: Int,
    it2: View
) {
    it.isSelected = !it.isSelected
    with(fragment) {
        val boolValue = FloatParam(subscriptions?.effectSlots?.get(i)).get()
        // Sends the inverted current value
        FloatParam(subscriptions?.effectSlots?.get(i)).sendBoolean(boolValue == false, fragment)
    }
}
