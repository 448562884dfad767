/*
 * Renders one lazy-list row for a USB media entry: the position picks an id from items, and that
 * entry's name is shown in a TrackItem. A click updates the shared selection and reports it via
 * onSelect, and the highlights come from the two states.
 */
package app.recorder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.mixer4.MixerChannelBase
import androidx.compose.runtime.MutableState
import kotlin.reflect.KFunction1

class LazyItemContent(
    private val items: List<Int>,
    private val mixerChannel: MixerChannelBase,
    private val onSelect: KFunction1<PlaybackEvent, Unit>,
    private val selectedState: MutableState<Int>,
    private val trackState: MutableState<RecorderState>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val id = items[index]
        // The cast throws unless the name is a String, and an empty name has no first character,
        // so it stays selectable.
        val dirName = mixerChannel.media.usbEntries[id].nameAdapter.get() as String

        TrackItem(
            modifier = Modifier.clickable {
                // Entries whose name has '[' at this position cannot be selected
                if (dirName.firstOrNull() != '[') {
                    setSelectedIndex(selectedState, id)
                } else {
                    setSelectedIndex(selectedState, -1)
                }
                // The selection is read back after the update, so a bracketed entry sends its id
                // with -1.
                onSelect(PlaybackEvent.RecordSelect(id, getSelectedIndex(selectedState)))
            },
            index = id,
            dirName = dirName,
            duration = "",
            isSelected = getSelectedIndex(selectedState) == id,
            isPlaying = getTrackState(trackState).currentTrackName == dirName
        )
        Spacer(Modifier.height(3.dp))
    }
}
