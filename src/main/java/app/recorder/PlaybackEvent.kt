package app.recorder

/**
 * Events of the USB/tape recorder screen, handled by MixerViewModel.onEvent. Data-carrying events
 * compare by their fields; argument-free events are objects.
 */
sealed class PlaybackEvent {
    /** Opens the pre-EQ (tap position) popup of side "L" or "R". */
    data class EqPopupClick(val identifier: String) : PlaybackEvent()
    /** Opens the record-source popup of side "L" or "R". */
    data class SourcePopupClick(val identifier: String) : PlaybackEvent()
    object DismissPopupClick : PlaybackEvent()
    data class SelectedSourceChannel(val position: Int, val text: String, val lRSelection: String) : PlaybackEvent()
    data class SelectedPreEQ(val position: Int, val text: String, val lRSelection: String) : PlaybackEvent()
    data class RecTrimDragEvent(val selectedChannel: String, val value: Float) : PlaybackEvent()
    object FastForward : PlaybackEvent()
    object Rewind : PlaybackEvent()
    /** strokeSelectionX32 is the entry selected on a rack console, -1 when not given. */
    data class RecordSelect(val selectedIndex: Int, val strokeSelectionX32: Int = -1) : PlaybackEvent()
    object StopTrack : PlaybackEvent()
    object PauseTrack : PlaybackEvent()
    object PauseRecord : PlaybackEvent()
    object Record : PlaybackEvent()
    /** Index 1 turns play-all on, any other index turns it off. */
    data class PlayAllTrackEvent(val selectedIndex: Int) : PlaybackEvent()
    object PlayTrack : PlaybackEvent()
}
