/*
 * Produces CreationExtras for an activity-scoped ViewModel: the given producer's result when it is
 * non-null, otherwise the host activity's default extras.
 */
package com.galledex.ui.main.details.article

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
