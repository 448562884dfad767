/*
 * Drives a rotary speaker rack panel: six knobs bound to effect slots 0 to 5, two speed LEDs that
 * reflect slot 7, and a stop LED that reflects slot 6. On each resume, every slot's listeners are
 * cleared. Then bindEffect attaches the knobs, draws the LEDs from the current values, registers
 * slot listeners that redraw them, and sets image click handlers that toggle slots 7 and 6. The
 * LEDs therefore follow both taps and values arriving from elsewhere. Every step goes through
 * requireBinding, so the view must exist.
 */
package effects.rack

import android.view.View
import android.widget.ImageView
import app.effects.binding.ChorusEffectBinding
import app.mixer.params.ServerParam
import app.rack.RackEffect
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment

class RotarySpeakerFragment : BaseBindingFragment<ChorusEffectBinding>(R.layout.fragment_rotary_speaker) {

    companion object {
        fun newInstance(rackEffect: RackEffect): RotarySpeakerFragment = RotarySpeakerFragment().also {
            it.subscriptions = rackEffect
        }
    }

    /**
     * Position i binds effectSlots[i] and params[i]. With six entries only slots 0 to 5 get knobs,
     * and slots 6 and 7 are handled by the images.
     */
    private val knobs: List<CommonKnobControlView>
        get() = run {
        with(requireBinding()) {
            listOf(
                knobSpeed,
                knobHiSpeed,
                knobAccel,
                knobDistance,
                knobBalance,
                knobMix,
            )
        }
    }


    private fun bindEffect(effect: RackEffect) {
        (parentFragment as RackEffectFragment).bindPageSelector()
        knobs.forEachIndexed { index, knob ->
            knob.bind(effect.effectSlots[index], effect.params[index].knobSettings())
        }

        // Exactly 0.0 in slot 7 means slow. Any other value counts as fast.
        val speedSlow = effect.effectSlots[7].get() == 0.0f

        with(requireBinding()) {
            setSpeedLeds(
                rotor1 = imgRots1,
                rotor2 = imgRots2,
                speedSlow = speedSlow
            )
        }

        // Slot 6 at 0.0 turns the stop LED off. Any other value lights it.
        val stopOff = effect.effectSlots[6].get() == 0.0f
        with(requireBinding()) {
            setStopLed(
                stop = imgStop,
                off = stopOff
            )
        }

        bindValueListeners(effect)

        bindClickListeners(effect)

    }

    private fun bindClickListeners(effect: RackEffect) {
        with(requireBinding()) {
            /*
            Click on image toggles the slow/fast parameter
             */

            imgRots1.setOnClickListener { onSpeedImageClicked(effect, it) }
            // Both rotor images toggle the same slot 7, so tapping either flips the speed.
            imgRots2.setOnClickListener { onSpeedSecondImageClicked(effect, it) }
            imgStop.setOnClickListener { onStopClicked(effect, it) }
        }

    }

    private fun onSpeedImageClicked(effect: RackEffect, view: View) {
        val param = effect.effectSlots[7]
        // The fragment is passed as the sender. The value listeners ignore it, so the LEDs still
        // redraw after the fragment's own taps.
        toggleParameter(param, this)
    }

    private fun onSpeedSecondImageClicked(effect: RackEffect, view: View) {
        val param = effect.effectSlots[7]
        toggleParameter(param, this)
    }

    private fun onStopClicked(effect: RackEffect, view: View) {
        val param = effect.effectSlots[6]
        toggleParameter(param, this)
    }

    private fun bindValueListeners(effect: RackEffect) {
        // The listener casts each new value to Float, so the slot must deliver Float values or the
        // cast throws.
        effect.effectSlots[7].addListener(
            { value, sender, hint ->
                updateSpeedLeds(value as Float, sender, hint)
            }, false)

        effect.effectSlots[6].addListener(
            { value, sender, hint ->
                updateStopLed(value as Float, sender, hint)
            }, false)
    }

    private fun updateSpeedLeds(speedVal: Float, sender: Any?, hint: Any?) {
        val speedSlow = speedVal == 0.0f
        with(requireBinding()) {
            setSpeedLeds(imgRots1, imgRots2, speedSlow)
        }
    }

    private fun updateStopLed(stopVal: Float, sender: Any?, hint: Any?) {
        val stopOff = stopVal == 0.0f
        with(requireBinding()) {
            setStopLed(imgStop, stopOff)
        }
    }

    private fun toggleParameter(param: ServerParam?, sender: Any?) {
        // 1.0 becomes 0.0, and any other value becomes 1.0. For example, 0.0 gives 1.0 and 0.5
        // gives 1.0. A null param sends nothing.
        param?.setAndSend(if (param.get() == 1.0f) 0.0f else 1.0f, sender)
    }

    private fun setSpeedLeds(rotor1: ImageView, rotor2: ImageView, speedSlow: kotlin.Boolean) {
        // rotor1 is lit when slow and rotor2 when fast, so exactly one of the two LEDs is ever on.
        rotor1.setImageResource(if (speedSlow) R.drawable.rotaryspeaker_led_on else R.drawable.rotaryspeaker_led_off)
        rotor2.setImageResource(if (!speedSlow) R.drawable.rotaryspeaker_led_on else R.drawable.rotaryspeaker_led_off)
    }

    private fun setStopLed(stop: ImageView, off: kotlin.Boolean) {
        stop.setImageResource(if (off) R.drawable.rotaryspeaker_led_off else R.drawable.rotaryspeaker_led_on)
    }

    override fun onResume() {
        super.onResume()
        // The last resume's slot listeners are cleared first, as BaseBindingFragment.onStop does.
        subscriptions?.effectSlots?.forEach { it.clearListeners() }
        subscriptions?.let { effect: RackEffect -> bindEffect(effect) }
    }

}
