package app.recorder

import androidx.compose.runtime.Composable
import app.player.ui.PlayerViewModel
import app.android.frameclock.t1_2

class ToggleRowContent(
    private val viewModel: PlayerViewModel,
    private val settingsOpen: t1_2,
    private val routingOpen: t1_2,
    private val playbackOpen: t1_2
) {
    @Composable
    operator fun invoke() {
        // Each callback only sets its own flag to true; nothing in this class sets one back to
        // false.
        RecorderTopBar(
            viewModel = viewModel,
            onRecorderOpen = { setSettingsOpen(settingsOpen, true) },
            onPlayerOpen = { setRoutingOpen(routingOpen, true) },
            onLibraryOpen = { setPlaybackOpen(playbackOpen, true) },
        )
    }
}
