/*
 * Binds a toggle-and-knob panel for a rack effect. Ten knobs map to chosen slot indexes, two
 * radio-style toggle groups map to slots 1 and 8, one on/off toggle maps to slot 7, and three
 * labels map to slots 0, 6 and 9. Binding runs from onStart through setupViews and
 * bindAllControls. Each control is first drawn from the slot's current value, then given a
 * listener that redraws it on change. Clicks write back through setAndSend or sendBoolean with
 * this fragment as source, and slot 8 also picks the app icon from modulationImages.
 */
package effects.rack

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.effects.binding.ToggleKnobBinding
import app.mixer.params.FloatParam
import app.parameter.ValueListener
import app.rack.RackEffect
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment
import com.pelvenix.mxmix.screens.effects.common.ToggleImageView

class ModulationDelayFragment : BaseBindingFragment<ToggleKnobBinding>(R.layout.fx_modulation_delay_layout) {

    /**
     * Indexed by slot 8's value truncated to Int, so only 0, 1 and 2 select an image; any other
     * index throws on lookup.
     */
    private val modulationImages = listOf(
        R.drawable.modulation_amb,
        R.drawable.modulation_club,
        R.drawable.modulation_hall
    )

    companion object {
        fun create(rackEffect: RackEffect): ModulationDelayFragment {
            val fragment = ModulationDelayFragment()
            fragment.subscriptionData = rackEffect
            return fragment
        }
    }

    /** Bound at every start, as BaseBindingFragment.onStop clears every slot's listeners. */
    override fun onStart() {
        super.onStart()
        setupViews(requireBinding())
    }

    fun setupViews(binding: ToggleKnobBinding) {
        bindAllControls()
    }

    private fun bindAllControls() {
        (parentFragment as RackEffectFragment).bindPageSelector()
        val binding = requireBinding() as ToggleKnobBinding
        // Each pair gives the slot and params index for one knob; slots 1, 7 and 8 are absent
        // because toggles handle them, while slot 12 is the highest used.
        listOf(
            binding.knobTen to 0,
            binding.knobFour to 2,
            binding.knobSeven to 3,
            binding.knobFive to 4,
            binding.knobThree to 5,
            binding.knobNine to 6,
            binding.knobTwo to 9,
            binding.knobSix to 10,
            binding.knobOne to 11,
            binding.knobEight to 12
        ).forEach { (knob, index) ->
            knob.bind(
                subscriptionData?.effectSlots?.get(index),
                subscriptionData?.params?.get(index)?.createController()
            )
        }
        // A missing effect or a null slot value falls back to 0f, showing the first image; a slot
        // holding a non-Float makes the cast throw.
        val modulationValue = subscriptionData?.effectSlots?.get(8)?.get() as Float? ?: 0f
        binding.appIcon.setImageResource(modulationImages[modulationValue.toInt()])
        // Four views for slot 1, where view position i is shown on when the slot equals i, e.g. a
        // value of 2.0f lights toggleEight.
        val toggleGroup = listOf(
            binding.toggleThree,
            binding.toggleFive,
            binding.toggleEight,
            binding.toggleSeven
        )

        bindToggleGroup(
            toggleGroup,
            subscriptionData?.effectSlots?.get(1)?.get() as Float?,
            1
        )
        // Slot 7 is handled as a plain on/off switch rather than a group.
        bindToggleState(binding.toggleSix)
        // Three views for slot 8; the same values also drive the app icon through
        // updateStepImages.
        val toggleParamIndexes = listOf(
            binding.toggleOne,
            binding.toggleTwo,
            binding.toggleFour
        )

        bindToggleGroup(
            toggleParamIndexes,
            subscriptionData?.effectSlots?.get(8)?.get() as Float?,
            8
        )

        bindTextValue(binding.labelThree, 0) { value -> formatParamWithDecimals(value) }
        bindTextValue(binding.labelOne, 6) { value -> formatParamValue(value, 6) }
        bindTextValue(binding.labelTwo, 9) { value -> formatParamValue(value, 9) }
    }

    /**
     * Creates a fresh controller on each call and keeps the label text before the first space,
     * e.g. "120 ms" gives "120"; a null value or a missing param gives an empty string.
     */
    private fun formatParamValue(value: Float?, index: Int): String {
        if (value == null) {
            return ""
        }
        val label = subscriptionData?.params?.get(index)?.createController()?.label(value)
        return label?.split(" ")?.get(0) ?: ""
    }

    /**
     * Pads values below 100: "45" becomes "45.00" while "150" stays as is. Any text that does not
     * parse as an Int also gets the suffix.
     */
    private fun formatParamWithDecimals(value: Float?): String {
        val rawValue = formatParamValue(value, 0)
        val intValue = rawValue.toIntOrNull()

        return if (intValue == null || intValue < 100) "$rawValue.00" else rawValue
    }

    private fun bindToggleState(view: ToggleImageView) {
        // The toggle shows on only when slot 7 is exactly 1.0f; null or any other value shows off.
        val toggleValue = subscriptionData?.effectSlots?.get(7)?.get() as Float?
        view.setState(toggleValue == 1.0f)
        view.setOnClickListener { onSwitchClicked(it) }

        subscriptionData?.effectSlots?.get(7)?.addListener(
            ValueListener<Any?> { newValue, oldValue, param ->
                updateToggleState(view, newValue as Float?)
            },
            true
        )
    }

    private fun onSwitchClicked(view: View) {
        // FloatParam.get yields a Boolean here, so each click sends the inverse of the current
        // state.
        FloatParam(subscriptionData?.effectSlots?.get(7)).run {
            sendBoolean(!get(), this@ModulationDelayFragment)
        }
    }

    private fun updateToggleState(view: ToggleImageView, value: Float?) {
        view.setState(value == 1.0f)
    }

    private fun bindToggleGroup(
        toggleViews: List<ToggleImageView?>,
        toggleValue: Float?,
        index: Int
    ) {
        // A view's position is both the value it shows as selected and the value its click sends.
        toggleViews.forEachIndexed { viewIndex, toggleView ->
            toggleView?.setState(toggleValue == viewIndex.toFloat())
            toggleView?.setOnClickListener { onStepClicked(index, viewIndex, toggleView) }
        }

        subscriptionData?.effectSlots?.get(index)?.addListener(
            ValueListener<Any?> { newValue, oldValue, param ->
                updateStepImages(toggleViews, index, newValue as Float?)
            },
            true
        )
    }

    private fun onStepClicked(index: Int, viewIndex: Int, toggleView: ToggleImageView?) {
        subscriptionData?.effectSlots?.get(index)?.setAndSend(viewIndex.toFloat(), this)
    }

    private fun updateStepImages(
        toggleViews: List<ToggleImageView?>,
        index: Int,
        value: Float?
    ) {
        // Only slot 8's listener swaps the app icon, using the view position that matches the new
        // value.
        toggleViews.forEachIndexed { viewIndex, toggleView ->
            if (value == viewIndex.toFloat() && index == 8) {
                (requireBinding() as ToggleKnobBinding).appIcon.setImageResource(modulationImages[viewIndex])
            }
            toggleView?.setState(value == viewIndex.toFloat())
        }
    }

    private fun bindTextValue(
        view: TextView?,
        index: Int,
        formatter: (Float?) -> String
    ) {
        // Sets the text now from the current value, and again from the listener on every later
        // change.
        val param = subscriptionData?.effectSlots?.get(index)
        val value = param?.get() as Float?
        view?.text = formatter(value)

        subscriptionData?.effectSlots?.get(index)?.addListener(
            ValueListener<Any?> { newValue, oldValue, param ->
                updateTextView(view, formatter, newValue as Float?)
            },
            true
        )
    }

    private fun updateTextView(view: TextView?, formatter: (Float?) -> String, newValue: Float?) {
        view?.text = formatter(newValue)
    }
}
