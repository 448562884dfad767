/*
 * Callback object that passes the held routingOpen state and false to setRoutingOpen.
 */
package app.recorder

import androidx.compose.runtime.MutableState

class DisableSecondFlagAction(
    private val routingOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setRoutingOpen(routingOpen, false)
    }
}
