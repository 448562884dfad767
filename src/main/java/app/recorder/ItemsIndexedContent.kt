/*
 * Renders one row of a lazy list where each entry of items holds up to two labels, mapping the row
 * index to flat item indexes for the left and right cells and sharing one remembered click handler
 * that updates selectedState.
 */
package app.recorder

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember

internal class ItemsIndexedContent(
    private val items: List<List<String>>,
    private val selectedIndex: Int,
    private val selectedState: MutableIntState,
    private val pairOffset: Boolean,
    private val onIndexSelected: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val pair = items[index]
        // Row 3 gives left index 6, or 7 when pairOffset shifts every index by one.
        val leftIndex = index * 2 + if (pairOffset) 1 else 0
        // A row with a single label gets -1 for the right index and a null right label.
        val rightIndex = if (pair.size > 1) leftIndex + 1 else -1
        val leftLabel = pair.getOrNull(0)
        val rightLabel = pair.getOrNull(1)
        val onItemClick = remember(onIndexSelected) {
            IndexSelectedHandler2(selectedState, onIndexSelected)
        }
        TwoItemRow(
            leftIndex = leftIndex,
            leftLabel = leftLabel,
            rightIndex = rightIndex,
            rightLabel = rightLabel,
            selectedIndex = selectedIndex,
            onItemClick = onItemClick,
        )
    }
}
