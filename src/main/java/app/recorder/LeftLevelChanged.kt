/*
 * Stores the new level in labelState, then reports it in a RecTrimDragEvent tagged "L".
 */
package app.recorder

import androidx.compose.runtime.MutableFloatState

internal class LeftLevelChanged(
    private val labelState: MutableFloatState,
    private val onEvent: (PlaybackEvent) -> Unit,
) : (Float) -> Unit {
    override fun invoke(newLevel: Float) {
        labelState.floatValue = newLevel
        onEvent(PlaybackEvent.RecTrimDragEvent("L", newLevel))
    }
}
