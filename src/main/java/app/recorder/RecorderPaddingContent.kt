/*
 * Shows the recorder tab or the SD card tab inside the scaffold padding, choosing a wrapper
 * modifier from the view model's UI state. On tab 0 with the track selection disabled, the content
 * is dimmed and made unresponsive. On tab 1 it is only dimmed when the chosen SD slot reports
 * state 0.
 */
package app.recorder

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import app.player.ui.PlayerViewModel
import androidx.compose.runtime.MutableState

class RecorderPaddingContent(
    private val viewModel: PlayerViewModel,
    private val trackSelection: MutableState<TrackSelection>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        val base = Modifier.padding(padding)
        val modifier =
            if (!getTrackSelection(trackSelection).isEnabled && viewModel.uiState.value.selectedTabButton == 0) {
                // Dimmed, and every pointer event is consumed before it reaches the content
                Modifier.alpha(0.8f).pointerInput(Unit) {
                    awaitPointerEventScope {
                        while (true) awaitPointerEvent(PointerEventPass.Initial).changes.forEach { it.consume() }
                    }
                }
            } else if (viewModel.uiState.value.selectedTabButton == 1) {
                if (viewModel.uiState.value.selectedSD == 0 && viewModel.uiState.value.sd1State == 0) {
                    Modifier.alpha(0.8f)
                } else if (viewModel.uiState.value.selectedSD == 1 && viewModel.uiState.value.sd2State == 0) {
                    Modifier.alpha(0.8f)
                } else {
                    Modifier
                }
            } else {
                Modifier
            }
        Box(modifier = base.then(modifier)) {
            // Any other tab value leaves the Box empty, with no dimming.
            when (viewModel.uiState.value.selectedTabButton) {
                0 -> RecorderTabContent()
                1 -> SdCardContent(Modifier)
            }
        }
    }
}
