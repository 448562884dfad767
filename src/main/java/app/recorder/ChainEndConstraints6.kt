/*
 * Places a composable 20 dp below the given chain reference and centers it horizontally by linking
 * its start and end to the parent.
 */
package app.recorder

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ChainEndConstraints6(
    private val chain: ConstrainedLayoutReference,
    ) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(chain.bottom, margin = 20.dp)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
        }
    }
}
