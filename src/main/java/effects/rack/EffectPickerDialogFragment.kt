/*
 * Shows a centred list of rack effects and, when one is tapped, writes that effect's index into
 * the chain parameter of one effect slot on the given console channel, then closes. newInstance
 * hands over the list, the slot index and the console as plain fields. onViewCreated uses them to
 * build the EffectsAdapter and its click listener. The tapped position is kept in the
 * activity-scoped HomeActivityViewModel, so a later dialog's onResume scrolls back to it. onStart
 * sizes the window each time the dialog becomes visible.
 */
package effects.rack

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.effects.binding.EffectsListBinding
import app.mixer4.MixerChannelBase
import app.rack.RackEffect
import app.source.EffectsAdapter
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment
import com.pelvenix.mxmix.viewmodel.HomeActivityViewModel
import kotlin.math.roundToInt

class EffectPickerDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(
            effects: MutableList<RackEffect>,
            effectIndex: Int,
            console: MixerChannelBase
        ): EffectPickerDialogFragment = EffectPickerDialogFragment().also {
            val args = Bundle()
            // The three values live only in fields. The bundle stays empty, so nothing here
            // survives the framework re-creating the fragment.
            it.rackEffects = effects
            it.effectIndex = effectIndex
            it.baseConsole = console
            it.arguments = args
        }
    }

    private val viewModel: HomeActivityViewModel by activityViewModels()
    private lateinit var rackEffects: MutableList<RackEffect>
    private var effectIndex = 0;
    private lateinit var binding: EffectsListBinding
    private lateinit var baseConsole: MixerChannelBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EffectsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // -1 means no effect has been picked yet, so the list keeps its top position.
        if (viewModel.selectedIndex != -1) {
            binding.effectsList.scrollToPosition(viewModel.selectedIndex)
        }
    }

    override fun onStart() {
        super.onStart()
        // set size
        val window = dialog!!.window
        val size = Point()

        // Store dimensions of the screen in `size`
        val display = window!!.windowManager.defaultDisplay
        display.getSize(size)

        // Set the width of the dialog proportional to 80% of the screen width
        val width = size.x
        val height = size.y


        // Height is 75% of the screen. For example, a 1080x1920 screen gives 1080*0.8=864 by
        // 1920*0.75=1440 pixels.
        dialog?.window?.setLayout(
            (width * 0.8).roundToInt(),
            (height * 0.75).roundToInt()
        )
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog the framework re-created (rotation) has lost the list and console: it closes.
        if (!::rackEffects.isInitialized) {
            dismiss()
            return
        }
        val listener = object : EffectsAdapter.EffectClickListener {
            // index is the adapter position. It is stored so the next dialog can scroll to it,
            // while effect.index is the value sent to the console.
            override fun onEffectClicked(effect: RackEffect, index: Int) {
                viewModel.selectedIndex = index
                (parentFragment as RackEffectFragment).clearRackViews()
                // Inside the object expression, this is the click listener, so it becomes the
                // sender of the new value. If any link in the chain is null, nothing is sent, but
                // the dialog still closes.
                baseConsole.dynamics?.effects?.get(effectIndex)?.chain?.setValue(effect.index, this)


                dismiss()
            }
        }

        val adapter = EffectsAdapter(rackEffects, listener)
        binding.effectsList.adapter = adapter

        //set click listeners
        binding.doneLayout.setOnClickListener {
            onCloseClicked(it)
        }

    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }


}
