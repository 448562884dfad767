package app.recorder

/**
 * Value holder for the USB/tape recorder screen (MixerViewModel.uiState). A changed state is a
 * copy; the defaults describe a stopped tape with no file, playerState -1, speedFactor 1 and
 * both trims at 0 with label "0.0".
 */
data class RecorderState(
    val isUSBMounted: Boolean = false,
    val playerState: Int = -1,
    val isPlaying: Boolean = false,
    val isPaused: Boolean = false,
    val isStopped: Boolean = true,
    val currentTrackName: String = "",
    val currentPath: String = "",
    val elapsedHours: Long = 0L,
    val elapsedMins: Long = 0L,
    val elapsedSeconds: Long = 0L,
    val remainingHours: Long = 0L,
    val remainingMins: Long = 0L,
    val remainingSeconds: Long = 0L,
    val recTrimL: Float = 0f,
    val recTrimLDisplayLabel: String = "0.0",
    val recTrimR: Float = 0f,
    val recTrimRDisplayLabel: String = "0.0",
    val playAllTracks: Boolean = false,
    val speedFactor: Float = 1f,
    val rotationDirectionFactor: Float = -1f,
    val error: Exception? = null,
    val recL: Int = 0,
    val recR: Int = 0,
    val posL: Int = 0,
    val posR: Int = 0,
    val selectedSourceLPopUp: Boolean = false,
    val selectedSourceRPopUp: Boolean = false,
    val selectedEQLPopUp: Boolean = false,
    val selectedEQRPopUp: Boolean = false,
    val dirPos: Int = 0,
)
