/*
 * Handles a channel pick by index: it dismisses the popup, shows the chosen label as the track
 * title, then reports the index, label and lRSelection together.
 */
package app.recorder

import androidx.compose.runtime.MutableState

internal class ChannelSelectionHandler(
    private val viewModel: MixerViewModel,
    private val lRSelection: String,
    private val trackTitle: MutableState<String>,
    private val onEvent: (PlaybackEvent) -> Unit,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        onEvent(PlaybackEvent.DismissPopupClick)
        // An index outside the label list throws here, after the popup has already been dismissed.
        trackTitle.value = viewModel.buildChannelLabels()[index]
        onEvent(
            PlaybackEvent.SelectedSourceChannel(
                index,
                viewModel.buildChannelLabels()[index],
                lRSelection,
            ),
        )
    }
}
