/*
 * Renders one lazy-list row from precomputed TrackItemData, copying its index, name, duration and
 * selected flag into a TrackItem followed by a 3 dp spacer.
 */
package app.recorder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.reflect.KFunction1

class LazyItemListContent(
    private val items: List<TrackItemData>,
    private val onSelect: KFunction1<PlaybackEvent, Unit>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        TrackItem(
            modifier = Modifier.clickable {
                // Only the item's own index is sent, and no selection state is changed here,
                // unlike LazyItemContent.
                onSelect(PlaybackEvent.RecordSelect(item.index))
            },
            index = item.index,
            dirName = item.dirName,
            duration = item.duration,
            isSelected = item.isSelected
        )

        Spacer(modifier = Modifier.height(3.0.dp))
    }
}
