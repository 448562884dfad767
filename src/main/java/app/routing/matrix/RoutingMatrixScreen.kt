package app.routing.matrix

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.console.BaseConsole
import app.routing.card.RoutingMatrixEvent

private val LabelBackground = Color(0xFF1B1D21)
private val LabelText = Color(0xFFCBCBCD)
private val HeaderText = Color(0xFF04AFB3)
private val DividerColor = Color(0xFF303030)
private val RouteHighlight = Color(0xFFFFB819)

/** Width of one source column; section headers span columns * CellWidth. */
private val CellWidth = 56.dp
private val LabelWidth = 100.dp
private val DividerWidth = 2.dp
private val GapHeight = 3.dp

/**
 * Routing grid (Kotlin form of the compiled RoutingMatrixScreenKt.java). rowLabels name the routed
 * blocks, one row each, in a fixed "OUTPUT" column on the left. Beside it a horizontally scrolling
 * grid shows one header per column group, one label per column and one clickable cell per row and
 * column; rowAccentColors holds one colour pair per column group (even columns take the first,
 * odd columns the second). Cells are numbered flat across all groups. The cell of a row's primary
 * route and, when the secondary side is enabled, of its secondary route carry content (a pill): in
 * the highlight colour for the active side, grey for the other one, highlight when both meet. A
 * click sends RoutingMatrixEvent.CellSelected(row, column, activeSide) to viewModel.
 */
@Composable
fun routingMatrixStyled(
    rowLabels: List<String>,
    columnGroups: List<Pair<String, List<String>>>,
    rowAccentColors: List<Pair<Color, Color>>,
    modifier: Modifier = Modifier,
    content: @Composable (Modifier, Color) -> Unit = { cellModifier, color -> selectedCell(cellModifier, color) },
    viewModel: BaseConsole,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val scrollState = rememberScrollState()
    // one colour per column, flat across the groups
    val cellColors = remember(columnGroups, rowAccentColors) {
        columnGroups.flatMapIndexed { group, (_, columns) ->
            val colors = rowAccentColors[group]
            columns.indices.map { column -> if (column % 2 == 0) colors.first else colors.second }
        }
    }

    Row(modifier = modifier.fillMaxWidth().background(Color.Black)) {
        // Left column with the row labels; the header's weight 1.5 matches the grid's two 0.75 rows.
        Column {
            Box(
                modifier = Modifier.width(LabelWidth).weight(1.5f).background(LabelBackground),
                contentAlignment = Alignment.BottomCenter
            ) {
                Text("OUTPUT", Modifier.padding(bottom = 8.dp), color = LabelText, fontWeight = FontWeight.Bold)
                MatrixDivider(Modifier.align(Alignment.CenterEnd))
            }
            Spacer(Modifier.height(GapHeight))
            rowLabels.forEach { label ->
                Box(
                    modifier = Modifier.width(LabelWidth).weight(1f).padding(bottom = 4.dp).background(LabelBackground),
                    contentAlignment = Alignment.Center
                ) {
                    Text(label, color = LabelText)
                }
            }
        }

        // Scrollable grid: group headers, column labels and the routing cells
        Column(modifier = Modifier.horizontalScroll(scrollState)) {
            Row(modifier = Modifier.background(LabelBackground).weight(0.75f)) {
                columnGroups.forEach { (name, columns) ->
                    Box(Modifier.width(CellWidth * columns.size).fillMaxHeight(), contentAlignment = Alignment.Center) {
                        Text(name, color = HeaderText, fontWeight = FontWeight.Bold)
                        MatrixDivider(Modifier.align(Alignment.CenterEnd))
                    }
                }
            }
            Row(modifier = Modifier.background(LabelBackground).weight(0.75f)) {
                columnGroups.forEach { (_, columns) ->
                    columns.forEachIndexed { index, label ->
                        Box(Modifier.width(CellWidth).fillMaxHeight(), contentAlignment = Alignment.Center) {
                            Text(label, color = HeaderText)
                            // divider after the last column of a group
                            if (index == columns.lastIndex) MatrixDivider(Modifier.align(Alignment.CenterEnd))
                        }
                    }
                }
            }
            Spacer(Modifier.height(GapHeight).fillMaxWidth())
            rowLabels.indices.forEach { row ->
                Row(modifier = Modifier.weight(1f)) {
                    cellColors.forEachIndexed { column, color ->
                        val primary = state.primaryRoutes.getOrNull(row) == column
                        val secondary = state.isSecondaryEnabled && state.secondaryRoutes.getOrNull(row) == column
                        Box(
                            modifier = Modifier
                                .width(CellWidth)
                                .fillMaxHeight()
                                .padding(bottom = 4.dp)
                                .background(color)
                                .clickable {
                                    // the side is read at click time
                                    viewModel.onCellEvent(
                                        RoutingMatrixEvent.CellSelected(row, column, viewModel.uiState.value.activeSide)
                                    )
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            if (primary) content(Modifier, if (state.activeSide == 0) RouteHighlight else Color.Gray)
                            if (secondary) content(Modifier, if (state.activeSide == 1) RouteHighlight else Color.Gray)
                            // both routes in one cell: the highlight goes on top whichever side is active
                            if (primary && secondary) content(Modifier, RouteHighlight)
                        }
                    }
                }
            }
        }
    }
}

/** One route marker: a 45 x 25 dp pill filled with color. */
@Composable
fun selectedCell(modifier: Modifier = Modifier, color: Color) {
    Box(modifier.width(45.dp).height(25.dp).clip(RoundedCornerShape(50)).background(color))
}

@Composable
private fun MatrixDivider(modifier: Modifier) {
    Box(modifier.width(DividerWidth).fillMaxHeight().background(DividerColor))
}
