/*
 * Returns the hosting activity's default ViewModelProvider.Factory, read at call time.
 */
package com.galledex.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class BaseFragmentSpecialInlinedActivityViewModelsDefault9(private val fragment: Fragment) : () ->
        ViewModelProvider.Factory {
    /**
     * requireActivity throws IllegalStateException if this runs before the fragment is attached.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
