/*
 * Shows the console's preset library as a fixed list of 100 rows and sends the user's preset
 * commands to the console as OSC messages. newInstance stores the bank, slot and source in
 * companion fields before the fragment is shown. onViewCreated takes the MixService from
 * HomeActivity, binds the toolbar buttons, loads rows from the console elements and wires the
 * adapter callbacks. Each change builds new PresetsDetails copies through with, submits them to
 * the adapter and stores them back in presets, so the adapter and the field hold the same list. A
 * tap sets selectedIndex, which the later save, load, rename and delete actions send as the preset
 * number.
 */
package app.presets

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.effects.binding.PresetLayoutBinding
import app.eq.rta.PresetCopyDialog
import app.layer.LayerElement
import app.mixer.ui2.ListTypeAdapter
import app.mixer.ui2.PresetListAdapter
import app.osc2.OscParser
import app.parameter.DataAdapter
import app.preset.PresetsDetails
import app.ui.helpers.bitSetToInt
import app.ui.helpers.getPresetActions
import app.ui.helpers.ViewExtensionsKt.setGone
import app.ui.helpers.ViewExtensionsKt.setVisible
import app.ui.helpers.showCustomDialog
import app.ui.helpers.showEditTextDialog
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.core.activities.HomeActivity
import com.pelvenix.mxmix.core.data.MixService
import java.util.BitSet

class PresetListFragment : BaseFragment() {

    /**
     * Row of the last tap, -1 until then; handleMenuAction and showSaveDialog send it as the
     * 0-based preset index.
     */
    private var selectedIndex = -1

    /**
     * Rows in console element order; callbacks look rows up by adapter position, so this order
     * must match what the adapter was given.
     */
    private var presets = mutableListOf<PresetsDetails>()

    /**
     * Refilled from getPresetActions each time the popup opens; the index of the chosen entry
     * becomes the action number in handleMenuAction.
     */
    private lateinit var presetOptions: List<String>

    /**
     * Set in onViewCreated only when the activity returns a service; until then any read of this
     * field throws.
     */
    private lateinit var mixService: MixService

    lateinit var adapter: PresetListAdapter

    lateinit var binding: PresetLayoutBinding

    @Suppress("UNCHECKED_CAST")
    private fun loadPresets() {
        // Cleared first so a second call does not append another 100 rows.
        presets.clear()
        val elements = mixService.console.elements
        // With no console elements, the rows are placeholders numbered 1 to 100 with no name, type
        // or flags.
        if (elements == null || elements.isEmpty()) {
            for (i in 1..VISIBLE_COUNT) presets.add(presetsDetails(i))
            return
        }

        // Reads the first VISIBLE_COUNT elements by index, so the console list needs at least that
        // many entries; row i stays tied to element i.
        for (i in 0 until VISIBLE_COUNT) {
            val serialNumber = mixService.console.elements[i].getId()?.get()
            val name = mixService.console.elements[i].getName()?.get()
            val flags = mixService.console.elements[i].getFlags()?.get()
            val type = mixService.console.elements[i].getType()
            val refreshList = mixService.console.elements[i].getRefreshList()?.get()
            // An element without an id takes the previous row's number plus one: if row 4 has id 5
            // and row 5 has no id, row 5 gets 6.
            val preset = presetsDetails(
                serialNumber = serialNumber ?: presets[i - 1].serialNumber + 1,
                presetName = name,
                type = type,
                flags = flags,
                refreshList = refreshList
            )
            presets.add(preset)

            // Each listener captures i, so a name change on element i updates only row i, and a
            // type change goes through onPresetValueChanged for that row.
            mixService.console.elements[i].getName()?.addListener({ value, oldValue, property -> updatePresetName(i, value as String?, oldValue, property) }, true)
            mixService.console.elements[i].getId()?.addListener({ _, _, _ -> }, true)
            mixService.console.elements[i].getType()?.addListener({ value, oldValue, property -> onPresetValueChanged(i, value as? Int, oldValue, property) }, true)
            mixService.console.elements[i].getFlags()?.addListener({ _, _, _ -> }, true)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindClickListeners() {
        // Lists the selected rows as 1-based numbers; rows 0 and 4 selected give "Delete Presets:
        // 1,5,".
        binding.ivDelete.setOnClickListener { view ->
            var sl = StringBuilder()
            sl.append("Delete Presets: ")
            for (i in 0 until VISIBLE_COUNT) {
                if (presets[i].isPresetSelected) {
                    sl.append("${i + 1},")
                }
            }
            // Drops the trailing comma; with no row selected it drops the space after the colon
            // instead.
            sl.deleteCharAt(sl.length - 1)
            showCustomDialog(
                requireContext(),
                getString(R.string.delete_preset), sl.toString(),
                getString(R.string.cancel),
                getString(R.string.confirm),
                {}
            ) {
                // On confirm the rows are resubmitted through with(hasData = true), then one
                // /delete message goes out for each selected row.
                val newList = presets.map { it.with(hasData = true) }
                adapter.submitList(newList)
                presets = newList.toMutableList()
                for (i in 0 until VISIBLE_COUNT) {
                    if (presets[i].isPresetSelected) {
                        // Sends the 0-based row index, although the dialog showed numbers starting
                        // at 1.
                        val oscData = OscParser.encodeStringIntArg("/delete", "libchan", i)
                        MixService.instance.consoleData.send(oscData)
                    }
                }
            }
        }
        // Shows the rows in element order again by resubmitting presets unsorted; the two icons
        // swap to mark which view is active.
        binding.filterView.setOnClickListener { view ->
            binding.sortView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.az_off
                )
            )
            binding.filterView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.sorting_active
                )
            )
            adapter.submitList(presets.toList())
        }

        binding.sortView.setOnClickListener { view ->
            binding.sortView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.az_active
                )
            )
            binding.filterView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.sorting_off
                )
            )
            // Sorts a copy so presets keeps element order; names "beta", null and "Alpha" come out
            // as Alpha, beta, then the unnamed row.
            val tempList = presets.toMutableList()
            tempList.sortWith(
                CaseInsensitiveNameComparator(EmptyNameLastComparator())
            )
            adapter.submitList(tempList)
        }

        // Leaves selection mode: hides the radio buttons, clears every selection and hides the
        // delete and cancel controls.
        binding.txtCancel.setOnClickListener { view ->
            val newList = presets.map { it.with(showRadioButton = false, isPresetSelected = false) }
            adapter.submitList(newList)
            presets = newList.toMutableList()
            setGone(binding.ivDelete)
            setGone(binding.txtCancel)
        }

    }

    // Named presets sort before presets without a name
    private class EmptyNameLastComparator : Comparator<PresetsDetails> {
        override fun compare(x: PresetsDetails, y: PresetsDetails): Int {
            return compareValues(x.presetName.isNullOrEmpty(), y.presetName.isNullOrEmpty())
        }
    }

    /**
     * Uses the base comparator first and compares uppercased names only on a tie, so rows without
     * names have already been placed after named rows.
     */
    private class CaseInsensitiveNameComparator(private val base: Comparator<PresetsDetails>) :
        Comparator<PresetsDetails> {
        override fun compare(x: PresetsDetails, y: PresetsDetails): Int {
            val result = base.compare(x, y)
            return if (result != 0) result else compareValues(
                    x.presetName?.uppercase(), y.presetName?.uppercase()
            )
        }
    }

    /**
     * Replaces the row with a copy holding the new name and no selection, and submits a new list
     * instance.
     */
    private fun updatePresetName(index: Int, name: String?, oldValue: Any?, property: Any?) {
        val preset = presets[index].with(presetName = name, isPresetSelected = false)
        presets[index] = preset
        adapter.submitList((presets.toList()))
    }
    /**
     * Reads the element's type adapter again for this row, then after 100 ms on the main looper
     * rebuilds every row with hasData false and no selection.
     */
    private fun onPresetValueChanged(index: Int, it: Int?, oldValue: Any?, property: Any?) {
        val preset = presets[index].with(type = mixService.console.elements[index].getType())
        presets[index] = preset
        adapter.submitList((presets.toList()))
        Handler(Looper.getMainLooper()).postDelayed({
            val updated = ArrayList<PresetsDetails>(presets.size)
            for (p in presets) {
                updated.add(p.with(hasData = false, isPresetSelected = false))
            }
            adapter.submitList(updated)
            presets = updated.toMutableList()
        }, 100)
    }

    /**
     * Opens a popup listing the preset actions next to the tapped row; where it opens depends on
     * the row position.
     */
    private fun showPresetMenu(anchor: View, position: Int) {
        val inflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.gate_type, null)

        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        val screenHeight =
            context?.resources?.displayMetrics?.heightPixels ?: 0
        val layoutManager =
            binding.presetList.layoutManager as LinearLayoutManager
        val yOffset: Int
        // Rows within the last four visible positions open the popup at the bottom of the screen:
        // a 2000 px screen and a 600 px popup give y = 1400, 320 px left of the anchor's x.
        if (position >= layoutManager.findLastVisibleItemPosition() - 3) {
            popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val popupHeight = popupView.measuredHeight
            yOffset = if (popupHeight <= screenHeight)
                screenHeight - popupHeight
            else
                0
            popupWindow.showAtLocation(anchor, Gravity.TOP, anchor.x.toInt() - 320, yOffset)
        } else if (position < 96) {
            val xOffset = anchor.x.toInt() + 120
            popupWindow.showAsDropDown(
                anchor,
                xOffset,
                0,
                48
            )
        } else {
            // Rows from 96 on use the same bottom-of-screen placement as the first branch.
            popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val popupHeight = popupView.measuredHeight
            yOffset = if (popupHeight <= screenHeight)
                screenHeight - popupHeight
            else
                0
            popupWindow.showAtLocation(anchor, Gravity.TOP, anchor.x.toInt() - 320, yOffset)
        }
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        val actionList = popupView.findViewById<RecyclerView>(R.id.gateTypeList)
        actionList.layoutManager = LinearLayoutManager(requireContext())
        presetOptions = getPresetActions()
        // Selecting an entry goes through GateTypeSelectListener, which dismisses the popup and
        // calls handleMenuAction with that entry's position.
        val adapter = ListTypeAdapter(
            requireContext(),
            presetOptions,
            -1,
            GateTypeSelectListener(actionList, popupWindow, this)
        )
        actionList.adapter = adapter
    }

    /**
     * Action numbers follow the popup list order: 0 loads through the copy dialog, 1 overwrites
     * with a name, 2 renames, 3 deletes; each one targets selectedIndex.
     */
    private fun handleMenuAction(action: Int) {
        when (action) {
            0 -> {
                val dialog = PresetCopyDialog(
                    presetBank, presets[selectedIndex], sourceValue, object :
                        PresetCopyDialog.ApplyCallback {
                        override fun onApply(
                            loadControllers: Boolean,
                            loadDynamicMappings: Boolean,
                            loadSurfaceControls: Boolean,
                            loadCustomLayers: Boolean,
                            allLayers: Boolean,
                            allLayerMacros: Boolean
                        ) {
                            // The dialog's choices fill bits 0 to 5, and bitSetToInt turns them
                            // into the format integer for /load.
                            val bitset = BitSet(6)
                            bitset[0] = loadControllers
                            bitset[1] = true
                            bitset[2] = loadSurfaceControls
                            bitset[3] = loadCustomLayers
                            bitset[4] = allLayers
                            bitset[5] = allLayerMacros
                            val formatInt = bitset.bitSetToInt()
                            // /load carries the row index, the slot taken from the bank in
                            // newInstance and the format integer.
                            val formatString = OscParser.encodeStringIntIntIntArg(
                                "/load",
                                "libchan",
                                selectedIndex,
                                selectedSlot,
                                formatInt
                            )
                            MixService.instance.consoleData.send(formatString)
                        }
                    })
                dialog.show(parentFragmentManager, "copyPaste")
            }

            1 -> {
                // The name field starts with the row's current name, or empty; confirming sends
                // /save with index, new name and slot.
                requireContext().showEditTextDialog(
                    getString(R.string.override_preset), null, presets[selectedIndex].presetName
                    ?: "", getString(R.string.confirm), getString(R.string.cancel),
                    { newName ->
                        val oscData = OscParser.encodeStringIntStringIntArg(
                            "/save",
                            "libchan",
                            selectedIndex,
                            newName,
                            selectedSlot
                        )
                        MixService.instance.consoleData.send(oscData)
                    },
                    {}
                )
            }

            2 -> {
                // /rename carries only the index and the new name, with no slot.
                requireContext().showEditTextDialog(
                    getString(R.string.rename_preset), null, presets[selectedIndex].presetName ?: "",
                    getString(R.string.confirm), getString(R.string.cancel),
                    { newName ->
                        val oscData = OscParser.encodeStringIntStringArg(
                            "/rename",
                            "libchan",
                            selectedIndex,
                            newName
                        )
                        MixService.instance.consoleData.send(oscData)
                    },
                    {}
                )
            }

            3 -> {
                // Asks to confirm with the row's name in the message, then sends a single /delete
                // for selectedIndex.
                showCustomDialog(
                    requireContext(),
                    getString(R.string.delete_preset),
                    getString(R.string.delete_preset_message,presets[selectedIndex].presetName),
                    getString(R.string.cancel),
                    getString(R.string.confirm),
                    {}
                ) {
                    val oscData = OscParser.encodeStringIntArg("/delete", "libchan", selectedIndex)
                    MixService.instance.consoleData.send(oscData)
                }
            }
        }
    }

    /**
     * Used for rows without a name: no name is filled in, and confirming sends the same /save
     * message as an overwrite.
     */
    private fun showSaveDialog() {
        requireContext().showEditTextDialog(
            getString(R.string.rename_preset), getString(R.string.enter_preset_name), null,
            getString(R.string.confirm), getString(R.string.cancel),
            { newName ->
                val oscData =
                    OscParser.encodeStringIntStringIntArg("/save", "libchan", selectedIndex, newName, selectedSlot)
                MixService.instance.consoleData.send(oscData)
            },
            {}
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PresetLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be HomeActivity, or this cast throws.
        val service = (activity as HomeActivity).getService()
        if (service != null) {
            mixService = service
        }
        // The listeners are bound before adapter is assigned; they read it only inside click
        // handlers, which run after the assignment below.
        bindClickListeners()
        loadPresets()
        // Three callbacks: tap, long press and checkbox. A tap does nothing while any row shows
        // its radio button, that is, in selection mode.
        adapter = PresetListAdapter({ position: Int, view: View ->
            selectedIndex = position
            if (presets.none { it.showRadioButton }) {
                val name = presets[position].presetName
                if (name.isNullOrEmpty()) {
                    showSaveDialog()
                } else {
                    showPresetMenu(view, position)
                }
            }
        }, { position: Int ->
            setVisible(binding.ivDelete)
            setVisible(binding.txtCancel)
            val newList = presets.map { it.with(showRadioButton = true, hasData = true) }
            adapter.submitList(newList)
            presets = newList.toMutableList()
        }, { position: Int, checked: Boolean ->
            presets[position].isPresetSelected = checked
            adapter.submitList(presets)
        })

        binding.presetList.setHasFixedSize(true)
        adapter.submitList(presets.toList())
        binding.presetList.layoutManager = LinearLayoutManager(requireContext())
        binding.presetList.adapter = adapter
    }

    companion object {
        /**
         * Fixed row count, used both to load elements and to scan for selections.
         */
        const val VISIBLE_COUNT = 100
        /**
         * The companion fields are shared by every instance; each newInstance call overwrites
         * them, so the latest bank and source apply to every fragment.
         */
        private var presetBank: LayerElement? = null
        private var selectedSlot = -1
        private var sourceValue: DataAdapter<*>? = null

        fun newInstance(bank: LayerElement?, source: DataAdapter<*>?): PresetListFragment {
            val fragment = PresetListFragment()
            presetBank = bank
            // The slot sent with /load and /save is the bank's channelIndex, or 0 when no bank is
            // given.
            selectedSlot = bank?.channelIndex ?: 0
            sourceValue = source
            return fragment
        }
    }

    /**
     * Refreshes the list, closes the popup, then passes the chosen position to handleMenuAction,
     * so the popup entry order must match that method's branches.
     */
    class GateTypeSelectListener(private val rv: RecyclerView, private val pw: PopupWindow,private val fragment: PresetListFragment) :
        ListTypeAdapter.OnListTypeClickListener {
        override fun onItemClick(position: Int) {
            rv.adapter?.notifyDataSetChanged()
            pw.dismiss()
            fragment.handleMenuAction(position)
        }
    }
}

/**
 * Builds a row from a library entry's values: type is the entry's type adapter (its bits give the
 * row's section icons), flags its flags value and refreshList its hasdata value.
 */
private fun presetsDetails(
    serialNumber: Int,
    presetName: String? = null,
    type: DataAdapter<*>? = null,
    flags: Int? = null,
    refreshList: Int? = null
) = PresetsDetails(serialNumber, false, false, presetName, type, refreshList, flags, false)

/** copy() with the names this fragment uses; hasData is the details' refreshList. */
private fun PresetsDetails.with(
    showRadioButton: Boolean = this.showRadioButton,
    isPresetSelected: Boolean = this.isPresetSelected,
    presetName: String? = this.presetName,
    type: DataAdapter<*>? = this.flags,
    hasData: Boolean = this.isRefreshList
) = copy(serialNumber, showRadioButton, isPresetSelected, presetName, type, this.hasData, this.type, hasData)
