/*
 * Lays out a flat list of labels as rows of four fixed-size cells inside a full-screen popup,
 * rebuilding each cell's index from its row and column so it matches the position in items. The
 * popup keeps no selection of its own: the highlight comes from selectedIndex, and neither
 * callback closes anything itself, so the caller must stop composing it to hide it.
 */
package app.routing.matrix

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.pelvenix.mxmix.R

/**
 * Option grid shown over a dimmed screen (Kotlin form of the compiled GridPopup.java). The grid's
 * top-left corner sits at offsetXFraction of the screen width and offsetYFraction of the screen
 * height; a click on an option reports its index, a click on the backdrop dismisses.
 */
object GridPopup {
    /**
     * Used both for chunking and for the index arithmetic below, so the two stay in step only
     * through this one constant.
     */
    private const val COLUMNS = 4
    private val Highlight = Color(0xFFFFB819)

    /**
     * The fractions scale the screen size in dp: with the default 0.2 on a 400 dp wide screen the
     * grid's left edge lands at 80 dp.
     */
    @Composable
    fun showGridPopup(
        items: List<String>,
        selectedIndex: Int,
        onItemSelected: (Int) -> Unit,
        onDismiss: () -> Unit,
        offsetXFraction: Float = 0.2f,
        offsetYFraction: Float = 0.55f,
    ) {
        // Popup gets no onDismissRequest, so closing is triggered only through the backdrop's
        // onDismiss.
        Popup(properties = PopupProperties()) {
            // Screen width and height are already in dp, so the offsets below multiply them
            // directly with no density conversion.
            val configuration = LocalConfiguration.current
            Box(Modifier.fillMaxSize()) {
                // backdrop first, so the grid is drawn over it
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(colorResource(R.color.black).copy(alpha = 0.5f))
                        .clickable(onClick = onDismiss)
                )
                // Offset shifts the grid without changing its measured size; the background and
                // padding after it move along with it.
                Column(
                    modifier = Modifier
                        .offset(
                            x = (configuration.screenWidthDp * offsetXFraction).dp,
                            y = (configuration.screenHeightDp * offsetYFraction).dp
                        )
                        .background(Color(0xFF202020))
                        .padding(4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // With 10 items, chunking gives rows of 4, 4 and 2; the last row is simply
                    // shorter, not padded.
                    items.chunked(COLUMNS).forEachIndexed { rowIndex, row ->
                        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                            row.forEachIndexed { columnIndex, label ->
                                val index = rowIndex * COLUMNS + columnIndex
                                // Row 2, column 1 gives index 2 * 4 + 1 = 9, the tenth item; a
                                // selectedIndex of -1 or past the end highlights nothing.
                                val selected = index == selectedIndex
                                Box(
                                    modifier = Modifier
                                        .width(110.dp)
                                        .height(36.dp)
                                        .background(if (selected) Highlight else Color(0xFF333333))
                                        .clickable { onItemSelected(index) },
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Text colour flips with the cell background so the label
                                    // stays readable on the amber highlight.
                                    Text(label, color = if (selected) Color.Black else Color.White, fontSize = 11.sp)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
