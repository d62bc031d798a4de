/*
 * Returns the host activity's default ViewModel factory on each call; requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package com.galledex.ui.main.details.article

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
