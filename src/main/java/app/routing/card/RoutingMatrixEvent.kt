package app.routing.card

/** Events of routingMatrixStyled, handled by app.console.BaseConsole.onCellEvent. */
sealed class RoutingMatrixEvent {
    /** Cell (row, column) clicked while side was active (0 = primary / REC, 1 = secondary / PLAY). */
    data class CellSelected(val row: Int, val column: Int, val side: Int) : RoutingMatrixEvent()
}
