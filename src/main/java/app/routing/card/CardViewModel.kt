package app.routing.card

import app.console.BaseConsole
import app.mixer4.MixerChannelBase
import app.parameter.DataAdapter
import app.parameter.ValueListener
import kotlinx.coroutines.flow.update

/**
 * Model of the CARD routing tab: the matrix rows are the four expansion-card output blocks (CARD
 * 1-8 .. 25-32) of the console's /config/routing node, and cardType mirrors the installed card.
 */
class CardViewModel : BaseConsole() {
    private var channel: MixerChannelBase? = null
    private var cardTypeAdapter: DataAdapter<*>? = null
    private val cardTypeListener = ValueListener<Any?> { value, _, _ -> showCardType(value) }

    fun selectChannel(channel: MixerChannelBase?) {
        this.channel = channel
        cardTypeAdapter?.removeListener(cardTypeListener)
        cardTypeAdapter = channel?.equalizer?.config?.cardType
        cardTypeAdapter?.addListener(cardTypeListener, false)
        showCardType(cardTypeAdapter?.get())
        onSettingsChanged()
    }

    private fun showCardType(value: Any?) {
        cardStateFlow.update { it.copy(cardType = (value as? Number)?.toInt() ?: 0) }
    }

    override fun isSelectable(): Boolean = true

    override fun getColumnCount(): Int = 4

    override fun getRecItems(): List<DataAdapter<*>>? = channel?.equalizer?.config?.cardItems

    override fun getPlayItems(): List<DataAdapter<*>>? = null

    override fun onCleared() {
        cardTypeAdapter?.removeListener(cardTypeListener)
        super.onCleared()
    }
}
