/*
 * Gives ViewModel creation extras from the caller's producer, or falls back to the host activity's
 * default extras.
 */
package com.galledex.ui.main.tab.minute

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) :()-> CreationExtras {
    /**
     * Evaluated on each call, so the fragment must be attached to an activity by then.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
