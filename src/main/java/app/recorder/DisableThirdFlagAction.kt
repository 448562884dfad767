/*
 * Callback object that passes the held playbackOpen state and false to setPlaybackOpen.
 */
package app.recorder

import androidx.compose.runtime.MutableState

class DisableThirdFlagAction(
    private val playbackOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setPlaybackOpen(playbackOpen, false)
    }
}
