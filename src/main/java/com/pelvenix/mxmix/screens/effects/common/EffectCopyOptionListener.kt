/*
 * Forwards the copy option picked in the effect-copy dialog to the fragment's view model, which
 * applies it.
 */
package com.pelvenix.mxmix.screens.effects.common

import effectcopy.EffectCopyDialog

class EffectCopyOptionListener(
    private val fragment: RackEffectFragment,
) : EffectCopyDialog.Listener {
    override fun onCopyOptionSelected(effectCopyOptionSelection: EffectCopyDialog.Selection) {
        fragment.viewModel.applyCopyOption(effectCopyOptionSelection)
    }
}
