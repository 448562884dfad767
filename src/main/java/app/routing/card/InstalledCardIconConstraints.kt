/*
 * Places the card picture directly under the given reference, which is the title in CardScreen,
 * centered horizontally between the parent's start and end.
 */
package app.routing.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class InstalledCardIconConstraints(private val data: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(invoke: ConstrainScope) {
        invoke.top.linkTo(data.bottom)
        invoke.start.linkTo(invoke.parent.start)
        invoke.end.linkTo(invoke.parent.end)
    }
}
