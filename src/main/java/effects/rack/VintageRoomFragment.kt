/*
 * Drives an effect screen where twelve digital displays each show one parameter slot, a single
 * gain knob edits whichever slot is selected, and a freeze toggle reads and writes slot 12.
 * onStart binds the displays, selection and toggle from the RackEffect in subscriptions, then
 * starts four collectors that feed level values from viewModel into LED strips. onStop cancels
 * those collectors. The bound flag is set once binding has run and cleared in onDestroyView, and
 * LED updates are dropped while it is false.
 */
package effects.rack

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.effects.binding.CompressorLayoutBinding
import app.rack.RackEffect
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VintageRoomFragment : BaseBindingFragment<CompressorLayoutBinding>(R.layout.fx_vintage_room) {

    companion object {
        fun create(rackEffect: RackEffect) = VintageRoomFragment().apply {
            this.subscriptions = rackEffect
        }
    }

    /**
     * Slot index the gain knob currently follows; written only by selectSlot.
     */
    private var selectedIndex: Int = 0

    // Not read anywhere in this screen.
    private var previousIndex: Int = -1
    private var initialSelection: Int? = 0

    // Selectable parameter layouts, indexed by parameter slot.
    private var layouts: ArrayList<ConstraintLayout> = ArrayList()

    /**
     * Stays false when subscriptions is null in onStart, because bindEffectState is then skipped,
     * so every LED update is ignored.
     */
    private var bound: Boolean = false
    override fun onDestroyView() {
        super.onDestroyView()
        bound = false
    }

    override fun onStart() {
        super.onStart()
        subscriptions?.let { bindEffectState(it, initialSelection) }
        launchCollectors()
    }

    /**
     * Holds the jobs from launchCollectors so onStop can cancel them.
     */
    private val collectorJobs = ArrayList<Job>()

    override fun onStop() {
        collectorJobs.forEach { it.cancel() }
        // Clearing after cancelling keeps the list from growing with dead jobs across repeated
        // start and stop cycles.
        collectorJobs.clear()
        super.onStop()
    }

    private fun bindLayouts() {
        val b = requireBinding()
        // A layout's position in this list is its slot index (side 0 through footer 11), matching
        // the slots its display is bound to below; onSlotClick and selectSlot depend on this
        // order.
        layouts = arrayListOf(
            b.sideLayout,
            b.bottomLayout,
            b.topLayout,
            b.cornerLayout,
            b.headerLayout,
            b.middleLayout,
            b.rightLayout,
            b.lowerLayout,
            b.panelLayout,
            b.leftLayout,
            b.extraLayout,
            b.footerLayout
        )
    }

    /** Binds the parameter displays, the slot selection and the freeze toggle. */
    private fun bindEffectState(effect: RackEffect, initialSelection: Int?) {
        bindLayouts()
        // Set before the displays are bound, so LED updates are accepted from this point on.
        bound = true

        val b = requireBinding()

        b.sideDigitalNumber.bind(effect.effectSlots?.get(0), effect.params?.get(0)?.createController(), "")
        b.bottomDigitalNumber.bind(effect.effectSlots?.get(1), effect.params?.get(1)?.createController(), "")
        b.topDigitalNumber.bind(effect.effectSlots?.get(2), effect.params?.get(2)?.createController(), "")
        b.cornerDigitalNumber.bind(effect.effectSlots?.get(3), effect.params?.get(3)?.createController(), "")
        b.rightDigitalNumber.bind(effect.effectSlots?.get(6), effect.params?.get(6)?.createController(), "")
        b.lowerDigitalNumber.bind(effect.effectSlots?.get(7), effect.params?.get(7)?.createController(), "")
        b.extraDigitalNumber.bind(effect.effectSlots?.get(10), effect.params?.get(10)?.createController(), "")
        b.footerDigitalNumber.bind(effect.effectSlots?.get(11), effect.params?.get(11)?.createController(), "")
        b.panelDigitalNumber.bind(effect.effectSlots?.get(8), effect.params?.get(8)?.createController(), "")
        // Slot 9 (high cut) shows on the left display with the "HIGHCUT" label.
        b.leftDigitalNumber.bind(effect.effectSlots?.get(9), effect.params?.get(9)?.createController(), "HIGHCUT")

        b.headerDigitalNumber.bind(effect.effectSlots?.get(4), effect.params?.get(4)?.createController(), "")
        b.middleDigitalNumber.bind(effect.effectSlots?.get(5), effect.params?.get(5)?.createController(), "")

        // Each bind resets the selection to slot 0, whatever slot was selected before.
        selectSlot(0)
        layouts.forEachIndexed { index, layout -> layout.setOnClickListener { onSlotClick(index) } }

        // Freeze toggle (slot 12): 1.0 means frozen.
        b.imageButton.setImageResource(
            if (effect.effectSlots?.get(12)?.get() == 1f) R.drawable.freeze_button_down
            else R.drawable.freeze_button_up
        )
        b.imageButton.setOnClickListener { onFreezeClick(effect) }
        effect.effectSlots?.get(12)?.addListener(
            { value, _, _ -> updateFreezeButton(value as Float?) },
            false,
        )
    }

    // region Click handlers

    private fun onSlotClick(index: Int) = selectSlot(index)

    private fun onFreezeClick(effect: RackEffect) {
        // Only a stored 1.0 counts as frozen: 1.0 gives 0.0, while 0.0 or a missing slot gives
        // 1.0.
        val next = if (effect.effectSlots?.get(12)?.get() == 1f) 0f else 1f
        effect.effectSlots?.get(12)?.setAndSend(next, this)
    }

    private fun updateFreezeButton(value: Float?) {
        requireBinding().imageButton.setImageResource(
            if (value == 1f) R.drawable.freeze_button_down
            else R.drawable.freeze_button_up
        )
    }

    // endregion

    private fun selectSlot(index: Int) {
        selectedIndex = index
        // All outlines are cleared first so only one layout shows the selection stroke at a time.
        layouts.forEach { it.setBackgroundResource(0) }
        // Throws for an index outside 0 to 11; click handlers only pass positions from layouts.
        layouts[index].setBackgroundResource(R.drawable.lcd_selection_stroke_vintage_room)

        val b = requireBinding()
        // Unbinding before rebinding makes each selection replace the knob's slot.
        b.gainKnob.unbind()
        val effect = subscriptions
        val slot = effect?.effectSlots?.get(index)
        val safeArray = effect?.params?.get(index)?.createController()
        b.gainKnob.bind(slot, safeArray)
    }

    fun setKnobProgress(progress: Float, index: Int) {
        // Drops values that arrive before binding or after the view is destroyed.
        if (!bound) return
        val b = requireBinding()
        // Level 0 drives the top strip, 1 the bottom, 2 the side and 3 the lower; any other index
        // is ignored.
        when (index) {
            0 -> b.topLedStrip.setProgress(progress)
            1 -> b.bottomLedStrip.setProgress(progress)
            2 -> b.sideLedStrip.setProgress(progress)
            3 -> b.lowerLedStrip.setProgress(progress)
        }
    }

    private fun launchCollectors() {
        // The cast throws if a flow emits a value that is not a Float.
        collectorJobs += lifecycleScope.launch { viewModel.getLevel0().collect { setKnobProgress(it as Float, 0) } }
        collectorJobs += lifecycleScope.launch { viewModel.getLevel1().collect { setKnobProgress(it as Float, 1) } }
        collectorJobs += lifecycleScope.launch { viewModel.getLevel2().collect { setKnobProgress(it as Float, 2) } }
        collectorJobs += lifecycleScope.launch { viewModel.getLevel3().collect { setKnobProgress(it as Float, 3) } }
    }
}
