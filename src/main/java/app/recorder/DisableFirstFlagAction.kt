package app.recorder

import app.android.frameclock.t1_2

/**
 * Clears settingsOpen, the flag the top bar's onRecorderOpen sets.
 */
class DisableFirstFlagAction(
    private val settingsOpen: t1_2
) : () -> Unit {
    override fun invoke() {
        setSettingsOpen(settingsOpen, false)
    }
}
