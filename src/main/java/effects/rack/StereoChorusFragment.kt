/*
 * Shows a stereo chorus rack effect as eleven knobs bound to effect slots 0 to 10. create stores
 * the RackEffect in subscriptions. At each onStart, if it is set, the fragment binds the parent's
 * page selector, unbinds all eleven knobs and then binds them again by slot, so every start begins
 * from unbound knobs.
 */
package effects.rack

import android.os.Bundle
import android.view.View
import app.effects.binding.EffectKnobsBinding
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment
import app.rack.RackEffect

class StereoChorusFragment :
    BaseBindingFragment<EffectKnobsBinding>(R.layout.fragment_stereo_chorus) {
    companion object {
        fun create(rackEffect: RackEffect): StereoChorusFragment =
            StereoChorusFragment().apply {
                subscriptions = rackEffect
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onStart() {
        super.onStart()
        // A null subscriptions skips binding and leaves the knobs as they were.
        subscriptions?.let {
            applyEffectValues(it)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The parent must be an RackEffectFragment or the cast throws. Both effectSlots and params
     * need at least eleven entries.
     */
    private fun applyEffectValues(rackEffect: RackEffect) {
        (parentFragment as RackEffectFragment).bindPageSelector()
        // Unbinding first means each bind below runs on a knob that was just unbound, even when an
        // earlier start had already bound it.
        resetKnobs()
        with(requireBinding()) {
            // The mapping is fixed by index: decayKnob gets slot 0 and params[0].rounder, and
            // sizeKnob gets slot 10 and params[10].rounder. Any slot past 10 has no knob.
            decayKnob.bind(rackEffect.effectSlots[0], rackEffect.params[0].rounder)
            loCutKnob.bind(rackEffect.effectSlots[1], rackEffect.params[1].rounder)
            mixKnob.bind(rackEffect.effectSlots[2], rackEffect.params[2].rounder)
            balanceKnob.bind(rackEffect.effectSlots[3], rackEffect.params[3].rounder)
            speedKnob.bind(rackEffect.effectSlots[4], rackEffect.params[4].rounder)
            phaseKnob.bind(rackEffect.effectSlots[5], rackEffect.params[5].rounder)
            delayKnob.bind(rackEffect.effectSlots[6], rackEffect.params[6].rounder)
            depthKnob.bind(rackEffect.effectSlots[7], rackEffect.params[7].rounder)
            preDelayKnob.bind(rackEffect.effectSlots[8], rackEffect.params[8].rounder)
            dampingKnob.bind(rackEffect.effectSlots[9], rackEffect.params[9].rounder)
            sizeKnob.bind(rackEffect.effectSlots[10], rackEffect.params[10].rounder)
        }
    }

    /**
     * This must cover the same eleven knobs that applyEffectValues binds. A knob added there but
     * not here would be bound again without first being unbound.
     */
    private fun resetKnobs() {
        with(requireBinding()) {
            decayKnob.unbind()
            loCutKnob.unbind()
            mixKnob.unbind()
            balanceKnob.unbind()
            speedKnob.unbind()
            phaseKnob.unbind()
            delayKnob.unbind()
            depthKnob.unbind()
            preDelayKnob.unbind()
            dampingKnob.unbind()
            sizeKnob.unbind()
        }
    }
}
