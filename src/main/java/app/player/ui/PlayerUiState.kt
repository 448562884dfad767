package app.player.ui

/**
 * Snapshot of the SD-card recorder screen (PlayerViewModel.getState()), the Kotlin form of
 * SDRecorderViewState plus URECSD1, sdCommand and tracks. Changes are made through copy.
 * playerState is the card transport (0 stop, 1 pause, 2 play, 3 record; -1 before the console
 * reports); selectedSD is the chosen card (0 = card 1, 1 = card 2); markerPos is the selected
 * marker (1-based, 0 = none) and sessionPos the current session.
 */
data class PlayerUiState(
    val playerPanelState: PanelState = PanelState.SHOW_FULL_PANEL_A,
    val displaySdRecorderToolbarControl: Boolean = false,
    val enablePlayer: Boolean = true,
    val enableFolder: Boolean = false,
    val selectedTabButton: Int = 0,
    val sessionMax: Int = 0,
    val sessionPos: Int = 0,
    val markerMax: Int = 0,
    val markerPos: Int = 0,
    val playerState: Int = -1,
    val sd1Info: String = "",
    val sd2Info: String = "",
    val selectedSD: Int = 0,
    val rTime: Int = 0,
    val eTime: Int = 0,
    val srate: Int = 0,
    val selectedTrackCh: Int = 0,
    val URECtracks: Int = 0,
    val URECPlayb: Int = 0,
    val URECrout: Int = 0,
    val progress: Float = 0f,
    val usbMode: Int = 0,
    val selectedSDCard: Int = 0,
    val formattedSDCard: Int = 0,
    val sd1State: Int = 0,
    val sd2State: Int = 0,
    val isFormatting: Boolean = false,
    val URECSD1: Int = 0,
    val sdCommand: Int = 0,
    val tracks: Int = 0,
)
