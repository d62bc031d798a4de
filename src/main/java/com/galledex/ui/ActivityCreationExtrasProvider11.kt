/*
 * Supplies view model creation extras: the given producer's result when a producer exists,
 * otherwise the fragment's activity defaults, read at call time.
 */
package com.galledex.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasProvider11(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
