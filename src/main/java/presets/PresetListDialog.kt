/*
 * Shows a fixed-size dialog that lists 100 effect preset slots from the console and keeps each row
 * in step with that slot's value adapters. It also turns a tap on a row into a load or save
 * request sent to the console through OscParser. onViewCreated takes the service from the host
 * activity, then populatePresets builds the rows and attaches the listeners, and then
 * setupRecyclerView hands the list to the adapter. Listener callbacks replace single rows in the
 * shared presets list and resubmit a copy of it. The bank and the load or save mode are kept in
 * the companion, so newInstance sets them for every instance.
 */
package presets

import app.mixer.ui2.PresetAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.core.activities.HomeActivity
import com.pelvenix.mxmix.core.data.MixService
import app.effects.binding.FragmentEffectsPresetsBinding
import app.ui.helpers.showCustomDialog
import app.ui.helpers.showEditTextDialog
import app.fx.EffectType
import app.fx.EffectTypeTable
import app.parameter.DataAdapter
import app.preset.EffectPresetDetails
import app.osc2.OscParser

class PresetListDialog : DialogFragment() {
    private lateinit var binding: FragmentEffectsPresetsBinding
    /**
     * Rows indexed by slot position; the listeners in populatePresets capture that index, so the
     * list must keep exactly one row per slot in slot order.
     */
    private var presets: MutableList<EffectPresetDetails> = mutableListOf()
    private lateinit var adapter: PresetAdapter
    /**
     * Index of the last tapped row, -1 until a tap; performAction indexes presets with it, so it
     * may only run after the click handler has set it.
     */
    private var selectedPosition = -1
    /**
     * Last value reported by any slot's state adapter, used by onPresetIdUpdated when it
     * recomputes an effect type.
     */
    private var selectedColor = -1
    private var callback: PresetSelectListener? = null
    private lateinit var mixService: MixService

    companion object {
        /**
         * Shared by all instances: the latest newInstance call decides the bank and mode for
         * whichever dialog reads them next.
         */
        private var currentBank = -1
        private var isSaveMode = false

        /**
         * Sets the companion state and then builds the fragment; the dialog reads currentBank and
         * isSaveMode only through that state.
         */
        fun newInstance(bank: Int, isSave: Boolean = false): PresetListDialog {
            currentBank = bank
            isSaveMode = isSave
            return PresetListDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEffectsPresetsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        // The window size is set from dimension resources before super.onStart, so the dialog
        // opens at 400 by 250 scaled units instead of its default wrap size.
        val window: Window = dialog!!.window!!
        val layoutParams: WindowManager.LayoutParams = window.attributes
        layoutParams.width = resources.getDimension(R.dimen._400sdp).toInt()
        layoutParams.height = resources.getDimension(R.dimen._250sdp).toInt()
        dialog!!.window!!.attributes = layoutParams
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The service must be assigned before populatePresets reads console.presetSlots, and
        // populatePresets must fill presets before setupRecyclerView submits them.
        val activity = activity as HomeActivity
        activity.getService()?.let { mixService = it }
        populatePresets()
        setupRecyclerView()
        setupButtons()
    }

    fun setCallback(callback: PresetSelectListener) {
        this.callback = callback
    }

    private fun populatePresets() {
        presets.clear()
        // With no slot data, 100 placeholder rows numbered 1 to 100 are shown. Otherwise the code
        // reads slots 0 to 99, so at least 100 slots are expected.
        val slots = mixService.console.presetSlots
        if (slots == null || slots.isEmpty()) {
            for (i in 0 until 100) {
                presets.add(presetDetails(i + 1))
            }
        } else {
            // Clear listeners for all slots
            for (i in 0 until 100) {
                // Removing the name, id, type and flags listeners first means a second population
                // does not leave two callbacks on the same adapter.
                slots[i].nameAdapter()?.clearListeners()
                slots[i].idAdapter()?.clearListeners()
                slots[i].typeAdapter()?.clearListeners()
                slots[i].flagsAdapter()?.clearListeners()
            }

            // Add listeners and populate presets
            for (i in 0 until 100) {
                // A missing adapter or a null value gives null for a field. A row with no id takes
                // the previous row's serial plus one: if row 4 has serial 5, row 5 gets 6.
                val name = slots[i].nameAdapter()?.get() as String?
                val id = slots[i].idAdapter()?.get() as Int?
                val sn = slots[i].typeAdapter()?.get() as Int?
                val flag = slots[i].flagsAdapter()?.get() as Int?
                val data = slots[i].stateAdapter()?.get() as Int?
                presets.add(
                    presetDetails(
                        serialNumber = id ?: (presets[i - 1].serialNumber + 1),
                        bank = currentBank,
                        presetName = name,
                        dataAdapter = slots[i].typeAdapter(),
                        color = data,
                        flags = flag,
                        effectType = EffectTypeTable.fromFlags(sn, data, currentBank)
                    )
                )

                // Name listener
                slots[i].nameAdapter()?.addListener({ toVal, fromVal, path ->
                    onPresetNameChanged(i, toVal as String?, fromVal, path)
                }, true)

                // ID listener
                slots[i].idAdapter()?.addListener({ toVal, fromVal, path ->
                    noOp(toVal as Int?, fromVal, path)
                }, true)

                // Type listener
                slots[i].typeAdapter()?.addListener({ toVal, fromVal, path ->
                    onPresetIdUpdated(i, toVal as Int?, fromVal, path)
                }, true)

                // Flag listener
                slots[i].flagsAdapter()?.addListener({ toVal, fromVal, path ->
                    onPresetStateUpdated(i, toVal as Int?, fromVal, path)
                }, true)

                // This listener updates no row. It only records the value in selectedColor for
                // later type recalculation.
                slots[i].stateAdapter()?.addListener({ toVal, fromVal, path ->
                    onColorChanged(toVal as Int?, fromVal, path)
                }, true)
            }
        }
    }

    private fun noOp(toVal: Int?, fromVal: Any?, path: Any?) {
        //employed for ID only
    }

    /**
     * Replaces the row with the new name and clears its highlight. It then submits a fresh copy so
     * that the adapter gets a list separate from the one this class keeps changing.
     */
    private fun onPresetNameChanged(bankIndex: Int, it: String?, fromVal: Any?, path: Any?) {
        val existing = presets[bankIndex]
        val updated = existing.with(hasData = false, presetName = it)
        presets[bankIndex] = updated
        adapter.submitList(presets.toList())
    }

    /**
     * Recomputes the row's effect type from the new type value, the last recorded state value and
     * the bank, and rebinds the slot's type adapter to the row.
     */
    private fun onPresetIdUpdated(bankIndex: Int, it: Int?, fromVal: Any?, path: Any?) {
        val existing = presets[bankIndex]
        val updated = existing.with(
            dataAdapter = mixService.console.presetSlots[bankIndex].typeAdapter(),
            effectType = EffectTypeTable.fromFlags(it, selectedColor, currentBank)
        )

        presets[bankIndex] = updated
        adapter.submitList(presets.toList())
        // About 100 ms later every row is reset, which drops any tap highlight left from before
        // the update.
        Handler(Looper.getMainLooper()).postDelayed({
            refreshAdapter()
        }, 100)
    }

    private fun refreshAdapter() {
        // Builds new rows with hasData and isPresetSelected cleared, then replaces presets with a
        // mutable copy so that later index updates work on the reset rows.
        val newPresets =
            presets.map { preset ->
                preset.with(hasData = false, isPresetSelected = false)
            }
        adapter.submitList(newPresets)
        presets = newPresets.toMutableList()
    }

    /**
     * Stores the new flags value on the row and clears its highlight, the same way
     * onPresetNameChanged does.
     */
    private fun onPresetStateUpdated(bankIndex: Int, it: Int?, fromVal: Any?, path: Any?) {
        val existing = presets[bankIndex]
        val updated = existing.with(hasData = false, flags = it)
        presets[bankIndex] = updated
        adapter.submitList(presets.toList())
    }

    private fun onColorChanged(it: Int?, fromVal: Any?, path: Any?) {
        // Stores the reported value for onPresetIdUpdated; earlier values are overwritten.
        selectedColor = it!!
    }

    private fun setupRecyclerView() {
        binding.presetsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter =
            PresetAdapter(
                { position, view, preset ->
                    selectedPosition = position
                    // Only the tapped row gets hasData true, and all the others get false, so
                    // exactly one row is highlighted after a tap.
                    val updatedPresets =
                        presets.mapIndexed { idx, item ->
                            if (idx == position) item.with(hasData = true) else item.with(hasData = false)
                        }
                    presets = updatedPresets.toMutableList()
                    adapter.submitList(updatedPresets.toMutableList())
                    // In save mode an empty slot asks for a new name and a named slot asks to
                    // overwrite. In load mode a tap on an empty slot only highlights it, and a
                    // named slot asks to load.
                    if (isSaveMode) {
                        if (presets[position].presetName.isNullOrEmpty()) {
                            showSaveDialog()
                        } else {
                            // save over the selected preset
                            performAction(1)
                        }
                    } else {
                        if (presets[position].presetName.isNullOrEmpty()) {
                            return@PresetAdapter
                        }
                        // load the selected preset
                        performAction(0)
                    }
                },
                { }
            )
        binding.presetsRecyclerView.adapter = adapter
        adapter.submitList(presets.toList())
    }

    private fun setupButtons() {
        if (isSaveMode) {
            // In save mode the header label is replaced with the Save string; in load mode the
            // layout's own text stays.
            binding.fxIdText.text = requireContext().getString(R.string.Save)
        }
        // The done area only closes the dialog; nothing is sent to the console.
        binding.doneLayout.setOnClickListener {
            onCloseClicked(it)
        }
    }

    private fun onCloseClicked(view: View?) {
        dismiss()
    }

    // 0 = load, 1 = save, 2 = rename, 3 = delete
    private fun performAction(type: Int) {
        when (type) {
            0 -> {
                // Asks for confirmation showing the preset name. On confirm it sends "/load" with
                // the slot index and the bank, tells the callback which row was loaded and closes
                // the dialog.
                showCustomDialog(
                    requireContext(),
                    getString(R.string.load_preset),
                    presets[selectedPosition].presetName ?: "",
                    negativeText = getString(R.string.cancel),
                    positiveText = getString(R.string.confirm),
                    onNegativeClick = {},
                    onPositiveClick = {
                        val data =
                            OscParser.encodeStringIntIntArg(
                                "/load",
                                "libfx",
                                selectedPosition,
                                currentBank
                            )
                        MixService.instance.consoleData.send(data)
                        callback?.onPresetSelected(presets[selectedPosition])
                        dismiss()
                    }
                )
            }

            // Opens an edit field prefilled with the current name. The typed text is sent with
            // "/save" for the same slot and bank, and then the dialog closes.
            1 -> {
                requireContext().showEditTextDialog(
                    getString(R.string.override_preset),
                    text = presets[selectedPosition].presetName ?: "",
                    positiveText = getString(R.string.confirm),
                    negativeText = getString(R.string.cancel),
                    onConfirm = { text ->
                        val data =
                            OscParser.encodeStringIntStringIntArg(
                                "/save",
                                "libfx",
                                selectedPosition,
                                text,
                                currentBank
                            )
                        MixService.instance.consoleData.send(data)
                        dismiss()
                    },
                    onCancel = {}
                )
            }

            // Sends "/rename" with the slot index and the new text but no bank, and the dialog
            // stays open.
            2 -> {
                requireContext().showEditTextDialog(
                    getString(R.string.rename_preset),
                    text = presets[selectedPosition].presetName ?: "",
                    positiveText = getString(R.string.confirm),
                    negativeText = getString(R.string.cancel),
                    onConfirm = {
                        val data =
                            OscParser.encodeStringIntStringArg(
                                "/rename",
                                "libfx",
                                selectedPosition,
                                it
                            )
                        MixService.instance.consoleData.send(data)
                    },
                    onCancel = {}
                )
            }

            // Confirms with a message that includes the preset name, then sends "/delete" with
            // only the slot index.
            3 -> {
                showCustomDialog(
                    requireContext(),
                    getString(R.string.delete_preset),
                    getString(
                        R.string.delete_preset_message,
                        presets[selectedPosition].presetName
                    ),
                    negativeText = getString(R.string.cancel),
                    positiveText = getString(R.string.confirm),
                    onNegativeClick = {},
                    onPositiveClick = {
                        val data =
                            OscParser.encodeStringIntArg(
                                "/delete",
                                "libfx",
                                selectedPosition
                            )
                        MixService.instance.consoleData.send(data)
                    }
                )
            }
        }
    }

    /**
     * Used for empty slots in save mode: the field starts blank with a hint, and confirming sends
     * "/save" for the tapped slot and bank without closing this dialog.
     */
    private fun showSaveDialog() {
        requireContext().showEditTextDialog(
            getString(R.string.rename_preset),
            hint = getString(R.string.enter_preset_name),
            positiveText = getString(R.string.confirm),
            negativeText = getString(R.string.cancel),
            onConfirm = { text ->
                val data =
                    OscParser.encodeStringIntStringIntArg(
                        "/save",
                        "libfx",
                        selectedPosition,
                        text,
                        currentBank
                    )
                MixService.instance.consoleData.send(data)
            },
            onCancel = {}
        )
    }

    /**
     * Notified only after a load is confirmed. Set it with setCallback before then, or nobody is
     * notified.
     */
    interface PresetSelectListener {
        fun onPresetSelected(preset: EffectPresetDetails)
    }
}

/**
 * Builds a row from the slot's values: bank is the effect slot (fxPosition), dataAdapter the slot's
 * type adapter, color the slot's state value and flags its flags value.
 */
private fun presetDetails(
    serialNumber: Int,
    bank: Int = -1,
    presetName: String? = null,
    dataAdapter: DataAdapter<*>? = null,
    color: Int? = null,
    flags: Int? = null,
    effectType: EffectType? = null
) = EffectPresetDetails(serialNumber, bank, false, presetName, dataAdapter, color, flags, false, effectType)

/** copy() with the names this dialog uses; hasData marks the tapped row (the details' refreshList). */
private fun EffectPresetDetails.with(
    presetName: String? = this.presetName,
    dataAdapter: DataAdapter<*>? = this.flags,
    color: Int? = this.hasData,
    flags: Int? = this.type,
    effectType: EffectType? = this.effectType,
    hasData: Boolean = this.refreshList,
    isPresetSelected: Boolean = this.isPresetSelected
) = copy(serialNumber, fxPosition, isPresetSelected, presetName, dataAdapter, color, flags, hasData, effectType)
