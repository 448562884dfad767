/*
 * Renders a one-item row for a lazy list, using the first entry of items as the label at item
 * index 0 and index as the highlighted selection.
 */
package app.recorder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember

internal class ItemContent(
    private val items: List<String>,
    private val selectedState: MutableIntState,
    private val index: Int,
    private val onIndexSelected: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Throws NoSuchElementException when items is empty.
        val label = items.first()
        // Keyed only on onIndexSelected, so a changed selectedState alone keeps the old handler.
        val onItemClick = remember(onIndexSelected) {
            IndexSelectedHandler(selectedState, onIndexSelected)
        }
        SingleItemRow(
            itemIndex = 0,
            label = label,
            selectedIndex = index,
            onItemClick = onItemClick,
        )
    }
}
