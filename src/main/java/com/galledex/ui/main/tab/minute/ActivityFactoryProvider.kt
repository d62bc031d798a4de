/*
 * Returns the host activity's default view model factory, read at call time, so the fragment must
 * be attached when invoked.
 */
package com.galledex.ui.main.tab.minute

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
