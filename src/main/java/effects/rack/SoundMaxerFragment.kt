/*
 * Drives a two-channel maxer screen with six knobs bound to chosen effect parameters, plus two
 * on/off inputs at slots 0 and 4 shown by LED images. bindKnobs runs on each resume: it binds the
 * knobs, syncs each LED to its slot, and wires the button and LED clicks to flip that slot between
 * 0 and 1 and send it. Slot listeners are cleared at resume, and bindLed clears its own slot again
 * before adding the LED listener.
 */
package effects.rack

import android.widget.ImageView
import com.pelvenix.mxmix.R
import app.effects.binding.MaxerEffectBaseBinding
import app.mixer.params.ServerParam
import app.rack.RackEffect
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment

class SoundMaxerFragment :BaseBindingFragment<MaxerEffectBaseBinding>(R.layout.fragment_sound_maxer) {
    companion object Factory {
        fun create(rackEffect: RackEffect): SoundMaxerFragment {
            return SoundMaxerFragment().apply {
                this.effect = rackEffect
            }
        }
    }

    private val knobs get() = run {
        listOf(
            (requireBinding() as MaxerEffectBaseBinding).loContourA,
            (requireBinding() as MaxerEffectBaseBinding).processA,
            (requireBinding() as MaxerEffectBaseBinding).gainA,
            (requireBinding() as MaxerEffectBaseBinding).loContourB,
            (requireBinding() as MaxerEffectBaseBinding).processB,
            (requireBinding() as MaxerEffectBaseBinding).gainB
        )
    }

    // Effect parameter indices bound to the knobs, in knob order
    private val ledIndices = listOf(1,2,3,5,6,7)

    private fun updateLed(value: Float, ledView: ImageView) {
        // Only an exact 1f shows the down-state image; 0f or any other value shows the up state.
        when (value) {
            1f -> { ledView.setImageResource(R.drawable.maxer_led_downstate)
            }
            else -> { ledView.setImageResource(R.drawable.maxer_led_upstate)
            }
        }
    }

    private fun bindKnobs(effect: RackEffect) {
        (parentFragment as RackEffectFragment).bindPageSelector()
        // Each knob index goes through ledIndices, so knob 3, loContourB, binds slot and param 5,
        // while slots 0 and 4 are left for the LEDs.
        knobs.forEachIndexed { index, knobControlView ->
            knobControlView.bind(effect.effectSlots[ledIndices[index]], effect.params[ledIndices[index]].createController())
        }

        val aInParam = effect.effectSlots[0]
        val bInParam = effect.effectSlots[4]
        // The !! throws if either slot is null. bindLed's clearListeners cannot drop a knob
        // listener, since slots 0 and 4 are not in ledIndices.
        bindLed(aInParam!!, (requireBinding() as MaxerEffectBaseBinding).aInLed)
        bindLed(bInParam!!, (requireBinding() as MaxerEffectBaseBinding).bInLed)


        (requireBinding() as MaxerEffectBaseBinding).aInButton.setOnClickListener {
            // The value is read at click time, so repeated taps alternate; a value that is not a
            // Float makes the cast throw.
            toggleParameter(aInParam.get() as Float, aInParam!!)
        }
        (requireBinding() as MaxerEffectBaseBinding).aInLed.setOnClickListener {
            toggleParameter(aInParam.get() as Float, aInParam!!)
        }
        (requireBinding() as MaxerEffectBaseBinding).bInButton.setOnClickListener {
            toggleParameter(bInParam.get() as Float, bInParam!!)
        }
        (requireBinding() as MaxerEffectBaseBinding).bInLed.setOnClickListener {
            toggleParameter(bInParam.get() as Float, bInParam!!)
        }
    }

    private fun toggleParameter(value:Float,param: ServerParam){
        // Anything other than exactly 1f counts as off, so a current value of 0.5f is sent as 1f.
        if (value == 1f) {
            param.setAndSend(0f, this)
        } else {
            param.setAndSend(1f, this)
        }
    }

    private fun bindLed(param: ServerParam, ledView: ImageView) {
        param.clearListeners()
        updateLed(param.get() as Float, ledView)
        param.addListener( { value, _, _ ->
            updateLed(value as Float, ledView)
        }, true)
    }

    override fun onResume() {
        super.onResume()
        // The last resume's slot listeners are cleared first, as BaseBindingFragment.onStop does.
        effect?.effectSlots?.forEach { it.clearListeners() }
        effect?.let { bindKnobs(it) }
    }

}
