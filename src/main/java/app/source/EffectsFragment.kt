/*
 * Shows the console's effect racks as a grid of cards and lets the user open an effect, load a
 * preset, toggle inserts or mutes, and route each effect's two inputs. onViewCreated reads the
 * rack list and count from the MixService console and installs EffectsAdapter, whose callbacks
 * lead back into the fragment. A card tap adds a RackEffectFragment, a send tap shows a dimming
 * overlay plus a popup of send targets, and a preset tap shows a PresetListDialog whose choice
 * returns through onPresetSelected. Rack consoles bind cards to output and route parameters or
 * channel insert positions and alsaVex meters; other consoles use ChoiceGroup insert positions and
 * primaryFx meters. The fields sendTargets and selectedIndex are written by a card just before the
 * fragment reads them, so those steps must keep their order.
 */
package app.source

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mixer.ui2.SourceAdapter
import app.mixer4.MixerChannelBase
import app.parameter.DataAdapter
import app.parameter.BoundListeners
import app.effects.binding.EffectsFragmentBinding
import app.effects.binding.EffectsItemBinding
import app.preset.EffectPresetDetails
import app.rack.RackEffect
import app.ui.helpers.ViewExtensionsKt
import app.ui.helpers.dpToPx
import app.ui.helpers.interpolate
import app.ui.helpers.isRackConsole
import app.ui.helpers.setInvisible
import app.ui.helpers.setVisible
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.core.activities.HomeActivity
import com.pelvenix.mxmix.core.data.MixService
import com.pelvenix.mxmix.core.ui.SourceButton
import com.pelvenix.mxmix.screens.effects.ToggleButton
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment
import presets.PresetListDialog
import ui.selection.ChoiceGroup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hosts the effect cards and receives preset picks from the PresetListDialog it opens, acting as
 * that dialog's callback.
 */
class EffectsFragment : Fragment(), PresetListDialog.PresetSelectListener {

    /**
     * Assigned in onCreateView; any use before that throws because the property is lateinit.
     */
    private lateinit var mBinding: EffectsFragmentBinding
    /**
     * Replaced with a new SourceAdapter each time a send popup opens; only the latest one is kept.
     */
    private var sendAdapter : SourceAdapter? = null
    private var presetsFragment: PresetListDialog? = null
    /**
     * Created by showBackgroundWindow. dismissBackgroundWindow needs it to exist, so the overlay
     * must be shown before any send popup can be dismissed.
     */
    private lateinit var backGroundWindow: PopupWindow

    /**
     * Drives EffectsAdapter.getItemCount. It stays 4 until onViewCreated replaces it with the
     * console's effect count, and onStart does not update it.
     */
    private var rackCount: Int = 4
    /**
     * Snapshot of the console's effect list; cards index it by adapter position, so its size must
     * be at least rackCount.
     */
    private var racks: List<RackEffect> = ArrayList()
    private val effectsAdapter = EffectsAdapter()
    /**
     * Filled by a card's input click just before onSendA or onSendB fires; showSendToBusPopup
     * hands this list to the new SourceAdapter.
     */
    private var sendTargets: List<SourceInfo> = ArrayList()
    /**
     * Card position whose preset list is open. It is -1 until openPresets sets it, and
     * onPresetSelected indexes racks with it, so a preset must not arrive before a list was
     * opened.
     */
    private var selectedIndex = -1

    /**
     * The cast throws if the fragment is detached (activity is null) or hosted by an activity
     * other than HomeActivity; the service itself may still be null.
     */
    fun getService(): MixService? = (activity as HomeActivity).getService()

    /**
     * Reloads the racks and re-sets the adapter through onStart, then removes the most recently
     * listed child fragment and empties the container view.
     */
    fun removeEffectsFragment() {
        onStart()
        val fragments = childFragmentManager.fragments
        // last() throws NoSuchElementException when the child manager holds no fragments, so this
        // must only run while a child fragment is attached.
        val lastFragment = fragments.last()

        childFragmentManager.beginTransaction()
            .remove(lastFragment)
            .commit()

        mBinding.fragmentContainer.removeAllViews()
    }

    /**
     * Writes the chosen preset's name into the label of the card that opened the list; the label
     * listener in bindItem then shows it as that card's sub-header.
     */
    override fun onPresetSelected(effectPresetDetails: EffectPresetDetails) {
        val selectedPreset = effectPresetDetails.getPresetName()
        racks[selectedIndex].label.setValue(selectedPreset, this)
    }

    /**
     * Builds the send-target popup for one input of an effect. channel is "A" for the first input
     * and "B" for the second, and eng is passed to SourceAdapter unchanged. The item click writes
     * the choice to the console and dismisses the popup, which also removes the overlay.
     */
    private fun showSendToBusPopup(effect: RackEffect, rackIndex: Int, eng: Int, channel: String){

        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        // Inflated with a null parent, so the popup's root takes no layout params from a
        // container.
        val popupView = inflater.inflate(R.layout.send_to_bus, null)

        // 250 dp converted to pixels sets the popup width; the height wraps the list.
        val sendMuteWidth = dpToPx(250)
        val popupWindow = PopupWindow(
            popupView,
            sendMuteWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true      // focusable
        )
        // Even rack indices anchor on visible child 0 and odd ones on child 1, e.g. rackIndex 3
        // gives child 1.
        val effectIndex = if(rackIndex % 2 == 0) 0 else 1

        // Gravity.TOP is the drop-down gravity relative to the anchor, with no x or y offset.
        popupWindow.showAsDropDown(mBinding.effectsList.getChildAt(effectIndex), 0, 0, Gravity.TOP)

        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true

        val recyclerView = popupView.findViewById<RecyclerView>(R.id.rv_sendList)
        // Set layout manager
        val layoutManager = GridLayoutManager(requireContext(), 2)
        // Item 0 fills both columns and every later item takes one, so items 1 and 2 share the
        // second row, 3 and 4 the third, and so on.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) 2 else 1
            }
        }

        recyclerView.layoutManager = layoutManager

        // Create adapter whose callback routes the effect to the chosen send
        sendAdapter = SourceAdapter(
            requireContext(),
            sendTargets,
            eng,
            object : SourceAdapter.OnSourceClickListener {
                // Inside this object, this is the listener itself and is passed as the source of
                // each write.
                override fun onItemClick(position: Int) {
                    val console = getService()?.console
                    // On a rack console whose effect has an output parameter, the raw list
                    // position is written to the output (A) or route (B) parameter with no
                    // remapping.
                    if (console != null && isRackConsole(console)) {
                        if (effect.outputParam != null) {
                            (if(channel == "A") effect.outputParam else effect.routeParam).setValue(position, this)
                        } else {
                            // Otherwise the insert slot (0 for A, 1 for B) of effect.channel is
                            // selected. Position minus one drops the full-width first item, so
                            // position 1 becomes index 0 before mapPosition.
                            ChoiceGroup(
                                getService()?.console,
                                effect.channel,
                                if (channel == "A") 0 else 1
                            ).setSelection(mapPosition(position - 1), this)
                        }
                    } else {
                        // Non-rack consoles always use the insert-slot path, e.g. position 18
                        // gives mapPosition(17) = 22.
                        ChoiceGroup(
                            getService()?.console,
                            effect.channel,
                            if(channel == "A") 0 else 1
                        ).setSelection(mapPosition(position - 1), this)
                    }
                    // Dismissing fires the listener set below, which also removes the background
                    // overlay.
                    popupWindow.dismiss()
                }
            })
        recyclerView.adapter = sendAdapter

        // Registered after the adapter, but before any click can reach the popup, so each dismiss
        // removes the overlay.
        popupWindow.setOnDismissListener {
            dismissBackgroundWindow()
        }
    }

    /**
     * Turns a list index into the value written to an insert slot. Rack consoles shift 32..56 up
     * by 16, e.g. 40 gives 56. Other consoles shift 16..21 up by 5, e.g. 16 gives 21, and turn 22
     * into 31; all other values pass through, including -1.
     */
    private fun mapPosition(position: Int): Int {
        val console = getService()?.console
        if (console != null && isRackConsole(console)) {
            return if (position in 32..56) position + 16 else position
        }
        return when {
            position in 16..21 -> position + 5
            position == 22 -> 31
            else -> position
        }
    }

    /**
     * Shows a focusable full-size overlay anchored at the fragment root. Each call builds a new
     * window and overwrites backGroundWindow, so only the latest overlay can be dismissed through
     * the field.
     */
    private fun showBackgroundWindow() {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.background_overlay, null)

        backGroundWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true // focusable
        )

        // Shown before the send popup in the onSendA and onSendB callbacks, so the popup opens on
        // top of this overlay.
        backGroundWindow.showAsDropDown(mBinding.root, 0, 0, Gravity.TOP)
        // Dismiss when touched outside
        backGroundWindow.isOutsideTouchable = true
    }

    /**
     * Closes only the overlay held in backGroundWindow; throws if showBackgroundWindow never ran.
     */
    private fun dismissBackgroundWindow() {
        backGroundWindow.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = EffectsFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Refreshes racks from the service and re-installs the adapter, but only once onViewCreated
     * has loaded a non-empty list. On a first start racks is still empty, so nothing happens here.
     */
    override fun onStart() {
        super.onStart()
        if (racks.size > 0) {
            getService()?.let {
                this.racks = it.console.dynamics.effects.toList()
            }
            // Setting the adapter again drops every bound card, and onViewRecycled releases their
            // listeners, so cards rebind against the fresh racks list.
            setupAdapterCallbacks()
        }
    }

    /**
     * Loads the rack list and count from the console and installs the adapter. Without a service
     * nothing is bound and the list stays empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getService()?.let { service ->
            if (isRackConsole(service.console)) {
                // Rack consoles subscribe to the FX meters (/meters/9) that the cards show.
                service.syncManager.requestMeter9()
            }
            val res = service.console.dynamics.effects
            // rackCount must be set before the adapter is attached, because getItemCount reads it.
            rackCount = res.size
            racks = res.toList()
            setupAdapterCallbacks()
        }
    }

    /**
     * Attaches effectsAdapter to the list and assigns its three callbacks. Called from
     * onViewCreated and onStart, so the callbacks are reassigned each time with the same behavior.
     */
    private fun setupAdapterCallbacks() {
        mBinding.effectsList.adapter = effectsAdapter
        // Ignores the effect the card passes and looks up effects[index] again from the console,
        // then adds RackEffectFragment under the tag fxDetails into effectsContainer.
        effectsAdapter.onItemClick = { effect, index ->
            getService()?.console?.dynamics?.effects?.toList()?.let { effects ->
                childFragmentManager.beginTransaction()
                    .add(R.id.effectsContainer, RackEffectFragment.newInstance(getService(), index, effects[index]), "fxDetails")
                    .commit()
            }
        }
        // The overlay is shown first so that the send popup, opened next, sits above it.
        effectsAdapter.onSendA = { effect, index, eng ->
            showBackgroundWindow()
            showSendToBusPopup(effect, index, eng, "A")
        }
        effectsAdapter.onSendB = { effect, index, eng ->
            showBackgroundWindow()
            showSendToBusPopup(effect, index, eng, "B")
        }
    }

    /**
     * Send-target entry built by buildOptions; the id is private, so outside code can read only
     * the name.
     */
    data class SourceInfo(private val id: Int, val name: String)

    /**
     * Adapter for the effect rack cards. Exposes click callbacks for opening an effect and its sends.
     */
    inner class EffectsAdapter : RecyclerView.Adapter<EffectsAdapter.EffectViewHolder>() {

        /**
         * Each callback receives the effect and the card's adapter position. The third Int of the
         * send callbacks becomes eng in showSendToBusPopup.
         */
        var onItemClick: ((RackEffect, Int) -> Unit)? = null
        var onSendA: ((RackEffect, Int, Int) -> Unit)? = null
        var onSendB: ((RackEffect, Int, Int) -> Unit)? = null

        /**
         * Binds one effect card. bindItem picks the rack-console or other-console branch, wires
         * inputs, insert or mute buttons, meters, icon and label, and records in listeners
         * everything that must be removed on recycle.
         */
        inner class EffectViewHolder(private val binding: EffectsItemBinding) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Takes this card's listeners off the console parameters again. bindItem fills it and
             * onViewRecycled releases it: a re-set adapter (each onStart) drops every card for new ones.
             */
            val listeners = BoundListeners()

            /**
             * Shifts 48..72 down by 16, e.g. 56 gives 40, and undoes the rack-console shift in
             * mapPosition; -1 and all other values pass through, so a missing insert stays -1.
             */
            private fun mapToggleIndex(index: Int): Int {
                return if (index in 48..72) index - 16 else index
            }

            /**
             * Binds the button to the group's selected parameter when value is not -1, which
             * includes null. Rack consoles show the button only when value is not -1. Other
             * consoles also need inputParam to read true, and otherwise leave it invisible.
             */
            private fun updateInsertButton(button: ToggleButton, value: Int?, insertPos: ChoiceGroup, effect: RackEffect) {
                if (value != -1) {
                    val enabledParam = insertPos.getSelected()
                    button.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.muteDisabledColor))
                    button.unbind()
                    button.bindValue(enabledParam)
                }
                val console = getService()?.console
                var visibility = View.INVISIBLE
                // Rack consoles decide visibility from the insert position alone; other consoles
                // also need effect.inputParam to be true.
                if (console != null && isRackConsole(console)) {
                    button.visibility = if (value != -1) View.VISIBLE else visibility
                    return
                }
                if (value != -1 && effect.inputParam?.get() == true) {
                    visibility = View.VISIBLE
                }
                button.visibility = visibility
            }

            /**
             * Used on rack consoles whose effect has no output parameter. It shows which channel
             * inserts this effect in slots A and B and binds each insert-on button to that
             * channel's insert flag, hiding a button when no channel holds that slot.
             */
            fun bindEffect(console: MixerChannelBase, effect: RackEffect) {
                val inA = findInsertIndex(effect.channel, 0)
                val inB = findInsertIndex(effect.channel, 1)
                val inIdxA = mapToggleIndex(inA)
                val inIdxB = mapToggleIndex(inB)

                // The DataAdapter carries the mapped channel index, e.g. channel 56 shows as 40.
                binding.inputSourceOne.bindSources(DataAdapter<Int>(null, inIdxA), ViewExtensionsKt.buildOptions(effect, console, null, null), false, effect.channel)
                binding.inputSourceTwo.bindSources(DataAdapter<Int>(null, inIdxB), ViewExtensionsKt.buildOptions(effect, console, null, null), false, effect.channel)

                // The -1 test works on the mapped index because mapToggleIndex keeps -1 unchanged;
                // the unmapped inA still indexes console.channels.
                if (inIdxA == -1) {
                    binding.insertOnButtonA.visibility = View.INVISIBLE
                } else {
                    binding.insertOnButtonA.visibility = View.VISIBLE
                    binding.insertOnButtonA.unbind()
                    binding.insertOnButtonA.bindAdapter(console.channels[inA].insert.on, effect.channel, null)
                    // A click flips the insert-on flag of channel inA; unbind first so the button
                    // holds only one binding.
                    binding.insertOnButtonA.setOnClickListener { toggleOnC(console, inA, this, it) }
                }
                if (inIdxB == -1) {
                    binding.insertOnButtonB.visibility = View.INVISIBLE
                } else {
                    binding.insertOnButtonB.visibility = View.VISIBLE
                    binding.insertOnButtonB.unbind()
                    binding.insertOnButtonB.bindAdapter(console.channels[inB].insert.on, effect.channel, null)
                    binding.insertOnButtonB.setOnClickListener { toggleOnD(console, inB, this, it) }
                }
            }

            /**
             * num 0 rebinds button A to insert slot 0 and any other num rebinds button B to slot
             * 1. Used by updateOnA and updateOnB when the effect's output or route value is 0.
             */
            private fun bindInsertOnButton(console: MixerChannelBase, effect: RackEffect, num: Int) {
                if (num == 0) {
                    val inA = findInsertIndex(effect.channel, 0)
                    if (mapToggleIndex(inA) == -1) {
                        binding.insertOnButtonA.visibility = View.INVISIBLE
                    } else {
                        binding.insertOnButtonA.visibility = View.VISIBLE
                        binding.insertOnButtonA.unbind()
                        binding.insertOnButtonA.bindAdapter(
                            console.channels[inA].insert.on,
                            effect.channel,
                            true
                        )
                        binding.insertOnButtonA.setOnClickListener { toggleOnA(console, inA, this, it) }
                    }
                } else {
                    val inB = findInsertIndex(effect.channel, 1)
                    if (mapToggleIndex(inB) == -1) {
                        binding.insertOnButtonB.visibility = View.INVISIBLE
                    } else {
                        binding.insertOnButtonB.visibility = View.VISIBLE
                        binding.insertOnButtonB.unbind()
                        binding.insertOnButtonB.bindAdapter(
                            console.channels[inB].insert.on,
                            effect.channel,
                            true
                        )
                        binding.insertOnButtonB.setOnClickListener { toggleOnB(console, inB, this, it) }
                    }
                }
            }

            /**
             * Each of the four toggles reads the Boolean flag and writes its inverse with the
             * holder as the source; the cast throws if the parameter holds no Boolean.
             */
            private fun toggleOnA(console: MixerChannelBase, inA: Int, vh: EffectViewHolder, view: View) {
                val value = console.channels[inA].insert.on.get() as Boolean
                console.channels[inA].insert.on.setValue(!value, vh)
            }

            private fun toggleOnB(console: MixerChannelBase, inB: Int, vh: EffectViewHolder, view: View) {
                val value = console.channels[inB].insert.on.get() as Boolean
                console.channels[inB].insert.on.setValue(!value, vh)
            }

            private fun toggleOnC(console: MixerChannelBase, inA: Int, vh: EffectViewHolder, view: View) {
                val value = console.channels[inA].insert.on.get() as Boolean
                console.channels[inA].insert.on.setValue(!value, vh)
            }

            private fun toggleOnD(console: MixerChannelBase, inB: Int, vh: EffectViewHolder, view: View) {
                val value = console.channels[inB].insert.on.get() as Boolean
                console.channels[inB].insert.on.setValue(!value, vh)
            }

            /**
             * Finds the channel whose insert position equals effectIndex * 2 + insertNumber + 1,
             * e.g. effect 2, slot 1 gives 6. Returns that channel's config.index, or -1 when there
             * is no service or no channel matches.
             */
            fun findInsertIndex(effectIndex: Int, insertNumber: Int): Int {
                val insValue = effectIndex * 2 + insertNumber + 1
                getService()?.let {
                    for (i in it.console.channels.indices) {
                        val channel = it.console.channels[i]
                        // Channels without insert parameters or with no position value are
                        // skipped, not treated as a mismatch.
                        val insParameters = channel.insert ?: continue
                        val position = insParameters.position.get() as Int? ?: continue
                        if (position == insValue) {
                            // The first matching channel wins; later channels with the same
                            // position are never checked.
                            return channel.config.index
                        }
                    }
                }
                return -1
            }

            /**
             * Sets both buttons from the current output and route values, then keeps them updated
             * through listeners stored in listeners, so recycling the card detaches them.
             */
            private fun bindLevels(console: MixerChannelBase, effect: RackEffect, primary: Int, secondary: Int) {
                val primaryParam = effect.outputParam.get() as Int?
                updateOnA(primaryParam, console, effect, primary)
                val secondaryParam = effect.routeParam.get() as Int?
                updateOnB(secondaryParam, console, effect, secondary)
                // Output value changes re-run updateOnA with the new value, switching button A
                // between insert and mute control.
                listeners.add(effect.outputParam, false, { s, _, _ ->
                    refreshInsertA(console, effect, primary, s as Int?)
                })
                listeners.add(effect.routeParam, false, { s, _, _ ->
                    refreshInsertB(console, effect, secondary, s as Int?)
                })
            }

            /**
             * Forwards a new output value to updateOnA.
             */
            private fun refreshInsertA(console: MixerChannelBase, effect: RackEffect, primary: Int, value: Int?) {
                updateOnA(value, console, effect, primary)
            }

            /**
             * Forwards a new route value to updateOnB.
             */
            private fun refreshInsertB(console: MixerChannelBase, effect: RackEffect, secondary: Int, value: Int?) {
                updateOnB(value, console, effect, secondary)

            }

            /**
             * Bind level meters from the mixer state.
             */
            private fun bindMeters(console: MixerChannelBase) {

                // Each card owns four consecutive meter slots starting at position * 4, e.g. card
                // 2 uses 8 to 11: two input LEDs then two output LEDs. setListener installs the
                // listener directly, not through listeners.
                if (isRackConsole(console)) {

                    console.dynamics.alsaVex[bindingAdapterPosition * 4].setListener { value, _, _ ->
                        applyMeterLevelOne(value as Float)
                    }
                    console.dynamics.alsaVex[bindingAdapterPosition * 4 + 1].setListener { value, _, _ ->
                        applyMeterLevelTwo(value as Float)
                    }
                    console.dynamics.alsaVex[bindingAdapterPosition * 4 + 2].setListener { value, _, _ ->
                        applyMeterLevelThree(value as Float)
                    }
                    console.dynamics.alsaVex[bindingAdapterPosition * 4 + 3].setListener { value, _, _ ->
                        applyMeterLevelFour(value as Float)
                    }
                }  else {
                    // Other consoles read the same four-slot layout from primaryFx instead of
                    // alsaVex.
                    console.dynamics.primaryFx[bindingAdapterPosition * 4].setListener { value, _, _ ->
                        applyMeterLevelFive(value as Float)
                    }
                    console.dynamics.primaryFx[bindingAdapterPosition * 4 + 1].setListener { value, _, _ ->
                        applyMeterLevelSix(value as Float)
                    }
                    console.dynamics.primaryFx[bindingAdapterPosition * 4 + 2].setListener { value, _, _ ->
                        applyMeterLevelSeven(value as Float)
                    }
                    console.dynamics.primaryFx[bindingAdapterPosition * 4 + 3].setListener { value, _, _ ->
                        applyMeterLevelEight(value as Float)
                    }
                }

            }

            /**
             * Each of the eight meter handlers maps a reading between -60 and 0 onto a 0 to 1
             * progress value for one LED; the rack and non-rack sets drive the same four LEDs.
             */
            private fun applyMeterLevelOne(value: Float) {
                val progress = interpolate(-60f, 0f, 0f, 1f, value)
                binding.inputLedOne.setProgress(progress)
            }

            private fun applyMeterLevelTwo(value: Float) {
                val progress = interpolate(-60f, 0f, 0f, 1f, value)
                binding.inputLedTwo.setProgress(progress)
            }

            private fun applyMeterLevelThree(value: Float) {
                val progress = interpolate(-60f, 0f, 0f, 1f, value)
                binding.outputLedOne.setProgress(progress)
            }

            private fun applyMeterLevelFour(value: Float) {
                val progress = interpolate(-60f, 0f, 0f, 1f, value)
                binding.outputLedTwo.setProgress(progress)
            }

            private fun applyMeterLevelFive(value: Float) {
                val progress = interpolate(-60f, 0f, 0f, 1f, value)
                binding.inputLedOne.setProgress(progress)
            }

            private fun applyMeterLevelSix(value: Float) {
                val progress = interpolate(-60f, 0f, 0f, 1f, value)
                binding.inputLedTwo.setProgress(progress)
            }

            private fun applyMeterLevelSeven(value: Float) {
                val progress = interpolate(-60f, 0f, 0f, 1f, value)
                binding.outputLedOne.setProgress(progress)
            }

            private fun applyMeterLevelEight(value: Float) {
                val progress = interpolate(-60f, 0f, 0f, 1f, value)
                binding.outputLedTwo.setProgress(progress)
            }

            /**
             * A value of 0 hands button A to insert slot 0. Any other value, null included, binds
             * it to the on flag of channel primary, so the button then mutes that return.
             */
            private fun updateOnA(value: Int?, console: MixerChannelBase, effect: RackEffect, primary: Int) {
                if (value == 0) {
                    bindInsertOnButton(console, effect, 0)
                } else {
                    binding.insertOnButtonA.visibility = View.VISIBLE
                    binding.insertOnButtonA.unbind()
                    binding.insertOnButtonA.bindAdapter(console.channels[primary].on, effect.channel, false)
                    binding.insertOnButtonA.setOnClickListener { toggleMuteA(console, primary, this, it) }
                }
            }

            /**
             * Flips the on flag of channel primary; the holder is the source of the write.
             */
            private fun toggleMuteA(console: MixerChannelBase, primary: Int, vh: EffectViewHolder, view: View) {
                val value = console.channels[primary].on.get() as Boolean
                console.channels[primary].on.setValue(!value, vh)
            }

            /**
             * Same as updateOnA for button B, insert slot 1 and channel secondary.
             */
            private fun updateOnB(value: Int?, console: MixerChannelBase, effect: RackEffect, secondary: Int) {
                if (value == 0) {
                    bindInsertOnButton(console, effect, 1)
                } else {
                    binding.insertOnButtonB.visibility = View.VISIBLE
                    binding.insertOnButtonB.unbind()
                    binding.insertOnButtonB.bindAdapter(console.channels[secondary].on, effect.channel, false)
                    binding.insertOnButtonB.setOnClickListener { toggleMuteB(console, secondary, this, it) }
                }
            }

            /**
             * Flips the on flag of channel secondary; the holder is the source of the write.
             */
            private fun toggleMuteB(console: MixerChannelBase, secondary: Int, vh: EffectViewHolder, view: View) {
                val value = console.channels[secondary].on.get() as Boolean
                console.channels[secondary].on.setValue(!value, vh)
            }

            /**
             * A null position counts as channel 0; -1 means no insert, so nothing is toggled. The
             * service is passed as the source of the write.
             */
            private fun toggleInsert(insertPos: ChoiceGroup, service: MixService) {
                val position = insertPos.get() as Int? ?: 0
                if (position != -1) {
                    val on = service.console.channels[position].insert.on
                    on.setValue(!(on.get() as Boolean), service)
                }
            }

            /**
             * Recomputes both insert buttons; runs when inputParam changes, since visibility
             * depends on it outside rack consoles.
             */
            private fun refreshInsertButtons(insertPosA: ChoiceGroup, insertPosB: ChoiceGroup, effect: RackEffect) {
                updateInsertButton(binding.insertOnButtonA, insertPosA.get() as Int?, insertPosA, effect)
                updateInsertButton(binding.insertOnButtonB, insertPosB.get() as Int?, insertPosB, effect)
            }

            /**
             * Updates both buttons at once because a change to either slot's position is reported
             * here.
             */
            private fun onInsertPositionChanged(insertPosA: ChoiceGroup, insertPosB: ChoiceGroup, effect: RackEffect) {
                updateInsertButton(binding.insertOnButtonA, insertPosA.get() as Int?, insertPosA, effect)
                updateInsertButton(binding.insertOnButtonB, insertPosB.get() as Int?, insertPosB, effect)
                // Re-push the enabled state after a short delay so it follows the new insert position
                lifecycleScope.launch {
                    // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if
                    // the fragment is destroyed within the 400 ms.
                    delay(400)
                    effect.inputParam.setValue(effect.inputParam.get(), this)
                }
            }

            /**
             * Populate the slot widgets using a specific rack effect reference.
             */
            fun bindItem(slot: RackEffect) {
                // Name comes from the slot, but the icon and the chain and label listeners below
                // come from racks at the adapter position, which onBindViewHolder fills from the
                // same list.
                binding.fxName.text = slot.name
                binding.effectsImage.setImageResource(racks[bindingAdapterPosition].sourceId)
                // Card numbers are shown 1-based, e.g. position 0 shows 1.
                binding.effectsNumber.text = "${bindingAdapterPosition + 1}"

                // The preset menu is shown only on rack consoles but is still given its debounced
                // click handler, which ignores repeat taps within 600 ms.
                val menuConsole = getService()?.console
                if (menuConsole != null && isRackConsole(menuConsole)) {
                    binding.expandableMenu.setVisible()
                } else {
                    binding.expandableMenu.setInvisible()
                }
                // Top-level tap opens the preset list
                ViewExtensionsKt.setDebouncedClickListener(binding.expandableMenu.binding.root, 600L) { openPresets(this@EffectsFragment, this@EffectViewHolder) }

                // Input A click: sendTargets must be rebuilt before onSendA fires, since the popup
                // reads it when it builds its adapter.
                val inputA = object: SourceButton.ClickListener {
                    override fun onClick() {
                        getService()?.console?.let { current ->
                            sendTargets = if (isRackConsole(current)) {
                                // On rack consoles the options include the channel that holds
                                // insert slot 0 of this effect.
                                ViewExtensionsKt.buildOptions(slot, current, findInsertIndex(slot.channel, 0), 0) as List<SourceInfo>
                            } else {
                                ViewExtensionsKt.buildOptions(slot, current, null, null) as List<SourceInfo>
                            }
                        }
                        val console = getService()?.console
                        if (console != null && isRackConsole(console)) {
                            // With an output parameter, its current value is the eng value; the
                            // cast throws if it holds no Int.
                            if (slot.outputParam != null) {
                                onSendA?.invoke(slot, bindingAdapterPosition, slot.outputParam.get() as Int)
                                return
                            }
                            val insertPos = ChoiceGroup(getService()?.console, slot.channel, 0)
                            // Without one, the slot-0 insert position plus one goes through
                            // mapToggleIndex, e.g. 55 gives 56 and then 40.
                            onSendA?.invoke(slot, bindingAdapterPosition, mapToggleIndex((insertPos.get() as Int) + 1))
                            return
                        }
                        val insertPos = ChoiceGroup(getService()?.console, slot.channel, 0)
                        // Other consoles map the position plus one through mapIndexForAdapter,
                        // e.g. 20 gives 21 and then 16; a null position throws at the cast.
                        onSendA?.invoke(slot, bindingAdapterPosition, mapIndexForAdapter((insertPos.get() as Int) + 1))
                    }
                }

                // Input B mirrors input A with insert slot 1, the route parameter and onSendB.
                val inputB = object: SourceButton.ClickListener {
                    override fun onClick() {
                        getService()?.console?.let { current ->
                            sendTargets = if (isRackConsole(current)) {
                                ViewExtensionsKt.buildOptions(slot, current, findInsertIndex(slot.channel, 1), 1) as List<SourceInfo>
                            } else {
                                ViewExtensionsKt.buildOptions(slot, current, null, null) as List<SourceInfo>
                            }
                        }
                        val console = getService()?.console
                        if (console != null && isRackConsole(console)) {
                            if (slot.routeParam != null) {
                                onSendB?.invoke(slot, bindingAdapterPosition, slot.routeParam.get() as Int)
                                return
                            }
                            val insertPos = ChoiceGroup(getService()?.console, slot.channel, 1)
                            onSendB?.invoke(slot, bindingAdapterPosition, mapToggleIndex((insertPos.get() as Int) + 1))
                            return
                        }
                        val insertPos = ChoiceGroup(getService()?.console, slot.channel, 1)
                        onSendB?.invoke(slot, bindingAdapterPosition, mapIndexForAdapter((insertPos.get() as Int) + 1))
                    }
                }


                binding.inputSourceOne.setClickListener(inputA)
                binding.inputSourceTwo.setClickListener(inputB)

                // Without a service nothing below is bound, leaving the card's buttons and meters
                // unbound.
                getService()?.let { service ->
                    bindMeters(service.console)
                    if (isRackConsole(service.console)) {
                        // Rack console with an output parameter: level buttons and inputs follow
                        // the output and route parameters.
                        if (slot.outputParam != null) {
                            // Each card takes two return channels from fxReturnStart, e.g. start
                            // 48 gives card 1 channels 50 and 51.
                            val firstReturn = service.console.layout.mixerConfig.fxReturnStart
                            val primary = bindingAdapterPosition * 2 + firstReturn
                            val secondary = firstReturn + bindingAdapterPosition * 2 + 1
                            bindLevels(service.console, slot, primary, secondary)
                            val inIdxA = findInsertIndex(slot.channel, 0)
                            val inIdxB = findInsertIndex(slot.channel, 1)
                            binding.inputSourceOne.bindSources(
                                slot.outputParam,
                                ViewExtensionsKt.buildOptions(slot, service.console, inIdxA, 0),
                                isRackConsole(service.console),
                                slot.channel
                            )
                            binding.inputSourceTwo.bindSources(
                                slot.routeParam,
                                ViewExtensionsKt.buildOptions(slot, service.console, inIdxB, 1),
                                isRackConsole(service.console),
                                slot.channel
                            )
                            // Runs on recycle and detaches the two input widgets from the output
                            // and route parameters.
                            listeners.onRelease {
                                slot.outputParam.removeListener(binding.inputSourceOne)
                                slot.routeParam.removeListener(binding.inputSourceTwo)
                            }
                        } else {
                            // Rack console without an output parameter: a change to any channel's
                            // insert position rebinds the card, since any channel may take over
                            // this effect's slot.
                            getService()?.let { current ->
                                current.console?.channels?.let { channels ->
                                    // Rebind whenever any channel's insert position changes
                                    for (channel in channels) {
                                        val insert = channel.insert ?: continue
                                        listeners.add(insert.position, false, { _, _, _ ->
                                            bindEffect(current.console, slot)
                                        })
                                    }
                                    // Initial bind so the card is correct before any position
                                    // changes.
                                    bindEffect(current.console, slot)
                                }
                            }
                        }
                    } else {
                        // These groups are built from the adapter position, while the input
                        // widgets still receive slot.channel.
                        val insertPosA = ChoiceGroup(getService()?.console, bindingAdapterPosition, 0)
                        val insertPosB = ChoiceGroup(getService()?.console, bindingAdapterPosition, 1)
                        updateInsertButton(binding.insertOnButtonA, insertPosA.get() as Int?, insertPosA, slot)
                        // A change to either slot's position updates both buttons and re-sends
                        // inputParam after the delay.
                        insertPosA.addListener({ _, _, _ ->
                            onInsertPositionChanged(insertPosA, insertPosB, slot)
                        }, false)
                        // The button toggles whichever channel currently holds insert slot A,
                        // looked up at click time.
                        binding.insertOnButtonA.setOnClickListener { toggleInsert(insertPosA, service) }
                        updateInsertButton(binding.insertOnButtonB, insertPosB.get() as Int?, insertPosB, slot)
                        // Both insert buttons are tagged with the card position.
                        binding.insertOnButtonA.tag = bindingAdapterPosition
                        binding.insertOnButtonB.tag = bindingAdapterPosition
                        insertPosB.addListener({ _, _, _ ->
                            onInsertPositionChanged(insertPosA, insertPosB, slot)
                        }, false)
                        binding.insertOnButtonB.setOnClickListener { toggleInsert(insertPosB, service) }
                        binding.inputSourceOne.bindSources(insertPosA, ViewExtensionsKt.buildOptions(slot, service.console, null, null), false, slot.channel)
                        binding.inputSourceTwo.bindSources(insertPosB, ViewExtensionsKt.buildOptions(slot, service.console, null, null), false, slot.channel)
                        // Both groups listen to every channel's insert position until cleared.
                        listeners.onRelease {
                            insertPosA.clearListeners()
                            insertPosB.clearListeners()
                        }
                        // Shown only outside rack consoles; it mirrors inputParam and flips it on
                        // click.
                        binding.insertButtonXAir.visibility = View.VISIBLE
                        binding.insertButtonXAir.bindValue(slot.inputParam)
                        listeners.onRelease { slot.inputParam.removeListener(binding.insertButtonXAir) }
                        binding.insertButtonXAir.setOnClickListener {
                            slot.inputParam.setValue(!(slot.inputParam.get() as Boolean), service)
                        }
                        // inputParam changes refresh both insert buttons, since their visibility
                        // depends on it.
                        listeners.add(slot.inputParam, false, { _, _, _ ->
                            refreshInsertButtons(insertPosA, insertPosB, slot)
                        })
                    }
                }


                // Tapping the icon opens the effect currently selected in the chain, not the one
                // captured at bind time.
                binding.effectsImage.setOnClickListener { openEffect() }


                // Chain changes swap the card icon and name for the newly selected effect.
                listeners.add(racks[bindingAdapterPosition].chain, false, { value, _, _ ->
                    updateEffectIcon(value as Int?)
                })

                // Label changes, including a preset name set by onPresetSelected, update the
                // menu's sub-header.
                listeners.add(racks[bindingAdapterPosition].label, false, { value, _, _ ->
                    updateSubHeader(value as String?)
                })
            }

            /**
             * Shows the label text in the preset menu; a null label throws at !!.
             */
            private fun updateSubHeader(value: String?) {
                val binding = binding.expandableMenu
                binding.setSubHeaderText(value!!)
            }

            /**
             * Looks up the effect for this position and chain value; the name and icon change only
             * when the lookup returns one.
             */
            private fun updateEffectIcon(value: Int?) {
                val effect = getService()?.console?.dynamics?.owner?.findEffect(bindingAdapterPosition, value!!)
                if (effect != null) {
                    binding.effectsImage.setImageResource(effect.sourceId)
                }
                effect?.name?.let { binding.fxName.text = it }
            }

            /**
             * Resolves the chain's current effect for this card and, if found, passes it to
             * onItemClick with the card position.
             */
            private fun openEffect() {
                val effect = getService()?.console?.dynamics?.owner?.findEffect(
                    bindingAdapterPosition,
                    racks[bindingAdapterPosition].chain.get() as Int
                )
                if (effect != null) {
                    onItemClick?.invoke(effect, bindingAdapterPosition)
                }
            }

            /**
             * Records the card position in selectedIndex before showing the dialog, so
             * onPresetSelected writes the label of the card that opened it.
             */
            private fun openPresets(fragment: EffectsFragment, vh: EffectViewHolder) {
                fragment.selectedIndex = vh.bindingAdapterPosition
                fragment.presetsFragment = PresetListDialog.newInstance(vh.bindingAdapterPosition)
                fragment.presetsFragment?.setCallback(fragment)
                fragment.presetsFragment?.show(fragment.childFragmentManager, "EffectsPresets")
            }
        }

        /**
         * Holds only the last inflated binding; each holder keeps its own reference.
         */
        private var itemBinding : EffectsItemBinding? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EffectViewHolder {
            itemBinding = EffectsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EffectViewHolder(itemBinding!!)
        }

        /**
         * Reads rackCount, so a count larger than racks would make onBindViewHolder index past the
         * list.
         */
        override fun getItemCount(): Int = rackCount

        override fun onBindViewHolder(holder: EffectViewHolder, position: Int) {
            // Binding also registers listeners, which stay active until onViewRecycled releases
            // them.
            holder.bindItem(racks[position])
        }

        /**
         * Detaches everything this card registered through BoundListeners so an old card stops
         * reacting to the console.
         */
        override fun onViewRecycled(holder: EffectViewHolder) {
            holder.listeners.release()
        }

        /**
         * Non-rack eng mapping for the send callbacks: 21..27 shift down by 5, e.g. 21 gives 16,
         * and 32 becomes 23; all other values, including 0, pass through.
         */
        private fun mapIndexForAdapter(index: Int): Int {
            return when {
                index in 21..27 -> index - 5
                index == 32 -> 23
                else -> index
            }
        }
    }
}
