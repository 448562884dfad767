/*
 * Builds the recorder top bar and wires each of its three open callbacks to pass true with one
 * held flag: recorder with settingsOpen, player with routingOpen, library with playbackOpen.
 */
package app.recorder

import androidx.compose.runtime.Composable
import app.player.ui.PlayerViewModel
import androidx.compose.runtime.MutableState

class ToggleRowContent(
    private val viewModel: PlayerViewModel,
    private val settingsOpen: MutableState<Boolean>,
    private val routingOpen: MutableState<Boolean>,
    private val playbackOpen: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        RecorderTopBar(
            viewModel = viewModel,
            onRecorderOpen = { setSettingsOpen(settingsOpen, true) },
            onPlayerOpen = { setRoutingOpen(routingOpen, true) },
            onLibraryOpen = { setPlaybackOpen(playbackOpen, true) },
        )
    }
}
