/*
 * Returns the host activity's default ViewModel factory, so ViewModels are built at activity
 * scope; throws if the fragment is detached.
 */
package com.galledex.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityFactoryProvider12(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
