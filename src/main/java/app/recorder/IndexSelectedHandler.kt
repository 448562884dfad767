/*
 * Records the clicked index in the shared selection state before passing it on to onIndexSelected.
 */
package app.recorder

import androidx.compose.runtime.MutableIntState

internal class IndexSelectedHandler(
    private val selectedState: MutableIntState,
    private val onIndexSelected: (Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        selectedState.intValue = index
        onIndexSelected(index)
    }
}
