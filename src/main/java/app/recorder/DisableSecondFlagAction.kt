package app.recorder

import app.android.frameclock.t1_2

/**
 * Clears routingOpen, the flag the top bar's onPlayerOpen sets.
 */
class DisableSecondFlagAction(
    private val routingOpen: t1_2
) : () -> Unit {
    override fun invoke() {
        setRoutingOpen(routingOpen, false)
    }
}
