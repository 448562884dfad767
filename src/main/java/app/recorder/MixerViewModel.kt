/*
 * Connects a mixer console's media values to a Compose recorder screen. setConsole stores the
 * console, then observeState and observeFaders copy each current media value into uiState or the
 * meter flows and register listeners that keep them updated. onEvent turns user actions into
 * writes back to those media values and mostly lets the screen catch up through those listeners.
 * Rack consoles and other consoles differ in labels, track naming, folder browsing and file
 * selection, so most branches test isRackConsole. firstLoad and holdActive carry state between
 * events: StopTrack re-arms firstLoad for the next PlayTrack, and Record arms holdActive for the
 * next StopTrack.
 */
package app.recorder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mixer4.MixerChannelBase
import app.ui.helpers.isRackConsole
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.mixer4.MediaConfig
import app.network.NetworkSync
import app.scan.SyncListener
import com.pelvenix.mxmix.core.data.MixService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Coroutines for the main-thread listener posts and the StopTrack screen toggle run in
 * viewModelScope, so they end with this ViewModel.
 */
class MixerViewModel : ViewModel() {

    /**
     * Every update replaces the whole RecorderState with a copy, so each listener changes only its
     * own fields.
     */
    private var uiState: MutableState<RecorderState> = mutableStateOf(RecorderState())

    /**
     * Exposes the same mutable holder, so callers can write it as well as read it.
     */
    val consoleState: MutableState<RecorderState>
        get() = uiState

    /**
     * The four meter flows are fed by observeFaders: meters A and B feed the volume pair, and C
     * and D feed the monitor pair.
     */
    private val volumeLeft: MutableStateFlow<Float> = MutableStateFlow(0.0F)
    private val volumeRight: MutableStateFlow<Float> = MutableStateFlow(0.0F)
    private val monitorLevelLeft: MutableStateFlow<Float> = MutableStateFlow(0.0F)
    private val monitorLevelRight: MutableStateFlow<Float> = MutableStateFlow(0.0F)
    /**
     * Follows the media entryCount, and a usbPath change writes 200 into it before the folder is
     * read again.
     */
    private val selectedIndex: MutableIntState = mutableIntStateOf(0)
    var console: MixerChannelBase? = null
        private set
    /**
     * Stays true until the first PlayTrack on a rack console consumes it, and StopTrack sets it
     * again.
     */
    private var firstLoad = true
    /**
     * Record or setHoldActive sets it, and the next StopTrack that sees it toggles the screen
     * value and clears it.
     */
    private var holdActive = false

    val selectedIndexState get(): IntState = selectedIndex
    val volumeLeftState get(): StateFlow<Float> =  volumeLeft
    val volumeRightState get(): StateFlow<Float> = volumeRight
    val monitorLevelLeftState get(): StateFlow<Float> = monitorLevelLeft
    val monitorLevelRightState get(): StateFlow<Float> = monitorLevelRight

    fun setHoldActive(active: Boolean) { holdActive = active }

    /**
     * The observers read the console field, so it must be stored before they run, and each call
     * registers all listeners again on the given console.
     */
    fun setConsole(console: MixerChannelBase) {
        this.console = console
        observeState()
        observeFaders()
    }

    // ── Channel label lists ───────────────────────────

    fun getSourceLabels(): List<String> =
        if (console?.let { isRackConsole(it) } == true)
            /**
             * Rack consoles get nine tap names and other consoles get eleven, with each "+M" name
             * following its plain one.
             */
            listOf(
                "IN/LC", "IN/LC+M", "PreEQ", "PreEQ+M",
                "PostEQ", "PostEQ+M", "PreFdr", "PreFdr+M",
                "Post Fdr"
            )
        else
            listOf(
                "Analog In", "Analog In+M",
                "IN", "IN+M",
                "PREEQ", "PREEQ+M",
                "POSTEQ", "POSTEQ+M",
                "PRE", "PRE+M",
                "POST"
            )

    fun isLiveConsole(): Boolean =
        console?.let { isRackConsole(it) } == true

    /**
     * Builds the output names in a fixed order per console type, reading bus, matrix and aux names
     * from channel labels in the ranges that mixerConfig gives.
     */
    fun buildChannelLabels(): List<String> {
        val labels = mutableListOf<String>()
        console?.let { c ->
            if (isRackConsole(c)) {
                labels.add("OFF")
                labels.add("Main L")
                labels.add("Main R")
                labels.add("M/C")
                val cfg = c.layout?.mixerConfig
                // Bus names come from channels busStart until busStart+busCount. For example,
                // busStart 40 and busCount 3 read channels 40, 41 and 42, and a channel with no
                // label is skipped, so the list can be shorter than busCount.
                val inputStart = cfg?.busStart ?: 0
                val inputEnd = inputStart + (cfg?.busCount ?: 0)
                for (i in inputStart until inputEnd) {
                    c.channels?.get(i)?.controller?.name?.label?.let {
                        labels.add("Mix$it")
                    }
                }
                val matrixStart = cfg?.matrixStart ?: 0
                val matrixEnd = matrixStart + (cfg?.matrixCount ?: 0)
                for (i in matrixStart until matrixEnd) {
                    c.channels?.get(i)?.controller?.name?.label?.let {
                        // The replace ignores case, so "MTX1" and "mtx1" both become "Matrix1".
                        labels.add(it.replace("MTX","Matrix", true))
                    }
                }
                // Throws if mixerConfig or its channelCount is null, and after this line cfg is
                // smart-cast to non-null for the aux range.
                val dirOutChannel = cfg?.channelCount!!
                // Adds one direct-out per input channel, so channelCount 2 adds "DirOut CH 1" and
                // "DirOut CH 2".
                for (i in 1..dirOutChannel) labels.add("DirOut CH $i")
                val dirStart = cfg.auxStart
                val dirEnd = dirStart + cfg.auxCount
                for (i in dirStart until dirEnd) {
                    c.channels?.get(i)?.controller?.name?.label?.let { labels.add("DirOut $it") }
                }
                // Adds eight effect direct-outs, left then right for each of Fx 1 to 4.
                for (i in 1..4) {
                    labels.add("DirOut Fx ${i}L")
                    labels.add("DirOut Fx ${i}R")
                }
                labels.add("Monitor L")
                labels.add("Monitor R")
                labels.add("Talkback")
            } else {
                // Same precondition as the rack branch: a null mixerConfig or channelCount throws
                // here.
                val inputChannel = c.layout?.mixerConfig?.channelCount!!
                for (i in 1..inputChannel) labels.add("CH $i")
                labels.add("AUX L")
                labels.add("AUX R")
                for (i in 1..4) {
                    labels.add("Fx ${i}L")
                    labels.add("Fx ${i}R")
                }
                val mixStart = c.layout?.mixerConfig?.busStart ?: 0
                val mixEnd = mixStart + (c.layout?.mixerConfig?.busCount ?: 0)
                for (i in mixStart until mixEnd) {
                    c.channels?.get(i)?.controller?.name?.label?.let { labels.add("Mix$it") }
                }
                for (i in 1..4) labels.add("Send $i")
                labels.add("MainLR")
                labels.add("Monitor")
            }
        }
        // Both branches always add names, so this fallback applies only when no console is set.
        if (labels.isEmpty()) {
            labels.add("OFF")
            labels.add("Main L")
            labels.add("Main R")
            labels.add("M/C")
        }
        return labels
    }

    // ── Meter and state observers ─────────────────────

    fun observeFaders() {
        // Each meter listener takes its level from the first argument cast to Float and writes it
        // straight into its flow.
        console?.let { c ->
            c.media?.usbMeterA?.setListener { f2, _, _ -> volumeLeft.value = f2 as Float }
            c.media?.usbMeterB?.setListener { f2, _, _ -> volumeRight.value = f2 as Float }
            c.media?.usbMeterC?.setListener { f2, _, _ -> monitorLevelLeft.value = f2 as Float }
            c.media?.usbMeterD?.setListener { f2, _, _ -> monitorLevelRight.value = f2 as Float }
        }
    }

    /**
     * Each block reads the current value first, so the screen is right before any change arrives,
     * and then registers a listener for later changes.
     */
    fun observeState() {
        val c = console
        // entry count
        selectedIndex.intValue = c?.media?.entryCount?.get() as Int? ?: 0
        // This listener, the tapeState listener and the recSrc1 listener post to the main thread
        // through viewModelScope. The others write uiState on whichever thread calls them.
        c?.media?.entryCount?.addListener({ count, _, _ ->
            viewModelScope.launch(Dispatchers.Main) {
                selectedIndex.intValue = count as Int
            }
        }, false)
        // tape state
        val initState = c?.media?.tapeState?.get() as Int?
        uiState.value = uiState.value.copy(
            playerState = initState ?: 0,
            isPlaying   = initState == 2,
            isPaused    = initState == 1,
            isStopped   = initState == 0,
            speedFactor = when (initState) { 5,6 -> 2f else -> 1f }
        )
        // Codes map as 0 stopped, 1 paused and 2 playing. Codes 5 and 6, which FastForward and
        // Rewind write, show a speed factor of 2, and codes 3 and 4 set none of the three flags.
        c?.media?.tapeState?.addListener({ state, _, _ ->
            viewModelScope.launch(Dispatchers.Main) {
                uiState.value = uiState.value.copy(
                    playerState  = state as Int,
                    isPlaying    = state == 2,
                    isPaused     = state == 1,
                    isStopped    = state == 0,
                    speedFactor  = when (state) { 5,6 -> 2f else -> 1f }
                )
            }
        }, false)
        // track name
        if (c?.let { isRackConsole(it) } == true) {
            // Rack consoles show the media title as the track name.
            val title = c.media?.title?.get() as String?
            uiState.value = uiState.value.copy(currentTrackName = title ?: "")
        } else {
            // Other consoles show the last path segment of tapeFile, so "/usb/rec/take1.wav" gives
            // "take1.wav", and no file gives an empty name.
            val file = c?.media?.tapeFile?.get() as String?
            uiState.value = uiState.value.copy(
                currentTrackName = file?.split("/")?.lastOrNull() ?: ""
            )
        }
        if (c?.let { isRackConsole(it) } == true) {
            c.media?.title?.addListener({ t, _, _ ->
                uiState.value = uiState.value.copy(currentTrackName = t as String)
            }, false)
        } else {
            c?.media?.tapeFile?.addListener({ f, _, _ ->
                uiState.value = uiState.value.copy(currentTrackName = (f as String).split("/").last())
            }, false)
        }
        // Encoder time
        c?.media?.tapeEncodeTime?.addListener({ t, _, _ ->
            val time = t as Int
            // Splits seconds into clock parts: 3725 gives 3725/3600 = 1 h, (3725/60)%60 = 2 min
            // and 3725%60 = 5 s.
            uiState.value = uiState.value.copy(
                elapsedHours    = time.toLong() / 3600,
                elapsedMins     = (time.toLong() / 60) % 60,
                elapsedSeconds  = time.toLong() % 60
            )
        }, false)
        // Remaining time
        c?.media?.tapeRecTime?.addListener({ t, _, _ ->
            val time = t as Int
            // Applies the same split to the remaining recording time.
            uiState.value = uiState.value.copy(
                remainingHours    = time.toLong() / 3600,
                remainingMins     = (time.toLong() / 60) % 60,
                remainingSeconds  = time.toLong() % 60
            )
        }, false)

        // The gain is shown as gain*30-6 dB, so 0 shows -6 dB, 0.5 shows 9 dB and 1 shows 24 dB.
        uiState.value = uiState.value.copy(
            recTrimL = c?.media?.gainLeft?.get() as Float? ?: 0f,
            recTrimLDisplayLabel = "${(c?.media?.gainLeft?.get() as Float? ?: 0f) * 30f - 6f} dB"
        )
        // A null gain reaching this listener throws at the !! assertion.
        c?.media?.gainLeft?.addListener ({g,_,_ ->
            val gain = g as Float?
            uiState.value = uiState.value.copy(recTrimL = gain!!, recTrimLDisplayLabel = "${gain * 30f - 6f} dB")
        }, false)

        uiState.value = uiState.value.copy(
            recTrimR = c?.media?.gainRight?.get() as Float? ?: 0f,
            recTrimRDisplayLabel = "${(c?.media?.gainRight?.get() as Float? ?: 0f) * 30f - 6f} dB"
        )
        c?.media?.gainRight?.addListener({  g, _,_->
            val gain = g as Float?
            uiState.value = uiState.value.copy(recTrimR = gain!!, recTrimRDisplayLabel = "${gain * 30f - 6f} dB")
        }, false)

        // usb mounted
        uiState.value = uiState.value.copy(
            isUSBMounted = c?.media?.usbMounted?.get() == 1
        )
        // Only the value 1 counts as mounted.
        c?.media?.usbMounted?.addListener({ mounted, _, _ ->
            uiState.value = uiState.value.copy(isUSBMounted = mounted == 1)
        }, false)

        uiState.value = uiState.value.copy(
            playAllTracks   = c?.media?.playNext?.get() == true
        )
        // Anything but true, including null, turns play-all off.
        c?.media?.playNext?.addListener({ playAllTracks, _, _ ->
            uiState.value = uiState.value.copy(playAllTracks = playAllTracks == true)
        }, false)

        // USB Path
        if (c != null && !isRackConsole(c)) {
            // Folder browsing through usbPath is wired only for non-rack consoles.
            val path = c.media?.usbPath?.get() as String?
            uiState.value = uiState.value.copy(
                currentPath = path ?: ""
            )
            // A path change writes 200 into selectedIndex, stores the path and reloads the entries
            // through readFolder. That request for entryCount is what leads the entryCount
            // listener to set selectedIndex from the answer.
            c.media?.usbPath?.addListener({ path, _, _ ->
                selectedIndex.intValue = 200
                uiState.value = uiState.value.copy(currentPath = path as String)
                readFolder(c.media)
            }, false)
        }

        // recorder props
        uiState.value = uiState.value.copy(
            recL            = c?.media?.recSrc1?.get() as Int? ?: 0,
            recR            = c?.media?.recSrc2?.get() as Int? ?: 0,
            posL            = c?.media?.recPos1?.get() as Int? ?: 0,
            posR            = c?.media?.recPos2?.get() as Int? ?: 0
        )
        // Left source changes are printed to standard output before being posted to the main
        // thread.
        c?.media?.recSrc1?.addListener({ l, _, _ ->
            viewModelScope.launch(Dispatchers.Main) {
                println("recL $l")
                uiState.value = uiState.value.copy(recL = l as Int)
            }
        }, false)
        c?.media?.recSrc2?.addListener({ r, _, _ -> uiState.value = uiState.value.copy(recR = r as Int) }, false)
        c?.media?.recPos1?.addListener({ p, _, _ -> uiState.value = uiState.value.copy(posL = p as Int) }, false)
        c?.media?.recPos2?.addListener({ p, _, _ -> uiState.value = uiState.value.copy(posR = p as Int) }, false)
        // dirPos is also what RecordSelect writes for plain entries and what the first rack
        // PlayTrack copies into recSelect.
        uiState.value = uiState.value.copy(
            dirPos          = c?.media?.dirPos?.get() as Int?  ?: 0
        )
        c?.media?.dirPos?.addListener({  d, _, _ -> uiState.value = uiState.value.copy(dirPos = d as Int) }, false)
    }

    // ── Event handling ────────────────────────────────

    fun onEvent(event: PlaybackEvent) {
        // Transport events write tapeState codes 0 stop, 1 pause, 2 play, 3 record pause, 4
        // record, 5 fast forward and 6 rewind, and the UI flags follow through the tapeState
        // listener.
        when (event) {
            is PlaybackEvent.StopTrack -> {
                // Re-arms the rack first-play path, so the next PlayTrack selects dirPos again.
                firstLoad = true
                uiState.value = uiState.value.copy(speedFactor = 1f)
                console?.media?.tapeState?.setValue(0, this)
                val s = console?.media?.screen?.get()
                // Acts only when recording has armed holdActive and the screen is not already 7. s
                // is captured first so it can be written back.
                if (holdActive && s != 7) {
                    // Switch the screen to 7 briefly, then restore the previous one
                    viewModelScope.launch {
                        console?.media?.screen?.setValue(7, this)
                        // Waits 2 ms before restoring the captured screen value. holdActive is
                        // cleared only inside this coroutine.
                        delay(2L)
                        console?.media?.screen?.setValue(s, this)
                        holdActive = false
                    }
                }
            }

            is PlaybackEvent.PauseTrack -> {
                uiState.value = uiState.value.copy(speedFactor = 1f)
                console?.media?.tapeState?.setValue(1, this)
            }

            is PlaybackEvent.PlayTrack -> {
                // On a rack console, the first play after startup or after StopTrack copies
                // dirPos, the selected file, into recSelect instead of writing tape state 2.
                // Later plays write state 2.
                if (console?.let { isRackConsole(it) } == true && firstLoad) {
                    firstLoad = false
                    val cur = console?.media?.dirPos?.get()
                    console?.media?.recSelect?.setValue(cur, this)
                } else {
                    console?.media?.tapeState?.setValue(2, this)
                }
            }

            is PlaybackEvent.PauseRecord -> {
                console?.media?.tapeState?.setValue(3, this)
            }

            is PlaybackEvent.Record -> {
                // Arms holdActive, so the next StopTrack performs the screen toggle.
                holdActive = true
                console?.media?.tapeState?.setValue(4, this)
            }

            is PlaybackEvent.FastForward -> {
                console?.media?.tapeState?.setValue(5, this)
            }

            is PlaybackEvent.Rewind -> {
                console?.media?.tapeState?.setValue(6, this)
            }

            is PlaybackEvent.RecordSelect -> {
                // Any selection resets the shown speed factor to 1.
                uiState.value = uiState.value.copy(speedFactor = 1f)
                console?.let { c ->
                    if (isRackConsole(c)) {
                        // A null name matches neither "[..]" nor a leading '[', so it falls to the
                        // dirPos branch.
                        val name = c.media?.usbEntries?.get(event.selectedIndex)?.nameAdapter?.get() as String?
                        when {
                            // "[..]" selects 1. Other bracketed entries go to recSelect, and plain
                            // entries go to dirPos. Both use a one-based index, so
                            // selectedIndex + 1.
                            name == "[..]"    -> c.media?.recSelect?.setValue(1, this)
                            name?.first() == '[' -> c.media?.recSelect?.setValue(event.selectedIndex + 1, this)
                            else               -> c.media?.dirPos?.setValue(event.selectedIndex + 1, this)
                        }
                    } else {
                        // An index of -1 means going up one folder.
                        if (event.selectedIndex == -1) {
                            navigateToParent()
                            return
                        }
                        val entry = c.media?.usbEntries?.get(event.selectedIndex)
                        // A true type marks a folder. Its name is appended to usbPath, for example
                        // "/usb" and "songs" give "/usb/songs", and listing it is left to the
                        // usbPath listener.
                        if (entry?.typeAdapter?.get() == true) {
                            val folder = (c.media?.usbPath?.get() as String?) + "/" + entry.nameAdapter?.get()
                            c.media?.usbPath?.setValue(folder, this)
                            return
                        } else {
                            // A file is chosen by writing its full path, such as
                            // "/usb/songs/a.wav", into tapeFile. Its name is then shown at once
                            // instead of waiting for the tapeFile listener.
                            c.media?.tapeFile?.let {
                                it.setValue(
                                    (c.media?.usbPath?.get() as String?) + "/" + entry?.nameAdapter?.get(),
                                    this
                                )
                            }
                        }
                        uiState.value = uiState.value.copy(currentTrackName = entry?.nameAdapter?.get() as String? ?: "")
                    }
                }
            }

            is PlaybackEvent.RecTrimDragEvent -> {
                // Snaps the drag to steps of 1/60, which is 0.5 dB on the label: 0.51 gives
                // rint(30.6) = 31 and 31/60 ≈ 0.5167, about 9.5 dB. Only the label is set here,
                // and recTrimL and recTrimR follow the gain listeners.
                val finalValue = (Math.rint((event.value * 60).toDouble()).toFloat()) / 60f
                // Any channel name other than "L" goes to the right gain.
                if (event.selectedChannel == "L") {
                    console?.media?.gainLeft?.setValue(finalValue, this)
                    uiState.value = uiState.value.copy(recTrimLDisplayLabel = "${finalValue * 30f - 6f} dB")
                } else {
                    console?.media?.gainRight?.setValue(finalValue, this)
                    uiState.value = uiState.value.copy(recTrimRDisplayLabel = "${finalValue * 30f - 6f} dB")
                }
            }

            is PlaybackEvent.PlayAllTrackEvent -> {
                // Position 1 turns play-all on, and any other position turns it off.
                console?.media?.playNext?.setValue(event.selectedIndex == 1, this)
            }

            is PlaybackEvent.SelectedSourceChannel -> {
                // "L" writes the left source, and any other value writes the right one. The pre-EQ
                // positions below follow the same rule.
                if (event.lRSelection == "L") console?.media?.recSrc1?.setValue(event.position, this)
                else console?.media?.recSrc2?.setValue(event.position, this)
            }

            is PlaybackEvent.SelectedPreEQ -> {
                if (event.lRSelection == "L") console?.media?.recPos1?.setValue(event.position, this)
                else console?.media?.recPos2?.setValue(event.position, this)
            }
            is PlaybackEvent.EqPopupClick -> {
                // Show popup only for corresponding channel
                if (event.identifier == "L") {
                    uiState.value = uiState.value.copy(selectedEQLPopUp = true, selectedEQRPopUp = false)
                } else {
                    uiState.value = uiState.value.copy(selectedEQLPopUp = false, selectedEQRPopUp = true)
                }
            }
            is PlaybackEvent.SourcePopupClick -> {
                // Show popup only for corresponding channel
                if (event.identifier == "L") uiState.value = uiState.value.copy(selectedSourceLPopUp = true, selectedSourceRPopUp = false)
                else uiState.value = uiState.value.copy(selectedSourceLPopUp = false, selectedSourceRPopUp = true)
            }
            is PlaybackEvent.DismissPopupClick -> {
                // Dismiss all popups
                uiState.value = uiState.value.copy(selectedSourceLPopUp = false, selectedSourceRPopUp = false,
                    selectedEQLPopUp = false, selectedEQRPopUp = false)
            }

            else -> {}
        }
    }

    // ── Private navigation ────────────────────────────

    /**
     * Reads the entries of the folder now in usbPath the way the connect sync reads every value,
     * then asks for their count, whose answer sets the list's length.
     */
    private fun readFolder(media: MediaConfig) {
        // Without a running service sync manager, nothing is read.
        val bridge = MixService.instance?.syncManager ?: return
        // Keys are interleaved per entry as type, name, type, name, in usbEntries order.
        val sync = NetworkSync(bridge.client, media.usbEntries.flatMap { listOf(it.typeAdapter, it.nameAdapter) }.toTypedArray())
        sync.addListener(object : SyncListener {
            override fun onLabel(label: String) {}
            override fun onValue(value: Int) {}
            // The label and value callbacks do nothing, so only a reset triggers the count
            // request.
            override fun onReset() = bridge.client.send(media.entryCount.encodeKey())
        })
        // The running sync is stopped before the new one takes its place and starts.
        bridge.networkSync?.stop()
        bridge.networkSync = sync
        sync.start2()
    }

    private fun navigateToParent() {
        // Trailing empty segments are dropped so a trailing slash does not count as a level:
        // "/usb/music/" splits into ["", "usb", "music", ""] and keeps the first three.
        val parts = (console?.media?.usbPath?.get() as String? ?: "")
            .split("/")
            .let { s ->
                if (s.isEmpty()) emptyList()
                else s.subList(
                    0,
                    s.indexOfLast { it.isNotEmpty() } + 1
                )
            }
            .toTypedArray()

        var newPath = ""
        // With more than two parts the last one is removed: ["", "usb", "music"] rebuilds "/usb/",
        // and cutting the final slash gives "/usb". Two or fewer parts, as from "/usb", give an
        // empty path.
        if (parts.size > 2) {
            for (i in 0 until parts.size - 1) newPath += parts[i] + "/"
            newPath = newPath.substring(0, newPath.length - 1)
        }
        // Listing the parent folder is left to the usbPath listener registered in observeState.
        console?.media?.usbPath?.setValue(newPath, this)
    }
}
