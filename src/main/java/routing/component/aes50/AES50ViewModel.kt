package routing.component.aes50

import app.console.BaseConsole
import app.mixer4.MixerChannelBase
import app.parameter.DataAdapter

/**
 * Model of the AES50 routing tab: the matrix rows are the twelve AES50 output blocks (A 1-8 ..
 * A 41-48, B 1-8 .. B 41-48) of the console's /config/routing node; a click routes a source block.
 */
class AES50ViewModel : BaseConsole() {
    private var console: MixerChannelBase? = null

    fun setConsole(console: MixerChannelBase?) {
        this.console = console
        onSettingsChanged()
    }

    override fun isSelectable(): Boolean = true

    override fun getColumnCount(): Int = 12

    override fun getRecItems(): List<DataAdapter<*>>? = console?.equalizer?.config?.aes50Items

    override fun getPlayItems(): List<DataAdapter<*>>? = null
}
