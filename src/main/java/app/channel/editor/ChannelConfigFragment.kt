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
import com.pelvenix.mxmix.databinding.FcFloatingChannelPanelBinding
import java.util.BitSet
import kotlin.jvm.internal.Ref
import ui.channel.ChannelIconAdapter
import ui.channel.ChannelSuggestAdapter
import ui.channel.ChannelTypeAdapter
import ui.connection.CopyPasteDialog

class ChannelConfigFragment : Fragment() {

    /**
     * Shared by every instance. CopyListener reads layers[index], so index must stay within the
     * list's bounds or get() throws.
     */
    companion object {
        var layers: MutableList<LayerElement>? = null
        var index:  Int                        = 0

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
            layers = elements.toMutableList()
            index = clickIndex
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

    lateinit var binding: FcFloatingChannelPanelBinding
    lateinit var colorList: List<MeterLabel>
    lateinit var styleSet: StyleSet
    lateinit var console: MixerChannelBase
    var selectedSection: Section = Section.CONFIG
    var compact: Boolean = false

    /** Names of the pre-amp inputs and of the USB returns offered by the source popup. */
    lateinit var inputSources: List<String>
    lateinit var usbSources: List<String>

    /** Source selections of the shown channel: pre-amp input, and USB return (absent on some models). */
    lateinit var selectedPreAmpSource: DataAdapter<Int>
    lateinit var selectedUSbSource: DataAdapter<Int>

    /** First item spans two columns, all others one. */
    class HeaderSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        /**
         * Position 0 takes two columns, so the grid needs a span count of at least 2.
         */
        override fun getSpanSize(position: Int): Int {
            return if (position == 0) 2 else 1
        }
    }

    class SingleSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return 1
        }
    }

    /** Sends a "/copy" command for [channel] with the chosen sections packed as bits 0..5. */
    class CopyListener(private val channel: Int?) : CopyPasteDialog.OnCopyListener {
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
                    message = OscParser.encodeStringIntIntIntArg("/copy", "channel", channel, layer.channelIndex, set.bitSetToInt())
                }
            }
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
        override fun onTypeSelected(position: Int) {
            selectedType.element = position
            // Names update even when the fragment is detached. Position must be a valid index into
            // types.
            suggestAdapter.setSuggestions(position, types[position].suggestedNames)
            // The icon grid is replaced only while the fragment is added. A null context clears
            // the grid's adapter.
            if (fragment.isAdded) {
                val context = fragment.context
                iconRecyclerView.adapter = if (context != null) {
                    // The current icon is passed in so the new grid starts with it selected.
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
        override fun onSuggestionSelected(position: Int, name: String) {
            nameView.text = name
            // Shows the name as given but stores it trimmed, with this listener as sender.
            nameAdapter.setValue(name.trim(), this)
            // Clears the suggestion filter once a name is picked.
            rootView.findViewById<AppCompatEditText>(R.id.nameSuggestEditText).text?.clear()
        }
    }

    class IconClickListener(
        private val fragment: ChannelConfigFragment,
        private val iconAdapter: DataAdapter<Int>,
    ) : ChannelIconAdapter.OnChannelIconClickListener {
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
        override fun onValueChanged(value: Boolean, sender: Any?, extra: Any?) {
            sourceAdapter.setUsbMode(value)
            // Keeps exactly one of the two buttons selected.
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
        override fun onSourceClick(position: Int) {
            val usbAdapter = usbMode.element
            // USB flag off: the list shows the pre-amp inputs
            if (usbAdapter != null && usbAdapter.get() == false) {
                fragment.binding.inputSection.sourceButton.setSubTitle(fragment.inputSources[position])
                fragment.selectedPreAmpSource.setValue(position, this)
            } else {
                fragment.binding.inputSection.sourceButton.setSubTitle(fragment.usbSources[position])
                // If selectedUSbSource is uninitialized, only the subtitle changes and the choice
                // is not stored.
                if (fragment::selectedUSbSource.isInitialized) {
                    fragment.selectedUSbSource.setValue(position, this)
                }
            }
            // Redraws the whole list so the selection mark moves before the popup closes.
            recyclerView.adapter?.notifyDataSetChanged()
            popupWindow.dismiss()
        }
    }
}
