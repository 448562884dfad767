/*
 * Dismisses the popup, then sends SelectedPreEQ with the chosen index, the option text read from
 * the holder's list at call time, and lRSelection.
 */
package app.recorder

import kotlin.jvm.internal.Ref

internal class OptionSelectedHandler(
    private val holder: Ref.ObjectRef<List<String>>,
    private val lRSelection: String,
    private val onEvent: (PlaybackEvent) -> Unit,
) : (Int) -> Unit {
    override fun invoke(optIdx: Int) {
        onEvent(PlaybackEvent.DismissPopupClick)
        onEvent(PlaybackEvent.SelectedPreEQ(optIdx, holder.element[optIdx], lRSelection))
    }
}
