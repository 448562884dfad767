package effects.rack

import android.os.Bundle
import android.view.View
import app.effects.binding.EffectKnobsBinding
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.FxDetailScreenFragment
import app.rack.RackEffect

/**
 * Shows eleven knobs. Knob n is bound to effect slot n, using the rounder of parameter n.
 */
class StereoChorusFragment :
    BaseBindingFragment<EffectKnobsBinding>(R.layout.fragment_stereo_chorus) {
    companion object {
        fun create(rackEffect: RackEffect): StereoChorusFragment =
            StereoChorusFragment().apply {
                // Set before the fragment is attached. If it stays null, onStart binds no knob.
                subscriptions = rackEffect
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
    }

    override fun onStart() {
        super.onStart()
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
     * The parent must be an FxDetailScreenFragment or the cast throws. Both effectSlots and params
     * need at least eleven entries.
     */
    private fun applyEffectValues(rackEffect: RackEffect) {
        (parentFragment as FxDetailScreenFragment).bindSelectPageButton()
        // Knobs are unbound first because onStart runs on every return to the screen and binds
        // them again.
        resetKnobs()
        with(requireBinding()) {
            param0Knob.bind(rackEffect.effectSlots[0], rackEffect.params[0].rounder)
            param1Knob.bind(rackEffect.effectSlots[1], rackEffect.params[1].rounder)
            param2Knob.bind(rackEffect.effectSlots[2], rackEffect.params[2].rounder)
            param3Knob.bind(rackEffect.effectSlots[3], rackEffect.params[3].rounder)
            param4Knob.bind(rackEffect.effectSlots[4], rackEffect.params[4].rounder)
            param5Knob.bind(rackEffect.effectSlots[5], rackEffect.params[5].rounder)
            param6Knob.bind(rackEffect.effectSlots[6], rackEffect.params[6].rounder)
            param7Knob.bind(rackEffect.effectSlots[7], rackEffect.params[7].rounder)
            param8Knob.bind(rackEffect.effectSlots[8], rackEffect.params[8].rounder)
            param9Knob.bind(rackEffect.effectSlots[9], rackEffect.params[9].rounder)
            param10Knob.bind(rackEffect.effectSlots[10], rackEffect.params[10].rounder)
        }
    }

    private fun resetKnobs() {
        with(requireBinding()) {
            param0Knob.unbind()
            param1Knob.unbind()
            param2Knob.unbind()
            param3Knob.unbind()
            param4Knob.unbind()
            param5Knob.unbind()
            param6Knob.unbind()
            param7Knob.unbind()
            param8Knob.unbind()
            param9Knob.unbind()
            param10Knob.unbind()
        }
    }
}
