/*
 * Returns the hosting activity's view-model store, so the view models are scoped to the activity.
 */
package com.pelvenix.mxmix.screens.effects.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class FragmentViewModelStoreProvider(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
