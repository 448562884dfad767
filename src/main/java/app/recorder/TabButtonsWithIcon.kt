/*
 * Draws a row of icon-and-label tabs whose highlight is not held locally but read from a shared
 * view model's state flow on each recomposition. A click only forwards the tab's index to the
 * caller, so the highlight moves only after recPlayState itself changes. The item order must
 * therefore match the values recPlayState takes.
 */
package app.recorder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.solvirel.SolviRelViewModel

/**
 * Pill switch of the routing INPUTS tab (Kotlin form of the compiled TabButtonsWithIconKt.java):
 * one icon + label per item in a black row; the item whose index equals the view model's
 * recPlayState is drawn amber with black content. A click reports the item's index.
 */
@Composable
fun TabButtonsWithIcon(
    items: List<Pair<String, Painter>>,
    viewModel: SolviRelViewModel = viewModel(),
    onTabSelected: (Int) -> Unit,
) {
    // Collecting the flow as state makes the row recompose on every emission; the default
    // viewModel() resolves from the nearest ViewModelStoreOwner, so screens sharing that owner see
    // one selection.
    val state by viewModel.state.collectAsState()
    // Background is applied after padding, so the black fill covers only the area inside the 8 dp
    // padding.
    Row(
        modifier = Modifier.clip(RoundedCornerShape(2.dp)).padding(8.dp).background(Color.Black),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The list position both decides the highlight and is what a click reports; a recPlayState
        // outside 0..lastIndex highlights no item.
        items.forEachIndexed { index, (label, icon) ->
            val selected = index == state.recPlayState
            // One colour drives both icon tint and text, so the two always switch together.
            val contentColor = if (selected) Color.Black else Color.Gray
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(if (selected) Color(0xFFFFC107) else Color.Black)
                    .clickable { onTabSelected(index) },
                contentAlignment = Alignment.Center
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tinting replaces the painter's own colours while keeping its alpha; the
                    // label doubles as the accessibility description.
                    Image(painter = icon, contentDescription = label, colorFilter = ColorFilter.tint(contentColor))
                    Text(
                        text = label,
                        modifier = Modifier.padding(start = 10.dp),
                        color = contentColor,
                        style = MaterialTheme.typography.body2
                    )
                }
            }
        }
    }
}
