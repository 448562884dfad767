/*
 * Stores the new level in sliderState, then reports it in a RecTrimDragEvent tagged "R".
 */
package app.recorder

import androidx.compose.runtime.MutableFloatState

internal class RightLevelChanged(
    private val sliderState: MutableFloatState,
    private val onEvent: (PlaybackEvent) -> Unit,
) : (Float) -> Unit {
    override fun invoke(newLevel: Float) {
        sliderState.floatValue = newLevel
        onEvent(PlaybackEvent.RecTrimDragEvent("R", newLevel))
    }
}
