/*
 * Sends DismissPopupClick each time it is invoked, and does nothing else.
 */
package app.recorder

internal class EmitResetOnOption(
    private val onEvent: (PlaybackEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(PlaybackEvent.DismissPopupClick)
    }
}
