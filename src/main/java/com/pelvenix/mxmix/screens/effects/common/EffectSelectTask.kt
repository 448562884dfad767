/*
 * Run as a callback, this looks up the console's dynamics effect at index and makes it the
 * fragment's current effect. When index also equals the fragment's slot index, it clears the
 * loading views and reloads from the first page.
 */
package com.pelvenix.mxmix.screens.effects.common

class EffectSelectTask(
    private val fragment: RackEffectFragment,
    private val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        val mainConsole = fragment.mixService?.console
        val effect = mainConsole?.dynamics?.effects?.get(index)
        if (effect != null) {
            fragment.setCurrentEffect(effect)
            if (fragment.slotIndex == index) {
                fragment.binding.effectLoadingContainer.removeAllViews()
                // The page is reset before loadPage so the reload starts at page 0.
                fragment.pageIndex = 0
                fragment.viewModel.loadPage(fragment.pageIndex)
                fragment.onEffectChanged(effect)
                fragment.refreshPageCounter()
            }
        }
    }
}
