/*
 * Adds each drag amount to widthState, clamped to 0 through 270, and reports the position as a
 * fraction of 270 to onRotation.
 */
package app.recorder

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

internal class RotationDragHandler(
    private val angle: Int,
    private val onRotation: (Float) -> Unit,
    private val widthState: MutableFloatState,
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        // Drag events whose pointer did not move are ignored.
        if (change.positionChange().getDistance() != 0f) {
            // Example: at 260, a drag of 25 clamps to 270, so onRotation receives 1.0.
            widthState.floatValue = (widthState.floatValue + dragAmount).coerceIn(0f, 270f)
            onRotation(widthState.floatValue / 270f)
        }
    }
}
