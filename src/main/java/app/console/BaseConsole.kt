package app.console

import androidx.lifecycle.ViewModel
import app.parameter.DataAdapter
import app.parameter.ValueListener
import app.routing.card.CardState
import app.routing.card.RoutingMatrixEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * View-model base of the routing screens' matrix. A subclass names the routed blocks (one matrix row
 * each): getRecItems() holds the primary routing adapters, getPlayItems() the secondary ones (null
 * when the screen has no second side). Each adapter's Integer value is the flat column index of the
 * source feeding that block. The adapters are mirrored into CardState, and a cell click writes the
 * column into the adapter of the active side.
 */
abstract class BaseConsole : ViewModel() {

    protected val cardStateFlow = MutableStateFlow(CardState())

    /** Routes, active side and installed card, as the routing screens draw them. */
    val cardState: StateFlow<CardState> = cardStateFlow.asStateFlow()

    /** The same state, read by routingMatrixStyled. */
    val uiState: StateFlow<CardState>
        get() = cardState

    private var boundPrimary: List<DataAdapter<*>> = emptyList()
    private var boundSecondary: List<DataAdapter<*>> = emptyList()

    private val primaryListener = ValueListener<Any?> { _, _, _ -> refreshRoutes() }
    private val secondaryListener = ValueListener<Any?> { _, _, _ -> refreshRoutes() }

    /** false makes the matrix read-only: cell clicks are ignored. */
    protected abstract fun isSelectable(): Boolean

    /** Number of routed blocks, the matrix rows; missing adapters show no route in their row. */
    protected abstract fun getColumnCount(): Int

    protected abstract fun getRecItems(): List<DataAdapter<*>>?

    protected abstract fun getPlayItems(): List<DataAdapter<*>>?

    /**
     * Rebinds the matrix to the subclass's current adapters: listeners leave the adapters bound
     * before, join the current ones, and the routes are read once.
     */
    protected open fun onSettingsChanged() {
        boundPrimary.forEach { it.removeListener(primaryListener) }
        boundSecondary.forEach { it.removeListener(secondaryListener) }
        boundPrimary = getRecItems().orEmpty().toList()
        boundSecondary = getPlayItems().orEmpty().toList()
        boundPrimary.forEach { it.addListener(primaryListener, false) }
        boundSecondary.forEach { it.addListener(secondaryListener, false) }
        refreshRoutes()
    }

    private fun refreshRoutes() {
        val count = getColumnCount()
        val primary = routesOf(boundPrimary, count)
        val secondary = routesOf(boundSecondary, count)
        val secondaryEnabled = getPlayItems() != null
        cardStateFlow.update {
            it.copy(primaryRoutes = primary, secondaryRoutes = secondary, isSecondaryEnabled = secondaryEnabled)
        }
    }

    /** -1 marks a block with no adapter or no value yet: no cell of its row is marked. */
    private fun routesOf(items: List<DataAdapter<*>>, count: Int): List<Int> =
        List(count) { row -> (items.getOrNull(row)?.get() as? Number)?.toInt() ?: -1 }

    /** A selected cell routes its column to its row's block on the side given by the event. */
    fun onCellEvent(event: RoutingMatrixEvent) {
        when (event) {
            is RoutingMatrixEvent.CellSelected -> {
                if (!isSelectable()) return
                val items = if (event.side == 1) getPlayItems() else getRecItems()
                items?.getOrNull(event.row)?.set(event.column, this)
            }
        }
    }

    override fun onCleared() {
        boundPrimary.forEach { it.removeListener(primaryListener) }
        boundSecondary.forEach { it.removeListener(secondaryListener) }
        super.onCleared()
    }
}
