/*
 * Pins a composable's start and top edges to its parent's, placing it in the top-start corner.
 */
package app.recorder

import androidx.constraintlayout.compose.ConstrainScope

internal object ApplyStartEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
