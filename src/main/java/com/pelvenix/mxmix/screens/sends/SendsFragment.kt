/*
 * Shows one layer element's sends in a fader view and lets the user pick a send point for each
 * channel from a popup list. newInstance fills the fields, and onViewCreated then fills the fader
 * view with standard or alternate channels and installs the three-dot callback. A three-dot tap
 * opens a full-screen background popup and then the send-to-bus list. A pick goes through
 * SendItemClickListener, and closing the list also closes the background.
 */
package com.pelvenix.mxmix.screens.sends

import app.mixer.ui2.TypeListAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvenix.mxmix.R
import app.range.StyleSet
import app.effects.binding.FragmentChannelSendsBinding
import app.ui.helpers.getMeterPoints
import app.ui.helpers.isRackConsole
import app.layer.LayerElement
import app.listeners.ItemActionCallback
import app.mixer4.MixerChannelBase
import app.parameter.DataAdapter

/**
 * Shows the send faders for one layer element chosen from a list held by this instance.
 */
class SendsFragment : Fragment(), SendsFader.FaderViewDelegate {
    /**
     * Assigned in showBackgroundPopup and dismissed by the send-to-bus popup's dismiss listener.
     * That listener needs showBackgroundPopup to have run first, and the three-dot callback calls
     * the two in that order.
     */
    private lateinit var backGroundWindow: PopupWindow
    private lateinit var mBinding: FragmentChannelSendsBinding

    private var converter: StyleSet? = null
    private var console: MixerChannelBase? = null
    private var fxMode: Boolean = false

    // Each instance keeps its own list and index, set through newInstance.
    private var layerElements: List<LayerElement?>? = null
    /**
     * Read with get in onViewCreated, so it must be a valid index into layerElements.
     */
    private var selectedLayerIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    companion object SendsFragmentFactory {
        fun newInstance(
            layerElementInner: List<LayerElement?>,
            selectedIndex: Int,
            converter: StyleSet,
            fxMode: Boolean,
            console: MixerChannelBase,
        ): SendsFragment {
            // The layer list, index, converter, fx mode and console are set as plain fields on the
            // instance. They are not put into fragment arguments.
            val sendsFragment = SendsFragment()
            sendsFragment.storeLayerElements(layerElementInner)
            sendsFragment.storeSelectedIndex(selectedIndex)
            sendsFragment.setConverter(converter)
            sendsFragment.setFxMode(fxMode)
            sendsFragment.setConsole(console)
            return sendsFragment
        }
    }

    fun storeSelectedIndex(index: Int) {
        selectedLayerIndex = index
    }

    fun storeLayerElements(list: List<LayerElement?>) {
        layerElements = list
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = FragmentChannelSendsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val colorlist = ArrayList<Int>()

        // Posting defers channel population until the fader view is attached. The three-dot
        // callback is installed only after the channels exist.
        mBinding.sendMixerView.post {
            val fader = layerElements?.get(selectedLayerIndex)?.channel
            // For a null list or element, fader and solo are null and the range test uses index 0.
            // Example: with busStart 16 and busCount 8, index 20 takes the alternate layout and
            // index 24 takes the standard one. The !! reads run only when isRackConsole is true,
            // because && short-circuits.
            val solo = layerElements?.get(selectedLayerIndex)?.channel?.mix
            // Channels inside the rack range of a rack console, and channels 70 and 71, use the alternate layout.
            if ((
                    console?.let { isRackConsole(it) } == true &&
                        (fader?.config?.index ?: 0) >= console?.layout?.mixerConfig?.busStart!! &&
                        (fader?.config?.index ?: 0) <
                        console?.layout?.mixerConfig?.busStart!! + console?.layout?.mixerConfig?.busCount!!
                ) ||
                fader?.config?.index == 71 ||
                fader?.config?.index == 70
            ) {
                // Both branches do nothing when the console has no send settings. console!! is
                // reached only after sendSettings was read from a non-null console.
                console?.sendSettings?.let { consoleSendSettings ->
                    mBinding.sendMixerView.populateAltChannels(
                        solo,
                        console!!,
                        colorlist,
                        consoleSendSettings,
                    )
                }
            } else {
                console?.sendSettings?.let { consoleSendSettings ->
                    mBinding.sendMixerView.populateChannels(
                        solo,
                        console!!,
                        colorlist,
                        consoleSendSettings,
                    )
                }
            }
            setupThreeDotCallback()
        }
    }

    /**
     * Drag, release and value events from the fader view are ignored here.
     */
    override fun onDragEnded() {
    }

    override fun onReleased() {
    }

    override fun onDragStarted() {
    }

    override fun onValueChanged(value: Float) {}

    fun setConverter(converter: StyleSet?) {
        this.converter = converter
    }

    fun setConsole(console: MixerChannelBase?) {
        this.console = console
    }

    fun setFxMode(fxMode: Boolean) {
        this.fxMode = fxMode
    }

    /**
     * Inflates a full-screen overlay and shows it as a dropdown from the tapped view, shifted 80
     * pixels right. It is focusable, so it takes touches until dismissed.
     */
    private fun showBackgroundPopup(three_dot: View) {
        val inflatorService = this.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        // The cast throws when the fragment has no context, because the service lookup then yields
        // null.
        val inflator = inflatorService as LayoutInflater
        val bgView = inflator.inflate(R.layout.background_overlay, null)

        backGroundWindow =
            PopupWindow(
                bgView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                true,
            )
        backGroundWindow.showAsDropDown(three_dot, 80, 0, 0)
        backGroundWindow.isOutsideTouchable = true
    }

    private fun setupThreeDotCallback() {
        mBinding.sendMixerView.setThreeDotCallback(
            object : ItemActionCallback {
                override fun onItemAction(
                    tap: DataAdapter<*>,
                    index: Int,
                    view: View,
                    channelName: String,
                ) {
                    // The background is shown first so the list appears above it and
                    // backGroundWindow is assigned before the list's dismiss listener can run.
                    showBackgroundPopup(view)
                    showSendToBusPopup(view, tap, channelName)
                }
            },
        )
    }

    /**
     * Builds the send-point list for one channel. The options come from the context's meter
     * points, the marked entry from the tap's value, and picks go to SendItemClickListener.
     */
    private fun showSendToBusPopup(
        three_dot: View,
        tap: DataAdapter<*>,
        channelName: String,
    ) {
        val inflatorService = this.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        val inflator = inflatorService as LayoutInflater
        val bgView = inflator.inflate(R.layout.send_to_bus, null)

        val sendToBusWindow =
            PopupWindow(
                bgView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                true,
            )
        sendToBusWindow.showAsDropDown(three_dot, 80, 0, 0)
        sendToBusWindow.isOutsideTouchable = true
        sendToBusWindow.isFocusable = true
        sendToBusWindow.isTouchModal = true

        val recyclerView = bgView.findViewById<RecyclerView>(R.id.rv_sendList)
        recyclerView.layoutManager =
            LinearLayoutManager(mBinding.sendMixerView.context)
        // toMutableList makes a copy, so removing Sub Group below leaves the source list
        // unchanged.
        val meterPoints = mBinding.sendMixerView.context.getMeterPoints().toMutableList()
        // Sub Group is dropped only for the channel named FX on a non-rack console. With a null
        // console the let yields null, which is not equal to false, so the option is kept.
        if (console?.let { isRackConsole(it) } == false && channelName == "FX") {
            meterPoints.remove("Sub Group")
        }
        // A null tap value marks the first entry.
        val selectedOption = (tap.get() as Int?) ?: 0
        recyclerView.adapter =
            TypeListAdapter(
                requireContext(),
                meterPoints,
                selectedOption,
                    SendItemClickListener(
                        tap = tap,
                        fragment = this,
                        recycler = recyclerView,
                        popup = sendToBusWindow,
                    ),
            )
        // Closing the list, whether by a pick or by an outside touch, also removes the background
        // overlay.
        sendToBusWindow.setOnDismissListener {
            backGroundWindow.dismiss()
        }
    }
}
