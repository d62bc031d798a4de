/*
 * Supplies CreationExtras, preferring the given producer's result over the hosting activity's
 * defaults.
 */
package com.galledex.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class BaseFragmentSpecialInlinedActivityViewModelsDefault23(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * The producer returns non-null extras, so the activity fallback is reached only when no
     * producer was passed.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
