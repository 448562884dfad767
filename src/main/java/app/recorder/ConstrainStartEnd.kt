/*
 * Pins a composable's end and top edges to its parent's, placing it in the top-end corner.
 */
package app.recorder

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainStartEnd : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
    }
}
