/*
 * Supplies view-model creation extras: the producer's result when a producer is given, otherwise
 * the hosting activity's default extras.
 */
package com.pelvenix.mxmix.screens.effects.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class FragmentCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
