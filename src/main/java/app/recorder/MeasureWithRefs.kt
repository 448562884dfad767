/*
 * Placement block that calls the Measurer's performLayout for refs inside the supplied placement
 * scope, so the children are placed there.
 */
package app.recorder

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

private class MeasureWithRefs(
    private val measurer: Measurer,
    private val refs: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(refs) }
    }
}
