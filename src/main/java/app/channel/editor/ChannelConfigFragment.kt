/*
 * Hosts a floating editor for one mixer channel strip, picked from a list of layer elements and a
 * position that live in the companion object. create2 fills that shared state and the instance
 * fields. onViewCreated wires the header buttons and calls bindChannel. bindChannel first detaches
 * the listeners put on the previous channel's adapters, then fills the config views (name
 * suggestions, type and icon grids, colours, input source) and shows the selected section.
 * Prev/next step the shared index and rebind, or ask the mixer page to change layer at either end.
 * Gate, dynamics, EQ and sends pages are child fragments in the section container, and paste sends
 * a "/copy" command built from the companion's copied channel.
 */
package app.channel.editor

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.layer.LayerElement
import app.mixer4.MeterLabel
import app.mixer4.MixerChannelBase
import app.mixer.ui2.SourceUsbAdapter
import app.osc2.OscParser
import app.parameter.DataAdapter
import app.parameter.TextDataAdapter
import app.parameter.ValueListener
import app.preset.ChannelType
import app.range.StyleSet
import app.ui.helpers.bitSetToInt
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.core.data.MixService
import app.effects.binding.FcFloatingChannelPanelBinding
import java.util.BitSet
import kotlin.jvm.internal.Ref
import ui.channel.ChannelIconAdapter
import ui.channel.ChannelSuggestAdapter
import ui.channel.ChannelTypeAdapter
import ui.connection.CopyPasteDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.mixer.MixerFragment
import app.ui.helpers.getChannelGroups
import app.ui.helpers.getInputChannelLabels
import app.ui.helpers.getInputLabels
import app.ui.helpers.getUsbChannels
import app.ui.helpers.hideKeyboard
import app.ui.helpers.isRackConsole
import app.ui.helpers.showToast
import com.pelvenix.mxmix.screens.sends.SendsFragment
import com.pelvenix.mxmix.screens.eq.EqScreenFragment
import ui.channel.ChannelColorAdapter

class ChannelConfigFragment : Fragment() {

    companion object {
        /**
         * Shared by every instance and by the nested listener classes. create2 sets both fields,
         * move changes index, and the element getter and CopyListener read layers[index] at the
         * moment they run.
         */
        var layers: MutableList<LayerElement>? = null
        var index:  Int                        = 0

        /** Channel picked up by COPY (console channel index) and its name; PASTE sends it. */
        var copiedChannel: Int? = null
        /**
         * Kept in the companion, so a copy survives closing the panel and can be pasted onto a
         * channel opened later.
         */
        var copiedName: String? = null

        /** Whether the EQ page can be hosted (see showSection). */
        private const val PAGES_EQ = true

        /** Whether the sends page can be hosted. */
        private const val PAGES_SENDS = true

        /**
         * Drawables of the channel icon numbers 1..74 in number order (entry i is icon i + 1), as
         * the icon grids (getChannelGroups) list them: the numbering of ChannelIconAdapter and
         * ChannelFaderView.getIconResource.
         */
        private val ICON_DRAWABLES: List<Int> = listOf(
            R.drawable.transparent,
            R.drawable.ic_drum_kick_black,
            R.drawable.ic_drum_kickfront_black,
            R.drawable.ic_drum_snare_slim_t_black,
            R.drawable.ic_percussions_drum_snare_slim_b,
            R.drawable.ic_drum_toms_high_black,
            R.drawable.ic_drum_toms_mid_black,
            R.drawable.ic_drum_toms_floor_black,
            R.drawable.ic_hihat_black,
            R.drawable.ic_drum_hihat_black,
            R.drawable.ic_percussions_drum_fullset_black,
            R.drawable.ic_cowbell_black,
            R.drawable.ic_percussions_bongos_black,
            R.drawable.ic_percussions_congas_black,
            R.drawable.ic_tambourine_black,
            R.drawable.ic_vibes_black,
            R.drawable.ic_wind_bass_electric1_black,
            R.drawable.ic_wind_bass_electric2_black,
            R.drawable.ic_wind_bass_upright_black,
            R.drawable.ic_wind_guit_electric_lp_black,
            R.drawable.ic_wind_guit_electric_strat_black,
            R.drawable.ic_wind_guit_electric_v_black,
            R.drawable.ic_wind_guit_acoustic_black,
            R.drawable.ic_amp_speakers_electric_combo_black,
            R.drawable.ic_amp_speakers_electric_halfstack_black,
            R.drawable.ic_amp_speakers_electric_fullstack_black,
            R.drawable.ic_keyboards_grand_piano_black,
            R.drawable.ic_keyboards_upright_piano_black,
            R.drawable.ic_keyboards_wurlitzer_black,
            R.drawable.ic_keyboards_electro_piano_black,
            R.drawable.ic__keyboards_obx_black,
            R.drawable.ic_keyboards_deepmind_black,
            R.drawable.ic_keyboards_m1_black,
            R.drawable.ic_keyboards_synth_black,
            R.drawable.ic_wind_trumpet_black,
            R.drawable.ic_wind_trombone_black,
            R.drawable.ic_wind_saxtenor_black,
            R.drawable.ic_wind_saxsoprano_black,
            R.drawable.ic_wind_violin_black,
            R.drawable.ic_wind_violoncello_black,
            R.drawable.ic_mic_vocal_vox_male_black,
            R.drawable.ic_mic_vocal_vox_female_black,
            R.drawable.ic_mic_vocal_background_choir_black,
            R.drawable.ic_special_audience_black,
            R.drawable.ic_special_talkback_a_black,
            R.drawable.ic_special_talkback_b_black,
            R.drawable.ic_mic_vocal_condenser_large_black,
            R.drawable.ic_mic_vocal_condenser_small_black,
            R.drawable.ic_mic_vocal_condenser_small_right_black,
            R.drawable.ic_mic_vocal_mic_wired_black,
            R.drawable.ic_mic_vocal_mic_wireless_black,
            R.drawable.ic_mic_vocal_speech_podium_black,
            R.drawable.ic_special_inear_monitor_black,
            R.drawable.generic_xlr_black,
            R.drawable.generic_input_jack_black,
            R.drawable.ic_specialjackjnputl_black,
            R.drawable.ic_specialjackinputr_black,
            R.drawable.ic_specialauxl_black,
            R.drawable.ic_specialauxr_black,
            R.drawable.ic_special_recorder_black,
            R.drawable.generic_effects_black,
            R.drawable.ic_special_pcaudio_black,
            R.drawable.ic_amp_speakers_floor_monitor_c_black,
            R.drawable.ic_amp_speakers_speaker_ceiling_mounted_left_black,
            R.drawable.ic_amp_speakers_speaker_ceiling_mounted_right_black,
            R.drawable.ic_amp_speakers_main_linearray_black,
            R.drawable.ic_amp_speakers_speaker_pole_mounted_black,
            R.drawable.ic_special_outboard_equipment_black,
            R.drawable.generic_group_black,
            R.drawable.generic_dca_black,
            R.drawable.generic_mixbus_black,
            R.drawable.generic_matrix_black,
            R.drawable.generic_matrix3_black,
            R.drawable.generic_smiley_black,
        )

        /**
         * Opens the panel on [elements][[clickIndex]] with [section] showing. The element list and
         * index become the shared layers/index that CopyListener and prev/next read; the colour
         * list, scale set, console and [compact] flag stay with this instance.
         */
        fun create2(
            elements: List<LayerElement>,
            clickIndex: Int,
            colors: List<MeterLabel>,
            styleSet: StyleSet,
            console: MixerChannelBase,
            section: Section,
            compact: Boolean = false,
        ): ChannelConfigFragment {
            // toMutableList gives the panel its own list object, while the elements in it stay the
            // same objects the caller holds.
            layers = elements.toMutableList()
            index = clickIndex
            // These fields are set on the instance, not passed as arguments, so an instance the
            // system recreates has none of them; onViewCreated checks for that.
            return ChannelConfigFragment().also {
                it.colorList = colors
                it.styleSet = styleSet
                it.console = console
                it.selectedSection = section
                it.compact = compact
            }
        }
    }

    /** Panel shown in the floating channel editor: channel config, then the processing sections. */
    enum class Section { CONFIG, GATE, DYNAMICS, EQ, SENDS }

    /**
     * Set in onCreateView; every bind and section method reaches the views through it.
     */
    lateinit var binding: FcFloatingChannelPanelBinding
    lateinit var colorList: List<MeterLabel>
    lateinit var styleSet: StyleSet
    /**
     * lateinit; onViewCreated checks isInitialized before anything reads it.
     */
    lateinit var console: MixerChannelBase
    /**
     * Survives prev/next and the compact toggle. showSection overwrites it, so a fallback to
     * CONFIG in bindChannel remains for later channels.
     */
    var selectedSection: Section = Section.CONFIG
    var compact: Boolean = false

    /** Names of the pre-amp inputs and of the USB returns offered by the source popup. */
    lateinit var inputSources: List<String>
    /**
     * Filled by bindSource, only for strips that have a pre-amp source; the source popup and
     * SourceClickListener index into these lists by position.
     */
    lateinit var usbSources: List<String>

    /** Source selections of the shown channel: pre-amp input, and USB return (absent on some models). */
    lateinit var selectedPreAmpSource: DataAdapter<Int>
    /**
     * Assigned only when the channel has a USB source adapter, so every read is guarded by
     * isInitialized.
     */
    lateinit var selectedUSbSource: DataAdapter<Int>

    /** First item spans two columns, all others one. */
    class HeaderSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        // Used by the four-column icon grid: position 0 takes two of the four columns.
        override fun getSpanSize(position: Int): Int {
            return if (position == 0) 2 else 1
        }
    }

    /**
     * Every item takes one column, so a grid of n columns shows n items per row.
     */
    class SingleSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return 1
        }
    }

    /** Sends a "/copy" command for [channel] with the chosen sections packed as bits 0..5. */
    class CopyListener(private val channel: Int?) : CopyPasteDialog.OnCopyListener {
        /**
         * Reads the shown element when the dialog reports, not when it opened, so the paste target
         * is whatever layers[index] is at confirm time.
         */
        override fun onCopy(
            bit0: Boolean, bit1: Boolean, bit2: Boolean,
            bit3: Boolean, bit4: Boolean, bit5: Boolean,
        ) {
            val set = BitSet(6)
            set.set(0, bit0)
            set.set(1, bit1)
            set.set(2, bit2)
            set.set(3, bit3)
            set.set(4, bit4)
            set.set(5, bit5)
            // Stays null when channel or the current layer is missing; nothing is sent then.
            var message: ByteArray? = null
            if (channel != null) {
                val layer = layers?.get(index)
                if (layer != null) {
                    // Arguments in order: the copied channel as source, the shown element's
                    // console channel as target, then the section bits as one int.
                    message = OscParser.encodeStringIntIntIntArg("/copy", "channel", channel, layer.channelIndex, set.bitSetToInt())
                }
            }
            // Goes straight to the console connection; nothing is changed locally, so the panel
            // shows the result only through its adapter listeners.
            if (message != null) MixService.instance.consoleData.send(message)
        }
    }

    class TypeClickListener(
        private val selectedType: Ref.IntRef,
        private val suggestAdapter: ChannelSuggestAdapter,
        private val types: List<ChannelType>,
        private val fragment: ChannelConfigFragment,
        private val iconRecyclerView: RecyclerView,
        private val iconAdapter: DataAdapter<Int>,
        private val iconClickListener: IconClickListener,
    ) : ChannelTypeAdapter.OnChannelTypeClickListener {
        /**
         * Writes the shared selectedType first, so the name filter in bindConfig works on the new
         * type's names from the next keystroke on.
         */
        override fun onTypeSelected(position: Int) {
            selectedType.element = position
            // Shows the type's full name list, even if filter text is still in the edit field.
            suggestAdapter.setSuggestions(position, types[position].suggestedNames)
            if (fragment.isAdded) {
                val context = fragment.context
                iconRecyclerView.adapter = if (context != null) {
                    // Reads the icon value at click time, so the new grid highlights the icon in
                    // force now, including one picked after the panel opened.
                    val selectedIcon: Int = iconAdapter.get()
                    ChannelIconAdapter(context, selectedIcon, types[position].typeIcons, iconClickListener)
                } else {
                    null
                }
            }
        }
    }

    class NameClickListener(
        private val nameView: TextView,
        private val nameAdapter: TextDataAdapter,
        private val rootView: View,
    ) : ChannelSuggestAdapter.OnChannelSuggestNameClickListener {
        /**
         * The header text is set at once; the trimmed name goes to the adapter. Clearing the
         * filter field then runs the text watcher with an empty filter, which restores the full
         * list.
         */
        override fun onSuggestionSelected(position: Int, name: String) {
            nameView.text = name
            nameAdapter.setValue(name.trim(), this)
            rootView.findViewById<AppCompatEditText>(R.id.nameSuggestEditText).text?.clear()
        }
    }

    class IconClickListener(
        private val fragment: ChannelConfigFragment,
        private val iconAdapter: DataAdapter<Int>,
    ) : ChannelIconAdapter.OnChannelIconClickListener {
        /**
         * The grid reports a drawable entry name; selectIcon turns it back into an icon number.
         */
        override fun onIconNameSelected(iconName: String) {
            fragment.selectIcon(iconName, iconAdapter)
        }
    }

    /** Switches the source list and the pre-amp / USB buttons when the USB flag changes. */
    class SourceModeListener(
        private val sourceAdapter: SourceUsbAdapter,
        private val preAmpButton: AppCompatButton,
        private val usbButton: AppCompatButton,
    ) : ValueListener<Boolean> {
        /**
         * showSourcePopup also calls this once itself to set the start state before it listens for
         * changes.
         */
        override fun onValueChanged(value: Boolean, sender: Any?, extra: Any?) {
            sourceAdapter.setUsbMode(value)
            if (value) {
                preAmpButton.isSelected = false
                usbButton.isSelected = true
            } else {
                preAmpButton.isSelected = true
                usbButton.isSelected = false
            }
        }
    }

    class SourceClickListener(
        private val usbMode: Ref.ObjectRef<DataAdapter<Boolean>?>,
        private val fragment: ChannelConfigFragment,
        private val recyclerView: RecyclerView,
        private val popupWindow: PopupWindow,
    ) : SourceUsbAdapter.OnUsbSourceClickListener {
        /**
         * Position indexes inputSources while the flag is false, and usbSources otherwise.
         */
        override fun onSourceClick(position: Int) {
            val usbAdapter = usbMode.element
            // USB flag off: the list shows the pre-amp inputs
            if (usbAdapter != null && usbAdapter.get() == false) {
                fragment.binding.inputSection.sourceButton.setSubTitle(fragment.inputSources[position])
                fragment.selectedPreAmpSource.setValue(position, this)
            } else {
                fragment.binding.inputSection.sourceButton.setSubTitle(fragment.usbSources[position])
                // Some models have no USB return adapter; the subtitle still changes, but no value
                // is written.
                if (fragment::selectedUSbSource.isInitialized) {
                    fragment.selectedUSbSource.setValue(position, this)
                }
            }
            // Redraws the list, then closes the popup; a new popup is built on the next click.
            recyclerView.adapter?.notifyDataSetChanged()
            popupWindow.dismiss()
        }
    }

    /** Listeners this panel put on the shown channel's adapters; removed when it moves on. */
    private var nameListener: ValueListener<String>? = null
    private var sourceListener: ValueListener<Int>? = null
    private var listenedName: TextDataAdapter? = null
    /**
     * Kept so unbindChannel can detach it; each bindConfig adds a new watcher to the same
     * EditText.
     */
    private var nameWatcher: android.text.TextWatcher? = null
    /**
     * The shown strip's USB return switch; null when the strip has no preamp or no switch.
     * showSourceLabel reads it and the popup uses it.
     */
    private var usbFlag: DataAdapter<Boolean>? = null

    /** The shown element: layers[index]. */
    private val element: LayerElement
        get() = layers!![index]

    /**
     * Inflated without attaching; the fragment manager adds the root to container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FcFloatingChannelPanelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored without create2 (e.g. after the process was killed): nothing to show.
        if (layers?.getOrNull(index) == null || !this::console.isInitialized) {
            // Removes itself before any view is bound, so no listener is registered.
            parentFragmentManager.beginTransaction().remove(this).commit()
            return
        }
        binding.prevButton.setOnClickListener { move(false) }
        binding.nextButton.setOnClickListener { move(true) }
        binding.doneButton.setOnClickListener { close() }
        binding.copyButton.setOnClickListener { copyChannel() }
        binding.pasteButton.setOnClickListener { showPasteDialog() }
        // Re-running showSection updates the visibility and also commits a new page instance for
        // the current section.
        binding.compactButton.setOnClickListener {
            compact = !compact
            showSection(selectedSection)
        }
        binding.configButton.setOnClickListener { showSection(Section.CONFIG) }
        binding.gateButton.setOnClickListener { showSection(Section.GATE) }
        binding.dynButton.setOnClickListener { showSection(Section.DYNAMICS) }
        binding.eqButton.setOnClickListener { showSection(Section.EQ) }
        binding.sendsButton.setOnClickListener { showSection(Section.SENDS) }
        binding.nameSuggestEditText.setOnEditorActionListener { editText, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val name = editText.text.toString().trim()
                if (name.isNotEmpty()) {
                    // Empty or blank input leaves the channel name as it is.
                    element.channel.controller.name.setValue(name, this)
                }
                editText.hideKeyboard(requireContext())
            }
            // Returning false leaves the action unconsumed, so the IME's default Done handling
            // also runs.
            false
        }
        // Runs after every click handler is in place.
        bindChannel()
    }

    override fun onDestroyView() {
        // Detaches before the views go away, so later changes on the channel's adapters no longer
        // post to this binding.
        unbindChannel()
        super.onDestroyView()
    }

    /** The mixer page that opened this panel (same fragment manager), if it is still there. */
    private fun mixerFragment(): MixerFragment? =
        parentFragmentManager.fragments.filterIsInstance<MixerFragment>().firstOrNull()

    /** Closes the panel through the mixer page, which also refreshes its strips. */
    private fun close() {
        // If the mixer page is missing, the panel only removes itself.
        val mixer = mixerFragment()
        if (mixer != null) {
            mixer.clearChannelConfig()
        } else {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    /**
     * Steps to the previous or next element of the layer. Past either end the mixer page moves to
     * the neighbouring layer and reopens the panel there with the same section and compact flag.
     */
    private fun move(isNext: Boolean) {
        // Example: with eight elements and index 7, next gives target 8, outside 0..7, so the
        // mixer page changes layer; prev from index 3 gives 2 and rebinds here.
        val list = layers ?: return
        val target = if (isNext) index + 1 else index - 1
        if (target in list.indices) {
            // index is the companion field, so copy, paste and the section pages read the new
            // element after this.
            index = target
            bindChannel()
        } else {
            // Does nothing when no mixer page is found.
            mixerFragment()?.moveAndSelect(isNext, selectedSection, compact)
        }
    }

    /** Remembers the shown channel as the source of the next paste. */
    private fun copyChannel() {
        // Stores the console channel number, not the position in the layer, so the copy stays
        // valid after moving to another layer.
        copiedChannel = element.channelIndex
        copiedName = element.channel.controller.name.displayText
        requireContext().showToast(getString(R.string.channel_editor_copied, copiedName))
    }

    /** Asks which sections to paste from the copied channel onto the shown one. */
    private fun showPasteDialog() {
        // Read once here and handed to CopyListener as the copy source.
        val source = copiedChannel
        if (source == null) {
            requireContext().showToast(getString(R.string.channel_editor_nothing_copied))
            return
        }
        // A missing copied name shows as an empty string in the dialog.
        CopyPasteDialog(copiedName ?: "", element.channel.controller.name.displayText, CopyListener(source))
            .show(childFragmentManager, "CopyPasteDialog")
    }

    /** Shows layers[index]: header, config section and the selected section page. */
    private fun bindChannel() {
        // Must run before any reassignment below, so each listener is removed from the adapter it
        // was added to.
        unbindChannel()
        val channel = element.channel
        val nameAdapter = channel.controller.name
        binding.channelName.text = nameAdapter.displayText
        val listener = object : ValueListener<String> {
            override fun onValueChanged(value: String?, sender: Any?, extra: Any?) {
                // post runs the update on the view's UI thread whatever thread reports the change;
                // it shows displayText, not the raw value.
                binding.channelName.post { binding.channelName.text = nameAdapter.displayText }
            }
        }
        nameAdapter.addListener(listener, false)
        nameListener = listener
        listenedName = nameAdapter
        // Sections the strip lacks are not offered.
        binding.gateButton.visibility = if (channel.gate != null) View.VISIBLE else View.GONE
        binding.dynButton.visibility = if (channel.dynamics != null) View.VISIBLE else View.GONE
        binding.eqButton.visibility = if (PAGES_EQ && channel.eq != null) View.VISIBLE else View.GONE
        // The sends page counts if the mix has sends or, failing that, stereoSends.
        binding.sendsButton.visibility = if (PAGES_SENDS && channel.mix.let { it?.sends ?: it?.stereoSends } != null) View.VISIBLE else View.GONE
        // Rebuilt for every element, even while another section is shown, so the config views are
        // ready when CONFIG is picked.
        bindConfig()
        // Example: with GATE selected, moving to a strip with no gate shows CONFIG, and
        // showSection then makes CONFIG the selected section.
        val shown = when (selectedSection) {
            Section.GATE -> if (channel.gate != null) Section.GATE else Section.CONFIG
            Section.DYNAMICS -> if (channel.dynamics != null) Section.DYNAMICS else Section.CONFIG
            Section.EQ -> if (PAGES_EQ && channel.eq != null) Section.EQ else Section.CONFIG
            Section.SENDS -> if (PAGES_SENDS && channel.mix.let { it?.sends ?: it?.stereoSends } != null) Section.SENDS else Section.CONFIG
            Section.CONFIG -> Section.CONFIG
        }
        showSection(shown)
    }

    /**
     * Can run any number of times: every field is nulled after its listener is removed.
     */
    private fun unbindChannel() {
        nameListener?.let { listenedName?.removeListener(it) }
        nameListener = null
        listenedName = null
        // selectedPreAmpSource is set only for input strips, so it may never have been assigned.
        sourceListener?.let { if (this::selectedPreAmpSource.isInitialized) selectedPreAmpSource.removeListener(it) }
        sourceListener = null
        nameWatcher?.let { binding.nameSuggestEditText.removeTextChangedListener(it) }
        nameWatcher = null
    }

    /** Fills the name, type, suggestion, icon, colour and source views for the shown channel. */
    private fun bindConfig() {
        val context = requireContext()
        val channel = element.channel
        val controller = channel.controller
        // The previous watcher was removed in unbindChannel and the new one is added below, so
        // this clear runs no filter.
        binding.nameSuggestEditText.text?.clear()

        val types = context.getChannelGroups()
        val iconAdapter: DataAdapter<Int> = controller.icon
        // An unknown icon counts as 0.
        val icon = iconAdapter.get() ?: 0
        // The type whose grid holds the current icon opens first.
        val iconDrawable = ICON_DRAWABLES.getOrNull(icon - 1)
        // One shared holder, so the text watcher and TypeClickListener always agree on the current
        // type.
        val selectedType = Ref.IntRef()
        selectedType.element = types.indexOfFirst { iconDrawable != null && it.typeIcons.contains(iconDrawable) }.coerceAtLeast(0)

        val suggestAdapter = ChannelSuggestAdapter(
            types[selectedType.element].suggestedNames, selectedType.element, controller.name.displayText,
            NameClickListener(binding.channelName, controller.name, binding.root),
        )
        binding.suggestList.layoutManager = GridLayoutManager(context, 2).also { it.spanSizeLookup = SingleSpanSizeLookup() }
        binding.suggestList.adapter = suggestAdapter
        // Typing filters the suggestions of the selected type.
        nameWatcher = binding.nameSuggestEditText.doAfterTextChanged { text ->
            val filter = text?.toString()?.trim() ?: ""
            // Case-insensitive substring match; a filter of "ki" keeps any name containing "ki" or
            // "Ki", and an empty filter keeps all names.
            val names = types[selectedType.element].suggestedNames.filter { (it as String).contains(filter, true) }
            suggestAdapter.setSuggestions(selectedType.element, names)
        }

        val iconClickListener = IconClickListener(this, iconAdapter)
        // Four columns, with the first item spanning two.
        binding.iconList.layoutManager = GridLayoutManager(context, 4).also { it.spanSizeLookup = HeaderSpanSizeLookup() }
        binding.iconList.adapter = ChannelIconAdapter(context, icon, types[selectedType.element].typeIcons, iconClickListener)

        binding.typeList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // TypeClickListener gets the same suggestion adapter, icon list and icon listener, so a
        // type change updates the suggestions and icon grid built here.
        binding.typeList.adapter = ChannelTypeAdapter(
            types, selectedType.element,
            TypeClickListener(selectedType, suggestAdapter, types, this, binding.iconList, iconAdapter, iconClickListener),
        )

        val colorAdapter: DataAdapter<Int> = controller.color
        binding.colorList.layoutManager = GridLayoutManager(context, 8).also { it.spanSizeLookup = SingleSpanSizeLookup() }
        // The current colour defaults to 0 when the adapter has no value.
        binding.colorList.adapter = ChannelColorAdapter(true, colorList, colorAdapter.get() ?: 0,
            object : ChannelColorAdapter.OnChannelColorClickListener {
                override fun onColorClick(index: Int) {
                    // Here this is the anonymous listener, not the fragment, so that object is
                    // what goes as sender.
                    colorAdapter.setValue(index, this)
                }
            })

        // A null pre-amp source hides the whole input section.
        bindSource(channel.controller.preampSource)
    }

    /**
     * Input strips show their source: pre-amp input, or USB return while the strip's USB switch
     * (XR /preamp/rtnsw) is on. Other strips hide the input section.
     */
    private fun bindSource(preampSource: DataAdapter<Int>?) {
        val sourceButton = binding.inputSection.sourceButton
        if (preampSource == null) {
            binding.inputSection.root.visibility = View.GONE
            return
        }
        binding.inputSection.root.visibility = View.VISIBLE
        // Rack consoles label pre-amp inputs with one list, other consoles with input channel
        // labels.
        inputSources = if (isRackConsole(console)) getInputLabels() else getInputChannelLabels()
        usbSources = getUsbChannels()
        selectedPreAmpSource = preampSource
        // Only models with a USB source adapter assign it.
        element.channel.controller.usbSource?.let { selectedUSbSource = it }
        usbFlag = element.channel.preamp?.rtnSw
        showSourceLabel()
        val listener = object : ValueListener<Int> {
            override fun onValueChanged(value: Int?, sender: Any?, extra: Any?) {
                // Posted to the button's UI thread; the label is recomputed from the current
                // values, not from value.
                sourceButton.post { showSourceLabel() }
            }
        }
        // Only the pre-amp source is listened to; unbindChannel removes this listener through
        // selectedPreAmpSource.
        preampSource.addListener(listener, false)
        sourceListener = listener
        sourceButton.setClickListener(object : com.pelvenix.mxmix.core.ui.SourceButton.ClickListener {
            override fun onClick() {
                // Passes the current usbFlag field.
                showSourcePopup(usbFlag)
            }
        })
    }

    /** Names the current source on the source button: the USB return while USB is on. */
    private fun showSourceLabel() {
        val sourceButton = binding.inputSection.sourceButton
        if (usbFlag?.get() == true) {
            // An unknown USB number becomes -1, so getOrNull gives null and the generic USB label
            // shows.
            val usb = if (this::selectedUSbSource.isInitialized) usbSources.getOrNull(selectedUSbSource.get() ?: -1) else null
            sourceButton.setSubTitle(usb ?: getString(R.string.channel_editor_usb))
        } else {
            // An unknown pre-amp number counts as 0; a number outside the list leaves the subtitle
            // unchanged.
            inputSources.getOrNull(selectedPreAmpSource.get() ?: 0)?.let { sourceButton.setSubTitle(it) }
        }
    }

    /**
     * Source list popup under the source button. Strips with a USB switch get PRE-AMP / USB
     * buttons that flip it; without one the pre-amp list is shown alone.
     */
    private fun showSourcePopup(usbFlag: DataAdapter<Boolean>?) {
        val popupView = layoutInflater.inflate(R.layout.fc_floating_channel_panel_source, null)
        // A focusable popup, together with outside touch, lets a tap outside it or back dismiss
        // it.
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.isOutsideTouchable = true
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.sourceList)
        val preAmpButton = popupView.findViewById<AppCompatButton>(R.id.preAmpButton)
        val usbButton = popupView.findViewById<AppCompatButton>(R.id.usbButton)
        // A holder shared with SourceClickListener, so both read the same flag object.
        val usbMode = Ref.ObjectRef<DataAdapter<Boolean>?>()
        // Without a USB switch a local flag (no OSC path, never sent) keeps the pre-amp list.
        usbMode.element = usbFlag ?: DataAdapter<Boolean>(null, false)
        if (usbFlag == null) {
            popupView.findViewById<View>(R.id.sourceModeLayout).visibility = View.GONE
        }
        // -1 when the model has no USB source or its value is unknown.
        val selectedUsb = if (this::selectedUSbSource.isInitialized) selectedUSbSource.get() ?: -1 else -1
        val sourceAdapter = SourceUsbAdapter(
            requireContext(), inputSources, usbSources, selectedPreAmpSource.get() ?: 0, selectedUsb,
            usbMode.element, SourceClickListener(usbMode, this, recyclerView, popupWindow),
        )
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3).also { it.spanSizeLookup = SingleSpanSizeLookup() }
        recyclerView.adapter = sourceAdapter
        val modeListener = SourceModeListener(sourceAdapter, preAmpButton, usbButton)
        // Never null: it was assigned two statements above.
        val flag = usbMode.element!!
        // Sets the list mode and the button states before listening, since the listener only
        // reacts to later changes.
        modeListener.onValueChanged(flag.get() == true, null, null)
        // Keeps the buttons and list in step with any change of the flag, whether from these
        // buttons or elsewhere.
        flag.addListener(modeListener, false)
        preAmpButton.setOnClickListener {
            // Also refreshes the source button, whose label depends on the flag.
            flag.setValue(false, this)
            showSourceLabel()
        }
        usbButton.setOnClickListener {
            flag.setValue(true, this)
            showSourceLabel()
        }
        // Removing the listener on dismiss stops the flag from holding this popup's views and
        // adapter.
        popupWindow.setOnDismissListener { flag.removeListener(modeListener) }
        popupWindow.showAsDropDown(binding.inputSection.sourceButton)
    }

    /**
     * Stores the icon whose drawable entry name the grid reported, as its icon number (1..74).
     * Names outside the numbering are ignored.
     */
    fun selectIcon(iconName: String, iconAdapter: DataAdapter<Int>) {
        // Linear search by resource entry name; a match at position p stores icon p + 1, so the
        // third entry stores icon 3.
        val position = ICON_DRAWABLES.indexOfFirst { resources.getResourceEntryName(it) == iconName }
        if (position >= 0) {
            iconAdapter.setValue(position + 1, this)
        }
    }

    /**
     * Shows [section]: CONFIG in the config views, the others as a page in the section
     * container. Compact keeps only the header and the section buttons.
     */
    private fun showSection(section: Section) {
        selectedSection = section
        binding.compactButton.isSelected = compact
        binding.configButton.isSelected = section == Section.CONFIG
        binding.gateButton.isSelected = section == Section.GATE
        binding.dynButton.isSelected = section == Section.DYNAMICS
        binding.eqButton.isSelected = section == Section.EQ
        binding.sendsButton.isSelected = section == Section.SENDS
        // In compact mode both the config views and the section container are gone.
        binding.configSection.visibility = if (section == Section.CONFIG && !compact) View.VISIBLE else View.GONE
        binding.sectionContainer.visibility = if (section != Section.CONFIG && !compact) View.VISIBLE else View.GONE
        // Without layers only the button states change and no page is placed.
        val list = layers ?: return
        // Rack consoles get the advanced pages; the EQ page is passed false either way.
        val advanced = isRackConsole(console)
        // Each call builds a new page instance; replace discards the page that was there.
        val page: Fragment? = when (section) {
            Section.CONFIG -> null
            Section.GATE -> GateSettingsFragment2.create(list, index, styleSet, advanced, console)
            Section.DYNAMICS -> GateSettingsFragment.create(list, index, styleSet, advanced, console)
            Section.SENDS -> SendsFragment.newInstance(list, index, styleSet, advanced, console)
            Section.EQ -> EqScreenFragment.create(list, index, styleSet, false, console)
        }
        val transaction = childFragmentManager.beginTransaction()
        if (page != null) {
            transaction.replace(R.id.sectionContainer, page)
        } else {
            // Choosing CONFIG removes any page left from another section.
            childFragmentManager.findFragmentById(R.id.sectionContainer)?.let { transaction.remove(it) }
        }
        // commit schedules the change; it runs later on the main thread, not inside this call.
        transaction.commit()
    }
}
