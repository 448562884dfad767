/*
 * Callback object that passes the held settingsOpen state and false to setSettingsOpen.
 */
package app.recorder

import androidx.compose.runtime.MutableState

class DisableFirstFlagAction(
    private val settingsOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setSettingsOpen(settingsOpen, false)
    }
}
