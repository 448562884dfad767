/*
 * Bridges a mixer console's card-recorder parameters (console.media.urec) to a Compose
 * PlayerUiState, and turns PlayerEvent inputs into writes back to those parameters. attachConsole
 * stores the console and calls observeConsole. observeConsole seeds each state field from its
 * adapter's current value, then registers a listener that copies later changes into the state.
 * Every update replaces the single MutableState value through copy, so anything reading uiState or
 * getState sees one consistent snapshot. onEvent writes transport, marker, session, card and USB
 * settings; some writes run inside viewModelScope coroutines and some run directly. Before
 * attachConsole, every console access is a no-op.
 */
package app.player.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.mixer4.MixerChannelBase
import app.parameter.DataAdapter
import app.player.ui.PlayerUiState

class PlayerViewModel: ViewModel() {
    /**
     * Null until attachConsole. While it is null, every safe-call chain in observeConsole and
     * onEvent yields null, so reads fall back to defaults and writes are skipped.
     */
    private var console: MixerChannelBase? = null

    /**
     * For each urec parameter, this copies the present value into state first and only then adds a
     * listener, so the UI starts from the current value before any change arrives. Each step
     * copies the latest state.value, so fields set earlier in the method are kept.
     */
    private fun observeConsole() {
        // The nullable cast lets a missing adapter pass through as null; in that case the field
        // keeps the fallback 0 and no listener is registered.
        val sessionMax = console?.media?.urec?.sessionMax as DataAdapter<Int>?
        state.value = state.value.copy(sessionMax = sessionMax?.get() ?: 0)
        // The listener's first argument is the new value and the other two are ignored. A null
        // value reaching the handler's !! throws a NullPointerException.
        sessionMax?.addListener({ value, _, _ ->
            onSessionMaxChange(value)
        }, false)

        val markerMax = console?.media?.urec?.markerMax as DataAdapter<Int>?
        state.value = state.value.copy(markerMax = markerMax?.get() ?: 0)
        markerMax?.addListener({ value, _, _ ->
            onMarkerMaxChange(value)
        }, false)

        val sessionPos = console?.media?.urec?.sessionPos as DataAdapter<Int>?
        state.value = state.value.copy(sessionPos = sessionPos?.get() ?: 0)
        sessionPos?.addListener({ value, _, _ ->
            onSessionPosChange(value)
        }, false)

        // recTime drives both rTime and progress. Progress is recTime / (sessionPos + recTime);
        // for example, recTime 30 and sessionPos 90 give 30 / 120 = 0.25. With both at 0, the
        // float division yields NaN rather than throwing.
        val recTime = console?.media?.urec?.recTime as DataAdapter<Int>?
        val recTimeMax = recTime?.get() ?: 0;

        state.value = state.value.copy(
            rTime = recTimeMax,
            progress = recTimeMax.toFloat() / ((sessionPos?.get() ?: 0) + recTimeMax)
        )

        // Only recTime changes recompute progress. A sessionPos change updates sessionPos alone,
        // and progress follows on the next recTime update, which reads sessionPos from the adapter
        // rather than from state.
        recTime?.addListener({ value, _, _ ->
            onProgressSource(sessionPos, value)
        }, false)

        val markerPos = console?.media?.urec?.markerPos as DataAdapter<Int>?
        state.value = state.value.copy(markerPos = markerPos?.get() ?: 0)
        markerPos?.addListener({ value, _, _ ->
            onMarkerPosChange(value)
        }, false)

        val selectedSD = console?.media?.urec?.sdSelect as DataAdapter<Int>?
        state.value = state.value.copy(selectedSD = selectedSD?.get() ?: 0)
        selectedSD?.addListener({ value, _, _ ->
            onSelectedSdChange(value)
        }, false)

        // Falls back to -1 rather than 0 when the adapter is absent, so it differs from every
        // transport code onEvent writes.
        val playerState = console?.media?.urec?.recState as DataAdapter<Int>?
        state.value = state.value.copy(playerState = playerState?.get() ?: -1)
        playerState?.addListener({ value, _, _ ->
            onPlayerStateChange(value)
        }, false)

        val selectedTrackCh = console?.media?.urec?.routing as DataAdapter<Int>?
        state.value = state.value.copy(selectedTrackCh =selectedTrackCh?.get() ?: 0)
        selectedTrackCh?.addListener({ value, _, _ ->
            onRoutingChange(value)
        }, false)

        val sd1Info = console?.media?.urec?.sd1Info as DataAdapter<String>?
        state.value = state.value.copy(sd1Info = sd1Info?.get() ?: "")
        sd1Info?.addListener({ value, _, _ ->
            onSd1InfoChange(value)
        }, false)

        val sd2Info = console?.media?.urec?.sd2Info as DataAdapter<String>?
        state.value = state.value.copy(sd2Info = sd2Info?.get() ?: "")
        sd2Info?.addListener({ value, _, _ ->
            onSd2InfoChange(value)
        }, false)

        val sd1State = console?.media?.urec?.sd1State as DataAdapter<Int>?
        state.value = state.value.copy(sd1State = sd1State?.get() ?: 0)
        sd1State?.addListener({ value, _, _ ->
            onSd1StateChange(value)
        }, false)

        val sd2State = console?.media?.urec?.sd2State as DataAdapter<Int>?
        state.value = state.value.copy(sd2State = sd2State?.get() ?: 0)
        sd2State?.addListener({ value, _, _ ->
            onSd2StateChange(value)
        }, false)

        val usbMode = console?.media?.urec?.usbMode as DataAdapter<Int>?
        state.value = state.value.copy(usbMode = usbMode?.get() ?: 0)
        usbMode?.addListener({ value, _, _ ->
            onUsbModeChange(value)
        }, false)

        // sdSelect is read a second time here, so selectedSD and selectedSDCard are seeded from
        // the same adapter and each gets its own listener.
        val selectedSDCard = console?.media?.urec?.sdSelect as DataAdapter<Int>?
        state.value = state.value.copy(selectedSDCard = selectedSDCard?.get() ?: 0)
        selectedSDCard?.addListener({ value, _, _ ->
            onSelectedSdCardChange(value)
        }, false)

        // routing is likewise read again, feeding both selectedTrackCh and URECrout.
        val URECrout = console?.media?.urec?.routing as DataAdapter<Int>?
        state.value = state.value.copy(URECrout = URECrout?.get() ?: 0)
        URECrout?.addListener({ value, _, _ ->
            onUrecRoutChange(value)
        }, false)

        // URECSD1 mirrors saveMarker, the adapter that SetSaveMarker and UpdateMarker write.
        val URECSD1 = console?.media?.urec?.saveMarker as DataAdapter<Int>?
        state.value = state.value.copy(URECSD1 = URECSD1?.get() ?: 0)
        URECSD1?.addListener({ value, _, _ ->
            onSaveMarkerChange(value)
        }, false)

        val URECPlayb = console?.media?.urec?.playback as DataAdapter<Int>?
        state.value = state.value.copy(URECPlayb = URECPlayb?.get() ?: 0)
        URECPlayb?.addListener({ value, _, _ ->
            onSetPositionChange(value)
        }, false)

        // URECtracks mirrors trackPrefs, which SetTracks writes.
        val URECtracks = console?.media?.urec?.trackPrefs as DataAdapter<Int>?
        state.value = state.value.copy(URECtracks = URECtracks?.get() ?: 0)
        URECtracks?.addListener({ value, _, _ ->
            onUsbMeterChange(value)
        }, false)

        // sdCommand mirrors formatCard, which StartSdCommand sets to 1.
        val sdCommand = console?.media?.urec?.formatCard as DataAdapter<Int>?
        state.value = state.value.copy(sdCommand = sdCommand?.get() ?: 0)
        sdCommand?.addListener({ value, _, _ ->
            onUsbMeterBChange(value)
        }, false)

        // Elapsed session time, sample rate (1 = 44.1 kHz) and recorded channel count of the card.
        val eTime = console?.media?.urec?.encodeTime as DataAdapter<Int>?
        state.value = state.value.copy(eTime = eTime?.get() ?: 0)
        // These three listeners update state inline instead of through a named handler; a null
        // value still throws at !!.
        eTime?.addListener({ value, _, _ ->
            state.value = state.value.copy(eTime = value!!)
        }, false)

        val srate = console?.media?.urec?.sampleRate as DataAdapter<Int>?
        state.value = state.value.copy(srate = srate?.get() ?: 0)
        srate?.addListener({ value, _, _ ->
            state.value = state.value.copy(srate = value!!)
        }, false)

        val tracks = console?.media?.urec?.tracks as DataAdapter<Int>?
        state.value = state.value.copy(tracks = tracks?.get() ?: 0)
        tracks?.addListener({ value, _, _ ->
            state.value = state.value.copy(tracks = value!!)
        }, false)
    }

    /**
     * Each single-field handler from here on copies the listener's value into one state field, and
     * a null value throws at !!.
     */
    private fun onSessionMaxChange(value: Int?) {
        state.value = state.value.copy(sessionMax = value!!)
    }

    private fun onMarkerMaxChange(value: Int?) {
        state.value = state.value.copy(markerMax = value!!)
    }

    private fun onSessionPosChange(value: Int?) {
        state.value = state.value.copy(sessionPos = value!!)
    }

    /**
     * Receives the sessionPos adapter rather than a number, so every call reads its latest value.
     */
    private fun onProgressSource(sessionPos: DataAdapter<Int>?, value: Int?) {
        // For example, value 45 with sessionPos 135 gives 45 / 180 = 0.25, and rTime stores the
        // raw 45.
        val progress = value!!.toFloat() / (value + (sessionPos?.get() ?: 0))
        state.value = state.value.copy(progress = progress, rTime = value)
    }

    private fun onMarkerPosChange(value: Int?) {
        state.value = state.value.copy(markerPos = value!!)
    }

    private fun onSelectedSdChange(value: Int?) {
        // sdSelect is the chosen card: 0 = card 1, 1 = card 2.
        state.value = state.value.copy(selectedSD = value!!)
    }

    /**
     * Used by SelectMarker, SelectNext and SelectPrevious. Index 2 reads markers[1].timeAdapter.
     * If markers is null or too short, or the entry or its time is null, the method returns before
     * any write, so markerPos, state and setPosition stay in step.
     */
    private fun selectMarker(value: Int) {
        // Zero and negative values are ignored, and markerPos in state is left unchanged for
        // them.
        if (value <= 0) {
            return
        }
        // Entries are 1-based; move the play position to the selected entry's time
        val markerItems = console?.media?.urec?.markers
        // The value must not exceed the size of markerItems; a console without a card recorder
        // has empty slots and nothing is sent.
        val time = (markerItems ?: emptyArray()).getOrNull(value - 1)?.timeAdapter?.get() ?: return
        // markerPos is written before setPosition. state is also set here directly, not only
        // through the markerPos listener.
        console?.media?.urec?.markerPos?.setValue(value, this)
        state.value = state.value.copy(markerPos = value)
        console?.media?.urec?.setPosition?.setValue(time, this)
    }

    private fun onPlayerStateChange(value: Int?) {
        println("Player state Changed $value")
        state.value = state.value.copy(playerState = value!!)
    }

    private fun onRoutingChange(value: Int?) {
        state.value = state.value.copy(selectedTrackCh = value!!)
    }

    private fun onSd1InfoChange(value: String?) {
        state.value = state.value.copy(sd1Info = value!!)
    }

    private fun onSd2InfoChange(value: String?) {
        state.value = state.value.copy(sd2Info = value!!)
    }

    /**
     * The toolbar flag is only ever set by StartSdCommand; a state 1 arriving while it is false
     * just updates sd1State.
     */
    private fun onSd1StateChange(value: Int?) {
        // A pending SD command is finished once the card reports state 1
        if (state.value.displaySdRecorderToolbarControl && value != null && value == 1) {
            state.value = state.value.copy(displaySdRecorderToolbarControl = false, isFormatting = false)
        }
        // A null value skips the guard above and then throws at !! here.
        state.value = state.value.copy(sd1State = value!!)
    }

    private fun onSd2StateChange(value: Int?) {
        if (state.value.displaySdRecorderToolbarControl && value != null && value == 1) {
            state.value = state.value.copy(displaySdRecorderToolbarControl = false, isFormatting = false)
        }
        state.value = state.value.copy(sd2State = value!!)
    }

    private fun onUsbModeChange(value: Int?) {
        state.value = state.value.copy(usbMode = value!!)
    }

    private fun onSelectedSdCardChange(value: Int?) {
        state.value = state.value.copy(selectedSDCard = value!!)
    }

    private fun onUrecRoutChange(value: Int?) {
        state.value = state.value.copy(URECrout = value!!)
    }

    private fun onSaveMarkerChange(value: Int?) {
        state.value = state.value.copy(URECSD1 = value!!)
    }

    private fun onSetPositionChange(value: Int?) {
        state.value = state.value.copy(URECPlayb = value!!)
    }

    private fun onUsbMeterChange(value: Int?) {
        state.value = state.value.copy(URECtracks = value!!)
    }

    private fun onUsbMeterBChange(value: Int?) {
        state.value = state.value.copy(sdCommand = value!!)
    }


    /**
     * Events not matched below fall to else and do nothing. Inside viewModelScope.launch, this is
     * the CoroutineScope; outside it, the ViewModel is passed as the second argument of setValue.
     */
    fun onEvent(event: PlayerEvent) {
        when (event) {
            is PlayerEvent.AddMarker -> {

                viewModelScope.launch {
                    // addMarker is written first and setPosition is then reset to 0, in that order
                    // within one coroutine.
                    console?.media?.urec?.addMarker?.setValue(event.position, this)
                    console?.media?.urec?.setPosition?.setValue(0, this)
                }
            }

            is PlayerEvent.SelectSd -> {
                viewModelScope.launch {
                    console?.media?.urec?.sdSelect?.setValue(event.index, this)
                }
            }

            is PlayerEvent.Locate -> {
                viewModelScope.launch {
                    // Sends the sessionPos held in state, which the sessionPos listener keeps
                    // updated from the console.
                    console?.media?.urec?.selectSession?.setValue(state.value.sessionPos, this)
                }
            }

            is PlayerEvent.DeleteMarker -> {
                // Proceeds only when sdSelect has a non-null current value. That value is not
                // otherwise used, and the write happens at once rather than in a coroutine.
                console?.media?.urec?.sdSelect?.get()?.let {
                    console?.media?.urec?.deleteMarker?.setValue(event.position,this)
                }

            }

            is PlayerEvent.UpdateMarker -> {
                console?.media?.urec?.sdSelect?.get()?.let {
                    console?.media?.urec?.saveMarker?.setValue(event.position, this)
                }
            }

            is PlayerEvent.SelectNext -> {
                // Both values are read from the adapters, not from state, so they reflect the
                // console even if a listener has not yet run.
                val current = console?.media?.urec?.markerPos?.get() as Int?
                val count = console?.media?.urec?.markerMax?.get() as Int?
                // markerMax serves as the upper bound: current 3 with count 3 does not advance,
                // and with no markerMax nothing advances.
                if (current != null && current < (count ?: 0)) {
                    selectMarker(current + 1)
                }
            }

            is PlayerEvent.SelectPrevious -> {
                val current = console?.media?.urec?.markerPos?.get() as Int?
                // Stops at 0, which selectMarker ignores, so reaching 0 does not move the
                // play position.
                if (current != null && current > 0) {
                    selectMarker(current - 1)
                }
            }

            is PlayerEvent.Play -> {
                viewModelScope.launch {
                    // Transport codes used here: 0 stop, 1 pause, 2 play, 3 record.
                    console?.media?.urec?.recState?.setValue(2, this)
                }
            }

            is PlayerEvent.Pause -> {
                viewModelScope.launch {
                    console?.media?.urec?.recState?.setValue(1, this)
                }
            }

            is PlayerEvent.Record -> {
                viewModelScope.launch {
                    console?.media?.urec?.recState?.setValue(3, this)
                }
            }

            is PlayerEvent.Stop -> {
                viewModelScope.launch {
                    console?.media?.urec?.recState?.setValue(0, this)
                }
            }

            is PlayerEvent.Seek -> {
                // With rTime 30, sessionPos 90 and value 0.5, the target is Math.round(120 × 0.5)
                // = 60. progress is stored before the write, so the UI shows the requested
                // fraction immediately.
                println("Set Pos => ${event.value}")
                state.value = state.value.copy(progress = event.value)
                // The fraction is applied to the total time (elapsed + remaining)
                console?.media?.urec?.setPosition?.setValue(
                    Math.round((state.value.rTime + state.value.sessionPos) * event.value),
                    this
                )
            }

            is PlayerEvent.SetSaveMarker -> {
                // Any nonzero value, including a negative one, writes 1; only 0 writes 0.
                if (event.value == 0) {
                    console?.media?.urec?.saveMarker?.setValue(0, this)
                } else {
                    console?.media?.urec?.saveMarker?.setValue(1, this)
                }
            }

            is PlayerEvent.SetUsbMode -> {
                // Modes outside 0 to 5 (the six USB-INTERFACE formats) are dropped without a write.
                when (event.mode) {
                    0 -> console?.media?.urec?.usbMode?.setValue(0, this)
                    1 -> console?.media?.urec?.usbMode?.setValue(1, this)
                    2 -> console?.media?.urec?.usbMode?.setValue(2, this)
                    3, 4, 5 -> console?.media?.urec?.usbMode?.setValue(event.mode, this)
                }
            }

            is PlayerEvent.SetPlaybackMode -> {
                // Modes other than 0 and 1, including negative ones, all write 2; for example,
                // mode 7 writes 2.
                when (event.mode) {
                    0 -> console?.media?.urec?.playback?.setValue(0, this)
                    1 -> console?.media?.urec?.playback?.setValue(1, this)
                    else -> console?.media?.urec?.playback?.setValue(2, this)
                }
            }

            is PlayerEvent.SetTracks -> {
                // Written as given, with no range check in this class.
                console?.media?.urec?.trackPrefs?.setValue(event.value, this)
            }

            is PlayerEvent.SetRouting -> {
                // Also written unchecked; the routing listener then updates both selectedTrackCh
                // and URECrout.
                console?.media?.urec?.routing?.setValue(event.value, this)
            }

            is PlayerEvent.StartSdCommand -> {
                // Both flags are raised before the write, and onSd1StateChange or onSd2StateChange
                // clears them when a card next reports state 1.
                state.value = state.value.copy(displaySdRecorderToolbarControl = true, isFormatting = true)
                console?.media?.urec?.formatCard?.setValue(1, this)
            }

            is PlayerEvent.SelectMarker -> selectMarker(event.index)

            is PlayerEvent.SelectSession -> {
                // Unlike Locate, this sends the event's index rather than the stored sessionPos,
                // and it runs without a coroutine.
                console?.media?.urec?.selectSession?.setValue(event.index, this)
            }

            is PlayerEvent.SelectTab -> {
                // A purely local UI choice; nothing is sent to the console.
                state.value = state.value.copy(selectedTabButton = event.index)
            }
            else -> {}
        }
    }

    /**
     * Calling this again replaces console and runs observeConsole again, registering a fresh set
     * of listeners. Listeners added earlier are not removed here.
     */
    fun attachConsole(baseConsole: MixerChannelBase) {
        console = baseConsole
        observeConsole()
    }

    /**
     * Returns null until attachConsole has run.
     */
    fun getConsole(): MixerChannelBase? {
        return console
    }

     /**
      * The single holder for the UI state. It is declared after the methods, but property
      * initialization at construction sets it before attachConsole can call observeConsole.
      */
     private var state: MutableState<PlayerUiState> = mutableStateOf(PlayerUiState())

    /**
     * Hands out the mutable holder itself, so a caller can assign state.value directly and bypass
     * onEvent.
     */
    fun getState(): MutableState<PlayerUiState> = state

    /**
     * Read-only view of the same state for composables.
     */
    val uiState: State<PlayerUiState>
        get() = state
}
