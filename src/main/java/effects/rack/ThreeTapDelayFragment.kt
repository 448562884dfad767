/*
 * Shows a three-tap delay rack effect as twelve knobs on slots 0 to 11 and three image toggles on
 * slots 12 to 14. Each onStart binds the parent's page selector, binds the knobs, then sets each
 * toggle's selected state, click handler and slot listener. A click flips the image and sends the
 * negated stored value, and the listener then keeps the image in step with the slot.
 */
package effects.rack

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.effects.binding.AbstractKnobsBinding
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment
import app.mixer.params.FloatParam
import app.rack.RackEffect

class ThreeTapDelayFragment :
    BaseBindingFragment<AbstractKnobsBinding>(R.layout.three_tap_delay_layout) {
    companion object {
        fun create(rackEffect: RackEffect): ThreeTapDelayFragment =
            ThreeTapDelayFragment().apply {
                subscriptions = rackEffect
            }
    }

    /** Bound at every start, as BaseBindingFragment.onStop clears every slot's listeners. */
    override fun onStart() {
        super.onStart()
        (parentFragment as RackEffectFragment).bindPageSelector()
        applyKnobValues()
        bindToggleButtons()
    }

    private fun applyKnobValues() {
        (parentFragment as RackEffectFragment).bindPageSelector()
        subscriptions?.let { rackEffect ->
            with(requireBinding()) {
                // List order is the slot index: knobXOver is slot 0, knobHiCut is slot 10 and
                // knobPreDelay is slot 11.
                listOf(
                    knobXOver, knobLevel, knobSize, knobDecay, knobModDep, knobLoCut,
                    knobBaseMult, knobDiff, knobModSpd, knobDamp, knobHiCut, knobPreDelay
                )
                    .forEachIndexed { index, knob ->
                        knob.bind(rackEffect.effectSlots[index], rackEffect.params[index].rounder)
                    }
            }
        }
    }

    private fun bindToggleButtons() {
        with(requireBinding()) {
            listOf(imageTop to 12, imageMiddle to 13, imageBottom to 14).forEach { (imageView, i) ->
                imageView.isSelected = FloatParam(subscriptions?.effectSlots?.get(i)).get() == true
                imageView.setOnClickListener {
                    onToggleClicked(imageView, this@ThreeTapDelayFragment, i, it)
                }

                subscriptions?.effectSlots?.get(i)?.addListener({ f1, b2, b3 ->
                    updateToggleSelected(imageView, f1 as Float?, b2, b3)
                }, true)
            }
        }
    }

    private fun onToggleClicked(
        imageView: AppCompatImageView,
        fragment: ThreeTapDelayFragment,
        i: Int,
        view: View
    ) {
        // The image flips at once. The value sent is the opposite of the stored one, and when the
        // read is null, false is sent.
        imageView.isSelected = imageView.isSelected.not()
        val b = FloatParam(fragment.subscriptions?.effectSlots?.get(i)).get()
        FloatParam(fragment.subscriptions?.effectSlots?.get(i)).sendBoolean(
            b == false,
            fragment
        )
    }

    private fun updateToggleSelected(
        imageView: AppCompatImageView,
        f1: Float?,
        b2: Any?,
        b3: Any?
    ) {
        // Only exactly 1f selects the image; 0f, any other value or null clears it.
        imageView.isSelected = f1 == 1f
    }
}
