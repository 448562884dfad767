package app.player.ui

/**
 * Events of the SD-card recorder screen, handled by PlayerViewModel.onEvent (the Kotlin form of
 * ViewAction: OnProgressChange -> Seek, Next/PreviousMarker -> SelectNext/SelectPrevious,
 * FormatCard -> StartSdCommand, USBModeClick -> SetUsbMode, PlaybackClick -> SetPlaybackMode,
 * TracksClick -> SetTracks, RoutingClick -> SetRouting, SelectSDCard -> SelectSd,
 * SelectedMarker -> SelectMarker, SelectedSession -> SelectSession).
 */
sealed class PlayerEvent {
    data class AddMarker(val position: Int) : PlayerEvent()
    /** Chooses SD card index (0 = card 1, 1 = card 2). */
    data class SelectSd(val index: Int) : PlayerEvent()
    object Locate : PlayerEvent()
    data class DeleteMarker(val position: Int) : PlayerEvent()
    data class UpdateMarker(val position: Int) : PlayerEvent()
    /** Selects marker index (1-based) and moves the play position to its time. */
    data class SelectMarker(val index: Int) : PlayerEvent()
    data class SelectSession(val index: Int) : PlayerEvent()
    object SelectNext : PlayerEvent()
    object SelectPrevious : PlayerEvent()
    object Play : PlayerEvent()
    object Pause : PlayerEvent()
    object Record : PlayerEvent()
    object Stop : PlayerEvent()
    /** Moves the play position to this fraction (0..1) of the session. */
    data class Seek(val value: Float) : PlayerEvent()
    data class SetSaveMarker(val value: Int) : PlayerEvent()
    data class SetUsbMode(val mode: Int) : PlayerEvent()
    data class SetPlaybackMode(val mode: Int) : PlayerEvent()
    data class SetTracks(val value: Int) : PlayerEvent()
    data class SetRouting(val value: Int) : PlayerEvent()
    object StartSdCommand : PlayerEvent()
    /** Switches the recorder screen between tab 0 (USB tape) and tab 1 (SD card). */
    data class SelectTab(val index: Int) : PlayerEvent()
}
