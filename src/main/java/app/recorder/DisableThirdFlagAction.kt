package app.recorder

import app.android.frameclock.t1_2

/**
 * Clears playbackOpen, the flag the top bar's onLibraryOpen sets.
 */
class DisableThirdFlagAction(
    private val playbackOpen: t1_2
) : () -> Unit {
    override fun invoke() {
        setPlaybackOpen(playbackOpen, false)
    }
}
