/*
 * Runs the mixer screen: a main fader bound to either the console's main channel or a chosen bus
 * or FX send, a layer list, and a ViewPager2 with one ChannelMixerView per connection session.
 * onCreateView finds the views and wires the buttons, then onViewCreated attaches the dataAdapter
 * listener and calls initWithService, which builds the bus list, the layer details and the
 * adapters, and binds the main fader. The send-to popup, moveAndSelect and onChannelClick change
 * channelIndex, layerIndex and mixerSelection. They then rebind through bindChannelToFader, whose
 * listeners act only while mChannelBus[channelIndex].id matches their channel. Channel taps open
 * ChannelConfigFragment in channelConfigLayout, and clearChannelConfig removes it and refreshes
 * the fader.
 */
package app.mixer

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment
import app.callback.FreezeListener
import app.channel.editor.ChannelConfigFragment
import app.layer.LayerElement
import app.mixer.ui2.BusListAdapter
import app.mixer.ui2.ChannelListAdapter
import app.mixer.ui2.OnChannelClickListener
import app.mixer4.MeterLabel
import app.mixer4.MixerChannelBase
import app.mixer5.FaderChannel
import app.parameter.DataAdapter
import app.parameter.ValueListener
import app.range.StyleSet
import app.ui.helpers.dpToPx
import app.ui.helpers.interpolate
import app.ui.helpers.isRackConsole
import app.ui.helpers.splitColors
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.core.activities.HomeActivity
import com.pelvenix.mxmix.core.data.MixService
import com.pelvenix.mxmix.core.ui.ChannelFaderView
import com.pelvenix.mxmix.core.ui.ChannelMixerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The layer list reports taps through OnChannelClickListener. Each pager page reports channel
 * selection through ChannelDelegate, since initWithService sets delegate to this fragment.
 */
class MixerFragment: BaseFragment(), OnChannelClickListener, ChannelMixerView.ChannelDelegate{
    private lateinit var sendLayout: ConstraintLayout
    private lateinit var selectedBus: TextView
    private lateinit var selectedBusInHeader: TextView
    private lateinit var dataAdapter: DataAdapter<Int>
    private lateinit var colorList: List<MeterLabel>
    private lateinit var mMainFader: ChannelFaderView
    private lateinit var mMainFaderText: TextView
    private lateinit var mMainFaderNumber: TextView
    /**
     * Starts at -2, becomes -1 in initWithService, and the send popup then sets it to the chosen
     * position minus one.
     */
    private var focusedIndex = -2
    /**
     * Position in mChannelBus of the entry the main fader shows, with 0 meaning Main Out. Every
     * listener attached in bindChannelToFader compares mChannelBus[channelIndex].id with its own
     * channel's config.index before touching the fader.
     */
    private var channelIndex = 0
    /**
     * The channelIndex that was active before the latest popup choice. It selects whose channel
     * info has its level and on listeners cleared.
     */
    private var lastChannelIndex = 0
    /**
     * Index of the session (layer) on screen. moveAndSelect clamps it to 0..sessionCount()-1.
     */
    private var layerIndex = 0
    private lateinit var backGroundWindow: PopupWindow
    private lateinit var mainChannel: FaderChannel
    private lateinit var mHeaderOutline: View
    /**
     * Meters are reset to this level and it is the first argument to interpolate when a meter
     * value is converted to decibels.
     */
    private val silenceDb = -70f
    private var x32Console = false
    /**
     * -1 means the main fader shows the console's main channel. refreshSelectedChannel uses that
     * value to choose between the main channel and the current session's first element.
     */
    private var mixerSelection = -1
    /**
     * Mute mode and solo mode are exclusive: the mute and solo buttons always set muted and
     * soloActive to opposite values. Every pager page receives both on bind.
     */
    private var muted = true
    private var soloActive = false
    private var  mixerEnabled = true
    /**
     * Holds the coroutine that blinks the clear-solo button. The clear-solo click sends
     * startClearSolo only when this is non-null.
     */
    private var flashJob: Job? = null
    private lateinit var feedBackIcon: ImageView

    /**
     * True in mute mode and false in solo mode. Other code reads it through getSoloMuteState.
     */
    private val soloMuteState = MutableLiveData<Boolean>()

    /**
     * Section that ChannelConfigFragment opens on. moveAndSelect overwrites it, and
     * resetConfigOption returns it to CONFIG.
     */
    private var configOption = ChannelConfigFragment.Section.CONFIG
    private var compact = false

    fun resetConfigOption() {
        configOption = ChannelConfigFragment.Section.CONFIG
    }

    /**
     * Steps layerIndex by one. If the result leaves 0..sessionCount()-1 it is clamped back and the
     * method returns, so at either end only configOption and compact change. For example, with 3
     * sessions and layerIndex 2, moving next gives 3, which is clamped to 2. Otherwise the new
     * layer is highlighted, its config opens and its page is shown without animation.
     */
    fun moveAndSelect(isNext: Boolean, selectedOption: ChannelConfigFragment.Section, compact: Boolean) {
        configOption = selectedOption
        this.compact = compact
        layerIndex = if (isNext) layerIndex + 1 else layerIndex - 1
        if (layerIndex >= mixService.connectionManager.sessionCount() || layerIndex < 0) {
            if (layerIndex < 0) layerIndex = 0
            if (layerIndex > mixService.connectionManager.sessionCount() - 1) layerIndex = mixService.connectionManager.sessionCount() - 1
            return
        }
        channelListAdapter.setSelectedLayer(layerIndex)
        channelListAdapter.notifyDataSetChanged()
        val selectedElements = mixService.connectionManager.getSession(layerIndex).elements
        // Moving forward opens the new layer's first element and moving back opens its last, so
        // stepping through channels carries on across the layer boundary.
        val selectIndex = if (isNext) 0 else selectedElements.size -1
        // The two view arguments are null because this selection comes from navigation rather than
        // a tap on a fader.
        onChannelSelected(selectedElements,selectIndex, null, mixService.console.sendSettings, null, mixService.console)
        channelMixerPager.setCurrentItem(layerIndex, false)
    }

    private lateinit var delegate: ChannelMixerView.ChannelDelegate
    private lateinit var mMuteButton: Button
    private lateinit var mSoloButton: Button
    private lateinit var channelListAdapter: ChannelListAdapter
    private lateinit var mClearSoloButton: Button
    private lateinit var mChannelBus: MutableList<ChannelBus>
    private lateinit var mChannelList: RecyclerView
    private lateinit var mLayerDetails: MutableList<LayerDetails>
    private lateinit var mixService: MixService
    private lateinit var channelMixerPager: ViewPager2
    private lateinit var channelMixerAdapter: ChannelMixerAdapter

    /**
     * Shows a full-screen focusable popup anchored 80 px across from sendLayout. The send popup is
     * always opened right after it, and that popup's dismiss listener closes this one.
     */
    private fun showBackgroundOverlay() {
        val layoutInflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val backgroundContainer = layoutInflater.inflate(R.layout.background_overlay, null)
        val width = (LinearLayout.LayoutParams.MATCH_PARENT)
        val height = (LinearLayout.LayoutParams.MATCH_PARENT)
        backGroundWindow = PopupWindow(backgroundContainer, width, height, true)
        sendLayout.let { backGroundWindow.showAsDropDown(it, 80, 0, 0) }
        backGroundWindow.isOutsideTouchable = true
    }



    /**
     * Rebinds the main fader after the config overlay closes or the fragment resumes, and does
     * nothing until mixService is set. The current dataAdapter value is passed as the bus
     * position.
     */
    private fun refreshSelectedChannel() {
        if (this::mixService.isInitialized) {
            val service = mixService
            if (mixerSelection == -1) {
                val mainOut = service.console.channels[service.console.layout.mixerConfig.mainIndex]
                bindChannelToFader(mainOut, dataAdapter.get() as Int)
            } else {
            // Any bus selection binds the first element of the current session, matching what the
            // send popup binds for positions above 0.
            val mainOut = service.connectionManager.currentSession().elements[0].channel
                bindChannelToFader(mainOut, dataAdapter.get() as Int)
            }
        }
    }




    /**
     * Binds mMainFader to channelData. For each adapter (fader, name, colour, icon, on, solo, pan
     * and meters) it clears existing listeners, adds one gated on the selected bus, and then
     * pushes the current value once. index is a position in mChannelBus, and 0 (Main Out) changes
     * the header colour, the source of the on state and which meter feeds the left strip.
     */
    private fun bindChannelToFader(channelData: FaderChannel, index: Int) {
        // The header is recoloured here only when index is the bus currently selected.
        if (channelIndex == index) {
            updateHeaderColor(channelData, index)
        }
        var channelElement = channelData
        if (channelElement == null) {
            val mainOut = mixService.connectionManager.getSession(0).elements[0].channel
            channelElement = mainOut
        }

        val sendBAdapter = channelElement.fader
        // Clearing before adding leaves exactly one listener from this fragment, so repeated
        // rebinds do not stack callbacks.
        sendBAdapter.clearListeners()
            sendBAdapter.addListener(object : ValueListener<Float> {
                override fun onValueChanged(
                    value: Float,
                    from: Any?,
                    source: Any?
                ) {
                    if (mChannelBus[channelIndex].id == channelElement.config.index) {
                        mMainFader.setFaderAdapter(
                            value,
                            sendBAdapter,
                            mixService.console.sendSettings.dBConverter
                        )
                    }
                }
            }, true)
        // withFirstTime(true) marks the initial push. Later values arrive through the listener
        // above without it.
        mMainFader.withFirstTime(true).setFaderAdapter(sendBAdapter.get() as Float, sendBAdapter, mixService.console.sendSettings.dBConverter)
        val nameAdapter = channelElement.controller.name
        nameAdapter.clearListeners()
            nameAdapter.addListener(object : ValueListener<String> {
                override fun onValueChanged(
                    value: String?,
                    from: Any?,
                    source: Any?
                ) {
                    if (mChannelBus[channelIndex].id == channelElement.config.index) {
                        // If the entry's name equals the adapter's label, the fader label, the bus
                        // text and the header are refreshed. Otherwise only the stored value
                        // changes, plus the fader label and the header on x32Console.
                        if (mChannelBus[channelIndex].name == channelElement.controller.name.label.toString()) {
                            mMainFader.setChannelLabel(
                                0,
                                channelElement.controller.name,
                                channelElement.toString()
                            )
                            // buildChannelBusList replaces mChannelBus with a fresh list read from
                            // the console, so the writes below land in the new entries.
                            selectedBus.text = buildChannelBusList()[channelIndex].value
                            setSelectedBusText("")
                            mChannelBus[channelIndex].value = value!!
                            // Header text is "value - name" when the two differ, for example
                            // "Drums - Bus 2". It is just the name when they match, and blank for
                            // position 0.
                            if (mChannelBus[channelIndex].value != mChannelBus[channelIndex].name && channelIndex != 0) {
                                setSelectedBusText(mChannelBus[channelIndex].value + " - " + mChannelBus[channelIndex].name)
                            } else {
                                if (channelIndex != 0) {
                                    setSelectedBusText(mChannelBus[channelIndex].name)
                                }
                            }
                            updateHeaderColor(channelElement, channelIndex)
                        } else {
                            if (x32Console) {
                                if (mChannelBus[channelIndex].id == channelElement.config.index) {
                                    mMainFader.setChannelLabel(
                                        0,
                                        channelElement.controller.name,
                                        value.toString()
                                    )
                                    setSelectedBusText(value!! + " - " + mChannelBus[channelIndex].name)
                                }
                            }
                            mChannelBus[channelIndex].value = value!!
                        }
                        // The channel list is redrawn so it picks up the renamed entry.
                        mChannelList.adapter?.notifyDataSetChanged()
                    }
                }
            }, true)
        mMainFader.setChannelLabel(0, channelElement.controller.name, channelElement.toString())
        val colorAdapter = channelElement.controller.color.also { colour ->
            colour.clearListeners()
            colour.addListener(object : ValueListener<Int> {
                override fun onValueChanged(
                    value: Int?,
                    from: Any?,
                    source: Any?
                ) {
                    if (mChannelBus[channelIndex].id == channelElement.config.index) {
                        // The colour adapter holds an index into colorList, the console palette,
                        // so an out-of-range value fails the lookup.
                        val colorItem = colorList[channelElement.controller.color.get() as Int]
                        mMainFader.setColorInformation(0, colorItem, channelElement.controller.color)
                        updateHeaderColor(channelElement, index)
                    }
                }
            }, true)
        }
        mMainFader.setX32(isRackConsole(mixService.console))
        val colorItem = colorList[channelElement.controller.color.get() as Int]
        mMainFader.setColorInformation(0, colorItem, channelElement.controller.color)
        // Icons are bound only on rack consoles. initWithService hides the icon on other consoles.
        if (isRackConsole(mixService.console)) {
        val iconAdapter = channelElement.controller.icon
        iconAdapter.clearListeners()
                iconAdapter.addListener(object: ValueListener<Int> {
                    override fun onValueChanged(
                        value: Int?,
                        from: Any?,
                        source: Any?
                    ) {
                        if (mChannelBus[channelIndex].id == channelElement.config.index) {
                            mMainFader.setChannelIcon(0, iconAdapter, value!!)
                        }
                    }
                }, true)

            mMainFader.setChannelIcon(0, iconAdapter, channelElement.controller.icon.get() as Int)
        }
        // For Main Out the on state always comes from the console's main channel, whatever
        // channelData is. Both branches pass -1 as the second argument.
        val channelInfo = if (index == 0) {
            mixService.console.getChannelInfo(mixService.console.channels[mixService.console.layout.mixerConfig.mainIndex],-1)

        } else {
            mixService.console.getChannelInfo(channelData,-1)
        }

        channelInfo.on.clearListeners()
        channelInfo.on.addListener(object : ValueListener<Boolean> {
            override fun onValueChanged(value: Boolean, from: Any?, source: Any?) {
                if (mChannelBus[channelIndex].id == channelElement.config.index) {
                    // An on value of true means the channel passes audio, so the mute state shown
                    // is its negation.
                    mMainFader.setMuteState(!value, channelInfo.on)
                }
            }
        }, true)
        mMainFader.setMuteState(!(channelInfo.on.get() as Boolean), channelInfo.on)
        // soloSwitch drives the solo state here. A change also re-evaluates the clear-solo button
        // through updateSoloState.
        val soloAdapter = channelElement.soloSwitch
        soloAdapter.clearListeners()
        soloAdapter.addListener(object : ValueListener<Boolean> {
            override fun onValueChanged(
                value: Boolean,
                from: Any?,
                source: Any?
            ) {
                if (mChannelBus[channelIndex].id == channelElement.config.index) {
                    updateSoloState(mixService)
                    mMainFader.setSoloState( value, soloAdapter)
                }
            }
        }, true)
        mMainFader.setSoloState( channelElement.soloSwitch.get() as Boolean, soloAdapter)

            // Pan is stored as 0..1 and shown as -1..1 by -1 + value * 2. For example, 0 becomes
            // -1, 0.5 becomes 0 and 1 becomes 1. Channels without a pan (the main output) keep
            // whatever pan the fader had.
            if (channelElement.mix?.pan != null) {
                val soloPanAdapter = channelElement.mix.pan
                soloPanAdapter.clearListeners()
                soloPanAdapter.addListener(object : ValueListener<Float> {
                    override fun onValueChanged(
                        value: Float,
                        from: Any?,
                        source: Any?
                    ) {
                        if (mChannelBus[channelIndex].id == channelElement.config.index) {
                            mMainFader.setPanAdapter(
                                -1 + (value * 2),
                                soloPanAdapter,
                                mixService.console.sendSettings.panConverter
                            )
                        }
                    }
                }, true)
                mMainFader.setPanAdapter(-1 + ((channelElement.mix.pan.get() as Float) * 2), soloPanAdapter, mixService.console.sendSettings.panConverter)
            }
        // Channels whose label starts with fx or bus, in any letter case, show only the left meter
        // strip.
        if (channelElement.controller.name.label.toString().startsWith("fx",true) || channelElement.controller.name.label.toString().startsWith("bus",true)) {
            mMainFader.hideRightMeterStrip()
        } else {
            mMainFader.showRightMeterStrip()
        }
        // Both meters drop to silence before the new listeners attach, so the previous channel's
        // levels do not remain on screen.
        mMainFader.setLeftMeter(silenceDb)
        mMainFader.setRightMeter(silenceDb)
            // Main Out reads its main meter; a bus or FX send reads its strip meter, which the
            // consoles fill for every bus and FX send.
            val leftMeter = if (index == 0) channelElement.meterDisplay else channelElement.panDisplay
            leftMeter.clearListener()
            leftMeter.setListener {
                    value: Any?,
                    _: Any?,
                    _: Any?,
                ->
                val decibelValue = interpolate(silenceDb, 0f, 0f, 1f, value as Float)
                if (mChannelBus[channelIndex].id == channelElement.config.index) {
                    mMainFader.setLeftMeter(decibelValue)
                }
            }

                            // sendDisplay may be null, and then the right meter stays at
                            // silenceDb. This listener updates the meter without checking the
                            // selected bus.
                            val rightMeter = channelElement.sendDisplay
                            rightMeter?.clearListener()
                            rightMeter?.setListener {
                                    value: Any?,
                                    _: Any?,
                                    _: Any?,
                                ->
                                val decibelValue = interpolate(silenceDb, 0f, 0f, 1f, value as Float)
                                mMainFader.setRightMeter(decibelValue)
                            }
        // A tap on the fader always opens config for the channel labelled "main out" (any letter
        // case), whatever is bound. It takes its index from the first match and its channel from
        // the last, so at least one such channel must exist.
        mMainFader.setOnClickListener {
            val transaction = parentFragmentManager.beginTransaction()
            val mainOut = mixService.console.channels.filter { it.controller.name.label.lowercase() == "main out" }
            val mainGroupElement: List<LayerElement> = listOf(
                LayerElement(
                    mainOut[0].config.index,
                    mainOut.last()
                )
            )
            transaction.replace(
                R.id.channelConfigLayout,
                ChannelConfigFragment.create2(
                    mainGroupElement,
                    0,
                    colorList,
                    mixService.console.sendSettings,
                    mixService.console,
                    ChannelConfigFragment.Section.CONFIG
                ),
                "ChannelConfigFragment"
            )
            // Uses the same tag as onChannelSelected, so clearChannelConfig finds and removes
            // either fragment.
            transaction.commit()
        }
    }



    /**
     * Index 0 (Main Out) gets a grey header, white text and a transparent 2 dp outline. Any other
     * index takes the header fill, the text colour and a 2 dp outline from the channel's palette
     * entry. mHeaderOutline's background must be a GradientDrawable for the cast to succeed.
     */
    private fun updateHeaderColor(channelElement: FaderChannel, index: Int) {
        val drawable: GradientDrawable = mHeaderOutline.background as GradientDrawable
        if (index != 0) {
            selectedBusInHeader.setBackgroundColor(
                colorList[channelElement.controller.color.get() as Int].fillPaint.color
            )
            selectedBusInHeader.setTextColor(
                colorList[channelElement.controller.color.get() as Int].strokePaint.color
            )
            val strokeWidth = dpToPx(2)
            drawable.setStroke(
                strokeWidth,
                colorList[channelElement.controller.color.get() as Int].strokePaint.color
            )
        } else {
            val color = ContextCompat.getColor(requireContext(), R.color.greyBackGround)
            val textColor = ContextCompat.getColor(requireContext(), R.color.white)
            selectedBusInHeader.setBackgroundColor(color)
            selectedBusInHeader.setTextColor(textColor)
            drawable.setStroke(dpToPx(2), ContextCompat.getColor(requireContext(), android.R.color.transparent))
        }
    }


    /**
     * Rebuilds mChannelBus in popup order: Main Out first, then buses from busStart until
     * busStart+busCount, then FX sends unless the console is a rack console. Empty console names
     * fall back to the default name. For example, on a rack console with busStart 56 and busCount
     * 8, channels 56-59 become Bus 1-4 and 60-63 become FX 1-4.
     */
    private fun buildChannelBusList(): MutableList<ChannelBus> {
        mChannelBus = mutableListOf()
        val console = mixService.console
        val mainIndex = console.layout.mixerConfig.mainIndex


        var mainName = console.channels[mainIndex].controller.name.get() as String

        if (mainName.isEmpty()) {
            mainName = "Main Out"

        }
        // Main Out always sits at position 0. channelIndex, SpanLookup and the popup's
        // position-minus-one arithmetic all rely on this.
        mChannelBus.add(ChannelBus(console.channels[mainIndex].config.index, mainName, "Main Out"))


        // Each kind keeps its own counter, so numbering restarts at 1 for buses, rack FX returns
        // and FX sends.
        var rackFXCounter = 1
        var busCounter = 1
        var fxCounter = 1

        val startIndex = console.layout.mixerConfig.busStart
        val endIndex = startIndex + console.layout.mixerConfig.busCount

        for (i in startIndex until endIndex) {
            val defaultName:String

            // On rack consoles channels 60..64 are FX returns rather than buses
            if (i in 60..64 && isRackConsole(console)) {
                defaultName = "FX ${rackFXCounter++}"
            } else {
                defaultName = "Bus ${busCounter++}"
            }
            var displayName = console.channels[i].controller.name.get() as String


            if (displayName.isEmpty()) {
                displayName = defaultName
            }

            mChannelBus.add(
                ChannelBus(
                    console.channels[i].config.index,
                    displayName,
                    defaultName
                )
            )

            // A ChannelNameListener is added to each bus name adapter on every rebuild. Main Out
            // and FX sends get none here.
            console.channels[i].controller.name.addListener(ChannelNameListener(),true)
        }

        if (!isRackConsole(console)) {
            // Non-rack consoles list their FX sends after the buses. Rack consoles already list FX
            // 1-4 inside the bus range.
            val fxStart = console.layout.mixerConfig.fxSendStart
            val fxEnd = fxStart + console.layout.mixerConfig.fxSendCount
            for (i in fxStart until fxEnd) {
                val defaultName = "FX ${fxCounter++}"
                var displayName = console.channels[i].controller.name.get() as String
                if (displayName.isEmpty()) {
                    displayName = defaultName
                }
                mChannelBus.add(
                    ChannelBus(
                        console.channels[i].config.index,
                        displayName,
                        defaultName
                    )
                )
            }
        }

        return mChannelBus

    }


    private fun setSelectedBusText(text: String){
        selectedBusInHeader.text = text
    }


    /**
     * Solo counts as active as soon as any channel's soloSwitch is true, or the main channel's soloSwitch is
     * true, and the loop then stops. With an empty channel list, setSoloActive is never called.
     */
    private fun updateSoloState(mixService: MixService) {
        for (i in 0 until mixService.console.channels.size) {
            if ((mixService.console.channels[i].soloSwitch.get() as Boolean) || (this.mixService.console.channels[this.mixService.console.layout.mixerConfig.mainIndex].soloSwitch.get() as Boolean)) {
                setSoloActive(true)
                break
            } else {
                setSoloActive(false)
            }
        }
    }

    /**
     * When active, selects the clear-solo button and starts the blink loop. When inactive, cancels
     * the loop and deselects the button. Button changes are posted through the activity, so they
     * are skipped while the fragment has no activity.
     */
    override fun setSoloActive(
        isActive: Boolean) {
        if (isActive) {
            activity?.runOnUiThread { mClearSoloButton.setSelected(true) }
            scheduleSoloReset()
        } else {
            if (flashJob != null) {
                flashJob?.cancel()
            }
            activity?.runOnUiThread { mClearSoloButton.setSelected(false) }
        }
    }

    // Toggles the clear-solo button every 500 ms while a solo is active
    private fun scheduleSoloReset() {
        // Cancelling first keeps a single blink loop. Each run waits 500 ms off the main thread,
        // flips the selection on Main and reschedules itself, until setSoloActive(false) or
        // onDestroyView cancels flashJob.
        flashJob?.cancel()
        flashJob = CoroutineScope(Dispatchers.IO).launch {
            delay(500L)
            withContext(Dispatchers.Main) {
                mClearSoloButton.setSelected(!mClearSoloButton.isSelected)
                scheduleSoloReset()
            }
        }
    }

//Send to popup

    private fun showSendToPopup() {
        val layoutInflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val busListContainer = layoutInflater.inflate(R.layout.send_to_bus, null)

        val mSendToPopup = PopupWindow(
            busListContainer, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true
        )
            mSendToPopup.showAsDropDown(sendLayout, 80, 0, 0)

        mSendToPopup.isOutsideTouchable = true

        mSendToPopup.isFocusable = true
        sendLayout.setClipToOutline(true)

        val rvSendList = busListContainer.findViewById<RecyclerView>(R.id.rv_sendList)
        // SpanLookup lets Main Out span both columns, and every other entry takes one.
        rvSendList.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = SpanLookup()
        }
        rvSendList.adapter = BusListAdapter(
            requireContext(),
            buildChannelBusList(),
            object : BusListAdapter.OnBusClickListener {
                override fun onBusClick(position: Int) {
                    mClearSoloButton.setSelected(false)
                    updateSoloState(mixService)
                    mMainFaderText.text = mChannelBus[position].name
                    mMainFaderNumber.text = mChannelBus[position].name
                    setSelectedBusText("")
                    if (position != 0) {
                        if (mChannelBus[position].value != mChannelBus[position].name) {
                        setSelectedBusText( mChannelBus[position].value + " - " + mChannelBus[position].name)
                        } else {
                            setSelectedBusText( mChannelBus[position].name)
                        }
                    }
                    selectedBus.text = mChannelBus[position].value
                    if (lastChannelIndex != channelIndex) {
                        lastChannelIndex = channelIndex
                    }
                    channelIndex = position
                    // Main Out gives -1 and the first bus gives 0. The same value goes to
                    // mixerSelection, which refreshSelectedChannel reads later.
                    focusedIndex = position - 1
                    setMixerSelection(focusedIndex)

                        // Clears listeners on each console channel's info for the previous
                        // selection, since lastChannelIndex - 1 lines up with focusedIndex.
                        for (i in mixService.console.channels.indices) {
                            val channel = mixService.console.getChannelInfo(mixService.console.channels[i], lastChannelIndex -1)
                            channel.level?.clearListeners()
                            channel.on?.clearListeners()
                        }

                    channelMixerAdapter.notifyDataSetChanged()
                    mSendToPopup.dismiss()

                    // For a bus, selectedLayer becomes -1 and dataAdapter takes the position, so
                    // its listener sets selectedChannel to position - 1. The current session's
                    // first element is then bound. Main Out sets layer 0 and binds the console's
                    // main channel.
                    if (position > 0) {
                        mixService.connectionManager.selectedLayer.setValue(-1, this)
                        dataAdapter.setValue(position, this)
                        mainChannel = mixService.connectionManager.currentSession().elements[0].channel
                        bindChannelToFader(mixService.connectionManager.currentSession().elements[0].channel, position)
                    } else {
                        dataAdapter.setValue(position,this)
                        mixService.connectionManager.selectedLayer.setValue(0, this)
                        mainChannel = mixService.console.channels[mixService.console.layout.mixerConfig.mainIndex]
                        bindChannelToFader(mixService.console.channels[mixService.console.layout.mixerConfig.mainIndex], position)
                    }
                }
            },
            channelIndex
        )
        // Dismissing the send popup also closes the background overlay, so the overlay must
        // already be showing.
        mSendToPopup.setOnDismissListener { backGroundWindow.dismiss() }

    }

    /**
     * Only finds views and wires buttons here. The clear-solo, mute and solo clicks use
     * mixService, channelMixerAdapter or mMainFader, so they assume initWithService has run.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        mMuteButton = view.findViewById(R.id.muteButton)
        mMuteButton.setSelected(true)
        mSoloButton = view.findViewById(R.id.soloButton)
        mClearSoloButton = view.findViewById(R.id.clearSolo)
        mChannelList = view.findViewById(R.id.rv_channelList)
        channelMixerPager = view.findViewById(R.id.channelMixerPager)
        channelMixerPager.isUserInputEnabled = false
        sendLayout = view.findViewById(R.id.sendToLayout)
        selectedBus = view.findViewById(R.id.selectedBusName)
        selectedBusInHeader = view.findViewById(R.id.selectedBusInHeader)
        mHeaderOutline = view.findViewById(R.id.headerOutline)
        // The screen opens in mute mode: the mute button is selected, soloMuteState is true and
        // solo controls are hidden.
        soloMuteState.value = true
        // startClearSolo is sent only while a blink job exists, and the button is deselected in
        // every case.
        mClearSoloButton.setOnClickListener {
            if (flashJob != null) {
                mixService.console.startClearSolo()
            }
            activity?.runOnUiThread { mClearSoloButton.setSelected(false) }
        }

        // Switching to solo flips muted and soloActive, swaps the fader's mute control for solo,
        // and redraws every page so each ChannelMixerView gets the new mode.
        mSoloButton.setOnClickListener {
            mMuteButton.setSelected(false)
            mSoloButton.setSelected(true)
            soloActive = true
            muted = false
            soloMuteState.value = false

            mMainFader.hideMute()
            mMainFader.showSolo()
            channelMixerAdapter.notifyDataSetChanged()
        }
        feedBackIcon = view.findViewById(R.id.iv_feedBackIcon)
        feedBackIcon.setOnClickListener {
            val url = getString(R.string.feedback_url)
            val chooser = Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                getString(R.string.open_with))
            // The chooser starts only if some activity can handle the view intent.
            if (chooser.resolveActivity(requireContext().packageManager) != null) {
                startActivity(chooser)
            }
        }
        mMuteButton.setOnClickListener {
            mMuteButton.setSelected(true)
            mSoloButton.setSelected(false)
            soloActive = false
            muted = true
            soloMuteState.value = true
            mMainFader.hideSolo()
            mMainFader.showMute()
            channelMixerAdapter.notifyDataSetChanged()
        }

        sendLayout.setOnClickListener {
            showBackgroundOverlay()
            showSendToPopup()
        }
        // Created here rather than in initWithService because onViewCreated attaches its listener
        // before initWithService runs.
        dataAdapter = DataAdapter(null, 0)

        mMainFader = view.findViewById(R.id.mainFader)
        mMainFader.initMainFader()

        if(muted){
            mMainFader.hideSolo()
        }

        if(soloActive){
            mMainFader.hideMute()
        }
        mMainFader.setBgColor(Color.parseColor("#202020"))
        mMainFaderText = mMainFader.findViewById(R.id.tv_channelName)
        mMainFaderNumber = mMainFader.findViewById(R.id.tv_channelNumber)
        mMainFaderText.text = "MAIN OUT"

        return view
    }

    /**
     * Requires onCreateView to have run, because it uses mMainFader, the pager and the list views.
     * It stores the palette, builds the bus list, makes one LayerDetails per session with a
     * Channel per element, creates the layer list and pager adapters, and selects layer 0.
     */
    fun initWithService(service: MixService) {
        this.mixService = service
        this.mLayerDetails = mutableListOf()
        this.mChannelBus = mutableListOf()
        this.delegate = this
        if (isRackConsole(mixService.console)) {
            mMainFader.showChannelIcon()
        } else {
            mMainFader.hideChannelIcon()
        }
        colorList = service.console.layout.palette.colors.toList()

        splitColors(colorList.map { it.fillPaint.color })
        focusedIndex = -1

        updateSoloState(mixService)
        mainChannel  = mixService.console.channels[mixService.console.layout.mixerConfig.mainIndex]

        buildChannelBusList()
        val count = service.connectionManager.sessionCount()
        for (i in 0 until count) {
            val channelList: ArrayList<Channel> = ArrayList()
            val session = service.connectionManager.getSession(i)
            for (j in session.elements.indices) {
                val name = session.name
                // Pan is converted from 0..1 to -1..1; for example 0.25 becomes -0.5. Elements
                // without a mix show 0.
                val pan = if (session.elements[j].channel.mix != null) {
                    -1 + ((session.elements[j].channel.mix.pan.get() as Number).toFloat() * 2)
                } else {
                    0f
                }
                val channelNumber = session.elements[j].channelIndex
                val muteState = session.elements[j].channel.soloSwitch.get() as Boolean
                val channelColour = colorList[session.elements[j].channel.controller.color.get() as Int]
                channelList.add(Channel(channelNumber, name!!, muteState,false,pan,channelColour,  (session.elements[j].channel.fader.get() as Number).toFloat()))
            }
            mLayerDetails.add(LayerDetails(channelList, session.name))

            // Runs inside the session loop, so with zero sessions the fader, bus text and header
            // are not set at this point.
            bindChannelToFader(mixService.console.channels[mixService.console.layout.mixerConfig.mainIndex], 0)
            selectedBus.text = mChannelBus[channelIndex].value
            updateHeaderColor( mixService.console.channels[mixService.console.layout.mixerConfig.mainIndex], 0)
        }
        this.channelListAdapter = ChannelListAdapter(mLayerDetails, this)
        mChannelList.adapter = channelListAdapter
        this.channelMixerAdapter = ChannelMixerAdapter()
        channelMixerPager.adapter = channelMixerAdapter

        // User swiping is disabled, so pages change only through setCurrentItem. This callback
        // keeps the layer list's highlight on the page shown.
        channelMixerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                channelListAdapter.setSelectedLayer(position)
                channelListAdapter.notifyDataSetChanged()

            }
        })

        // Set after the initial bindings above. The name listeners read it only when they fire
        // later.
        x32Console = (isRackConsole(mixService.console))
        service.connectionManager.selectedLayer.setValue(0, this)

    }


    /**
     * Remove the channel config overlay and refresh all necessary data
     **/
    fun clearChannelConfig() {
        val transaction = parentFragmentManager.beginTransaction()
        val channelConfigFragment = parentFragmentManager.findFragmentByTag("ChannelConfigFragment")
        // Removes the config fragment only if one is attached under the shared tag. The pager
        // redraw and fader rebind happen either way.
        if (channelConfigFragment != null) {
            transaction.remove(channelConfigFragment).commit()
        }
        if (this::channelMixerAdapter.isInitialized) {
            channelMixerAdapter.notifyDataSetChanged()
        }
        refreshSelectedChannel()

    }

    override fun onResume() {
        super.onResume()
        // The pager is redrawn only when the parent fragment manager holds no fragments, but the
        // fader is rebound on every resume.
        if (parentFragmentManager.fragments.isEmpty()) {
            if (this::channelMixerAdapter.isInitialized) {
                channelMixerAdapter.notifyDataSetChanged()
            }

        }
        refreshSelectedChannel()
    }

    fun getMixerSelection(): Int {
        return mixerSelection
    }

    override fun onDestroyView() {
        flashJob?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataAdapter.addListener(object : ValueListener<Int> {
            override fun onValueChanged(value: Int?, from: Any?, source: Any?) {
                // Position 0 is Main Out, so bus positions are one above the channel index
                mixService.connectionManager.selectedChannel.setValue(value?.minus(1), this)
            }
        }, true)
        (activity as HomeActivity).getService()?.let{ service ->
            this.mixService = service
            initWithService(service)
        }

    }

    /**
     * Returns the neighbouring layer index clamped to 0..sessionCount()-1 without changing
     * layerIndex. For example, layerIndex 0 with isNext false gives -1, which is clamped to 0.
     */
    fun moveLayer(
        isNext: Boolean
    ): Int {
        var nextIndex = if (isNext) layerIndex + 1 else layerIndex - 1


        if (nextIndex  >= mixService.connectionManager.sessionCount() || nextIndex < 0) {
            if (nextIndex < 0) nextIndex = 0
            if (nextIndex > mixService.connectionManager.sessionCount() - 1) nextIndex = mixService.connectionManager.sessionCount() - 1
        }
        return nextIndex
    }


    fun isMixerEnabled(): Boolean {
        return mixerEnabled
    }


    /**
     * Replaces channelConfigLayout's content with ChannelConfigFragment for the tapped element.
     * Entries that are not LayerElements are dropped. configOption and compact are the values last
     * stored by moveAndSelect or resetConfigOption.
     */
    override fun onChannelSelected(
        layerElementList: List<*>,
        clickIndex: Int,
        channelFaderView: ChannelFaderView?,
        converter: StyleSet,
        channelMixerView: ChannelMixerView?,
        console: MixerChannelBase
    ) {

        val transaction = parentFragmentManager.beginTransaction()
        transaction?.replace(R.id.channelConfigLayout,
            ChannelConfigFragment.create2(layerElementList.filterIsInstance<LayerElement>(), clickIndex,colorList, converter, console, configOption, compact), "ChannelConfigFragment")
        transaction?.commit()
    }



    fun setMixerSelection(value: Int){
        mixerSelection = value
    }



    fun getSoloMuteState(): MutableLiveData<Boolean> {
        return soloMuteState
    }


    fun setMixerEnabled(mixerEnabled: Boolean) {
        this.mixerEnabled = mixerEnabled
    }


    /**
     * Switches to the tapped layer: removes the views in the config container, publishes the layer
     * to selectedLayer, and shows its page without animation.
     */
    override fun onChannelClick(layerIndex: Int) {
        this.layerIndex = layerIndex
        activity?.findViewById<FragmentContainerView>(R.id.channelConfigLayout)?.removeAllViews()
        mixService.connectionManager.selectedLayer.setValue(layerIndex, this)
        channelMixerPager.setCurrentItem(layerIndex, false)
        channelMixerAdapter.notifyDataSetChanged()
    }

    /**
     * Gives the grid in the send popup its layout, with Main Out on its own full-width row.
     */
    private class SpanLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (position == 0) 2 else 1
        }
    }

    /**
     * Has an empty body and is the listener buildChannelBusList adds to each bus name adapter.
     */
    private class ChannelNameListener : ValueListener<String> {
        override fun onValueChanged(value: String?, from: Any?, source: Any?) {
        }
    }

    /**
     * This Mixer requires a ViewPager2 with adapter to generate the ChannelMixerView objects for each layer group
     * This adapter inflates a ChannelMixerView and adds the list of channels associated with the selected layer group to be shown
     * The ChannelMixerView will parse the individual faders and display their outputs
     **/

    inner class ChannelMixerAdapter() : RecyclerView.Adapter<ChannelMixerAdapter.ChannelViewHolder>() {




        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.channel_mixer_item, parent, false)
            return ChannelViewHolder(view)
        }

        /**
         * Each page reads its session's elements at bind time, together with the current
         * mixerSelection, muted and soloActive. notifyDataSetChanged is therefore how mode and
         * selection changes reach the pages.
         */
        override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {

                val elements = mixService.connectionManager.getSession(position).elements
                holder.getMixerView().setChannels(
                    elements,
                    mixService.console.sendSettings,
                    colorList, delegate,
                    x32Console,
                    channelMixerPager.width,
                    mixService,
                    mixerSelection, muted, soloActive, FreezeListener { })
        }


        /**
         * Page count is the number of LayerDetails built in initWithService, one for each session
         * that existed then.
         */
        override fun getItemCount(): Int {
            return mLayerDetails.size
        }

        inner class ChannelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val mixerView: ChannelMixerView = itemView.findViewById(R.id.channelMixerView)

            fun getMixerView(): ChannelMixerView = mixerView
        }
    }
}
