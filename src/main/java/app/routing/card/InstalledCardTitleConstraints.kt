/*
 * Pins the card panel title to the parent's top edge and centers it between the parent's start and
 * end.
 */
package app.routing.card

import androidx.constraintlayout.compose.ConstrainScope

object InstalledCardTitleConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(invoke: ConstrainScope) {
        invoke.top.linkTo(invoke.parent.top)
        invoke.start.linkTo(invoke.parent.start)
        invoke.end.linkTo(invoke.parent.end)
    }
}
